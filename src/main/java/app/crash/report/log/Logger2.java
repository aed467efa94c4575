/*
 * Static wrappers over android.util.Log under one tag. String.valueOf makes a null message print
 * as "null".
 */
package app.crash.report.log;

import android.util.Log;

import app.crash.report.CallbackHolder;

/** The crash reporter's log (debug lines only with CallbackHolder.debug). */
public final class Logger2 {
    private static final String TAG = "Crasheye";

    private Logger2() {
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        // The flag is read on every call, so changing CallbackHolder.debug takes effect at once.
        if (CallbackHolder.debug) {
            Log.d(TAG, String.valueOf(message));
        }
    }
}
