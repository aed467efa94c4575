// Stand-in for JPush (CustomMessage): a custom (in-app) message handed to JPushMessageReceiver.
package cn.jpush.android.api;

/**
 * Holds a custom message's id, title, text and extra, which toString prints.
 */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", title=" + title + ", message=" + message + ", extra=" + extra + "}";
    }
}
