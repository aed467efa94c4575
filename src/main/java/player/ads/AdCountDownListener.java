/*
 * Reacts to the countdown events of an advertisement shown on a VideoPlayer. onProgress keeps the
 * latest remaining count, and onComplete subtracts it from the player's adTotalTime before it
 * hides the ad view and reports through adComplete. Two flags, set beforehand through setStartAd
 * and setAdPlayed, choose the branch on completion or close. startAd selects between the start ad
 * and the end ad, and adPlayed selects between going on to the main content and letting
 * adVideoView play its next ad.
 */
package player.ads;

import android.util.Log;

import com.ixnevex.cloud.ijkplayers.listener.AdPlayListener;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

import app.player.listener2.AdEventListener;

/**
 * 广告计时器.
 */
public class AdCountDownListener implements AdEventListener {
    private VideoPlayer player;
    private boolean startAd = false;
    private boolean adPlayed = false;

    public AdCountDownListener(VideoPlayer videoPlayerView) {
        this.player = videoPlayerView;
    }

    /**
     * Holds the last value from onProgress and stays 0 if no progress event arrived, in which case
     * onComplete leaves adTotalTime unchanged.
     */
    private int countDown = 0;
    @Override
    public void onProgress(int countdown) {
        this.countDown = countdown;
    }

    @Override
    public void onComplete() {
        // Example: an adTotalTime of 30 with a last countdown of 5 leaves 25.
        player.adTotalTime -= countDown;
        player.mAdvertiseView.hide();

        Log.w("FUCK"," player.adTotalTime:"+ player.adTotalTime+" mCountDown:"+countDown);
        // startAd selects the pre-roll branch, otherwise the post-roll one. adPlayed decides
        // between resuming the player and calling adVideoView.playNext().
        if (startAd) {
            //前贴
            player.adComplete(adPlayed, AdPlayListener.ADType.START_AD);
            // For a start ad with adPlayed set, the ad start item is cleared and the loading view
            // is shown before playobj starts the item at currentMediaIndex.
            if (adPlayed) {
                player.hideAdcontrolview();
                player.clearAdStartItem();
                player.showLoadingView();
                player.playobj(player.currentMediaIndex);
            } else {
                player.adVideoView.playNext();
            }
        } else {
            //后贴
            player.adComplete(adPlayed, AdPlayListener.ADType.END_AD);
            if (adPlayed) {
                player.hideAdcontrolview();
                player.showView();
            } else {
                player.adVideoView.playNext();
            }
        }
    }

    /**
     * Both onComplete and onClose read this flag, so it must be set before they run; it defaults
     * to false, which takes the end-ad path.
     */
    public void setStartAd(boolean bol) {
        this.startAd = bol;
    }

    public void setAdPlayed(boolean adPlayed) {
        this.adPlayed = adPlayed;
    }

    @Override
    public void onStart() {
        Log.e("onStart()","onStart()");
        player.sendAdImageMsg();
    }

    /**
     * Closing mirrors completion but skips adComplete and the adTotalTime update, calls
     * removeAdImageMsg, and in the start-ad case neither clears the start item nor shows the
     * loading view.
     */
    @Override
    public void onClose() {
        player.mAdvertiseView.hide();
        player.removeAdImageMsg();
        if (startAd) {
            //前贴
            if (adPlayed) {
                player.playobj(player.currentMediaIndex);
                player.hideAdcontrolview();
            } else {
                player.adVideoView.playNext();
            }
        } else {
            //后贴
            if (adPlayed) {
                player.hideAdcontrolview();
                player.showView();
            } else {
                player.adVideoView.playNext();
            }
        }
    }
}
