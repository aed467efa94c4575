/*
 * Converts between bytes and uppercase hex text using lookup tables built once in static
 * initializers. Two 256-entry tables give the high and low digit of each byte value, and a decode
 * table indexed by character gives each digit's value in either case.
 */
package app.media.security;

public class HexUtil {
    final private static char[] HEX_DIGITS =
            new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    final private static char[] HEX_HIGH_CHARS = new char[256];
    final private static char[] HEX_LOW_CHARS = new char[256];
    static {
        for(int i = 0; i < 256; ++i) {
            HEX_HIGH_CHARS[i] = HEX_DIGITS[(i >> 4) & 0xf];
            HEX_LOW_CHARS[i] = HEX_DIGITS[i & 0xf];
        }
    }

    /**
     * Sized 103 so that 'f' (102) is the last index. Entries 0 through 'F' start at -1, and the
     * digit loops then overwrite the valid ones.
     */
    final private static byte[] HEX_DECODE_TABLE = new byte[103];
    static {
        int i;

        // initialize to invalid up to 'F'
        for (i = 0; i <= 'F'; i++) {
            HEX_DECODE_TABLE[i] = -1;
        }

        // number 0-9
        for (i = 0; i < 10; i++) {
            HEX_DECODE_TABLE['0' + i] = (byte) i;
        }

        // letter A-F
        for (i = 0; i < 6; i++) {
            HEX_DECODE_TABLE['A' + i] = (byte) (10 + i);
        }

        // letter a-f
        for (i = 0; i < 6; i++) {
            HEX_DECODE_TABLE['a' + i] = (byte) (10 + i);
        }
    }

    /**
     * Accepts 0 to 255 only, e.g. 171 gives "AB". A signed byte must be masked with 0xff first, or
     * negative values throw.
     */
    public static String byteToHex(int i) {
        if (i <= 0xff && i >= 0) {
            return "" + HEX_HIGH_CHARS[i] + HEX_LOW_CHARS[i];
        }
        throw new IllegalArgumentException("The int converting to hex should be in range 0~255");
    }

    /**
     * Each pair of characters becomes one byte, high digit first, e.g. "1a" gives 0x1A (26). An
     * odd length throws before any work, and characters above 'f' are rejected without indexing
     * past the table.
     */
    public static byte[] hexToBytes(String hexStr) {
        int length = hexStr.length();

        if ((length & 0x1) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }

        byte[] out = new byte[length >> 1];

        // two characters form the hex value.
        for (int i = 0, j = 0; j < length; i++) {
            char c = hexStr.charAt(j++);
            int f = (c <= 'f') ? HEX_DECODE_TABLE[c] : -1;

            if (f == -1) {
                throw new IllegalArgumentException(
                        "Invalid hexadecimal digit: " + hexStr);
            }

            c = hexStr.charAt(j++);
            int low = (c <= 'f') ? HEX_DECODE_TABLE[c] : -1;

            if (low == -1) {
                throw new IllegalArgumentException(
                        "Invalid hexadecimal digit: " + hexStr);
            }
            out[i] = (byte) (f << 4 | low);
        }
        return out;
    }

    /**
     * @param stopAtNil
     * 	If stopAtNil = true, the conversion will stop at the first 0x00 byte.
     */
    public static String bytesToHex(byte bRaw[], boolean stopAtNil) {
        // Sized for the whole array, but k counts the characters actually written, so stopping at
        // a zero byte returns only the prefix; e.g. {0x12, 0x00, 0x34} with stopAtNil gives "12".
        char Res[] = new char[bRaw.length * 2];
        int k = 0;

        for (int i = 0; i < bRaw.length; i++) {
            int bi = (int) bRaw[i] & 0xff;
            // Process NUL
            if (bi == 0 && stopAtNil) {
                break;
            }
            Res[k++] = HEX_HIGH_CHARS[bi];
            Res[k++] = HEX_LOW_CHARS[bi];
        }

        String Result = new String(Res, 0, k);
        return Result;
    }

    /**
     * Only the space character is removed, so tabs or newlines still reach hexToBytes and make it
     * throw.
     */
    public static byte[] hexToBytesIgnoringSpaces(String hexStr) {
        return hexToBytes(hexStr.replaceAll(" ", ""));
    }
}
