/*
 * Declares PlaybackHelper, a class with no fields or methods.
 */
package app.player.control;

public class PlaybackHelper {
}
