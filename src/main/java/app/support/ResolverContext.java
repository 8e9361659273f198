/*
 * Keeps the components, the type parameter resolver and the qualifier delegate that are passed in,
 * storing the delegate in both qualifiersDelegate and qualifiers.
 */
package app.support;

/** What a lazy reflection resolver works in: its components, type parameters and qualifiers. */
public final class ResolverContext {
    public final Object components;
    public final Object typeParameterResolver;
    public final Object qualifiersDelegate;
    public final Object qualifiers;

    public ResolverContext(Object components, TypeParameterResolver typeParameterResolver, LazyValue qualifiersDelegate) {
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        this.qualifiersDelegate = qualifiersDelegate;
        // qualifiers holds the LazyValue itself rather than a value computed from it, so both
        // fields refer to the same object.
        this.qualifiers = qualifiersDelegate;
    }
}
