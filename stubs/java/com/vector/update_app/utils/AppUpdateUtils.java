// Stand-in for UpdateAppUtils (utils.AppUpdateUtils): installing an APK is a device action; nothing is installed.
package com.vector.update_app.utils;

import android.app.Activity;

import java.io.File;

public class AppUpdateUtils {
    /**
     * Always returns false, while UpdateAppUtils' installApp starts the system installer on the
     * file.
     */
    public static boolean installApp(Activity activity, File appFile) {
        return false;
    }
}
