/*
 * Adds nothing to IjkMediaPlayer but the VideoPlayer type, so a configured ijk player can be
 * returned wherever the service expects a VideoPlayer.
 */
package app.video.player.core.ijk.option;

import app.video.player.core.api.VideoPlayer;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * An IjkMediaPlayer set up through its options (PlayerTools.createIjkPlayerConfig sets decoding,
 * frame dropping and start-on-prepared) and handed out as the service's VideoPlayer.
 */
public class IjkPlayerConfig extends IjkMediaPlayer implements VideoPlayer {

    public IjkPlayerConfig() {
        super();
    }
}
