/*
 * Writes debug and error log lines under a tag; a null message is logged as the text "null".
 */
package com.dorratec.lib_core.Utils;

import android.util.Log;

/**
 * Logging with a tag.
 */
public class LogX {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
