/*
 * prepare writes a one-line file holding the session id, at most once per process, and names it so
 * that ReportFiles.reportFilter selects it. parseEpoch reads the start second back out of such a
 * name.
 */
package app.crash.report.session;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import app.crash.report.SdkConfig;

/** The crash reporter's sessions: one file per app start, named with its start time in seconds. */
public final class SessionUtils {

    private static volatile boolean prepared;

    private SessionUtils() {
    }

    /** Writes this start's session file once. */
    public static synchronized void prepare() {
        // Returns without setting prepared while filesPath is null, so a call made after the
        // folder is set still writes the file.
        if (prepared || SdkConfig.filesPath == null) {
            return;
        }
        // Set before writing, so a failed write is never retried.
        prepared = true;
        File file = new File(SdkConfig.filesPath, "session-CrasheyeSavedData-" + (System.currentTimeMillis() / 1000) + ".log");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("{\"session\":\"" + SdkConfig.sessionId + "\"}\n");
        } catch (IOException ignored) {
        }
    }

    /** The start time (seconds) in a session file's name, 0 when it has none. */
    public static int parseEpoch(String fileName) {
        // "session-CrasheyeSavedData-42.log" becomes "42". Only the first run of digits is parsed,
        // and a run too large for an int gives 0.
        String digits = fileName.replaceAll("\\D+", " ").trim();
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(digits.split(" ")[0]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
