// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the host's settings stores (slots, networks, adapters, common). The stand-in's settings
// are set by the host at start-up, so loading or refreshing them from a server does nothing.
package com.bytedance.sdk.openadsdk.mediation.settings;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

public final class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    private final Settings settings = new Settings();

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public Settings getSettings() {
        return this.settings;
    }

    /** The settings, by store. */
    public static final class Settings {
        private final Store store = new Store();

        public Store getSlotStore() {
            return this.store;
        }

        public Store getNetworkStore() {
            return this.store;
        }

        public Store getAdapterStore() {
            return this.store;
        }

        public Store getCommonStore() {
            return this.store;
        }

        public boolean isExtraModuleEnabled() {
            return ConfigStore.getSettings().optBoolean("extra_module_enabled", false);
        }
    }

    /** One settings store; its values come with the host's settings. */
    public static final class Store {
        public void load() {
        }

        public void refresh() {
        }
    }
}
