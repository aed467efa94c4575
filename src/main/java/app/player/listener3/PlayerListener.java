/*
 * One type extending all seven ArcMediaPlayer listener interfaces, so a single object can be
 * registered for every callback.
 */
package app.player.listener3;

import com.talmerex.MediaPlayer.ArcMediaPlayer;

public interface PlayerListener<T> extends ArcMediaPlayer.OnBufferingUpdateListener,
        ArcMediaPlayer.OnCompletionListener, ArcMediaPlayer.OnErrorListener,
        ArcMediaPlayer.OnInfoListener, ArcMediaPlayer.OnPreparedListener,
        ArcMediaPlayer.OnSeekCompleteListener, ArcMediaPlayer.OnVideoSizeChangedListener {

}
