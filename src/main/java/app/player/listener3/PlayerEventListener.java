/*
 * Callback contract for player events, each receiving the ArcMediaPlayer that raised it: buffering
 * percent, completion, preparation, seek completion and size change, plus error, info and message
 * codes that return a boolean.
 */
package app.player.listener3;

import com.talmerex.MediaPlayer.ArcMediaPlayer;

public interface PlayerEventListener {

    /**
     * Buffering update
     */
    void onBufferingUpdate(ArcMediaPlayer arcMediaPlayer, int percent);

    /**
     * The end of play
     */
    void onCompletion(ArcMediaPlayer arcMediaPlayer);

    /**
     * Playback error
     */
    boolean onError(ArcMediaPlayer arcMediaPlayer, int what, int extra);

    /**
     * 播放器信息回调
     */
    boolean onInfo(ArcMediaPlayer arcMediaPlayer, int what, int extra);

    /**
     * 播放器准备完成
     */
    void onPrepared(ArcMediaPlayer arcMediaPlayer);


    void onSeekComplete(ArcMediaPlayer arcMediaPlayer);

    void onVideoSizeChanged(ArcMediaPlayer arcMediaPlayer, int width, int height);

    /**
     * Has the same shape as onInfo.
     */
    boolean onMessage(ArcMediaPlayer mp, int what, int extra);

}
