/*
 * A value type over one string, built only through identifier. Equality, hash and text all follow
 * that string.
 */
package app.support;

/** A simple (unqualified) name. */
public final class SimpleName {
    public final String asString;

    private SimpleName(String asString) {
        this.asString = asString;
    }

    public static SimpleName identifier(String name) {
        return new SimpleName(name);
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        return other instanceof SimpleName && this.asString.equals(((SimpleName) other).asString);
    }

    @Override
    public int hashCode() {
        return this.asString.hashCode();
    }

    @Override
    public String toString() {
        return this.asString;
    }
}
