/*
 * Shows a live broadcast's detail page, with a video player on top and a tabbed pager or refresh
 * list below, and wires the player, sharing, voting, payment and comments to the injected
 * presenter. initData sets up observers and player listeners. When the player service reports
 * ready, it asks the presenter to load the broadcast, and the Broadcast later arrives through
 * hideLiveMethod, which builds the tabs, share data and optional vote float. setPlayRight either
 * starts playback or covers the player with a pay panel. The backPlay flag in setting decides how
 * pause, resume and destroy treat background playback.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import app.player.listener2.ToggleListener;
import app.player.listener.PlayerEventListener;
import app.player.factory.ReadyListener;
import modules.ijk.player.service.helper.VideoServiceHelper;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import app.config.AppConstants;
import app.common.RouteNavigator;
import app.common.helper.PayAmountPanel;
import com.lorberex.beautifultv.app.bridge.JsBridge;
import app.config.url.ApiUrls;
import app.databinding.NewsVideoBinding;
import app.di.component.DaggerNewsVideoComponent;
import app.di.TangramEngineProvider;
import app.contract.BroadcastDetailContract2;
import app.ui.adapter.FragmentTitlePagerAdapter;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.model.entity.WatchCount;
import com.lorberex.beautifultv.mvp.presenter.NewsVideoPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.CommentFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.LiveDetailListFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.NewsVideoSummaryFragment;
import com.lorberex.beautifultv.mvp.ui.fragment.ProductFragment;
import com.lorberex.beautifultv.mvp.ui.widget.CommentBar;
import com.lorberex.beautifultv.mvp.ui.widget.TipsUtil;
import com.lorberex.beautifultv.mvp.ui.widget.agentwebx5.AgentWebX5;
import com.lorberex.beautifultv.mvp.ui.widget.agentwebx5.AgentWebX5Config;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;
import com.umeng.socialize.utils.DeviceConfig;

import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 直播详情页
 */
@Route(path = "/gxtv/NewsVideo")
public class NewsVideoActivity extends BaseActivity<NewsVideoBinding, NewsVideoPresenter> implements BroadcastDetailContract2.View2, SwipeRefreshLayout.OnRefreshListener, CommentBar.CommentBarListener, UserManageObserver.UserChangeListener {

    /**
     * Identifies the item for comments, click records, the read state and every tab fragment; its
     * data source picks the lower pane, where 1 shows the refresh list and 2 shows the tabbed
     * content.
     */
    @Inject
    public Article article;

    /**
     * Stays null until setViewPagerUpView stores the loaded broadcast, so onChange, onPrepared and
     * the full-screen toggle all check or depend on it.
     */
    public Broadcast broadcast;

    /**
     * Built in step with tabFragments, so title i labels fragment i; both lists are rebuilt on
     * each setViewPagerUpView call and cleared in onDestroy.
     */
    public ArrayList<String> tabTitles;
    public ArrayList<Fragment> tabFragments;
    public FragmentTitlePagerAdapter pagerAdapter;
    public NewsVideoSummaryFragment summaryFragment;

    @Inject
    public com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    public UserManageObserver userManageObserver;
    @Inject
    public ShareObserver shareObserver;

    /**
     * Pay panel laid over the player; it is created in initData, so setPlayRight must not run
     * before initData.
     */
    private PayAmountPanel videoRightHelper;
    /**
     * Created lazily on the first showVoteDialog call and then reused, so its web page keeps the
     * vote subject of the broadcast it was first built with.
     */
    private BottomSheetDialog voteDialog;
    private AgentWebX5 agentWeb;

    public TipsUtil tipsUtil;

    /**
     * Holds defaults until setSetting replaces it; initData reads backPlay just after
     * applySetting, so the default value is used if setSetting has not run by then.
     */
    private Setting setting = new Setting();

    /**
     * Tapping the float body opens the vote sheet, while its close button only hides the float
     * through EasyFloat and leaves the dialog untouched.
     */
    private void setupFloatWindow(Broadcast broadcast, View view) {
        view.setOnClickListener(v -> showVoteDialog(broadcast, v));
        view.findViewById(R.id.close).setOnClickListener(v -> {
            EasyFloat.hide();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Captured in initData before any full-screen toggle and restored when the player leaves full
     * screen.
     */
    private LinearLayout.LayoutParams originalLayoutParams;
    /**
     * Used only to dismiss message dialogs after a delay; onDestroy sets it to null.
     */
    public Handler handler = new Handler();

    public QMUITipDialog messageDialog;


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
    private void onVoteCloseClick(View view) {
        voteDialog.hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void showVoteDialog(Broadcast broadcast, View view) {
        if (voteDialog == null) {
            voteDialog = new BottomSheetDialog(this, R.style.Theme_MaterialComponents_BottomSheetDialog);
            View view2 = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_vote, null);
            voteDialog.setContentView(view2);

            // BottomSheetBehavior.from needs the sheet container that setContentView creates as
            // the content view's parent, so this must follow setContentView.
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view2.getParent());
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onSlide(@NonNull View view, float v) {

                }

                @Override
                public void onStateChanged(@NonNull View view, int newState) {
                    // 拖动时直接展开
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            });

            FrameLayout container = (FrameLayout) view2.findViewById(R.id.container);

            // The session token is written as a cookie for the H5 base URL before the page loads,
            // so the vote page request carries it.
            final String token = "token=" + AppConstants.Session.token;
            AgentWebX5Config.syncCookie(ApiUrls.getH5BaseUrl(), token);
            // The web view fills the container, since -1 is MATCH_PARENT, and loads the vote URL
            // with the broadcast's vote subject id appended.
            agentWeb = AgentWebX5.with(this)
                    .setAgentWebParent(container, new FrameLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setIndicatorColorWithHeight(-1, -1)
                    .createAgentWeb()
                    .ready()
                    .go(ApiUrls.getVoteUrl() + broadcast.getVoteSubjectId());
            // Exposes a JsBridge to page script under the name "android".
            agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, this));

            final AppConstants.SecureConfig secureConfig = null;

            view2.findViewById(R.id.close).setOnClickListener(v -> onVoteCloseClick(v));


        }
        voteDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBuyLiveClick(String liveId, View view) {
        if (userManageObserver.isLogin()) {
            if (!TextUtils.isEmpty(liveId)) {
                RouteNavigator.openPayOrder(liveId, "TV_LIVE", "", this);
            }
        } else {
            RouteNavigator.openLogin();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public void setMovable() {

    }

    private void dismissEmptyView() {
        binding.emptyView.hide();
    }

    @Override
    public void setTradition(Channel channel) {

    }

    @Override
    public void Comment() {
        presenter.removeCommentView();
    }

    /**
     * Only commentContent is used; commentId and postId are ignored, a null content posts nothing,
     * and the object type is passed as a string.
     */
    @Override
    public void SaveComment(int commentId, String postId, String commentContent) {
        if (commentContent != null) {
            presenter.addComment("" + article.objType, commentContent, article.objId, 0, "");
        }
    }

    @Override
    public void Collection(boolean isCollection) {

    }

    @Override
    public Article getItemsBean() {
        // Reads the "BaseNews" parcelable from the launching intent on every call and returns null
        // when the extra is absent.
        return this.getIntent().getParcelableExtra("BaseNews");
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public VideoPlayer getVideoPlayer() {
        return binding.videoPlayer;
    }

    @Override
    public void hideEmptyView() {
        // The empty view is hidden 200 ms later through a post on the view itself, not through the
        // handler field.
        binding.emptyView.postDelayed(this::dismissEmptyView, 200L);
    }

    @Override
    public void hideLiveMethod(Broadcast broadcast) {
        broadcast.getLiveMethod();

        setViewPagerUpView(broadcast);

        if (!TextUtils.isEmpty(broadcast.getVoteSubjectId())) {
            // The float snaps to the right edge at two thirds of the screen height; for example, a
            // 1920 px tall screen puts it at y = 1280.
            EasyFloat.with(this)
                    .setSidePattern(SidePattern.RESULT_RIGHT)
                    .setGravity(Gravity.RIGHT, 0, ScreenUtils.getScreenHeight() * 2 / 3)
                    .setLayout(R.layout.float_window_vote, view -> setupFloatWindow(broadcast, view))
                    .show();
        }

        hideEmptyView();

    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        videoRightHelper = new PayAmountPanel(binding.videoPlayer);
        getLifecycle().addObserver(shareObserver);
        getLifecycle().addObserver(userManageObserver);
        userManageObserver.addListener(this);

        presenter.applySetting();

        binding.bottomDivider.setVisibility(View.GONE);

        binding.titleText.setText(article.getTitle());

        // getDataSource is compared with equals, so it must not be null here; values other than 1
        // or 2 leave both panes as the layout declares them.
        if (article.getDataSource().equals(1)) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        } else if (article.getDataSource().equals(2)) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        }

        tipsUtil = new TipsUtil(this);

        /**下拉刷新*/
        binding.refreshLayout.setOnRefreshListener(this);

        // Background playback starts only when the setting already holds backPlay at this point.
        if (setting.backPlay) {
            VideoServiceHelper.startBackPlay(binding.videoPlayer);
            VideoServiceHelper.bindBackPlay(binding.videoPlayer);
        }

        originalLayoutParams = (LinearLayout.LayoutParams) binding.topContainer.getLayoutParams();

        // The broadcast is requested only after the player service is ready, so hideLiveMethod and
        // setPlayRight can count on a usable player.
        binding.videoPlayer.setVideoServiceListener(new ReadyListener() {
            @Override
            public void onReady() {
                presenter.loadLiveMethod();
            }
        });

        // Auto-play follows the wifiPlay flag from the user observer's setting, not from the
        // setting field.
        binding.videoPlayer.setAutoPlay(userManageObserver.getSetting().wifiPlay);

        binding.videoPlayer.setOnPlayerListener(new PlayerEventListener() {
            @Override
            public void onstartBuffer(int ret) {
            }

            @Override
            public void onEndBuffer(int ret) {
            }

            @Override
            public void onPlayingBufferCache(int ret, int percent) {
            }

            @Override
            public void oncomplete(int ret) {
            }

            @Override
            public void onSeekComplete(int ret) {
            }

            @Override
            public void onError(int what, int action, int ret) {
            }

            @Override
            public void onPrepared(int ret) {
                final Broadcast broadcast = NewsVideoActivity.this.broadcast;
                if (broadcast != null && broadcast.getLiveMethod() != 1) {
                    presenter.startLiveDurationRecord(NewsVideoActivity.this.broadcast.getId(), "2");
                }
                binding.titleText.setVisibility(View.GONE);
            }

            @Override
            public void onstop(int ret) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.shareButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResume(int ret) {
                VideoServiceHelper.startBackPlay(binding.videoPlayer);
            }

            @Override
            public void onVideoComletionAd() {
            }

            @Override
            public void onSeek(int ret, long curTime, long totalTime) {
            }

            @Override
            public void onpause(int ret) {
            }

            @Override
            public void ontoggleFullScreen(int ret, boolean isFull) {
                applySystemUiVisibility(isFull);
                final View targetView;
                if (article.getDataSource().equals(1)) {
                    targetView = binding.refreshLayout;
                } else if (article.getDataSource().equals(2)) {
                    targetView = binding.contentLayout;
                } else {
                    targetView = null;
                }
                if (targetView != null) {
                    LinearLayout.LayoutParams layoutParams;
                    // In full screen the top container takes the whole height with weight 1 and
                    // the comment bar is hidden whether or not a broadcast exists.
                    if (isFull) {
                        layoutParams = new LinearLayout.LayoutParams(-1, -1);
                        if (broadcast == null) {
                            binding.commentBar.setVisibility(View.GONE);
                        } else {
                            binding.commentBar.setVisibility(View.GONE);
                        }
                        layoutParams.height = -1;
                        layoutParams.weight = 1.0f;
                        targetView.setVisibility(View.GONE);
                    } else {
                        // Leaving full screen restores the captured params; the comment bar comes
                        // back only while no broadcast has been loaded.
                        layoutParams = originalLayoutParams;
                        targetView.setVisibility(View.VISIBLE);
                        if (broadcast == null) {
                            binding.commentBar.setVisibility(View.VISIBLE);
                        } else {
                            binding.commentBar.setVisibility(View.GONE);
                        }
                    }
                    binding.topContainer.setLayoutParams(layoutParams);
                }
            }

        });

        binding.videoPlayer.controlBarViewControl.setPlayerCallback(new ToggleListener() {
            @Override
            public void onToggle(boolean control_ret) {
                // Guards against a toggle arriving after the binding has been released.
                if (binding == null) return;
                if (binding.videoPlayer.isPlaying()) {

                    binding.titleText.setVisibility(control_ret ? View.VISIBLE : View.GONE);

                    if (binding.videoPlayer.isFullScreen()) {
                        binding.shareButton.setVisibility(control_ret ? View.VISIBLE : View.GONE);
                    } else {
                        binding.shareButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.shareButton.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.commentBar.setListener(this);
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.shareButton.setOnClickListener(this::onShareClick);

        // Records the click and, for items opened from a push, marks the item as read.
        presenter.clickRecord(2, article.getObjId());
        if (article.isPush()) {
            presenter.setReadState(article.getId());//标记为已读
        }

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_news_video;
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void setCommentCount(int commentCount) {
        binding.commentBar.setCommentCount(commentCount);
    }

    @Override
    public void setPlayRight(boolean hasRight, String objId, String message) {
        if (hasRight) {
            videoRightHelper.hidePayAmountLayout();
            binding.videoPlayer.playVideobj(0);
        } else {
            videoRightHelper.setClickListener(v -> onBuyLiveClick(objId, v));
            videoRightHelper.setPayAmount("此直播为付费视频\n购买后可观看直播");
            videoRightHelper.setPayTitle(message);
            videoRightHelper.showPayAmountPanel();
            binding.videoPlayer.showButtonBack();
        }
    }

    @Override
    public void setSetting(Setting setting) {
        this.setting = setting;
    }

    /**
     * Stores the broadcast, copies its department and platform into the article before the
     * fragments receive it, sets share data and rebuilds the tab pager.
     */
    public void setViewPagerUpView(Broadcast broadcast) {
        this.broadcast = broadcast;
        article.setDeptId(broadcast.getDeptId());
        article.setPlatformId(broadcast.getPlatform());
        final String url = ApiUrls.getLiveUrl() + broadcast.getId();
        final String title = broadcast.getName();
        // The share image falls back to headPic1 when shareImg is empty.
        final String image = TextUtils.isEmpty(broadcast.getShareImg()) ? broadcast.getHeadPic1() : broadcast.getShareImg();
        final String summary = broadcast.getContent();
        shareObserver.setShareData(url, title, image, summary);

        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();
        // Tabs are appended in a fixed order (live room, chat, summary, products) and each one
        // depends on its own broadcast flag, so the pager can end up with anywhere from zero to
        // four pages.
        if (broadcast.getShowLive() == 1) {
            tabTitles.add("直播间");
            tabFragments.add(LiveDetailListFragment.newInstance(broadcast.getLiveMethod(), article));
        }

        if (broadcast.getIsComment()) {
            tabTitles.add("聊天室");
            tabFragments.add(CommentFragment.newInstance(article));
        }

        if (broadcast.getShowLiveDesc() == 1) {
            tabTitles.add("简介");
            summaryFragment = NewsVideoSummaryFragment.newInstance(broadcast, article);
            tabFragments.add(summaryFragment);
        }

        if (broadcast.getShowProduct() == 1) {
            tabTitles.add("相关产品");
            tabFragments.add(ProductFragment.newInstance(article));
        }

        // Forces the tabbed content layout into view whatever the article's data source chose in
        // initData.
        binding.refreshLayout.setVisibility(View.GONE);
        binding.commentBar.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);

        // The off-screen limit equals the tab count, so every tab fragment stays alive while the
        // user switches tabs.
        binding.viewPager.setOffscreenPageLimit(tabFragments.size());
        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), tabTitles, tabFragments);
        binding.viewPager.setAdapter(pagerAdapter);

        // Converts dp to pixels for the current density; at density 3, 14 dp gives 42 px of tab
        // padding.
        int tabPadding = QMUIDisplayHelper.dp2px(this, 14);
        int indicatorWidth = QMUIDisplayHelper.dp2px(this, 19);
        binding.tabSegment.setDefaultNormalColor(getResources().getColor(R.color.describe));
        binding.tabSegment.setDefaultSelectedColor(getResources().getColor(R.color.color_secondary_variant));
        Drawable indicator = ContextCompat.getDrawable(this, R.drawable.tabs_indicator);
        binding.tabSegment.setIndicatorDrawable(indicator);
        binding.tabSegment.setIndicatorWidthAdjustContent(false);
        binding.tabSegment.setIndicatorWidth(indicatorWidth);
        binding.tabSegment.setupWithViewPager(binding.viewPager);
        binding.tabSegment.setPadding(tabPadding, 0, tabPadding, 0);

        // Live method 1 shows a static rounded cover with the back button instead of the player;
        // other methods count a visit with the device id and show the player with the back button
        // hidden.
        if (broadcast.getLiveMethod() == 1) {
            binding.coverImage.setVisibility(View.VISIBLE);
            binding.videoPlayer.setVisibility(View.GONE);
            imageLoader.loadImage(this, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(broadcast.getHeadPic1()).placeholder(R.drawable.ic_default_16_9).imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(this, 3.2f)).imageView(binding.coverImage).build());
            binding.backButton.setVisibility(View.VISIBLE);
        } else {
            presenter.addVisitCount("2", article.getObjId(), DeviceConfig.getDeviceId(this));
            binding.coverImage.setVisibility(View.GONE);
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.backButton.setVisibility(View.GONE);
        }

        // Methods 1 and 3 also put the head picture on the player's own cover view.
        if (broadcast.getLiveMethod() == 1 || broadcast.getLiveMethod() == 3) {
            binding.videoPlayer.showCoverView(broadcast.getHeadPic1(), getResources().getDrawable(R.drawable.ic_default_16_9));
        }

    }

    @Override
    public void setWatchCount(WatchCount watchCount) {
        binding.videoPlayer.setVideoWatchCount(watchCount.getPeopleNum());
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerNewsVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .tangramEngineProvider(new TangramEngineProvider(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        messageDialog = new QMUITipDialog.Builder(this)
                .setTipWord(message)
                .create();
        messageDialog.show();
        handler.postDelayed(messageDialog::dismiss, 1500L);
    }

    @Override
    public void showTips(String tip) {
        // Shows a comment-success tip with the given points value appended after the fixed text.
        tipsUtil.setIcon(R.drawable.ic_tips_star);
        tipsUtil.setMessage("评论成功，积分 " + tip);
        tipsUtil.show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void applySystemUiVisibility(boolean enable) {
        // 全屏与非全屏时使用不同的系统栏样式
        if (Build.VERSION.SDK_INT >= 21) {
            if (enable) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareObserver.onActivityResult2(requestCode, resultCode, data);
        if (resultCode == AppConstants.CODE_998) {
            setPlayRight(true, null, null);
        }
    }

    @Override
    public void onBackPressed() {
        // In full screen, back leaves full screen instead of closing the page.
        if (binding.videoPlayer.isFullScreen()) {
            binding.videoPlayer.toggleFullScreen();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The soft input mode is set before super.onCreate, so it is in place before the layout is
        // inflated.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);

    }

    /**
     * A login or user change rechecks play right for the current broadcast, once it has arrived.
     */
    @Override
    public void onChange(User user) {
        if (broadcast != null) presenter.checkPlayRight(broadcast);
    }

    @Override
    public void onDestroy() {
        // Unregisters observers and tears down background play before stopping and releasing the
        // player, then drops references and dismisses any open tip or message dialog.
        getLifecycle().removeObserver(shareObserver);
        getLifecycle().removeObserver(userManageObserver);
        // Background play is paused and released only when it was enabled, while destroyBackPlay
        // runs in every case.
        if (setting.backPlay) {
            VideoServiceHelper.pauseBackPlay(binding.videoPlayer);
            VideoServiceHelper.releaseBackPlay(binding.videoPlayer);
        }
        VideoServiceHelper.destroyBackPlay(binding.videoPlayer);
        binding.videoPlayer.stop();
        binding.videoPlayer.release();
        this.imageLoader = null;
        this.tabTitles = null;
        this.tabFragments = null;
        this.pagerAdapter = null;
        if (tipsUtil != null) {
            tipsUtil.dismiss();
        }
        tipsUtil = null;
        this.handler.removeCallbacks(null);
        this.handler = null;
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // With background play enabled, the video keeps playing when the page is paused.
        if (!setting.backPlay) {
            binding.videoPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resume mirrors onPause: the player is resumed here only when background play is off.
        if (!setting.backPlay) {
            binding.videoPlayer.resume();
        }
        super.onResume();
    }


}
