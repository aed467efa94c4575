/*
 * Runs music playback as a bound service whose media session is created in onCreate. A client
 * binds and gets the service as a PlayerCallback. The client must call updatePlayerView before
 * setPlaylist or any session command, because that call builds the MusicPlayer and the
 * notification manager they use. Two StopHandlers end the service: the idle handler fires 30 s
 * after a pause or start command and stops only if nothing is playing, while the alarm handler
 * fires after a delay sent by a custom action and stops unconditionally.
 */
package com.welletix.musicplayer2;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.Nullable;

import com.welletix.musicplayer2.Player.AlarmMediaItem;
import com.welletix.musicplayer2.Player.MusicPlayerView;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.player.core.MusicPlayer;
import app.player.PlayerCallback;
import app.player.core.PlayerConfig;
import app.player.adapter.MediaItem;
import app.player.listener.PlaybackListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class PlayServer extends Service implements PlayerCallback {
    /**
     * Clients reach the service through this binder, and getService hands back the service itself.
     */
    private final IBinder binder = new LocalBinder();
    private MusicPlayer player;
    private MediaSessionCompat mediaSession;
    private PlayerConfig config = new PlayerConfig();
    // Idle timeout before stopping service (auto close)
    private long idleTimeoutMillis = 30_000;
    /**
     * Both handlers share one class and differ only by message: what 0 is the idle check and what
     * 1 is the alarm stop.
     */
    private final StopHandler idleHandler = new StopHandler(this);
    private final StopHandler alarmHandler = new StopHandler(this);
    private MediaNotificationManager notificationManager;

    /**
     * These static accessors let the nested StopHandler read private state from a service it holds
     * only weakly.
     */
    public static MusicPlayer getPlayer(PlayServer server) {
        return server.player;
    }

    public static StopHandler getAlarmHandler(PlayServer server) {
        return server.alarmHandler;
    }

    public static MediaNotificationManager getNotificationManager(PlayServer server) {
        return server.notificationManager;
    }

    public class LocalBinder extends Binder {
        public PlayerCallback getService() {
            return PlayServer.this;
        }
    }

    public static class StopHandler extends Handler {
        /**
         * The reference is weak, so a queued message does not keep a destroyed service alive; once
         * the service is gone, the message does nothing.
         */
        private final WeakReference<PlayServer> serverRef;

        private StopHandler(PlayServer playServer) {
            this.serverRef = new WeakReference<>(playServer);
        }
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                stopPlaybackAndService();
            } else {
                stopIfIdle();
            }
        }

        private void stopPlaybackAndService() {
            PlayServer server = serverRef.get();
            if (server != null && getPlayer(server) != null) {
                getPlayer(server).stop();
                getNotificationManager(server).stopNotification();
                server.stopSelf();
            }
        }

        private void stopIfIdle() {
            PlayServer server = serverRef.get();
            if (server != null && getPlayer(server) != null) {
                // Unlike the alarm stop, this check leaves a playing service running, and the next
                // pause or start command re-arms the timer.
                if (!getPlayer(server).playerCore.isPlaying()) {
                    getPlayer(server).stop();
                    getNotificationManager(server).stopNotification();
                    server.stopSelf();
                }
            }
        }
    }

    /**
     * Each command is forwarded to player, which stays null until updatePlayerView has run.
     */
    private MediaSessionCompat.Callback sessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            super.onPlay();
            player.play();
            // release() here is this service's PlayerCallback method, which starts the
            // notification, and play() activates the session and cancels the idle check.
            release();
            play();
        }

        @Override
        public void onPause() {
            super.onPause();
            player.pause();

        }

        @Override
        public void onStop() {
            super.onStop();
            player.stop();
            // pause() deactivates the session, re-arms the idle stop and leaves the foreground.
            pause();

        }

        @Override
        public void onSkipToNext() {
            super.onSkipToNext();
            player.skipToNext();
        }

        @Override
        public void onSkipToPrevious() {
            super.onSkipToPrevious();
            player.skipToPrevious();
        }

        @Override
        public void onSeekTo(long pos) {
            super.onSeekTo(pos);
            player.seekTo(pos);
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            super.onPlayFromMediaId(mediaId, extras);
            player.playFromMediaId(mediaId, extras);
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
            super.onCustomAction(action, extras);
            if (action.equals("定时")) {
                AlarmMediaItem aMItem = extras.getParcelable("item");
                // For example, a delayMillis of 600000 clears any earlier timer and posts a stop
                // in 10 minutes, while a missing item or a delay of 0 or less only cancels the
                // pending timer.
                if (aMItem != null && aMItem.delayMillis > 0) {
                    alarmHandler.removeCallbacksAndMessages(null);
                    alarmHandler.sendEmptyMessageDelayed(1, aMItem.delayMillis);
                } else {
                    alarmHandler.removeCallbacksAndMessages(null);
                }
            }
        }
    };

    private void activateSession() {
        mediaSession.setActive(true);
    }
    private void deactivateSession() {
        mediaSession.setActive(false);
    }

    private void releaseSession() {
        mediaSession.release();
    }

    @Override
    public void release() {
        // Starts the notification through the manager built in updatePlayerView; nothing is
        // released here.
        notificationManager.startNotification();
    }

    @Override
    public void updatePlayerView(MusicPlayerView view, boolean shuffle, int timeout, boolean loop) {
        // A later call first releases the player and the notification of the call before.
        if (player != null) player.release();
        if (notificationManager != null) notificationManager.stopNotification();
        // A fresh config is made on each call, so shuffle and timeout from an earlier view never
        // carry over.
        config = new PlayerConfig();
        try {
            notificationManager = new MediaNotificationManager(this);
        } catch (RemoteException e) {
            // The checked exception is rethrown unchecked, so the caller sees the failure as an
            // IllegalStateException.
            throw new IllegalStateException("Could not create a MediaNotificationManager", e);
        }
        view.setMediaSession(mediaSession);
        config.setShuffle(shuffle);
        // The timeout arrives in seconds, so 30 becomes 30000 ms.
        config.setTimeoutMillis(timeout * 1000);
        player = new MusicPlayer(this, config, view, mediaSession, this, loop);
        player.playerCore.addListener(new PlaybackListener() {
            @Override
            public void onPrepared(int i) {
                // Once a track is prepared, the notification starts, the session goes active and
                // the idle check is cancelled.
                release();
                play();
            }

            @Override
            public void onstartBuffer(int i) {

            }

            @Override
            public void onEndBuffer(int i) {

            }

            @Override
            public void onPlayingBufferCache(int i, int i1) {

            }

            @Override
            public void onSeek(int i, long l, long l1) {

            }

            @Override
            public void onSeekComplete(int i) {

            }

            @Override
            public void onpause(int i) {
            }

            @Override
            public void onstop(int i) {
                // Stop, completion and error all go through pause(), so each of them arms the idle
                // stop.
                pause();
            }

            @Override
            public void oncomplete(int i) {
                pause();
            }

            @Override
            public void onError(int i, int i1, int i2) {
                pause();
            }
        });
        // The session goes active only after the player and its listener are in place.
        activateSession();
    }

    @Override
    public void setPlaylist(List<MediaItem> list, int index) {
        player.setPlaylist(list, index);
    }

    @Override
    public MediaSessionCompat getMediaSession() {
        return this.mediaSession;
    }

    @Override
    public MusicPlayer getController() {
        return this.player;
    }

    @Override
    public void pause() {
        mediaSession.setActive(false);
        idleHandler.removeCallbacksAndMessages(null);
        // Any earlier pending check is removed first, so only the latest pause counts toward the
        // 30 s.
        idleHandler.sendEmptyMessageDelayed(0, idleTimeoutMillis);
        // Passing true also removes the foreground notification.
        stopForeground(true);
    }

    @Override
    public void play() {
        mediaSession.setActive(true);
        // Cancels the idle check while playing; pause re-arms it.
        idleHandler.removeCallbacksAndMessages(null);
    }

    public MediaSessionCompat.Token getSessionToken() {
       return mediaSession.getSessionToken();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The session is created here because play, pause, updatePlayerView and onDestroy all use
        // it.
        mediaSession = new MediaSessionCompat(this, "PlayServer");
        mediaSession.setCallback(sessionCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // player and notificationManager are null when no client called updatePlayerView.
        if (player != null) player.getPlaylist().clear();
        if (player != null) player.release();
        // Pending idle and alarm messages are dropped so that none of them runs after destroy.
        idleHandler.removeCallbacksAndMessages(null);
        alarmHandler.removeCallbacksAndMessages(null);
        if (notificationManager != null) notificationManager.stopNotification();
        // The session is deactivated first and released last.
        deactivateSession();
        releaseSession();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The start is reported to the analytics SDK helper before the idle timer is set.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        idleHandler.removeCallbacksAndMessages(null);
        // Every start command re-arms the 30 s idle check, and START_STICKY asks the system to
        // recreate the service if it is killed.
        idleHandler.sendEmptyMessageDelayed(0, idleTimeoutMillis);
        return START_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removing the app's task stops the service too.
        this.stopSelf();
    }
}
