/*
 * Handler bound to the given looper that, on message 1, tells the player's event handler and then
 * stops the player. It does nothing when the player's timeout is 0, and it ignores every other
 * message code.
 */
package com.talmerex.MediaPlayer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class ArcMediaPlayer$2 extends Handler {
	public final ArcMediaPlayer player;

	public ArcMediaPlayer$2(ArcMediaPlayer paramArcMediaPlayer, Looper arg2) {
		super(arg2);
		this.player = paramArcMediaPlayer;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		Log.d("ArcMediaPlayer", "what = " + paramMessage.what + ", timeout = "
				+ ArcMediaPlayer.getTimeout(this.player));
		if (1 == paramMessage.what) {
        	// Clears any other queued message-1 entries, so a duplicate does not repeat the stop.
        	this.player.timeoutHandler.removeMessages(1);
			if (ArcMediaPlayer.getTimeout(this.player) != 0L)
				try {
					Message localMessage = new Message();
					// Posted at the front of the event queue so it is handled before anything
					// already pending, and before stop() runs.
					localMessage.what = 100;
					localMessage.arg1 = 100015;
					ArcMediaPlayer.getEventHandler(this.player).sendMessageAtFrontOfQueue(
							localMessage);

					ArcMediaPlayer.setStoppedPosition(this.player, this.player.getCurrentPosition());
					this.player.stop();
				} catch (Exception localException) {
				}
		}
	}
}
