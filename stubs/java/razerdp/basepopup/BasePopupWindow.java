// Stand-in for BasePopup 2.x (BasePopupWindow): a PopupWindow whose content comes from onCreateContentView().
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {
    private final Context context;
    private View contentView;
    private int popupGravity = Gravity.CENTER;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setPopupContent(onCreateContentView());
    }

    void setPopupContent(View view) {
        this.contentView = view;
        if (view != null) {
            setContentView(view);
        }
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public Activity getContext() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /**
     * This stub never calls it or onCreateDismissAnimation, so popups appear and go without
     * animation; BasePopup plays the animations these return.
     */
    public Animation onCreateShowAnimation() {
        return null;
    }

    public Animation onCreateDismissAnimation() {
        return null;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.popupGravity = gravity;
        return this;
    }

    public void showPopupWindow() {
        Activity activity = getContext();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            showAtLocation(activity.getWindow().getDecorView(), popupGravity, 0, 0);
        } catch (RuntimeException e) {
            // the host window is not ready: the popup is not shown
        }
    }

    public void onDestroy() {
    }
}
