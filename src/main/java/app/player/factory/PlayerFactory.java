/*
 * Contract for building an ArcMediaPlayer from a Context with a MediaCodec flag, getting one, and
 * releasing.
 */
package app.player.factory;

import android.content.Context;

import com.talmerex.MediaPlayer.ArcMediaPlayer;

public interface PlayerFactory {

    ArcMediaPlayer getPlayer();

    ArcMediaPlayer createPlayer(Context context, boolean enableMediaCodec);

    public void release();

}
