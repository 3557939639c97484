/*
 * Sends debug messages to logcat under the caller's tag.
 */
package com.dorneno.common;

public class Log {

    public static void debug(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
