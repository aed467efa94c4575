/*
 * Static volatile fields read by the crash-report classes: debug gates Logger2.debug, and callback
 * may stay null.
 */
package app.crash.report;

/** Where the crash reporter tells the app about saved and sent reports, and its debug switch. */
public final class CallbackHolder {
    public static volatile boolean debug = false;
    public static volatile SendCallback callback;

    private CallbackHolder() {
    }
}
