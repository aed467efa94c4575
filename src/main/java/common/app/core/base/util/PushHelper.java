/*
 * Logs the results of push-SDK alias, tag and mobile-number operations. There is a single eagerly
 * created instance, and each handler writes the JPushMessage at info level through Timber without
 * changing any state. Output appears only if a Timber tree has been planted.
 */
package common.app.core.base.util;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import timber.log.Timber;

/**
 * Push-SDK helper: receives the results of the alias, tag and mobile-number operations that
 * PushMessageReceiver forwards. The app starts no such operation itself, so each result is only
 * logged.
 */
public class PushHelper {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final PushHelper INSTANCE = new PushHelper();

    private PushHelper() {
    }

    public static PushHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The context is not used; only the message's string form is logged.
     */
    public void handleAliasResult(Context context, JPushMessage message) {
        Timber.i("[alias result] %s", message);
    }

    public void handleCheckTagResult(Context context, JPushMessage message) {
        Timber.i("[check tag result] %s", message);
    }

    public void handleMobileNumberResult(Context context, JPushMessage message) {
        Timber.i("[mobile number result] %s", message);
    }

    public void handleTagResult(Context context, JPushMessage message) {
        Timber.i("[tag result] %s", message);
    }
}
