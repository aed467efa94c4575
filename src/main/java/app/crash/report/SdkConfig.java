/*
 * Static settings shared by the crash-report classes. CrashReporter.start fills filesPath and
 * appVersion. sessionId is a random UUID drawn once per process unless reassigned. uploadUrl()
 * picks the address that ReportUploader falls back to.
 */
package app.crash.report;

import com.xsj.crasheye.EnumActionType;

import app.config.ApiConfig;

import java.util.UUID;

/**
 * The crash reporter's settings: the folder of its report files, the session, the upload address.
 */
public final class SdkConfig {
    public static volatile String filesPath;
    public static volatile String sessionId = UUID.randomUUID().toString();
    public static volatile String uploadUrl;
    public static volatile String appVersion = "";

    public static final String PROPERTY_UPLOAD_URL = "beautifultv.crash.uploadUrl";

    private SdkConfig() {
    }

    /**
     * Where reports go: uploadUrl when set, else the system property beautifultv.crash.uploadUrl,
     * else the server replacement's crasheye/report when the API base URL is set (tests, the
     * runner), else none (the reports stay on the device).
     */
    public static String uploadUrl() {
        String url = uploadUrl != null ? uploadUrl : System.getProperty(PROPERTY_UPLOAD_URL);
        // Only the presence of the property is tested; the base itself comes from
        // ApiConfig.getBaseUrl(). The path is appended with no separator, so the base is expected
        // to end in a slash.
        if (url == null && System.getProperty(ApiConfig.PROPERTY_BASE_URL) != null) {
            url = ApiConfig.getBaseUrl() + "crasheye/report";
        }
        return url;
    }

    /** The line that ends each report: its action type, session and time. */
    public static String buildActionSuffix(EnumActionType type) {
        // The line starts and ends with a newline, so it sits alone after the report's JSON.
        return "\n{\"action\":\"" + type.name() + "\",\"session\":\"" + sessionId + "\",\"time\":"
                + System.currentTimeMillis() + ",\"version\":\"" + appVersion + "\"}\n";
    }
}
