package com.lorberex.beautifultv.video;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** What the device does for the video screens under Robolectric. */
final class Host {

    private Host() {
    }

    /** A finger put down and lifted at a point of the view (fractions of its width and height). */
    static void touch(View view, float fx, float fy) {
        long now = SystemClock.uptimeMillis();
        float x = fx * view.getWidth();
        float y = fy * view.getHeight();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger put down at a point of the view, moved straight up or down to another height and lifted. */
    static void swipe(View view, float fx, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        float x = fx * view.getWidth();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, fromY * view.getHeight(), 0));
        for (int i = 1; i <= 5; i++) {
            float y = (fromY + (toY - fromY) * i / 5) * view.getHeight();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, toY * view.getHeight(), 0));
    }
}
