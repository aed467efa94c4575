/*
 * Sends a password change request with the old password and the new one typed twice. The server's
 * message is always shown. killMyselfTimer is called only when the response reports success.
 * Threading comes from RxSchedulerUtils.applySchedulers, and request errors go to the shared
 * RxErrorHandler.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.UserSettingContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChangePasswordPresenter extends BasePresenter<UserSettingContract.Model, UserSettingContract.View2> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public ChangePasswordPresenter(UserSettingContract.Model model, UserSettingContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected helpers are dropped after base teardown, and later code must not use them.
        this.mErrorHandler = null;
        this.mImageLoader = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void changePassword(String oldPassword, String newPassword, String newPassword2) {
        mModel.changePassword(oldPassword, newPassword, newPassword2)
                .compose(RxSchedulerUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse res) {
                mRootView.showMessage(res.getMessage());
                // On failure the view stays open, so the user can correct the input and try again.
                if (res.isSuccess()) mRootView.killMyselfTimer();
            }
        });
    }

}
