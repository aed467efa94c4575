/*
 * Shows one article. The presenter loads the article detail, the body HTML is rendered inside a
 * local editor page in a nested-scroll top web view, and a comment list sits below it. A native
 * video player is laid over the rectangle that the page reports through a JavaScript bridge.
 * Content injection waits for the editor page: setHtml either evaluates callHtml at once or, if
 * pageLoaded is still false, tries again after 350 ms and otherwise parks the text in pendingHtml
 * for onPageFinished. The player is created by bridge calls, moves between the web view and the
 * bottom bar on full-screen toggles, and pauses or resumes according to the backPlay setting.
 * Comments page through a bottom sheet, and votes open from a floating button into a second web
 * sheet.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.R;
import app.config.AppConstants;
import app.common.RouteNavigator;
import app.common.helper.VideoMetadataUtils;
import com.lorberex.beautifultv.app.bridge.JsBridge;
import app.config.url.ApiUrls;
import app.databinding.ActivityNewsDetailsBinding;
import app.di.component.NewsDetailsComponentImpl;
import app.di.TangramEngineProvider;
import app.contract.VideoDetailContract;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.PlayerRect;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.model.entity.VideoInfo;
import com.lorberex.beautifultv.mvp.model.entity.VideoSection;
import com.lorberex.beautifultv.mvp.presenter.NewsDetailsPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.CommentAdapter;
import com.lorberex.beautifultv.mvp.ui.widget.AndroidInterface;
import com.lorberex.beautifultv.mvp.ui.widget.ArticleTop;
import com.lorberex.beautifultv.mvp.ui.widget.CommentBar;
import com.lorberex.beautifultv.mvp.ui.widget.TipsUtil;
import com.lorberex.beautifultv.mvp.ui.widget.agentwebx5.AgentWebX5;
import com.lorberex.beautifultv.mvp.ui.widget.agentwebx5.AgentWebX5Config;
import com.tmall.wireless.tangram.TangramEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;
import modules.ijk.player.service.helper.VideoServiceHelper;
import app.player.factory.ReadyListener;
import app.player.listener.PlayerEventListener;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomAreaBehavior;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomRecyclerView;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopAreaBehavior;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopDelegateLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopWebView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Reached by the route /gxtv/NewsDetails. The launching intent must carry a parcelable Article
 * under "BaseNews", because initData and initContentViews use it without a null check. An optional
 * int "seek" becomes the start position once the player is prepared.
 */
@Route(path = "/gxtv/NewsDetails")
public class NewsDetailsActivity extends BaseActivity<ActivityNewsDetailsBinding,NewsDetailsPresenter> implements  VideoDetailContract.View2 ,CommentBar.CommentBarListener,PlayerEventListener, UserManageObserver.UserChangeListener, CancelAdapt {
    /**
     * Local asset page that receives the article body through callHtml. onPageFinished and
     * shouldOverrideUrlLoading compare URLs against this exact string.
     */
    private String editorUrl = "file:///android_asset/editor.html";
    /**
     * Starts as the intent's Article and is replaced in setHtml by the loaded detail, which
     * inherits the launcher's front page value.
     */
    public Article article;
    /**
     * Stays 0 unless the "seek" extra is present; onPrepared only seeks when the value is above 0.
     */
    @Autowired(name = "seek")
     public int seekPosition ;
    @Inject
     public TangramEngine exposureTracker;
    /**
     * Parses the PlayerRect JSON passed by the bridge methods; onDestroy sets it to null.
     */
    @Inject
   public    Gson jsonService;

    @Inject
    public UserManageObserver userManageObserver; // 登录服务
    @Inject
    public ShareObserver shareObserver; // 分享服务
    //Web
    private QMUIContinuousNestedTopWebView webView;
    /**
     * Set to true only when editorUrl finishes loading, and never set back, so later setHtml calls
     * inject at once.
     */
    private boolean pageLoaded;
    // Content waiting for editor.html to finish loading; injected from onPageFinished.
    private String pendingHtml;
    /**
     * Created the first time the vote sheet opens; onActivityResult reloads it.
     */
    private  AgentWebX5 agentWeb;

    //视频
    private VideoPlayer videoPlayer ;
    /**
     * Inline player size in pixels, saved so that leaving full screen can restore it.
     */
    private ViewGroup.LayoutParams playerLayoutParams;
    /**
     * Inline player offset in pixels inside the web view, restored after full screen.
     */
    private float playerX,playerY;
    /**
     * Defaults apply until the presenter delivers the user's values through setSetting. wifiPlay
     * gates autoPlay, and backPlay decides pause, resume and teardown behaviour.
     */
    private Setting setting = new Setting();//用户偏好配置
    private PlayerRect playerRect;
    // 评论列表
    private CommentAdapter commentAdapter;
    /**
     * Both sheets are built once and afterwards only shown or hidden.
     */
    private BottomSheetDialog commentDialog;
    private BottomSheetDialog voteDialog;
    //评论数
    private int commentCount;
    /**
     * commentPage is 1-based, is raised before each load-more request and is rolled back by
     * loadMoreFailedComment. commentCount mirrors the adapter size and is compared with the server
     * total.
     */
    private  int commentPage = 1;
    //提示框
    public QMUITipDialog  messageDialog;
    public TipsUtil tipsUtil;
    /**
     * Created with the looper of the thread that constructs the activity, so the delayed tip
     * dismissals run on the UI thread.
     */
    public  Handler handler = new Handler();

    /**
     * Builds the component with a TangramEngineProvider bound to this activity and injects the
     * presenter, the observers and the Gson instance that initData and the bridge rely on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        NewsDetailsComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new TangramEngineProvider(this))
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_news_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs the generated injector, which copies the "seek" extra into seekPosition.
        ARouter.getInstance().inject(this);
        // The lifecycle observers receive this activity's lifecycle events. The listener
        // registration routes login changes to onChange.
        getLifecycle().addObserver(userManageObserver);
        userManageObserver.addListener(this);
        getLifecycle().addObserver(shareObserver);
        // The preferences arrive asynchronously through setSetting; until then the default Setting
        // is used.
        presenter.updateSetting();//更新用户偏好配置 播放
        tipsUtil = new TipsUtil(this);
         // The loading state stays visible until the body is injected or showEmptyView reports a
         // failure.
         binding.emptyView.show(true, getResources().getString(R.string.emptyView_mode_loading_title), null, null, null);


     // A missing extra makes the next calls throw a NullPointerException.
     article = getIntent().getParcelableExtra("BaseNews");

        //新的内容
        initContentViews();
        // Both setup calls need article, so they come after it is read.
        initCommentBar();
        ((QMUITopBar) binding.divider).setTitle(" ");
        ((QMUITopBar) binding.divider).addRightImageButton(R.drawable.ic_more_horiz_black_24dp, R.id.toobarShare).setOnClickListener(v -> onShareClick(v));

        // The click record uses objId when present and otherwise id, the same choice that
        // initContentViews makes.
        presenter.clickRecord(0,article.objId == null ? article.id : article.objId);
        // Only pushed articles are marked as read.
        if(article.isPush()){ // 来自推送的新闻
            presenter.setReadState(article.getId());
        }
    }



    private void initCommentBar() {
        binding.commentBar.setListener(this);
    }

    /**
     * Invoked by the comment bar. Unlike the null checks elsewhere, the id here falls back to
     * article.id when objId is empty as well as when it is null.
     */
    @Override
    public void SaveComment(int type, String pageRef, String content) {
        // A null content posts nothing; type 1 with pageRef (the parent comment's id) is a reply.
        if(content != null){
            // objType is sent as its decimal string, so an objType of 3 is sent as "3".
            presenter.postComment(article.objType+"",content,TextUtils.isEmpty(article.objId) ? article.id :article.objId ,type,pageRef);
        }

    }

    public VideoInfo videoInfo;
    /**
     * Builds the two-part scroll layout, with the header plus web view on top and the recycler
     * below, then loads the editor page and wires the bridge, the web client and the download
     * handling. The article detail request is sent first; its reply comes back through setHtml.
     */
    public void initContentViews() {
        // Same objId-then-id choice as in initData.
        String articleId = article.objId == null ? article.id : article.objId;
        articleTop = new ArticleTop(this);
         presenter.loadArticleDetail(articleId, article.deptId);
        presenter.addVisitCount("0", article.getObjId(),  DeviceConfig.getDeviceId(this));//记录新闻浏览量
        //添加内容
        webView = new QMUIContinuousNestedTopWebView(this);
        delegateLayout = new QMUIContinuousNestedTopDelegateLayout(this);

        delegateLayout.setHeaderView(articleTop);
        delegateLayout.setDelegateView(webView);
        // Always true on supported devices; it resumes the web view in case another WebView left
        // it paused.
        if (Build.VERSION.SDK_INT >= 11) {
            webView.onResume();
        }
        // WebView timers are global to the process, so this undoes a pauseTimers left by any web
        // view, including this activity's own onPause.
        webView.resumeTimers();

        CoordinatorLayout.LayoutParams navigationLp = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);

        // The top-area behaviour lets the header and web view scroll as one area before the bottom
        // list takes over.
        navigationLp.setBehavior(new QMUIContinuousNestedTopAreaBehavior(this));
        binding.nestedScrollLayout.setTopAreaView(delegateLayout, navigationLp); // add top



        // Held in a field so the presenter can reach it through getRecyclerView and full-screen
        // mode can hide it.
        recyclerView = new QMUIContinuousNestedBottomRecyclerView(this);
        CoordinatorLayout.LayoutParams contentLp = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);

        contentLp.setBehavior(new QMUIContinuousNestedBottomAreaBehavior());
        binding.nestedScrollLayout.setBottomAreaView(recyclerView, contentLp);  // add bottom 
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Loads the editor asset; the body is only injected after its onPageFinished.
        webView.loadUrl(editorUrl);
        SensorsDataAutoTrackHelper.loadUrl2(webView,editorUrl);
        // Exposed to page scripts as the global "gxtv". JavaScript interface methods run on a
        // WebView background thread, which is why each method below goes back to the UI thread
        // before it touches views.
        webView.addJavascriptInterface(new AndroidInterface(article,jsonService){
            @JavascriptInterface
            @Override
            public void atlas(String html) {
                super.atlas(html);
            }

            // Parses the rectangle off the UI thread and then creates the player only when
            // wifiPlay is on and no player exists yet, so repeat calls and calls with wifiPlay off
            // do nothing.
            @JavascriptInterface
            @Override
            public void autoPlay(String html) {
                // Stores playerRect from this thread; the UI work follows in runOnUiThread.
                new Thread() {
                    public void run() {

                        PlayerRect playerRects = jsonService.fromJson(html, PlayerRect.class);
                        playerRect = playerRects;

                        NewsDetailsActivity.this.runOnUiThread(new Runnable() {
                            public void run() {

                                // For example, with wifiPlay false this branch is skipped and the
                                // player only appears through playMedia.
                                if(setting.wifiPlay && videoPlayer == null ){

                                    videoPlayer =new VideoPlayer(NewsDetailsActivity.this);

                                    videoPlayer.hideButtonBack();

                                    // With background play enabled, the player is hooked into the
                                    // playback service before listeners are set.
                                    if(setting.backPlay){
                                        VideoServiceHelper.onResumePlay(videoPlayer);
                                        VideoServiceHelper.onStartPlay(videoPlayer);
                                    }

                                    videoPlayer.setOnPlayerListener(NewsDetailsActivity.this);

                                    // Playback of highUrl waits for the service ready callback
                                    // instead of starting immediately.
                                    videoPlayer.setVideoServiceListener( new ReadyListener() {
                                        @Override
                                        public void onReady() {
                                            videoPlayer.play(playerRects.getHighUrl());
                                        }
                                    });
                                    Log.d("TTT","width = " + playerRects.getWidth() + ",heigth = " + playerRects.getHeight() + ",left = " + playerRects.getLeft() + ",top = "+ playerRects.getTop());
                                    // The page reports width, height, left and top in dp; they are
                                    // converted to pixels here and saved for restoring after full
                                    // screen.
                                    playerLayoutParams = new ViewGroup.LayoutParams(ArmsUtils.dip2px(NewsDetailsActivity.this, playerRects.getWidth()), ArmsUtils.dip2px(NewsDetailsActivity.this, playerRects.getHeight()));
                                    videoPlayer.setLayoutParams(playerLayoutParams);
                                    playerX = ArmsUtils.dip2px(NewsDetailsActivity.this, playerRects.getLeft());
                                    playerY =ArmsUtils.dip2px(NewsDetailsActivity.this, playerRects.getTop());

                                    videoPlayer.setX(playerX);
                                    videoPlayer.setY(playerY);
                                    // Added as a child of the web view so that it scrolls with the
                                    // page content.
                                    webView.addView(videoPlayer);
                                    // Media type 6 shows the cover image and disables full screen;
                                    // any other type hides the cover and allows full screen.
                                    if (playerRects.getMediaType() == 6) {
                                        videoPlayer.showCoverView(playerRects.getImageCover(), getResources().getDrawable(R.drawable.ic_default_16_9));
                                    }else{
                                        videoPlayer.hideCoverView();
                                    }
                                    videoPlayer.toggleFullScreenEnable(playerRects.getMediaType() != 6 );
                                }

                            }
                        });
                    }
                }.start();
            }

            // Unlike autoPlay, ignores wifiPlay. It creates a player on the first call, and on
            // later calls stops and detaches the existing one and plays the new highUrl after 1000
            // ms. Both paths then reposition and re-add the player.
            @JavascriptInterface
            @Override
            public void playMedia(String html) {
                super.playMedia(html);
                new Thread() {
                    public void run() {

                        PlayerRect playerRects = jsonService.fromJson(html, PlayerRect.class);
                        playerRect = playerRects;
                        NewsDetailsActivity.this.runOnUiThread(new Runnable() {
                            public void run() {

                                // Only a newly created player gets listeners and the saved size.
                                if(videoPlayer == null ){
                                    videoPlayer =new VideoPlayer(NewsDetailsActivity.this);
                                    videoPlayer.hideButtonBack(); // 隐藏默认的返回按钮
                                    if(setting.backPlay){
                                        VideoServiceHelper.onResumePlay(videoPlayer);
                                        VideoServiceHelper.onStartPlay(videoPlayer);
                                    }
                                    videoPlayer.setOnPlayerListener(NewsDetailsActivity.this);

                                    videoPlayer.setVideoServiceListener( new ReadyListener() {
                                        @Override
                                        public void onReady() {
                                            videoPlayer.play(playerRects.getHighUrl());
                                        }
                                    });

                                    playerLayoutParams = new ViewGroup.LayoutParams(ArmsUtils.dip2px(NewsDetailsActivity.this, playerRects.getWidth()), ArmsUtils.dip2px(NewsDetailsActivity.this, playerRects.getHeight()));
                                    videoPlayer.setLayoutParams(playerLayoutParams);

                                }else{
                                    // Stops the current stream before the new URL is played.
                                    videoPlayer.stop(true);
                                    // Detached so that the addView further down does not fail on a
                                    // child that already has a parent.
                                    webView.removeView(videoPlayer);
                                    // Created inside runOnUiThread, so the delayed play runs on
                                    // the UI thread.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            videoPlayer.play(playerRects.getHighUrl());
                                        }
                                    }, 1000);
                                }
                                // The new offset is saved in both paths, so restoring from full
                                // screen uses the latest rectangle.
                                playerX = ArmsUtils.dip2px(NewsDetailsActivity.this, playerRects.getLeft());
                                playerY =ArmsUtils.dip2px(NewsDetailsActivity.this, playerRects.getTop());
                                videoPlayer.setX(playerX);
                                videoPlayer.setY(playerY);
                                webView.addView(videoPlayer);
                                if (playerRects.getMediaType() == 6) {
                                    videoPlayer.showCoverView(playerRects.getImageCover(), getResources().getDrawable(R.drawable.ic_default_16_9));
                                }else{
                                    videoPlayer.hideCoverView();
                                }
                                videoPlayer.toggleFullScreenEnable(playerRects.getMediaType() != 6 );

                            }
                        });
                    }
                }.start();
            }
        },"gxtv");
        // All three overrides belong to this web view only; the vote sheet's web view has its own
        // handling.
        webView.setWebViewClient(new QMUIWebViewClient(false,false) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Only the editor page sets pageLoaded. pendingHtml is cleared before injection so
                // that the same content is injected only once.
                if(url.equals(editorUrl)) {
                    pageLoaded = true;
                    if (pendingHtml != null) {
                        String html = pendingHtml;
                        pendingHtml = null;
                        loadHtmlContent(html);
                    }
                }
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any other URL opens through the app's H5 route. Returning true for every URL
                // keeps this web view on the editor page.
                if (!TextUtils.equals(url, editorUrl)) {
                    RouteNavigator.openH5(url);
                }
                return true;

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling means the resource is not loaded; nothing is shown to the user here.
                handler.cancel();// 证书校验失败时不再加载
            }
        });

        // Downloads started by the page go to the system DownloadManager instead of the web view.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long length) {
                downloadFile(url, contentDisposition, mimetype);
            }
        });

        presenter.bindArticle(article);
        binding.commentBar.setCollectionVisibility(article.contentType >= 2);//可收藏
    }

    /**
     * Enqueues a system download into the public Downloads directory over Wi-Fi or mobile data,
     * roaming included, with a notification on completion. The returned id is only logged.
     */
    private void downloadFile(final String url, String contentDisposition, String mimetype) {
        final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setAllowedOverMetered(true);
        request.setVisibleInDownloadsUi(false);
        request.setAllowedOverRoaming(true);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // The name comes from Content-Disposition when present, otherwise from the URL, with the
        // MIME type helping to pick the extension.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        Timber.d("fileName:%s", fileName);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        // enqueue returns at once; the download proceeds in the system service.
        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        long downloadId = manager.enqueue(request);
        Timber.d("downloadId:%s", downloadId);

    }


//===================================底部相关=====================================
    @Override
    public void Collection(boolean collection) {
        // videoInfo is set only by setHtml, so collecting before the detail loads, or on an
        // article without video, shows a failure message.
        if(videoInfo != null){
            String id = article.objId == null ? article.id :article.objId;

            presenter.toggleCollection(collection, videoInfo.getId(),id);
        }else{
            showMessage("收藏失败！");
        }

    }
    @SensorsDataInstrumented
    private void onShareClick(View view) {
        shareObserver.openShareBoard();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @Override
    public void Comment() {
    }

    /**
     * Moves the player between the web view and the bottom bar and hides or shows the rest of the
     * screen. The exit path depends on playerLayoutParams, playerX and playerY, which were saved
     * when the player was placed.
     */
    @Override
    public void ontoggleFullScreen(int id, boolean isFullScreen) {
        setFullScreenUi(isFullScreen);

        if (isFullScreen) {
            // A view can have only one parent, so the player is detached before it is added to the
            // bottom bar.
            webView.removeView(videoPlayer);
            LinearLayout.LayoutParams layoutParamsFullscreen = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // setX and setY persist across parents, so the inline offset must be cleared or the
            // player would sit shifted inside the full-screen container.
            videoPlayer.setX(0);
            videoPlayer.setY(0);
            binding.bottomBar.addView(videoPlayer,layoutParamsFullscreen);

            binding.container.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            binding.commentBar.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        } else {

           binding.bottomBar.removeView(videoPlayer);
           // The saved size replaces the full-screen params that were set when the player was
           // moved into the bottom bar.
           videoPlayer.setLayoutParams(playerLayoutParams);
           videoPlayer.setX(playerX);
           videoPlayer.setY(playerY);
            webView.addView(videoPlayer);

           binding.container.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            binding.commentBar.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据是否全屏设置系统 UI 标志
     *
     * @param fullscreen 是否全屏
     */

    private void setFullScreenUi(boolean fullscreen) {
        // setSystemUiVisibility replaces the whole flag set, so each branch fully defines the
        // system bar state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (fullscreen) {
                // Lets content draw behind the status bar while keeping the layout insets stable.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                // Leaving full screen also drops the layout flags and asks for dark icons on light
                // bars.
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    /**
     * Injects the body into the editor page and hides the loading view. Used for the deferred
     * paths; setHtml repeats the same steps inline when the page is already loaded.
     */
    private void loadHtmlContent(String html) {
        try {
            // Percent-encoding means a quote cannot end the single-quoted JS literal. For example,
            // a b'c becomes a+b%27c, with spaces sent as +.
            String encodedHtml = URLEncoder.encode(html, "UTF-8");
            evaluateJs("callHtml('" + encodedHtml + "')");
            binding.emptyView.hide();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            binding.emptyView.show(false, getResources().getString(R.string.emptyView_mode_desc_fail_title), "加载内容失败，请返回重试。", getResources().getString(R.string.emptyView_mode_desc_retry), new  View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    presenter.loadArticleDetail(NewsDetailsActivity.this.article.objId, NewsDetailsActivity.this.article.deptId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                  }
            });
        }
    }


    /**
     * evaluateJavascript must be called on the UI thread; the result callback is ignored.
     */
    private void evaluateJs(String trigger) {
        webView.evaluateJavascript("javascript:" + trigger, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }
//===================================展示投票=====================================
    @SensorsDataInstrumented
    private void showVoteDialog(Article article,View v) {
        // Built on the first call only. Later calls just show the same sheet, keeping its web page
        // and state.
        if (voteDialog == null) {
            voteDialog = new BottomSheetDialog(this, R.style.Theme_MaterialComponents_BottomSheetDialog);
            View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_vote, null);
            voteDialog.setContentView(contentView);

            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View)contentView.getParent());
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Any drag snaps the sheet back to expanded, so dragging cannot collapse or
                    // hide it.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
           FrameLayout container =(FrameLayout) contentView.findViewById(R.id.container);

            // The session token is written as a cookie for the H5 host before the vote page loads,
            // so the page sees the current login.
            AgentWebX5Config.syncCookie(ApiUrls.getH5BaseUrl(), "token="  + AppConstants.Session.token);
            // The -1 values are MATCH_PARENT, which fills the sheet's container.
            agentWeb = AgentWebX5.with(this)
                    .setAgentWebParent(container , new FrameLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setIndicatorColorWithHeight(-1, -1)
                    .createAgentWeb()
                    .ready()
                    .go(ApiUrls.getVoteUrl() + article.getVoteSubjectId());
            // Page scripts in the vote sheet reach native code through the global "android".
            agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb,this));

            contentView.findViewById(R.id.close).setOnClickListener(this::hideVoteDialog);
        }

        voteDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Binds the floating vote button: tapping it opens the vote sheet, and its close view only
     * hides the float while leaving the sheet intact.
     */
    private void bindVoteFloat( Article article,View floatView) {
         // The article captured here is the one passed from setHtml when the float was created.
         floatView.setOnClickListener(v -> {
               showVoteDialog(article,v);
        });
        View close = floatView.findViewById(R.id.close);
        // Only hides the float; nothing here shows it again.
        close.setOnClickListener((View v) -> {
            EasyFloat.hide();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @SensorsDataInstrumented
    private void hideVoteDialog(View v) {
        // hide rather than dismiss, so showVoteDialog can show the same sheet again.
        voteDialog.hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
//===================================评论管理=====================================
    @Override
    public void replyComment(Comment comment) {
    // Opens the comment input as a reply, type 1 with the comment id, which SaveComment forwards
    // as pageRef.
    binding.commentBar.showAutoDialog(1,comment.getId(),"回复" + comment.getNickName() + ":");
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Each call creates a new tip dialog, keeps the latest one in messageDialog and dismisses
        // it after 1500 ms through the shared handler.
        Preconditions.checkNotNull(message);
         messageDialog = new QMUITipDialog.Builder(this)
                .setTipWord(message)
                .create();
        messageDialog.show();
        handler.postDelayed(messageDialog::dismiss,1500);
    }



    @Override
    public void showTips(String points) {
        tipsUtil.setIcon(R.drawable.ic_tips_star);
        tipsUtil.setMessage("评论成功，积分 " + points );
        tipsUtil.show();

    }

    /**
     * Shows the failure state with a retry that reloads the detail using objId, falling back to
     * id; show=false simply hides the empty view.
     */
    @Override
    public void showEmptyView(Throwable throwable, boolean show) {
        if (show) {
            binding.emptyView.show(false, getResources().getString(R.string.emptyView_mode_desc_fail_title), getResources().getString(R.string.emptyView_mode_desc_fail_desc), getResources().getString(R.string.emptyView_mode_desc_retry), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    presenter.loadArticleDetail(NewsDetailsActivity.this.article.objId == null ? NewsDetailsActivity.this.article.id : NewsDetailsActivity.this.article.objId, NewsDetailsActivity.this.article.deptId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            binding.emptyView.hide();
        }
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }



    /**
     * The share observer gets every result first. Request code CODE_100 then refreshes the token
     * cookie and reloads the vote page, which exists only after the vote sheet has been opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareObserver.onActivityResult2(requestCode, resultCode, data);
        if(requestCode == AppConstants.CODE_100 ){
            AgentWebX5Config.syncCookie(ApiUrls.getH5BaseUrl(), "token="  + AppConstants.Session.token);
            agentWeb.getLoader().reload();
        }
    }

    @Override
    public void onEndBuffer(int id) {
        Timber.d("onEndBuffer");
    }

    @Override
    public void onError(int id, int code, int extra) {
        Timber.d("onError");
    }

    /**
     * With background play on, the player keeps running while the activity is paused; otherwise it
     * is paused here. Web view timers pause for the whole process.
     */
    @Override
    public void onPause() {
        if (!setting.backPlay && videoPlayer != null) {
            videoPlayer.pause();
        }
        super.onPause();

        if (webView != null) {
            if (Build.VERSION.SDK_INT >= 11) {
                webView.onPause();
            }
            webView.pauseTimers();
        }

    }

    @Override
    public void onPlayingBufferCache(int id, int cacheProgress) {
        Timber.d("onPlayingBufferCache");
    }

    @Override
    public void onPrepared(int percent) {
        Timber.d("onPrepared");
        // Runs on every prepare, so a player restarted by playMedia seeks to the same position
        // again.
        int ms = seekPosition;
        // seek到指定位置
        if (ms > 0 && videoPlayer != null) {
            videoPlayer.seek(ms);
        }
    }

    /**
     * Player callback, separate from the lifecycle onResume().
     */
    @Override
    public void onResume(int id) {
        Timber.d("onResume");
        if (videoPlayer != null) {
            VideoServiceHelper.onResumePlay(videoPlayer);
        }
    }

    @Override
    public void onSeek(int id, long oldPosition, long newPosition) {
        Timber.d("onSeek");
    }

    @Override
    public void onSeekComplete(int id) {
        Timber.d("onSeekComplete");
    }

    @Override
    public void onstartBuffer(int id) {
        Timber.d("onstartBuffer");
    }

    @Override
    public void onstop(int id) {
        Timber.d("onstop");
    }

    @Override
    public void onVideoComletionAd() {
        Timber.d("onVideoComletionAd");
    }

    @Override
    public void oncomplete(int id) {
        Timber.d("oncomplete");
    }

    @Override
    public void onpause(int id) {
        Timber.d("onpause");
    }

    private RecyclerView recyclerView;

    private QMUIContinuousNestedTopDelegateLayout delegateLayout;
    private   ArticleTop articleTop ;

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * Does nothing until a bridge call has created the player.
     */
    @Override
    public void seek(int position) {
        if (videoPlayer != null) {
            videoPlayer.seek(position);
        }
    }


    @Override
    public void setCommentCount(int count) {

        binding.commentBar.setCommentCount( count);
    }



    //加载评论数据
    @Override
    public void setCommentAdapterData(TotalRows<Comment>list,int page) {
        // Page 1 replaces the list and later pages append to it; fewer than 20 rows marks the end.
        // For example, with a total of 45, pages of 20, 20 and 5 give counts 20, 40 and 45, and
        // the third page ends loading. Once the count reaches the total, further replies are
        // dropped.
        if(commentCount >= list.getTotal()){
            commentAdapter.loadMoreEnd();
            return;
        }

        if(page == 1){
            commentAdapter.setNewData(list.getRows());
        }else{
            commentAdapter.addData(list.getRows());
        }
        // Counted from the adapter, so the total check reflects what is actually displayed.
        commentCount = commentAdapter.getData().size();
        if(list.getRows().size() <  20){
            commentAdapter.loadMoreEnd();
        }else{
            commentAdapter.loadMoreComplete();
        }

    }

    // 评论列表
    private void initCommentDialog() {
            // setHtml calls this on every detail load; only the first call builds the sheet.
            if(commentDialog != null){
                return;
            }
        commentAdapter = new CommentAdapter(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Comment comment = (Comment)adapter.getItem(position);
                presenter.likeComment(comment.getId(),comment.getDeptId(),view);
            }
        });

        commentDialog = new BottomSheetDialog(this, R.style.Theme_MaterialComponents_BottomSheetDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.drama_dialog_bottom_sheet, null);
        commentDialog.setContentView(contentView);
        (commentDialog.getWindow().findViewById(R.id.design_bottom_sheet)).setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        RecyclerView mRecyclerView = contentView.findViewById(R.id.list_view);
        AppCompatTextView mTitle = contentView.findViewById(R.id.mTitle);
        mTitle.setText("全部评论");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(commentAdapter);
        // Routes the like and reply children by view id; other ids are ignored.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Comment comment = commentAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.like:
                        presenter.likeComment(comment.getId(), comment.getDeptId(), view);
                        break;
                 case R.id.reply:
                        binding.commentBar.showAutoDialog(1,comment.getId(),"回复" + comment.getNickName() + ":");
                        break;

                }
            }
        });
        // Bound to the sheet's own list, not to the recyclerView field below the article.
        commentAdapter.setOnLoadMoreListener(() -> loadMoreComments(), mRecyclerView);

        AppCompatButton mClose = contentView.findViewById(R.id.mClose);

        mClose.setOnClickListener((View v) ->onCommentCloseClick(v));
    }

   /**
    * Requests the next page. Without an article or a deptId, it finishes the load-more state and
    * keeps the page number unchanged.
    */
   private void loadMoreComments(){
        if(article == null || TextUtils.isEmpty(article.getDeptId())){
            commentAdapter.loadMoreComplete();
            return;
        }

        // Incremented before the request; loadMoreFailedComment rolls it back if the request
        // fails.
        commentPage++;
        presenter.loadComments(commentPage);
    }
    @Override
    public void showCommentBottomSheetDialog() {
        if(commentDialog != null){
            commentDialog.show();
        }
    }

    @SensorsDataInstrumented
    private void onCommentCloseClick(View v) {
        commentDialog.hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void loadMoreFailedComment() {
        // Never drops below page 1.
        if (commentPage > 1) {
            commentPage--;
        }
        commentAdapter.loadMoreFail();
    }

    @Override
    public void setHtml(Article newArticle) {
       // The loaded detail keeps the launcher's front page, which the analytics event below
       // reports.
       newArticle.setFrontPage(article.getFrontPage());
       article = newArticle;

        // A value of 1 disables the comment bar; other values leave it as it was.
        if(newArticle.getComment() == 1){//评论开关
           binding.commentBar.setEnabled(false);
        }
        //设置文章metadata数据
        articleTop.setArticle(newArticle);


        // Collection uses this; it stays null when the detail has no video.
        videoInfo = newArticle.baseVideoInfoObj; // 当前视频信息

        String html = "";

        // Draft articles build the body section by section: a section with video gets a
        // placeholder div carrying the cover, URL and media type, followed by the section's own
        // content.
        List<VideoSection> draftSections = newArticle.draftSections;
        if(draftSections != null){ // 草稿
            for (VideoSection section : draftSections) {
                if(section.getVideoInfo()!= null ){
                    // Picks the best non-empty quality in the order super, high, standard, fluent.
                    // For example, fluent "a", standard "", high "b" and super "" give "b".
                    String videoUrl = TextUtils.isEmpty(section.getVideoInfo().getFluentUrl())  ?   "" :section.getVideoInfo().getFluentUrl();
                    videoUrl = TextUtils.isEmpty( section.getVideoInfo().getStandardUrl())  ?   videoUrl :  section.getVideoInfo().getStandardUrl();
                    videoUrl = TextUtils.isEmpty( section.getVideoInfo().getHighUrl())  ?  videoUrl : section.getVideoInfo().getHighUrl();
                    videoUrl = TextUtils.isEmpty( section.getVideoInfo().getSuperUrl())  ?  videoUrl : section.getVideoInfo().getSuperUrl();
                    // A URL without "http" is treated as relative and prefixed with the video
                    // host.
                    if(!videoUrl.contains("http")){
                        videoUrl = section.getVideoInfo().getHost() + videoUrl;
                    }

                    // Attribute values go through htmlAttr, the background image falls back to the
                    // default asset name when there is no cover, and the height CSS comes from the
                    // chosen URL.
                    html = html  + String.format("<div class='gradient-ramp' imageCover='%s' highUrl='%s' mediaType='%s' style=\"background-image:url(%s); width: calc(100vw - 40px); height: " + VideoMetadataUtils.getVideoAspectCss(videoUrl) + "; margin: 0 auto; position: relative;\"><div class='play-icon'></div></div>", htmlAttr(section.getImageCover()), htmlAttr(videoUrl), htmlAttr(section.getVideoInfo().getMediaType()),  htmlAttr(TextUtils.isEmpty(section.getImageCover()) ? "ic_default_16_9.png" : section.getImageCover()));
                }
                // Section content is appended as raw HTML without escaping.
                html = html + section.getContent();
            }
        }else{
            // Non-draft articles use the content field as is, or a fixed failure text when it is
            // empty.
            if(!TextUtils.isEmpty(newArticle.getContent())){
                html = newArticle.getContent();
            }else{
                html = "加载内容失败，请返回重试。";
            }
        }

        // When the editor page is ready, injection happens immediately with the same encoding as
        // loadHtmlContent.
        if(pageLoaded){
           String honeHtml;
           try {
                honeHtml = URLEncoder.encode(html, "UTF-8");
                evaluateJs("callHtml('" + honeHtml + "')");
                binding.emptyView.hide();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                binding.emptyView.show(false, getResources().getString(R.string.emptyView_mode_desc_fail_title), "加载内容失败，请返回重试。", getResources().getString(R.string.emptyView_mode_desc_retry), new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        presenter.loadArticleDetail(article.objId, article.deptId);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                     }
                });
            }
         }else{

            // A lambda can only capture an effectively final variable, so the text is copied.
            String finalHtml = html; // Store html in a new final variable
            // If editor.html has not finished loading, injection is retried after 350 ms; if the
            // page is still loading then, the content waits for onPageFinished.
            webView.postDelayed(( ) -> {
                if (pageLoaded) {
                    loadHtmlContent(finalHtml);
                } else {
                    pendingHtml = finalHtml;
                }
            },350 );

        }



        //评论列表
        initCommentDialog();
        // Every detail load resets paging and fetches the first comment page again.
        commentPage = 1;
        commentCount = 0;
        presenter.loadComments(commentPage);




        // The floating vote button appears only for articles with a vote subject. It is docked
        // right at two thirds of the screen height, for example y=1280 on a 1920-pixel screen.
        if(!TextUtils.isEmpty(newArticle.getVoteSubjectId())){
            EasyFloat.with( this)
                    .setSidePattern(SidePattern.RESULT_RIGHT)
                    .setGravity(Gravity.RIGHT,0,ScreenUtils.getScreenHeight()*2/3)
                    .setLayout(R.layout.float_window_vote, view -> {
                        bindVoteFloat(newArticle,view);
                    })
                    .show();
        }



        //发送事件
        try {
            // Sends a page-view analytics event; is_login is true whenever a session token is
            // non-empty.
            JSONObject jsonObject = new JSONObject() ;
            jsonObject.put("platform_type", "Android");
            jsonObject.put("is_login", TextUtils.isEmpty( AppConstants.Session.token) ? false : true);
            jsonObject.put("front_pagename",article.getFrontPage());
            jsonObject.put("content_id", newArticle.getId());
            jsonObject.put("content_type", "文稿");
            jsonObject.put("content_title",newArticle.getTitle());
            jsonObject.put("author",newArticle.getSource());
            jsonObject.put("media_type", "文稿");
            jsonObject.put("is_vod",false);
            SensorsDataAPI.sharedInstance().track("BrowseContentPage", jsonObject);//统计事件
        }catch (JSONException e) {
            e.printStackTrace();
        }

    }



    /**
     * String.valueOf turns null into the text "null". htmlEncode then escapes the characters < > &
     * ' and ", so a"b becomes a&quot;b.
     */
    private static String htmlAttr(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    @Override
    public void setSubscribe(int subscribe) {

    }

    @Override
    public void setSubscribe(Subscribe subscribe) {

    }

    @Override
    public void setCollection(boolean value) {
        binding.commentBar.setCollection(value);
    }

    /**
     * Replaces the default preferences; players that already exist keep the pause and resume
     * behaviour chosen when they were created.
     */
    @Override
    public void setSetting(Setting setting) {
        this.setting = setting;
     }

    @Override
    public void onBackPressed() {

        // Back first leaves full screen and only closes the activity when the player is inline or
        // absent.
        if(videoPlayer != null && videoPlayer.isFullScreen()){
            videoPlayer.toggleFullScreen();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The observer field is cleared so that later login callbacks cannot reach it.
        getLifecycle().removeObserver(userManageObserver);
        userManageObserver = null;
        getLifecycle().removeObserver(shareObserver);
        if(videoPlayer != null ){
            // With background play on, the player state is saved for the playback service before
            // this player is released.
            if(setting.backPlay){
                VideoServiceHelper.saveBackPlay(videoPlayer);
                VideoServiceHelper.restoreBackPlay(videoPlayer);
            }
            VideoServiceHelper.clearCache(videoPlayer);
            // Pending player messages are dropped first so that none run against a released
            // player.
            videoPlayer.mediaHandle.removeCallbacksAndMessages(null);
            videoPlayer.stopPlayback();
            videoPlayer.onUnregisterReceiver();
            videoPlayer.stop();
            videoPlayer.release();
        }
        if (webView != null) {
            // Timers are global and were paused in onPause, so they are resumed before destroy to
            // avoid leaving other web views stalled.
            webView.resumeTimers();
            webView.removeAllViews();
            // Detaching before destroy keeps the layout from holding a destroyed web view.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            // Clients are cleared so that no callbacks arrive after destroy.
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        if (jsonService != null) {

            jsonService = null;
        }
        if(tipsUtil != null ){
            tipsUtil.dismiss();
        }
        this.tipsUtil = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (!setting.backPlay && videoPlayer != null) {
            videoPlayer.resume();
        }
        super.onResume();
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= 11) {
                webView.onResume();
            }
            webView.resumeTimers();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Timber.e("onConfigurationChanged" );
        // Tells the auto-size config which orientation is current after each rotation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Timber.e("onConfigurationChanged 1" );
            AutoSizeConfig.getInstance().setVertical(false);
        } else {
            Timber.e("onConfigurationChanged 2" );
            AutoSizeConfig.getInstance().setVertical(true);
        }

    }

    @Override
    public void onChange(User user) {
        // After a login change, collection state is reloaded only for articles that carry video
        // info.
        if(userManageObserver.isLogin()) {
            if(article.baseVideoInfoObj != null){
                presenter.loadCollectionState(article.getId(),article.baseVideoInfoObj.getId() );
            }

        }
    }
}
