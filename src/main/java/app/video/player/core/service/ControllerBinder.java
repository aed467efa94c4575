/*
 * initPlayer builds an engine with the chosen decoding, and getPlayer returns the latest one, so
 * initPlayer is called before getPlayer.
 */
package app.video.player.core.service;

import app.video.player.core.api.VideoPlayer;

/**
 * What the video service's binder offers a bound player view: build the engine (with or without
 * hardware decoding), get the one built last, and release the service's controller.
 */
public interface ControllerBinder {

    VideoPlayer getPlayer();

    void release();

    VideoPlayer initPlayer(boolean hardwareDecode);
}
