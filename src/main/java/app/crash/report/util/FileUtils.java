/*
 * Static helpers: whole-file reads that return null on any I/O or runtime error, a byte-level
 * split, a network check driven by a static flag, and the wall-clock time.
 */
package app.crash.report.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** File helpers of the crash reporter. */
public final class FileUtils {

    /** Whether reports may go out now (no Wi-Fi-only restriction is configured). */
    public static volatile boolean flushOnlyOverWifi = false;

    private FileUtils() {
    }

    public static byte[] readBytes(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException | RuntimeException e) {
            // Callers get null rather than an exception for a missing or unreadable file and must
            // check for it.
            return null;
        }
    }

    public static String readFile(String path) {
        byte[] data = readBytes(path);
        // Decodes as UTF-8, and a null read passes through as null.
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /** The parts of data between occurrences of the separator. */
    public static List<byte[]> split(byte[] separator, byte[] data) {
        List<byte[]> parts = new ArrayList<>();
        // Null data gives an empty list, while empty data gives a single empty part.
        if (data == null) {
            return parts;
        }
        int start = 0;
        // Each position copies a window to compare, so the cost grows with the data length times
        // the separator length.
        for (int i = 0; i <= data.length - separator.length; ) {
            if (Arrays.equals(Arrays.copyOfRange(data, i, i + separator.length), separator)) {
                parts.add(Arrays.copyOfRange(data, start, i));
                // The search resumes after the match, so matches never overlap. Splitting "a--b"
                // on "-" gives "a", "" and "b".
                i += separator.length;
                start = i;
            } else {
                i++;
            }
        }
        // The rest after the last match is always added, so a trailing separator yields an empty
        // last part.
        parts.add(Arrays.copyOfRange(data, start, data.length));
        return parts;
    }

    public static boolean isNetworkAllowed() {
        return !flushOnlyOverWifi;
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
