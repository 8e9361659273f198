/*
 * Gated logging over android.util.Log: nothing is written until QF() switches the enabled flag on,
 * and after that a call also needs its level to be at or above the threshold in sy. Every overload
 * checks the flag first, then drops null input, then compares sy with the Log priority constant
 * and forwards to the matching Log method. There are three families: (tag, msg, Throwable); (tag,
 * Object...), whose parts are joined by the private QF(Object...); and (tag, msg) along with
 * tag-less variants that use the tag "Logger".
 */
package com.bytedance.sdk.openadsdk.mediation.QF.sy;

import android.util.Log;

public class QF {
    
    /**
     * Minimum priority that reaches Log; 4 equals Log.INFO, so until this is changed only info,
     * warn and error calls pass the level test.
     */
    private static int sy = 4;
    
    /**
     * Master switch; it is false by default, so every logging method returns at once until QF() is
     * called.
     */
    private static boolean xr;
    
    static boolean QF = true;

    /**
     * Sets the threshold directly and expects a Log constant, since each method tests sy <= its
     * own level; for example, Log.WARN (5) lets only warn and error calls through.
     */
    public static void QF(int pLevel) {
        sy = pLevel;
    }

    /**
     * Enables logging and lowers the threshold to Log.DEBUG (3), so debug and higher levels print
     * while verbose calls (2) are still filtered.
     */
    public static void QF() {
        xr = true;
        QF(Log.DEBUG);
    }

    public static boolean xr() {
        return xr;
    }

    public static void QF(String tag, String msg, Throwable tr) {
        if (!xr()) {
            return;
        }

        // A call with neither a message nor a throwable is skipped, but a null msg with a
        // throwable is still logged.
        if (msg == null && tr == null) {
            return;
        }

        if (sy <= Log.VERBOSE) {
            Log.v(tag, msg, tr);
        }
    }

    public static void xr(String tag, String msg, Throwable tr) {
        if (!xr()) {
            return;
        }

        if (msg == null && tr == null) {
            return;
        }

        if (sy <= Log.DEBUG) {
            Log.d(tag, msg, tr);
        }
    }

    public static void sy(String tag, String msg, Throwable tr) {

        if (!xr()) {
            return;
        }

        if (msg == null && tr == null) {
            return;
        }

        if (sy <= Log.INFO) {
            Log.i(tag, msg, tr);
        }
    }

    public static void WKc(String tag, String msg, Throwable tr) {

        if (!xr()) {
            return;
        }

        if (msg == null && tr == null) {
            return;
        }

        if (sy <= Log.WARN) {
            Log.w(tag, msg, tr);
        }
    }

    public static void TA(String tag, String msg, Throwable tr) {
        if (!xr()) {
            return;
        }

        if (msg == null && tr == null) {
            return;
        }

        if (sy <= Log.ERROR) {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * The varargs are joined only inside the level check, so calls below the threshold never pay
     * for building the string.
     */
    public static void QF(String tag, Object... messages) {
        if (!xr()) {
            return;
        }

        if (messages == null) {
            return;
        }

        if (sy <= Log.VERBOSE) {
            Log.v(tag, QF(messages));
        }
    }

    public static void xr(String tag, Object... messages) {
        if (!xr()) {
            return;
        }

        if (messages == null) {
            return;
        }

        if (sy <= Log.DEBUG) {
            Log.d(tag, QF(messages));
        }
    }


    public static void sy(String tag, Object... messages) {
        if (!xr()) {
            return;
        }

        if (messages == null) {
            return;
        }

        if (sy <= Log.INFO) {
            Log.i(tag, QF(messages));
        }
    }

    public static void WKc(String tag, Object... messages) {
        if (!xr()) {
            return;
        }

        if (messages == null) {
            return;
        }

        if (sy <= Log.WARN) {
            Log.w(tag, QF(messages));
        }
    }

    public static void TA(String tag, Object... messages) {
        if (!xr()) {
            return;
        }

        if (messages == null) {
            return;
        }

        if (sy <= Log.ERROR) {
            Log.e(tag, QF(messages));
        }
    }


    /**
     * Unlike the three-argument QF, this two-argument overload logs at DEBUG rather than VERBOSE;
     * the other (tag, msg) overloads map xr to INFO, sy to WARN and WKc to ERROR.
     */
    public static void QF(String tag, String msg) {
        if (!xr()) {
            return;
        }

        if (msg == null) {
            return;
        }

        if (sy <= Log.DEBUG) {
            Log.d(tag, msg);
        }
    }


    public static void QF(String msg) {
        if (!xr()) {
            return;
        }
        // Resolves to QF(String, String), so tag-less QF logs at DEBUG under "Logger".
        QF("Logger", msg);
    }

    public static void xr(String msg) {
        if (!xr()) {
            return;
        }
        // The exact (String, String) match wins over the varargs overload, so this logs at INFO.
        xr("Logger", msg);
    }

    public static void sy(String tag, String msg) {
        if (!xr()) {
            return;
        }

        if (msg == null) {
            return;
        }

        if (sy <= Log.WARN) {
            Log.w(tag, msg);
        }
    }

    public static void WKc(String tag, String msg) {

        if (!xr()) {
            return;
        }

        if (msg == null) {
            return;
        }

        if (sy <= Log.ERROR) {
            Log.e(tag, msg);
        }
    }

    public static void xr(String tag, String msg) {
        if (!xr()) {
            return;
        }

        if (msg == null) {
            return;
        }

        if (sy <= Log.INFO) {
            Log.i(tag, msg);
        }
    }

    public static void sy(String msg) {
        if (!xr()) {
            return;
        }
        // Logs under "Logger" at ERROR through WKc(String, String).
        WKc("Logger", msg);
    }


    /**
     * Appends each element's toString() followed by a space, and a null element becomes " null ".
     * For example, ("a", null, 3) yields "a  null  3 " with a trailing space, and an empty or null
     * array gives "".
     */
    private static String QF(Object... message) {
        if (message == null || message.length == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        for (Object obj : message) {
            if (obj != null) {
                sb.append(obj.toString());
            } else {
                sb.append(" null ");
            }

            sb.append(" ");
        }

        return sb.toString();

    }
}
