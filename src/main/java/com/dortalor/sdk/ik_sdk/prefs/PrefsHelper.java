/*
 * Static helpers over DataPreferences: a plain float get and set, a fixed ad-revenue flag, and two
 * suspend wrappers. The wrappers run StringPrefSetter and StringPrefGetter on the IO dispatcher
 * through withContext.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class PrefsHelper {
    public static final PrefsHelper INSTANCE = new PrefsHelper();

    public static void setFloat(String s, float f) {
        Intrinsics.checkNotNullParameter(s, "key");
        DataPreferences.putFloat(s, f);
    }

    public static float getFloat(String s) {
        Intrinsics.checkNotNullParameter(s, "key");
        float f1 = 0.0F;
        SharedPreferences sharedpreferences = DataPreferences.prefs;
        float f = f1;
        if (sharedpreferences != null) {
            // A missing key and a null prefs both give 0.0.
            f = sharedpreferences.getFloat(s, 0.0F);
        }

        return f;
    }

    public static void markAdRevenueSent() {
        DataPreferences.putBoolean("ad_revenue_sent_once", true);
    }

    public static Object setStringSuspend(String s, String s1, SuspendLambda continuation) {
        Object obj = BuildersKt.withContext(Dispatchers.getIO(), new StringPrefSetter(s, s1, null), continuation);
        // If withContext suspends, the marker is passed up so the caller suspends too. If it
        // finishes, Unit replaces its result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        } else {
            return Unit.INSTANCE;
        }
    }

    public static Object getUserPropertyType(SuspendLambda continuation) {
        Object obj = BuildersKt.withContext(Dispatchers.getIO(), new StringPrefGetter("iksdk_user_property_type", null), continuation);
        // The result is passed through as is: the suspended marker, the stored string, or "" when
        // nothing is stored.
        return obj;
    }
}
