// Stand-in for JPush (CustomMessage): a message handed to JPushMessageReceiver.
package cn.jpush.android.api;

public class CustomMessage {
}
