// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not on Maven Central): the values
// are the defaults set on this device; a fetch reaches no server, finds nothing new and succeeds, so
// activating changes nothing.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** No fetch goes out, so the fetch settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Defaults replace the earlier ones; values are kept as their strings, as in an XML defaults file. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Nothing was fetched, so there is nothing new to activate. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public synchronized String getString(String key) {
        String value = this.defaults.get(key);
        return value == null ? "" : value;
    }

    /** False when the key is unset or its value is not a boolean. */
    public synchronized boolean getBoolean(String key) {
        String value = this.defaults.get(key);
        return value != null && RemoteValue.TRUE.matcher(value).matches();
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : this.defaults.entrySet()) {
            all.put(entry.getKey(), new RemoteValue(entry.getValue()));
        }
        return all;
    }
}
