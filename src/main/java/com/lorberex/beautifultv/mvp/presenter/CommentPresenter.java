/*
 * Shows the paged comments of one injected article, 20 per page, and polls the server to keep them
 * current. Every page fetched is cached by page number, and each non-refresh result is diffed into
 * the adapter. refreshState is shared by touches, lifecycle callbacks, requests and the poll
 * filter: polls go out only while it equals ACTION_UP. Touching the list pauses polling, lifting
 * the finger restarts it after 10 seconds, and stop and resume end and restart it. submitComment
 * posts a new comment and first checks that the user is logged in.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.addComment;
import com.lorberex.beautifultv.mvp.ui.adapter.CommentRoomAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.umeng.socialize.utils.DeviceConfig;

import app.common.RouteNavigator;
import app.contract.CommentContract;
import app.ui.adapter.CommentDiffCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CommentPresenter extends BasePresenter<CommentContract.Model, CommentContract.View2> {
    // 是否在加载中
    private boolean isLoading = false;
    /**
     * The value is ACTION_UP (1) when polling may fire and 4 while a load is in flight or the
     * screen is stopped. In between it holds whatever touch action was last seen.
     */
    private int refreshState = 1;
    /**
     * currentPage starts at 1 and moves only in advancePage. loadedCount is the adapter's row
     * count after the last update.
     */
    public int currentPage = 1;
    public int loadedCount = 0;
    /**
     * The total reported by the server. It is 0 until the first response, which keeps advancePage
     * on the current page.
     */
    private int totalCount;
    //缓存已加载分页数据
    private ArrayMap<Integer, List<Comment>> commentCache = new ArrayMap<>();

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;
    @Inject
    public Article article;
    @Inject
    public CommentRoomAdapter commentAdapter;
    @Inject
    public UserManageObserver userManageObserver;

    /**
     * Only one polling subscription is kept, and startPolling disposes the old one before
     * replacing it.
     */
    private Disposable refreshDisposable;

    @Inject
    public CommentPresenter(CommentContract.Model model, CommentContract.View2 rootView,
                            CommentRoomAdapter commentAdapter, RxErrorHandler errorHandler) {
        super(model, rootView);
    }

    // State 4 marks polling as stopped; on resume it is cleared and polling restarts sooner
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void OnResume() {
        if (refreshState == 4) {
            refreshState = MotionEvent.ACTION_UP;
            startPolling(1);
        } else {
            // Without a prior stop, the first poll waits 5 seconds.
            startPolling(5);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void OnStop() {
        // Setting 4 makes shouldPoll reject any tick that is still pending.
        refreshState = 4;
        refreshDisposable.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
        // Disposing the timer stops polls against a destroyed view. After userManageObserver is
        // cleared, startPolling must not run because it reads that field.
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
        refreshDisposable = null;
        userManageObserver = null;
    }

    public void onLoadMoreRequested() {
        timber.log.Timber.d("onLoadMoreRequested");
        // A load-more appends the next page to the cached pages shown in the adapter.
        loadComments(false);
    }

    public void onRefresh() {
        // All paging state and the cache start over, so pages from before the refresh are not
        // merged back in. Load more stays off until updateData re-enables it.
        currentPage = 1;
        totalCount = 0;
        loadedCount = 0;
        commentCache = new ArrayMap<>();
        commentAdapter.setEnableLoadMore(false);
        loadComments(true);
    }

    public void loadComments(boolean refresh) {
        // Right after onRefresh, totalCount is 0, so this stays on page 1. After a full page, for
        // example 20 rows loaded of 45, the request moves to page 2.
        advancePage();
        // doOnSubscribe runs on the main thread and sets refreshState to 4, which holds polling
        // back until this request ends.
        mModel.listComments(article.objId, currentPage, 20, article.getDeptId(), DeviceConfig.getDeviceId(mRootView.getActivity()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> showLoadingForRefresh(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForRefresh())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<Comment>>(errorHandler) {
                    @Override
                    public void onNext(TotalRows<Comment> args) {
                        updateData(args, refresh);
                        refreshState = MotionEvent.ACTION_UP;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Setting the state again on completion also covers a response that emits
                        // no item.
                        refreshState = MotionEvent.ACTION_UP;
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures are reported only through loadMoreFail; super.onError is not
                        // called. refreshState returns to ACTION_UP, which reopens polling.
                        refreshState = MotionEvent.ACTION_UP;
                        mRootView.loadMoreFail();
                    }
                });
    }

    private void showLoadingForRefresh(Disposable disposable) throws Exception {
        refreshState = 4;
        mRootView.showLoading();
    }

    private void hideLoadingForRefresh() throws Exception {
        mRootView.hideLoading();
    }

    private void updateData(TotalRows<Comment> newRows, boolean refresh) {
        // The rows are stored under the page number that was just requested.
        commentCache.put(currentPage, newRows.getRows());
        totalCount = newRows.getTotal();
        // A refresh shows only page 1 and turns load more back on. Otherwise all cached pages are
        // joined in order and applied through a diff.
        if (refresh) {
            commentAdapter.setEnableLoadMore(true);
            commentAdapter.setNewData(newRows.getRows());
        } else {
            List<Comment> allRows = new ArrayList<>();
            for (List<Comment> rows : commentCache.values()) {
                allRows.addAll(rows);
            }
            CommentDiffCallback diffCallback = new CommentDiffCallback(allRows);
            commentAdapter.setNewDiffData(diffCallback);
        }
        // For example, pages of 20, 20 and 5 rows with a total of 45 give 45 rows, so load more
        // ends. With 40 rows it is only marked complete.
        loadedCount = commentAdapter.getData().size();
        if (loadedCount == totalCount) {
            commentAdapter.loadMoreEnd(true);
        } else {
            commentAdapter.loadMoreComplete();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindTouchListener() {
        // The listener returns false, so the RecyclerView still receives the touch and scrolls.
        mRootView.getRecyclerView().setOnTouchListener((view, motionEvent) -> onTouchList(view, motionEvent));
    }

    private boolean onTouchList(View view1, MotionEvent motionEvent) {
        // A down or move stores a value other than ACTION_UP and disposes the timer. A cancelled
        // gesture leaves polling off until the next ACTION_UP or resume.
        refreshState = motionEvent.getAction();
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            startPolling(10);
        } else {
            if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
                refreshDisposable.dispose();
            }
        }
        return false;
    }

    private void startPolling(long delaySeconds) {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
        // The first tick comes after delaySeconds, then one every getLiveRefresh() seconds.
        // Results are observed on the main thread before updateData touches the adapter. An
        // exception in the filter, the flatMap or updateData ends the timer and calls onLoadError.
        refreshDisposable = Observable
                .interval(delaySeconds, userManageObserver.getStatisConfig().getLiveRefresh(), TimeUnit.SECONDS)
                .filter(aLong -> shouldPoll(aLong))
                .flatMap(aLong -> fetchPolledComments(aLong))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> onRowsLoaded(rows), error -> onLoadError(error));
    }

    private boolean shouldPoll(Long aLong) throws Exception {
        return refreshState == MotionEvent.ACTION_UP;
    }

    private ObservableSource<TotalRows<Comment>> fetchPolledComments(Long aLong) throws Exception {
        advancePage();
        // Request failures become an empty stream so the timer keeps running. If the last page is
        // not full, that same page is fetched again and its cache entry replaced, which brings
        // newer comments into view.
        return mModel.listComments(article.objId, currentPage, 20, article.getDeptId(), DeviceConfig.getDeviceId(mRootView.getActivity()))
                .onErrorResumeNext(Observable.<TotalRows<Comment>>empty());
    }

    private void onRowsLoaded(TotalRows<Comment> rows) throws Exception {
        // 刷新数据
        updateData(rows, false);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        mRootView.loadMoreFail();
    }

    private void advancePage() {
        // Example: total 45, page 2, 40 loaded: 40 <= 40 and 40 < 45, so the page becomes 3. With
        // 45 loaded, it stays at 2.
        if (totalCount > 0 && currentPage * 20 <= loadedCount && loadedCount < totalCount) {
            currentPage++;
        }
    }

    public void onVisibilityChanged(boolean isVisibleToUser) {
    }

    public void submitComment(String article_id, String deptmentId, String parent_id, int article_type, String comment) {
        // A logged-out user gets a message and the login screen, and no request is sent.
        if (!userManageObserver.isLogin()) {
            mRootView.showMessage("请先登录！");
            RouteNavigator.openLogin();
            return;
        }
        // The loading indicator covers the whole post. On success the view shows the earned
        // integral and clears the comment dialog.
        mModel.postComment(article_id, deptmentId, parent_id, article_type, comment)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> showLoadingDialog(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingDialog())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<addComment>(errorHandler) {
                    @Override
                    public void onNext(addComment newData) {
                        mRootView.showMessage("评论成功");
                        mRootView.showTips(newData.integral);
                        mRootView.cleanDialogComment();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // After standard error handling, an error message equal to "用户未登录" also
                        // opens the login screen.
                        if ("用户未登录".equals(throwable.getMessage())) {
                            RouteNavigator.openLogin();
                        }
                    }
                });
    }

    private void showLoadingDialog(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingDialog() throws Exception {
        mRootView.hideLoading();
    }

    private void log(String message) {
    }

    /**
     * CommentFragment forwards its comment bar's collection toggle here. The fragment hides that
     * toggle (setCollectionVisibility(false)) and the comment room keeps no collection, so the
     * flag is only logged.
     */
    public void initTangram(boolean isCollection) {
        log("collection toggled: " + isCollection);
    }

    public void initData() {
    }
}
