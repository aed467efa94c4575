/*
 * newReportPath builds new file names under the report folder, and reportFilter picks those files
 * and the session files back out.
 */
package app.crash.report;

import java.io.File;
import java.io.FileFilter;

/** Names of the report files in SdkConfig.filesPath. */
public final class ReportFiles {
    private static final String PREFIX = "CrasheyeSavedData-";

    private ReportFiles() {
    }

    public static String newReportPath() {
        // The millisecond time plus nanoTime makes a name clash within one millisecond unlikely.
        // If filesPath is null, the path starts with "null".
        return SdkConfig.filesPath + File.separator + PREFIX + System.currentTimeMillis() + "-" + System.nanoTime() + ".log";
    }

    /** Reports waiting to be sent (saved data and sessions; not native dumps, not bookkeeping). */
    public static FileFilter reportFilter() {
        return file -> file.isFile() && (file.getName().startsWith(PREFIX) || file.getName().startsWith("session-" + PREFIX));
    }
}
