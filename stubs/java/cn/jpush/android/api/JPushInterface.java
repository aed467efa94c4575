// Stand-in for JPush (JPushInterface): the push SDK's entry. The device registers on the first ask:
// its registration id is made once, kept in the SDK's preferences and broadcast to the app. Push
// on/off is kept there too (a stopped push shows no notification). The actions and extras are those
// of the SDK's broadcasts.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * Keeps push state in the app's "jpush_sdk" preferences. On the first call, getRegistrationID
 * makes a random 16-digit hex id locally, stores it and broadcasts it to the app's own package.
 * stopPush and resumePush only flip a stored flag, which isPushStopped reads.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    private static final String PREFERENCES = "jpush_sdk";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences preferences = preferences(context);
        String id = preferences.getString("registration_id", "");
        if (id.isEmpty()) {
            id = Long.toHexString(new SecureRandom().nextLong() | Long.MIN_VALUE);
            preferences.edit().putString("registration_id", id).apply();
            context.sendBroadcast(new Intent(ACTION_REGISTRATION_ID).setPackage(context.getPackageName())
                    .putExtra(EXTRA_REGISTRATION_ID, id));
        }
        return id;
    }

    public static void resumePush(Context context) {
        preferences(context).edit().putBoolean("stopped", false).apply();
    }

    public static void stopPush(Context context) {
        preferences(context).edit().putBoolean("stopped", true).apply();
    }

    public static boolean isPushStopped(Context context) {
        return preferences(context).getBoolean("stopped", false);
    }
}
