/*
 * Formats play positions as clock text and as seek percentages, and turns programme time strings
 * into an epoch-millisecond instant to compare with now. parseTime tries the inputs in this order:
 * 9 to 13 digits as epoch time, then the full date patterns, then a clock pattern applied to
 * today's date. It returns -1 when nothing matches, and tryParse builds one strict formatter for
 * each attempt.
 */
package player.ads;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers of the player controls: play positions (seconds, as the players give them) as clock
 * labels and seek-bar percentages, and programme times compared with the current time.
 */
public final class TimeUtil {

    /**
     * Longer forms come first because DateFormat.parse accepts text whose start matches, so a
     * shorter pattern placed first would silently drop the seconds. A 14-digit "yyyyMMddHHmmss"
     * value is too long for the epoch branch and is read by the last pattern.
     */
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyyMMddHHmmss"
    };
    private static final String[] CLOCK_PATTERNS = {"HH:mm:ss", "HH:mm"};

    private TimeUtil() {
    }

    /** "mm:ss", or "h:mm:ss" once the time reaches an hour. */
    public static String formatTime(int seconds) {
        return formatTime(seconds, false);
    }

    /** "mm:ss", or "hh:mm:ss" when showHours is set or the time reaches an hour. */
    public static String formatTime(int time, boolean showHours) {
        // Negative times show as 00:00. For example, 3725 s is 1 h, 2 min and 5 s, giving
        // "01:02:05", while 125 s gives "02:05".
        int totalSeconds = Math.max(0, time);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (showHours || hours > 0) {
            // Locale.US keeps ASCII digits whatever the device locale is.
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** The label of a seek position, the same as formatTime. */
    public static String formatTimeLabel(int seconds, boolean showHours) {
        return formatTime(seconds, showHours);
    }

    /** Position as a percentage (0..100) of the duration; 0 for an unknown duration. */
    public static int calcProgress(int position, int duration) {
        if (duration <= 0) return 0;
        // The long product avoids int overflow for large positions. For example, position 90 and
        // duration 360 give 9000 / 360 = 25.
        long percent = (long) Math.max(0, position) * 100L / duration;
        // A position past the duration is capped at 100.
        return (int) Math.min(100L, percent);
    }

    public static int calculateProgress(int position, int duration) {
        return calcProgress(position, duration);
    }

    /**
     * Compares the current time with a programme time: positive when the time has already passed,
     * negative when it is still to come, 0 when it can't be read. Takes a date-time
     * ("yyyy-MM-dd HH:mm:ss" and similar), a clock time of today ("HH:mm[:ss]") or epoch
     * seconds / milliseconds.
     */
    public static int compareToNow(String time) {
        long when = parseTime(time);
        if (when < 0) return 0;
        long now = System.currentTimeMillis();
        // Long.compare yields only -1, 0 or 1. A time equal to now to the millisecond therefore
        // also reads as 0.
        return Long.compare(now, when);
    }

    /** The same comparison as compareToNow (the gesture player's name for it). */
    public static int parseDuration(String time) {
        return compareToNow(time);
    }

    private static long parseTime(String time) {
        if (time == null) return -1;
        String t = time.trim();
        if (t.isEmpty()) return -1;
        if (t.matches("\\d{9,13}")) {
            long v = Long.parseLong(t);
            // Values of up to 10 digits are read as seconds and scaled to milliseconds. Values of
            // 11 to 13 digits are taken as milliseconds already.
            return t.length() <= 10 ? v * 1000L : v;
        }
        for (String p : DATE_PATTERNS) {
            Date d = tryParse(p, t);
            if (d != null) return d.getTime();
        }
        for (String p : CLOCK_PATTERNS) {
            Date d = tryParse(p, t);
            if (d != null) {
                Calendar clock = Calendar.getInstance();
                clock.setTime(d);
                Calendar today = Calendar.getInstance();
                // Only the hour, minute and second come from the parsed clock, and the date is
                // today's. So "23:30" checked at 10:00 is still to come and compares negative.
                today.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
                today.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
                today.set(Calendar.SECOND, clock.get(Calendar.SECOND));
                today.set(Calendar.MILLISECOND, 0);
                return today.getTimeInMillis();
            }
        }
        return -1;
    }

    private static Date tryParse(String pattern, String text) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        // Strict parsing rejects out-of-range fields, such as minute 75, instead of rolling them
        // over.
        f.setLenient(false);
        try {
            return f.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
