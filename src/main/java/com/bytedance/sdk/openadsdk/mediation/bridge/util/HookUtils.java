/*
 * Reads an error code and message out of an ad object by reflection, following a field path that
 * the network config supplies for the given ad type. getHookResult builds two field paths,
 * getHookObject walks each one field by field, and getField resolves a single field across the
 * class hierarchy. Failures along the way are reported to ErrorReporter and end in a null result
 * instead of a thrown exception.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.util;

import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.config.adn.AdnConfig;
import com.bytedance.sdk.openadsdk.mediation.support.ErrorReporter;

import java.lang.reflect.Field;
import java.util.Arrays;

public class HookUtils {
    /**
     * Returns null in any of these cases: the config is missing, the event type is not 1, 3, 5, 7
     * or 8, a path or property name is null, either value is absent, or the code value does not
     * parse as an int.
     */
    public static HookResult getHookResult(Object mAdObject, AdnConfig adnConfig, int events) {
        if (adnConfig == null) {
            return null;
        }
        try {
            String admobCodePropName = adnConfig.getCodePropName();
            String admobMsgPropName = adnConfig.getMsgPropName();
            String[] admobCodePropPath = null;
            switch (events) {
                case 1:
                    admobCodePropPath = adnConfig.getPropPathForAdType1();
                    break;
                case 3:
                    admobCodePropPath = adnConfig.getPropPathForAdType3();
                    break;
                case 5:
                    admobCodePropPath = adnConfig.getPropPathForAdType5();
                    break;
                case 7:
                    admobCodePropPath = adnConfig.getPropPathForAdType7();
                    break;
                case 8:
                    admobCodePropPath = adnConfig.getPropPathForAdType8();
                    break;
                default:
                    break;
            }
            if (admobCodePropPath != null && admobCodePropName != null && admobMsgPropName != null) {
                // Both paths share the configured prefix and differ only in the last element. The
                // prefix ["a","b"] with code name "c" and message name "m" gives ["a","b","c"] and
                // ["a","b","m"].
                String[] admobCodePropFullPath = Arrays.copyOf(admobCodePropPath, admobCodePropPath.length + 1);
                admobCodePropFullPath[admobCodePropFullPath.length - 1] = admobCodePropName;
                Object admobCodeObj = getHookObject(mAdObject, admobCodePropFullPath);
                String[] admobMsgPropFullPath = Arrays.copyOf(admobCodePropPath, admobCodePropPath.length + 1);
                admobMsgPropFullPath[admobCodePropFullPath.length - 1] = admobMsgPropName;
                Object admobMsgObj = getHookObject(mAdObject, admobMsgPropFullPath);
                if (admobCodeObj != null && admobMsgObj != null) {
                    HookResult result = new HookResult();
                    // The code object goes through its string form, so an Integer or a numeric
                    // String both work. Anything else throws NumberFormatException, which the
                    // outer catch reports before null is returned.
                    result.setCode(Integer.parseInt(String.valueOf(admobCodeObj)));
                    result.setMessage(String.valueOf(admobMsgObj));
                    return result;
                }
            }
        } catch (Throwable e) {
            ErrorReporter.report("AdMobHookUtils", e.getMessage());
        }
        return null;
    }

    private static Object getHookObject(Object mAdObj, String[] keyArr) {
        try {
            Log.e("AdMobHookUtils", "  getHookObject " + Arrays.toString(keyArr));
            Object mAdObjT = mAdObj;
            // Each key is looked up on the value returned by the previous step, and a null at any
            // step ends the walk with null.
            for (String key : keyArr) {
                mAdObjT = getField(mAdObjT, key);
                if (mAdObjT == null) {
                    return null;
                }
            }
            return mAdObjT;
        } catch (Throwable e) {
            ErrorReporter.report("AdMobHookUtils", e.getMessage());
            return null;
        }
    }

    // Looks the field up in the class and then in its superclasses
    private static final Object getField(final Object obj, final String name) {
        try {
            Field field = null;
            Class c = obj.getClass();
            // The search stops at the first class that declares the name. Each class that lacks it
            // sends a report before the search moves to the superclass. If no class declares it,
            // field stays null and null is returned. A null obj throws at getClass and is caught
            // by the outer handler.
            while (c != null) {
                try {
                    field = c.getDeclaredField(name);
                    field.setAccessible(true);
                } catch (Throwable e) {
                    ErrorReporter.report("AdMobHookUtils", e.getMessage());
                    c = c.getSuperclass();
                    continue;
                }
                break;
            }
            if (field != null) {
                return field.get(obj);
            }
            return null;
        } catch (Throwable e) {
            ErrorReporter.report("AdMobHookUtils", e.getMessage());
            return null;
        }
    }

    /**
     * Plain holder for the extracted code and message; getHookResult fills it only when both
     * values were found.
     */
    public static class HookResult {
        public int code;
        public String message;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

}
