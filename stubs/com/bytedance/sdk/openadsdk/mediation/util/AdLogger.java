// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the mediation log, through its own log gate (QF.sy.QF): verbose, debug, info, warn, error.
package com.bytedance.sdk.openadsdk.mediation.util;

import com.bytedance.sdk.openadsdk.mediation.QF.sy.QF;

public final class AdLogger {
    private AdLogger() {
    }

    public static boolean isInitialized() {
        return QF.xr();
    }

    public static void verbose(String tag, Object... messages) {
        QF.QF(tag, messages);
    }

    public static void debug(String tag, Object... messages) {
        QF.xr(tag, messages);
    }

    public static void info(String tag, Object... messages) {
        QF.sy(tag, messages);
    }

    public static void warn(String tag, Object... messages) {
        QF.WKc(tag, messages);
    }

    public static void error(String tag, Object... messages) {
        QF.TA(tag, messages);
    }

    public static void verbose(String tag, String message, Throwable throwable) {
        QF.QF(tag, message, throwable);
    }

    public static void debug(String tag, String message, Throwable throwable) {
        QF.xr(tag, message, throwable);
    }

    public static void info(String tag, String message, Throwable throwable) {
        QF.sy(tag, message, throwable);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        QF.WKc(tag, message, throwable);
    }

    public static void error(String tag, String message, Throwable throwable) {
        QF.TA(tag, message, throwable);
    }
}
