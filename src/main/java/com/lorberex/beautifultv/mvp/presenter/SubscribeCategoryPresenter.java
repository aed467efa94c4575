/*
 * Loads a category's subscriptions, or the followed ones, page by page into the injected adapter
 * and flags each row as subscribed; it also loads the chip list and follows or unfollows by order
 * number. Both list loads hold their result back by 1200 ms, deliver on the main thread and are
 * bound to the view lifecycle. They share page, which a refresh in loadCategorySubscriptions
 * resets to 1 and every render increments. The loading flag is raised only by
 * loadCategoriesSubscribed but cleared in both loads' finally steps. Follow and unfollow send a
 * request only for a logged-in user and otherwise open the login route.
 */
package com.lorberex.beautifultv.mvp.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.SubChipEntity;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.jess.arms.mvp.BasePresenter;

import app.common.RouteNavigator;
import app.common.helper.RxSchedulerUtils;
import app.contract.SubscribeListContract;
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
public class SubscribeCategoryPresenter extends BasePresenter<SubscribeListContract.Model, SubscribeListContract.View2> {
    /**
     * Filled by the constructor and also field-injected; onDestroy sets it to null.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public UserManageObserver userManager;
    @Inject
    public SubscribeBaseQuickAdapter adapter;

    /**
     * Next page to request, starting at 1; renderList advances it after each response, and it is
     * kept unchanged on failure.
     */
    private int page = 1;
    /**
     * Set when a followed-list request subscribes and cleared in either load's doFinally; it
     * guards loadCategoriesSubscribed against overlapping calls.
     */
    private boolean loading = false;

    @Inject
    public SubscribeCategoryPresenter(SubscribeListContract.Model model, SubscribeListContract.View2 rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.errorHandler = errorHandler;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadCategorySubscriptions(boolean showLoading, String category) {
        // showLoading is also the refresh flag: it restarts paging at page 1 and, in onNext,
        // replaces the adapter data instead of appending.
        if (showLoading) {
            page = 1;
        }

        // Rows are requested 20 at a time, matching the short-page test in renderList; the 1200 ms
        // delay postpones delivery, and the loading dialog, if shown, stays up until doFinally.
        mModel.listSubscribes(20, page, category)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIf(showLoading, disposable))
                .delay(1200, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingIf(showLoading))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<Subscribe>>(errorHandler) {
                    @Override
                    public void onNext(TotalRows<Subscribe> subscribes) {
                        // The rows are flagged as subscribed before rendering, and showLoading
                        // decides replace versus append.
                        markSubscribedAndRender(showLoading, subscribes.getRows());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Marks load-more failed so the adapter can retry, as in
                        // loadCategoriesSubscribed.
                        super.onError(t);
                        showRequestError(t.getMessage());
                    }
                });

    }


    /**
     * 加载我的订阅列表.
     *
     * @param showLoading 是否展示加载框
     */
    private void loadCategoriesSubscribed(boolean asSubject, boolean showLoading) {
        // A call made while an earlier one is still pending, including its 1200 ms delay, is
        // dropped; page is not reset here, so showLoading only controls the dialog and whether
        // data is replaced.
        if (loading) {
            return;
        }

        mModel.listFollowedSubscribes(asSubject, 20, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> markLoadingStart(showLoading, disposable))
                .delay(1200, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> markLoadingEnd(showLoading))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<Subscribe>>(errorHandler) {
                    @Override
                    public void onNext(TotalRows<Subscribe> subscribes) {
                        markSubscribedAndRender(showLoading, subscribes.getRows());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showRequestError(t.getMessage());
                    }
                });

    }

    /**
     * Every returned row gets setIsSubscription(1); a null list skips the loop but is still
     * rendered as an empty page.
     */
    private void markSubscribedAndRender(boolean refresh, List<Subscribe> list) {
        if (list != null) {
            for(Subscribe subscribe : list){
                subscribe.setIsSubscription(1);
            }
        }
        renderList(refresh, list);
    }

    private void renderList(boolean isRefresh, List<Subscribe> list) {
        int size;
        if (list == null) {
            size = 0;
        } else {
            size = list.size();
        }
        if (isRefresh) {
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        // 20 is the requested page size: a full page of 20 completes load-more and lets the next
        // call fetch the following page, while for example 7 rows end load-more, hidden when this
        // was a refresh.
        if (size < 20) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        // Advances even for an empty or short page, so a later load-more call would ask past the
        // end.
        page++;
    }

    /**
     * Raises loading before the request runs; it is declared to throw so it fits doOnSubscribe,
     * and the disposable is not read.
     */
    private void markLoadingStart(boolean showLoading, Disposable disposable) throws Exception {
        this.loading = true;
        if (showLoading) {
            mRootView.showLoading();
        }
    }

    private void markLoadingEnd(boolean showLoading) throws Exception {
        loading = false;
        if (showLoading) {
            mRootView.hideLoading();
        }
    }

    private void showLoadingIf(boolean showLoading, Disposable disposable) throws Exception {
        if (showLoading) {
            mRootView.showLoading();
        }
    }

    /**
     * Also clears loading, so a finishing category load releases the guard in
     * loadCategoriesSubscribed as well.
     */
    private void hideLoadingIf(boolean showLoading) throws Exception {
        loading = false;
        if (showLoading) {
            mRootView.hideLoading();
        }
    }

    /**
     * Puts the adapter into its load-more failed state, and the view always gets the fixed text
     * 请求失败.
     */
    private void showRequestError(String message) {
        adapter.loadMoreFail();
        mRootView.showMessage("请求失败");
    }

    public void getChips() {
        mModel.getChipList()
                .compose(RxSchedulerUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SubChipEntity>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(List<SubChipEntity> list) {
                        // A null or empty chip list shows the empty view instead of an empty chip
                        // group.
                        if (list == null || list.size() == 0) {
                            mRootView.showEmptyView();
                        } else {
                            mRootView.setChipGroupData(list);
                        }
                    }
                });
    }

    /**
     * Calls the model's cancelFollow with the order number; the view's follow state gets the
     * response's success flag, or false on error.
     */
    public void followCategory(String orderNumber) {
        if (userManager.isLogin()) {
            mModel.cancelFollow(orderNumber)
                    .compose(RxSchedulerUtils.applySchedulersWithLoading(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            mRootView.setFollow(baseResponse.isSuccess());
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.setFollow(false);
                        }
                    });
        } else {
            // When the user is not logged in, this opens the login route and sends no request.
            RouteNavigator.openLogin();
        }
    }

    /**
     * Same flow as followCategory but through the model's deleteSubscribe; a failed request
     * reports false to setFollow.
     */
    public void unfollowCategory(String orderNumber) {
        if (userManager.isLogin()) {
            mModel.deleteSubscribe(orderNumber)
                    .compose(RxSchedulerUtils.applySchedulersWithLoading(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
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
}
