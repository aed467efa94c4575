/*
 * Drives a paged list of the subscribes returned by listFollowedSubscribes, plus follow and
 * unfollow actions from that list. refresh resets the page counter when showBar is true and calls
 * fetchPage. fetchPage requests 20 items for the current page unless a fetch is already running.
 * Results are marked as subscribed and rendered into the injected adapter, which replaces or
 * appends data and advances the page. The page and loading fields carry the state between these
 * steps. follow and unfollow check the login first and open the login screen instead when it
 * fails.
 */
package com.lorberex.beautifultv.mvp.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.jess.arms.mvp.BasePresenter;

import app.common.RouteNavigator;
import app.contract.SubscribeFollowContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SubscribePresenter extends BasePresenter<SubscribeFollowContract.Model, SubscribeFollowContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public UserManageObserver userManager;
    @Inject
    public SubscribeBaseQuickAdapter adapter;
    /**
     * Next page to request, starting at 1; renderSubscribes increments it after every successful
     * response, and only refresh with showBar true resets it.
     */
    private int page = 1;
    /**
     * True from subscription until the doFinally of a fetch; while it is set fetchPage does
     * nothing, so overlapping calls are dropped rather than queued.
     */
    private boolean loading = false;

    @Inject
    public SubscribePresenter(SubscribeFollowContract.Model model, SubscribeFollowContract.View2 rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        // errorHandler arrives through the constructor as well as by field injection; this
        // assignment sets it from construction on.
        this.errorHandler = errorHandler;
    }

    /**
     * Page 1 replaces the adapter data and re-enables load more, while later pages append only
     * non-empty lists. Fewer than 20 items ends loading, otherwise load more completes. For
     * example, 20 items on page 1 then 7 on page 2 give setNewData and loadMoreComplete, then
     * addData and loadMoreEnd(false), leaving page at 3. A null list counts as 0 items.
     */
    private void renderSubscribes(boolean hasRefresh, List<Subscribe> list) {
        int i = list == null ? 0 : list.size();
        if (hasRefresh) {
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);//重新加载数据需要开启加载更多监听
        } else if (i > 0) {
            adapter.addData(list);
        }
        if (i < 20) {
            adapter.loadMoreEnd(hasRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        if (page == 1 && i == 0) {//刷新并且第一次请求就没数据
            mRootView.showEmptyView();
        }
        page += 1;
    }

    private void markAndRender(List<Subscribe> list) {
        // hasRefresh is captured here, before renderSubscribes advances page; every returned item
        // is then marked with isSubscription 1.
        boolean hasRefresh = page == 1;
        for (Subscribe subscribe : list) {
            subscribe.setIsSubscription(1);
        }
        renderSubscribes(hasRefresh, list);
    }

    private void onLoadError(String message) {
        // Tells the adapter the load-more attempt failed, and shows the view a fixed text instead
        // of the passed message.
        adapter.loadMoreFail();
        mRootView.showMessage("请求失败");
    }

    private void showFollowLoading(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {//显示进度条
        mRootView.showLoading();
    }

    private void hideFollowLoading() throws Exception {//隐藏进度条
        mRootView.hideLoading();
    }

    private void showUnfollowLoading(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {//显示进度条
        mRootView.showLoading();
    }

    private void hideUnfollowLoading() throws Exception {//隐藏进度条
        mRootView.hideLoading();
    }

    /**
     * The loading flag is set whatever showBar is; showBar only decides whether the view's loading
     * indicator is shown.
     */
    private void startFetchLoading(boolean showBar, Disposable disposable) throws Exception {//显示进度条
        loading = true;
        if (showBar) {
            mRootView.showLoading();
        }
    }

    private void stopFetchLoading(boolean showBar) throws Exception {//隐藏进度条
        loading = false;
        if (showBar) {
            mRootView.hideLoading();
        }
    }

    /**
     * The request runs on io, and startFetchLoading runs on the main thread because it sits before
     * subscribeOn(mainThread). delay holds each response for 1200 ms on the computation scheduler,
     * while an error passes through without that wait. observeOn then moves delivery to the main
     * thread.
     */
    private void fetchPage(boolean provision, boolean showBar) {
        if (!loading) {
            mModel.listFollowedSubscribes(provision, 20, page)
                    .subscribeOn(Schedulers.io())//请求网络         这里去异步请求接口
                    .doOnSubscribe(disposable -> startFetchLoading(showBar, disposable))           //这里是显示进度条
                    .delay(1200, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())//指定在主线程运行
                    .observeOn(AndroidSchedulers.mainThread())//运行在主线程
                    .doFinally(() -> stopFetchLoading(showBar))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<TotalRows<Subscribe>>(errorHandler) {
                        @Override
                        public void onNext(TotalRows<Subscribe> row) {
                            markAndRender(row.getRows());
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // After errorHandler has seen the throwable, the adapter and view are
                            // told the page failed; page is not advanced, so a retry asks for the
                            // same page.
                            onLoadError(t.getMessage());
                        }
                    });
        }
    }

    public void follow(String id) {
        // Without a login no request is made and the login screen is opened instead.
        if (userManager.isLogin()) {
            mModel.follow(id)
                    .subscribeOn(Schedulers.io())//请求网络         这里去异步请求接口
                    .doOnSubscribe(disposable -> showFollowLoading(disposable))           //这里是显示进度条
                    .subscribeOn(AndroidSchedulers.mainThread())//指定在主线程运行
                    .observeOn(AndroidSchedulers.mainThread())//运行在主线程
                    .doFinally(() -> hideFollowLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // The view's follow state takes the response's success flag, and an
                            // error sets it to false.
                            mRootView.setFollow(baseResponse.isSuccess());
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.setFollow(false);
                        }
                    });
        } else {
            RouteNavigator.openLogin();
        }
    }

    /**
     * With showBar false the page counter is kept, so the call fetches the next page rather than
     * the first; provision is passed on unchanged to the model request.
     */
    public void refresh(boolean provision, boolean showBar) {
        if (showBar) {
            page = 1;
        }
        fetchPage(provision, showBar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Uses the same login check as follow. The view's follow state takes the inverse of the
     * success flag, or true on error.
     */
    public void unfollow(String id) {
        if (userManager.isLogin()) {
            mModel.cancelFollow(id)
                    .subscribeOn(Schedulers.io())//请求网络         这里去异步请求接口
                    .doOnSubscribe(disposable -> showUnfollowLoading(disposable))           //这里是显示进度条
                    .subscribeOn(AndroidSchedulers.mainThread())//指定在主线程运行
                    .observeOn(AndroidSchedulers.mainThread())//运行在主线程
                    .doFinally(() -> hideUnfollowLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            mRootView.setFollow(!baseResponse.isSuccess());
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.setFollow(true);
                        }
                    });
        } else {
            RouteNavigator.openLogin();
        }
    }
}
