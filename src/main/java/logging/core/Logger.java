/*
 * Writes a message at debug level through Timber; the message passes through Timber's formatting.
 */
package logging.core;

import timber.log.Timber;

/**
 * Debug log line through Timber.
 */
public class Logger {

    public static void log(String message) {
        Timber.d(message);
    }
}
