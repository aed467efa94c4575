/*
 * Callbacks that report ad info, errors, preparation and completion with flags and codes, plus
 * full-screen changes.
 */
package app.player.listener2;

public interface PlayerStateListener {

    void onAdInfo(boolean ad, int what, int extra);

    void onAdFull(boolean full);

    void onAdError(boolean ad, int what, int extra);

    void onAdPrepared(boolean ad);

    void onAdCompletion(boolean ad);

}
