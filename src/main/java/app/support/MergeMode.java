/*
 * The constants keep a fixed order, so their ordinals run from MERGE at 0 to EXCLUDE_INTERSECTIONS
 * at 4.
 */
package app.support;

/** How the paths of a merge-paths shape combine. */
public enum MergeMode {
    MERGE,
    ADD,
    SUBTRACT,
    INTERSECT,
    EXCLUDE_INTERSECTIONS
}
