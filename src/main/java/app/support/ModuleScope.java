/*
 * Ties a module to its built-ins, fixed once it is made.
 */
package app.support;

/** A module of declarations with its built-ins. */
public final class ModuleScope {
    public final BuiltInsBase builtIns;

    public ModuleScope(BuiltInsBase builtIns) {
        this.builtIns = builtIns;
    }
}
