/*
 * Equality and hash come only from name, so two keys made by of with the same text are
 * interchangeable as map keys.
 */
package app.support;

/**
 * A simple name used as a key, such as an argument name.
 */
public final class Key {
    public final String name;

    private Key(String name) {
        this.name = name;
    }

    public static Key of(String name) {
        // Always a new instance, since equal names are not interned: compare keys with equals, not
        // ==.
        return new Key(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && this.name.equals(((Key) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
