// Stand-in for Umeng Common (UMConfigure): SDK set-up; records that init was called, nothing more.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean initialized;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        // Only sets the flag; Umeng's init also sets up its SDKs.
        initialized = true;
    }

    public static boolean getInitStatus() {
        return initialized;
    }
}
