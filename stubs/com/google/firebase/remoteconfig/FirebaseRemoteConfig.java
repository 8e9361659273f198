// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not on Maven Central): no server is
// reached; a fetch answers with the values last set by setFetchedValues (none unless a call set them), and
// activating makes them the active values, read before the defaults set on this device.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> served = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;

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

    /** The values the next fetches answer with, as the server would hold them. */
    public synchronized void setFetchedValues(Map<String, String> values) {
        this.served.clear();
        this.served.putAll(values);
    }

    public synchronized Task<Void> fetch() {
        // Each call takes the served values anew; Firebase reuses its cached fetch until the
        // minimum interval has passed.
        this.fetched = new HashMap<>(this.served);
        // The task is already complete on return; Firebase finishes it later, after the server
        // answers.
        return Tasks.forResult(null);
    }

    /** True when a fetched set of values replaced different active ones. */
    public synchronized Task<Boolean> activate() {
        if (this.fetched == null) {
            return Tasks.forResult(false);
        }
        // Equal values give false here, while Firebase returns true for any newer fetch it
        // activates.
        boolean changed = !this.fetched.equals(this.active);
        this.active.clear();
        this.active.putAll(this.fetched);
        this.fetched = null;
        return Tasks.forResult(changed);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    private String value(String key) {
        String value = this.active.get(key);
        return value != null ? value : this.defaults.get(key);
    }

    public synchronized String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    /** False when the key is unset or its value is not a boolean. */
    public synchronized boolean getBoolean(String key) {
        String value = value(key);
        return value != null && RemoteValue.TRUE.matcher(value).matches();
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, String> values = new HashMap<>(this.defaults);
        values.putAll(this.active);
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            all.put(entry.getKey(), new RemoteValue(entry.getValue()));
        }
        return all;
    }
}
