/*
 * Bundles the IMediaPlayer callbacks for prepared, buffering progress, completion, seek
 * completion, errors and info, so one object can be registered for all of them.
 */
package app.player.listener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface MediaPlayerListener extends IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener{
}
