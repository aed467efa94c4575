/*
 * Callbacks for the ad lifecycle: start, progress with a duration, completion and close.
 */
package app.player.listener2;

public interface AdEventListener {
    void onClose();

    void onComplete();

    void onProgress(int duration);

    void onStart();
}
