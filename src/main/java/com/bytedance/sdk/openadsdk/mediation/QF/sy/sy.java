/*
 * Builds key strings that start with "PAGMediationSDK_" by passing the prefix, a key and an
 * underscore to StringConcat.concat, then optionally a second part the same way. An empty key
 * falls back to the bare prefix, and an empty suffix falls back to the one-part form.
 */
package com.bytedance.sdk.openadsdk.mediation.QF.sy;

import android.text.TextUtils;

import app.support.StringConcat;

public class sy {

    public static String QF(String keyStr) {
        if (TextUtils.isEmpty(keyStr)) {
            return QF();
        }
        return StringConcat.concat("PAGMediationSDK_", keyStr, "_");
    }

    public static String QF(String keyStr, String suffix) {
        if (TextUtils.isEmpty(keyStr)) {
            return QF();
        }
        if (TextUtils.isEmpty(suffix)) {
            return QF(keyStr);
        }
        return StringConcat.concat(StringConcat.concat("PAGMediationSDK_", keyStr, "_"), suffix, "_");
    }

    public static String QF() {
        return "PAGMediationSDK_";
    }

    /**
     * Same construction as QF(keyStr, suffix), using type and vid.
     */
    public static String xr(String type, String vid) {
        if (TextUtils.isEmpty(type)) {
            return QF();
        }
        if (TextUtils.isEmpty(vid)) {
            return QF(type);
        }
        return StringConcat.concat(StringConcat.concat("PAGMediationSDK_", type, "_"), vid, "_");
    }
}
