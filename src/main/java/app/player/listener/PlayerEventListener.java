/*
 * Same callbacks as PlaybackListener plus resume, a full-screen toggle reporting the new mode, and
 * a no-argument onVideoComletionAd.
 */
package app.player.listener;

public interface PlayerEventListener {
    void onPrepared(int state);

    void onPlayingBufferCache(int state, int percent);

    void onSeekComplete(int state);

    void onSeek(int state, long currentPosition, long pendingPosition);

    void onstartBuffer(int state);

    void onEndBuffer(int state);

    void onResume(int state);

    void onpause(int state);

    void onstop(int state);

    void oncomplete(int state);

    void onError(int state, int arg1, int arg2);

    void ontoggleFullScreen(int state, boolean fullScreen);

    void onVideoComletionAd();
}
