package com.lorberex.beautifultv.video;

import android.app.Application;
import android.content.ComponentName;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import com.lorberex.beautifultv.start.AppDriver;
import com.pelrelia.sb.sbplayer.service.VideoService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** What the device does for the video screens under Robolectric: runs the video service the players bind. */
final class Host {

    private Host() {
    }

    /** Creates the app's video service and hands its binder to the players' bindService calls. */
    static void runVideoService() {
        Application app = RuntimeEnvironment.getApplication();
        VideoService service = Robolectric.buildService(VideoService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VideoService.class), service.onBind(null));
    }

    /**
     * Taps the shown view with this text in any window, or the nearest enclosing view that takes
     * clicks (a list cell); false when there is none.
     */
    static boolean tap(String text) {
        List<View> roots = AppDriver.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), text);
            while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null) {
                view.performClick();
                return true;
            }
        }
        return false;
    }

    /** A finger put down and lifted at a point of the view (fractions of its width and height). */
    static void touch(View view, float fx, float fy) {
        long now = SystemClock.uptimeMillis();
        float x = fx * view.getWidth();
        float y = fy * view.getHeight();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
