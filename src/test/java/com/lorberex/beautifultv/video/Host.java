package com.lorberex.beautifultv.video;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lorberex.beautifultv.account.SignIn;
import com.pelrelia.sb.sbplayer.service.VideoService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import player.service.PlayerServiceKtKt;

import static org.robolectric.Shadows.shadowOf;

/** What the device does for the video screens under Robolectric. */
final class Host {

    private Host() {
    }

    /**
     * Forgets the process-wide state of an earlier test (ARouter's Application, the signed-in user,
     * the players' service binder), then creates the app's video service and hands its binder to the
     * players' bindService calls, as the system does.
     */
    static VideoService runVideoService() {
        SignIn.reset();
        PlayerServiceKtKt.setBinder(null);
        Application app = RuntimeEnvironment.getApplication();
        VideoService service = Robolectric.buildService(VideoService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VideoService.class), service.onBind(null));
        return service;
    }

    /** Whether the app asked the system to start this service since the last look. */
    static boolean started(Class<?> service) {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(service.getName())) {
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
}
