/*
 * Computes an MD5 digest of a string and renders it as 32 lowercase hex characters. UrlSigner uses
 * it for every signing scheme.
 */
package app.media.security;

import java.security.MessageDigest;

public class Md5Util {

    private final static String[] HEX_DIGITS_LOWER = {"0", "1", "2", "3", "4", "5", "6", "7",
            "8", "9", "a", "b", "c", "d", "e", "f"};

    public static String md5(String origin, String charsetname) {
        String resultString = null;

        try {
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null or empty charset falls back to the platform default encoding. If encoding
            // fails, the copy of origin made above is returned unhashed, and a null origin returns
            // null.
            if (charsetname == null || "".equals(charsetname))
                resultString = byteArrayToHexString(md.digest(resultString.getBytes()));
            else
                resultString = byteArrayToHexString(md.digest(resultString.getBytes(charsetname)));
        } catch (Exception e) {

        }
        return resultString;
    }


    private static String byteArrayToHexString(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++)
            resultSb.append(byteToHexString(b[i]));

        return resultSb.toString();
    }


    /**
     * Maps the signed byte into 0..255 and splits it into two digits, e.g. -1 becomes 255, giving
     * "ff".
     */
    private static String byteToHexString(byte b) {
        int n = b;
        if (n < 0)
            n += 256;
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS_LOWER[d1] + HEX_DIGITS_LOWER[d2];
    }
}
