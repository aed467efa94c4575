/*
 * Drives a VideoPlayer through the life of its ad video view. In every callback the boolean
 * argument selects the start-ad path when true and the end-ad path when false. On errors and
 * completions, adVideoView.isLastAd() decides between moving to the next ad and finishing.
 * Finishing restores the main video surface, hides the ad controls and stops the ad view; after
 * that a start ad plays the main item with playobj, while an end ad calls showView. Preparation
 * starts the ad, full-screen events go to toggleFullScreen, and info code 701 cancels handler
 * message 14.
 */
package player.ads;

import android.util.Log;

import com.ixnevex.cloud.ijkplayers.listener.AdPlayListener;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

import app.player.listener2.PlayerStateListener;

/**
 *
 * 广告器播放监听器
 *
 */
public class AdVideoPlayListener implements PlayerStateListener {

    private String logTag = "AdVideoPlayListener";
    private VideoPlayer player;

    public AdVideoPlayListener(VideoPlayer videoPlayerView) {
        this.player = videoPlayerView;
    }

    /**
     * Errors never call adComplete, and the loading view is hidden first whichever path is taken.
     */
    @Override
    public void onAdError(boolean b, int i, int i2) {
        player.getLoadingViewControl().hideAll();
        Log.e(logTag, "onAdonError=" + b);
        if (b) {
            //视频广告播放出错，继续播放
            if (player.adVideoView.isLastAd()) {
                player.showVideoSurfaceView();
                player.hideAdcontrolview();
                player.adVideoView.stop();

                player.playobj(player.getCurrentMediaIndex());
            } else {
                player.adVideoView.playNext();
            }
        } else {
            // After the last end ad fails, the player returns to its own view through showView
            // instead of starting playback.
            if (player.adVideoView.isLastAd()) {
                player.showVideoSurfaceView();
                player.hideAdcontrolview();
                player.adVideoView.stop();
                player.showView();
            } else {
                player.adVideoView.playNext();
            }
        }
    }

    /**
     * Completion first reports to adComplete with the last-ad flag and the ad type, then branches;
     * unlike the error path, it also removes handler message 14 before stopping the ad.
     */
    @Override
    public void onAdCompletion(boolean b) {
        Log.e(logTag, "onAdCompletion=" + b + "==" + player.adVideoView.isLastAd());
        if (b) {
            // isLastAd() is read once so that adComplete and the branch see the same value.
            boolean b2 = player.adVideoView.isLastAd();
            player.adComplete(b2, AdPlayListener.ADType.START_AD);
            if (b2) {
                //广告播放完成，继续播放
                player.showVideoSurfaceView();
                player.hideAdcontrolview();
                // Pending messages with code 14 are removed before the ad view stops, so none of
                // them is delivered after the switch back to the main content.
                player.getHandler().removeMessages(14);
                player.adVideoView.stop();
                Log.e(logTag, "currentMediaIndex==" + player.currentMediaIndex);
                // The start item is cleared and the loading view shown before playobj, so the main
                // item starts behind a loading indicator.
                player.clearAdStartItem();
                player.showLoadingView();
                player.playobj(player.currentMediaIndex);
            } else {
                player.adVideoView.playNext();
            }
        } else {
            boolean b2 = player.adVideoView.isLastAd();
            player.adComplete(b2, AdPlayListener.ADType.END_AD);
            if (b2) {
                player.showVideoSurfaceView();
                player.getHandler().removeMessages(14);
                player.adVideoView.stop();
                player.hideAdcontrolview();
                player.showView();

            } else {
                player.adVideoView.playNext();
            }
        }
    }

    @Override
    public void onAdPrepared(boolean b) {
        // Both branches end in adVideoView.start(), so a prepared ad always begins playing.
        Log.e(logTag, "onAdPrepared=" + b);
        // Only the start-ad case hides the main surface and calls updateVideoLayout(); both cases call start().
        if (b) {
            //广告视频准备播放
            player.hideVideoSurfaceView();
            player.adVideoView.updateVideoLayout();
            player.adVideoView.start();
        } else {
            //广告视频准备播放，
            player.adVideoView.start();
        }
    }

    @Override
    public void onAdFull(boolean b) {
        // The flag is passed to toggleFullScreen unchanged.
        Log.e(logTag, "onFull=" + b);
        if (b) {
            player.toggleFullScreen(true);
        } else {
            player.toggleFullScreen(false);
        }
    }

    @Override
    public void onAdInfo(boolean b, int i, int i2) {
        Log.e(logTag, "onAdInfo=" + b);
        // Only info code 701 has an effect here, which is removing handler message 14; every other
        // code is just logged.
        if (i == 701) {
            player.getHandler().removeMessages(14);
        }
    }
}
