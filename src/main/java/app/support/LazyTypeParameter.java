/*
 * Pairs a Java type parameter with the context it is read in; both are fixed at construction.
 */
package app.support;

/** A type parameter of a Java declaration, read lazily in a resolver context. */
public final class LazyTypeParameter {
    /**
     * A bare Object marker shared by all instances, with no state or behaviour.
     */
    public static final Object Companion = new Object();

    public final ResolverContext context;
    public final JavaTypeParameter javaTypeParameter;

    public LazyTypeParameter(ResolverContext context, JavaTypeParameter javaTypeParameter) {
        this.context = context;
        this.javaTypeParameter = javaTypeParameter;
    }
}
