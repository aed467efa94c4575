/*
 * Network listener that asks the player to resolve its domain again when netContent reports true.
 * A false report does nothing.
 */
package com.talmerex.MediaPlayer;

public class ArcMediaPlayer$4 implements DnsServersDetector.NetContentListener {
	public final ArcMediaPlayer player;

	public ArcMediaPlayer$4(ArcMediaPlayer paramArcMediaPlayer) {
		this.player = paramArcMediaPlayer;
	}

	@Override
	public void netContent(boolean paramBoolean) {
		if (paramBoolean)
			ArcMediaPlayer.resolveDomain(this.player, ArcMediaPlayer.getDomain(this.player));
	}
}
