/*
 * Plays a list of ad items through an ijkplayer instance drawn onto a texture view, while keeping
 * a running countdown and an optional configured ad duration. playAd builds a fresh IjkMediaPlayer
 * for the chosen index, wires the shared AdPlayerListener to it and prepares it asynchronously;
 * local items go to the player, and other items are handed to VideoPlayer to show as images. The
 * listener and AdMessageHandler share the state fields (playState, stopped, prepared,
 * configDuration, durationExpired). The handler's message 14 loop refreshes the countdown every
 * 500 ms while an ad runs. videoPlayer, adStatsReporter, adCallback and the ad list must be set
 * before playAd, since they are dereferenced without null checks.
 */
package com.ixnevex.cloud.ijkplayersdk.video;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixnevex.cloud.ijkplayersdk.video.control.VideoAdTextureView;

import app.player.listener.VideoPlayerListener;
import app.media.api.MediaItem;
import app.player.listener2.PlayerStateListener;
import app.player.control.danmu.ControlBarViewControl;
import app.player.control.danmu.InfoOverlay;
import app.player.overlay.AdControlView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class AdVideoView {

    private static final String TAG = "AdVideoView";
    /**
     * Values for playState and targetState; isPlayerValid treats ERROR, IDLE and PREPARING as
     * having no usable player.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;
    private static final int STATE_SURFACE_WAIT = 6;
    private static final int STATE_RESERVED = 7;
    private static final int STATE_RELEASED = 8;
    public static final int ASPECT_FIT = 0;
    public static final int ASPECT_FILL = 1;
    public static final int ASPECT_WRAP = 2;
    public static final int ASPECT_MATCH = 3;
    /**
     * The video size comes from onVideoSizeChanged and is read by updateVideoLayout to size the
     * texture view; sarNum and sarDen are only stored.
     */
    private int videoWidth, videoHeight, sarNum, sarDen, videoRotation, videoRotationDegrees;
    private int retryCount;
    private Context context;
    private int playMode = 1;

    /**
     * playAd creates this view on first use, and releaseAdView nulls it so that the next playAd
     * creates and inserts a new one.
     */
    public VideoAdTextureView adTextureView;
    public VideoPlayer videoPlayer;

    public IMediaPlayer mediaPlayer = null;

    private AdMessageHandler handler;
    private boolean prepared = false;
    /**
     * Set by stop, onCompletion and onError, and cleared by onPrepared; while it is set, message
     * 14 returns without rescheduling, which ends the countdown loop.
     */
    public boolean stopped;
    private boolean buffering = false;
    public InfoOverlay adCallback;
    public AdControlView adStatsReporter;
    private ControlBarViewControl adController;
    /**
     * One listener instance is reused for every player that playAd creates, so its countAdDuration
     * flag carries across players.
     */
    private AdPlayerListener playerListener = new AdPlayerListener();
    /**
     * Set by onError so that a later onCompletion is ignored; it is reset only when playAd reaches
     * prepareAsync for a local item with a non-empty URL.
     */
    private boolean hasError = false;
    private MediaItem currentAd;
    private List<MediaItem> adList = new ArrayList<MediaItem>();
    /**
     * Cached by getCurrentPositionSec and used as the arg1 snapshot for message 18.
     */
    private int currentPositionSec = 0;
    /**
     * A value of -1 or 0 means no configured duration; playAd loads it from the current ad's
     * getBitrate value unless durationExpired is set.
     */
    private int configDuration = -1;
    private boolean isVideoAd = false;
    private int currentIndex = 0;
    private String videoUrl;
    private long startPosition;
    /**
     * Set when onCompletion replays the same ad to fill the remaining configured time, so that
     * playAd keeps the reduced configDuration instead of reloading it.
     */
    private boolean durationExpired = false;
    private long lastUpdateTime;
    private PlayerStateListener adPlayCallback;

    public void onAdEnded() {

    }

    public void onAdPaused() {

    }

    public void onAdShown() {

    }

    public void onAdHidden() {

    }

    public void onSurfaceUpdated(Surface surface) {

    }

    /**
     * playState tracks what the player is actually doing, and targetState what was last requested;
     * start and pause record the target even when no valid player exists.
     */
    private int playState = STATE_IDLE;
    private int targetState = STATE_IDLE;

    public AdVideoView(Context context) {
        this.context = context;
        handler = new AdMessageHandler();
    }

    /**
     * With false, targetState survives, so a state requested before playAd restarts the player is
     * kept.
     */
    private void releasePlayer(boolean isReleaseAllResources) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            playState = STATE_IDLE;
            if (isReleaseAllResources) {
                targetState = STATE_IDLE;
            }
        }
    }

    /**
     * Needs to run after every createPlayer, because each new player starts with no listeners.
     */
    private void attachPlayerListeners() {
        mediaPlayer.setOnBufferingUpdateListener(playerListener);
        mediaPlayer.setOnCompletionListener(playerListener);
        mediaPlayer.setOnVideoSizeChangedListener(playerListener);
        mediaPlayer.setOnErrorListener(playerListener);
        mediaPlayer.setOnInfoListener(playerListener);
        mediaPlayer.setOnPreparedListener(playerListener);
        mediaPlayer.setOnSeekCompleteListener(playerListener);
    }

    /**
     * Created in the constructor with Handler's no-argument constructor, which binds it to the
     * calling thread's Looper, so AdVideoView must be constructed on a Looper thread.
     */
    public class AdMessageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Countdown loop: it reposts itself every 500 ms until stopped is set or message
                // 14 is removed by pause, stop or completion.
                case 14:
                    if (stopped) {
                        return;
                    }
                    adStatsReporter.updateCountdown(getCurrentPositionSec(), videoPlayer.adTotalTime);
                    // the configured ad duration has been reached: end this ad early
                    if (configDuration > 0 && configDuration <= getCurrentPositionSec()) {
                        // Example: with adTotalTime 30, configDuration 15 and position 15,
                        // adTotalTime becomes 15 and configDuration becomes 0, so this branch does
                        // not fire again.
                        videoPlayer.adTotalTime = videoPlayer.adTotalTime - configDuration;
                        configDuration = configDuration-getCurrentPositionSec();
                        // Cleared so that the onCompletion call below does not subtract from
                        // adTotalTime a second time; onCompletion sets it back to true at its end.
                        playerListener.countAdDuration = false;
                        stop();
                        durationExpired = false;
                        playerListener.onCompletion(mediaPlayer);
                    }
                    // Still posted after the early stop, but the next run sees stopped and
                    // returns.
                    handler.sendEmptyMessageDelayed(14, 500);
                    break;

                // Posted 2 s after a partial buffering update, carrying the position at that
                // moment; if the cached position has moved past it since then, playback resumed
                // and the overlay is hidden.
                case 18:
                    if (currentPositionSec > msg.arg1) {
                        adCallback.hideAll();
                    }
                    break;
            }
        }
    }

    public class AdPlayerListener implements VideoPlayerListener {

        /**
         * Delay for message 19, which onBufferingUpdate posts alongside message 18.
         */
        private final static long bufferTimeoutMs = 30000L;
        /**
         * When false, onCompletion skips every deduction from adTotalTime; playAd sets it to true
         * for each new ad.
         */
        public boolean countAdDuration = true;

        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            // The player is created with start-on-prepared, so playback is already starting here;
            // this callback only updates the UI and state and starts the countdown loop.
            Log.e("AdVideoView", "onPrepared");
            if (videoPlayer != null) {
                videoPlayer.showAdcontrolview();
                adTextureView.applySurface();
                videoPlayer.hideLoadingView();

            }
            prepared = true;
            stopped = false;
            adCallback.hideAll();
            playState = STATE_PREPARED;
            targetState = STATE_PLAYING;
            handler.sendEmptyMessage(14);
            if (adPlayCallback != null) {
                adPlayCallback.onAdPrepared(isVideoAd);
            }

        }

        @Override
        public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {


            // Takes the size from the player itself rather than from the width and height
            // arguments.
            videoWidth = iMediaPlayer.getVideoWidth();
            videoHeight = iMediaPlayer.getVideoHeight();
            AdVideoView.this.sarNum = sarNum;
            AdVideoView.this.sarDen = sarDen;
            updateVideoLayout();


        }

        @Override
        public void onSeekComplete(IMediaPlayer iMediaPlayer) {


        }

        @Override
        public void onBufferingUpdate(IMediaPlayer player, int percent) {
            // Dropping the pending 18 and 19 messages leaves only the timers of the latest
            // buffering update.
            handler.removeMessages(19);
            handler.removeMessages(18);
            // A full buffer hides the overlay and restarts the countdown loop.
            if (percent == 100) {
                adCallback.hideAll();
                handler.sendEmptyMessage(14);
            } else {
                // Progress is shown only between the BUFFERING_START and BUFFERING_END info
                // events, which set and clear buffering.
                if (buffering) {
                    adCallback.setProgress(percent);
                } else {
                    adCallback.hideAll();
                }
                Message m = handler.obtainMessage();
                m.arg1 = currentPositionSec;
                m.what = 18;
                handler.sendMessageDelayed(m, 2000);
                m = handler.obtainMessage();
                m.arg1 = currentPositionSec;
                m.what = 19;
                handler.sendMessageDelayed(m, bufferTimeoutMs);
            }

        }

        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            // Completion that follows an error is ignored, so the ad is neither counted nor
            // replayed.
            if (hasError) {
                return;
            }
            stopped = true;
            prepared = false;
            if (isVideoAd) {
                videoPlayer.isAdstartplay = false;
            } else {
                videoPlayer.isAdeendplay = false;
            }
            playState = STATE_COMPLETED;
            targetState = STATE_COMPLETED;
            // Passes the ad's getBitrate value as the position, so the countdown shows the ad as
            // fully elapsed.
            adStatsReporter.updateCountdown(currentAd.getBitrate(), videoPlayer.adTotalTime);
            handler.removeMessages(14);
            if(countAdDuration){
                if (configDuration > 0) {
                    // the ad ended before the configured duration: play it again for the rest
                    if(configDuration>getDurationSeconds()) {
                        configDuration = configDuration-getDurationSeconds();
                        Log.e("AdVideoView","configDuration=="+configDuration+"=="+getDurationSeconds());
                        videoPlayer.adTotalTime = videoPlayer.adTotalTime - getDurationSeconds();
                        Log.e("AdVideoView","pppgetcurrentPlayPosition()="+getDurationSeconds());
                        durationExpired = true;
                        playAd(currentIndex);
                        return;
                    }
                    // The remaining configured time fits within the media length, so the total
                    // drops by the ad's getBitrate value.
                    videoPlayer.adTotalTime =videoPlayer.adTotalTime - currentAd.getBitrate();
                } else {
                    videoPlayer.adTotalTime = videoPlayer.adTotalTime - currentAd.getBitrate();
                }
               }
            // Restored after an early end by message 14, so that the next ad is counted normally.
            countAdDuration = true;
            if (adPlayCallback != null) {
                adPlayCallback.onAdCompletion(isVideoAd);
            }

        }

        /**
         * Marks the error before clearing the play flag, so that an onCompletion arriving
         * afterwards returns early.
         */
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
            stopped = true;
            prepared = false;
            hasError = true;
            if (isVideoAd) {
                videoPlayer.isAdstartplay = false;
            } else {
                videoPlayer.isAdeendplay = false;
            }
            adCallback.hideAll();
            if (adPlayCallback != null) {
                adPlayCallback.onAdError(isVideoAd, what, extra);
            }
            // As with Android's MediaPlayer, a false return makes ijkplayer report completion
            // next, and hasError makes that report a no-op.
            return false;
        }

        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
            // Buffering start and end switch the loading overlay and the buffering flag that
            // onBufferingUpdate reads; every info event is then forwarded.
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:

                    adCallback.showLoading();
                    buffering = true;
                    break;

                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:

                    adCallback.hideAll();
                    buffering = false;
                    break;
            }
            if (adPlayCallback != null) {
                adPlayCallback.onAdInfo(isVideoAd, what, extra);
            }
            return false;
        }
    }

    /**
     * Fits the video inside the VideoPlayer bounds while keeping its aspect ratio, using
     * cross-multiplication so that a zero video height never reaches a division.
     */
    public void updateVideoLayout() {
        int windowWidth = videoPlayer.getWidth();
        int windowHeight = videoPlayer.getHeight();
        int adjustedWidth = windowWidth;
        int adjustedHeight = windowHeight;
        // Example: a 720x1280 video in a 1920x1080 window gives 720*1080 < 1920*1280, so width =
        // 720*1080/1280 = 607 (integer division) and height stays 1080.
        if (videoWidth * windowHeight < windowWidth * videoHeight) {
            adjustedWidth = videoWidth * windowHeight / videoHeight;
        } else if (videoWidth * windowHeight > windowWidth * videoHeight) {
            adjustedHeight = videoHeight * windowWidth / videoWidth;
        }

        ViewGroup.LayoutParams params = adTextureView.getLayoutParams();
        params.width = adjustedWidth;
        params.height = adjustedHeight;
        // The centering rule applies only when the view sits in a RelativeLayout.
        if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        adTextureView.setLayoutParams(params);

    }

    public MediaItem getCurrentAd() {
        return currentAd;
    }

    public List<MediaItem> getAdList() {
        return adList;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Converts the player's milliseconds to whole seconds by truncation, and returns 0 when no
     * player exists.
     */
    public int getDurationSeconds() {
        int retVal = 0;
        if (mediaPlayer != null) {
            long duration = mediaPlayer.getDuration();
            retVal = (int) duration / 1000;
        }
        return retVal;
    }

    public Handler getAdHandler() {
        return handler;
    }

    public void cancelProgressUpdate() {
        handler.removeMessages(14);
    }

    /**
     * Also refreshes the cached currentPositionSec that message 18 compares against; without a
     * valid player the cache is left unchanged.
     */
    public int getCurrentPositionSec() {
        if (isPlayerValid()) {
            currentPositionSec = (int) mediaPlayer.getCurrentPosition() / 1000;
            return currentPositionSec;
        }
        return 0;
    }

    public boolean isVideoAdMode() {
        return isVideoAd;
    }

    public boolean isStopped() {
        return stopped;
    }

    /**
     * Reports the controller's full-screen state; setAdController has to be called first.
     */
    public boolean isControllerReady() {
        return adController.isFullScreen();
    }

    public boolean isPlayerValid() {
        // PREPARED, PLAYING, PAUSED and COMPLETED all count as valid, provided a player exists.
        if (mediaPlayer != null && !(playState == STATE_ERROR || playState == STATE_IDLE || playState == STATE_PREPARING)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * With an empty list this compares currentIndex against -1 and so returns false.
     */
    public boolean isLastAd() {
        return currentIndex == adList.size() - 1;
    }

    public boolean isPlaying() {
        return isPlayerValid() && mediaPlayer.isPlaying();
    }

    public boolean isPrepared() {
        return prepared;
    }

    /**
     * Forwards the flag to the callback's onAdFull, if a callback is set.
     */
    public void notifyPauseChanged(boolean paused) {
        if (adPlayCallback != null)
            adPlayCallback.onAdFull(paused);
    }

    /**
     * Stops the countdown loop together with playback; targetState is recorded even when nothing
     * is playing.
     */
    public void pause() {
        if (isPlayerValid()) {
            if (mediaPlayer.isPlaying()) {
                handler.removeMessages(14);
                mediaPlayer.pause();
                playState = STATE_PAUSED;
            }
        }
        targetState = STATE_PAUSED;
    }

    public void playNext() {
        playAd(currentIndex + 1);
    }

    /**
     * Without a surface while waiting for one, only the target is recorded; otherwise it resumes
     * only from PAUSED.
     */
    public void resumeIfSurfaceReady() {
        if (videoPlayer.getSurface() == null && playState == STATE_SURFACE_WAIT) {
            targetState = STATE_RESERVED;
        } else if (playState == STATE_PAUSED) {
            start();
        }
    }

    public void setAdController(ControlBarViewControl controller) {
        adController = controller;
    }

    public void setVideoUrl(String url) {
        videoUrl = url;
    }

    public void setAdStatsReporter(AdControlView statsReporter) {
        adStatsReporter = statsReporter;
    }

    private void setConfigDuration(int bitrate) {
        configDuration = bitrate;
    }

    public void setPlayCallback(PlayerStateListener callback) {
        adPlayCallback = callback;
    }

    /**
     * An out-of-range index is ignored, so playNext after the last ad does nothing.
     */
    public void playAd(int index) {
        if (index < 0 || index >= adList.size()) {
            return;
        }

        releasePlayer(false);
        // Adding at the control view's index puts the texture view before it in child order, so it
        // draws beneath the controls.
        if (adTextureView == null) {
            adTextureView = new VideoAdTextureView(context);
            ViewGroup parent = (ViewGroup) adStatsReporter.view.getParent();
            if (parent != null) {
                // place the ad texture view right below the ad control view
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i) == adStatsReporter.view) {
                        parent.addView(adTextureView, i);
                        break;
                    }
                }
                // The main video surface is hidden only when the texture view could be attached to
                // a parent.
                videoPlayer.mVideoSurfaceView.setVisibility(View.GONE);
            }
        }
        //restart ad playback
        try {
            videoPlayer.showLoadingView();
            // Per-ad values are reset before the new player is built and wired.
            startPosition = -1;
            currentIndex = index;
            retryCount = 0;
            mediaPlayer = createPlayer();
            adTextureView.mediaPlayer = (IjkMediaPlayer) mediaPlayer;
            playerListener.countAdDuration = true;
            attachPlayerListeners();
            if (adList.size() > 0) {
                currentAd = adList.get(index);
                if (currentAd.isLocal()) {
                    if (adTextureView.getVisibility() != View.VISIBLE) {
                        adTextureView.setVisibility(View.VISIBLE);
                    }
                    adTextureView.applySurface();
                    // durationExpired is set only by the replay path in onCompletion; clearing it
                    // right after means a later playAd loads a fresh duration.
                    if (!durationExpired){
                        setConfigDuration(currentAd.getBitrate());
                    }
                    durationExpired = false;
                    // For a null or empty URL, the new player is never prepared and playState
                    // stays IDLE from releasePlayer.
                    if (currentAd.getUrl() != null && !currentAd.getUrl().equals("")) {
                        Log.e("AdVideoView", "ad==" + currentAd.getUrl());
                        videoPlayer.getSurface();
                        mediaPlayer.setDataSource(currentAd.getUrl());
                        adStatsReporter.setAdInfo(currentAd);
                        adStatsReporter.setUrl(currentAd.getArtist());
                        adStatsReporter.setSkippable(true);
                        mediaPlayer.setScreenOnWhilePlaying(true);
                        // Preparation runs asynchronously and ends in onPrepared or onError;
                        // setting PREPARING keeps isPlayerValid false until then.
                        mediaPlayer.prepareAsync();
                        adCallback.showLoading();
                        videoPlayer.showVideoAdItem(currentAd, isVideoAd);
                        hasError = false;
                        playState = STATE_PREPARING;
                    }
                } else {
                    // A non-local item is shown as an image by VideoPlayer; the texture view is
                    // hidden and the newly created player is left unprepared.
                    adTextureView.setVisibility(View.GONE);
                    Log.e("AdVideoView", "imag=" + currentAd.getUrl());
                    videoPlayer.showAdImagevertiseView(currentAd, isVideoAd, isLastAd());
                }
            }
        } catch (IOException e) {
            playState = STATE_ERROR;
            targetState = STATE_ERROR;
            if (adPlayCallback != null) {
                adPlayCallback.onAdError(isVideoAd, 1, 0);
            }
        } catch (IllegalArgumentException ex) {
            playState = STATE_ERROR;
            targetState = STATE_ERROR;
            if (adPlayCallback != null) {
                adPlayCallback.onAdError(isVideoAd, 1, 0);
            }
        }
    }

    public void setVideoPlayer(VideoPlayer spliceverTisementControll) {
        videoPlayer = spliceverTisementControll;
    }

    public void setAdCallback(InfoOverlay showLoadingView) {
        adCallback = showLoadingView;
    }

    /**
     * Restarts the countdown loop and marks PLAYING only when a prepared or paused player exists.
     */
    public void start() {
        if (isPlayerValid()) {
            mediaPlayer.start();
            handler.sendEmptyMessage(14);
            playState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
    }

    /**
     * playState is left unchanged, but with mediaPlayer null, isPlayerValid and isPlaying both
     * return false.
     */
    public void stop() {
        if (mediaPlayer != null) {
            stopped = true;
            handler.removeMessages(14);
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Copies the elements into the internal list and sets whether these are video ads;
     * currentIndex is not reset.
     */
    public void setAdList(List<MediaItem> list, boolean isVideoAd) {
        adList.clear();
        adList.addAll(list);
        this.isVideoAd = isVideoAd;
    }

    public void clearAdList() {
        adList.clear();
    }

    /**
     * playAd applies these options to each new player before setting its data source.
     */
    public IjkMediaPlayer createPlayer() {
        IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);

        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0);

        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0); // 不使用 OpenSL ES 输出音频
        // Because of this option, playback begins as soon as preparation finishes, without a start
        // call.
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1); // 准备完成后自动开始播放
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1); // 设置[h265]使用硬解
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);

        // 编解码器相关设置
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);        // 指示跳过循环滤波

        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);                             // 是否开启解码丢帧
        return ijkMediaPlayer;
    }

    /**
     * Nulling the field makes the next playAd create a new texture view and insert it again.
     */
    public void releaseAdView() {
        if (adTextureView != null) {
            adTextureView.release();
        }
        adTextureView = null;
    }
}
