// Stand-in for the vendor live-push SDK (package flylive.stream, named h.a by the code; real class names unknown): the SDK's log switch.
package h.a.g;

public class f_2 {
    private static boolean enabled;

    /** Turns the SDK's log on or off. */
    public static void d(boolean enable) {
        enabled = enable;
    }
}
