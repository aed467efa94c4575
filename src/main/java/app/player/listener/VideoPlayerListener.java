/*
 * Like MediaPlayerListener, but it also receives the player's video size changes.
 */
package app.player.listener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface VideoPlayerListener extends IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener,
        tv.danmaku.ijk.media.player.IMediaPlayer.OnVideoSizeChangedListener {

}
