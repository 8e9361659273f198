/*
 * Only holds the resolver context; the class itself does no resolving.
 */
package app.support;

/** Resolves type parameters lazily in its context. */
public final class LazyParameterResolver {
    public final ResolverContext context;

    public LazyParameterResolver(ResolverContext context) {
        this.context = context;
    }
}
