/*
 * Declares a playable entry's readiness flag, duration and title.
 */
package app.media.api;

/**
 * 播放条目.
 */
public interface PlayableItem {
    boolean isReady();

    int getDuration();

    String getTitle();
}
