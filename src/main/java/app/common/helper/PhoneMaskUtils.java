/*
 * Masks a phone number by keeping its first three and last four characters and replacing
 * everything in between with stars.
 */
package app.common.helper;

import android.text.TextUtils;

/** Hides the middle of a phone number for display: 13812345678 → 138****5678. */
public final class PhoneMaskUtils {

    private PhoneMaskUtils() {
    }

    public static String mask(String phone) {
        // Input shorter than 7 characters is returned unchanged. Exactly 7 characters gives no
        // stars, so 1234567 stays 1234567.
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        int keepEnd = 4;
        int start = 3;
        int end = phone.length() - keepEnd;
        StringBuilder out = new StringBuilder(phone.substring(0, start));
        // An 11-digit number gives end 7, so positions 3 to 6 become four stars: 13812345678
        // becomes 138****5678.
        for (int i = start; i < end; i++) {
            out.append('*');
        }
        return out.append(phone.substring(end)).toString();
    }

    public static String maskPhone(String phone) {
        return mask(phone);
    }
}
