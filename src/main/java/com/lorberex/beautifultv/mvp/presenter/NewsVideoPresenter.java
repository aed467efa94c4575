/*
 * Drives a video article detail screen: it fills a Tangram list from an asset layout, turns
 * share-button clicks into share calls, posts comments, and fetches live details to load and start
 * the video player. The layout file name is built from the article's data source plus liveMethod,
 * which stays empty until loadLiveMethod succeeds. So the live-specific layout is picked only if
 * that load has finished before initVideoList runs. Network calls subscribe on the io thread,
 * deliver on the main thread and are bound to the view's lifecycle; a posted comment ends by
 * reloading the CommentView card through onRefresh.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.WatchCount;
import com.lorberex.beautifultv.mvp.model.entity.addComment;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ShareView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.common.RouteNavigator;
import app.client.core.common.helper.MediaHelper;
import app.common.helper.RxSchedulerUtils;
import app.config.url.ApiUrls;
import app.contract.BroadcastDetailContract2;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;

import timber.log.Timber;

/**
 * One instance per activity scope; it is also the share SDK listener, though its share callbacks
 * take no action.
 */
@com.jess.arms.di.scope.ActivityScope
public class NewsVideoPresenter extends SatisticsPresenter<BroadcastDetailContract2.Model, BroadcastDetailContract2.View2> implements UMShareListener {
    /**
     * Supplies the data source used in the layout asset name and the objId used to fetch live
     * details; the constructor assigns the same article again.
     */
    @Inject
    public Article article;
    @Inject
    public Gson dataManager;
    /**
     * Receives the chosen platform whenever a share cell is clicked.
     */
    @Inject
    public ShareObserver shareObserver;
    @Inject
    public TangramBuilder.InnerBuilder playerController;
    /**
     * Renders the layout into the view's RecyclerView and owns the CommentView card; it is null
     * after onDestroy, so onRefresh and removeCommentView must not run after that.
     */
    @Inject
    public TangramEngine tangramEngine;
    /**
     * Layout JSON last handed to the engine; it stays an empty array if the asset could not be
     * read or parsed.
     */
    private JSONArray contentArray = new JSONArray();

    /**
     * Empty until loadLiveMethod succeeds, then the broadcast's live method as text, which adds a
     * "_" suffix to the layout asset name.
     */
    private String liveMethod = "";

    @Inject
    public NewsVideoPresenter(BroadcastDetailContract2.Model model, BroadcastDetailContract2.View2 rootView, Article article) {
        super(model, rootView);
        this.article = article;
    }

    /**
     * The unused Disposable parameter and the throws clause let this serve as the doOnSubscribe
     * consumer; the hide method below matches the doFinally action the same way.
     */
    private void showLoadingOnAddComment(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnAddComment() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnCheckComment(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnCheckComment() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 读取页面布局JSON，读取不到时使用默认的NewsVideo.json
     */
    private void initVideoList() {

        // Example: a data source of 1 with liveMethod "2" gives "NewsVideo1_2"; with liveMethod
        // still empty it gives "NewsVideo1".
        String sourceStr = "NewsVideo" + article.getDataSource() + (TextUtils.isEmpty(liveMethod) ? "" : "_" + liveMethod);

        tangramEngine.addSimpleClickSupport(new SampleClickSupport() {
            @Override
            public void defaultClick(View v, com.tmall.wireless.tangram.structure.BaseCell cell, int type) {

                // Only ShareView clicks are handled; clicks on any other cell do nothing here.
                if (v instanceof ShareView) {
                    //根据分享按钮的image值选择分享平台
                    SHARE_MEDIA platform = SHARE_MEDIA.QQ;
                    try {
                        // The cell's "image" extra picks the platform, e.g. 3 gives SINA. A
                        // missing key throws JSONException and any value outside 0 to 3 matches no
                        // case, so both keep the QQ default and a share is still sent.
                        switch (cell.extras.getInt("image")) {
                            case 0:
                                platform = SHARE_MEDIA.WEIXIN;
                                break;
                            case 1:
                                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                                break;
                            case 2:
                                platform = SHARE_MEDIA.QQ;
                                break;
                            case 3:
                                platform = SHARE_MEDIA.SINA;
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    shareObserver.share2(platform);
                }
            }
        });
        // The engine must be bound to the RecyclerView before data is set so the cells have a view
        // to render into.
        tangramEngine.bindView(mRootView.getRecyclerView());
        // Every scroll is forwarded to the engine, which otherwise gets no scroll events from this
        // list.
        mRootView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                tangramEngine.onScrolled();

            }
        });
        try {

            // TextUtils.isEmpty treats both null and "" as missing, so an absent specific layout
            // falls back to the generic NewsVideo.json. A parse failure is only printed, leaving
            // the list empty.
            String json = ResourceUtils.readAssets2String(sourceStr + ".json");
            json = TextUtils.isEmpty(json) ? ResourceUtils.readAssets2String("NewsVideo.json") : json;
            contentArray = new JSONArray(json);
            tangramEngine.setData(contentArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logged-out users are sent to login without any request. On success the view shows a message
     * and the awarded integral, then the comment card reloads. An error reaches the shared error
     * handler first and also opens login when its message is exactly "用户未登录".
     */
    public void addComment(String keyFlag, String comment, String id, int commentCategory, String infoExtend) {
        Timber.d("addComment->objType:" + keyFlag + ",content:" + comment + ",objId:" + id);


        if (!mUserManageObserver.isLogin()) {
            //查看登录状态：如果未登录则跳转到登录界面
            RouteNavigator.openLogin();
            return;
        }

        // The first subscribeOn runs the request on io, while the later subscribeOn(main) makes
        // doOnSubscribe show the loading view on the main thread. doFinally hides it after
        // success, error or disposal.
        mModel.postComment(keyFlag, comment, id, commentCategory, infoExtend)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnAddComment(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnAddComment())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<addComment>(mErrorHandler) {

                    @Override
                    public void onNext(addComment t) {
                        mRootView.showMessage("评论成功");
                        mRootView.showTips(t.integral);
                        onRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if ("用户未登录".equals(t.getMessage())) {
                            RouteNavigator.openLogin();
                        }
                    }
                });
    }

    /**
     * 重新拉取Title标题数据
     */

    public void updateTitleFromResponse(String type, String id, com.tmall.wireless.tangram.structure.BaseCell cell) {

        // Sends the device id from the share SDK's DeviceConfig with the type and id.
        mModel.addFavorite(type, id, DeviceConfig.getDeviceId(mRootView.getActivity()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnCheckComment(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnCheckComment())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                        try {
                            // Stores the response's string form as the cell title, then the parent
                            // card re-renders so the change shows.
                            cell.extras.put("title", baseResponse + "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        cell.parent.notifyDataChange();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super, so the shared error handler is
                        // skipped; only messages containing "未登录" lead to the login screen.
                        if (t.getMessage() != null && t.getMessage().contains("未登录")) {
                            RouteNavigator.openLogin();
                        }
                    }
                });
    }

    /**
     * 检查播放权限
     */
    public void checkPlayRight(final Broadcast broadcast) {
        if (!mUserManageObserver.isLogin()) {
            // The server response's success flag becomes the play permission; the view always gets
            // the broadcast id and video price along with it.
            mModel.sendVerifyCode(broadcast.getId(), broadcast.getDeptId(), broadcast.getPlatform())
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            mRootView.setPlayRight(baseResponse.isSuccess(), broadcast.getId(), broadcast.getVideoPrice());
                        }
                    });
        } else {
            // This branch reports no permission without making any request.
            mRootView.setPlayRight(false, broadcast.getId(), broadcast.getVideoPrice());
        }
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

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Pushes the user manager's current settings to the view.
     */
    public void applySetting() {
        mRootView.setSetting(mUserManageObserver.getSetting());
    }

    public void loadLiveMethod() {
        mRootView.hideEmptyView();
        // Only the first subscribeOn (io) decides where the request subscribes, and the last
        // observeOn delivers results on the main thread.
        mModel.getLiveDetail(article.objId)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Broadcast>(mErrorHandler) {
                    @Override
                    public void onNext(Broadcast broadcastBaseResponse) {
                        liveMethod = "" + broadcastBaseResponse.getLiveMethod();
                        mRootView.hideLiveMethod(broadcastBaseResponse);
                        // Live methods 0, 2 and 3 start playback; any other value, e.g. 1, only
                        // updates the view through hideLiveMethod.
                        if (broadcastBaseResponse.getLiveMethod() == 0 || broadcastBaseResponse.getLiveMethod() == 2 || broadcastBaseResponse.getLiveMethod() == 3) {
                            startPlayback(broadcastBaseResponse);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After default error handling, a "暂无数据" error also hides the empty view.
                        if (t.getMessage() != null && t.getMessage().contains("暂无数据")) {
                            //针对错误是==暂无数据的情况
                            mRootView.hideEmptyView();
                        }
                    }
                });

    }

    /**
     * Builds the media list and starts or gates playback. For playType 1 it uses the review video
     * info, or an empty list if there is none. For any other playType it uses one URL: the tv
     * room's lookback m3u8 when a tv room exists, else videoLiveUrl.
     */
    private void startPlayback(Broadcast broadcastBaseResponse) {
        ArrayList<MediaHelper.MediaItem> mediaList = new ArrayList<>();
        if (broadcastBaseResponse.getPlayType() == 1) {
            mediaList = broadcastBaseResponse.getReviewVideoInfo() == null ? new ArrayList<MediaHelper.MediaItem>() : MediaHelper.fromReviewVideoInfo(broadcastBaseResponse.getReviewVideoInfo());
        } else {
            String m3u8 = broadcastBaseResponse.getTvRoom() == null ? broadcastBaseResponse.getVideoLiveUrl() : broadcastBaseResponse.getTvRoom().getLookbackM3u8();
            mediaList = MediaHelper.fromUrl(m3u8);
        }
        // Playback needs a non-empty list, and playType 0 also needs a videoLiveUrl. Example:
        // playType 0 with a tv room but an empty videoLiveUrl shows "视频已失踪！" even if the m3u8 list
        // is filled.
        if (mediaList.size() != 0 && (broadcastBaseResponse.getPlayType() != 0 || !TextUtils.isEmpty((broadcastBaseResponse.getVideoLiveUrl())))) {
            mRootView.getVideoPlayer().addMediaObjs(MediaHelper.toMediaObjs(mediaList));
            // When getIsFree is true the items are queued but wait for checkPlayRight; otherwise
            // the first item plays at once.
            if (broadcastBaseResponse.getIsFree()) {
                checkPlayRight(broadcastBaseResponse);
            } else {
                mRootView.getVideoPlayer().playVideobj(0);
            }

            // Watch counts are fetched only when the API is on the alternate host.
            if (ApiUrls.isUseAltHost()) {
                loadWatchCount(broadcastBaseResponse.getId());
            }
        } else {
            mRootView.showMessage("视频已失踪！");
        }
        mRootView.hideEmptyView();

    }


    /**
     * Uses a plain Consumer instead of the shared error handler, so failures are only logged. A
     * response with null data leaves the view's count unchanged.
     */
    public void loadWatchCount(String articleId) {
        mModel.getWatchCount(articleId)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<BaseResponse<WatchCount>>() {

                    @Override
                    public void accept(BaseResponse<WatchCount> watchBaseResponse) throws Exception {
                        if (watchBaseResponse.getData() != null) {
                            mRootView.setWatchCount(watchBaseResponse.getData());

                        }
                    }
                }, throwable -> Timber.e(throwable));
    }

    /**
     * After this, the engine, the player builder and the user manager are null, so addComment,
     * checkPlayRight and the engine-backed methods must not be called.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        contentArray = null;
        if (tangramEngine != null) {
            tangramEngine.destroy();
        }
        tangramEngine = null;
        playerController = null;
        mUserManageObserver = null;
    }

    /**
     * Reloads comments from page one. It needs both the "CommentView" card and a CardLoadSupport
     * service and does nothing if either is missing. The cells are cleared and the paging flags
     * reset so the load-more calls start over instead of appending to old pages.
     */
    public void onRefresh() {
        CardLoadSupport commentHelper;
        com.tmall.wireless.tangram.dataparser.concrete.Card recyclerCards = tangramEngine.getCardById("CommentView");

        commentHelper = tangramEngine.getService(CardLoadSupport.class);

        if (recyclerCards != null && commentHelper != null) {
            recyclerCards.setCells(null);
            recyclerCards.notifyDataChange();
            recyclerCards.page = 1;
            recyclerCards.loading = false;
            recyclerCards.loadMore = true;
            recyclerCards.hasMore = true;
            commentHelper.loadMore(recyclerCards);
            commentHelper.reactiveDoLoadMore(recyclerCards);
        }

    }

    /**
     * Removes the comment card if the layout has one; otherwise it does nothing.
     */
    public void removeCommentView() {
        com.tmall.wireless.tangram.dataparser.concrete.Card recyclerCards = tangramEngine.getCardById("CommentView");
        if (null != recyclerCards) {
            tangramEngine.removeData(recyclerCards);
        }
    }
}
