// Stand-in for BasePopup 2.x (QuickPopupConfig): gravity and click wiring of a quick popup.
package razerdp.basepopup;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

public class QuickPopupConfig {
    int gravity = Gravity.CENTER;
    boolean outSideDismiss = true;
    final SparseArray<View.OnClickListener> clicks = new SparseArray<>();
    final SparseArray<Boolean> dismissOnClick = new SparseArray<>();

    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener, boolean dismissWhenClick) {
        clicks.put(viewId, listener);
        dismissOnClick.put(viewId, dismissWhenClick);
        return this;
    }

    /**
     * The flag is ignored here, so nothing is blurred; in BasePopup, true blurs what lies behind
     * the popup.
     */
    public QuickPopupConfig blurBackground(boolean blur) {
        return this;
    }

    public QuickPopupConfig outSideDismiss(boolean dismiss) {
        this.outSideDismiss = dismiss;
        return this;
    }
}
