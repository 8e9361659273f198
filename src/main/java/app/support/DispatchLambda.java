/*
 * Lazily supplies the built-ins customizer's settings. Each invoke builds a new Settings from the
 * built-ins' module with no caching, so two calls give two separate objects.
 */
package app.support;

import kotlin.jvm.functions.Function0;

/** Computes the built-ins customizer's settings from the built-ins (kind 29). */
public final class DispatchLambda implements Function0 {
    public final BuiltInsBase builtIns;
    public final int kind;

    public DispatchLambda(BuiltInsBase builtIns, int kind) {
        this.builtIns = builtIns;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new BuiltInsCustomizer.Settings(this.builtIns.getBuiltInsModule());
    }
}
