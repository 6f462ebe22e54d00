/*
 * Wraps android.util.Log at five levels, each in three forms: a message under the fixed tag, a
 * caller's tag with a message, and a message with a throwable under the fixed tag. String.valueOf
 * turns a null message into "null", so no call fails on a null message.
 */
package com.alnolor.base.utils;

/**
 * The base library's logcat shorthand: one fixed tag, so callers pass only the message (or a tag and a
 * message, or a message and its throwable).
 */
public class Log {
    /**
     * Filter logcat by this tag to see the one-argument and throwable forms.
     */
    private static final String TAG = "base";

    public static void d(String msg) {
        android.util.Log.d(TAG, String.valueOf(msg));
    }

    /**
     * This form ignores TAG and logs under the caller's tag as given.
     */
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg, Throwable tr) {
        android.util.Log.d(TAG, String.valueOf(msg), tr);
    }

    public static void v(String msg) {
        android.util.Log.v(TAG, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        android.util.Log.v(tag, String.valueOf(msg));
    }

    public static void v(String msg, Throwable tr) {
        android.util.Log.v(TAG, String.valueOf(msg), tr);
    }

    public static void i(String msg) {
        android.util.Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void i(String msg, Throwable tr) {
        android.util.Log.i(TAG, String.valueOf(msg), tr);
    }

    public static void w(String msg) {
        android.util.Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void w(String msg, Throwable tr) {
        android.util.Log.w(TAG, String.valueOf(msg), tr);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        // The throwable's stack trace is written after the message.
        android.util.Log.e(TAG, String.valueOf(msg), tr);
    }
}
