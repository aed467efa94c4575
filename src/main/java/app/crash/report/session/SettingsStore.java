/*
 * One shared instance keeps the time of the last session sent. Callers record it with
 * setLastSessionTime and consult the two can-send checks before sending again.
 */
package app.crash.report.session;

/** When the last session was sent: sessions go out at most once per hour. */
public final class SettingsStore {

    private static final SettingsStore INSTANCE = new SettingsStore();
    private static final long SESSION_INTERVAL_MS = 60L * 60L * 1000L;

    /**
     * Starts at 0, so both checks pass until a time is recorded.
     */
    private volatile long lastSessionTime;
    private volatile String lastSessionId;

    private SettingsStore() {
    }

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    public boolean canSendSessions() {
        return System.currentTimeMillis() - lastSessionTime >= SESSION_INTERVAL_MS;
    }

    public boolean canSendSession(int epochSeconds) {
        // 1000L makes the product a long. With lastSessionTime 0, a session at second 3600 gives
        // exactly the interval and may be sent, but one at second 3599 may not.
        return epochSeconds * 1000L - lastSessionTime >= SESSION_INTERVAL_MS;
    }

    public void setLastSessionTime(long time) {
        lastSessionTime = time;
    }

    public void setLastSessionId(String id) {
        lastSessionId = id;
    }

    public String getLastSessionId() {
        return lastSessionId;
    }
}
