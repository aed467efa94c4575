/*
 * start fills SdkConfig.filesPath and appVersion, which ReportFiles.newReportPath and
 * buildActionSuffix read later, so it has to run before any report is written. The handler turns
 * an uncaught Throwable into a JSON object followed by the action suffix line and writes it to a
 * new report file. It then passes the crash to the handler that was installed before, so the
 * platform's own crash handling still runs. Calling start again does not add a second handler.
 */
package app.crash.report;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.xsj.crasheye.EnumActionType;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Sets the crash reporter going at start: its folder under the app's files, a report written for
 * an uncaught exception (before the platform's handler ends the process), and a flush of the
 * reports waiting from earlier runs (NdkCrashSender).
 */
public final class CrashReporter {

    private CrashReporter() {
    }

    public static void start(Application application) {
        File dir = new File(application.getFilesDir(), "crasheye");
        // The result of mkdirs is not checked. If the folder is missing, the handler's FileWriter
        // fails later and the handler logs it.
        dir.mkdirs();
        SdkConfig.filesPath = dir.getAbsolutePath();
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // If the package lookup fails, appVersion keeps its empty default.
            SdkConfig.appVersion = info.versionName;
        } catch (Exception ignored) {
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Without this check a second start would wrap our own handler, and each crash would be
        // written twice.
        if (!(previous instanceof Handler)) {
            Thread.setDefaultUncaughtExceptionHandler(new Handler(previous));
        }
        new NdkCrashSender().flushReports();
    }

    /** Writes the report of an uncaught exception, then hands it on. */
    private static final class Handler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler next;

        Handler(Thread.UncaughtExceptionHandler next) {
            this.next = next;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable error) {
            try {
                StringWriter stack = new StringWriter();
                error.printStackTrace(new PrintWriter(stack));
                JSONObject crash = new JSONObject();
                crash.put("thread", thread.getName());
                crash.put("exception", error.getClass().getName());
                // String.valueOf turns a null message into "null", so the key is always present.
                // org.json's put with a null value removes the key instead.
                crash.put("message", String.valueOf(error.getMessage()));
                crash.put("stacktrace", stack.toString());
                JSONObject report = new JSONObject();
                report.put("crash", crash);
                try (FileWriter writer = new FileWriter(ReportFiles.newReportPath())) {
                    // The file holds the report object on one line, followed by the suffix on its
                    // own line.
                    writer.write(report.toString() + SdkConfig.buildActionSuffix(EnumActionType.error));
                }
            } catch (JSONException | IOException | RuntimeException e) {
                // Any write failure is only logged, so the chained handler below still runs.
                Log.e("Crasheye", "crash report not written", e);
            }
            // next is null when no default handler existed before start.
            if (next != null) {
                next.uncaughtException(thread, error);
            }
        }
    }
}
