/*
 * Converts between dp and pixels by the display density, returning -1 for a null context.
 */
package app.barrage;

import android.content.Context;

public class DisplayUtil {
    /**
     * Throwing here blocks instantiation, even through reflection.
     */
    private DisplayUtil() {
        throw new AssertionError();
    }

    public static float dp2px(Context context, float dipValue) {
        if (context == null) {
            return -1;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return dipValue * scale;
    }

    /**
     * A null context makes -1 become -0.5, which truncates to 0, so the rounded forms report 0,
     * not -1.
     */
    public static float dp2pxRounded(Context context, float dipValue) {
        return (int) (dp2px(context, dipValue) + 0.5f);
    }

    public static float px2dp(Context context, float pxValue) {
        if (context == null) {
            return -1;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return pxValue / scale;
    }

    public static float px2dpRounded(Context context, float pxValue) {
        return (int) (px2dp(context, pxValue) + 0.5f);
    }
}
