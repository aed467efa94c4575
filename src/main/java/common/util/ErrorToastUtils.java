/*
 * Sends the messages of the loaders and presenters to the platform log under one tag. format
 * expands a pattern with its arguments and falls back to the raw text when the pattern is bad.
 * show, logError and e all log at error level, and logInfo logs at info level. toast logs a
 * warning and, once the application object is available, shows the text on the main thread.
 */
package common.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import support.global.AppInitializer;

/**
 * Error and debug output of the loaders and presenters: messages (String.format patterns with
 * arguments) go to the log; toast also shows the message to the user.
 */
public final class ErrorToastUtils {

    private static final String TAG = "BeautifulTV";

    private ErrorToastUtils() {
    }

    /**
     * Without arguments the message is returned as written, so a '%' in it is never interpreted.
     * With a bad pattern, such as "%d items" given "x", String.format throws and the raw message
     * is returned.
     */
    private static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        try {
            return args == null || args.length == 0 ? message : String.format(message, args);
        } catch (RuntimeException e) {
            return message;
        }
    }

    /**
     * show only logs at error level, the same as logError and e.
     */
    public static void show(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void logError(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void logInfo(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void error(Throwable t) {
        // The stack trace is logged along with the throwable's class and message.
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void toast(String message) {
        Log.w(TAG, String.valueOf(message));
        Application application = AppInitializer.instance.getApplication();
        // Before the application is registered, or for a null message, only the log line is
        // written.
        if (application == null || message == null) {
            return;
        }
        // Posting to the main looper lets toast be called from any thread.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(application, message, Toast.LENGTH_SHORT).show());
    }
}
