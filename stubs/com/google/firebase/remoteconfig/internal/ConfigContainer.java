// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not on Maven Central): a set of
// config values as JSON.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class ConfigContainer {
    private final JSONObject configs;

    private ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public JSONObject getConfigs() {
        return this.configs;
    }

    public static final class Builder {
        private Map<String, String> configs;

        public Builder replaceConfigsWith(Map<String, String> configs) {
            // The map is read only at build, so changes before then show; Firebase copies it at
            // once.
            this.configs = configs;
            return this;
        }

        /** A missing map gives an empty set of values. */
        public ConfigContainer build() throws JSONException {
            JSONObject json = new JSONObject();
            if (this.configs != null) {
                for (Map.Entry<String, String> entry : this.configs.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            return new ConfigContainer(json);
        }
    }
}
