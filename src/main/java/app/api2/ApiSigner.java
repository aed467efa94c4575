/*
 * Builds the signed query fragment for API calls: computeSignature joins the timestamp, a fixed
 * app name, the method and a fixed key, md5Hex hashes that to lowercase hex, and buildQueryParams
 * appends method, that hash as token, and time. It also holds the base URLs, the API path ending
 * in "?", and an elapsed-realtime reading.
 */
package app.api2;

import android.os.SystemClock;

import com.dorvimex.flive.model.UserInfo;

import java.security.MessageDigest;

public class ApiSigner {
    public static final String UPLOAD_URL = "http://upload.service.example/";
    public static final String BASE_URL_API = "https://api.service.example/";
    public static final String BASE_URL_H5 = "https://h5.service.example/";

    public static final String API_PATH = "interface/api?";
    /**
     * Milliseconds since device boot, captured once when the class initialises and never refreshed
     * here.
     */
    public static String bootTimestamp = SystemClock.elapsedRealtime() + "";
    private static UserInfo cachedUserInfo;

    private static final String USER_INFO_KEY = "user_info_name";

    public static String computeSignature(long timeStamp, String method) {
        String signString = "time=" + timeStamp + "&app_name=pgc&method=" + method + "&secret_key=YOUR_SECRET_KEY";
        return md5Hex(signString);
    }

    public static String md5Hex(String input) {
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }
        // Each char is truncated to its low byte before hashing
        char[] chars = input.toCharArray();
        byte[] bytes = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) {
            bytes[i] = (byte) chars[i];
        }
        byte[] md5Bytes = md5.digest(bytes);
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++) {
            int val = ((int) md5Bytes[i]) & 0xff;
            // Pads single-digit bytes, e.g. 0x0a gives "0a" not "a", so a successful digest is
            // always 32 characters.
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }

    public static String buildQueryParams(long timeStamp, String method) {
        String sign = computeSignature(timeStamp, method);
        // One timeStamp feeds both token and time, so the two always match.
        return "&method=" + method + "&token=" + sign + "&time=" + timeStamp;
    }
}
