/*
 * Plays a live TV channel in one of two player views inside a card container and keeps that
 * playback in step with the fragment's lifecycle and visibility. The presenter supplies settings
 * through setSetting, channels through onPlay and viewer counts through setWatchCount. playChanel
 * stops both players, then choosePlayer builds or reuses the player that matches the channel
 * source, mounts it and sends tracking calls. isArc records which player was mounted last, so the
 * pause, resume and full-screen handlers act only on that one. The host activity must implement
 * FullScreenListener, and onDestroy tears down both players and their background-play services.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseFragment;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.WatchCount;
import com.lorberex.beautifultv.mvp.presenter.TvPresenter;
import com.jalmefen.taldarel.TalmeRexPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

import app.config.AppConstants;
import app.common.RouteNavigator;
import app.databinding.TvBinding;
import app.di.TangramEngineProvider;
import app.di.component.DaggerTvComponent;
import app.contract.ChannelContract;
import app.player.listener.PlayerEventListener;
import modules.ijk.player.service.helper.VideoServiceHelper;
import app.player.factory.ReadyListener;
import modules.ijk.player.service.helper.VideoServiceHelper;
import com.jess.arms.utils.ArmsUtils;
import mvp.ui.listener.FullScreenListener;
import mvp.ui.listener.ScrollTopListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TvFragment extends BaseFragment<TvBinding, TvPresenter> implements ChannelContract.View2, SwipeRefreshLayout.OnRefreshListener, PlayerEventListener, ScrollTopListener {

    /**
     * Created on first use by setupTaldaRel and reused for every later channel with source 2.
     */
    private TalmeRexPlayer mTalmeRexPlayer;
    /**
     * Created on first use by setupIJKPlayer and reused for every later channel with source 0.
     */
    private VideoPlayer mVideoPlayer;
    /**
     * isArc is set true by setupTaldaRel and false by setupIJKPlayer; isHidden mirrors
     * onHiddenChanged; isToolbar comes from the fragment arguments.
     */
    private boolean isArc, isHidden, isVisible, isToolbar;
    /**
     * Starts as a default Setting so backPlay can be read before the presenter calls setSetting.
     */
    private Setting mSetting = new Setting();
    /**
     * The last channel received by onPlay; onHiddenChanged plays it when the fragment is shown
     * again and no player exists yet.
     */
    private Channel mChannel;
    /**
     * Set in onAttach and cleared in onDetach, so full-screen changes reach the host only while
     * attached.
     */
    private FullScreenListener listener;

    /**
     * Shared match-parent params used each time a player is put into cardView.
     */
    public FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Source 0 selects the VideoPlayer and source 2 the TalmeRexPlayer; any other source mounts
     * nothing but still sends the BrowseTabPage event. is_login is true when the session token is
     * non-empty, and a JSONException is only printed.
     */
    private void choosePlayer(Channel channel) {
        if (channel.getSource() == 0) {
            setupIJKPlayer(channel);
        } else if (channel.getSource() == 2) {
            setupTaldaRel(channel);
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("platform_type", "Android");
            jsonObject.put("is_login", !TextUtils.isEmpty(AppConstants.Session.token));
            jsonObject.put("tab_page", "电视");
            jsonObject.put("column_page", channel.getName());
            SensorsDataAPI.sharedInstance().track("BrowseTabPage", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is kept in the arguments bundle so initData can read it, which also keeps it across
     * fragment re-creation.
     */
    public static TvFragment newInstance(boolean isToolbar) {
        TvFragment fragment = new TvFragment();
        Bundle args = new Bundle();

        args.putBoolean("isToolbar", isToolbar);
        fragment.setArguments(args);
        return fragment;
    }

    private void playChanel(Channel channel) {
        /* 都尝试停止播放，重置播放状态 */
        if (mTalmeRexPlayer != null) {
            mTalmeRexPlayer.stop();
            mTalmeRexPlayer.hidePoster();
        }
        if (mVideoPlayer != null) {
            mVideoPlayer.stop();
            mVideoPlayer.hideCoverView();
        }
        if (!TextUtils.isEmpty(channel.getProgramName())) {
            if (channel.isProgramCopyright()) {
                choosePlayer(channel);
            } else {
                /* 无版权-判断是否有普通直播地址 */
                if (!TextUtils.isEmpty(channel.getProgramVideoUrl())) {
                    choosePlayer(channel);
                } else {
                    // Only players created earlier show the hint; on a first channel with no
                    // player nothing is mounted, yet the content layout below still becomes
                    // visible.
                    if (mTalmeRexPlayer != null) {
                        mTalmeRexPlayer.centerPlayButton.setVisibility(View.GONE);
                        mTalmeRexPlayer.setHintText("当前节目无网络播放版权");
                        mTalmeRexPlayer.hideWatchCount();
                    }
                    if (mVideoPlayer != null) {
                        mVideoPlayer.centerBigPlay.setVisibility(View.GONE);
                        mVideoPlayer.setHintText("当前节目无网络播放版权");
                        mVideoPlayer.hideWatchView();
                    }
                }
            }
        } else {
            choosePlayer(channel);
        }
        mBinding.contentLayout.setVisibility(View.VISIBLE);
        mBinding.backgroundView.setVisibility(View.VISIBLE);
        // Both records use the channel id even when nothing was started.
        mPresenter.startLiveDurationRecord(channel.getId(), "1");
        mPresenter.clickRecord(1, channel.getId());
    }

    /**
     * A new player gets its stream in onReady, once the playback service is bound; a reused player
     * gets it after a 1000 ms delay. For either path, an empty encode state or "1" passes id, key
     * and m3u8 to setUserInfo, while "0" shows the deny poster and hides the play button. Any
     * other value does nothing.
     */
    private void setupTaldaRel(Channel channel) {
        if (mTalmeRexPlayer == null) {
            mTalmeRexPlayer = new TalmeRexPlayer(mContext);
            mTalmeRexPlayer.initPlayerLayout();
            mTalmeRexPlayer.setOnPlayerListener(this);
            // This listener is attached only once, so it keeps the channel passed on this first
            // call.
            mTalmeRexPlayer.setVideoServiceListener(new ReadyListener() {
                @Override
                public void onReady() {
                    // 当播放服务绑定完成后
                    if (TextUtils.isEmpty(channel.getEncodeM3u8State()))
                        mTalmeRexPlayer.setUserInfo(channel.getEncodingId(), channel.getEncodingKey(), channel.getEncodeM3u8());
                    else {
                        if (TextUtils.equals(channel.getEncodeM3u8State(), "0")) {
                            mTalmeRexPlayer.loadPoster(R.mipmap.ic_chanel_deny, R.drawable.ic_default_16_9);
                            mTalmeRexPlayer.centerPlayButton.setVisibility(View.GONE);
                        } else if (TextUtils.equals(channel.getEncodeM3u8State(), "1")) {
                            mTalmeRexPlayer.setUserInfo(channel.getEncodingId(), channel.getEncodingKey(), channel.getEncodeM3u8());
                        }
                    }
                }
            });
            /* 是否需要开启后台播放 */
            if (mSetting.backPlay) {
                VideoServiceHelper.startBackPlay(mTalmeRexPlayer);
                VideoServiceHelper.bindBackPlay(mTalmeRexPlayer);
            }
        } else {
            /* 延迟一秒再播放 */
            mTalmeRexPlayer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(channel.getEncodeM3u8State()))
                        mTalmeRexPlayer.setUserInfo(channel.getEncodingId(), channel.getEncodingKey(), channel.getEncodeM3u8());
                    else {
                        if (TextUtils.equals(channel.getEncodeM3u8State(), "0")) {
                            mTalmeRexPlayer.loadPoster(R.mipmap.ic_chanel_deny, R.drawable.ic_default_16_9);
                            mTalmeRexPlayer.centerPlayButton.setVisibility(View.GONE);
                        } else if (TextUtils.equals(channel.getEncodeM3u8State(), "1")) {
                            mTalmeRexPlayer.setUserInfo(channel.getEncodingId(), channel.getEncodingKey(), channel.getEncodeM3u8());
                        }
                    }
                }
            }, 1000);

        }
        /* 判断是否已经挂载到UI上了 */
        if (!isArc) {
            if (mVideoPlayer != null)
                mBinding.cardView.removeView(mVideoPlayer);
            mBinding.cardView.addView(mTalmeRexPlayer, params);
        }
        mTalmeRexPlayer.hideHintText();
        // Marks this player as active for the pause, resume and full-screen handlers.
        isArc = true;
    }

    /**
     * Mirrors setupTaldaRel, using the decode state and URL with play(). Unlike that path,
     * cardView is cleared and the player re-added on every call, so no mounted check is needed.
     */
    private void setupIJKPlayer(Channel channel) {
        mBinding.cardView.removeAllViews();
        if (mVideoPlayer == null) {
            mVideoPlayer = new VideoPlayer(mContext);
            mVideoPlayer.hideButtonBack();
            mVideoPlayer.setOnPlayerListener(this);
            mVideoPlayer.setVideoServiceListener(new ReadyListener() {
                @Override
                public void onReady() {
                    // 当播放服务绑定完成后
                    if (TextUtils.isEmpty(channel.getDecodeM3u8State()))
                        mVideoPlayer.play(channel.getDecodeM3u8());
                    else {
                        if (TextUtils.equals(channel.getDecodeM3u8State(), "0")) {
                            mVideoPlayer.showCoverView(R.mipmap.ic_chanel_deny, R.drawable.ic_default_16_9);
                            mVideoPlayer.centerBigPlay.setVisibility(View.GONE);
                        } else if (TextUtils.equals(channel.getDecodeM3u8State(), "1")) {
                            mVideoPlayer.play(channel.getDecodeM3u8());
                        }
                    }
                }
            });
            /* 是否需要开启后台播放 */
            if (mSetting.backPlay) {
                VideoServiceHelper.startBackPlay(mVideoPlayer);
                VideoServiceHelper.bindBackPlay(mVideoPlayer);
            }
        } else {
            /* 延迟一秒再播放 */
            mVideoPlayer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(channel.getDecodeM3u8State()))
                        mVideoPlayer.play(channel.getDecodeM3u8());
                    else {
                        if (TextUtils.equals(channel.getDecodeM3u8State(), "0")) {
                            mVideoPlayer.showCoverView(R.mipmap.ic_chanel_deny, R.drawable.ic_default_16_9);
                            mVideoPlayer.centerBigPlay.setVisibility(View.GONE);
                        } else if (TextUtils.equals(channel.getDecodeM3u8State(), "1")) {
                            mVideoPlayer.play(channel.getDecodeM3u8());
                        }
                    }
                }
            }, 1000);
        }
        mBinding.cardView.addView(mVideoPlayer, params);
        mVideoPlayer.hideHintText();
        // Marks the VideoPlayer as active for the pause, resume and full-screen handlers.
        isArc = false;
    }

    @Override
    public void OnScrollTopRefresh() {
        mBinding.listView.scrollToPosition(0);
        onRefresh();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.listView;
    }

    @Override
    public void hideLoading() {
        mBinding.refreshLayout.setRefreshing(false);
    }

    /**
     * getArguments() is read without a null check, so the fragment must be built through
     * newInstance.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isToolbar = getArguments().getBoolean("isToolbar");
        mPresenter.applySettings();
        mPresenter.bindListeners();
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.logoImage.setOnClickListener(v -> {
            RouteNavigator.openSearch();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.headerLayout.setVisibility(isToolbar ? View.VISIBLE : View.GONE);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tv;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails fast when attached to a host that cannot handle full-screen changes.
        if (!(context instanceof FullScreenListener)) {
            throw new RuntimeException(context.toString() + " must implement OnToggleFullScreenListener");
        }
        listener = (FullScreenListener) context;
    }

    /**
     * Pauses the active player, then pauses and releases each background service if backPlay is
     * on. It then destroys the services and stops and releases every player that exists before the
     * superclass call.
     */
    @Override
    public void onDestroy() {
        if (isArc) {
            if (mTalmeRexPlayer != null)
                mTalmeRexPlayer.pause();
        } else {
            if (mVideoPlayer != null)
                mVideoPlayer.pause();
        }
        if (mSetting.backPlay) {
            if (mTalmeRexPlayer != null) {
                VideoServiceHelper.pauseBackPlay(mTalmeRexPlayer);
                VideoServiceHelper.releaseBackPlay(mTalmeRexPlayer);
            }
            if (mVideoPlayer != null) {
                VideoServiceHelper.pauseBackPlay(mVideoPlayer);
                VideoServiceHelper.releaseBackPlay(mVideoPlayer);
            }
        }

        if (mTalmeRexPlayer != null) {
            VideoServiceHelper.destroyBackPlay(mTalmeRexPlayer);
            // Clearing the player's handler drops its queued messages before the player is stopped
            // and released.
            mTalmeRexPlayer.handler.removeCallbacksAndMessages(null);
            mTalmeRexPlayer.stopMediaPlayer();
            mTalmeRexPlayer.unregisterNetworkReceiver();
            mTalmeRexPlayer.stop();
            mTalmeRexPlayer.release();
        }
        if (mVideoPlayer != null) {
            VideoServiceHelper.destroyBackPlay(mVideoPlayer);
            mVideoPlayer.mediaHandle.removeCallbacksAndMessages(null);
            mVideoPlayer.stopPlayback();
            mVideoPlayer.onUnregisterReceiver();
            mVideoPlayer.stop();
            mVideoPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onEndBuffer(int playWindow) {

    }

    @Override
    public void onError(int playWindow, int what, int extra) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (isArc) {
                if (mTalmeRexPlayer != null)
                    mTalmeRexPlayer.pause();
            } else {
                if (mVideoPlayer != null)
                    mVideoPlayer.pause();
            }
        } else {
            if (mTalmeRexPlayer != null || mVideoPlayer != null) {
                if (isArc) {
                    if (mTalmeRexPlayer != null && mTalmeRexPlayer.mediaState == 4) {
                        mTalmeRexPlayer.onCenterPlayClick();
                    }
                } else {
                    if (mVideoPlayer != null && mVideoPlayer.mCurrentState == 4) {
                        mVideoPlayer.resume();
                    }
                }
            } else {
                if (mChannel != null) {
                    playChanel(mChannel);
                }
            }
        }
        isHidden = hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isArc) {
            if (mTalmeRexPlayer != null)
                mTalmeRexPlayer.pause();
        } else {
            if (mVideoPlayer != null)
                mVideoPlayer.pause();
        }
    }

    @Override
    public void onPlay(Channel channel) {
        if (channel == null) return;
        mChannel = channel;
        if (!isHidden) {
            playChanel(channel);
        }
    }

    @Override
    public void onPlayingBufferCache(int playWindow, int percent) {

    }

    @Override
    public void onPrepared(int playWindow) {

    }

    @Override
    public void onRefresh() {
        mPresenter.loadTelevisionConfig(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden) {
            if (isArc) {
                if (mTalmeRexPlayer != null && mTalmeRexPlayer.mediaState == 4) {
                    mTalmeRexPlayer.onCenterPlayClick();
                }
            } else {
                if (mVideoPlayer != null && mVideoPlayer.mCurrentState == 4) {
                    mVideoPlayer.resume();
                }
            }
        }
    }

    @Override
    public void onResume(int playWindow) {
        if (isArc) {
            if (mTalmeRexPlayer != null) {
                VideoServiceHelper.startBackPlay(mTalmeRexPlayer);
            }
        } else {
            if (mVideoPlayer != null) {
                VideoServiceHelper.startBackPlay(mVideoPlayer);
            }
        }
    }

    @Override
    public void onSeek(int playWindow, long eventTime, long currentPosition) {

    }

    @Override
    public void onSeekComplete(int playWindow) {

    }

    @Override
    public void onVideoComletionAd() {

    }

    @Override
    public void ontoggleFullScreen(int playWindow, boolean isFullScreen) {
        if (listener != null) {
            listener.toggleFullScreen(isFullScreen);
        }
        if (isFullScreen) {
            /* 全屏 */
            mBinding.cardView.setVisibility(View.GONE);
            mBinding.cardView.removeView(isArc ? mTalmeRexPlayer : mVideoPlayer);
            mBinding.containerLayout.addView(isArc ? mTalmeRexPlayer : mVideoPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            /* 返回 */
            mBinding.containerLayout.removeView(isArc ? mTalmeRexPlayer : mVideoPlayer);
            mBinding.cardView.addView(isArc ? mTalmeRexPlayer : mVideoPlayer, params);
            mBinding.cardView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void oncomplete(int playWindow) {

    }

    @Override
    public void onpause(int playWindow) {

    }

    @Override
    public void onstartBuffer(int playWindow) {

    }

    @Override
    public void onstop(int playWindow) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setSetting(Setting setting) {
        mSetting = setting;
    }

    @Override
    public void setSubjectTemplate(JSONArray jsonArray) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (isArc) {
                if (mTalmeRexPlayer != null)
                    mTalmeRexPlayer.pause();
            } else {
                if (mVideoPlayer != null)
                    mVideoPlayer.pause();
            }
        } else {
            if (isArc) {
                if (mTalmeRexPlayer != null && mTalmeRexPlayer.mediaState == 4) {
                    mTalmeRexPlayer.onCenterPlayClick();
                }
            } else {
                if (mVideoPlayer != null && mVideoPlayer.mCurrentState == 4) {
                    mVideoPlayer.resume();
                }
            }
        }
        isVisible = isVisibleToUser;

    }

    @Override
    public void setWatchCount(WatchCount watchCount) {
        if (mTalmeRexPlayer != null)
            mTalmeRexPlayer.setVideoWatchCount(watchCount.getPeopleNum());
        if (mVideoPlayer != null)
            mVideoPlayer.setVideoWatchCount(watchCount.getPeopleNum());
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerTvComponent.builder()
                .setAppComponent(appComponent)
                .setCommonModule(new TangramEngineProvider(mContext))
                .setTvModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        mBinding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
