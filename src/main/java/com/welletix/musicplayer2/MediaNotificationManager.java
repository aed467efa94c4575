/*
 * Keeps a media-style notification in step with a media session and turns taps on its buttons back
 * into transport commands. The constructor builds one broadcast PendingIntent per action and
 * fetches a controller for the session token the service exposes. startNotification builds the
 * first notification from the controller's metadata and playback state, then registers the
 * controller callback and this object as a receiver and puts the service in the foreground. From
 * then on each state or metadata change rebuilds the notification under one id, and STATE_NONE or
 * STATE_STOPPED calls stopNotification, which undoes each registration. The started flag,
 * sessionToken, mediaController, playbackState and metadata are shared between these paths and the
 * asynchronous artwork callback.
 */
package com.welletix.musicplayer2;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.RemoteException;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import com.welletix.musicplayer.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import media.player.common.ArtworkCache;
import app.util.ThemeUtils;

public class MediaNotificationManager extends BroadcastReceiver {
    private static final String TAG = "MediaNotificationManager";

    private final PlayServer playService;
    private final NotificationManager notificationManager;

    /**
     * Every PendingIntent here uses this one request code; they stay distinct because their
     * Intents carry different actions, so cancelling one with FLAG_CANCEL_CURRENT leaves the
     * others alone.
     */
    private static final int REQUEST_CODE = 1002;

    public static final String PLAY_ACTION = "com.welletix.musicplayer2.play";
    public static final String PAUSE_ACTION = "com.welletix.musicplayer2.pause";
    public static final String PREV_ACTION = "com.welletix.musicplayer2.prev";
    public static final String NEXT_ACTION = "com.welletix.musicplayer2.next";
    public static final String STOP_ACTION = "com.welletix.musicplayer2.stop";

    private final PendingIntent playIntent;
    private final PendingIntent pauseIntent;
    private final PendingIntent prevIntent;
    private final PendingIntent nextIntent;
    private final PendingIntent stopIntent;
    private final int accentColor;

    /**
     * Set only by updateSessionToken, together with mediaController and transportControls.
     */
    private MediaSessionCompat.Token sessionToken;
    private MediaControllerCompat mediaController;
    private MediaControllerCompat.TransportControls transportControls;

    /**
     * Latest snapshots that createNotification reads; it builds nothing while either one is null.
     */
    private PlaybackStateCompat playbackState;
    private MediaMetadataCompat metadata;

    private static final String CHANNEL_ID = "com.welletix.musicplayer2.MUSIC_CHANNEL_ID";
    private static final int NOTIFICATION_ID = 4122;

    /**
     * Set true only after a notification has actually been posted in the foreground; it makes
     * start and stop run once each and tells updateSessionToken and loadArtwork whether the
     * notification is live.
     */
    private boolean started = false;

    public MediaNotificationManager(PlayServer playService) throws RemoteException {
        Log.e("audioFocusPlayer", "MediaNotificationManager");
        this.playService = playService;

        // Fetches the service's session token and, when one is present, creates mediaController
        // and transportControls before anything uses them.
        updateSessionToken();

        // Theme's primary color, used as the notification color
        accentColor = ThemeUtils.getThemeColor(playService, R.attr.colorPrimary, Color.DKGRAY);

        notificationManager = (NotificationManager) playService.getSystemService(Context.NOTIFICATION_SERVICE);

        // setPackage limits each broadcast to this app's own package.
        String pkg = playService.getPackageName();
        Intent pause = new Intent(PAUSE_ACTION).setPackage(pkg);
        // Each action follows the same three steps: the helper is told the arguments, getBroadcast
        // makes the PendingIntent, and the helper is told the result.
        PushAutoTrackHelper.hookIntentGetBroadcast(playService, REQUEST_CODE, pause, PendingIntent.FLAG_CANCEL_CURRENT);
        pauseIntent = PendingIntent.getBroadcast(playService, REQUEST_CODE, pause, PendingIntent.FLAG_CANCEL_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pauseIntent, playService, REQUEST_CODE, pause,
                PendingIntent.FLAG_CANCEL_CURRENT);
        Intent play = new Intent(PLAY_ACTION).setPackage(pkg);
        PushAutoTrackHelper.hookIntentGetBroadcast(playService, REQUEST_CODE, play, PendingIntent.FLAG_CANCEL_CURRENT);
        playIntent = PendingIntent.getBroadcast(playService, REQUEST_CODE, play, PendingIntent.FLAG_CANCEL_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(playIntent, playService, REQUEST_CODE, play,
                PendingIntent.FLAG_CANCEL_CURRENT);
        Intent prev = new Intent(PREV_ACTION).setPackage(pkg);
        PushAutoTrackHelper.hookIntentGetBroadcast(playService, REQUEST_CODE, prev, PendingIntent.FLAG_CANCEL_CURRENT);
        prevIntent = PendingIntent.getBroadcast(playService, REQUEST_CODE, prev, PendingIntent.FLAG_CANCEL_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(prevIntent, playService, REQUEST_CODE, prev,
                PendingIntent.FLAG_CANCEL_CURRENT);
        Intent next = new Intent(NEXT_ACTION).setPackage(pkg);
        PushAutoTrackHelper.hookIntentGetBroadcast(playService, REQUEST_CODE, next, PendingIntent.FLAG_CANCEL_CURRENT);
        nextIntent = PendingIntent.getBroadcast(playService, REQUEST_CODE, next, PendingIntent.FLAG_CANCEL_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(nextIntent, playService, REQUEST_CODE, next,
                PendingIntent.FLAG_CANCEL_CURRENT);
        Intent stop = new Intent(STOP_ACTION).setPackage(pkg);
        PushAutoTrackHelper.hookIntentGetBroadcast(playService, REQUEST_CODE, stop, PendingIntent.FLAG_CANCEL_CURRENT);
        stopIntent = PendingIntent.getBroadcast(playService, REQUEST_CODE, stop, PendingIntent.FLAG_CANCEL_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(stopIntent, playService, REQUEST_CODE, stop,
                PendingIntent.FLAG_CANCEL_CURRENT);

        // Cancel all notifications
        notificationManager.cancelAll();
    }

    /**
     * If metadata or playback state is still null, createNotification returns null and started
     * stays false, so a later call tries again.
     */
    public void startNotification() {
        if (!started) {
            Log.e("audioFocusPlayer", "startNotification");
            metadata = mediaController.getMetadata();
            playbackState = mediaController.getPlaybackState();

            Notification notification = createNotification();
            if (notification != null) {
                // The callback and receiver are registered only once a notification exists, which
                // keeps them paired with the unregister calls in stopNotification.
                mediaController.registerCallback(controllerCallback);
                IntentFilter filter = new IntentFilter();
                filter.addAction(NEXT_ACTION);
                filter.addAction(PAUSE_ACTION);
                filter.addAction(PLAY_ACTION);
                filter.addAction(PREV_ACTION);
                // Registers for the four actions that onReceive maps to transport controls.
                playService.registerReceiver(this, filter);

                // Posts the notification under NOTIFICATION_ID and makes the service a foreground
                // service in the same call.
                playService.startForeground(NOTIFICATION_ID, notification);
                started = true;
            }
        }
    }

    public void stopNotification() {
        if (started) {
            Log.e("audioFocusPlayer", "stopNotification");
            // Cleared first, so an artwork load that finishes later sees the notification as
            // stopped and does not post it again.
            started = false;
            mediaController.unregisterCallback(controllerCallback);
            try {
                notificationManager.cancel(NOTIFICATION_ID);
                // Throws IllegalArgumentException when the receiver is not registered, which the
                // catch ignores so that stopForeground still runs.
                playService.unregisterReceiver(this);
            } catch (IllegalArgumentException ex) {
                // ignore if the receiver is not registered.
            }
            // true also removes the foreground notification.
            playService.stopForeground(true);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        Log.e("audioFocusPlayer", "onReceive");
        String action = intent.getAction();
        // Each handled action forwards one command to the session, whose resulting state change
        // comes back through controllerCallback and redraws the buttons.
        switch (action) {
            case PLAY_ACTION:
                transportControls.play();
                break;
            case PAUSE_ACTION:
                transportControls.pause();
                break;
            case NEXT_ACTION:
                transportControls.skipToNext();
                break;
            case PREV_ACTION:
                transportControls.skipToPrevious();
                break;
            default:
                break;
        }
    }

    /**
     * Registered only while started; updateSessionToken moves it to each new controller.
     */
    private final MediaControllerCompat.Callback controllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onSessionDestroyed() {
            super.onSessionDestroyed();
            try {
                // A RemoteException is ignored, which leaves the previous token and controller in
                // place.
                updateSessionToken();
            } catch (RemoteException e) {
                // ignored
            }
        }

        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            Log.e("audioFocusPlayer", "onPlaybackStateChanged");
            playbackState = state;
            // NONE or STOPPED removes the notification and the foreground state. Any other state
            // rebuilds it and posts it under the same id, replacing the one shown.
            if (state.getState() == PlaybackStateCompat.STATE_NONE || state.getState() == PlaybackStateCompat.STATE_STOPPED) {
                stopNotification();
                Log.e("audioFocusPlayer", "onPlaybackStateChanged1");
            } else {
                Notification notification = createNotification();
                if (notification != null) {
                    Log.e("audioFocusPlayer", "onPlaybackStateChanged2");
                    notificationManager.notify(NOTIFICATION_ID, notification);
                    PushAutoTrackHelper.onNotify(notificationManager, NOTIFICATION_ID, notification);
                }
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            Log.e("audioFocusPlayer", "onMetadataChanged");
            // The parameter hides the field, so the outer instance is named to store the new
            // metadata.
            MediaNotificationManager.this.metadata = metadata;
            Notification notification = createNotification();
            if (notification != null) {
                Log.e("audioFocusPlayer", "notify");
                notificationManager.notify(NOTIFICATION_ID, notification);
                PushAutoTrackHelper.onNotify(notificationManager, NOTIFICATION_ID, notification);
            }
        }
    };

    private PendingIntent createContentIntent(MediaDescriptionCompat description) {
        Log.e("audioFocusPlayer", "createContentIntent");
        Intent openUI = new Intent();
        // FLAG_ACTIVITY_SINGLE_TOP reuses the activity when it is already on top instead of
        // stacking a new copy, and FLAG_CANCEL_CURRENT makes a fresh PendingIntent on each build.
        openUI.setClassName(playService, "com.lorberex.beautifultv.mvp.ui.activity.NewsMusicActivity");
        openUI.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PushAutoTrackHelper.hookIntentGetActivity(playService, REQUEST_CODE, openUI, PendingIntent.FLAG_CANCEL_CURRENT);
        PendingIntent contentIntent = PendingIntent.getActivity(playService, REQUEST_CODE, openUI,
                PendingIntent.FLAG_CANCEL_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(contentIntent, playService, REQUEST_CODE, openUI,
                PendingIntent.FLAG_CANCEL_CURRENT);
        return contentIntent;
    }

    @SuppressLint("RestrictedApi")
    private Notification createNotification() {
        Log.e("audioFocusPlayer", "createNotification");
        // Callers treat null as nothing to show and skip posting.
        if (metadata == null || playbackState == null) {
            return null;
        }

        MediaDescriptionCompat description = metadata.getDescription();
        String fetchArtUrl = null;
        // The default art stays as the icon when the description has no icon URI.
        Bitmap art = BitmapFactory.decodeResource(playService.getResources(), R.drawable.ic_default_art);
        if (description.getIconUri() != null) {
            String artUrl = description.getIconUri().toString();
            // On a cache hit the cached bitmap is used directly and no fetch starts. On a miss the
            // placeholder is shown and the URL is kept for loadArtwork.
            art = ArtworkCache.getInstance().getCachedArtwork(artUrl);
            if (art == null) {
                // use a placeholder art while the remote art is being downloaded
                art = BitmapFactory.decodeResource(playService.getResources(), R.drawable.ic_default_art);
                fetchArtUrl = artUrl;
            }
        }

        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(playService, CHANNEL_ID);
        // The returned index says which added action is play or pause, so the compact view shows
        // only that button.
        int playPauseButtonPosition = addActions(notificationBuilder);
        // The cancel button and the delete intent both send STOP_ACTION.
        MediaStyle mediaStyle = new MediaStyle()
                .setShowActionsInCompactView(playPauseButtonPosition)
                .setShowCancelButton(true)
                .setCancelButtonIntent(stopIntent)
                .setMediaSession(sessionToken);

        notificationBuilder
                .setStyle(mediaStyle)
                .setDeleteIntent(stopIntent)
                .setColor(accentColor)
                .setSmallIcon(R.drawable.ic_notification)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setContentIntent(createContentIntent(description))
                .setContentTitle(description.getTitle())
                .setContentText(description.getSubtitle())
                .setLargeIcon(art);

        // Sets ongoing only while started. Called from startNotification, started is still false,
        // so this goes to the stopForeground branch before startForeground runs.
        updateForegroundState(notificationBuilder);

        // Load the remote art in the background
        if (fetchArtUrl != null) {
            // The same builder is passed on so that the fetched bitmap can be added to it and the
            // notification posted again.
            loadArtwork(fetchArtUrl, notificationBuilder);
        }

        return notificationBuilder.build();
    }

    @RequiresApi(26)
    private void createNotificationChannel() {
        Log.e("audioFocusPlayer", "createNotificationChannel");
        // Created once; later calls find the channel and skip. IMPORTANCE_LOW shows it without
        // sound.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                    playService.getString(R.string.notification_channel),
                    NotificationManager.IMPORTANCE_LOW);

            notificationChannel.setDescription(playService.getString(R.string.notification_channel_description));

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Adds previous when allowed, then play or pause, then next when allowed, and returns the
     * index of play or pause. Example: with both skip actions allowed and STATE_PLAYING, the
     * buttons are previous, pause, next and it returns 1. Without the previous action they are
     * pause, next and it returns 0.
     */
    private int addActions(NotificationCompat.Builder builder) {
        Log.e("notification", "addActions1");
        int playPauseButtonPosition = 0;

        // If skip to previous action is enabled
        if ((playbackState.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) != 0) {
            builder.addAction(R.drawable.ic_skip_previous_white_24dp,
                    playService.getString(R.string.label_previous), prevIntent);

            // If there is a "skip to previous" button, the play/pause button will
            // be the second item so we increase the playPauseButtonPosition
            playPauseButtonPosition = 1;
            Log.e("notification", "addActions2");
        }

        // Play or pause button, depending on the current state.
        int label;
        int icon;
        PendingIntent intent;
        // Only STATE_PLAYING shows pause; buffering, paused and every other state show play.
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            label = R.string.label_pause;
            icon = R.drawable.uamp_ic_pause_white_24dp;
            intent = pauseIntent;
        } else {
            label = R.string.label_play;
            icon = R.drawable.uamp_ic_play_arrow_white_24dp;
            intent = playIntent;
        }
        builder.addAction(new NotificationCompat.Action(icon, playService.getString(label), intent));
        Log.e("notification", "addActions3");

        // If skip to next action is enabled
        if ((playbackState.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0) {
            builder.addAction(R.drawable.ic_skip_next_white_24dp,
                    playService.getString(R.string.label_next), nextIntent);
            Log.e("notification", "addActions4");
        }

        return playPauseButtonPosition;
    }

    /**
     * Update the state based on a change on the session token. Called either when
     * we are running for the first time or when the media session owner has destroyed the session
     * (see {@link MediaControllerCompat.Callback#onSessionDestroyed()})
     */
    private void updateSessionToken() throws RemoteException {
        Log.e("audioFocusPlayer", "updateSessionToken");
        MediaSessionCompat.Token freshToken = playService.getSessionToken();
        // Acts only when a token appears or differs from the held one; equal tokens or two nulls
        // change nothing. If the fresh token is null, sessionToken becomes null while
        // mediaController and transportControls keep their old objects.
        if ((sessionToken == null && freshToken != null) ||
                (sessionToken != null && !sessionToken.equals(freshToken))) {
            if (mediaController != null) {
                // The callback is taken off the old controller before it is replaced, so it never
                // listens to two sessions.
                mediaController.unregisterCallback(controllerCallback);
            }
            sessionToken = freshToken;
            if (sessionToken != null) {
                mediaController = new MediaControllerCompat(playService, sessionToken);
                transportControls = mediaController.getTransportControls();
                // Registers on the new controller only while started, since otherwise
                // startNotification registers it later.
                if (started) {
                    mediaController.registerCallback(controllerCallback);
                }
            }
        }
    }

    private void loadArtwork(String artUrl, NotificationCompat.Builder builder) {
        // The state object is captured by reference, and any onPlaybackStateChanged stores a new
        // object. So art that arrives after a state change is dropped, because a notification
        // built from the newer state has already been posted.
        final PlaybackStateCompat builtState = playbackState;
        ArtworkCache.getInstance().fetch(artUrl, new ArtworkCache.PlayerCallback() {
            @Override
            public void onFetched(String s, Bitmap bitmap, Bitmap smallBitmap) {
                // The bitmap is applied only while the notification is still live and the current
                // metadata's icon URI equals the fetched URL, so art for a track that has already
                // changed is discarded.
                if (started && playbackState == builtState && metadata != null &&
                        metadata.getDescription().getIconUri() != null &&
                        metadata.getDescription().getIconUri().toString().equals(s)) {
                    // If the media is still the same, update the notification:
                    notificationManager.cancel(NOTIFICATION_ID);
                    Log.e("notification", "addActions00");
                    // Sets the new art on the builder from the earlier build, so the buttons and
                    // texts stay as they were when that build ran.
                    builder.setLargeIcon(bitmap);
                    Notification notification = builder.build();
                    notificationManager.notify(NOTIFICATION_ID, notification);
                    PushAutoTrackHelper.onNotify(notificationManager, NOTIFICATION_ID, notification);
                }
            }
        });
    }

    private void updateForegroundState(NotificationCompat.Builder notificationBuilder) {
        if (playbackState != null && started) {
            // Only a playing notification is marked ongoing. Paused or any other state leaves it
            // non-ongoing.
            notificationBuilder.setOngoing(playbackState.getState() == PlaybackStateCompat.STATE_PLAYING);
        } else {
            // Reached when not started or when no state is known, and it leaves foreground with
            // the notification removed.
            playService.stopForeground(true);
        }
    }


}
