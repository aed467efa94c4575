/*
 * Turns a possibly null count into display text with a single static call.
 */
package app.common.helper;

import java.util.Locale;

/** A view count for display: below 10000 as is, then in units of 万 (10000) with one decimal. */
public final class ViewCountFormatter {

    private ViewCountFormatter() {
    }

    public static String format(Integer count) {
        if (count == null || count < 0) {
            return "0";
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Locale.ROOT keeps the dot: 123456 gives 12.3456 and prints "12.3万", and 10000 prints
        // "1.0万".
        return String.format(Locale.ROOT, "%.1f万", count / 10000f);
    }
}
