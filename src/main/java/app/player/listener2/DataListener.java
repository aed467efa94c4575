/*
 * Callback that delivers a music item together with two integer values.
 */
package app.player.listener2;

import app.media.api.MusicItem;

public interface DataListener {
    void onData(MusicItem musicItem, int first, int second);
}
