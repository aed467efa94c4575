/*
 * Holds two static date helpers: the current epoch time, and a string time shifted by a span. The
 * shift parses with the caller's SimpleDateFormat, adds timeSpan times unit milliseconds, and
 * formats with the same object.
 */
package lib.util.core.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helper: the current time in milliseconds, and a time string moved by a span.
 */
public final class DateUtils2 {

    private DateUtils2() {
    }

    /**
     * Current time in milliseconds since the epoch.
     */
    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Parses time with format, moves it by timeSpan units of unit milliseconds and formats it
     * back with the same format. A time that does not parse is returned unchanged.
     */
    public static String offsetTime(String time, SimpleDateFormat format, long timeSpan, int unit) {
        try {
            Date date = format.parse(time);
            // Example: "10:00" in "HH:mm" with timeSpan 2 and unit 3600000 gives "12:00". The long
            // timeSpan makes the product a long, and a negative span moves the time back.
            return format.format(new Date(date.getTime() + timeSpan * unit));
        } catch (ParseException e) {
            // An unparseable input comes back as given, so callers cannot tell it apart from a
            // zero shift.
            return time;
        }
    }
}
