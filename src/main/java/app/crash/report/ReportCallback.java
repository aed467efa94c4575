/*
 * Declares hooks for sending, saving and failing reports, plus a source for the API key.
 */
package app.crash.report;

import android.content.Context;

public interface ReportCallback {

    void sendReport(Context context, ReportUploader entity, boolean shouldSave);

    void onReportSaved(ReportUploader entity, boolean success);

    void onReportFailed(ReportEntry entry);

    String getApiKey();

}
