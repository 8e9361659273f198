/*
 * Maps a type constructor to the projection that replaces it, with null meaning the constructor
 * stays.
 */
package app.support;

/**
 * Says what a type constructor is replaced with; null keeps it.
 */
public abstract class TypeSubstitution {
    public abstract TypeProjection getReplacement(TypeConstructor key);

    /** The substitution that a type's arguments make for its constructor's parameters; none is replaced here. */
    public static TypeSubstitution create(Object type) {
        // The returned substitution answers null for every key, so each constructor is kept as it
        // is.
        return new TypeSubstitution() {
            @Override
            public TypeProjection getReplacement(TypeConstructor key) {
                return null;
            }
        };
    }
}
