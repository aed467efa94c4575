// Stand-in for Android Upload Service 4.x (data.UploadNotificationStatusConfig): title and message of one notification state.
package net.gotev.uploadservice.data;

public class UploadNotificationStatusConfig {
    public final String title;
    public final String message;

    public UploadNotificationStatusConfig(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
