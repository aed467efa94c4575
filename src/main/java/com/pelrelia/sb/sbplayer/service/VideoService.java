/*
 * Runs as a bound foreground service that builds a VideoController on creation and posts the
 * controller's notification. Clients that bind get a VideoBinder, which they use to create an IJK
 * player config, read it back and release the controller. The binder works on the service's own
 * controller, and onDestroy drops the config and the binder.
 */
package com.pelrelia.sb.sbplayer.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.video.player.core.api.VideoPlayer;
import app.video.player.core.service.ControllerBinder;
import app.video.player.core.service.VideoController;
import com.pelrelia.sb.sbplayer.utils.PlayerTools;

public class VideoService extends Service {

    public VideoBinder binder = new VideoBinder();
    public VideoController player;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        player = new VideoController(this);
        // 10086 is the notification id, and the notification comes from the controller, so the
        // controller must be built first.
        startForeground(10086, player.createNotification());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binder != null) {
            binder.playerConfig = null;
        }
        binder = null;
    }


    public class VideoBinder extends Binder implements ControllerBinder {

        /**
         * This is null until initPlayer runs, each initPlayer call replaces it, and onDestroy sets
         * it back to null.
         */
        public VideoPlayer playerConfig;

        @Override
        public VideoPlayer getPlayer() {
            return playerConfig;
        }

        @Override
        public void release() {
            // Releases the service's controller, not playerConfig.
            if (player != null) {
                player.release();
            }
        }

        @Override
        public VideoPlayer initPlayer(boolean hardwareDecode) {
            playerConfig = PlayerTools.createIjkPlayerConfig(hardwareDecode);
            return getPlayer();
        }
    }
}
