/*
 * Three-way choice: include all members, only the non-synthesized ones, or none.
 */
package app.support;

public enum SynthesizedFilter {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE
}
