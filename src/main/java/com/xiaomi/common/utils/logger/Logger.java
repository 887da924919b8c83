/*
 * Writes a throwable with its stack trace to the Android log at warning level under one fixed tag.
 */
package com.xiaomi.common.utils.logger;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(Throwable e) {
        Log.w("xiaomi", e);
    }
}
