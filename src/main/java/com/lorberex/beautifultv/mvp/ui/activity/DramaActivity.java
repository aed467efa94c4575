/*
 * Plays a video and surrounds it with four paged bottom-sheet lists (drama, part, related and
 * comment), a comment bar, a pay-to-watch panel and analytics events. initData wires the
 * observers, the player and the Tangram engine, and the presenter then calls back through the
 * View2 methods: setVideo resets paging for all four lists, and onPlayDrama or onPlayPart load
 * media into the player. Each list keeps a page number and a loaded count. Load-more steps raise
 * the page, the failure callbacks lower it again, and the set*AdapterData methods compare the
 * loaded count with the server total to end paging. The setting field decides whether the player
 * follows the activity's pause and resume.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import app.player.listener2.ToggleListener;
import app.player.listener.PlayerEventListener;
import modules.ijk.player.service.helper.VideoServiceHelper;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.PartVideo;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.model.entity.WatchCount;
import com.lorberex.beautifultv.mvp.presenter.DramaPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.CommentAdapter;
import com.lorberex.beautifultv.mvp.ui.adapter.DramaAdapter;
import com.lorberex.beautifultv.mvp.ui.adapter.PartAdapter;
import com.lorberex.beautifultv.mvp.ui.widget.CommentBar;
import com.lorberex.beautifultv.mvp.ui.widget.HxyVideoPlayer;
import com.lorberex.beautifultv.mvp.ui.widget.TipsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.config.AppConstants;
import app.databinding.ActivityDramaBinding;
import app.di.component.DaggerDramaComponent;
import app.di.TangramEngineProvider;
import app.contract.VodDetailContract;
import app.common.RouteNavigator;
import app.client.core.common.helper.MediaHelper;
import app.common.helper.PayAmountPanel;
import app.common.helper.VideoMetadataUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The route path is what ARouter navigation uses to open this screen, and the optional "seek"
 * extra becomes seekPosition.
 */
@Route(path = "/gxtv/Drama")
public class DramaActivity extends BaseActivity<ActivityDramaBinding, DramaPresenter> implements VodDetailContract.View2, UMShareListener, SwipeRefreshLayout.OnRefreshListener,
        PlayerEventListener, CommentBar.CommentBarListener, HxyVideoPlayer.TrialListener, UserManageObserver.UserChangeListener {
    @Inject
    public Article article;
    @Inject
    public UserManageObserver userObserver;
    @Inject
    public ShareObserver shareObserver;
    /**
     * The Tangram engine renders the recycler view's cards, receives the presenter's click and
     * card-load support, and is told about every scroll.
     */
    @Inject
    public com.tmall.wireless.tangram.TangramEngine videoPlayerComponent;
    /**
     * This is the start position passed to seek once play rights are granted; it stays 0 when the
     * extra is missing.
     */
    @Autowired(name = "seek")
    public int seekPosition;

    /**
     * The value 3 selects the loadDrama path in requestDramaData and onChange, and any other value
     * selects playVideoById.
     */
    private int dataSource;
    private String objId;
    // 播放器的高度，随着列表滚动而变化
    private int contentHeight;
    // 片段
    private int partPageNo = 1;
    /**
     * This holds the adapter's row count after the last applied page, and it is compared with the
     * server total so that a later page past the end only ends paging.
     */
    private int loadedPartCount;
    /**
     * The four dialogs are built lazily on the first setVideo and then reused for later videos;
     * the show* methods do nothing while they are null.
     */
    private BottomSheetDialog partDialog;
    private PartAdapter partAdapter;
    // 相关推荐
    private int relatePageNo = 1;
    private int loadedRelateCount;
    private BottomSheetDialog relateDialog;
    private DramaAdapter relateAdapter;
    // 评论
    private int commentPageNo = 1;
    private int loadedCommentCount;
    private BottomSheetDialog commentDialog;
    private CommentAdapter commentAdapter;
    //当前播放视频。
    private VodVideo currentVideo;
    // 消息提示框
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog errorDialog;
    // 弹出提示信息
    private TipsUtil tipsUtil;
    /**
     * The handler carries the delayed error-dialog dismissal, and onDestroy clears its queue and
     * then drops it.
     */
    private Handler handler;

    // 整集
    private int dramaPageNo = 1;
    private int loadedDramaCount;
    private BottomSheetDialog dramaDialog;
    private DramaAdapter dramaAdapter;
    // 设置项
    private Setting setting = new Setting();
    /**
     * This helper drives the pay panel over the player: onTrialComplete fills and shows it, and
     * setPlayRight(true) and onPlayPart hide it.
     */
    private PayAmountPanel playerHelper;

    public DramaActivity() {
        // The default source 3 holds until setDataSource or initData overwrites it from the
        // article.
        dataSource = 3;
        objId = "";
        // The handler is bound to the looper of the thread that constructs the activity.
        handler = new Handler();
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
    public void setDataSource(int type, String id) {
        // A presenter call here changes which branch requestDramaData and onChange take from then
        // on.
        this.dataSource = type;
        this.objId = id;
    }

    /**
     * This is the last app-bar offset applied to the video container, so repeated callbacks with
     * the same offset skip the relayout.
     */
    private int scrollOffset = 0;

    @Override
    public void initData(@Nullable Bundle bundle) {
        // 路由跳转，这里是获得参数
        ARouter.getInstance().inject(this);

        playerHelper = new PayAmountPanel(binding.videoPlayer);
        // 开启用户状态观察者
        getLifecycle().addObserver(userObserver);
        userObserver.addListener(this);
        // 开启分享观察者
        getLifecycle().addObserver(shareObserver);
        // switch data source
        dataSource = article.getDataSource();
        objId = article.objId;
        // 同步设置项
        presenter.syncSettings();
        // tips util
        tipsUtil = new TipsUtil(this);

        binding.refreshLayout.setOnRefreshListener(this);
        // This reads backPlay from whatever setting holds at this point, which is the default
        // Setting unless setSetting has already run.
        if (setting.backPlay) {
            VideoServiceHelper.startBackPlay(binding.videoPlayer);
            VideoServiceHelper.bindBackPlay(binding.videoPlayer);
        }
        // When the video service asks for data, requestDramaData reloads from the article.
        binding.videoPlayer.setVideoServiceListener(this::requestDramaData);
        binding.videoPlayer.setOnPlayerListener(this);
        binding.videoPlayer.setAutoPlay(userObserver.getSetting().wifiPlay);
        binding.videoPlayer.setTrialListener(this);
        // The share icon is hidden in one case only: playing, already full screen, and the
        // callback reports fullscreen false. Every other combination shows it.
        binding.videoPlayer.controlBarViewControl.setPlayerCallback(new ToggleListener() {
            @Override
            public void onToggle(boolean fullscreen) {
                if (binding == null) {
                    return;
                }
                if (binding.videoPlayer.isPlaying()) {
                    if (binding.videoPlayer.isFullScreen()) {
                        binding.shareImage.setVisibility(fullscreen ? View.VISIBLE : View.GONE);
                    } else {
                        binding.shareImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.shareImage.setVisibility(View.VISIBLE);
                }
            }
        });

        // The engine has to be bound to the recycler view before the scroll listener below
        // forwards onScrolled to it.
        videoPlayerComponent.addSimpleClickSupport(presenter.getClickSupport());
        videoPlayerComponent.bindView(binding.recyclerView);
        // 监听滚动
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                videoPlayerComponent.onScrolled();
            }
        });
        // Card loading is delegated to the presenter, and the engine starts it 10 cards ahead of
        // the visible position.
        videoPlayerComponent.addCardLoadSupport(new com.tmall.wireless.tangram.support.async.CardLoadSupport(presenter));
        videoPlayerComponent.setPreLoadNumber(10);

        binding.commentBar.setListener(this);
        binding.shareImage.setOnClickListener(this::onShareClick);
        // The container's layout height is captured here as the base height. Offset changes
        // subtract from it, and leaving full screen restores it until adjustPlayerLayout replaces
        // it.
        contentHeight = binding.videoContainer.getLayoutParams().height;
        // This records a click with code 3 for the article's id, while onPlayDrama records code 4
        // for each video it plays.
        presenter.clickRecord(3, article.objId);
        if (article.isPush()) {
            presenter.setReadState(article.getId());
        }
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // AppBarLayout reports an offset of 0 when fully expanded and a negative offset as
                // it collapses. With contentHeight 600 and an offset of -150, the container
                // becomes 450 px tall; -1 is MATCH_PARENT width.
                if (Math.abs(scrollOffset - i) > 0) {
                    scrollOffset = i;
                    binding.videoContainer.setLayoutParams(new ConstraintLayout.LayoutParams(-1, contentHeight + i));
                }
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * This reads the "ItemsBean" parcelable from the intent on every call, and gives null when the
     * extra is absent.
     */
    @Override
    public Article getItemsBean() {
        return getIntent().getParcelableExtra("ItemsBean");
    }

    @Override
    public void hideEmptyView() {
        // The 200 ms delay lets the new content be laid out before the empty view and divider are
        // hidden.
        binding.emptyView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.divider.setVisibility(View.GONE);
                binding.emptyView.hide();
            }
        }, 200);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * Position 0 marks the drama list's item as selected and clears the part list's current id;
     * any other position does the reverse. Both adapters exist only after setVideo has created the
     * dialogs.
     */
    @Override
    public void notifyDataChange(int pos, String videoIdOrNum) {
        if (pos == 0) {
            dramaAdapter.setSelectedId(videoIdOrNum);
            partAdapter.setCurrentVideoId("");
        } else {
            dramaAdapter.setSelectedId("");
            partAdapter.setCurrentVideoId(videoIdOrNum);
        }
    }

    @Override
    public void setCollection(boolean checked) {
        binding.commentBar.setCollection(checked);
    }

    /**
     * Page 1 replaces the rows and later pages append. A page shorter than 20 rows ends paging.
     * With a total of 45, pages of 20, 20 and 5 load, and the third one ends paging. setVideo
     * resets the count to 0, and page 1 is always applied, even when the total is 0.
     */
    @Override
    public void setCommentAdapterData(TotalRows<Comment> totalRows, int pageNo) {
        if (pageNo != 1 && loadedCommentCount >= totalRows.getTotal()) {
            commentAdapter.loadMoreEnd();
        } else {
            if (pageNo == 1) {
                commentAdapter.setNewData(totalRows.getRows());
            } else {
                commentAdapter.addData(totalRows.getRows());
            }
            // The count comes from the adapter's own size rather than a running sum, so it stays
            // correct after page 1 replaces the rows.
            loadedCommentCount = commentAdapter.getData().size();
            if (totalRows.getRows().size() < 20) {
                commentAdapter.loadMoreEnd();
            } else {
                commentAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void setCommentCount(int count) {
        binding.commentBar.setCommentCount(count);
    }

    /**
     * The current video is highlighted before the rows change. Paging ends only when a later page
     * finds loadedDramaCount at or above the total. With a total of 30, pages of 20 and 10 both
     * load, and a third request hits loadMoreEnd.
     */
    @Override
    public void setDramaAdapterData(TotalRows<VodVideo> totalRows, int pageNo) {
        dramaAdapter.setSelectedId(currentVideo.getId());
        if (pageNo != 1 && loadedDramaCount >= totalRows.getTotal()) {
            dramaAdapter.loadMoreEnd();
        } else {
            if (pageNo == 1) {
                dramaAdapter.setNewData(totalRows.getRows());
            } else {
                dramaAdapter.addData(totalRows.getRows());
            }
            loadedDramaCount = dramaAdapter.getData().size();
            dramaAdapter.loadMoreComplete();
        }
    }

    /**
     * Part paging follows the drama rule: a short page does not end it. Only a later request made
     * after the loaded count reaches the total calls loadMoreEnd.
     */
    @Override
    public void setPartAdapterData(TotalRows<PartVideo> totalRows, int pageNo) {
        if (pageNo != 1 && loadedPartCount >= totalRows.getTotal()) {
            partAdapter.loadMoreEnd();
        } else {
            if (pageNo == 1) {
                partAdapter.setNewData(totalRows.getRows());
            } else {
                partAdapter.addData(totalRows.getRows());
            }
            loadedPartCount = partAdapter.getData().size();
            partAdapter.loadMoreComplete();
        }
    }

    /**
     * The presenter or a payment result passes true, which hides the pay panel and starts play at
     * seekPosition. False starts trial play, whose end is reported back through onTrialComplete.
     */
    @Override
    public void setPlayRight(boolean right) {
        if (right) {
            playerHelper.hidePayAmountLayout();
            seek(seekPosition);
        } else {
            binding.videoPlayer.onPlayTrial();
        }
    }

    /**
     * Related paging uses the same total check as drama and part. It is reached only for videos
     * with non-empty tags, because both setVideo and loadMoreRelates guard on the tags.
     */
    @Override
    public void setRelateAdapterData(TotalRows<VodVideo> totalRows, int pageNo) {
        if (pageNo != 1 && loadedRelateCount >= totalRows.getTotal()) {
            relateAdapter.loadMoreEnd();
        } else {
            if (pageNo == 1) {
                relateAdapter.setNewData(totalRows.getRows());
            } else {
                relateAdapter.addData(totalRows.getRows());
            }
            loadedRelateCount = relateAdapter.getData().size();
            relateAdapter.loadMoreComplete();
        }
    }

    @Override
    public void setSetting(Setting setting) {
        this.setting = setting;
    }

    @Override
    public void setVideo(VodVideo video) {
        // The video is stored first because the load-more steps and the adapter callbacks read
        // currentVideo.
        this.currentVideo = video;
        // 初始化各个弹框的部分
        initPartDialog();
        initRelateDialog();
        initCommentDialog();
        initDramaDialog();
        partPageNo = 1;
        loadedPartCount = 0;
        // 加载片段
        presenter.loadPartPage(partPageNo, video);

        relatePageNo = 1;
        loadedRelateCount = 0;
        // A video with no tags never requests related items, so the related list keeps its
        // previous rows.
        if (!TextUtils.isEmpty(video.getTags())) {
            presenter.loadRelatePage(relatePageNo, video);
        }
        dramaPageNo = 1;
        loadedDramaCount = 0;
        presenter.loadDramaPage(video.getDramaSeriesId(), dramaPageNo, video.getPlatformId(), video.getDeptId());
        //只有当前视频被设置允许评论时才可以评论
        binding.commentBar.setEnabled(video.getComment() != 1);
        commentPageNo = 1;
        loadedCommentCount = 0;
        presenter.loadCommentPage(commentPageNo, video);
    }

    @Override
    public void setWatchCount(WatchCount watchCount) {
        // 更新当前播放视频的收看人数
        binding.videoPlayer.setVideoWatchCount(watchCount.getPeopleNum());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDramaComponent.builder()
                .setAppComponent(appComponent)
                .setActivity(this)
                .setCommonModule(new TangramEngineProvider(this))
                .build()
                .inject(this);
    }

    @Override
    public void showCommentBottomSheetDialog() {
        if (commentDialog == null) {
            return;
        }
        commentDialog.show();
    }

    @Override
    public void showDramaBottomSheetDialog() {
        if (dramaDialog == null) {
            return;
        }
        dramaDialog.show();
    }

    @Override
    public void showEmptyView(Throwable t) {
        // The error's message is shown in the empty view; the remaining arguments are passed as
        // null.
        binding.emptyView.show(false, t.getMessage(), null, null, null);
    }

    @Override
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Each message builds a new tip dialog, and the field keeps only the latest one for
        // onDestroy to dismiss.
        errorDialog = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(this)
                .setTipWord(message)
                .create();
        errorDialog.show();

        // The dialog is dismissed 1500 ms after showing; onDestroy clears the handler so the
        // dismissal cannot run afterwards.
        handler.postDelayed(errorDialog::dismiss, 1500);
    }

    @Override
    public void showPartBottomSheetDialog() {
        if (partDialog == null) {
            return;
        }
        partDialog.show();
    }

    @Override
    public void showRelateBottomSheetDialog() {
        if (relateDialog == null) {
            return;
        }
        relateDialog.show();
    }

    @Override
    public void showTips(String text) {
        // The icon is fixed, and text is appended to a fixed message prefix.
        tipsUtil.setIcon(R.drawable.ic_tips_star);
        tipsUtil.setMessage("评论成功，积分 " + text);
        tipsUtil.show();
    }

    // start ui behavior
    private void adjustPlayerLayout(VodVideo video) {
        // The URL is built from the first non-empty rendition, checked in the order standard,
        // high, super. When all three are empty, the layout and contentHeight are left unchanged.
        String url = "";
        if (!TextUtils.isEmpty(video.getStandardUrl())) {
            url = MediaHelper.buildUrl(video.getHost(), video.getStandardUrl());
        } else if (!TextUtils.isEmpty(video.getHighUrl())) {
            url = MediaHelper.buildUrl(video.getHost(), video.getHighUrl());
        } else if (!TextUtils.isEmpty(video.getSuperUrl())) {
            url = MediaHelper.buildUrl(video.getHost(), video.getSuperUrl());
        }
        if (!TextUtils.isEmpty(url)) {
            // Suppose the screen is 2000 px at density 3. When isVideoLandscape is true,
            // contentHeight is 2000 - 720 = 1280, and frame1 gets 1280 - 630 = 650. Otherwise
            // contentHeight is 630 and frame1 collapses to 0.
            if (VideoMetadataUtils.isVideoLandscape(url)) {
                contentHeight = com.blankj.utilcode.util.ScreenUtils.getScreenHeight() - ArmsUtils.dip2px(this, 240.0F);
                binding.frame1.setLayoutParams(new ConstraintLayout.LayoutParams(-1, contentHeight - ArmsUtils.dip2px(this, 210.0F)));
            } else {
                contentHeight = ArmsUtils.dip2px(this, 210.0F);
                binding.frame1.setLayoutParams(new ConstraintLayout.LayoutParams(-1, 0));
            }
            // The new contentHeight becomes the base used by later app-bar offsets and by the exit
            // from full screen.
            binding.videoContainer.setLayoutParams(new ConstraintLayout.LayoutParams(-1, contentHeight));
        }
    }

    private void setFullScreenUi(boolean isFullScreen) {
        // On API 21 and above, full screen lets the layout extend under the status bar; otherwise
        // light status and navigation bar flags are set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isFullScreen) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    private void initDramaDialog() {
        // The early return makes the dialog and adapter a single instance per activity, so the
        // item and load-more listeners are attached only once.
        if (dramaDialog != null) {
            return;
        }
        dramaAdapter = new DramaAdapter();
        dramaDialog = new BottomSheetDialog(this, R.style.Theme_MaterialComponents_BottomSheetDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.drama_dialog_bottom_sheet, null);
        dramaDialog.setContentView(contentView);
        // The standard bottom-sheet container is made transparent so that the inflated layout's
        // own background shows.
        dramaDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        RecyclerView dramaRecyclerView = contentView.findViewById(R.id.list_view);
        AppCompatTextView title = contentView.findViewById(R.id.mTitle);
        title.setText("整集");
        dramaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dramaRecyclerView.setAdapter(dramaAdapter);
        dramaAdapter.setOnItemClickListener(this::onDramaItemClick);
        dramaAdapter.setOnLoadMoreListener(this::loadMoreDramas, dramaRecyclerView);
        AppCompatButton button = contentView.findViewById(R.id.mClose);
        button.setOnClickListener(this::onDramaCloseClick);
    }

    private void initCommentDialog() {
        if (commentDialog != null) {
            return;
        }
        // Child clicks on a comment row call likeComment with the row's comment id, dept id and
        // clicked view.
        commentAdapter = new CommentAdapter(new BaseQuickAdapter.OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Comment comment = (Comment) adapter.getItem(position);
                presenter.likeComment(comment.getId(), comment.getDeptId(), view);
            }
        });
        commentDialog = new BottomSheetDialog(this, R.style.Theme_MaterialComponents_BottomSheetDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.drama_dialog_bottom_sheet, null);
        commentDialog.setContentView(contentView);
        commentDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        RecyclerView dramaRecyclerView = contentView.findViewById(R.id.list_view);
        AppCompatTextView title = contentView.findViewById(R.id.mTitle);
        title.setText("全部评论");
        dramaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dramaRecyclerView.setAdapter(commentAdapter);
        // Only the reply and like ids are handled. A reply opens the comment bar with tag 1 and
        // the comment's id, which SaveComment later passes on. Any other child id is ignored.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Comment comment = (Comment) commentAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.reply:
                        binding.commentBar.showAutoDialog(1, comment.getId(), "回复" + comment.getNickName() + ":");
                        break;
                    case R.id.like:
                        presenter.likeComment(comment.getId(), comment.getDeptId(), view);
                        break;
                }
            }
        });
        // The four dialogs share one layout, and only the title, the adapter and the listeners
        // differ.
        commentAdapter.setOnLoadMoreListener(this::loadMoreComments, dramaRecyclerView);
        AppCompatButton button = contentView.findViewById(R.id.mClose);
        button.setOnClickListener(this::onCommentCloseClick);
    }

    private void initPartDialog() {
        if (partDialog != null) {
            return;
        }
        partAdapter = new PartAdapter();
        partDialog = new BottomSheetDialog(this, R.style.Theme_MaterialComponents_BottomSheetDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.drama_dialog_bottom_sheet, null);
        partDialog.setContentView(contentView);
        partDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        RecyclerView dramaRecyclerView = contentView.findViewById(R.id.list_view);
        AppCompatTextView title = contentView.findViewById(R.id.mTitle);
        title.setText("片段");
        dramaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dramaRecyclerView.setAdapter(partAdapter);
        partAdapter.setOnItemClickListener(this::onPartItemClick);
        partAdapter.setOnLoadMoreListener(this::loadMoreParts, dramaRecyclerView);
        AppCompatButton button = contentView.findViewById(R.id.mClose);
        button.setOnClickListener(this::onPartCloseClick);
    }

    private void initRelateDialog() {
        if (relateDialog != null) {
            return;
        }
        relateAdapter = new DramaAdapter();
        relateDialog = new BottomSheetDialog(this, R.style.Theme_MaterialComponents_BottomSheetDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.drama_dialog_bottom_sheet, null);
        relateDialog.setContentView(contentView);
        relateDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        RecyclerView dramaRecyclerView = contentView.findViewById(R.id.list_view);
        AppCompatTextView title = contentView.findViewById(R.id.mTitle);
        title.setText("相关推荐");
        dramaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dramaRecyclerView.setAdapter(relateAdapter);
        relateAdapter.setOnItemClickListener(this::onRelateItemClick);
        relateAdapter.setOnLoadMoreListener(this::loadMoreRelates, dramaRecyclerView);
        AppCompatButton button = contentView.findViewById(R.id.mClose);
        button.setOnClickListener(this::onRelateCloseClick);
    }

    // start click behavior
    private void requestDramaData() {
        // This is the data request the video service triggers, and it always uses the article's
        // ids rather than the current video's.
        if (dataSource == 3) {
            presenter.loadDrama(article.objId, article.platformId, article.deptId);
        } else {
            presenter.playVideoById(article.objId, article.deptId);
        }
    }

    @SensorsDataInstrumented
    private void onShareClick(View v) {
        shareObserver.openShareBoard();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTrialPayClick(String id, View v) {
        // A user who is not logged in is sent to login and no order opens. After a payment,
        // onActivityResult grants play rights when the result code matches.
        if (!userObserver.isLogin()) {
            RouteNavigator.openLogin();
        } else {
            timber.log.Timber.e(id);
            RouteNavigator.openPayOrder(id, "VIDEO", "", this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDramaCloseClick(View v) {
        // hide keeps the dialog instance for reuse instead of dismissing it.
        dramaDialog.hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCommentCloseClick(View v) {
        commentDialog.hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPartCloseClick(View v) {
        partDialog.hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRelateCloseClick(View v) {
        relateDialog.hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDramaItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping an item asks the presenter to play it, and onPlayDrama then loads it into the
        // player.
        VodVideo video = (VodVideo) dramaAdapter.getItem(position);
        presenter.playVideo(video);
    }

    private void loadMoreDramas() {
        // The page rises before the request, and loadMoreFailDrama lowers it if the request fails.
        // With no current video the adapter is only told the load is complete, so it leaves its
        // loading state.
        if (currentVideo != null) {
            dramaPageNo = dramaPageNo + 1;
            presenter.loadDramaPage(currentVideo.getDramaSeriesId(), dramaPageNo, currentVideo.getPlatformId(), currentVideo.getDeptId());
        } else {
            dramaAdapter.loadMoreComplete();
        }
    }

    private void onRelateItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Related videos are played with the article's dept id, not the video's own.
        VodVideo video = (VodVideo) relateAdapter.getItem(position);
        presenter.playRelate(video, article.deptId);
    }

    private void loadMoreRelates() {
        // Without a current video or without tags there is nothing to page, so the adapter's
        // loading state is simply completed.
        if (currentVideo != null && !TextUtils.isEmpty(currentVideo.getTags())) {
            relatePageNo = relatePageNo + 1;
            presenter.loadRelatePage(relatePageNo, currentVideo);
        } else {
            relateAdapter.loadMoreComplete();
        }
    }

    private void loadMoreComments() {
        // Comment paging also requires a non-empty dept id on the current video.
        if (currentVideo != null && !TextUtils.isEmpty(currentVideo.getDeptId())) {
            commentPageNo = commentPageNo + 1;
            presenter.loadCommentPage(commentPageNo, currentVideo);
        } else {
            commentAdapter.loadMoreComplete();
        }
    }

    private void onPartItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selecting a part goes through the presenter, which answers with onPlayPart.
        PartVideo partVideo = (PartVideo) partAdapter.getItem(position);
        presenter.selectPart(partVideo);
    }

    private void loadMoreParts() {
        // Part paging follows the same pattern: raise the page, request it, and let
        // loadMoreFaiPart lower it on failure.
        if (currentVideo != null) {
            partPageNo = partPageNo + 1;
            presenter.loadPartPage(partPageNo, currentVideo);
        } else {
            partAdapter.loadMoreComplete();
        }
    }
    // end click behavior


    // start comment bar notify
    @Override
    public void Collection(boolean checked) {
        // The comment bar's collect toggle is forwarded with its new checked state.
        presenter.toggleCollect(checked);
    }

    @Override
    public void Comment() {
        // The comment bar's comment action asks the presenter to remove the comment card.
        presenter.removeCommentCard();
    }

    @Override
    public void SaveComment(int tag, String id, String content) {
        // Nothing is submitted when content is null or no video has been set. tag and id come from
        // the reply dialog (tag 1 with the comment id) or from a plain comment.
        if (content != null && currentVideo != null) {
            presenter.submitComment("2", content, currentVideo.getId(), tag, id);
        }
    }

    @Override
    public void replyComment(Comment comment) {
        // This opens the same reply dialog as the comment list's reply button, with tag 1 and the
        // comment's id.
        binding.commentBar.showAutoDialog(1, comment.getId(), "回复" + comment.getNickName() + ":");
    }

    // end comment bar notify


    // start video player notify

    @Override
    public void onTrialComplete(String id, String amount) {
        // The pay click captures this video's id, and an empty amount is shown as "0".
        playerHelper.setClickListener(v -> onTrialPayClick(id, v));
        playerHelper.setPayAmount("此视频为付费视频\n购买后可观看视频");
        playerHelper.setPayTitle(TextUtils.isEmpty(amount) ? "0" : amount);
        playerHelper.showPayAmountPanel();
        // The back button is shown again while the pay panel covers the player.
        binding.videoPlayer.showButtonBack();
    }

    @Override
    public void onResume(int currentPosition) {
        // This player callback restarts the back-play service; it is separate from the activity's
        // own onResume.
        VideoServiceHelper.startBackPlay(binding.videoPlayer);
    }

    @Override
    public void onPrepared(int currentPosition) {
        timber.log.Timber.d("onPrepared");
        // The view count uses currentVideo's video id, while the event below takes its ids from
        // the video the player currently holds.
        presenter.addVideoViewCount(currentVideo.getVideoId());
        if (binding.videoPlayer.getVideo() != null){
            try {
                JSONObject params2 = new JSONObject();
                params2.put("platform_type", "Android");
                // is_login is true exactly when the session token is non-empty.
                params2.put("is_login", !TextUtils.isEmpty(AppConstants.Session.token) ? true : false);
                params2.put("content_id", binding.videoPlayer.getVideo().getId());
                params2.put("content_type", "视频");
                params2.put("front_pagename", article.getFrontPage());
                params2.put("bit_rate_type", "高清");
                params2.put("vod_time", binding.videoPlayer.getVideo().getVideoLength());
                params2.put("vod_num", binding.videoPlayer.getVideo().getCurrentNum());
                params2.put("media_type", "视频");
                // A vod_play event is sent once the player reports it is prepared; the same base
                // fields are repeated in each vod_stop event.
                SensorsDataAPI.sharedInstance().track("vod_play", params2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This only logs; seeking changes no state here.
     */
    @Override
    public void onSeek(int currentPosition, long newPosition, long oldPosition) {
        timber.log.Timber.d("onSeek");
    }

    @Override
    public void onSeekComplete(int currentPosition) {
        timber.log.Timber.d("onSeekComplete");
    }

    @Override
    public void onEndBuffer(int currentPosition) {
    }

    @Override
    public void onstartBuffer(int currentPosition) {
    }

    @Override
    public void onPlayingBufferCache(int currentPosition, int bufferPosition) {
    }

    @Override
    public void onstop(int currentPosition) {
        // onstop, onpause, oncomplete and onDestroy each send vod_stop, and they differ only in
        // play_type and is_finish.
        timber.log.Timber.d("onstop");

        if (binding.videoPlayer.getVideo() != null){
            try {
                JSONObject params2 = new JSONObject();
                params2.put("platform_type", "Android");
                params2.put("is_login", !TextUtils.isEmpty(AppConstants.Session.token) ? true : false);
                params2.put("content_id", binding.videoPlayer.getVideo().getId());
                params2.put("content_type", "视频");
                params2.put("front_pagename", article.getFrontPage());
                params2.put("bit_rate_type", "高清");
                params2.put("vod_time", binding.videoPlayer.getVideo().getVideoLength());
                params2.put("vod_num", binding.videoPlayer.getVideo().getCurrentNum());
                params2.put("media_type", "视频");
                params2.put("play_time", binding.videoPlayer.getcurrentPlayPosition());
                params2.put("play_type", "退出");
                params2.put("start_time", 0);
                params2.put("stop_time", binding.videoPlayer.getcurrentPlayPosition());
                // is_finish is true only when the current position equals the video length
                // exactly. For example, stopping at 59 of 60 reports false.
                params2.put("is_finish", binding.videoPlayer.getcurrentPlayPosition() == currentVideo.getVideoLength());
                SensorsDataAPI.sharedInstance().track("vod_stop", params2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void oncomplete(int currentPosition) {
        if (binding.videoPlayer.getVideo() != null){
            try {
                JSONObject params = new JSONObject();
                params.put("platform_type", "Android");
                params.put("is_login", !TextUtils.isEmpty(AppConstants.Session.token) ? true : false);
                params.put("content_id", binding.videoPlayer.getVideo().getId());
                params.put("content_type", "视频");
                params.put("front_pagename", article.getFrontPage());
                params.put("bit_rate_type", "高清");
                params.put("vod_time", binding.videoPlayer.getVideo().getVideoLength());
                params.put("vod_num", binding.videoPlayer.getVideo().getCurrentNum());
                params.put("media_type", "视频");
                params.put("play_time", binding.videoPlayer.getcurrentPlayPosition());
                params.put("play_type", "播放完成");
                params.put("start_time", 0);
                params.put("stop_time", binding.videoPlayer.getcurrentPlayPosition());
                // Completion reports is_finish as true without comparing the position.
                params.put("is_finish", true);
                SensorsDataAPI.sharedInstance().track("vod_stop", params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Auto-advance happens only when the nextPlay setting is on and the drama adapter returns
        // a next video.
        if (userObserver.getSetting().nextPlay) {
            VodVideo next = dramaAdapter.getNextVideo();
            if (next != null) {
                presenter.playVideo(next);
            }
        }
        timber.log.Timber.d("oncomplete");
    }

    @Override
    public void ontoggleFullScreen(int currentPosition, boolean isFullScreen) {
        // Full screen gives the container the whole window and hides the comment bar and list.
        // Leaving it restores contentHeight, which may differ from the height before full screen
        // if the app bar had collapsed.
        setFullScreenUi(isFullScreen);
        if (isFullScreen) {
            // -1 in both directions is MATCH_PARENT.
            binding.videoContainer.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        	binding.commentBar.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.videoContainer.setLayoutParams(new ConstraintLayout.LayoutParams(-1, contentHeight));
        	binding.recyclerView.setVisibility(View.VISIBLE);
        	binding.commentBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(int currentPosition, int arg1, int arg2) {
    }

    @Override
    public void onVideoComletionAd() {
    }

    @Override
    public void onpause(int currentPosition) {
        // A pause is reported as vod_stop with play_type set to the pause label. The event has the
        // same shape as the one in onstop.
        if (binding.videoPlayer.getVideo() != null) {
            try {
                JSONObject params3 = new JSONObject();
                params3.put("platform_type", "Android");
                params3.put("is_login", !TextUtils.isEmpty(AppConstants.Session.token) ? true : false);
                params3.put("content_id", binding.videoPlayer.getVideo().getId());
                params3.put("content_type", "视频");
                params3.put("front_pagename", article.getFrontPage());
                params3.put("bit_rate_type", "高清");
                params3.put("vod_time", binding.videoPlayer.getVideo().getVideoLength());
                params3.put("vod_num", binding.videoPlayer.getVideo().getCurrentNum());
                params3.put("media_type", "视频");
                params3.put("play_time", binding.videoPlayer.getcurrentPlayPosition());
                params3.put("play_type", "暂停");
                params3.put("start_time", 0);
                params3.put("stop_time", binding.videoPlayer.getcurrentPlayPosition());
                params3.put("is_finish", binding.videoPlayer.getcurrentPlayPosition() == currentVideo.getVideoLength());
                SensorsDataAPI.sharedInstance().track("vod_stop", params3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPlayDrama(@NonNull VodVideo video) {
        // The layout is resized for the new video before the old one is stopped and the new one is
        // set.
        adjustPlayerLayout(video);
        binding.videoPlayer.stop();
        binding.videoPlayer.setVideo(video);
        // A charge of 0 plays at once. Anything else waits for checkPlayRight, which answers
        // through setPlayRight.
        if (video.getCharge() == 0) {
            setPlayRight(true);
        } else {
            presenter.checkPlayRight(video);
        }
        hideEmptyView();
        presenter.clickRecord(4, video.getId());
    }

    @Override
    public void onPlayPart(@NonNull PartVideo video) {
        // The part's media list replaces what the player held, and play starts at its first item
        // without a rights check.
        ArrayList<MediaHelper.MediaItem> list = MediaHelper.buildMediaList(video);
        binding.videoPlayer.stop(true);
        binding.videoPlayer.addMediaObjs(MediaHelper.toMediaObjs(list));
        playerHelper.hidePayAmountLayout();
        binding.videoPlayer.playVideobj(0);
    }

    // end video player notify

    @Override
    public void onResume() {
        // With back play off, the player follows the activity; with back play on, it keeps its own
        // state across pause and resume.
        if (!setting.backPlay) {
            binding.videoPlayer.resume();
        }
        super.onResume();
        ((QMUITopBar) binding.divider).setTitle(article.getTitle());
    }

    @Override
    public void onPause() {
        if (!setting.backPlay) {
            binding.videoPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // 解注册观察者
        getLifecycle().removeObserver(userObserver);
        userObserver = null;
        getLifecycle().removeObserver(shareObserver);
        try {

            // The exit event is sent only when the player holds a video and is in a playback
            // state.
            if (binding.videoPlayer.getVideo() != null && binding.videoPlayer.isInPlaybackState()){
                JSONObject params = new JSONObject();
                params.put("platform_type", "Android");
                params.put("is_login", !TextUtils.isEmpty(AppConstants.Session.token) ? true : false);
                params.put("content_id", binding.videoPlayer.getVideo().getId());
                params.put("content_type", "视频");
                params.put("front_pagename", article.getFrontPage());
                params.put("bit_rate_type", "高清");
                params.put("vod_time", binding.videoPlayer.getVideo().getVideoLength());
                params.put("vod_num", binding.videoPlayer.getVideo().getCurrentNum());
                params.put("media_type", "视频");
                params.put("play_time", binding.videoPlayer.getcurrentPlayPosition());
                params.put("play_type", "退出");
                params.put("start_time", 0);
                params.put("stop_time", binding.videoPlayer.getcurrentPlayPosition());
                params.put("is_finish", binding.videoPlayer.getcurrentPlayPosition() == currentVideo.getVideoLength());
                SensorsDataAPI.sharedInstance().track("vod_stop", params);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The back-play service is paused and released only when back play is on, but it is
        // destroyed in every case.
        if (setting.backPlay) {
            VideoServiceHelper.pauseBackPlay(binding.videoPlayer);
            VideoServiceHelper.releaseBackPlay(binding.videoPlayer);
        }

        VideoServiceHelper.destroyBackPlay(binding.videoPlayer);
        // Pending player messages are cleared before stopping and releasing, so none of them run
        // against a released player.
        binding.videoPlayer.mediaHandle.removeCallbacksAndMessages(null);
        binding.videoPlayer.stopPlayback();
        binding.videoPlayer.onUnregisterReceiver();
        binding.videoPlayer.stop();
        binding.videoPlayer.release();
        if (tipsUtil != null) {
            tipsUtil.dismiss();
        }
        tipsUtil = null;
        // This clears the delayed error-dialog dismissal posted by showMessage.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        errorDialog = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are first passed to the share observer, and then a payment result grants play
        // rights and starts play at seekPosition.
        shareObserver.onActivityResult2(requestCode, resultCode, data);
        if (resultCode == AppConstants.PAY_RESULT_CODE) {
            setPlayRight(true);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout id returned here is the one BaseActivity uses to create the binding.
        return R.layout.activity_drama;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh is delegated to the presenter; the refresh spinner is controlled by
        // showLoading and hideLoading.
        presenter.onRefresh();
    }

    @Override
    public void loadMoreFaiRelate() {
        // The page is lowered so that the next load-more asks for the same page again. For
        // example, page 2 goes to 3, the request fails, the counter drops back to 2, and the retry
        // asks for 3.
        relatePageNo--;
        relateAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreFailDrama() {
        // This undoes the page raise from loadMoreDramas so that a retry requests the failed page.
        dramaPageNo--;
        dramaAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreFaiPart() {
        // This undoes the page raise from loadMoreParts.
        partPageNo--;
        partAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreFailedComment() {
        // This undoes the page raise from loadMoreComments.
        commentPageNo--;
        commentAdapter.loadMoreFail();
    }

    // start platform share listener
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
    // end platform share listener

    @Override
    public void onChange(User user) {
        // After a user change, the screen reloads the current video when there is one. Source 3
        // reloads by series id, and any other source reloads the video by its id. Without a
        // current video, the article's ids are used instead.
        if (currentVideo != null) {
            if (dataSource == 3) {
                presenter.loadDrama(currentVideo.getDramaSeriesId(), currentVideo.getPlatformId(), currentVideo.getDeptId());
            } else {
                presenter.playVideoById(currentVideo.getId(), currentVideo.getDeptId());
            }
        } else {
            if (dataSource == 3) {
                presenter.loadDrama(article.objId, article.platformId, article.deptId);
            } else {
                presenter.playVideoById(article.objId, article.deptId);
            }
        }
    }

    @Override
    public void seek(int position) {
        // Play starts or resumes at the given position; setPlayRight passes seekPosition.
        binding.videoPlayer.onPlay(position);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full screen and finishes the activity only when it is not in full
        // screen.
        boolean isFullscreen = binding.videoPlayer.isFullScreen();
        if (isFullscreen) {
            binding.videoPlayer.toggleFullScreen();
        } else {
            super.onBackPressed();
        }
    }
}
