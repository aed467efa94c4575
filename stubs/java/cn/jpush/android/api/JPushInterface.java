// Stand-in for JPush (JPushInterface): push SDK entry; no registration id, push on/off does nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }
}
