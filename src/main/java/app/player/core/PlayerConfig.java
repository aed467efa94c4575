/*
 * Holds the settings MusicPlayer reads: shuffle goes to the engine, and timeoutMillis is sought to
 * on the first prepare.
 */
package app.player.core;

/**
 * Settings PlayServer hands to the music player: shuffle order, and timeoutMillis, the position
 * (ms) the first played item starts from (PlayServer passes the screen's saved position, given in
 * seconds, times 1000).
 */
public class PlayerConfig {

    private boolean shuffle;
    /**
     * Defaults to 0, which MusicPlayer treats as no start position.
     */
    private int timeoutMillis;

    public PlayerConfig() {
    }

    public boolean isShuffle() {
        return shuffle;
    }

    public void setShuffle(boolean shuffle) {
        this.shuffle = shuffle;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
