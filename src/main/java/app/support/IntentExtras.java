/*
 * Reads one serializable extra and returns it only when it is a HashMap; a missing extra or a
 * value of any other type gives null.
 */
package app.support;

import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;

/** Reads the SDK card's extras map ("ik_hp_mdt") from an intent (API 33 and later form). */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static HashMap<?, ?> getSerializableMap(Intent intent) {
        // The typed overload exists only from API 33, so older releases use the untyped call.
        Serializable value = android.os.Build.VERSION.SDK_INT >= 33
                ? intent.getSerializableExtra("ik_hp_mdt", HashMap.class)
                : intent.getSerializableExtra("ik_hp_mdt");
        return value instanceof HashMap ? (HashMap<?, ?>) value : null;
    }
}
