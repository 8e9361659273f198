/*
 * Holds the ConstructorSource given at construction; the reference is final.
 */
package app.support;

/** The reflected view of a constructor. */
public final class ConstructorAdapter {
    public final ConstructorSource source;

    public ConstructorAdapter(ConstructorSource source) {
        this.source = source;
    }
}
