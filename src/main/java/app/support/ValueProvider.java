/*
 * One no-argument method returning the owner, typed only as Object.
 */
package app.support;

/** Gives the owner of a screen's view models. */
public interface ValueProvider {
    Object invoke();
}
