/*
 * Static logging facade: each method passes its arguments unchanged to AdLogger at the level named
 * by its letter, where d is debug, e is error, i is info, v is verbose and w is warn.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.util;

import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;

public class PAGMLog {

    /**
     * Varargs form, taking a category followed by any number of objects.
     */
    public static void d(String category, Object... args) {
        AdLogger.debug(category, args);
    }


    public static void e(String category, Object... args) {
        AdLogger.error(category, args);
    }

    public static void i(String category, Object... args) {
        AdLogger.info(category, args);
    }

    public static void v(String category, Object... args) {
        AdLogger.verbose(category, args);
    }

    public static void w(String category, Object... args) {
        AdLogger.warn(category, args);
    }


    /**
     * With a message and a Throwable, a call such as d(tag, "msg", ex) picks this overload over
     * the varargs one, because Java prefers a fixed-arity match.
     */
    public static void d(String category, String message, Throwable throwable) {
        AdLogger.debug(category, message, throwable);
    }

    public static void e(String category, String message, Throwable throwable) {
        AdLogger.error(category, message, throwable);
    }

    public static void i(String category, String message, Throwable throwable) {
        AdLogger.info(category, message, throwable);
    }

    public static void v(String category, String message, Throwable throwable) {
        AdLogger.verbose(category, message, throwable);
    }

    public static void w(String category, String message, Throwable throwable) {
        AdLogger.warn(category, message, throwable);
    }
}
