// Stand-in for UltimateBarX (operator.Operator): status bar settings; apply() sets the colour and light icons.
package com.zackratos.ultimatebarx.ultimatebarx.operator;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class Operator {
    private final Activity activity;
    private int color = Color.TRANSPARENT;
    private boolean light;

    public Operator(Activity activity) {
        this.activity = activity;
    }

    public Operator transparent() {
        this.color = Color.TRANSPARENT;
        return this;
    }

    /**
     * The argument is ignored and the layout is never changed, while UltimateBarX's
     * fitWindow(false) lets the content draw under the status bar.
     */
    public Operator fitWindow(boolean fitWindow) {
        return this;
    }

    public Operator color(int color) {
        this.color = color;
        return this;
    }

    public Operator light(boolean light) {
        this.light = light;
        return this;
    }

    public void apply() {
        try {
            Window window = activity.getWindow();
            window.setStatusBarColor(color);
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        } catch (RuntimeException e) {
            // no window yet
        }
    }
}
