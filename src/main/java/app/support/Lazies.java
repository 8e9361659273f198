/*
 * Maps LazyMode to LazyThreadSafetyMode by constant name, so both enums' names must match; the
 * result reads a Kotlin Lazy and runs the initializer on the first getValue.
 */
package app.support;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Lazy values. */
public final class Lazies {
    private Lazies() {
    }

    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        kotlin.Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        return lazy::getValue;
    }
}
