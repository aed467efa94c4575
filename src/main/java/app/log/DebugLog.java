/*
 * Appends diagnostic lines to files on disk, and writeLog never lets an I/O problem reach the
 * caller. focusLogDir is a shared default folder that any code may reassign; it falls back to "."
 * when java.io.tmpdir is unset.
 */
package app.log;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Debug trace files of the players' audio-focus listeners: each call writes one message into a
 * file of a log folder. The folder defaults to "focus" under the app's temp (cache) directory.
 */
public final class DebugLog {

    /** Folder the focus-change traces go to. */
    public static String focusLogDir = new File(System.getProperty("java.io.tmpdir", "."), "focus").getPath();

    private DebugLog() {
    }

    /** Writes msg into dir/fileName (creating the folder); failures are ignored. */
    public static void writeLog(String msg, String dir, String fileName) {
        // A null folder or file name writes nothing; a null msg is written as the text "null" by
        // String.valueOf.
        if (dir == null || fileName == null) return;
        try {
            File folder = new File(dir);
            // If the folder is missing and cannot be created, the message is dropped.
            if (!folder.exists() && !folder.mkdirs()) return;
            // The true argument opens the file in append mode, so each call adds one UTF-8 line
            // after the earlier ones instead of replacing the file.
            try (FileOutputStream out = new FileOutputStream(new File(folder, fileName), true)) {
                out.write(String.valueOf(msg).getBytes(StandardCharsets.UTF_8));
                out.write('\n');
            }
        } catch (Exception ignored) {
            // tracing only
        }
    }
}
