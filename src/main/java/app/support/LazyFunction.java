/*
 * A single-method interface; nothing here caches, so memoizing the owner is left to
 * implementations.
 */
package app.support;

/** Gives the owner of a screen's view models, computed when first asked. */
public interface LazyFunction {
    Object invoke();
}
