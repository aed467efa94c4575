package app.video.player.core.api;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The playback engine the video service builds for the player views (VideoService.VideoBinder):
 * an ijkplayer media player; IjkPlayerConfig is the configured ijk implementation.
 */
public interface VideoPlayer extends IMediaPlayer {
}
