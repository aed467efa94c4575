/*
 * Built with a dump path, parse reads that file's name, size, modification time and bytes into a
 * report object tagged with the current session id. toJson then returns that object.
 */
package app.crash.report;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import app.crash.report.util.FileUtils;

/**
 * Turns a native crash dump (.dmp) into a report: the dump itself travels Base64-encoded in
 * crash.file, with its name, size and time, for the service to symbolicate.
 */
public class DumpParser {
    private String dumpPath;
    private JSONObject report;

    public DumpParser(String dumpPath) {
        this.dumpPath = dumpPath;
    }

    public void setDumpPath(String dumpPath) {
        this.dumpPath = dumpPath;
    }

    public void parse() throws JSONException {
        File dump = new File(dumpPath);
        JSONObject crash = new JSONObject();
        crash.put("dumpfile", dump.getName());
        crash.put("size", dump.length());
        crash.put("time", dump.lastModified());
        // If the dump cannot be read, readBytes returns null and the report has no file key. For a
        // missing file, size and time are both 0.
        byte[] data = FileUtils.readBytes(dumpPath);
        if (data != null) {
            // NO_WRAP keeps the Base64 text on a single line without newlines.
            crash.put("file", Base64.encodeToString(data, Base64.NO_WRAP));
        }
        report = new JSONObject();
        report.put("crash", crash);
        report.put("session", SdkConfig.sessionId);
    }

    /**
     * Null until parse has run. Each later parse replaces the object.
     */
    public JSONObject toJson() {
        return report;
    }
}
