/*
 * Holds one compile-time boolean flag, fixed at false here.
 */
package app.rtc.engine;

public final class DebugFlags {

  public static final boolean ENABLED = false;
}
