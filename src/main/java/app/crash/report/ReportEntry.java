/*
 * Both fields are final and set once in the constructor.
 */
package app.crash.report;

/** A report that could not be sent: its file and payload. */
public class ReportEntry {
    public final String path;
    public final String payload;

    public ReportEntry(String path, String payload) {
        this.path = path;
        this.payload = payload;
    }
}
