// Stand-in for EasyFloat (EasyFloat): shows the float layout as a view on top of the activity's content.
package com.lzf.easyfloat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.lang.ref.WeakReference;

public class EasyFloat {
    private static WeakReference<View> shown = new WeakReference<>(null);

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static void hide() {
        View view = shown.get();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void dismiss() {
        View view = shown.get();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        shown = new WeakReference<>(null);
    }

    public static class Builder {
        private final Activity activity;
        private int gravity;
        private int offsetX;
        private int offsetY;
        private int layoutId;
        private OnInvokeView invokeView;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Ignored in this stub, and the float cannot be dragged; EasyFloat drags the float and
         * snaps it to the chosen side.
         */
        public Builder setSidePattern(SidePattern sidePattern) {
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public void show() {
            try {
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (content == null || layoutId == 0) {
                    return;
                }
                View view = LayoutInflater.from(activity).inflate(layoutId, content, false);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
                lp.leftMargin = offsetX;
                lp.topMargin = offsetY;
                content.addView(view, lp);
                // Only one float is kept in this stub: the earlier one is removed when a new one
                // shows, whereas EasyFloat tells floats apart by tag.
                dismiss();
                shown = new WeakReference<>(view);
                if (invokeView != null) {
                    invokeView.invoke(view);
                }
            } catch (RuntimeException e) {
                // no content view to float over
            }
        }
    }
}
