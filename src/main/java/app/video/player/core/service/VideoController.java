/*
 * Builds the ongoing, low-priority notification a service hands to startForeground, and later
 * takes it down again. createNotification has to run before startForeground, because on Android O
 * and later the notification's channel must already exist. release undoes both steps: it leaves
 * the foreground state and cancels the notification by NOTIFICATION_ID.
 */
package app.video.player.core.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Foreground side of the video service: the ongoing notification that keeps background playback
 * alive (VideoService.startForeground), removed again on release.
 */
public class VideoController {

    /**
     * The channel created in createNotification and the notification builder share this id. The
     * channel is created only once, while the manager does not yet know this id.
     */
    public static final String CHANNEL_ID = "video_background_play";
    /**
     * The owning service passes this id to startForeground, and release cancels under the same id,
     * so the two calls must use this one constant.
     */
    public static final int NOTIFICATION_ID = 10086;

    private final Service service;

    public VideoController(Service service) {
        this.service = service;
    }

    /** The ongoing notification, with its channel created first on Android O and later. */
    public Notification createNotification() {
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The app's label serves both as the channel's user-visible name and as the notification
        // title.
        CharSequence appName = service.getApplicationInfo().loadLabel(service.getPackageManager());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm != null
                && nm.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            nm.createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(service.getApplicationInfo().icon)
                .setContentTitle(appName)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();
    }

    /** Leaves the foreground and removes the notification. */
    public void release() {
        service.stopForeground(true);
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancel(NOTIFICATION_ID);
    }
}
