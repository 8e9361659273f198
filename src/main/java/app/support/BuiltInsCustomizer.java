/*
 * Keeps a module and a storage, and computes its settings from the given function the first time
 * they are asked for.
 */
package app.support;

import kotlin.jvm.functions.Function0;

/** Adds the platform's own members to the built-in classes; its settings are read lazily. */
public final class BuiltInsCustomizer {
    public static final Object Companion = new Object();

    public final ModuleScope module;
    public final Storage storage;
    private final Function0 settingsComputation;
    private Settings settings;

    public BuiltInsCustomizer(ModuleScope module, Storage storage, Function0 settingsComputation) {
        this.module = module;
        this.storage = storage;
        this.settingsComputation = settingsComputation;
    }

    /**
     * synchronized makes the first computation happen once, even with concurrent callers. If the
     * function returns null, it runs again on the next call.
     */
    public synchronized Settings getSettings() {
        if (this.settings == null) {
            this.settings = (Settings) this.settingsComputation.invoke();
        }
        return this.settings;
    }

    /** The module the platform classes are looked up in. */
    public static final class Settings {
        public final ModuleScope module;

        public Settings(ModuleScope module) {
            this.module = module;
        }
    }
}
