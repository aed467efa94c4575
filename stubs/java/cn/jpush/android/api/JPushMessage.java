// Stand-in for JPush (JPushMessage): a message handed to JPushMessageReceiver.
package cn.jpush.android.api;

public class JPushMessage {
}
