/*
 * Handles the events of the pause-time advertisement for a VideoPlayer. Completion and close both
 * clear isAdpuaseplay and adpauseImageItem and hide mAdvertiseView, and only completion also shows
 * the controller view again. Progress and start events are ignored.
 */
package player.ads;

import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

import app.player.listener2.AdEventListener;

//暂停广告播放事件
public class AdPauseListener implements AdEventListener {

    private VideoPlayer player;

    public AdPauseListener(VideoPlayer videoPlayerView) {
        this.player = videoPlayerView;
    }

    @Override
    public void onProgress(int countdown) {

    }

    @Override
    public void onComplete() {
        player.isAdpuaseplay = false;
        player.adpauseImageItem = null;
        player.mAdvertiseView.hide();
        player.showControlerView();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onClose() {
        player.isAdpuaseplay = false;
        player.adpauseImageItem = null;
        player.mAdvertiseView.hide();
    }
}
