/*
 * Plays the audio behind an article or a list of videos, and shows text, comments and related
 * items around the player. onStart binds PlayServer. The first connection calls loadDataSource and
 * takes the service's player controller. The presenter then calls back either setHtml, for an
 * article, or fromVodVideo2Medias and setVideo, for a drama series or a video. Those callbacks
 * turn the data into MediaItemData playlists for the controller. The top scroll area stacks the
 * player view above a WebView running the bundled editor.html, which receives the article's title
 * and HTML through JavaScript once the page has loaded. The bottom area is a RecyclerView driven
 * by the injected Tangram engine. Comments and related videos load page by page into bottom-sheet
 * dialogs.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebView;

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
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.presenter.NewsMusicPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.CommentAdapter;
import com.lorberex.beautifultv.mvp.ui.adapter.DramaAdapter;
import com.lorberex.beautifultv.mvp.ui.widget.AndroidInterface;
import com.lorberex.beautifultv.mvp.ui.widget.CommentBar;
import com.lorberex.beautifultv.mvp.ui.widget.TipsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.welletix.musicplayer2.PlayServer;
import com.welletix.musicplayer2.Player.MusicPlayerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomAreaBehavior;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomRecyclerView;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopAreaBehavior;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopDelegateLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopWebView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.config.AppConstants;
import app.common.RouteNavigator;
import app.common.helper.UrlHelper;
import app.databinding.NewsMusicBinding;
import app.di.component.DaggerNewsMusicComponent;
import app.di.TangramEngineProvider;
import app.contract.AudioDetailContract;
import com.tmall.wireless.tangram.TangramEngine;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import app.player.PlayerCallback;
import app.player.adapter.MediaItem;
import app.player.adapter.MediaItemData;
import timber.log.Timber;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/gxtv/NewsMusic")
public class NewsMusicActivity extends BaseActivity<NewsMusicBinding, NewsMusicPresenter> implements AudioDetailContract.View2, MusicPlayerView.MusicPlayerListener, UserManageObserver.UserChangeListener, CommentBar.CommentBarListener {
    @Inject
    public UserManageObserver userManageObserver;
    @Inject
    public ShareObserver shareObserver;
    @Inject
    public TangramEngine contentHelper;

    private MusicPlayerView musicPlayerView;
    private QMUIContinuousNestedTopWebView webView;
    private QMUIContinuousNestedTopDelegateLayout topDelegateLayout;
    private RecyclerView bottomRecyclerView;

    public TipsUtil tipsUtil;

    private CommentAdapter commentAdapter;
    private DramaAdapter dramaAdapter;

    private BottomSheetDialog commentDialog;
    private BottomSheetDialog relateDialog;
    private BottomSheetDialog relateDialogAlt;
    private VodVideo currentVideo;

    private QMUITopBar topBar;

    public boolean commentExpanded = true;


    /**
     * Holds the list from the last fromVodVideo2Medias call, so updateMediaDescription can map the
     * player's current item id back to its VodVideo.
     */
    private ArrayList<VodVideo> videoList = new ArrayList<>();

    /**
     * 0 means an article, 3 a drama series and 4 a single video, matching the branches in
     * loadDataSource; onPlay counts a view only for 3 or 4.
     */
    private int dataSource;

    /**
     * relatePage and relateCount track paging in the related sheet: the next page to request and
     * how many rows the adapter already holds.
     */
    private int relatePage = 1;
    private int relateCount;

    /**
     * commentPage and commentCount track comment paging in the same way as the related counters;
     * every fresh load resets them to 1 and 0.
     */
    private int commentPage = 1;
    private int commentCount;

    /**
     * onPageFinished compares the finished URL to this exact string, so only this page sets
     * pageReady.
     */
    private String editorUrl = "file:///android_asset/editor.html";
    /**
     * Stays false until editor.html reports finished; until then setHtml defers the JavaScript
     * injection.
     */
    private boolean pageReady;
    // Article waiting for editor.html to finish loading; injected from onPageFinished.
    private Article pendingArticle;

    /**
     * Stays null until the first service connection assigns it, and is cleared again by
     * releasePlayer and onDestroy.
     */
    private PlayerCallback musicPlayerController;
    private ServiceConnection playServiceConnection = new ServiceConnection() {
        // Guards loadDataSource so that later rebinds, from repeated onStart calls, do not request
        // the data again.
        private boolean firstConnected = false;

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            PlayServer.LocalBinder binder = (PlayServer.LocalBinder) iBinder;
            Timber.e("启动服务");
            if (!firstConnected) {
                loadDataSource();
                firstConnected = true;
            }

            // The controller is taken only while none is held. It gets the player view, the
            // wifi-play and next-play settings, and the routed seek position, so playback can
            // start where the caller asked.
            if (musicPlayerController == null) {
                musicPlayerController = binder.getService();
                musicPlayerController.updatePlayerView(musicPlayerView,
                        userManageObserver.getSetting().wifiPlay,
                        seekPosition,
                        userManageObserver.getSetting().nextPlay);
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // releasePlayer stops playback and nulls the controller, so the next connection passes
            // the null check and takes a fresh controller.
            releasePlayer();
        }
    };

    @Autowired(name = "ItemsBean")
    public Article article;

    /**
     * A default Setting is used until the presenter supplies one through setSetting; onResume and
     * onPause read its backPlay flag.
     */
    private Setting setting = new Setting();

    public QMUITipDialog messageDialog;


    /**
     * Filled by the ARouter injector from the "seek" extra and passed to the player only on the
     * first service connection.
     */
    @Autowired(name = "seek")
    public int seekPosition;


    /**
     * Sent as the type argument of loadDramaSeries and loadVideoById.
     */
    public int dataType = 1;


    @Inject
    public Gson dataProvider;


    public TangramEngine mediaHelper;


    public com.tmall.wireless.tangram.TangramBuilder.InnerBuilder adapterHelper;

    /**
     * showMessage uses this handler to dismiss each tip after 1500 ms.
     */
    public Handler handler = new Handler();


    private void releasePlayer() {
        musicPlayerController.getController().stopPlayback(true);
        musicPlayerController = null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_news_music;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Timber.d("initData");
        // Must run before article is read a few lines below, because the injector is what sets
        // article and seekPosition from the Intent.
        ARouter.getInstance().inject(this);
        getLifecycle().addObserver(userManageObserver);
        // Registering as listener routes user changes to onChange, which reloads the data once the
        // user is logged in.
        userManageObserver.addListener(this);
        getLifecycle().addObserver(shareObserver);

        dataSource = article.getDataSource();

        ((QMUITopBar) binding.bottomDivider).addRightImageButton(R.drawable.ic_more_horiz_black_24dp, R.id.toobarShare)
                .setOnClickListener(this::onShareClick);

        presenter.applySettings();
        if (!TextUtils.isEmpty(article.getTitle())) {
            setTitle(article.getTitle());
        }

        tipsUtil = new TipsUtil(this);
        // The loading state stays visible until setHtml or fromVodVideo2Medias hides it, or
        // showEmptyView replaces it with an error.
        binding.emptyView.show(true, getResources().getString(R.string.emptyView_mode_loading_title), null, null, null);


        // Creates musicPlayerView and webView; the service connection and the presenter callbacks
        // use both, so this must run before the service is bound in onStart.
        initCoordinatorLayout();
        initBottomBar();//底栏设置

        topBar = findViewById(R.id.toolbar);

        // The click is recorded against objId when it is set, and against id otherwise.
        presenter.clickRecord(0, article.objId == null ? article.id : article.objId);
    }

    @SensorsDataInstrumented
    private void onShareClick(View v) {
        shareObserver.openShareBoard();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void initBottomBar() {
        binding.commentBar.setListener(this);
    }


    private void initCommentSheet() {
        // The sheet is built only once; later calls from setHtml, fromVodVideo2Medias and setVideo
        // return here and reuse it.
        if (commentDialog != null) return;

        commentAdapter = new CommentAdapter(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Comment data = (Comment) adapter.getItem(position);
                presenter.likeComment(data.getId(), data.getDeptId(), view);
            }
        });


        commentDialog = new BottomSheetDialog(this, R.style.Theme_MaterialComponents_BottomSheetDialog);

        View view = LayoutInflater.from(this).inflate(R.layout.drama_dialog_bottom_sheet, null);
        commentDialog.setContentView(view);
        (commentDialog.getWindow().findViewById(R.id.design_bottom_sheet)).setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));

        RecyclerView listView = view.findViewById(R.id.list_view);
        AppCompatTextView title = view.findViewById(R.id.mTitle);
        title.setText("全部评论");
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(commentAdapter);
        // Reply opens the comment bar in mode 1 with the comment's id and a "reply to nickname"
        // prefix. Like sends the comment and its dept id to the presenter along with the tapped
        // view.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Comment item = commentAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.reply: {
                        binding.commentBar.showAutoDialog(1, item.getId(), "回复" + item.getNickName() + ":");
                        return;
                    }
                    case R.id.like: {
                        presenter.likeComment(item.getId(), item.getDeptId(), view);
                        return;
                    }
                }
            }
        });
        // Scrolling to the end of the sheet's list asks for the next comment page.
        commentAdapter.setOnLoadMoreListener(() -> loadMoreComments(), listView);

        AppCompatButton mClose = view.findViewById(R.id.mClose);
        mClose.setOnClickListener(this::hideCommentDialog);
    }

    private void loadMoreComments() {
        // Without a current id and dept id there is nothing to page through, so the spinner is
        // closed and the page number stays as it is.
        if (TextUtils.isEmpty(presenter.getCurrentId()) || TextUtils.isEmpty(presenter.getDeptId2())) {
            commentAdapter.loadMoreComplete();
            return;
        }
        commentPage++;
        presenter.loadComments(commentPage);
    }


    private void initRelateSheet() {
        // Built lazily and only once, by setVideo.
        if (relateDialog != null) return;

        dramaAdapter = new DramaAdapter();


        relateDialog = new BottomSheetDialog(this, R.style.Theme_MaterialComponents_BottomSheetDialog);

        View view = LayoutInflater.from(this).inflate(R.layout.drama_dialog_bottom_sheet, null);
        relateDialog.setContentView(view);
        (relateDialog.getWindow().findViewById(R.id.design_bottom_sheet)).setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));

        RecyclerView listView = view.findViewById(R.id.list_view);
        AppCompatTextView title = view.findViewById(R.id.mTitle);
        title.setText("相关推荐");
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(dramaAdapter);
        dramaAdapter.setOnItemClickListener(this::onRelateItemClick);
        dramaAdapter.setOnLoadMoreListener(() -> loadMoreRelate(), listView);

        AppCompatButton mClose = view.findViewById(R.id.mClose);
        mClose.setOnClickListener(this::hideRelateDialog);
    }

    @SensorsDataInstrumented
    private void hideCommentDialog(View v) {
        commentDialog.hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void hideRelateDialog(View v) {
        relateDialog.hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onRelateItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.onRelateVideoClick(dramaAdapter.getItem(position));
    }

    private void loadMoreRelate() {
        // The page advances before the request; loadMoreFaiRelate moves it back on a failure.
        relatePage++;
        presenter.loadRelateVideos(relatePage);
    }

    private void loadDataSource() {

        // The source is read again from article, because setHtml and a payment result can both
        // bring this method back with updated data.
        dataSource = article.getDataSource();
        String id = article.getObjId();

        String period = "ID_EMPTY";

        String sort = "ID_EMPTY";

        // Source 0 loads the article, 3 the drama series and 4 a single video. Any other value
        // requests nothing, so the loading view stays on screen.
        if (dataSource == 0) {
            presenter.loadArticle(id, period);

        } else if (dataSource == 3) {
            presenter.loadDramaSeries(id, dataType, sort, period);

        } else if (dataSource == 4) {
            presenter.loadVideoById(id, dataType, sort);
        }
    }

    @Override
    public void Collection(boolean iscollect) {
        if (presenter.getCurrentVideo()!=null){
            presenter.toggleCollection(iscollect, presenter.getCurrentVideo().getVideoInfoId(), presenter.getCurrentVideo().getId(), "1");
        }else if (!TextUtils.isEmpty(article.videoInfoId)){
            presenter.toggleCollection(iscollect, article.videoInfoId, article.getId(), "0");
        }else {
            showMessage("请稍后再试,正在获取数据……");
        }
    }

    @Override
    public void Comment() {
        // commentExpanded starts as true, so the first tap scrolls the whole layout to the top,
        // the second brings the bottom list up, and taps keep alternating.
        if (commentExpanded) {
            binding.nestedScrollLayout.scrollToTop();
        } else {
            binding.nestedScrollLayout.scrollBottomViewToTop();
        }
        commentExpanded = !commentExpanded;
    }

    @Override
    public void SaveComment(int id, String title, String comments) {
        // A null comment sends nothing. A current video posts under object type "2" with the
        // video's id; otherwise the article's objType and objId are used.
        if (comments != null) {
            if (presenter.getCurrentVideo()!=null){
                presenter.sendComment("2", comments, presenter.getCurrentVideo().getId(), 0, "");
            }else {
                presenter.sendComment(article.objType+"", comments, article.objId, 0, "");
            }
        }
    }

    private void evaluateJs(String js) {
        // On KITKAT and later evaluateJavascript is used and its result ignored. Older versions
        // run the script by loading it as a javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("javascript:" + js, value -> {
            });
        } else {
            final String url2 = "javascript:" + js;
            final WebView view2 = webView;
            view2.loadUrl(url2);
            SensorsDataAutoTrackHelper.loadUrl2(view2, url2);
        }
    }

    private void downloadFile(String url, String contentDisposition, String mimeType) {
        // The download goes to the public Downloads folder over mobile or wifi, roaming included,
        // and a notification appears when it completes. The filename is guessed from the URL, the
        // Content-Disposition header and the MIME type. The returned id is only logged.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); //Notify client once download is completed!
        request.setAllowedOverMetered(true);
        request.setVisibleInDownloadsUi(false);
        request.setAllowedOverRoaming(true);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        Timber.d("fileName:%s", fileName);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = downloadManager.enqueue(request);
        Timber.d("downloadId:%s", downloadId);
    }

    private void setCommentCountView(int count) {
        binding.commentBar.setCommentCount(count);
    }

    public void initCoordinatorLayout() {
        Timber.d("initCoordinatorLayout");


        // The player view becomes the header of the top delegate layout and the WebView becomes
        // its scrolling delegate. The two area behaviors let the top and bottom areas scroll as
        // one continuous surface.
        musicPlayerView = new MusicPlayerView(this);
        musicPlayerView.setMusicPlayerViewListener(this);


        webView = new QMUIContinuousNestedTopWebView(this);
        topDelegateLayout = new QMUIContinuousNestedTopDelegateLayout(this);
        topDelegateLayout.setHeaderView(musicPlayerView);
        topDelegateLayout.setDelegateView(webView);

        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setBehavior(new QMUIContinuousNestedTopAreaBehavior(this));

        binding.nestedScrollLayout.setTopAreaView(topDelegateLayout, layoutParams);

        bottomRecyclerView = new QMUIContinuousNestedBottomRecyclerView(this);
        CoordinatorLayout.LayoutParams layoutParams2 = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.MATCH_PARENT);
        layoutParams2.setBehavior(new QMUIContinuousNestedBottomAreaBehavior());

        binding.nestedScrollLayout.setBottomAreaView(bottomRecyclerView, layoutParams2);


        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        final String url = this.editorUrl;
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        // The page reaches this interface as "gxtv". It is built with the article as it stands
        // now, which is the routed one, before setHtml swaps the field.
        webView.addJavascriptInterface(new AndroidInterface(article, dataProvider) {


            @Override
            @JavascriptInterface
            public void atlas(String json) {
                // The override only delegates to super, but it carries its own
                // @JavascriptInterface because method annotations are not inherited and WebView
                // checks the runtime class's method.
                super.atlas(json);
            }
        }, "gxtv");

        webView.setWebViewClient(new com.qmuiteam.qmui.widget.webview.QMUIWebViewClient(false, false) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The pending article is cleared after injection, so a later finish of the same
                // page does not inject it a second time.
                if (url.equals(NewsMusicActivity.this.editorUrl)) {
                    NewsMusicActivity.this.pageReady = true;
                    if (pendingArticle != null) {
                        injectArticle(pendingArticle);
                        pendingArticle = null;
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every navigation is loaded inside this same WebView, and returning true stops
                // the system from handling the URL.
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(view, url);
                return true;
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                downloadFile(url, contentDisposition, mimetype);
            }
        });


        // The engine gets the presenter's click support and a card loader backed by the presenter
        // before it is bound to the list. The scroll listener below forwards every scroll to the
        // engine.
        contentHelper.addSimpleClickSupport(presenter.getClickSupport());
        contentHelper.addCardLoadSupport(new com.tmall.wireless.tangram.support.async.CardLoadSupport(presenter));
        contentHelper.bindView(bottomRecyclerView);

        bottomRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                contentHelper.onScrolled();
            }
        });


    }

    /**
     * 文章注入
     */
    private void injectArticle(Article article) {
        // The title and content are URL-encoded as UTF-8 so quotes and line breaks cannot end the
        // single-quoted JavaScript literal. For example, the title A B's becomes A+B%27s, so the
        // page has to decode the strings it receives.
        try {
            final String enCodedTitle = URLEncoder.encode(article.getTitle(), "UTF-8");
            evaluateJs("callTitle(" + "'" + enCodedTitle + "'" + ")");
            final String encodedHtml = URLEncoder.encode(article.getContent(), "UTF-8");
            evaluateJs("callHtml(" + "'" + encodedHtml + "'" + ")");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        shareObserver.onActivityResult2(requestCode, resultCode, data);

        // A result of AppConstants.CODE_998 reloads the data and marks the payment done on the
        // player before hiding the pay view.
        if (resultCode == AppConstants.CODE_998) {
            loadDataSource();
            musicPlayerView.onPaySuccess();
            musicPlayerView.hidePayView();
        }
    }


    /**
     * 购买资源
     */
    @SensorsDataInstrumented
    private void onPayClick(@NonNull String videoId, View v) {
        // A user who is not logged in is sent to login; otherwise a pay order for the id is opened
        // with type "VIDEO".
        if (!userManageObserver.isLogin()) {
            RouteNavigator.openLogin();
        } else {
            RouteNavigator.openPayOrder(videoId, "VIDEO", "", this);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Each call builds a new dialog and overwrites messageDialog, and the handler dismisses
        // that dialog 1500 ms later.
        messageDialog = new QMUITipDialog.Builder(this).setTipWord(message).create();
        messageDialog.show();
        handler.postDelayed(messageDialog::dismiss, 1500);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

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

    @Override
    public Article getArticle() {
        return this.article;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.bottomRecyclerView;
    }

    @Override
    public MusicPlayerView getVideoPlayer() {
        return musicPlayerView;
    }

    @Override
    public void showTips(String docStr) {
        tipsUtil.setIcon(R.drawable.ic_tips_star);
        tipsUtil.setMessage("评论成功，积分 " + docStr);
        tipsUtil.show();
    }

    // Neither AudioDetailContract.View2 nor the music player's listener declares pay/paySuccess.
    public void pay(String videoId, @NonNull String videoIDInfo) {
        // The id-info value is passed as both the first and the third argument, with videoId in
        // the middle.
        presenter.checkPlayRight(videoIDInfo, videoId, videoIDInfo);
    }

    // See pay: not an override.
    public void paySuccess() {
        musicPlayerView.hidePayView();
    }

    @Override
    public void replyComment(Comment item) {
        binding.commentBar.showAutoDialog(1, item.getId(), "回复" + item.getNickName() + ":");
    }

    @Override
    public void seek(int position) {
        musicPlayerView.seekTo2(position);
    }

    @Override
    public void setSetting(Setting data) {
        this.setting = data;
    }

    @Override
    public void showCommentBottomSheetDialog() {
        if (commentDialog != null) {
            commentDialog.show();
        }
    }

    @Override
    public void showRelateBottomSheetDialog() {

        // An article (source 0) uses relateDialogAlt and anything else uses relateDialog. If the
        // chosen dialog has not been built, the call shows nothing.
        if (article.dataSource == 0){
            if (relateDialogAlt != null) {
                relateDialogAlt.show();
            }
        }else {
            if (relateDialog != null) {
                relateDialog.show();
            }
        }

    }

    @Override
    public void setCommentCount(int count) {
        // The update goes through runOnUiThread, so the comment bar is changed on the main thread
        // whichever thread calls this.
        runOnUiThread(()->setCommentCountView(count));
    }

    @Override
    public void setCollection(boolean iscollect) {
        binding.commentBar.setCollection(iscollect);
    }


    @Override
    public void loadMoreFaiRelate() {
        // This undoes the increment made in loadMoreRelate, so the next scroll asks for the same
        // page again.
        relatePage--;
        dramaAdapter.loadMoreFail();
    }

    @Override
    public void setRelateAdapterData(@NonNull TotalRows<VodVideo> data, int page) {
        // A later page is ignored when the adapter already holds the total. For example, page 3
        // with relateCount 20 and total 20 only ends loading. Page 1 replaces the list and later
        // pages append to it, and the count is then taken from the adapter's size.
        if (page > 1 && relateCount >= data.getTotal()) {
            dramaAdapter.loadMoreEnd();
        } else {
            if (page == 1) {
                dramaAdapter.setNewData(data.getRows());
            } else {
                dramaAdapter.addData(data.getRows());
            }
            relateCount = dramaAdapter.getData().size();
            dramaAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmptyView(Throwable throwable, boolean isError) {
        if (isError) {
            binding.emptyView.show(false, throwable.getMessage(), null, null, null);
        } else {
            binding.emptyView.hide();
        }
    }

    @Override
    public void setHtml(Article article) {

        // The source is forced to 0 so that onPlay skips view counting and the article paths run.
        // The comment bar is disabled when getComment() returns 1.
        dataSource = 0;
        Timber.d("setHtml");
        NewsMusicActivity.this.binding.emptyView.hide();

        if (article.getComment() == 1) {
            binding.commentBar.setEnabled(false);
        }

        // objId is set from id so that comment posting, which sends objId, targets this article.
        article.objId = article.getId();
        NewsMusicActivity.this.article = article;


        Timber.i("isReady:" + pageReady);
        // If the page is ready, the article is injected at once. Otherwise it is tried again 350
        // ms later and, failing that, left in pendingArticle for onPageFinished.
        if (pageReady) {
            try {
                final String enCodedTitle = URLEncoder.encode(article.getTitle(), "UTF-8");
                evaluateJs("callTitle(" + "'" + enCodedTitle + "'" + ")");

                final String encodedHtml = URLEncoder.encode(article.getContent(), "UTF-8");
                evaluateJs("callHtml(" + "'" + encodedHtml + "'" + ")");


            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            // Retried 350 ms later; if the page is still loading then, the article waits for
            // onPageFinished.
            webView.postDelayed(() -> {
                if (pageReady) {
                    injectArticle(article);
                } else {
                    pendingArticle = article;
                }
            }, 350L);
        }

        // Runs whether or not the text was injected, so the player and comments load without
        // waiting for the page.
        fromArticle2Media(article);
    }

    @Override
    public void setPlayRight(boolean issuccess, @NonNull String tag, String cost) {
        // On success the player is marked paid and the pay view hidden. Otherwise the pay view
        // shows the cost, and tapping it goes to onPayClick with the tag.
        if (issuccess) {
            musicPlayerView.onPaySuccess();
            musicPlayerView.hidePayView();
            return;
        }
        musicPlayerView.showPayView("此音频为付费音频\n购买后可收听音频", cost, view -> onPayClick(tag, view));
    }

    @Override
    public void updateMediaDescription(CharSequence title, CharSequence artist, String videoId) {

        Timber.d("更新");
        // An empty id, or the video already current, needs no change. Otherwise the first video in
        // videoList with that id is played, and no match means nothing happens.
        if (TextUtils.isEmpty(videoId) || videoList == null) {
            return;
        }
        if (presenter.getCurrentVideo() != null && videoId.equals(presenter.getCurrentVideo().getId())) {
            return;
        }
        for (VodVideo video : videoList) {
            if (videoId.equals(video.getId())) {
                Timber.d("更新2");
                presenter.playVideo(video);
                break;
            }
        }

    }

    @Override
    public void onStart() {
        Timber.d("onStart 1");
        // The service is bound on every start with BIND_AUTO_CREATE. Only onDestroy unbinds it;
        // onStop does not.
        Intent serviceIntent = new Intent(this, PlayServer.class);
        bindService(serviceIntent, playServiceConnection, Context.BIND_AUTO_CREATE);
        super.onStart();
    }

    @Override
    public void onStop() {
        Timber.d("onStop 1");
        super.onStop();
    }

    @Override
    public void onPlay(String videoId) {
        if (dataSource == 3
                || dataSource == 4) {
            presenter.addVideoViewCount(videoId);
        }
    }

    @Override
    public void onResume() {
        Timber.d("onResume 1");
        // Unless background play is on, returning to the screen resumes playback, the counterpart
        // of the pause in onPause. With backPlay set, both leave playback alone.
        if (!setting.backPlay) {
            if (musicPlayerView != null) {
                musicPlayerView.play();
            }
        }
        super.onResume();
        topBar.setTitle("");
    }

    @Override
    public void onPause() {
        Timber.d("onPause 1");
        if (!setting.backPlay) {
            if (musicPlayerView != null) {
                musicPlayerView.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The user observer is removed before the field is nulled, so the lifecycle no longer
        // calls into it.
        getLifecycle().removeObserver(userManageObserver);
        userManageObserver = null;
        getLifecycle().removeObserver(shareObserver);

        Timber.d("onDestroy");

        handler.removeCallbacks(null);
        handler = null;

        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = null;


        // The player view is released and playback stopped before unbinding, and the connection is
        // nulled so no later code can reuse it.
        if (musicPlayerView != null) {
            Timber.d("onDestroy1");
            musicPlayerView.release();
            musicPlayerController.getController().stopPlayback(true);

            if (playServiceConnection != null) {
                unbindService(playServiceConnection);
            }
            playServiceConnection = null;
            musicPlayerController = null;

        }

        // The WebView is taken out of the layout before destroy is called, and the field is
        // nulled.
        if (webView != null && binding.nestedScrollLayout != null) {
            binding.nestedScrollLayout.removeView(webView);
            webView.destroy();
            webView = null;
        }

        if (tipsUtil != null) {
            tipsUtil.dismiss();
        }
        tipsUtil = null;


        if (relateDialog != null) {
            relateDialog.dismiss();
        }
        dramaAdapter = null;
        relateDialog = null;


        if (mediaHelper != null) {
            mediaHelper.destroy();
        }
        adapterHelper = null;
        mediaHelper = null;

        if (relateDialogAlt != null) {
            relateDialogAlt.dismiss();
        }
        relateDialogAlt = null;
        super.onDestroy();
    }

    public void fromArticle2Media(@NonNull Article source) {

        // With no baseVideoInfoObj the user sees a message, and neither the playlist nor the
        // comments are loaded.
        if (source.baseVideoInfoObj == null) {
            showMessage("音频数据不存在！");
            return;
        }

        musicPlayerView.setArticle(true);
        musicPlayerView.setTitle(source.getTitle());
        musicPlayerView.setDescription(source.getDescription());

        // The chosen address prefers standard, then high, then fluent, and is empty if none is
        // set. With only a fluent URL, url1 is built from it, url2 falls back to url1 and url3 to
        // url2, so the fluent URL is used.
        String url1 = !TextUtils.isEmpty(source.baseVideoInfoObj.getFluentUrl())
                ? UrlHelper.buildUrl(source.baseVideoInfoObj.getHost(), source.baseVideoInfoObj.getFluentUrl()) : "";
        String url2 = !TextUtils.isEmpty(source.baseVideoInfoObj.getHighUrl())
                ? UrlHelper.buildUrl(source.baseVideoInfoObj.getHost(), source.baseVideoInfoObj.getHighUrl()) : url1;
        String url3 = !TextUtils.isEmpty(source.baseVideoInfoObj.getStandardUrl())
                ? UrlHelper.buildUrl(source.baseVideoInfoObj.getHost(), source.baseVideoInfoObj.getStandardUrl()) : url2;

        List<MediaItem> musicList = new ArrayList<>();

        MediaItemData item = new MediaItemData();
        item.key = source.baseVideoInfoObj.getId();
        item.address = url3;
        item.filePath = source.headpic1;
        // The audio's own title is used when it has one; otherwise the article title is used.
        item.title = TextUtils.isEmpty(source.baseVideoInfoObj.getTitle()) ? source.getTitle() : source.baseVideoInfoObj.getTitle();
        item.description = source.getDescription();
        item.source = source.getDescription();
        item.album = "";
        item.artUrl = source.getHeadpic1();
        item.subtitle = "";
        item.position = 0;
        item.duration = source.baseVideoInfoObj.getVideoLength();

        musicList.add(item);

        // The article plays as a one-item playlist starting at index 0, and the player view then
        // redraws its list.
        musicPlayerController.setPlaylist(musicList, 0);
        musicPlayerView.refreshPlaylist();

        initCommentSheet();

        // Comments restart from page 1 for this article.
        commentPage = 1;
        commentCount = 0;
        presenter.loadComments(commentPage);
    }

    @Override
    public void fromVodVideo2Medias(@NonNull ArrayList<VodVideo> data, int currentIndex, int dataSource) {

        // The caller's source value replaces the field, so onPlay's view counting follows whatever
        // the presenter loaded.
        this.dataSource = dataSource;


        binding.emptyView.hide();

        musicPlayerView.setArticle(false);

        videoList = data;

        List<MediaItem> musicList = new ArrayList<>();

        for (VodVideo video : data) {

            // The same precedence as for articles, standard over high over fluent, comes from
            // overwriting url in that order.
            String url = !TextUtils.isEmpty(video.getFluentUrl())
                    ? UrlHelper.buildUrl(video.getHost(), video.getFluentUrl()) : "";
            if (!TextUtils.isEmpty(video.getHighUrl())) {
                url = UrlHelper.buildUrl(video.getHost(), video.getHighUrl());
            }
            if (!TextUtils.isEmpty(video.getStandardUrl())) {
                url = UrlHelper.buildUrl(video.getHost(), video.getStandardUrl());
            }

            MediaItemData item = new MediaItemData();
            item.key = video.getId();
            item.address = url;
            item.filePath = video.getListPic1();
            item.title = video.getName();
            item.description = video.getSummary();
            item.source = video.getSummary();
            item.album = "";
            item.artUrl = video.getListPic1();
            item.subtitle = "";
            // position carries the video's charge value and thumbnail its price, so the player can
            // read them per item.
            item.position = video.getCharge();
            item.thumbnail = video.getPrice();
            item.duration = video.getVideoLength();


            musicList.add(item);
        }

        // currentIndex chooses which video in the list plays first.
        musicPlayerController.setPlaylist(musicList, currentIndex);
        musicPlayerView.refreshPlaylist();


        initCommentSheet();

        commentPage = 1;
        commentCount = 0;
        presenter.loadComments(commentPage);
    }


    //更新评论
    @Override
    public void setCommentAdapterData(TotalRows<Comment> data, int page) {
        // Pages are taken as 20 rows long, so fewer than 20 rows ends loading. For example, 12
        // rows on page 1 show all 12 with no more paging. A later page is dropped when the adapter
        // already holds the total, as when page 3 arrives with commentCount 40 and total 40.
        if (page > 1 && commentCount >= data.getTotal()) {
            commentAdapter.loadMoreEnd();
        } else {
            if (page == 1) {
                commentAdapter.setNewData(data.getRows());
            } else {
                commentAdapter.addData(data.getRows());
            }
            commentCount = commentAdapter.getData().size();
            if (data.getRows().size() < 20) {
                commentAdapter.loadMoreEnd();
            } else {
                commentAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void loadMoreFailedComment() {
        // This undoes the increment made in loadMoreComments, so the failed page is asked for
        // again next time.
        commentPage--;
        commentAdapter.loadMoreFail();
    }

    @Override
    public void setVideo(VodVideo data) {
        // Both sheets are built on first use, then related videos and comments both restart from
        // page 1 for this video.
        currentVideo = data;
        initRelateSheet();
        initCommentSheet();

        relatePage = 1;
        relateCount = 0;
        presenter.loadRelateVideos(relatePage);

        commentPage = 1;
        commentCount = 0;
        presenter.loadComments(commentPage);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger fills the fields marked @Inject, including the observers, Gson and the Tangram
        // engine that initData and initCoordinatorLayout use.
        DaggerNewsMusicComponent.builder()
                .setAppComponent(appComponent)
                .setCommonModule(new TangramEngineProvider(this))
                .setNewsMusicModule(this)
                .build()
                .inject(this);

    }


    @Override
    public void onChange(User data) {
        // Only a change to a logged-in user reloads the data, through the same source dispatch
        // used on first connection.
        if (userManageObserver.isLogin()) {
            loadDataSource();
        }
    }

}
