/*
 * Builds log tags with a fixed prefix, capped to Android's 23-character tag limit, and writes
 * messages through android.util.Log at a chosen level. Each level method routes to logMessage,
 * which does nothing unless Log.isLoggable allows that tag and level. When logging is allowed, it
 * joins the message parts and appends the throwable's stack trace when one is given.
 * logReleaseDebug discards its arguments.
 */
package app.util;

import android.util.Log;

public class Logger2 {
    private static final String LOG_PREFIX = "gxtv_";
    private static final int PREFIX_LENGTH = LOG_PREFIX.length();
    private static final int MAX_TAG_LENGTH = 23;

    public static String getTag(Class<?> tag) {
        String truncatedTag = tag.getSimpleName();
        return buildTag(truncatedTag);
    }

    /**
     * Tags longer than the room left after the prefix (23 minus its length) are cut to one
     * character less than that room. With the 5-character prefix the room is 18, so a 20-character
     * name keeps its first 17 characters and yields a 22-character tag. Shorter names are only
     * prefixed.
     */
    public static String buildTag(String tag) {
        String strTag;
        if (tag.length() > MAX_TAG_LENGTH - PREFIX_LENGTH) {
            strTag = LOG_PREFIX + tag.substring(0, MAX_TAG_LENGTH - PREFIX_LENGTH - 1);
            return strTag;
        } else {
            strTag = LOG_PREFIX + tag;
            return strTag;
        }
    }

    public static void logReleaseDebug(String tag, Object... messages) {
    }

    public static void logDebug(String tag, Object... messages) {
        logMessage(tag, Log.DEBUG, null, messages);
    }

    public static void logInfo(String tag, Object... messages) {
        logMessage(tag, Log.INFO, null, messages);
    }

    public static void logWarnMessage(String tag, Object... messages) {
        logMessage(tag, Log.WARN, null, messages);
    }

    public static void logErrorMessage(String tag, Object... messages) {
        logMessage(tag, Log.ERROR, null, messages);
    }

    public static void logWarn(String tag, Throwable t, Object... messages) {
        logMessage(tag, Log.WARN, t, messages);
    }

    public static void logError(String tag, Throwable t, Object... messages) {
        logMessage(tag, Log.ERROR, t, messages);
    }

    public static void logMessage(String tag, int level, Throwable t, Object... messages) {
        if (Log.isLoggable(tag, level)) {
            String message;
            // A single message with no throwable is logged through String.valueOf, so a null part
            // prints as "null". Otherwise the parts are appended with no separator, followed by a
            // newline and the stack trace when t is set.
            if (t == null && messages != null && messages.length == 1) {
                message = String.valueOf(messages[0]);
            } else {
                StringBuilder sb = new StringBuilder();
                if (messages != null) {
                    Object[] objectCount = messages;
                    int length = messages.length;

                    for (int i = 0; i < length; ++i) {
                        Object m = objectCount[i];
                        sb.append(m);
                    }
                }

                if (t != null) {
                    sb.append("\n").append(Log.getStackTraceString(t));
                }

                message = sb.toString();
            }

            Log.println(level, tag, message);
        }
    }
}
