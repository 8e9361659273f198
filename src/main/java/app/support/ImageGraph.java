/*
 * Holds the event transport's providers and factories as plain fields, each null until buildGraph
 * assigns it.
 */
package app.support;

import javax.inject.Provider;

/** The provider graph of the event transport, as {@link ImageShareLoader#buildGraph} wires it. */
public final class ImageGraph {
    public Provider baseProvider;
    public ProviderFactory contextFactory;
    public Provider combinedProvider;
    public ProviderFactory secondaryFactory;
    public Provider singletonProvider;
    public Provider sharedProvider;
    public Provider rootProvider;
}
