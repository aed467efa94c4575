/*
 * Recolours or clears an Activity's status bar by API level. On Lollipop and later it sets the
 * window's bar colour. On KitKat it inserts a coloured View at index 0 of the decor view and
 * pushes the content's first child down by the bar height. Below KitKat it does nothing. A Boolean
 * decor-view tag records that the inserted view exists, so later calls reuse or remove it.
 */
package app.traffic.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

/**
 * 设置状态栏颜色
 */
public class StatusBarUtils {
    private static final int TRANSPARENT = Color.parseColor("#00000000");
    public static final int DEFAULT_ALPHA = 112;

    /**
     * 获取状态栏的高度
     *
     * @param context 上下文
     * @return 返回状态栏高度的像素值。
     */
    public static int getStatusBarHeight(Context context) {
        int height = 0;
        // Looks up the platform dimension by name; when it is not found the id is 0 and the method
        // returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelOffset(resourceId);
        }
        return height;
    }

    /**
     * 改变 activity 的状态栏颜色
     *
     * @param activity
     * @param color    色值类型是整型
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        ViewGroup mContentView = (ViewGroup) activity.findViewById(android.R.id.content);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The translucent flag added just above is cleared again, because
                // Window.setStatusBarColor only takes effect with
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS unset.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
                View mChildView = mContentView.getChildAt(0);
                if (mChildView != null) {
                    ViewCompat.setFitsSystemWindows(mChildView, true);
                }
            } else {
                ViewGroup mDecorView = (ViewGroup) window.getDecorView();
                // A true tag means an earlier call already inserted the bar view at index 0, so
                // only its colour changes and no second margin is added.
                if (mDecorView.getTag() != null && mDecorView.getTag() instanceof Boolean
                        && ((Boolean) mDecorView.getTag())) {
                    View mStatusBarView = mDecorView.getChildAt(0);
                    if (mStatusBarView != null) {
                        mStatusBarView.setBackgroundColor(color);
                    }
                } else {
                    int statusBarHeight = getStatusBarHeight(activity);
                    View mChildView = mContentView.getChildAt(0);
                    if (mChildView != null) {
                        ViewCompat.setFitsSystemWindows(mChildView, false);
                        // The content child's parameters are cast to FrameLayout's, and its top
                        // margin grows by the bar height so it starts below the inserted view. For
                        // example, a 72 px bar and a margin of 0 give 72.
                        FrameLayout.LayoutParams childLayoutParams = (FrameLayout.LayoutParams) mChildView.getLayoutParams();
                        childLayoutParams.topMargin += statusBarHeight;
                        mChildView.setLayoutParams(childLayoutParams);
                    }
                    View mStatusBarView = new View(activity);
                    FrameLayout.LayoutParams statusBarLayoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                    statusBarLayoutParams.gravity = Gravity.TOP;
                    mStatusBarView.setLayoutParams(statusBarLayoutParams);
                    mStatusBarView.setBackgroundColor(color);
                    // Index 0 is where both tag checks later look for this view.
                    mDecorView.addView(mStatusBarView, 0);
                    mDecorView.setTag(true);
                }
            }
        }
    }

    /**
     * 改变 activity 的状态栏颜色，颜色按给定透明度与黑色混合
     *
     * @param activity
     * @param color
     * @param alpha    透明度
     */
    public static void setStatusBarColorWithAlpha(Activity activity, int color, int alpha) {
        setStatusBarColor(activity, blendColor(color, alpha));
    }

    /**
     * Render activity to full screen, but don't hide navigation bar.
     */
    public static void setTranslucent(Activity activity) {
        clearTranslucent(activity, false);
    }

    /**
     * Turns off fitsSystemWindows on the content child so it lays out under the status bar. On
     * Lollipop, true clears the translucent flag and makes the bar transparent, while false keeps
     * it translucent with a colour from blendColor. On KitKat the flag stays set either way, and
     * only the inserted bar view and its margin are undone.
     */
    public static void clearTranslucent(Activity activity, boolean isClearFullscreenFlag) {
        Window window = activity.getWindow();
        ViewGroup mContentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight(activity);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (isClearFullscreenFlag) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(TRANSPARENT);
                } else {
                    // blendColor of TRANSPARENT has every channel at 0, so this colour is opaque
                    // black, 0xFF000000.
                    window.setStatusBarColor(blendColor(TRANSPARENT, DEFAULT_ALPHA));
                }
                if (mChildView != null) {
                    ViewCompat.requestApplyInsets(mChildView);
                }
            } else {
                ViewGroup mDecorView = (ViewGroup) window.getDecorView();
                if (mDecorView.getTag() != null && mDecorView.getTag() instanceof Boolean
                        && ((Boolean) mDecorView.getTag())) {
                    View mStatusBarView = mDecorView.getChildAt(0);
                    mDecorView.removeView(mStatusBarView);
                    mChildView = mContentView.getChildAt(0);
                    if (mChildView != null) {
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mChildView
                                .getLayoutParams();
                        // The margin is reduced only when it is at least the bar height, so it
                        // never goes negative. For example, a 72 px margin and a 72 px bar give 0.
                        if (lp != null && lp.topMargin >= statusBarHeight) {
                            lp.topMargin -= statusBarHeight;
                            mChildView.setLayoutParams(lp);
                        }
                    }
                    mDecorView.setTag(false);
                }
            }
        }
    }

    /**
     * Darkens each RGB channel by alpha/255 and drops color1's own alpha, always returning an
     * opaque colour. For example, red 200 with alpha 112 gives a = 1 - 112/255 ≈ 0.561, and 200 ×
     * 0.561 + 0.5 truncates to 112.
     */
    private static int blendColor(int color1, int alpha) {
        float a = 1f - alpha / 255f;
        int r = color1 >> 16 & 0xff;
        int g = color1 >> 8 & 0xff;
        int b = color1 & 0xff;
        r = (int) (r * a + 0.5);
        g = (int) (g * a + 0.5);
        b = (int) (b * a + 0.5);
        return 0xff << 24 | (r << 16) | (g << 8) | b;
    }
}
