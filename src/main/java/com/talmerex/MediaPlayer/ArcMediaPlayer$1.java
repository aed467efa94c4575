/*
 * Background thread that resolves the player's domain with GslbResolver and passes each returned
 * domain and address, as a string, to ArcMediaPlayer.addResolvedAddress in the order the resolver
 * returned them.
 */
package com.talmerex.MediaPlayer;

import java.util.List;

public class ArcMediaPlayer$1 extends Thread {
	public final ArcMediaPlayer player;

	public ArcMediaPlayer$1(ArcMediaPlayer paramArcMediaPlayer) {
		super();
		this.player = paramArcMediaPlayer;
	}

	@Override
	public void run() {
	   	GslbResolver gslb = new GslbResolver(ArcMediaPlayer.getDomain(this.player));
        List<GslbResolver.Result> ips = gslb.resolve();
		for (GslbResolver.Result res : ips) {
			ArcMediaPlayer.addResolvedAddress(this.player, res.domain, res.address.toString());
		}
	}
}
