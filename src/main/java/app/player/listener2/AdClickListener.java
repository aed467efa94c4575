/*
 * Callback for an ad click, receiving the click URL, skippable flag and ad item.
 */
package app.player.listener2;

import app.media.api.MediaItem;

public interface AdClickListener {
    void onAdClick(String url, boolean skippable, MediaItem adInfo);
}
