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

    @Override
    public void onAdError(boolean b, int i, int i2) {
        // b splits the same way as in onAdCompletion: true is handled as the start ad and resumes
        // the main item, false as the end ad and calls showView().
        player.getLoadingViewControl().i();
        Log.e(logTag, "onAdonError=" + b);
        if (b) {
            //视频广告播放出错，继续播放
            if (player.adVideoView.N()) {
                player.showVideoSurfaceView();
                player.hideAdcontrolview();
                player.adVideoView.H();

                player.playobj(player.getCurrentMediaIndex());
            } else {
                player.adVideoView.R();
            }
        } else {
            if (player.adVideoView.N()) {
                player.showVideoSurfaceView();
                player.hideAdcontrolview();
                player.adVideoView.H();
                player.showView();
            } else {
                player.adVideoView.R();
            }
        }
    }

    @Override
    public void onAdCompletion(boolean b) {
        Log.e(logTag, "onAdCompletion=" + b + "==" + player.adVideoView.N());
        if (b) {
            // N() is read once so that adComplete and the branch see the same value.
            boolean b2 = player.adVideoView.N();
            player.adComplete(b2, AdPlayListener.ADType.START_AD);
            if (b2) {
                //广告播放完成，继续播放
                player.showVideoSurfaceView();
                player.hideAdcontrolview();
                // Pending handler messages with what 14 are dropped before the main item resumes.
                player.getHandler().removeMessages(14);
                player.adVideoView.H();
                Log.e(logTag, "currentMediaIndex==" + player.currentMediaIndex);
                player.clearAdStartItem();
                player.showLoadingView();
                // Uses the currentMediaIndex field directly, while onAdError reads it through
                // getCurrentMediaIndex().
                player.playobj(player.currentMediaIndex);
            } else {
                player.adVideoView.R();
            }
        } else {
            boolean b2 = player.adVideoView.N();
            player.adComplete(b2, AdPlayListener.ADType.END_AD);
            if (b2) {
                player.showVideoSurfaceView();
                player.getHandler().removeMessages(14);
                player.adVideoView.H();
                player.hideAdcontrolview();
                player.showView();

            } else {
                player.adVideoView.R();
            }
        }
    }

    @Override
    public void onAdPrepared(boolean b) {
        Log.e(logTag, "onAdPrepared=" + b);
        // Only the start-ad case hides the main surface and calls d0(); both cases call e0().
        if (b) {
            //广告视频准备播放
            player.hideVideoSurfaceView();
            player.adVideoView.d0();
            player.adVideoView.e0();
        } else {
            //广告视频准备播放，
            player.adVideoView.e0();
        }
    }

    @Override
    public void onAdFull(boolean b) {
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
        // Only info code 701 is acted on; all other codes are only logged.
        if (i == 701) {
            player.getHandler().removeMessages(14);
        }
    }
}
