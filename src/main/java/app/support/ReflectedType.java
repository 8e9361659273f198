/*
 * Pairs a TypeRef with an untyped computeJavaType value that may be null. Companion is a bare
 * marker object.
 */
package app.support;

/** A type as reflection reports it, with what computes its Java type (or null). */
public final class ReflectedType {
    public static final Object Companion = new Object();

    public final TypeRef type;
    public final Object computeJavaType;

    public ReflectedType(TypeRef type, Object computeJavaType) {
        this.type = type;
        this.computeJavaType = computeJavaType;
    }
}
