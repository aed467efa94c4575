/*
 * Pages department popup entries into an injected DeptPopupAdapter. loadMoreDepts fetches 10
 * entries per page and shows the loading view only for the first page, but hides it whenever the
 * stream ends. It then replaces or appends the adapter data and sets the adapter's load-more
 * state. The adapter holds the shared state: page 1 resets it and later pages grow it.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.entity.DeptPopup;
import com.lorberex.beautifultv.mvp.ui.adapter.DeptPopupAdapter;
import com.jess.arms.mvp.BasePresenter;

import app.contract.DeptPopupContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MoreDeptPresenter extends
        BasePresenter<DeptPopupContract.Model, DeptPopupContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;
    @Inject
    public DeptPopupAdapter deptAdapter;

    @Inject
    public MoreDeptPresenter(DeptPopupContract.Model model,
                             DeptPopupContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadMoreDepts(String id, int page){

        // There are two subscribeOn calls. The later one moves the subscription, and with it
        // doOnSubscribe's showLoading, onto the main thread. The earlier one, closest to the
        // source, keeps the request itself on the io scheduler.
        mModel.getDeptPopup(id, page, 10)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingFor(page, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DeptPopup>(errorHandler) {
                    @Override
                    public void onNext(DeptPopup data) {
                        // Page 1 replaces the list and tells the view whether the result is empty;
                        // later pages append and leave the empty view alone.
                        if (page == 1) {
                            deptAdapter.setNewData(data.getList());
                            mRootView.showEmptyView(deptAdapter.getData().size() == 0);
                        } else {
                            deptAdapter.addData(data.getList());
                        }

                        // A short page ends paging. With 23 entries, the pages return 10, 10 and
                        // 3, and the third calls loadMoreEnd. When the total is a multiple of 10,
                        // one more request that returns 0 entries ends it.
                        if(data.getList().size()<10){
                            deptAdapter.loadMoreEnd();
                        }else {
                            deptAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures are only printed, and the adapter's load-more state is left as
                        // it was.
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Takes the Disposable only to match the doOnSubscribe callback; later pages get no loading
     * view from here.
     */
    private void showLoadingFor(int page, Disposable disposable) throws Exception {
        if (page == 1) {
            mRootView.showLoading();
        }
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
