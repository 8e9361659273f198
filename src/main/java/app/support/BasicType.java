/*
 * Base of single types. Nullability comes from the nullable mark alone, and replacing attributes
 * goes through replaceAttributes so the result stays a BasicType.
 */
package app.support;

/**
 * A single (not flexible) type; it is nullable exactly when it is marked nullable.
 */
public abstract class BasicType extends ResolvedType {
    public abstract boolean isMarkedNullable();

    public abstract BasicType withNullability(boolean newNullability);

    public abstract BasicType replaceAttributes(TypeAttributeSet newAttributes);

    @Override
    public boolean isNullable() {
        return isMarkedNullable();
    }

    @Override
    public ResolvedType replaceTypeAttributes(TypeAttributeSet newAttributes) {
        return replaceAttributes(newAttributes);
    }
}
