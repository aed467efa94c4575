/*
 * Loads the subscribe data for one district and hands the whole TotalRows result to the view.
 * There is a single request with the fixed arguments 200 and 1. The loading indicator appears on
 * the main thread when the subscription starts and hides in doFinally. A one-second delay sits
 * between the result and its delivery, and the indicator stays up during it. Errors go only to the
 * shared RxErrorHandler, and the view receives no data then.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import app.contract.SubscribeDataContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class DistrictSubscriberMapPresenter extends BasePresenter<SubscribeDataContract.Model, SubscribeDataContract.View2> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public DistrictSubscriberMapPresenter(SubscribeDataContract.Model model, SubscribeDataContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after base teardown and must not be used afterwards.
        this.mErrorHandler = null;
        this.mImageLoader = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void loadSubscribers(String districtId) {
        mModel.listSubscribeData(200, 1, districtId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> showLoadingDialog(disposable))
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingDialog())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<Subscribe>>(mErrorHandler) {
                    @Override
                    public void onNext(TotalRows<Subscribe> subscribes) {
                        // The view gets the whole result, rows and total together.
                        mRootView.setDataList(subscribes);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void showLoadingDialog(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingDialog() throws Exception {
        mRootView.hideLoading();
    }
}
