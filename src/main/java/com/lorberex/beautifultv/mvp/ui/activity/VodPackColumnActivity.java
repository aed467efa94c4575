/*
 * Shows one video pack: a player on top, a tab pager below, and a pay bar, buy popup and trial
 * flow for users without play rights. Once the player's video service is ready, the presenter is
 * asked to load the pack from the article's ids. The contract's view methods setVodPackData,
 * setPlayRight, setCollection and setDramaSeries then build the tabs and switch between paid and
 * free UI. The playRight flag decides in setVodVideo, the completion handler and the fullscreen
 * toggle whether to play fully, offer a trial or prompt to buy. Player callbacks and onDestroy
 * send vod_play and vod_stop analytics.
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
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.CollectionEvent;
import com.lorberex.beautifultv.mvp.model.entity.Dramaseries;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.model.entity.VodPack;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.presenter.VodPackColumnPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.VodPackColumnListFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.VodPackContentListFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.VodPackIntroduceFragment;
import com.lorberex.beautifultv.mvp.ui.widget.HxyVideoPlayer;
import com.lorberex.beautifultv.mvp.ui.widget.TipsUtil;
import com.lorberex.beautifultv.mvp.ui.widget.VodPayBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.config.AppConstants;
import app.common.RouteNavigator;
import app.common.helper.PayAmountPanel;
import app.config.url.ApiUrls;
import app.databinding.ActivityVodPackColumnBinding;
import app.di.component.DaggerVodPackColumnActivityComponent;
import app.di.TangramEngineProvider;
import app.contract.VodPackColumnContract;
import app.ui.adapter.FragmentTitlePagerAdapter;
import mvp.ui.listener.VodVideoView;
import app.player.listener.PlayerEventListener;
import app.player.listener2.ToggleListener;
import modules.ijk.player.service.helper.VideoServiceHelper;
import app.player.factory.ReadyListener;
import com.blankj.utilcode.util.GsonUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import timber.log.Timber;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

@Route(path = "/gxtv/VodPackColumn")
public class VodPackColumnActivity extends BaseActivity<ActivityVodPackColumnBinding, VodPackColumnPresenter> implements VodPackColumnContract.View2, VodPayBar.VodPayBarListener, VodVideoView, HxyVideoPlayer.TrialListener, UserManageObserver.UserChangeListener {

    /**
     * Layout params of the content frame as inflated, kept so that leaving fullscreen can restore
     * the original size.
     */
    private LinearLayout.LayoutParams videoLayoutParams;
    /**
     * Pay prompt drawn over the player; it is filled and shown when a trial ends, and hidden when
     * a video plays with full rights.
     */
    private PayAmountPanel payAmountPanel;
    /**
     * Set by setVodPackData and null until then; onTrialComplete reads its price.
     */
    private VodPack vodPack;
    /**
     * Whether the user may play the whole pack; false until setPlayRight or a login result sets
     * it.
     */
    private boolean playRight;
    /**
     * Tab titles, paired by index with fragments; both are appended in setVodPackData and nulled
     * in onDestroy.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentTitlePagerAdapter pagerAdapter;
    /**
     * Current collected state, handed to the presenter on a collection tap and updated by
     * setCollection.
     */
    private boolean collected = false;

    private VodPackContentListFragment contentListFragment;

    @Inject
    public UserManageObserver userManageObserver;
    @Inject
    public ShareObserver shareObserver;
    /**
     * Filled by ARouter from the "article" Intent extra; its pack, dept and platform ids drive the
     * loads and purchases.
     */
    @Autowired
    public Article article;
    public TipsUtil tipsUtil;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger supplies userManageObserver and shareObserver; the ARouter call after it fills
        // article from the Intent.
        DaggerVodPackColumnActivityComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .activityModule(new TangramEngineProvider(this))
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vod_pack_column;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both observers follow this screen's lifecycle, and registering this as a listener routes
        // user changes to onChange.
        getLifecycle().addObserver(userManageObserver);
        getLifecycle().addObserver(shareObserver);
        userManageObserver.addListener(this);

        // With the background play setting on, the player is handed to the video service helper
        // for keep-alive and background play; onPause and onResume then leave playback running,
        // and onDestroy saves and clears that state.
        if (userManageObserver.getSetting().backPlay){
            VideoServiceHelper.keepAlive(binding.videoPlayer);
            // 开启后台播放
            VideoServiceHelper.enableBackPlay(binding.videoPlayer);
        }

        payAmountPanel = new PayAmountPanel(binding.videoPlayer);
        // Captured before any fullscreen toggle, so it holds the non-fullscreen size restored
        // later.
        videoLayoutParams = (LinearLayout.LayoutParams) binding.contentFrame.getLayoutParams();

        binding.videoPlayer.hideButtonBack();

        binding.videoPlayer.centerBigPlay.setVisibility(View.GONE);

        // Nothing is loaded until the player's video service reports ready; only then is the pack
        // requested with the article's ids.
        binding.videoPlayer.setVideoServiceListener(new ReadyListener() {
            @Override
            public void onReady() {
                presenter.loadVodPack(article.getOwnVodPackId(), article.getDeptId(), article.getPlatformId());
            }
        });

        // Auto-play follows the Wi-Fi play setting.
        binding.videoPlayer.setAutoPlay(userManageObserver.getSetting().wifiPlay);


        binding.videoPlayer.setOnPlayerListener(new PlayerEventListener() {


            // On prepare, the overlay buttons hide and a vod_play event records the video id,
            // length, episode number, login state and front page.
            @Override
            public void onPrepared(int mp) {
                binding.backButton.setVisibility(View.GONE);
                binding.collectionButton.setVisibility(View.GONE);
                binding.shareButton.setVisibility(View.GONE);

                // No video set means no event; every tracking block here and in onDestroy has this
                // guard.
                if (binding.videoPlayer.getVideo() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("platform_type", "Android");
                        jsonObject.put("is_login", !TextUtils.isEmpty(AppConstants.Session.token));
                        jsonObject.put("content_id", binding.videoPlayer.getVideo().getId());
                        jsonObject.put("content_type", "视频");
                        jsonObject.put("front_pagename", article.getFrontPage());
                        jsonObject.put("bit_rate_type", "高清");
                        jsonObject.put("vod_time", binding.videoPlayer.getVideo().getVideoLength());
                        jsonObject.put("vod_num", binding.videoPlayer.getVideo().getCurrentNum());
                        jsonObject.put("media_type", "视频");
                        SensorsDataAPI.sharedInstance().track("vod_play", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onResume(int mp) {
                VideoServiceHelper.keepAlive(binding.videoPlayer);
            }

            @Override
            public void onpause(int mp) {

            }

            @Override
            public void onVideoComletionAd() {

            }

            @Override
            public void onstartBuffer(int mp) {

            }

            // On completion, vod_stop is sent as played to the end with is_finish true, then the
            // next episode may start.
            @Override
            public void oncomplete(int mp) {

                if (binding.videoPlayer.getVideo() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("platform_type", "Android");
                        jsonObject.put("is_login", !TextUtils.isEmpty(AppConstants.Session.token));
                        jsonObject.put("content_id", binding.videoPlayer.getVideo().getId());
                        jsonObject.put("content_type", "视频");
                        jsonObject.put("front_pagename", article.getFrontPage());
                        jsonObject.put("bit_rate_type", "高清");
                        jsonObject.put("vod_time", binding.videoPlayer.getVideo().getVideoLength());
                        jsonObject.put("vod_num", binding.videoPlayer.getVideo().getCurrentNum());
                        jsonObject.put("media_type", "视频");
                        jsonObject.put("play_time", binding.videoPlayer.getcurrentPlayPosition());
                        jsonObject.put("play_type", "播放完成");
                        jsonObject.put("start_time", 0);
                        jsonObject.put("stop_time", binding.videoPlayer.getcurrentPlayPosition());
                        jsonObject.put("is_finish", true);
                        SensorsDataAPI.sharedInstance().track("vod_stop", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Auto-next needs full play rights, an episode list and the next-play setting; a
                // null from nextVideo ends the chain.
                if (playRight && contentListFragment != null && userManageObserver.getSetting().nextPlay) {
                    VodVideo vodVideo = contentListFragment.nextVideo();
                    if (vodVideo != null) {
                        setVodVideo(vodVideo);
                    }
                }
            }

            @Override
            public void onPlayingBufferCache(int mp, int percent) {

            }

            @Override
            public void onEndBuffer(int mp) {

            }

            @Override
            public void onError(int mp, int errorCode, int arg2) {

            }

            // Fullscreen gives the frame MATCH_PARENT with weight 1 and hides the tabs and pay
            // bar; leaving it restores the saved params and shows the pay bar only without play
            // rights.
            @Override
            public void ontoggleFullScreen(int mp, boolean fullScreen) {
                setFullScreenUi(fullScreen);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                if (fullScreen) {
                    layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.weight = 1.0f;
                    binding.tabContainer.setVisibility(View.GONE);
                    binding.vodPayBar.setVisibility(View.GONE);
                }else {
                    // The saved params object is reused as is, so the frame returns to its
                    // inflated size.
                    layoutParams = videoLayoutParams;
                    binding.tabContainer.setVisibility(View.VISIBLE);
                    binding.vodPayBar.setVisibility(playRight ? View.GONE : View.VISIBLE);
                }

                binding.contentFrame.setLayoutParams(layoutParams);
            }

            @Override
            public void onSeek(int mp, long seekPos, long duration) {

            }

            @Override
            public void onSeekComplete(int mp) {

            }

            // On stop, vod_stop is sent as an exit; is_finish is true only when the position
            // exactly equals the video length, e.g. 300 of 300 but not 299 of 300.
            @Override
            public void onstop(int mp) {
                if (binding.videoPlayer.getVideo() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("platform_type", "Android");
                        jsonObject.put("is_login", !TextUtils.isEmpty(AppConstants.Session.token));
                        jsonObject.put("content_id", binding.videoPlayer.getVideo().getId());
                        jsonObject.put("content_type", "视频");
                        jsonObject.put("front_pagename", article.getFrontPage());
                        jsonObject.put("bit_rate_type", "高清");
                        jsonObject.put("vod_time", binding.videoPlayer.getVideo().getVideoLength());
                        jsonObject.put("vod_num", binding.videoPlayer.getVideo().getCurrentNum());
                        jsonObject.put("media_type", "视频");
                        jsonObject.put("play_time", binding.videoPlayer.getcurrentPlayPosition());
                        jsonObject.put("play_type", "退出");
                        jsonObject.put("start_time", 0);
                        jsonObject.put("stop_time", binding.videoPlayer.getcurrentPlayPosition());
                        jsonObject.put("is_finish", binding.videoPlayer.getcurrentPlayPosition() == binding.videoPlayer.getVideo().getVideoLength());
                        SensorsDataAPI.sharedInstance().track("vod_stop", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        // The end of a trial comes back through onTrialComplete.
        binding.videoPlayer.setTrialListener(this);

        // While playing, the back, collection and share buttons show when isHideControl is true
        // and hide otherwise; when not playing they always show. The null check returns early once
        // the binding is gone.
        binding.videoPlayer.controlBarViewControl.setPlayerCallback(new ToggleListener() {
            @Override
            public void onToggle(boolean isHideControl) {
                if (binding == null) return;
                boolean isPlaying = binding.videoPlayer.isPlaying();
                if (isPlaying) {
                    binding.backButton.setVisibility(isHideControl ? View.VISIBLE : View.GONE);
                    binding.collectionButton.setVisibility(isHideControl ? View.VISIBLE : View.GONE);
                    binding.shareButton.setVisibility(isHideControl ? View.VISIBLE : View.GONE);
                } else {
                    binding.backButton.setVisibility(View.VISIBLE);
                    binding.collectionButton.setVisibility(View.VISIBLE);
                    binding.shareButton.setVisibility(View.VISIBLE);
                }
            }
        });

        tipsUtil = new TipsUtil(this);
        binding.vodPayBar.setVodPayBarListener(this);
        // Passes playRight to the episode list to play its first video and hides the big play
        // button; without an episode list the button only hides.
        binding.playView.setOnClickListener((v) -> {
            if (contentListFragment != null) {
                contentListFragment.playFirstVideo(playRight);
            }
            binding.playView.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.backButton.setOnClickListener((v) -> onBackClick(v));
        binding.shareButton.setOnClickListener((v) -> onShareClick(v));
        binding.collectionButton.setOnClickListener((v) -> onCollectionClick(v));
    }

    /**
     * 是否启用横竖屏沉浸模式
     *
     * @param fullScreen 是否全屏
     */
    private void setFullScreenUi(boolean fullScreen) {
        // Below API 21 the system UI flags stay unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            if (fullScreen) {
                // Each call replaces the whole flag set, so leaving fullscreen drops these layout
                // flags and switches to light status and navigation bars.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    /**
     * Hands the given collection state to the presenter's toggle.
     */
    @Override
    public void Collection(boolean collection) {
        presenter.toggleCollection(collection);
    }

    /**
     * Logged-out users are sent to login; others open the pay order for this pack with type
     * VODPACK.
     */
    @Override
    public void buy() {
        if (!userManageObserver.isLogin()) {
            RouteNavigator.openLogin();
        } else {
            Timber.e(article.getOwnVodPackId());
            RouteNavigator.openPayOrder(article.getOwnVodPackId(), "VODPACK","", this);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Reads the extra afresh from the Intent rather than returning the article field.
     */
    @Override
    public Article getItemsBean() {
        return getIntent().getParcelableExtra("article");
    }

    @Override
    public HxyVideoPlayer getVideoPlayer() {
        return binding.videoPlayer;
    }

    /**
     * The empty view is hidden 200 ms later through clearEmptyView, not at once.
     */
    @Override
    public void hideEmptyView() {
        binding.emptyView.postDelayed(this::clearEmptyView, 200);
    }

    /**
     * 清除空布局显示
     */
    private void clearEmptyView() {
        // Left within the 200 ms: the screen is destroyed and its binding released.
        if (binding != null) {
            binding.emptyView.hide();
        }
    }

    /**
     * Stops the current video before switching. Without play rights, a paid video (freeFlag not 0)
     * shows the buy popup when it has no trial info and otherwise plays its trial. With rights, or
     * when freeFlag is 0, it plays in full and records a watch; e.g. playRight false with freeFlag
     * 0 still plays in full.
     */
    @Override
    public void setVodVideo(VodVideo video) {
        binding.videoPlayer.stop();
        binding.videoPlayer.setVideo(video);

        if (!playRight && video.getFreeFlag() != 0) {
            if (video.getTryVideoInfo() == null) {
                //弹出那个窗口
                showBuyPopup();
            } else {
                binding.videoPlayer.onPlayTrial();
                binding.playView.setVisibility(View.GONE);
            }
        } else {
            binding.videoPlayer.onPlay();
            // playMethod 0 removes the cover; any other value shows the video's picture, with the
            // default 16:9 drawable passed alongside.
            if (video.getPlayMethod() == 0) {
                binding.videoPlayer.hideCoverView();
            } else {
                binding.videoPlayer.showCoverView(video.getPic(), getResources().getDrawable(R.drawable.ic_default_16_9));
            }
            // A full play also clears any pay prompt left from a trial.
            payAmountPanel.hidePayAmountLayout();
            binding.playView.setVisibility(View.GONE);

            // 统计 观看视频 事件
            presenter.startWatchRecord(video);
        }
    }

    /**
     * Centered buy prompt that a tap outside does not dismiss, so only its buy or close buttons
     * end it; buy repeats the login-or-pay choice of buy().
     */
    private void showBuyPopup() {
        QuickPopupBuilder.with(this)
                .contentView(R.layout.vod_pack_popup)// 控制内容布局
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)// 设置相对于目标位置
                        .withClick(R.id.buy, new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                if (!userManageObserver.isLogin()) {
                                    RouteNavigator.openLogin();
                                } else {
                                    Timber.e(article.getOwnVodPackId());
                                    RouteNavigator.openPayOrder(article.getOwnVodPackId(), "VODPACK","", VodPackColumnActivity.this);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }, true)
                        .withClick(R.id.close, null, true)

                        .blurBackground(false)// 是否启用背景模糊
                        .outSideDismiss(false)// 是否点击自动消失
                )
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share observer sees each result before the login check.
        shareObserver.onActivityResult2(requestCode, resultCode, data);

        // The result code, not the request code, is compared with REQUEST_LOGIN; on a match play
        // rights are set to true here and the episode list reloads.
        if (resultCode == AppConstants.REQUEST_LOGIN) {
            setPlayRight(true);
            if (contentListFragment != null) {
                contentListFragment.onRefresh();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back only leaves fullscreen; a second press closes the screen.
        if (binding.videoPlayer.isFullScreen()) {
            binding.videoPlayer.toggleFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Replaces the finished trial with the pay panel, titled with price2 or "0" when it is empty;
     * vodPack must already be set by setVodPackData.
     */
    @Override
    public void onTrialComplete(String UrlStr, String tipsTining) {

        payAmountPanel.setClickListener((v) -> onBuyClick(v));
        payAmountPanel.setPayAmount("您还未购买当前内容\n付费后即可观看");

        payAmountPanel.setPayTitle(TextUtils.isEmpty(vodPack.getPrice2()) ? "0" : vodPack.getPrice2());
        payAmountPanel.showPayAmountPanel();
    }

    /**
     * On a user change, the collection state and play rights are checked again; the rights check
     * gets a bare VodPack carrying just the article's pack, dept and platform ids.
     */
    @Override
    public void onChange(User user) {
        presenter.checkCollection(article.getOwnVodPackId(), article.getVideoInfoId());
        VodPack vodPack = new VodPack();
        vodPack.setId(article.getOwnVodPackId());
        vodPack.setDeptId(article.getDeptId());
        vodPack.setPlatformId(article.getPlatformId());
        presenter.checkPlayRight(vodPack);
        if (contentListFragment != null) {
            contentListFragment.onRefresh();
        }
    }

    /**
     * Event bus subscriber that keeps the star in step with posted CollectionEvents.
     */
    @Subscriber
    public void onEventRefresh(CollectionEvent collectionEvent) {
        setCollection(collectionEvent.collection);
    }

    /**
     * Collected shows the white star, uncollected the yellow one.
     */
    @Override
    public void setCollection(boolean collection) {
        this.collected = collection;
        binding.collectionButton.setImageResource(collection ? R.drawable.ic_baseline_star_white : R.drawable.ic_baseline_star_yellow);
    }

    @Override
    public void setDramaSeries(Dramaseries dramaseries) {
        if (contentListFragment != null) {
            contentListFragment.setTotalSeries(dramaseries.getTotal());
        }
    }

    /**
     * Shows the big play button only when nothing is playing.
     */
    @Override
    public void setPlayIconVisible() {
        if (!binding.videoPlayer.isPlaying()) {
            binding.playView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPlayRight(boolean playRight) {
        this.playRight = playRight;
        binding.vodPayBar.setVisibility(playRight ? View.GONE : View.VISIBLE);
        if (contentListFragment != null) {
            contentListFragment.setCopyright(playRight);
            binding.playView.setVisibility(playRight ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void setVodPackData(VodPack vodPack) {
        // A null pack is ignored and no tabs are built.
        if (vodPack == null) return;

        this.vodPack = vodPack;

        // The article's front page is copied onto the pack before it is serialized for the
        // introduction tab.
        this.vodPack.setFrontPage(this.article.getFrontPage());
        //专辑介绍
        fragments.add(VodPackIntroduceFragment.newInstance(GsonUtils.toJson(vodPack)));
        //栏目内容
        if (vodPack.getVodDramaseriesList() != null && vodPack.getVodDramaseriesList().size() == 1) {

            // With exactly one drama series, its episodes load, the first title is 内容介绍 and an
            // episode list is the second page. Null, empty or several series give 专栏介绍 and a
            // column list instead. Either way the introduction fragment comes first and 目录 titles
            // the second page.
            presenter.loadDramaSeries(vodPack.getVodDramaseriesList().get(0).getDramaSeriesId());

            titles.add("内容介绍");

            Dramaseries dramaseries = new Dramaseries();
            dramaseries.setId(vodPack.getVodDramaseriesList().get(0).getDramaSeriesId());
            dramaseries.setProgrammeId(vodPack.getVodDramaseriesList().get(0).getProgrammeId());
            dramaseries.setPlatformId(this.article.getPlatformId());
            dramaseries.setDeptId(this.article.getDeptId());
            contentListFragment = VodPackContentListFragment.newInstance(dramaseries);
            fragments.add(contentListFragment);
        } else {
            titles.add("专栏介绍");
            fragments.add(VodPackColumnListFragment.newInstance(GsonUtils.toJson(vodPack), vodPack.getFrontPage()));
        }

        // Titles and fragments are appended and never cleared, so a second call would add another
        // pair of tabs.
        titles.add("目录");

        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 exceeds the two pages, so neither page is dropped while swiping.
        binding.viewPager.setOffscreenPageLimit(3);

        // 14 dp serves as both tab spacing and side padding; the indicator is a fixed 24 dp wide
        // instead of matching the title.
        int padding = QMUIDisplayHelper.dp2px(this, 14);
        int iWidth = QMUIDisplayHelper.dp2px(this, 24);

        binding.tabSegment.setDefaultNormalColor(getResources().getColor(R.color.describe));
        binding.tabSegment.setDefaultSelectedColor(getResources().getColor(R.color.textColorPrimary));

        Drawable indicatorDrawable = ContextCompat.getDrawable(this, R.drawable.vod_tabs_indicator);
        binding.tabSegment.setIndicatorDrawable(indicatorDrawable);

        binding.tabSegment.setIndicatorWidthAdjustContent(false);
        binding.tabSegment.setIndicatorWidth(iWidth);
        binding.tabSegment.setItemSpaceInScrollMode(padding);

        binding.tabSegment.setupWithViewPager(binding.viewPager);
        binding.tabSegment.setPadding(padding, 0, padding, 0);
        // Opens on the second page.
        binding.viewPager.setCurrentItem(1);

        // Pay bar prices: price2 first and price1 second, each "0" when empty.
        binding.vodPayBar.setPrice(TextUtils.isEmpty(vodPack.getPrice2()) ? "0" : vodPack.getPrice2(), !TextUtils.isEmpty(vodPack.getPrice1()) ? vodPack.getPrice1() : "0");

        binding.videoPlayer.showCoverView(vodPack.getPic(), getResources().getDrawable(R.drawable.ic_default_16_9));
        // The share link is the pack URL base plus the pack id; the image falls back to the poster
        // when pic is empty.
        this.shareObserver.setShareData(ApiUrls.getVodPackUrl() + vodPack.getId(), vodPack.getName(), TextUtils.isEmpty(vodPack.getPic()) ? vodPack.getPoster() : vodPack.getPic(), vodPack.getContent());
    }


    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onShareClick(View view) {
        this.shareObserver.openShareBoard();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Passes the collected value this screen holds to the presenter's toggle.
     */
    @SensorsDataInstrumented
    private void onCollectionClick(View view) {
        presenter.toggleCollection(collected);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same login-or-pay choice as buy(), wired to the pay panel after a trial.
     */
    @SensorsDataInstrumented
    private void onBuyClick(View view) {
        if (!userManageObserver.isLogin()) {
            RouteNavigator.openLogin();
        } else {
            Timber.e(article.getOwnVodPackId());
            RouteNavigator.openPayOrder(article.getOwnVodPackId(), "VODPACK", "", this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent fails here before it reaches ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    /**
     * The exit event reads the position and length from the player, so it has to run before the
     * player is stopped and released.
     */
    @Override
    public void onDestroy() {
        getLifecycle().removeObserver(shareObserver);
        if (binding.videoPlayer.getVideo() != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("platform_type", "Android");
                jsonObject.put("is_login", !TextUtils.isEmpty(AppConstants.Session.token));
                jsonObject.put("content_id", binding.videoPlayer.getVideo().getId());
                jsonObject.put("content_type", "视频");
                jsonObject.put("front_pagename", article.getFrontPage());
                jsonObject.put("bit_rate_type", "高清");
                jsonObject.put("vod_time", binding.videoPlayer.getVideo().getVideoLength());
                jsonObject.put("vod_num", binding.videoPlayer.getVideo().getCurrentNum());
                jsonObject.put("media_type", "视频");
                jsonObject.put("play_time", binding.videoPlayer.getcurrentPlayPosition());
                jsonObject.put("play_type", "退出");
                jsonObject.put("start_time", 0);
                jsonObject.put("stop_time", binding.videoPlayer.getcurrentPlayPosition());
                jsonObject.put("is_finish", binding.videoPlayer.getcurrentPlayPosition() == binding.videoPlayer.getVideo().getVideoLength());
                SensorsDataAPI.sharedInstance().track("vod_stop", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // With background play on, the playback state is saved and then cleared before the helper
        // releases the player.
        if (userManageObserver.getSetting().backPlay){
            VideoServiceHelper.saveBackPlay(binding.videoPlayer);
            VideoServiceHelper.clearBackPlay(binding.videoPlayer);
        }

        VideoServiceHelper.release(binding.videoPlayer);
        binding.videoPlayer.stop();
        binding.videoPlayer.release();

        // Lists, adapter and tips popup are dropped before super.onDestroy; userManageObserver is
        // nulled after its removal, so nothing later may touch it.
        this.titles = null;
        this.fragments = null;
        this.pagerAdapter = null;

        if (tipsUtil != null) {
            tipsUtil.dismiss();
        }
        this.tipsUtil = null;
        getLifecycle().removeObserver(userManageObserver);
        this.userManageObserver = null;
        super.onDestroy();
    }

    /**
     * With background play on, leaving the screen does not pause the player and returning does not
     * resume it.
     */
    @Override
    public void onPause() {
        if (!userManageObserver.getSetting().backPlay) {
            binding.videoPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (!userManageObserver.getSetting().backPlay) {
            binding.videoPlayer.resume();
        }
        super.onResume();
    }
}
