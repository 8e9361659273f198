/*
 * Static logging gate over android.util.Log, holding process-wide state. Output is off until
 * enable is called, which also lowers the threshold to DEBUG. After that, each write method emits
 * only when the threshold is at or below its own level. Tags pass through buildTag, which adds a
 * prefix only when tagPrefix is non-empty.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.util;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.component.LogCallback;

/**
 * 日志工具
 * {@link #setLogLevel(int)} 设置日志等级
 * {@link #enable()} 开启日志
 */
public class Logger {

    private static String tagPrefix = "";
    /**
     * Off by default, so nothing is written until enable is called; AdnInitializer also forwards
     * this value to adapters in their init configuration.
     */
    private static boolean enabled = false;
    private static LogCallback callback = null;
    // 日志等级 , 默认为 log.i 输出
    private static int logLevel = Log.INFO;


    /**
     * 设置日志等级
     * {@link Log#VERBOSE}{@link Log#DEBUG}
     * {@link Log#INFO} {@link Log#WARN} {@link Log#ERROR}
     */
    public static void setLogLevel(int pLogLevel) {
        // Uses the android.util.Log constants, where VERBOSE < DEBUG < INFO < WARN < ERROR. A
        // message is written when logLevel is less than or equal to the call's level; with the
        // default INFO, debug is dropped while info and error are written.
        logLevel = pLogLevel;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void enable() {
        Logger.enabled = true;
        // A level set before enable is overwritten here, while a later setLogLevel call can raise
        // the threshold again.
        setLogLevel(Log.DEBUG);
    }

    /** Send a INFO log message. */
    public static void info(String tag, String msg) {
        if (null != callback) {
            buildTag(tag);
        }
        if (enabled) {
            if (null != msg) {
                if (logLevel <= Log.INFO) {
                    Log.i(buildTag(tag), msg);
                }
            }
        }
    }

    /** Send a DEBUG log message. */
    public static void debug(String tag, String msg) {
        if (null != callback) {
            buildTag(tag);
        }
        if (enabled) {
            if (null != msg) {
                if (logLevel <= Log.DEBUG) {
                    Log.d(buildTag(tag), msg);
                }
            }
        }
    }

    /** Send a ERROR log message. */
    public static void error(String tag, String msg) {
        if (null != callback) {
            buildTag(tag);
        }
        if (enabled) {
            if (null != msg) {
                if (logLevel <= Log.ERROR) {
                    Log.e(buildTag(tag), msg);
                }
            }
        }
    }

    /**
     * Send a DEBUG log message
     *
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static void debugWithStack(String tag, String msg, Throwable tr) {
        if (null != callback) {
            buildTag(tag);
            Log.getStackTraceString(tr);
        }
        if (enabled) {
            // Writes when either the message or the throwable is present, unlike the
            // single-message variants, which require a non-null message.
            if (msg != null || tr != null) {
                if (logLevel <= Log.DEBUG) {
                    Log.d(buildTag(tag), msg, tr);
                }
            }
        }
    }

    /**
     * Send a ERROR log message
     *
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static void error(String tag, String msg, Throwable tr) {
        if (null != callback) {
            buildTag(tag);
        }
        if (enabled) {
            if (msg != null || tr != null) {
                if (logLevel <= Log.ERROR) {
                    Log.e(buildTag(tag), msg, tr);
                }
            }
        }
    }

    /** Send a DEBUG log message. */
    public static void debug(String tag, Object... args) {
        if (null != callback) {
            buildTag(tag);
            joinArgs(args);
        }
        if (enabled) {
            if (args != null) {
                if (logLevel <= Log.DEBUG) {
                    // The arguments are joined by joinArgs, so debug(tag, "a", 1) logs "a 1 ".
                    Log.d(buildTag(tag), joinArgs(args));
                }
            }
        }
    }

    /** Send a ERROR log message. */
    public static void error(String tag, Object... args) {
        if (null != callback) {
            buildTag(tag);
            joinArgs(args);
        }
        if (enabled) {
            if (args != null) {
                if (logLevel <= Log.ERROR) {
                    Log.e(buildTag(tag), joinArgs(args));
                }
            }
        }
    }

    public static void errorTagged(String tag, String subTag, String msg, Throwable tr) {
        // error passes the combined tag from buildSubTag through buildTag again. With tagPrefix
        // "P", tag "T" and subTag "S", the final tag is "[P]-[S]-[T ] ". With an empty prefix,
        // subTag is dropped and tag is used unchanged.
        if (enabled) {
            error(buildSubTag(tag, subTag), msg, tr);
        }
    }

    /**
     * Appends each argument's toString followed by a space and writes " null " for null entries,
     * so ("a", null) gives "a  null  ". A null or empty array gives "".
     */
    private static String joinArgs(Object... args) {
        if (args == null || args.length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object arg : args) {
            if (arg != null) {
                builder.append(arg.toString());
            } else {
                builder.append(" null ");
            }
            builder.append(" ");
        }
        return builder.toString();
    }

    /**
     * While tagPrefix is empty, its initial value, the tag is returned unchanged. With prefix "P"
     * and tag "T" the result is "[P]-[T] ", where joinArgs adds the trailing space.
     */
    public static String buildTag(String tag) {
        if(TextUtils.isEmpty(tagPrefix)){
            return tag;
        }
        return joinArgs("[" + tagPrefix + "]-[" + tag + "]");
    }

    public static String buildSubTag(String tag, String subTag) {
        if(TextUtils.isEmpty(tagPrefix)){
            return tag;
        }
        return joinArgs(subTag + "]-[" + tag);
    }

}
