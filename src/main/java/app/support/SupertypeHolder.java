/*
 * Wraps a supertypes value of any type in one final field, fixed when the holder is built.
 */
package app.support;

/** Holds a class's supertypes, computed when first read. */
public final class SupertypeHolder {
    public final Object supertypes;

    public SupertypeHolder(Object supertypes) {
        this.supertypes = supertypes;
    }
}
