/*
 * Finds the Activity behind a possibly wrapped Context and holds a global full-screen flag that
 * the player views share.
 */
package app.player.control;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Full-screen helpers of the player views: the Activity behind a view's context, and whether a
 * player currently holds the screen in full-screen mode.
 */
public final class ActivityHelper {

    /** Set by the player entering (true) or leaving (false) full screen. */
    public static boolean fullScreenActive;

    private ActivityHelper() {
    }

    /** The Activity a context belongs to, unwrapping ContextWrappers; null when there is none. */
    public static Activity getActivity(Context context) {
        // Walks the wrapper chain; for example, a ContextThemeWrapper around an Activity takes one
        // step. The loop returns null on reaching a non-wrapper, a null base or a wrapper that is
        // its own base.
        Context c = context;
        while (c != null) {
            if (c instanceof Activity) return (Activity) c;
            if (!(c instanceof ContextWrapper)) break;
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) break;
            c = base;
        }
        return null;
    }
}
