/*
 * Runnable that asks the player's domain dispatcher for a new URL for the given domain and URL,
 * stores the result on the player, and reports the outcome to the player's event handler.
 */
package com.talmerex.MediaPlayer;

import android.os.Message;
import android.util.Log;

public class ArcMediaPlayer$3 implements Runnable {
	public final ArcMediaPlayer player;
	public final String domain;
	public final String url;
	public final Message message;

	public ArcMediaPlayer$3(ArcMediaPlayer paramArcMediaPlayer, String paramString1,
			String paramString2, Message paramMessage) {
		this.player = paramArcMediaPlayer;
		this.domain = paramString1;
		this.url = paramString2;
		this.message = paramMessage;
	}

	@Override
	public void run() {
		ArcMediaPlayer.setDispatchedUrl(this.player, ArcMediaPlayer.getDomainDispatcher(this.player).dispatch(this.domain,
				this.url));
		Log.e("ArcMediaPlayer", "startDispatchDomain new url = "
				+ ArcMediaPlayer.getDispatchedUrl(this.player));
		// A non-null URL sends 10001. Otherwise the saved message is forwarded only when its what
		// is 100, so any other message is dropped.
		if (ArcMediaPlayer.getDispatchedUrl(this.player) != null)
			ArcMediaPlayer.getEventHandler(this.player).sendEmptyMessage(10001);
		else if (100 == this.message.what)
			ArcMediaPlayer.getEventHandler(this.player).sendMessage(this.message);
	}
}
