package app.player.listener2;

/**
 * Player state changes; each callback receives the new flag value.
 */
public interface PlayerStateListener {

    void onAdShown(boolean ad, int media, int id);

    void onMuted(boolean mute);

    void onPlayChanged(boolean play, int step, int progress);

    void onFullScreen(boolean isFull);

    void onPaused(boolean pause);

}
