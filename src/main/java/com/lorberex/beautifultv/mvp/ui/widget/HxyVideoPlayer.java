/*
 * Extends the base video player with a trial-play mode and a resume position. Callers register
 * their PlayerEventListener through setOnPlayerListener; the player keeps that listener and
 * registers itself with the base class instead, so every event passes through here and is
 * forwarded. Two events are intercepted. On prepare, a pending seek position is applied outside
 * trial mode. On completion in trial mode, the TrialListener is told the trial ended, with the
 * video's id and price, in place of a normal completion.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

import app.client.core.common.helper.MediaHelper;
import app.player.listener.PlayerEventListener;

public class HxyVideoPlayer extends VideoPlayer implements PlayerEventListener {

    private VodVideo mVideo;
    /**
     * Set true only by onPlayTrial and false by either onPlay; read by onPrepared and oncomplete.
     */
    private boolean isTrial;
    private TrialListener mTrialListener;
    private PlayerEventListener mVideoPlayerListener;
    private VodVideo.TryVideoInfo mTryVideoInfo;
    /**
     * Position requested through onPlay(int); zero means no seek on prepare.
     */
    private int seekTime;

    public HxyVideoPlayer(Context context) {
        super(context);
    }

    public HxyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HxyVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * video must not be null because its trial info is read at once; a null trial info later makes
     * onPlayTrial report the trial as over straight away.
     */
    public void setVideo(VodVideo video) {
        mVideo = video;
        mTryVideoInfo = video.getTryVideoInfo();
    }

    public VodVideo getVideo() {
        return mVideo;
    }

    /**
     * Does nothing without a video; otherwise it stops current playback, queues the media objects
     * built from the video and starts the first one.
     */
    public void onPlay() {
        isTrial = false;
        if (mVideo != null) {
            stop(true);
            addMediaObjs(MediaHelper.toMediaObjs(mVideo));
            playVideobj(0);
        }
    }

    public void onPlay(int time) {
        isTrial = false;
        if (mVideo != null) {
            stop(true);
            addMediaObjs(MediaHelper.toMediaObjs(mVideo));
            playVideobj(0);
            // Stored after playback starts and applied when the player reports prepared; for
            // example, onPlay(30) leads to seek(30) in onPrepared.
            seekTime = time;
        }
    }

    /**
     * With trial info, it queues and plays the trial media and hides the cover view. Without trial
     * info but with a video, the trial counts as already over and the TrialListener, if set,
     * receives the id and price.
     */
    public void onPlayTrial() {
        isTrial = true;
        if (mTryVideoInfo != null) {
            clearData();
            addMediaObjs(MediaHelper.trialToMediaObjs(mTryVideoInfo));
            playVideobj(0);
            hideCoverView();
        } else if (mVideo != null) {
            if (mTrialListener != null) {
                mTrialListener.onTrialComplete(mVideo.getId(), mVideo.getPrice());
            }
        }
    }

    public void setTrialListener(TrialListener listener) {
        mTrialListener = listener;
    }

    @Override
    public void setOnPlayerListener(PlayerEventListener listener) {
        mVideoPlayerListener = listener;
        // Registers this object, not the given listener, with the base player, so the interception
        // in onPrepared and oncomplete takes effect.
        super.setOnPlayerListener(this);
    }

    @Override
    public void onEndBuffer(int position) {
        if (mVideoPlayerListener != null) {
            mVideoPlayerListener.onEndBuffer(position);
        }
    }

    @Override
    public void onError(int what, int extra, int vodCurrentPosition) {
        if (mVideoPlayerListener != null) {
            mVideoPlayerListener.onError(what, extra, vodCurrentPosition);
        }
    }

    @Override
    public void onPlayingBufferCache(int buffertime, int position) {
        if (mVideoPlayerListener != null) {
            mVideoPlayerListener.onPlayingBufferCache(buffertime, position);
        }
    }

    @Override
    public void onPrepared(int duration) {
        if (mVideoPlayerListener != null) {
            mVideoPlayerListener.onPrepared(duration);
        }

        // Trial mode counts only when a video, the trial flag and a TrialListener are all present;
        // only outside it is a positive seekTime applied.
        boolean isTrial = mVideo != null && this.isTrial && mTrialListener != null;
        if (!isTrial) {
            if (seekTime > 0) {
                seek(seekTime);
            }
        }
    }

    @Override
    public void onResume(int position) {
        if (mVideoPlayerListener != null) {
            mVideoPlayerListener.onResume(position);
        }
    }

    @Override
    public void onSeek(int screenWidth, long newPosition, long currentPosition) {
        if (mVideoPlayerListener != null) {
            mVideoPlayerListener.onSeek(screenWidth, newPosition, currentPosition);
        }
    }

    @Override
    public void onSeekComplete(int position) {
        if (mVideoPlayerListener != null) {
            mVideoPlayerListener.onSeekComplete(position);
        }
    }

    @Override
    public void onVideoComletionAd() {
        if (mVideoPlayerListener != null) {
            mVideoPlayerListener.onVideoComletionAd();
        }
    }

    @Override
    public void oncomplete(int position) {
        // Uses the same three-part test as onPrepared; when it holds, the trial listener gets the
        // id and price in place of the forwarded completion.
        boolean noPermit = mVideo != null && isTrial && mTrialListener != null;
        if (noPermit) {
            mTrialListener.onTrialComplete(mVideo.getId(), mVideo.getPrice());
        } else {
            mVideoPlayerListener.oncomplete(position);
        }
    }

    @Override
    public void onpause(int position) {
        if (mVideoPlayerListener != null) {
            mVideoPlayerListener.onpause(position);
        }
    }

    @Override
    public void onstartBuffer(int position) {
        if (mVideoPlayerListener != null) {
            mVideoPlayerListener.onstartBuffer(position);
        }
    }

    @Override
    public void onstop(int position) {
        if (mVideoPlayerListener != null) {
            mVideoPlayerListener.onstop(position);
        }
    }

    @Override
    public void ontoggleFullScreen(int position, boolean isFullScreen) {
        if (mVideoPlayerListener != null) {
            mVideoPlayerListener.ontoggleFullScreen(position, isFullScreen);
        }
    }

    /**
     * Receives the video's id and price when a trial ends or when no trial media exists.
     */
    public interface TrialListener {
        void onTrialComplete(String id, String price);
    }
}
