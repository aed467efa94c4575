/*
 * Runs a news details screen whose layout is a Tangram page. bindArticle wires click handling, the
 * async card loader and scroll forwarding into the injected engine, then onRefresh loads the
 * layout JSON from assets. The engine calls loadData to fill the ad, hot comment and comment list
 * cards. Other entry points are called by the view: article detail, follow state, collection,
 * posting and liking comments, and paged comments. bindArticle must run first because loadData and
 * loadComments read article.objId. collectionId is shared by the collection methods, and onDestroy
 * stops the history timer and tears down the engine.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Collection;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.DetailAd;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VideoHistory;
import com.lorberex.beautifultv.mvp.model.entity.VideoInfo;
import com.lorberex.beautifultv.mvp.model.entity.addComment;
import com.lorberex.beautifultv.mvp.model.entity.isCollection;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.DetailAdView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ShareView;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.blankj.utilcode.util.NetworkUtils;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.config.AppConstants;
import app.common.RouteNavigator;
import app.common.helper.ErrorHandlingMaybeObserver;
import app.common.helper.RxSchedulerUtils;
import app.config.url.ApiUrls;
import app.contract.VideoDetailContract;

import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.blankj.utilcode.util.ResourceUtils;
import modules.tools.util.common.JsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.util.ErrorToastUtils;

/**
 * <p>描述：新闻详情页逻辑控制</p>
 */
@ActivityScope
public class NewsDetailsPresenter extends SatisticsPresenter<VideoDetailContract.Model, VideoDetailContract.View2> implements AsyncLoader {
    @Inject
    public TangramBuilder.InnerBuilder homeCallback;
    /**
     * Single engine used by every card, click and loading path below. bindArticle binds it to the
     * view's RecyclerView, and onDestroy destroys it and sets it to null.
     */
    @Inject
    public TangramEngine adapter;
    /**
     * Server id of the current collection record. loadCollectionState and getFavoriteTask set it,
     * and a successful delete resets it to "". toggleCollection passes it, not the video id, when
     * removing a collection.
     */
    private String collectionId;
    /**
     * Loader that calls back into this presenter's loadData, as an AsyncLoader, for cards that
     * declare an async load. bindArticle registers it with the engine.
     */
    public CardLoadSupport commentHelper = new CardLoadSupport(this);
    @Inject
    public AppDatabase database;
    /**
     * Video attached to the article, assigned only by loadArticleDetail when the content carries a
     * video. Until then canRecordProgress rejects every timer tick.
     */
    private VideoInfo videoInfo;
    @Inject
    public ShareObserver shareObserver;
    /**
     * Subscription of the running history timer, captured in onSubscribe so that cancelTimer can
     * stop it before a restart or on destroy.
     */
    private Disposable timerDisposable;
    private int currentPage = 0;
    /**
     * Article being shown, set by bindArticle. loadData, loadComments, the timer and
     * getFavoriteTask read its ids.
     */
    public Article article;
    /**
     * Base name of the asset that onRefresh reads. After bindArticle, onRefresh opens
     * "NewsDetails.json".
     */
    private String pageName;

    @Inject
    public NewsDetailsPresenter(VideoDetailContract.Model model, VideoDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 绑定数据
     *
     * @param article 新闻
     */
    public void bindArticle(Article article) {
        // Stored before any loading starts, because the loadData callbacks triggered by onRefresh
        // below read article.objId.
        this.article = article;
        this.pageName = "NewsDetails";
        // One handler serves every cell and dispatches on the clicked view's class or id.
        // DetailAdView and ShareView are tested first, so their own ids never reach the generic
        // LinearLayout and TextView branches.
        adapter.addSimpleClickSupport(new SampleClickSupport() {
            @Override
            public void defaultClick(View v, BaseCell cell, int pos) {
                try {
                    if (v instanceof DetailAdView) {
                        // Ad cells are left to the default click behaviour of SampleClickSupport.
                        // convertAdRows gives them the "DetailAdView" type.
                        super.defaultClick(v, cell, pos);
                    } else if (v instanceof ShareView) {
                        // The cell's "image" index picks the target: 0 picks WEIXIN, 1 picks
                        // WEIXIN_CIRCLE and 3 picks SINA. Index 2, or any value not listed, keeps
                        // the QQ default. For example, image 2 shares to QQ.
                        SHARE_MEDIA shareMedia = SHARE_MEDIA.QQ;
                        switch (cell.extras.getInt("image")) {
                            case 0:
                                shareMedia = SHARE_MEDIA.WEIXIN;
                                break;
                            case 1:
                                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                                break;
                            case 2:
                                break;
                            case 3:
                                shareMedia = SHARE_MEDIA.SINA;
                                break;
                        }
                        shareObserver.share2(shareMedia);
                    } else if (v.getId() == R.id.more) {
                        // The "more" view carries its title cell's JSON as its tag. Only the id
                        // "评论ID" is handled, which is the id buildCommentList writes into the
                        // comment title. Tapping that title's "more" link therefore opens the
                        // comment bottom sheet.
                        JSONObject tag = (JSONObject) v.getTag();
                        if (tag.has("id")) {
                            String id = tag.getString("id");
                            switch (id) {
                                case "评论ID":
                                    mRootView.showCommentBottomSheetDialog();
                                    break;
                            }
                        }
                    } else if (v instanceof LinearLayout) {
                        // Two like buttons are handled. A reply's like carries the Comment object
                        // as its view tag, while a comment's like reads the "data" JSON that
                        // buildCommentList and buildHotComments attach to each comment cell.
                        switch (v.getId()) {
                            case R.id.like_reply:
                                Comment comment = (Comment) v.getTag();
                                likeComment(comment.getId(), comment.getDeptId(), v);
                                break;
                            case R.id.like:
                                if (cell.extras.has("data")) {
                                    Comment comment1 = JsonUtils.fromJson(cell.extras.get("data").toString(), Comment.class);
                                    likeComment(comment1.getId(), comment1.getDeptId(), v);
                                }
                                break;
                        }
                    } else if (v instanceof TextView && v.getId() == R.id.reply) {
                        // The reply button rebuilds the comment from the same "data" extra and
                        // passes it to the view.
                        Comment comment = JsonUtils.fromJson(cell.extras.optString("data"), Comment.class);
                        mRootView.replyComment(comment);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Registered before bindView and before onRefresh supplies the layout, so that async cards
        // parsed from the layout can reach loadData.
        adapter.addCardLoadSupport(commentHelper);
        adapter.bindView(mRootView.getRecyclerView());
        // Passes each RecyclerView scroll to the engine's own scroll handling.
        mRootView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                adapter.onScrolled();
            }
        });
        // Loads the page layout now that the engine is bound and the loader is registered.
        onRefresh();
    }

    /**
     * 获取个人设置个性化内容
     */
    public void updateSetting() {
        // Pushes the user's personalisation settings, held by the user manager, to the view.
        mRootView.setSetting(mUserManageObserver.getSetting());
    }

    /**
     * 查询本地播放历史
     */
    public void saveLocalHistory(String videoId, String articleId) {
        // Looks up the history row for this video and article, bound to the view's lifecycle.
        // Failures go to the shared error handler.
        database.getVideoHistoryDao().findByVideoInfoIdAndObjId(videoId, articleId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandlingMaybeObserver<VideoHistory>(mErrorHandler) {
                    @Override
                    public void onSuccess(VideoHistory videoHistory) {
                    }
                });
    }

    /**
     * 加载关注状态
     *
     * @param ownId 作者id
     */
    public void loadSubscribeState(String ownId) {
        // Asks only when a session token is present. Without one the view's follow state is left
        // unchanged.
        if (!TextUtils.isEmpty(AppConstants.Session.token)) {
            // The request runs on the io scheduler and the result is delivered on the main thread.
            // It is disposed with the view's lifecycle, and the view receives the whole Subscribe
            // object.
            mModel.getSubscribe(ownId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Subscribe>(mErrorHandler) {
                        @Override
                        public void onNext(Subscribe subscribe) {
                            mRootView.setSubscribe(subscribe);
                        }
                    });
        }
    }

    /**
     * 开启记录播放进度定时器
     */
    public void startHistoryTimer() {
        // Stops any previous timer first, so repeated article loads never leave two timers writing
        // history.
        cancelTimer();
        // Ticks at 0 s and then every getWatchRecord() seconds. With a value of 10 the ticks come
        // at 0, 10, 20 s and so on. canRecordProgress drops ticks while nothing is playing or no
        // video is known.
        Observable.interval(
                0L,
                this.mUserManageObserver.getStatisConfig().getWatchRecord(),
                TimeUnit.SECONDS
        ).filter(this::canRecordProgress).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                timerDisposable = d;
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Long aLong) {
                ErrorToastUtils.logInfo("定时器%s", aLong);
                // Current player position, cast to int, stored as the progress of a new history
                // snapshot built from the video and article ids.
                int progress = (int) mRootView.getVideoPlayer().getcurrentPlayPosition();
                VideoHistory history = new VideoHistory(
                        videoInfo.getId(),
                        article.getObjId(),
                        article.getContentType(),
                        article.getTitle(),
                        article.getHeadpic1(),
                        0,
                        progress,
                        article.getDeptId()
                );
                // Each accepted tick first stores the snapshot locally, then reports it to the
                // server.
                saveHistory(history);
                reportHistory(history);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 当前是否可以记录播放进度
     *
     * @param aLong 定时器计数
     */
    private boolean canRecordProgress(Long aLong) throws Exception {
        // All four conditions must hold. There must be a view and a player, the player must be
        // playing, and loadArticleDetail must already have set videoInfo.
        return mRootView != null && mRootView.getVideoPlayer() != null
                && mRootView.getVideoPlayer().isPlaying()
                && videoInfo != null;
    }

    /**
     * 添加进度记录
     *
     * @param history 播放记录
     */
    private void saveHistory(@NonNull VideoHistory history) {
        // Writes one snapshot through the video history DAO for each accepted tick.
        database.getVideoHistoryDao().insert(history);
    }

    /**
     * 更新观看计数
     *
     * @param history 播放记录
     */
    private void reportHistory(@NonNull VideoHistory history) {
        // Reports only for a logged-in user with a network connection, otherwise the tick is kept
        // locally only. A contentSource of 4 is sent as flag 1 and every other source as 0.
        if (mUserManageObserver.isLogin() && NetworkUtils.isConnected()) {
            // The returned count is ignored, and failures go to the shared error handler.
            mModel.fetchCount(
                    history.videoInfoId,
                    history.objId,
                    history.videoLength,
                    history.contentSource == 4 ? 1 : 0,
                    history.viewDeptId
            ).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
             .observeOn(AndroidSchedulers.mainThread())
             .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
             .subscribe(new ErrorHandleSubscriber<Integer>(mErrorHandler) {
                 @Override
                 public void onNext(Integer total) {
                 }
             });
        }
    }

    /**
     * 取消定时器
     */
    private void cancelTimer() {
        // Handles both a timer that never started (null) and one already disposed, so
        // startHistoryTimer and onDestroy can both call it.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            ErrorToastUtils.logInfo("定时器取消");
            timerDisposable.dispose();
        }
    }

    /**
     * 点赞评论
     *
     * @param commentId 评论ID
     * @param deptId    评论部门ID
     */
    public void likeComment(String commentId, String deptId, View v) {
        // An empty comment deptId is replaced by a fixed department id before the request. The
        // device id from the analytics SDK is always included.
        mModel.addFavorite(commentId, TextUtils.isEmpty(deptId) ? "0a509685ba1a11e884e55cf3fc49331c" : deptId,DeviceConfig.getDeviceId(mRootView.getActivity()))
                .compose(RxSchedulerUtils.applyLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The clicked container v must hold both ic_like and tv_like_count. The
                        // count shown is the response data.
                        ImageView btnLike = v.findViewById(R.id.ic_like);
                        TextView textView = v.findViewById(R.id.tv_like_count);
                        textView.setText(response.getData() + "");
                        textView.setVisibility(View.VISIBLE);
                        // The icon follows the server message text: "点赞成功" switches to the active
                        // thumb and "取消点赞成功" back to the plain one. Any other message leaves the
                        // icon unchanged.
                        if (TextUtils.equals(response.getMessage(), "点赞成功")) {
                            btnLike.setImageResource(R.drawable.ic_thumb_up_active);
                        } else if (TextUtils.equals(response.getMessage(), "取消点赞成功")) {
                            btnLike.setImageResource(R.drawable.ic_thumb_up);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The shared handler reports the error first. Only the exact message "未登录"
                        // then opens the login screen.
                        if ("未登录".equals(t.getMessage())) {
                            RouteNavigator.openLogin();
                        }
                    }
                });
    }

    /**
     * 发表评论
     *
     * @param objId      评论对象ID
     * @param deptId     评论对象deptId
     * @param commentTxt 评论内容
     * @param replyNum   回复ID
     * @param replyType  回复类型
     */
    public void postComment(String objId, String deptId, String commentTxt, int replyNum, String replyType) {
        // Comments need a logged-in user, so without one the login screen opens and no request is
        // sent.
        if (!mUserManageObserver.isLogin()) {
            RouteNavigator.openLogin();
            return;
        }
        mModel.postComment(objId, deptId, commentTxt, replyNum, replyType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingPost(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingPost())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<addComment>(mErrorHandler) {
                    @Override
                    public void onNext(addComment response) {
                        mRootView.showMessage("评论成功");
                        // Shows the points returned for the comment. resetCommentView then reloads
                        // the comment card so the new comment appears.
                        mRootView.showTips(response.integral);
                        resetCommentView();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The login check here matches "用户未登录", a different message from the one
                        // likeComment checks.
                        if ("用户未登录".equals(t.getMessage())) {
                            RouteNavigator.openLogin();
                        }
                    }
                });
    }

    /**
     * Declared with throws Exception so it fits the Consumer passed to doOnSubscribe.
     */
    private void showLoadingPost(Disposable disposable) throws Exception {
        mRootView.showLoading();

    }

    /**
     * Declared with throws Exception so it fits the Action passed to doFinally.
     */
    private void hideLoadingPost() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 关注up主
     *
     * @param sign up主ID
     */
    public void subscribeAuthor(String sign) {
        // No login check is done here. Any successful response sets the follow state to 1 and
        // shows the server's message.
        mModel.follow(sign)
                .compose(RxSchedulerUtils.applyLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.setSubscribe(1);
                        mRootView.showMessage(response.getMessage());
                    }
                });

    }

    /**
     * 取消关注up主
     *
     * @param sign up主ID
     */
    public void unsubscribeAuthor(String sign) {
        // Mirrors subscribeAuthor, but shows the loading overlay while the request runs and sets
        // the follow state to 0 on success.
        mModel.cancelFollow(sign)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingSubscribe(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingSubscribe())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.showMessage(response.getMessage());
                        mRootView.setSubscribe(0);
                    }
                });
    }

    private void showLoadingSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingSubscribe() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 判断当前收藏状态
     *
     * @param id       文章id
     * @param deptId   部门ID
     */
    public void loadCollectionState(String id, String deptId) {
        // Checked only for a logged-in user. The flag sent to setCollection is the inverse of
        // "collected": false after a collect, true after a delete or on failure. This call follows
        // the same convention by negating isCollected.
        if (mUserManageObserver.isLogin()) {
            mModel.checkCollected(id, deptId)
                    .compose(RxSchedulerUtils.applyLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<isCollection>(mErrorHandler) {
                        @Override
                        public void onNext(isCollection collection) {
                            // Keeps the server's record id, so a later toggleCollection(false) can
                            // delete this exact record.
                            collectionId = collection.id;
                            mRootView.setCollection(!collection.isCollected);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // On any error the view shows the not-collected state, and the error
                            // is not passed on to the shared handler.
                            mRootView.setCollection(true);
                        }
                    });
        }
    }

    /**
     * 数据滚动加载
     *
     * @param section      板块
     * @param loadCallback 加载回调
     */
    @Override
    public void loadData(Card section, @NonNull LoadedCallback loadCallback) {
        // The "AdList" card requests page section.page with 5 ads per page. Rows are turned into
        // DetailAdView cells by convertAdRows.
        if (section.id.equals("AdList")) {
            mModel.listDetailAds(article.objId, section.page, 5)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(detailAdTotalRows -> convertAdRows(detailAdTotalRows))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<BaseCell>>(mErrorHandler) {
                        @Override
                        public void onNext(List<BaseCell> datas) {
                            // Only when ads were returned does the "divider" card get a title cell
                            // of type "29" with a divider. With no ads, the divider card's cells
                            // are left unchanged.
                            if (datas.size() > 0) {
                                Card dividerSection = adapter.getCardById("divider");
                                JSONArray jsonArray = new JSONArray();
                                try {
                                    jsonArray.put(new JSONObject("{\n" +
                                            "        \"title\": \"广告\",\n" +
                                            "        \"type\": \"29\",\n" +
                                            "        \"showTitleDivider\": true\n" +
                                            "      }"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                dividerSection.setCells(adapter.parseComponent(jsonArray));
                            }
                            section.setCells(datas);
                            loadCallback.finish();
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Reports the failure to the loader without allowing a retry, and logs
                            // the message.
                            loadCallback.fail(false);
                            ErrorToastUtils.logError("异常:" + t.getMessage());
                        }
                    });
        } else if (section.id.equals("HotCommentView")) {
            // Hot comments always request page 1 with 5 rows. The fourth argument "1" is what
            // separates this request from the normal list request, which passes "0".
            mModel.listComments(article.objId, 1, 5, "1", 0, 0, "", DeviceConfig.getDeviceId(mRootView.getActivity()))
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(commentTotalRows -> buildHotComments(section, commentTotalRows))
                    .doFinally(() -> hideLoadingHotComment())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<BaseCell>>(mErrorHandler) {
                        @Override
                        public void onNext(List<BaseCell> datas) {
                            section.setCells(datas);
                            loadCallback.finish();
                            section.notifyDataChange();
                        }

                        @Override
                        public void onError(Throwable t) {
                            loadCallback.fail(false);
                            ErrorToastUtils.logError("异常:" + t.getMessage());
                        }
                    });

        } else if ("getComment".equals(section.load)) {
            mModel.listComments(article.objId, 1, 5, "0", 0, 0, "", DeviceConfig.getDeviceId(mRootView.getActivity()))
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(commentTotalRows -> buildCommentList(section, commentTotalRows))
                    .doFinally(() -> hideLoadingCommentList())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<BaseCell>>(mErrorHandler) {
                        @Override
                        public void onNext(List<BaseCell> datas) {
                            section.setCells(datas);
                            loadCallback.finish();
                            section.notifyDataChange();
                        }

                        @Override
                        public void onError(Throwable t) {
                            loadCallback.fail(false);
                            ErrorToastUtils.logError("异常:" + t.getMessage());
                        }
                    });

        }
        loadCallback.finish();
    }

    private void hideLoadingCommentList() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Turns one page of comments into engine cells for the comment card.
     */
    private List<BaseCell> buildCommentList(Card section, TotalRows<Comment> rows) throws Exception {
        JSONArray jsonArray = new JSONArray();
        try {
            // The title cell is added only on page 0 and only when there are comments. Its "more"
            // link appears only when the total exceeds the 5 fetched, for example 7 comments.
            if (rows.getRows() != null && rows.getRows().size() > 0 && section.page == 0) {
                String titleStr = "{\n" +
                        "        \"title\": \"评论\",\n" +
                        "        \"id\": \"评论ID\",\n" +
                        (rows.getTotal() > 5 ? "\"more\": \"全部\",\n" : "") +
                        "        \"moreColor\": \"#fa5614\",\n" +
                        "        \"commentTotal\": \"" + rows.getTotal() + "\",\n" +
                        "        \"type\": \"剧集标题\"\n" +
                        ", \"showTitleDivider\": true" +
                        "      }";
                jsonArray.put(new JSONObject(titleStr));
            }

            // Each comment becomes a cell whose type comes from the card's "itemType" extra. The
            // comment's JSON goes in as "data", which the like and reply clicks read back.
            for (Comment datum : rows.getRows()) {
                JSONObject itemObject = new JSONObject();
                itemObject.put("type", section.extras.getString("itemType"));
                itemObject.put("data", new JSONObject(JsonUtils.toJson(datum)));
                jsonArray.put(itemObject);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The title cell counts towards the total. With 0 existing cells, a title plus 5 comments
        // makes 6: if the total is 12, hasMore is true, and if it is 6, hasMore is false.
        section.hasMore = section.getCells().size() + jsonArray.length() < rows.getTotal();
        return adapter.parseComponent(jsonArray);
    }

    /**
     * Same build as buildCommentList, but the title is "热门评论" with type "9" and has no id, count
     * or "more" link, so it has no click target.
     */
    private List<BaseCell> buildHotComments(Card section, TotalRows<Comment> rows) throws Exception {
        JSONArray jsonArray = new JSONArray();
        try {
            if (rows.getRows() != null && rows.getRows().size() > 0 && section.page == 0) {
                String titleStr = "{\n" +
                        "        \"title\": \"热门评论\",\n" +
                        "        \"type\": \"9\",\n" +
                        "        \"showTitleDivider\": true\n" +
                        "      }";
                jsonArray.put(new JSONObject(titleStr));
            }
            for (Comment datum : rows.getRows()) {
                JSONObject itemObject = new JSONObject();
                itemObject.put("type", section.extras.getString("itemType"));
                itemObject.put("data", new JSONObject(JsonUtils.toJson(datum)));
                jsonArray.put(itemObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Computed as in buildCommentList, with the title cell also counted against the total.
        section.hasMore = section.getCells().size() + jsonArray.length() < rows.getTotal();
        return adapter.parseComponent(jsonArray);
    }

    private void hideLoadingHotComment() throws Exception {
        mRootView.hideLoading();

    }

    @Override
    public void onDestroy() {
        cancelTimer();
        if (adapter != null) {
            adapter.destroy();
        }
        homeCallback = null;
        adapter = null;
        commentHelper = null;
        mUserManageObserver = null;
        super.onDestroy();
    }

    /**
     * 加载页面布局数据
     */
    public void onRefresh() {
        // Reads the layout from assets, such as "NewsDetails.json", and hands the JSON array to
        // the engine. Any read or parse error is only printed, and the page keeps its previous
        // data.
        try {
            String json = ResourceUtils.readAssets2String(pageName + ".json");
            JSONArray array = new JSONArray(json);
            adapter.setData(array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分页加载评论
     */
    public void loadComments(int page) {
        // Clears the count shown in the view before the request. A page holds 20 rows, and on
        // success the view receives both the rows and the page number.
        mRootView.setCommentCount(0);
        mModel.listComments(article.objId, page, 20, "0", 0, 0, "", DeviceConfig.getDeviceId(mRootView.getActivity()))
                .compose(RxSchedulerUtils.applyLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<Comment>>(mErrorHandler) {
                    @Override
                    public void onNext(TotalRows<Comment> datas) {
                        mRootView.setCommentAdapterData(datas, page);
                        mRootView.setCommentCount(datas.getTotal());
                    }

                    @Override
                    public void onError(Throwable t) {
                        ErrorToastUtils.logError("异常:" + t.getMessage());
                        // Tells the view the page failed so its load-more state can react.
                        mRootView.loadMoreFailedComment();
                    }
                });
    }

    /**
     * 重置评论板块并重新加载
     */
    private void resetCommentView() {
        // Rebuilds the "CommentView" card from scratch. The local commentHelper is the loader
        // service taken from the engine and hides the field of the same name.
        Card commentSection = adapter.getCardById("CommentView");
        CardLoadSupport commentHelper = adapter.getService(CardLoadSupport.class);
        if (commentSection != null && commentHelper != null) {
            // Clears the cells and the loaded and loading flags so the loader treats the card as
            // never loaded, then loads it again.
            commentSection.setCells(null);
            commentSection.notifyDataChange();
            commentSection.loaded = false;
            commentSection.loading = false;
            commentHelper.doLoad(commentSection);
            commentHelper.reactiveDoLoad(commentSection);
        }
    }

    /**
     * 请求文章
     */
    public void loadArticleDetail(String articleId, String deptId) {
        // Fetches the article, sets up sharing, renders the HTML and, for video content, starts
        // collection and history tracking.
        mModel.getArticleDetail(articleId, deptId)
                .compose(RxSchedulerUtils.applyLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Article>(mErrorHandler) {
                    @Override
                    public void onNext(Article detail) {
                        // The share link is the article base URL followed by the article id. The
                        // share image falls back to headpic1 when shareImg is empty.
                        String shareUrl = ApiUrls.getArticleUrl() + detail.getId();
                        String shareImg = TextUtils.isEmpty(detail.getShareImg()) ?
                                detail.getHeadpic1() : detail.getShareImg();
                        shareObserver.setShareData(shareUrl, detail.getTitle(), shareImg, detail.getDescription());
                        mRootView.setHtml(detail);
                        // Only content types 2 and above that carry a video object get collection
                        // state and history tracking.
                        if (detail.contentType >= 2 && detail.baseVideoInfoObj != null) {
                            loadCollectionState(detail.getId(), detail.baseVideoInfoObj.getId());
                            // videoInfo is set before the timer starts, so the tick at 0 s can
                            // already pass canRecordProgress.
                            videoInfo = detail.baseVideoInfoObj;
                            startHistoryTimer();
                            saveLocalHistory(videoInfo.getId(), detail.getId());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        // Any failure to load the article replaces the page with the view's empty
                        // state.
                        mRootView.showEmptyView(t, true);

                    }
                });

    }

    /**
     * 收藏或者取消收藏
     *
     * @param favorite 是否收藏
     * @param id       link/vod 的 ID
     * @param objId    文章对象ID
     */

    public void toggleCollection(boolean favorite, String id, String objId) {
        // An empty id shows "视频不存在！" and stops, and without login the login screen opens. After
        // that, favorite=true adds a collection and false deletes the record held in collectionId.
        if (TextUtils.isEmpty(id)) {
            mRootView.showMessage("视频不存在！");
            return;
        }
        if (!mUserManageObserver.isLogin()) {
            RouteNavigator.openLogin();
            return;
        }
        if (favorite) {
            getFavoriteTask(id, objId, mRootView, mErrorHandler);
        } else {
            getDeleteFavoriteTask(collectionId, mRootView, mErrorHandler);
        }
    }

    /**
     * 取消收藏
     *
     * @param id           收藏ID
     * @param iView        视图接口
     * @param mErrorHandler 错误处理
     */
    private void getDeleteFavoriteTask(String id, VideoDetailContract.View2 iView, RxErrorHandler mErrorHandler) {
        // The view is set to the collected flag (false) first, then switched to true only when the
        // code is 0 and isSuccess is true. A failure message of "请先登录" opens the login screen, and
        // any other failure shows "取消收藏失败！".
        mModel.batchDelete(id)
                .compose(RxSchedulerUtils.applyLifecycle(iView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        iView.setCollection(false);
                        if (response.getCode() == 0 && response.isSuccess()) {
                            collectionId = "";
                            iView.showMessage("取消收藏成功！");
                            iView.setCollection(true);
                        } else if ("请先登录".equals(response.getMessage())) {
                            RouteNavigator.openLogin();
                        } else {
                            iView.showMessage("取消收藏失败！");
                        }

                    }
                });
    }

    /**
     * 收藏视频
     *
     * @param id           视频ID
     * @param objId        文章ID
     * @param iView        视图
     * @param mErrorHandler 错误处理
     */
    private void getFavoriteTask(String id, String objId, VideoDetailContract.View2 iView, RxErrorHandler mErrorHandler) {
        // Collects the video with a fixed "0" argument and the bound article's deptId. On success
        // the new record's id is kept so it can be deleted later.
        mModel.getCollection(id, "0", objId, article.getDeptId())
                .compose(RxSchedulerUtils.applyLifecycle(iView))
                .subscribe(new ErrorHandleSubscriber<Collection>(mErrorHandler) {
                    @Override
                    public void onNext(Collection collection) {
                        iView.showMessage("收藏成功！");
                        collectionId = collection.getId();
                        iView.setCollection(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if ("请先登录".equals(t.getMessage())) {
                            RouteNavigator.openLogin();
                        } else {
                            iView.showMessage("收藏失败！");
                        }
                        // After any error the view returns to the not-collected state, whether or
                        // not the login screen was opened.
                        iView.setCollection(true);
                    }
                });

    }
    /**
     * Copies each ad's fields into an Article typed "DetailAdView" with front page "广告". Each
     * Article is serialised into a cell that the engine renders as an ad view. The local article
     * variable hides the field of the same name.
     */
    private List<BaseCell> convertAdRows(TotalRows<DetailAd> detailAdTotalRows) throws Exception {
        JSONArray jsonArray = new JSONArray();
        try {
            List<DetailAd> rows = detailAdTotalRows.getRows();
            for (DetailAd row : rows) {
                Article article = new Article();
                article.setId(row.getId());
                article.setTitle(row.getDataObjName());
                article.setObjId(row.getDataObjId());
                article.setObjType(row.getObjType());
                article.setContentType(row.getDataContentType());
                article.setDataSource(row.getDataSource());
                article.setPlatformId(row.getDataPlatformId());
                article.setDeptId(row.getDataDeptId());
                article.setHeadpic1(row.getDataHeadpic1());
                article.setState(row.getState());
                article.setOwnVodPackId(row.getOwnVodPackId());
                article.setAppOutUrl(row.getOutUrl());
                article.setLinkType(row.getLinkType());
                article.setOpenType(row.getOpenType());
                article.setPrice(row.getPrice());
                article.setDiscountPrice(row.getDiscountPrice());
                article.setSmallAppId(row.getSmallAppId());
                article.setSmallAppUrl(row.getSmallAppUrl());
                article.setTemplateId(row.getTemplateId());
                article.setIsSpecial(row.getIsSpecial());
                article.setSpecialPage(row.getSpecialPage());
                article.setType("DetailAdView");
                article.setIsJump(row.getIsJump());
                article.setJumpType(row.getJumpType());
                article.setFrontPage("广告");
                jsonArray.put(new JSONObject(JsonUtils.toJson(article)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adapter.parseComponent(jsonArray);
    }
}
