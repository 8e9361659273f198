package app.support;

/**
 * Says what a type constructor is replaced with; null keeps it.
 */
public abstract class TypeSubstitution {
    public abstract TypeProjection getReplacement(TypeConstructor key);
}
