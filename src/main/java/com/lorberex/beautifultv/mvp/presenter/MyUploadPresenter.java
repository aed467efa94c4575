/*
 * Pages the user's uploaded files into an injected MyUploadAdapter. loadUploads requests 20 rows
 * of the given page and shows the loading view only on page 1, but hides it whenever the stream
 * ends. It then replaces or appends the adapter's rows and sets the load-more state from how many
 * rows came back.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.UploadFile;
import com.lorberex.beautifultv.mvp.ui.adapter.MyUploadAdapter;
import com.jess.arms.mvp.BasePresenter;

import app.contract.UploadFileContract;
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
public class MyUploadPresenter extends BasePresenter<UploadFileContract.Model,UploadFileContract.View2> {

    @Inject
    public MyUploadAdapter uploadAdapter;

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public MyUploadPresenter(UploadFileContract.Model model, UploadFileContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadUploads(int page){
        // The model takes the page size first and the page number second. The later subscribeOn
        // puts doOnSubscribe on the main thread, while the earlier one keeps the request on io.
        mModel.loadUploadFiles( 20, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingFor(page, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<UploadFile>>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull TotalRows<UploadFile> uploadFileTotalRows) {
                        // Page 1 replaces the rows and reports whether the list is empty; later
                        // pages append.
                        if (page == 1) {
                            uploadAdapter.setNewData(uploadFileTotalRows.getRows());
                            mRootView.showEmptyView(uploadAdapter.getData().size() == 0);
                        } else {
                            uploadAdapter.addData(uploadFileTotalRows.getRows());
                        }

                        // A full page of 20 keeps paging open, and anything less ends it. With 45
                        // files the pages return 20, 20 and 5, and the third calls loadMoreEnd;
                        // with exactly 40, a fourth request returning 0 rows ends it.
                        if(uploadFileTotalRows.getRows().size() >= 20){
                            uploadAdapter.loadMoreComplete();
                        }else {
                            uploadAdapter.loadMoreEnd();
                        }
                    }
                });
    }
    /**
     * Called from doOnSubscribe on the main thread; later pages show no loading view from here.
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
