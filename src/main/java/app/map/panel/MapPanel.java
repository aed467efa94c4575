/*
 * Base for panels shown inside an offline-map activity. Subclasses build a layout, attach a view,
 * load and destroy, while the base keeps the activity reference set by setActivity. showScreen
 * calls into that activity, so setActivity must come first. dpToPx treats dp as pixels when no
 * activity is set.
 */
package app.map.panel;

import android.view.View;
import android.widget.RelativeLayout;

import com.amap.api.maps.offlinemap.OfflineMapActivity;

public abstract class MapPanel {
    public OfflineMapActivity activity = null;

    public abstract RelativeLayout createLayout();

    public abstract void attachView(View v);

    public abstract void load();

    public boolean isEnabled() {
        return true;
    }

    public abstract void destroy();

    public final int dpToPx(float dp) {
        if (activity != null) {
            // densityDpi / 160 gives the scale, and adding 0.5 before truncation rounds; e.g. 10
            // dp at 480 dpi → 3 × 10 + 0.5 = 30.5 → 30 px.
            float scale = activity.getResources().getDisplayMetrics().densityDpi / 160f;
            return (int) (dp * scale + 0.5f);
        }
        return (int) dp;
    }

    public final void showScreen() {
        activity.showScr();
    }

    public final void setActivity(OfflineMapActivity activity) {
        this.activity = activity;
    }

}
