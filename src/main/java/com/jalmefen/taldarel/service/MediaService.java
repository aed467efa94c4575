/*
 * onCreate builds a VideoController and puts the service in the foreground with its notification
 * at once. Bound clients receive the MediaBinder, whose createPlayer builds an ArcMediaPlayer
 * through PlayerTools.createTaldaRel and keeps at most one of them alive. When the service is
 * destroyed, the binder releases that player and the controller, which drops both the foreground
 * state and the notification.
 */
package com.jalmefen.taldarel.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.pelrelia.sb.sbplayer.utils.PlayerTools;
import com.talmerex.MediaPlayer.ArcMediaPlayer;

import app.player.factory.PlayerFactory;
import app.video.player.core.service.VideoController;

/**
 * Foreground service of the TalmeRexPlayer (the Arc-engine twin of VideoService): keeps the
 * process alive for background playback and hands bound players a binder that builds the Arc
 * player.
 */
public class MediaService extends Service {

    public MediaBinder binder = new MediaBinder();
    public VideoController controller;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        controller = new VideoController(this);
        // Entering the foreground in onCreate means the service holds that state from the moment
        // it starts. It uses the same NOTIFICATION_ID that VideoController.release later cancels.
        startForeground(VideoController.NOTIFICATION_ID, controller.createNotification());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binder != null) {
            binder.release();
        }
        binder = null;
    }

    public class MediaBinder extends Binder implements PlayerFactory {

        /**
         * The only player this binder owns. It is null before the first createPlayer and after
         * release.
         */
        private ArcMediaPlayer player;

        @Override
        public ArcMediaPlayer getPlayer() {
            return player;
        }

        /** Builds a new Arc player, releasing the one built before. */
        @Override
        public ArcMediaPlayer createPlayer(Context context, boolean enableMediaCodec) {
            // The previous player is released first, so each binder keeps only one engine alive. A
            // caller still holding the old reference must not use it after this call.
            if (player != null) {
                player.release();
            }
            player = PlayerTools.createTaldaRel(context, enableMediaCodec);
            return player;
        }

        @Override
        public void release() {
            if (player != null) {
                player.release();
                player = null;
            }
            // Also takes the service out of the foreground, so after this call the service no
            // longer keeps background playback alive, even if clients are still bound.
            if (controller != null) {
                controller.release();
            }
        }
    }
}
