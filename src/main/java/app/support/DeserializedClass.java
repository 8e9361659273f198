/*
 * Pairs the resolver context with the untyped proto container; both are fixed at construction.
 */
package app.support;

/** A class read from metadata: its context and the container its members are read in. */
public final class DeserializedClass {
    public final ResolverContext context;
    public final Object protoContainer;

    public DeserializedClass(ResolverContext context, Object protoContainer) {
        this.context = context;
        this.protoContainer = protoContainer;
    }
}
