/*
 * Pairs a Type with the value its Java type is computed from; both are fixed at construction and
 * neither is checked for null.
 */
package app.support;

/** A reference to a type, with what it is computed from (or null). */
public final class TypeReference {
    public final Type type;
    public final Object computeJavaType;

    public TypeReference(Type type, Object computeJavaType) {
        this.type = type;
        this.computeJavaType = computeJavaType;
    }
}
