/*
 * Logs the current user out. logOff calls the model's logout with a loading indicator shown for
 * the duration. On response code 0 it updates the view's login state and then clears the local
 * user through UserManageObserver. Any other code shows the server message, and request errors go
 * to the injected RxErrorHandler.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.LoginStateContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 注销登陆
 */
@ActivityScope
public class LogOffPresenter extends BasePresenter<LoginStateContract.Model, LoginStateContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager dataModel;
    @Inject
    public UserManageObserver userManager;

    @Inject
    public LogOffPresenter(LoginStateContract.Model model, LoginStateContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.dataModel = null;
        this.imageLoader = null;
        this.application = null;
    }

    private void onLoadStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onLoadEnd() throws Exception {
        mRootView.hideLoading();
    }
    public void logOff() {
        // The second subscribeOn runs onLoadStart on the main thread while the request subscribes
        // on io. doFinally hides the indicator on success, error or disposal.
        mModel.logout()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onLoadStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onLoadEnd())
                .compose(RxSchedulerUtils.bindView(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse baseResponse) {
                // Only code 0 counts as success, and the view is updated before userManager.logout
                // runs.
                if (baseResponse.getCode() == 0) {
                    mRootView.updateLoginState();
                    userManager.logout();
                } else {
                    mRootView.showMessage(baseResponse.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // This override only delegates, so errors reach errorHandler and no view message
                // is shown here.
                super.onError(t);
            }
        });
    }
}
