/*
 * Callbacks to hide, reset, show or skip an ad control, and to report its URL.
 */
package app.player.listener2;

public interface AdControlListener {
    void onHide();

    void onReset();

    void onShow();

    void onSkip();

    String getUrl();
}
