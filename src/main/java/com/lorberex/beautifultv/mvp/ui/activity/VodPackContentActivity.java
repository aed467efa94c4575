/*
 * Shows a video-on-demand pack, with a player above intro and catalogue tabs. Route extras give
 * the pack JSON and the series id; initData parses the pack, registers the share and user
 * observers, and wires player callbacks that send vod_play and vod_stop analytics events before
 * asking the presenter to load the series. The presenter answers through setDramaSeries,
 * setPlayRight and setCollection. The shared playRight flag decides in setVodVideo whether a
 * chosen video plays fully, plays a trial or opens a buy popup. It also gates auto-play of the
 * next video and sets pay bar visibility. Dependency and extra injection in setupActivityComponent
 * must finish before initData, which uses those fields at once.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.CollectionEvent;
import com.lorberex.beautifultv.mvp.model.entity.Dramaseries;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.model.entity.VodPack;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.presenter.VodPackContentPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.VodPackContentListFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.VodPackIntroduceFragment;
import com.lorberex.beautifultv.mvp.ui.widget.HxyVideoPlayer;
import com.lorberex.beautifultv.mvp.ui.widget.TipsUtil;
import com.lorberex.beautifultv.mvp.ui.widget.VodPayBar;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.config.AppConstants;
import app.common.RouteNavigator;
import app.common.helper.PayAmountPanel;
import app.config.url.ApiUrls;
import app.databinding.VodPackContentBinding;
import app.di.component.VodPackContentComponent;
import app.contract.DramaSeriesContract;
import app.ui.adapter.FragmentTitlePagerAdapter;
import mvp.ui.listener.VodVideoView;
import modules.ijk.player.service.helper.VideoServiceHelper;
import app.player.listener.PlayerEventListener;
import app.player.listener2.ToggleListener;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import timber.log.Timber;

/**
 * 点播专辑详情播放器
 */
@Route(path = "/gxtv/VodPackContent")
public class VodPackContentActivity extends BaseActivity<VodPackContentBinding, VodPackContentPresenter>
        implements DramaSeriesContract.View2,
        VodPayBar.VodPayBarListener,
        VodVideoView,
        HxyVideoPlayer.TrialListener,
        UserManageObserver.UserChangeListener {

    /**
     * Filled by ARouter's inject in setupActivityComponent. It must parse to a VodPack, since
     * initData calls vodPack methods on the result with no null check.
     */
    @Autowired(name = "vodPackJson")
    public String vodPackJson;

    @Autowired(name = "dramaSeriesId")
    public String dramaSeriesId;

    /**
     * Sent unchanged as front_pagename in each vod_play and vod_stop event this screen reports.
     */
    @Autowired(name = "frontPage")
    public String frontPage;

    @Inject
    public ShareObserver shareObserver;

    /**
     * vodPack comes from the route JSON. dramaSeries stays null until the presenter passes a
     * non-null series to setDramaSeries, so onChange can forward null before that.
     */
    private VodPack vodPack;
    private Dramaseries dramaSeries;
    /**
     * Titles and fragments are appended in pairs by setDramaSeries, handed to the pager adapter,
     * and set to null in onDestroy.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    private FragmentTitlePagerAdapter pagerAdapter;
    /**
     * The catalogue tab, which supplies the next and first videos and refreshes after payment or a
     * user change. It is null until setDramaSeries runs, so each caller checks it.
     */
    private VodPackContentListFragment listFragment;
    /**
     * Changed only through setPlayRight. While false, a video whose free flag is non-zero goes to
     * trial or the buy popup, and auto-play of the next video is off.
     */
    private boolean playRight;
    /**
     * The last state reported through setCollection. onCollectClick passes it to the presenter's
     * toggleCollection.
     */
    private boolean collected = false;

    @Inject
    public UserManageObserver userManageObserver;

    public TipsUtil tipsUtil;

    /**
     * The content frame's params captured in initData before any fullscreen toggle, so leaving
     * fullscreen can restore the original layout.
     */
    private LinearLayout.LayoutParams layoutParams;


    /**
     * A pay panel laid over the player. onTrialComplete shows it, and setVodVideo hides it when a
     * video starts with full play.
     */
    private PayAmountPanel trialPopup;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vod_pack_content;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects shareObserver and userManageObserver and binds this view to the presenter.
        // ARouter's inject then fills the route extras that initData reads.
        VodPackContentComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .injectVodPackContentActivity(this);

        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // A null result would fail at the next vodPack call below.
        vodPack = GsonUtils.fromJson(vodPackJson, VodPack.class);

        // Both observers follow this activity's lifecycle. onDestroy removes shareObserver first
        // and userManageObserver last before super.onDestroy.
        getLifecycle().addObserver(userManageObserver);
        getLifecycle().addObserver(shareObserver);

        // The share link is the pack URL prefix plus the pack id. The image falls back to the
        // poster when pic is empty, so pic "" with poster "p.jpg" shares "p.jpg".
        shareObserver.setShareData(ApiUrls.getVodPackUrl() + vodPack.getId(),
                vodPack.getName(),
                TextUtils.isEmpty(vodPack.getPic()) ? vodPack.getPoster() : vodPack.getPic(),
                vodPack.getContent());

        // Registers onChange to run whenever the user changes, such as after login.
        userManageObserver.addListener(this);

        // With the background-play setting on, VideoServiceHelper takes the player (resume, then
        // setup). onResume and onPause then leave the player alone, and onDestroy saves and
        // restores state before detaching.
        if (userManageObserver.getSetting().backPlay) {
            VideoServiceHelper.resume(binding.videoPlayer);
            VideoServiceHelper.setup(binding.videoPlayer);
        }

        layoutParams = (LinearLayout.LayoutParams) binding.contentFrame.getLayoutParams();

        // The back button and the big centre play button are hidden; backImage and footerView
        // serve as back and play controls.
        binding.videoPlayer.hideButtonBack();
        binding.videoPlayer.centerBigPlay.setVisibility(View.GONE);
        trialPopup = new PayAmountPanel(binding.videoPlayer);

        // Auto-play follows the wifiPlay setting.
        binding.videoPlayer.setAutoPlay(userManageObserver.getSetting().wifiPlay);

        binding.videoPlayer.setOnPlayerListener(new PlayerEventListener() {

            @Override
            public void onstartBuffer(int currentPlayerStatus) { }

            @Override
            public void onEndBuffer(int currentPlayerStatus) { }

            @Override
            public void onPlayingBufferCache(
                    int currentPlayerStatus, int percent) { }

            @Override
            public void onSeek(
                    int currentPlayerStatus, long time, long totalTime) { }

            @Override
            public void onSeekComplete(int currentPlayerStatus) { }

            // Hides the overlay icons once a video is prepared; the control bar toggle listener
            // shows them again. It then sends a vod_play event when a video is set.
            @Override
            public void onPrepared(int currentPlayerStatus) {
                binding.backImage.setVisibility(View.GONE);
                binding.shareImage.setVisibility(View.GONE);
                binding.fullscreenImage.setVisibility(View.GONE);

                if (binding.videoPlayer.getVideo() != null){
                   try {
                       JSONObject replacmentObject = new JSONObject();
                       replacmentObject.put("platform_type","Android");
                       replacmentObject.put("is_login",!TextUtils.isEmpty(AppConstants.Session.token));
                       replacmentObject.put("content_id",binding.videoPlayer.getVideo().getId());
                       replacmentObject.put("content_type","视频");
                       replacmentObject.put("front_pagename",frontPage);
                       replacmentObject.put("bit_rate_type","高清");
                       replacmentObject.put("vod_time",binding.videoPlayer.getVideo().getVideoLength());
                       replacmentObject.put("vod_num",binding.videoPlayer.getVideo().getCurrentNum());
                       replacmentObject.put("media_type","视频");
                       SensorsDataAPI.sharedInstance().track("vod_play",replacmentObject);
                   } catch (JSONException e) {
                       e.printStackTrace();
                   }
               }
            }

            @Override
            public void onResume(int currentPlayerStatus) {
               // Hands the player back to VideoServiceHelper each time playback resumes.
               VideoServiceHelper.resume(binding.videoPlayer);
            }

            @Override
            public void onError(int currentPlayerStatus, int what, int extra) {
            }

            @Override
            public void onVideoComletionAd() {
            }

            // Sends vod_stop with play type "finished" and is_finish true. It then moves to the
            // next catalogue video when play rights, the nextPlay setting and listFragment all
            // allow it.
            @Override
            public void oncomplete(int currentPlayerStatus) {
                if (binding.videoPlayer.getVideo() != null){
                   try {
                       JSONObject replacmentObject = new JSONObject();
                       replacmentObject.put("platform_type","Android");
                       replacmentObject.put("is_login",!TextUtils.isEmpty(AppConstants.Session.token));
                       replacmentObject.put("content_id",binding.videoPlayer.getVideo().getId());
                       replacmentObject.put("content_type","视频");
                       replacmentObject.put("front_pagename",frontPage);
                       replacmentObject.put("bit_rate_type","高清");
                       replacmentObject.put("vod_time",binding.videoPlayer.getVideo().getVideoLength());
                       replacmentObject.put("vod_num",binding.videoPlayer.getVideo().getCurrentNum());
                       replacmentObject.put("media_type","视频");
                       replacmentObject.put("play_time",binding.videoPlayer.getcurrentPlayPosition());
                       replacmentObject.put("play_type","播放完成");
                       replacmentObject.put("start_time",0);
                       replacmentObject.put("stop_time",binding.videoPlayer.getcurrentPlayPosition());
                       replacmentObject.put("is_finish",true);
                       SensorsDataAPI.sharedInstance().track("vod_stop",replacmentObject);
                   } catch (JSONException e) {
                       e.printStackTrace();
                   }
               }

               if (playRight && listFragment != null && userManageObserver.getSetting().nextPlay) {

                   // A null next video leaves playback stopped after completion.
                   VodVideo newVideo = listFragment.nextVideo();

                   if (newVideo != null) {
                       setVodVideo(newVideo);
                   }
               }
            }

            // Sends vod_stop with play type "pause". is_finish is true only when the position
            // equals the video length exactly, so position 120 with length 120 gives true, and 119
            // gives false.
            @Override
            public void onpause(int currentPlayerStatus) {
                if (binding.videoPlayer.getVideo() != null){
                   try {
                       JSONObject replacmentObject = new JSONObject();
                       replacmentObject.put("platform_type","Android");
                       replacmentObject.put("is_login",!TextUtils.isEmpty(AppConstants.Session.token));
                       replacmentObject.put("content_id",binding.videoPlayer.getVideo().getId());
                       replacmentObject.put("content_type","视频");
                       replacmentObject.put("front_pagename",frontPage);
                       replacmentObject.put("bit_rate_type","高清");
                       replacmentObject.put("vod_time",binding.videoPlayer.getVideo().getVideoLength());
                       replacmentObject.put("vod_num",binding.videoPlayer.getVideo().getCurrentNum());
                       replacmentObject.put("media_type","视频");
                       replacmentObject.put("play_time",binding.videoPlayer.getcurrentPlayPosition());
                       replacmentObject.put("play_type","暂停");
                       replacmentObject.put("start_time",0);
                       replacmentObject.put("stop_time",binding.videoPlayer.getcurrentPlayPosition());
                       replacmentObject.put("is_finish",binding.videoPlayer.getcurrentPlayPosition() != binding.videoPlayer.getVideo().getVideoLength() ? false:true);
                       SensorsDataAPI.sharedInstance().track("vod_stop",replacmentObject);
                   } catch (JSONException e) {
                       e.printStackTrace();
                   }
               }
            }

            // Same vod_stop fields as onpause, with play type "exit".
            @Override
            public void onstop(int currentPlayerStatus) {
                if (binding.videoPlayer.getVideo() != null){
                   try {
                       JSONObject replacmentObject = new JSONObject();
                       replacmentObject.put("platform_type","Android");
                       replacmentObject.put("is_login",!TextUtils.isEmpty(AppConstants.Session.token));
                       replacmentObject.put("content_id",binding.videoPlayer.getVideo().getId());
                       replacmentObject.put("content_type","视频");
                       replacmentObject.put("front_pagename",frontPage);
                       replacmentObject.put("bit_rate_type","高清");
                       replacmentObject.put("vod_time",binding.videoPlayer.getVideo().getVideoLength());
                       replacmentObject.put("vod_num",binding.videoPlayer.getVideo().getCurrentNum());
                       replacmentObject.put("media_type","视频");
                       replacmentObject.put("play_time",binding.videoPlayer.getcurrentPlayPosition());
                       replacmentObject.put("play_type","退出");
                       replacmentObject.put("start_time",0);
                       replacmentObject.put("stop_time",binding.videoPlayer.getcurrentPlayPosition());
                       replacmentObject.put("is_finish",binding.videoPlayer.getcurrentPlayPosition() != binding.videoPlayer.getVideo().getVideoLength() ? false:true);
                       SensorsDataAPI.sharedInstance().track("vod_stop",replacmentObject);
                   } catch (JSONException e) {
                       e.printStackTrace();
                   }
               }

            }

            // Updates system UI flags, then either stretches the content frame and hides both pay
            // views, or restores the saved params and shows the pay views again.
            @Override
            public void ontoggleFullScreen(int currentPlayerStatus,
                                           boolean isFullScreen) {
                setFullScreenUi(isFullScreen);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                if (isFullScreen) {
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Weight 1 makes the content frame take all remaining space in its
                    // LinearLayout parent.
                    params.weight = 1.0f;
                    binding.payContainer.setVisibility(View.GONE);
                    binding.payBar.setVisibility(View.GONE);
                } else {
                    // Reuses the params object captured in initData, so the frame returns to its
                    // layout-defined size.
                    params = layoutParams;
                    binding.payContainer.setVisibility(View.VISIBLE);
                    binding.payBar.setVisibility(View.VISIBLE);
                }

                binding.contentFrame.setLayoutParams(params);
            }
        });

        binding.videoPlayer.setTrialListener(this);
        // While playing, the back, share and fullscreen icons follow the control bar's shown
        // state. When paused or stopped they stay visible. A null binding makes the callback
        // return early.
        binding.videoPlayer.controlBarViewControl.setPlayerCallback(new ToggleListener() {
           @Override
           public void onToggle(boolean isShow) {
               if(binding==null){
                   return;
               }
               if(binding.videoPlayer.isPlaying()){
                   binding.backImage.setVisibility(isShow?View.VISIBLE:View.GONE);
                   binding.shareImage.setVisibility(isShow?View.VISIBLE:View.GONE);
                   binding.fullscreenImage.setVisibility(isShow?View.VISIBLE:View.GONE);
               }else {
                   binding.backImage.setVisibility(View.VISIBLE);
                   binding.shareImage.setVisibility(View.VISIBLE);
                   binding.fullscreenImage.setVisibility(View.VISIBLE);
               }

           }
       });

        // Sends both the route series id and the pack id. Results return through setDramaSeries,
        // setPlayRight and setCollection.
        presenter.loadDramaSeries(dramaSeriesId, vodPack.getId());


        tipsUtil = new TipsUtil(this);

        // price2 is passed first and price1 second; each falls back to "0" when empty, so a pack
        // with no price2 shows "0" in that slot.
        binding.payBar.setPrice(
                TextUtils.isEmpty(vodPack.getPrice2()) ? "0" : vodPack.getPrice2(),
                TextUtils.isEmpty(vodPack.getPrice1()) ? "0" : vodPack.getPrice1());
        binding.payBar.setVodPayBarListener(this);
        binding.footerView.setOnClickListener(this::onPlayClick);
        binding.backImage.setOnClickListener(this::onBackClick);
        binding.fullscreenImage.setOnClickListener(this::onShareClick);
        binding.shareImage.setOnClickListener(this::onCollectClick);
    }


    /**
     * Ignores a null series. Each non-null call appends two more tabs, because the title and
     * fragment lists are never cleared here.
     */
    @Override
    public void setDramaSeries(Dramaseries dramaSeries) {
        if (dramaSeries == null) {
            return;
        }

        this.dramaSeries = dramaSeries;

        tabTitles.add("内容介绍");
        tabTitles.add("目录");

        tabFragments.add(VodPackIntroduceFragment.newInstance(GsonUtils.toJson(dramaSeries)));
        // Assigned inline so the other methods and callbacks can reach the catalogue fragment.
        tabFragments.add(listFragment = VodPackContentListFragment.newInstance(dramaSeries));

        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), tabTitles, tabFragments);

        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 exceeds the two tabs, so neither fragment is destroyed when swiped away.
        binding.viewPager.setOffscreenPageLimit(3);

        // Converts 14 dp (tab side padding and item spacing) and 24 dp (fixed indicator width) to
        // pixels for this screen's density.
        int paddingH = QMUIDisplayHelper.dp2px(this, 14);
        int indicatorWidth = QMUIDisplayHelper.dp2px(this, 24);

        //正常颜色
        binding.tabSegment.setDefaultNormalColor(getResources().getColor(R.color.describe));
        //选中颜色
        binding.tabSegment.setDefaultSelectedColor(getResources().getColor(R.color.textColorPrimary));

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.vod_tabs_indicator);

        binding.tabSegment.setIndicatorDrawable(drawable);

        binding.tabSegment.setIndicatorWidthAdjustContent(false);

        binding.tabSegment.setIndicatorWidth(indicatorWidth);

        binding.tabSegment.setItemSpaceInScrollMode(paddingH);

        binding.tabSegment.setupWithViewPager(binding.viewPager);

        binding.tabSegment.setPadding(paddingH, 0, paddingH, 0);

        // Opens on index 1, the catalogue tab, after the segment is bound to the pager.
        binding.viewPager.setCurrentItem(1);

        // Shows the series picture as the player cover until a video is chosen, with the default
        // 16:9 drawable as fallback.
        binding.videoPlayer.showCoverView(dramaSeries.getPic(), getResources().getDrawable(R.drawable.ic_default_16_9));
    }

    @SensorsDataInstrumented
    private void onPlayClick(View view) {
        if (listFragment != null) {
            listFragment.playFirstVideo(playRight);
        }
        binding.footerView.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onShareClick(View view) {
        shareObserver.openShareBoard();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCollectClick(View view) {
        presenter.toggleCollection(collected);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setVodVideo(VodVideo video) {
        binding.videoPlayer.stop();
        binding.videoPlayer.setVideo(video);

        if (!playRight && video.getFreeFlag() != 0) {
            if (video.getTryVideoInfo() == null) {
                showBuyPopup();
            } else {

                binding.videoPlayer.onPlayTrial();

                binding.footerView.setVisibility(View.GONE);
            }
        } else {

            binding.videoPlayer.onPlay();

            // A play method of 0 removes the cover. Any other value keeps a cover showing the
            // video's picture while playing.
            if (video.getPlayMethod() == 0) {
                binding.videoPlayer.hideCoverView();
            } else {
                binding.videoPlayer.showCoverView(video.getPic(), getResources().getDrawable(R.drawable.ic_default_16_9));
            }

            // Closes any pay panel left from an earlier trial.
            trialPopup.hidePayAmountLayout();

            binding.footerView.setVisibility(View.GONE);

            presenter.startWatchTimer(video);
        }
    }

    @Override
    public void Collection(boolean collection) {

        presenter.toggleCollection(collection);
    }

    @Override
    public void buy() {
        if (!userManageObserver.isLogin()) {
            RouteNavigator.openLogin();
            return;
        }

        Timber.e(vodPack.getId());

        //去支付
        RouteNavigator.openPayOrder(
                vodPack.getId(),
                "VODPACK",
                "",
                this);
    }

    @Override
    public void setCollection(boolean isCollected) {
        this.collected = isCollected;
        binding.shareImage.setImageResource(
                isCollected ? R.drawable.ic_baseline_star_white : R.drawable.ic_baseline_star_yellow);

        EventBus.getDefault().post(new CollectionEvent(isCollected));
    }

    @Override
    public void setPlayIconVisible() {
        if (!binding.videoPlayer.isPlaying()) {
            binding.footerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        //生命周期调用
        getLifecycle().removeObserver(shareObserver);

        if (binding.videoPlayer.getVideo() != null && binding.videoPlayer.isInPlaybackState()){
           try {
               JSONObject replacmentObject = new JSONObject();
               replacmentObject.put("platform_type","Android");
               replacmentObject.put("is_login",!TextUtils.isEmpty(AppConstants.Session.token));
               // Uses getVideoId as content_id here, while the player callbacks use getId.
               replacmentObject.put("content_id",binding.videoPlayer.getVideo().getVideoId());
               replacmentObject.put("content_type","视频");
               replacmentObject.put("front_pagename",frontPage);
               replacmentObject.put("bit_rate_type","高清");
               replacmentObject.put("vod_time",binding.videoPlayer.getVideo().getVideoLength());
               replacmentObject.put("vod_num",binding.videoPlayer.getVideo().getCurrentNum());
               replacmentObject.put("media_type","视频");
               replacmentObject.put("play_time",binding.videoPlayer.getcurrentPlayPosition());
               replacmentObject.put("play_type","退出");
               replacmentObject.put("start_time",0);
               replacmentObject.put("stop_time",binding.videoPlayer.getcurrentPlayPosition());
               replacmentObject.put("is_finish",binding.videoPlayer.getcurrentPlayPosition() != binding.videoPlayer.getVideo().getVideoLength() ? false:true);
               SensorsDataAPI.sharedInstance().track("vod_stop",replacmentObject);
           } catch (JSONException e) {
               e.printStackTrace();
           }
       }

        // Saves the player's state for the background service and then restores it, both only when
        // background play is on.
        if (userManageObserver.getSetting().backPlay) {
            VideoServiceHelper.saveState(binding.videoPlayer);
            VideoServiceHelper.restoreState(binding.videoPlayer);
        }

        // Detaches from VideoServiceHelper whatever the background-play setting.
        VideoServiceHelper.detach(binding.videoPlayer);

        binding.videoPlayer.stop();
        binding.videoPlayer.release();

        tabTitles = null;
        tabFragments = null;
        pagerAdapter = null;

        if (tipsUtil != null) {
            tipsUtil.dismiss();
        }

        tipsUtil = null;

        getLifecycle().removeObserver(userManageObserver);

        userManageObserver = null;

        super.onDestroy();
    }

    @Override
    public HxyVideoPlayer getVideoPlayer() {
        return binding.videoPlayer;
    }

    /**
     * Shows presenter messages as a snackbar; a null message fails the precondition check.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Loading and hiding are no-ops, so presenter calls to them change nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void showBuyPopup() {
        // Shows a centred popup that does not close on outside taps. Its buy button repeats buy():
        // login if needed, otherwise a VODPACK pay order returning to this activity. The close
        // button has no listener.
        QuickPopupBuilder.with(this)
                .contentView(R.layout.vod_pack_popup)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.buy, new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                if (!userManageObserver.isLogin()) {
                                    RouteNavigator.openLogin();
                                } else {
                                    Timber.e(vodPack.getId());

                                    //去支付
                                    RouteNavigator.openPayOrder(
                                            vodPack.getId(),
                                            "VODPACK",
                                            "",
                                            VodPackContentActivity.this);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }, true)
                        .withClick(R.id.close, null, true)
                        .blurBackground(false)
                        .outSideDismiss(false)).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        shareObserver.onActivityResult2(requestCode, resultCode, data);

        if (resultCode == AppConstants.RESULT_CODE_PAID) {
            setPlayRight(true);

            if (listFragment != null) {
                listFragment.onRefresh();
            }
        }
    }

    @Override
    public void setPlayRight(boolean playRight) {
        this.playRight = playRight;
        binding.payBar.setVisibility(this.playRight ? View.GONE : View.VISIBLE);

        if (listFragment != null) {
            listFragment.setCopyright(playRight);

            binding.footerView.setVisibility(playRight ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onChange(User user) {
        presenter.checkCollection(vodPack.getId());
        presenter.checkPlayRight(dramaSeries);

        if (listFragment != null) {
            listFragment.onRefresh();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.videoPlayer.isFullScreen()) {
            binding.videoPlayer.toggleFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        if (!userManageObserver.getSetting().backPlay) {
            binding.videoPlayer.resume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (!userManageObserver.getSetting().backPlay) {
            binding.videoPlayer.pause();
        }

        super.onPause();
    }

    private void setFullScreenUi(boolean fullScreen) {
        // Applies only on API 21 and up. Fullscreen lets content draw under the system bars while
        // keeping insets stable; otherwise light status and navigation bar flags are set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (fullScreen) {
                getWindow().getDecorView()
                       .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
           } else {
               getWindow().getDecorView().
                       setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
           }
       }

    }

    @Override
    public void hideEmptyView() {
        binding.emptyView.postDelayed(() -> hideEmptyContent(), 200L);
    }

    private void hideEmptyContent() {
        binding.emptyView.hide();
    }

    @Override
    public void onTrialComplete(String price, String keyId) {
        trialPopup.setClickListener(this::onBuyClick);
        trialPopup.setPayAmount("您还未购买当前内容\n付费后即可观看");
        trialPopup.setPayTitle(TextUtils.isEmpty(vodPack.getPrice2()) ? "0" : vodPack.getPrice2());
        trialPopup.showPayAmountPanel();
    }

    @SensorsDataInstrumented
    private void onBuyClick(View view) {
        if (!userManageObserver.isLogin()) {
            RouteNavigator.openLogin();
        } else {
            Timber.e(vodPack.getId());

            //去支付
            RouteNavigator.openPayOrder(
                    vodPack.getId(),
                    "VODPACK",
                    "",
                    this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
