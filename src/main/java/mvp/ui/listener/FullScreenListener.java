/*
 * Callback asking the host to toggle full-screen mode, with a landscape flag.
 */
package mvp.ui.listener;

public interface FullScreenListener {

    void toggleFullScreen(boolean landscape);
}
