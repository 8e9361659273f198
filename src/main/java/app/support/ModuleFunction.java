/*
 * Takes a module and returns its container as a plain Object.
 */
package app.support;

/** Gives the container that a module's synthetic declarations go into. */
public interface ModuleFunction {
    Object invoke(ModuleScope module);
}
