package app.crash.report;

import com.xsj.crasheye.EnumActionType;

import java.util.UUID;

/**
 * The crash reporter's settings: the folder of its report files, the session, the upload address
 * (none: reports stay on the device until one is set).
 */
public final class SdkConfig {
    public static volatile String filesPath;
    public static volatile String sessionId = UUID.randomUUID().toString();
    public static volatile String uploadUrl;
    public static volatile String appVersion = "";

    private SdkConfig() {
    }

    /** The line that ends each report: its action type, session and time. */
    public static String buildActionSuffix(EnumActionType type) {
        return "\n{\"action\":\"" + type.name() + "\",\"session\":\"" + sessionId + "\",\"time\":"
                + System.currentTimeMillis() + ",\"version\":\"" + appVersion + "\"}\n";
    }
}
