/*
 * Presents an audio detail screen that can be opened as an article (page type 0), a drama series
 * (3) or a single episode (4), and drives its Tangram card list, playback history, sharing,
 * favourites and comments. Each loadArticle, loadDramaSeries and loadVideoById call first records
 * the page type, id and department id in fields, then fetches data through the model and hands the
 * result to the view. After a successful load, the Tangram layout is reloaded from a local asset
 * and loadData fills each card that asks for async content. A repeating timer saves watch history
 * while the player is playing, and clicks from the cards are routed by clickSupport.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Collection;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.DramaData;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VideoHistory;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.model.entity.addComment;
import com.lorberex.beautifultv.mvp.model.entity.isCollection;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.RelateVideoView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ShareView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.blankj.utilcode.util.NetworkUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfig;

import app.common.RouteNavigator;
import app.common.helper.RxSchedulerUtils;
import app.config.url.ApiUrls;
import app.contract.AudioDetailContract;
import com.alibaba.android.vlayout.Range;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.SimpleClickSupport;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@com.jess.arms.di.scope.ActivityScope
public class NewsMusicPresenter extends SatisticsPresenter<AudioDetailContract.Model, AudioDetailContract.View2> implements com.tmall.wireless.tangram.support.async.AsyncLoader {

    // 枚举类型：0-资讯、3-剧集，4-单集
    private String currentId = "";
    /**
     * Set to 0, 3 or 4 by the three load methods; it selects the share URL, the history record
     * shape and which cards loadData will fill.
     */
    private int pageType;
    /**
     * Only set by loadArticle's success handler; shareContent and the history timer read it when
     * pageType is 0.
     */
    private Article article;
    /**
     * Shared by almost every method: it is set by playVideo, onRelateVideoClick, setCurrentVideo,
     * requestDramaSeries and the series/episode loaders, and read when building history, share
     * data, related lists and play-right checks.
     */
    private VodVideo currentVideo;
    /**
     * Department id of the last load call; it is sent with play-right checks and favourite
     * requests.
     */
    private String deptId;
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public TangramEngine tangramEngine;
    @Inject
    public AppDatabase database;
    @Inject
    public UserManageObserver userManager;
    @Inject
    public ShareObserver shareManager;
    /**
     * Id of the user's favourite record for the current item, filled by checkCollection or a
     * successful add; batchDelete uses it to remove the favourite.
     */
    private String collectionId;
    /**
     * Handle of the running watch-history interval, so a new timer can cancel the old one and
     * onDestroy can stop it.
     */
    private Disposable timerDisposable;
    /**
     * Number of items fetched for the related-videos preview card; a header shows its more link
     * only when the server total exceeds this value.
     */
    private int previewCount = 5;

    /**
     * Declared to throw Exception so it fits as the doOnSubscribe lambda in likeComment; the
     * disposable argument is not used.
     */
    private void showLoadingDialog(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Called from doFinally in likeComment, so the loading indicator is hidden on success, error
     * or disposal alike.
     */
    private void hideLoadingDialog() throws Exception {
        mRootView.hideLoading();
    }

    public void onPlayStateChanged(String type, String message, int what) {

    }

    @Inject
    public NewsMusicPresenter(AudioDetailContract.Model model, AudioDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Used inside loadVideoById's flatMap: it stores the fetched episode as currentVideo before
     * the series list returns, then lists up to 999 episodes of that episode's series on the
     * requested page.
     */
    private ObservableSource<TotalRows<VodVideo>> requestDramaSeries(int page, VodVideo video) throws Exception {
        currentVideo = video;
        return mModel.listVodVideos(video.getDramaSeriesId(), page, 999, video.getPlatformId(), video.getDeptId());
    }

    /**
     * Turns a page of comments into Tangram cells: an optional header cell followed by one cell
     * per comment, typed with the card's itemType extra.
     */
    private List buildCommentList(Card section, TotalRows total) throws Exception {
        JSONArray jsonArray = new JSONArray();
        try {
            // The header is added only when rows exist; with total 12 and previewCount 5 it gains
            // a more entry, with total 5 it does not.
            if (total.getRows() != null && total.getRows().size() > 0) {
                // The id value here is matched in clickSupport when the more button is tapped, to
                // open the comment bottom sheet.
                String header = "{\n" +
                        "        \"title\": \"评论\",\n" +
                        "        \"id\": \"评论ID\",\n" +
                        (total.getTotal() > previewCount ? "\"more\": \"全部\",\n" : "") +
                        "        \"moreColor\": \"#fa5614\",\n" +
                        "        \"commentTotal\": \"" + total.getTotal() + "\",\n" +
                        "        \"type\": \"剧集标题\"\n, \"showTitleDivider\": true      }";
                jsonArray.put(new JSONObject(header));
            }
            // The cast requires the model to return an ArrayList; a null row list throws here and
            // is swallowed by the catch below, leaving only what was already added.
            ArrayList<Comment> list = (ArrayList<Comment>) total.getRows();
            for (Comment comment : list) {
                JSONObject json = new JSONObject();
                json.put("type", section.extras.getString("itemType"));
                // Each comment is serialised with Gson and re-parsed so the cell data is a
                // JSONObject; the like and reply handlers later read it back with Gson.
                json.put("data", new JSONObject(GsonUtils.toJson(comment)));
                jsonArray.put(json);
            }
        } catch (Exception e) {

        }
        // Example: an empty card, a header plus 5 comments (length 6) and a total of 12 gives 0 +
        // 6 < 12, so hasMore is true.
        section.hasMore = section.getCells().size() + jsonArray.length() < total.getTotal();

        // Parsing happens even if an exception cut the list short, so the card receives whatever
        // cells were built.
        return tangramEngine.parseComponent(jsonArray);
    }

    /**
     * Same shape as buildCommentList, but the header carries no more link and is emitted only
     * together with the rows, inside the same non-empty check.
     */
    private List buildHotCommentList(Card section, TotalRows total) throws Exception {
        JSONArray jsonArray = new JSONArray();
        try {
            if (total.getRows() != null && total.getRows().size() > 0) {
                String header = "{\n" +
                        "        \"title\": \"热门评论\",\n" +
                        "        \"type\": \"9\",\n" +
                        "        \"showTitleDivider\": true\n" +
                        "      }";
                jsonArray.put(new JSONObject(header));
                ArrayList<Comment> list = (ArrayList<Comment>) total.getRows();
                for (Comment comment : list) {
                    JSONObject json = new JSONObject();
                    json.put("type", section.extras.getString("itemType"));
                    json.put("data", new JSONObject(GsonUtils.toJson(comment)));
                    jsonArray.put(json);
                }
            }
        } catch (Exception e) {

        }
        // The header cell is counted in the array length, so a card of 5 hot comments out of 6
        // yields 0 + 6 < 6, which is false.
        section.hasMore = section.getCells().size() + jsonArray.length() < total.getTotal();

        return tangramEngine.parseComponent(jsonArray);
    }

    /**
     * Builds the related-videos preview: a header whose id opens the related bottom sheet, then
     * one cell per video with the VodVideo object stored directly as data.
     */
    private List buildRelateList(TotalRows total) throws Exception {
        JSONArray jsonArray = new JSONArray();
        try {
            if (total.getRows() != null && total.getRows().size() > 0) {
                String header = "{\n" +
                        "        \"title\": \"相关推荐\",\n" +
                        "        \"id\": \"相关推荐ID\",\n" +
                        (total.getTotal() > previewCount ? "\"more\": \"全部\",\n" : "") +
                        "        \"moreColor\": \"#fa5614\",\n" +
                        "        \"type\": \"剧集标题\"\n, \"showTitleDivider\": true      }";
                jsonArray.put(new JSONObject(header));
                ArrayList<VodVideo> list = (ArrayList<VodVideo>) total.getRows();
                for (VodVideo video : list) {
                    JSONObject json = new JSONObject();
                    json.put("type", "剧集相关");
                    // The object itself is stored, not JSON, so the RelateVideoView click handler
                    // can read it back with an instanceof VodVideo check.
                    json.put("data", video);
                    jsonArray.put(json);
                }
            }
        } catch (Exception e) {

        }
        return tangramEngine.parseComponent(jsonArray);
    }

    /**
     * First page of up to 5 comments with the filter value "0"; the device id is sent with the
     * request, and the result is mapped into cells on the model's thread.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> fetchCommentList(Card section) {
        return mModel.listComments(currentId, 1, 5, "0", 0, 0, "", DeviceConfig.getDeviceId(mRootView.getActivity())).map((total) -> buildCommentList(section, total));
    }

    /**
     * Same request as fetchCommentList but with filter value "1", feeding the hot-comment card.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> fetchHotComments(Card section) {
        return mModel.listComments(currentId, 1, 5, "1", 0, 0, "", DeviceConfig.getDeviceId(mRootView.getActivity())).map((total) -> buildHotCommentList(section, total));
    }

    /**
     * Requires currentVideo to be non-null; loadData checks this and that the tags are non-empty
     * before calling it.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> fetchRelateList() {
        timber.log.Timber.e("相关1");
        // Related items are looked up by the current video's tags, with its own id and department
        // id also passed.
        return mModel.listRelatedVods(1, previewCount, currentVideo.getTags(), currentVideo.getId(), currentVideo.getDeptId()).map((total) -> buildRelateList(total));
    }

    // 视频介绍
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> buildVideoDescribe() {
        // Builds a single description cell from the current video's name and summary;
        // updatePresentation later swaps this data when another episode plays.
        DramaData.Presentation presentation = new DramaData.Presentation();
        presentation.description = currentVideo.getSummary();
        presentation.title = currentVideo.getName();

        JSONArray jsonArray = new JSONArray();

            JSONObject item = new JSONObject();
            try {
                item.put("type", "VideoDescribeView");
                item.put("data", presentation);
                item.put("divider", true);
                // The description starts collapsed.
                item.put("isExpand", false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(item);

        // No network call is needed, so the ready cells are wrapped with Observable.just to fit
        // loadData's pipeline.
        return Observable.just(tangramEngine.parseComponent(jsonArray));
    }

    /**
     * Routes all card clicks; the branches are tested in order, so a view that matches an earlier
     * branch never reaches a later one.
     */
    private SampleClickSupport clickSupport = new SampleClickSupport() {

        @Override
        public void defaultClick(View targetView, com.tmall.wireless.tangram.structure.BaseCell cell, int type) {
            try {
                // Share buttons carry an image index in the cell extras: 0 WeChat, 1 WeChat
                // Moments, 2 QQ, 3 Weibo; any other value keeps the QQ default.
                if (targetView instanceof ShareView){
                    SHARE_MEDIA media = SHARE_MEDIA.QQ;
                    switch (cell.extras.getInt("image")){
                        case 0:
                            media = SHARE_MEDIA.WEIXIN;
                            break;
                        case 1:
                            media = SHARE_MEDIA.WEIXIN_CIRCLE;
                            break;
                        case 2:
                            media = SHARE_MEDIA.QQ;
                            break;
                        case 3:
                            media = SHARE_MEDIA.SINA;
                            break;
                    }
                    shareManager.share2(media);
                }else if (targetView.getId() == R.id.more) {

                    // The more button's tag is the header JSON built in buildCommentList or
                    // buildRelateList, so its id decides which full list sheet opens; headers
                    // without an id do nothing.
                    JSONObject jsonObject = (JSONObject) targetView.getTag();
                    if (jsonObject.has("id")) {
                        switch (jsonObject.getString("id")) {
                            case "相关推荐ID":
                                NewsMusicPresenter.this.mRootView.showRelateBottomSheetDialog();
                                break;
                            case "评论ID":
                                NewsMusicPresenter.this.mRootView.showCommentBottomSheetDialog();
                                break;
                        }
                    }
                } else if (targetView instanceof RelateVideoView) {
                    // Only cells whose data is a VodVideo instance, as placed by buildRelateList,
                    // start playback.
                    if (cell.extras.has("data") && cell.extras.get("data") instanceof VodVideo) {
                        VodVideo video = (VodVideo) cell.extras.get("data");
                        onRelateVideoClick(video);
                    }
                } else if (targetView instanceof LinearLayout) {
                    switch (targetView.getId()) {
                        case R.id.like:
                            if (cell.extras.has("data")) {
                                // For a top-level like, the comment is read from the cell's JSON
                                // data; a reply's like button instead carries its Comment as the
                                // view tag.
                                Comment comment = GsonUtils.fromJson(cell.extras.get("data").toString(), Comment.class);
                                likeComment(comment.getId(), comment.getDeptId(), targetView);
                            }
                            break;
                        case R.id.like_reply:
                            Comment comment = (Comment) targetView.getTag();
                            likeComment(comment.getId(), comment.getDeptId(), targetView);
                            break;
                    }
                } else if (targetView instanceof TextView) {
                    if (R.id.reply == targetView.getId()) {
                        // optString yields an empty string when data is absent, which Gson turns
                        // into a null comment passed to the view.
                        Comment comment = GsonUtils.fromJson(cell.extras.optString("data"), Comment.class);
                        NewsMusicPresenter.this.mRootView.replyComment(comment);
                    }
                }
            } catch (JSONException e) {
                // Only JSON errors are caught here; other exceptions from a handler propagate to
                // the caller.
                e.printStackTrace();
            }
        }

    };


    public VodVideo getCurrentVideo() {
        return currentVideo;
    }

    public String getDeptId2() {
        return deptId;
    }

    public String getCurrentId() {
        return currentId;
    }

    /**
     * Restarts the watch-history timer: the first tick fires at once, then one fires every period
     * from the statistics config, in seconds. Ticks are dropped unless the player is playing and
     * the right object is loaded.
     */
    public void startWatchRecordTimer() {
        // Cancelling first keeps only one timer alive when a new item is played.
        stopWatchRecordTimer();
        // Article pages record history from the article (type 0); series and episode pages record
        // it from currentVideo (type 1).
        int type = pageType == 0 ? 0 : 1;
        Observable.interval(0, userManager.getStatisConfig().getWatchRecord(), TimeUnit.SECONDS)
                .filter(time -> isPlayerReady(type, time))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored in onSubscribe so stopWatchRecordTimer can cancel even before the
                        // first tick arrives.
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long time) {
                        // The player position is cast to int and stored as the progress in the
                        // history record.
                        int progress = (int) mRootView.getVideoPlayer().getPlayPosition();
                        if (type == 0) {
                            VideoHistory his = new VideoHistory(
                                    article.getVideoInfoId(),
                                    article.getId(),
                                    1,
                                    article.getTitle(),
                                    article.getHeadpic1(),
                                    type,
                                    progress,
                                    article.getDeptId());
                            // Each accepted tick writes the record locally and, when possible,
                            // uploads it; with a 10-second period, 30 seconds of playback give
                            // ticks at 0, 10, 20 and 30.
                            saveHistoryLocal(his);
                            uploadHistoryRemote(his);
                        } else if (type == 1) {
                            timber.log.Timber.e("定时器%s", time);
                            VideoHistory his = new VideoHistory(
                                    currentVideo,
                                    type,
                                    progress,
                                    1);
                            saveHistoryLocal(his);
                            uploadHistoryRemote(his);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returns false once the view or its player is gone, which guards ticks that arrive during
     * teardown.
     */
    private boolean isPlayerReady(int type, Long time) throws Exception {
        if (mRootView == null || mRootView.getVideoPlayer() == null) return false;
        return mRootView.getVideoPlayer().isPlaying() && (type == 0 && article != null ||
                type == 1 && currentVideo != null);
    }

    private void stopWatchRecordTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timber.log.Timber.e("定时器取消");
            timerDisposable.dispose();
        }
    }

    /**
     * The insert runs on the calling thread, which here is the interval's computation thread.
     */
    private void saveHistoryLocal(@NonNull VideoHistory history) {
        database.getVideoHistoryDao().insert(history);
    }

    private void uploadHistoryRemote(@NonNull VideoHistory history) {
        // Logged-out or offline users only keep the local history; nothing is sent.
        if (!userManager.isLogin() || !NetworkUtils.isConnected()) return;

        // The server call receives the history fields and is bound to the view's lifecycle, so it
        // is dropped when the view ends.
        mModel.fetchCount(history.videoInfoId, history.objId, history.videoLength, history.contentSource, history.viewDeptId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
                    @Override
                    public void onNext(Integer integer) {
                        timber.log.Timber.d("VideoHistory=" + integer);
                    }
                });
    }

    /**
     * Skipped for logged-out users, leaving the view's favourite state untouched.
     */
    public void checkCollection(String id, String videoInfoId) {
        if (userManager.isLogin()) {
            mModel.checkCollected(id, videoInfoId)
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<isCollection>(errorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            // On error the view receives true, the same value it gets when the
                            // item is not collected.
                            mRootView.setCollection(true);
                        }

                        @Override
                        public void onNext(isCollection isCollection) {
                            // Keeps the returned record id so a later un-favourite can delete it.
                            collectionId = isCollection.id;
                            // The view receives the negation of isCollected, so true means not
                            // collected.
                            mRootView.setCollection(!isCollection.isCollected);
                        }
                    });
        }
    }

    /**
     * Switches playback to another episode in the loaded list. The order matters: the fields are
     * updated first because checkCollection, the timer, the presentation card and the comment and
     * related reloads all read currentVideo or currentId.
     */
    public void playVideo(VodVideo video) {
        currentVideo = video;
        currentId = video.getId();
        checkCollection(currentVideo.getId(), currentVideo.getVideoInfoId());
        startWatchRecordTimer();
        mRootView.setVideo(currentVideo);
        video.getId();
        updatePresentation(video);
        // Comments are keyed by currentId, so they must reload after it changes.
        refreshCommentView();
        refreshRelateView();
    }

    /**
     * Sets currentVideo before loading the series so that loadDramaSeries finds this video's index
     * in the list and plays it rather than the first episode.
     */
    public void onRelateVideoClick(VodVideo video) {
        timber.log.Timber.e("相关列表单击");
        currentVideo = video;
        mRootView.setVideo(video);
        loadDramaSeries(video.getDramaSeriesId(), 1, video.getPlatformId(), video.getDeptId());
    }

    public void setCurrentVideo(VodVideo currentVideo) {
        this.currentVideo = currentVideo;
    }

    /**
     * 刷新评论
     */
    private void refreshCommentView() {
        // Clearing the cells and resetting loaded and loading lets CardLoadSupport accept a new
        // load for the comment card; without the reset, doLoad would see it as already done.
        Card incSection = tangramEngine.getCardById("CommentView");
        CardLoadSupport commentRefresher = tangramEngine.getService(CardLoadSupport.class);
        if (incSection != null && commentRefresher != null) {
            incSection.setCells(null);
            incSection.notifyDataChange();
            incSection.loaded = false;
            incSection.loading = false;

            commentRefresher.doLoad(incSection);
            // Both the plain and the reactive load entry points are called on the same card.
            commentRefresher.reactiveDoLoad(incSection);
        }
    }

    /**
     * 刷新相关
     */
    private void refreshRelateView() {
        // Same reset as refreshCommentView for the related card, triggering only the plain doLoad.
        Card incSection = tangramEngine.getCardById("Related");
        CardLoadSupport commentRefresher = tangramEngine.getService(CardLoadSupport.class);
        if (incSection != null && commentRefresher != null) {
            incSection.setCells(null);
            incSection.notifyDataChange();
            incSection.loading = false;
            incSection.loaded = false;
            commentRefresher.doLoad(incSection);
        }
    }

    /**
     * 刷新介绍
     */
    private void updatePresentation(VodVideo video) {
        // Does nothing unless the presentation card exists and already holds its first cell;
        // otherwise that cell's data is replaced in place.
        Card section = tangramEngine.getCardById("presentation");
        if (section != null && section.getCells() != null && section.getCells().size() > 0) {
            DramaData.Presentation presentation = new DramaData.Presentation();
            presentation.description = video.getSummary();
            presentation.title = video.getName();
            com.tmall.wireless.tangram.structure.BaseCell cell = (com.tmall.wireless.tangram.structure.BaseCell) section.getCells().get(0);
            try {
                cell.extras.put("data", presentation);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            section.notifyDataChange();
        }
    }

    /**
     * On success it shows a confirmation and the points earned, then reloads the comment card so
     * the new comment appears.
     */
    public void sendComment(String articleId, String articleType, String content, int channelInfoId, String deptId) {
        mModel.postComment(articleId, articleType, content, channelInfoId, deptId)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<addComment>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A not-logged-in error message sends the user to login, after the shared
                        // error handler has run.
                        if ("用户未登录".equals(t.getMessage())) {
                            RouteNavigator.openLogin();
                        }
                    }

                    @Override
                    public void onNext(addComment addComment) {
                        mRootView.showMessage("评论成功");
                        mRootView.showTips(addComment.integral);
                        refreshCommentView();
                    }
                });
    }

    /**
     * Toggles a like on one comment and updates the tapped row directly rather than reloading the
     * list.
     */
    public void likeComment(String commentId, String commentDeptId, View view) {
        // An empty comment department id is replaced with a fixed fallback id.
        mModel.addFavorite(commentId, TextUtils.isEmpty(commentDeptId) ? "0a509685ba1a11e884e55cf3fc49331c" : commentDeptId,
                com.umeng.commonsdk.statistics.common.DeviceConfig.getDeviceId(mRootView.getActivity()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingDialog())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if ("未登录".equals(t.getMessage())) {
                            RouteNavigator.openLogin();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // The like row view is expected to contain the icon and the count views by
                        // these ids.
                        ImageView icLike = view.findViewById(R.id.ic_like);
                        TextView tvLikeCount = view.findViewById(R.id.tv_like_count);
                        // The response data holds the new like count; the icon is set only for the
                        // two messages checked below, and any other message leaves it unchanged.
                        tvLikeCount.setText(response.getData() + "");
                        tvLikeCount.setVisibility(View.VISIBLE);
                        if (TextUtils.equals(response.getMessage(), "点赞成功")) {
                            icLike.setImageResource(R.drawable.ic_thumb_up_active);
                        } else if (TextUtils.equals(response.getMessage(), "取消点赞成功")) {
                            icLike.setImageResource(R.drawable.ic_thumb_up);
                        }
                    }
                });
    }

    /**
     * Tangram calls this for each card marked for async loading; the card's load key picks the
     * source, and a card with no matching source, or whose conditions fail, finishes at once with
     * no cells.
     */
    @Override
    public void loadData(Card section, @NonNull com.tmall.wireless.tangram.support.async.AsyncLoader.LoadedCallback callback) {
        Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> observable = null;
        // Related and description cards are filled only on series and episode pages with a current
        // video; related also needs the video's tags.
        if (section.load.equals("HotCommentView")) // 热点评论
            observable = fetchHotComments(section);
        else if (section.load.equals("getComment")) // 评论
            observable = fetchCommentList(section);
        else if (section.load.equals("Related") && (pageType == 3 || pageType == 4) && currentVideo != null && !TextUtils.isEmpty(currentVideo.getTags())) // 视频内容或者剧集内容相关推荐
            observable = fetchRelateList();
        else if (section.load.equals("介绍") && (pageType == 3 || pageType == 4) && currentVideo != null)
            observable = buildVideoDescribe();

        if (observable != null)
            observable.compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(errorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            callback.fail(false);
                            timber.log.Timber.d("异常:%s", t.getMessage());
                        }

                        @Override
                        public void onNext(List<com.tmall.wireless.tangram.structure.BaseCell> datas) {
                            // The cells are set without an adapter notify, then the card's old
                            // slot is removed and the new cells are inserted at the card's start
                            // position.
                            com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter<Card, ?> adapter = tangramEngine.getGroupBasicAdapter();
                            section.setCells(datas);
                            adapter.refreshWithoutNotify();
                            Range<Integer> range = adapter.getCardRange(section);
                            adapter.notifyItemRemoved(range.getLower());
                            // An empty result skips the insert, leaving the card with no visible
                            // rows.
                            if (datas.size() > 0) {
                                adapter.notifyItemRangeInserted(range.getLower(), datas.size());
                            }
                            // The callback is told the load is finished before the card is
                            // notified of its data change.
                            callback.finish();
                            section.notifyDataChange();
                        }
                    });
        else
            callback.finish();
    }

    /**
     * Logged-out users are denied at once; otherwise the server's success flag decides, and errors
     * are ignored without calling the view.
     */
    public void checkPlayRight(@NonNull String objId, String from, @NonNull String uuid) {
        if (userManager.isLogin()) {
            // Reads currentVideo's platform id, so currentVideo must be set before this is called.
            mModel.submitFeedback(objId, deptId, currentVideo.getPlatformId())
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            mRootView.setPlayRight(baseResponse.isSuccess(), uuid, from);
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                    });
        } else
            mRootView.setPlayRight(false, uuid, from);
    }

    @Override
    public void onDestroy() {
        // The timer is stopped first, since its ticks read the view and the engine that are
        // released below.
        stopWatchRecordTimer();
        this.errorHandler = null;
        if (tangramEngine != null) {
            tangramEngine.destroy();
        }

        tangramEngine = null;
        userManager = null;

        super.onDestroy();
    }

    /**
     * Resets the comment card to page 1 with loadMore and hasMore set, so CardLoadSupport starts
     * paging again from the beginning.
     */
    public void onRefresh() {
        Card incSection = tangramEngine.getCardById("CommentView");
        CardLoadSupport commentRefresher = tangramEngine.getService(CardLoadSupport.class);
        if (incSection != null && commentRefresher != null) {
            incSection.setCells(null);
            incSection.notifyDataChange();
            incSection.page = 1;
            incSection.loading = false;
            incSection.loadMore = true;
            incSection.hasMore = true;

            commentRefresher.loadMore(incSection);
            commentRefresher.reactiveDoLoadMore(incSection);
        }
    }

    /**
     * Opens a drama series page. The visit count is added only when the id differs from currentId,
     * so a reload of the same series is not counted twice.
     */
    public void loadDramaSeries(@NonNull String id, int pageNumber, String platformId, String deptId) {
        if (!id.equals(currentId))
            addVisitCount("3", id, DeviceConfig.getDeviceId(mRootView.getActivity()));
        currentId = id;
        pageType = 3;
        this.deptId = deptId;
        // Fetches 20 episodes per page.
        mModel.listVodVideos(id, pageNumber, 20, platformId, deptId)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<VodVideo>>(errorHandler) {
                    @Override
                    public void onNext(TotalRows<VodVideo> totalRows) {
                        // An empty series shows a message and stops, so the share data, media list
                        // and layout stay as they were.
                        if (totalRows.getRows().size() == 0) {
                            mRootView.showMessage("该剧集没有音频！");
                            return;
                        }
                        view_point:
                        {
                            int playId = 0;
                            // With no current video, the first episode plays and is counted as an
                            // episode visit.
                            if (currentVideo == null) {
                                currentVideo = totalRows.getRows().get(0);
                                mRootView.setVideo(currentVideo);
                                addVisitCount("4", currentVideo.getId(), DeviceConfig.getDeviceId(mRootView.getActivity()));
                            } else {
                                // Otherwise the index of the current video is searched; the loop
                                // does not break, so the last match wins, and 0 is used when there
                                // is none.
                                for (int i = 0; i < totalRows.getRows().size(); i++) {
                                    VodVideo video = totalRows.getRows().get(i);
                                    if (currentVideo.getId().equals(video.getId()))
                                        playId = i;
                                }
                            }
                            shareContent(id);
                            // The whole page of episodes goes to the player with the start index;
                            // 3 marks a series page.
                            mRootView.fromVodVideo2Medias(totalRows.getRows(), playId, 3);
                            // The layout is reloaded after the data is in place, which lets
                            // loadData see the updated fields.
                            loadLocalMusicList();
                            if (currentVideo != null) {
                                checkCollection(currentVideo.getId(), currentVideo.getVideoInfoId());
                                startWatchRecordTimer();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showEmptyView(t, true);
                    }
                });
    }

    /**
     * Opens a single episode: it fetches the episode, then its series through requestDramaSeries,
     * which also sets currentVideo to the fetched episode.
     */
    public void loadVideoById(String id, int pageNumber, String deptId) {
        currentId = id;
        pageType = 4;
        this.deptId = deptId;
        addVisitCount("4", id, DeviceConfig.getDeviceId(mRootView.getActivity()));
        mModel.getVodVideo(id, deptId).flatMap(video -> requestDramaSeries(pageNumber, video))
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<VodVideo>>(errorHandler) {
                    @Override
                    public void onNext(TotalRows<VodVideo> totalRows) {

                        int playId = 0;
                        // The labelled break stops at the first episode whose id equals the
                        // requested id; if none matches, playId stays 0.
                        view_point:
                        {
                            if (totalRows.getRows() != null)
                                for (int i = 0; i < totalRows.getRows().size(); i++) {
                                    VodVideo video = totalRows.getRows().get(i);
                                    if (video.getId().equals(id)) {
                                        playId = i;
                                        break view_point;
                                    }
                                }
                        }
                        // The fallback to the first row applies only when currentVideo is still
                        // null after the flatMap.
                        if (currentVideo == null && totalRows.getRows() != null && totalRows.getRows().size() > 0) {
                            currentVideo = totalRows.getRows().get(0);
                            mRootView.setVideo(currentVideo);
                        }
                        shareContent(id);
                        // 4 marks an episode page; the media list may be null if the server
                        // returned no rows.
                        mRootView.fromVodVideo2Medias(totalRows.getRows(), playId, 4);
                        loadLocalMusicList();
                        if (currentVideo != null) {
                            checkCollection(currentVideo.getId(), currentVideo.getVideoInfoId());
                            startWatchRecordTimer();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showEmptyView(t, true);
                    }
                });
    }

    /**
     * Opens an article page; the fields are set before the request so shareContent and loadData
     * see page type 0.
     */
    public void loadArticle(String id, String deptId) {
        this.deptId = deptId;
        pageType = 0;
        currentId = id;
        addVisitCount("0", id, DeviceConfig.getDeviceId(mRootView.getActivity()));
        mModel.getArticleDetail(id, deptId)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Article>(errorHandler) {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        mRootView.showEmptyView(t, true);
                    }

                    @Override
                    public void onNext(Article article) {
                        NewsMusicPresenter.this.article = article;
                        shareContent(article.getId());
                        mRootView.setHtml(article);
                        // Collection checks and history recording run only for content type 3
                        // articles that carry video info; other articles get no watch timer.
                        if (article.contentType == 3 && article.getBaseVideoInfoObj() != null) {
                            checkCollection(article.getId(), article.videoInfoId);
                            startWatchRecordTimer();
                        }
                        loadLocalMusicList();
                    }
                });
    }

    /**
     * Sets the share URL, title, image and summary. Page type 0 requires article to be loaded;
     * other types return early when currentVideo is null.
     */
    private void shareContent(String id) {
        String shareUrl = ApiUrls.getArticleUrl() + id;
        if (pageType == 0) {
            // A blank share image falls back to the article's head picture.
            String headpic = TextUtils.isEmpty(article.getShareImg()) ? article.getHeadpic1() : article.getShareImg();
            shareManager.setShareData(shareUrl, article.getTitle(), headpic, article.getDescription());
        } else {
            if (currentVideo == null) return;
            shareUrl = ApiUrls.getDramaUrl() + id;
            // Type 3 uses the drama detail URL; type 4 and any other type keep the drama URL.
            if (pageType == 3) {
                shareUrl = ApiUrls.getDramaDetailUrl() + id;
            } else if (pageType == 4) {
                shareUrl = ApiUrls.getDramaUrl() + id;
            }
            shareManager.setShareData(shareUrl, currentVideo.getName(), currentVideo.getListPic1(), currentVideo.getSummary());
        }
    }

    /**
     * Adds or removes the favourite for an item. An empty video id only shows a message, and
     * logged-out users are sent to login before any request.
     */
    public void toggleCollection(boolean collect, String videoId, String videoInfoId, String channelInfoId) {
        if (TextUtils.isEmpty(videoId)) {
            mRootView.showMessage("音频对象不存在！");
            return;
        }
        if (!userManager.isLogin()) {
            RouteNavigator.openLogin();
            return;
        }

        if (collect) {
            mModel.getCollection(videoId, channelInfoId, videoInfoId, this.deptId)
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Collection>(errorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            if ("请先登录".equals(t.getMessage()))
                                RouteNavigator.openLogin();
                            else
                                mRootView.showMessage("收藏失败！");
                            // On any add error the view gets true, the not-collected state,
                            // whether or not login was required.
                            mRootView.setCollection(true);
                        }

                        @Override
                        public void onNext(Collection collectionVo) {


                            mRootView.showMessage("收藏成功！");
                            // The new record id is stored so the next remove can delete it.
                            collectionId = collectionVo.getId();
                            mRootView.setCollection(false);
                        }

                    });
        } else {
            // Removal relies on collectionId from checkCollection or a previous add.
            mModel.batchDelete(collectionId)
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {

                        @Override
                        public void onNext(BaseResponse<Integer> collect) {
                            // The view is first set to collected and flips to not collected only
                            // when both the code is 0 and the success flag is set.
                            mRootView.setCollection(false);
                            if (collect.getCode() == 0 && collect.isSuccess()) {
                                collectionId = "";
                                mRootView.showMessage("取消收藏成功！");
                                mRootView.setCollection(true);
                            } else {
                                if ("请先登录".equals(collect.getMessage()))
                                    RouteNavigator.openLogin();
                                else
                                    mRootView.showMessage("取消收藏失败！");
                            }
                        }

                    });
        }
    }

    /**
     * Loads a page of 20 comments with an empty filter for the full comment sheet; the count is
     * reset to 0 first and replaced with the server total on success.
     */
    public void loadComments(int pageNumber) {
        mRootView.setCommentCount(0);
        mModel.listComments(currentId, pageNumber, 20, "", 0, 0, "", DeviceConfig.getDeviceId(mRootView.getActivity()))
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<Comment>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        timber.log.Timber.d("异常:" + t.getMessage());
                        // Errors tell the view that loading more failed.
                        mRootView.loadMoreFailedComment();
                    }

                    @Override
                    public void onNext(TotalRows<Comment> data) {
                        mRootView.setCommentAdapterData(data, pageNumber);
                        mRootView.setCommentCount(data.getTotal());
                    }
                });
    }

    public void applySettings() {
        mRootView.setSetting(userManager.getSetting());
    }

    /**
     * Loads a 20-item page for the full related sheet; returns at once when the current video has
     * no tags, and requires currentVideo to be set.
     */
    public void loadRelateVideos(int pageNumber) {
        if (TextUtils.isEmpty(currentVideo.getTags())) return;

        mModel.listRelatedVods(pageNumber, 20, currentVideo.getTags(), currentVideo.getId(), currentVideo.getDeptId())
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<VodVideo>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadMoreFaiRelate();
                    }

                    @Override
                    public void onNext(TotalRows<VodVideo> totalRows) {
                        mRootView.setRelateAdapterData(totalRows, pageNumber);
                    }
                });
    }

    /**
     * Replaces the engine's data with the card layout read from the NewsMusic.json asset; read or
     * parse errors are printed and the old data stays.
     */
    private void loadLocalMusicList() {
        try {
            String assets = ResourceUtils.readAssets2String("NewsMusic.json");
            JSONArray array = new JSONArray(assets);
            tangramEngine.setData(array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view registers this support with the Tangram engine so card clicks reach defaultClick.
     */
    public SimpleClickSupport getClickSupport() {
        return clickSupport;
    }

}
