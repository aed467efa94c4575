/*
 * Decides whether the device is a TV, first by its current UI mode and then by its declared system
 * features. The back-button check is the same test.
 */
package player.ads;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

/**
 * Device checks of the players: on a TV (remote control, no touch back gesture) the player's own
 * back button is hidden.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    /** True on a television device (TV UI mode or a leanback system). */
    public static boolean isTvDevice(Context context) {
        // A null context counts as not a TV, so the back button stays shown.
        if (context == null) return false;
        UiModeManager ui = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (ui != null && ui.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) return true;
        PackageManager pm = context.getPackageManager();
        // Reached when the UI mode is not television or the UI mode service is unavailable. Either
        // feature is enough to count as a TV.
        return pm != null && (pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
                || pm.hasSystemFeature("android.hardware.type.television"));
    }

    /** Whether the player hides its back button: on TV devices. */
    public static boolean shouldHideBackButton(Context context) {
        return isTvDevice(context);
    }
}
