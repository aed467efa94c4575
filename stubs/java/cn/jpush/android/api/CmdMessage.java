// Stand-in for JPush (CmdMessage): a message handed to JPushMessageReceiver.
package cn.jpush.android.api;

/**
 * No fields or methods; a message object that is only passed along.
 */
public class CmdMessage {
}
