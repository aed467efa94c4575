/*
 * Saves user settings and keeps push notifications in step with them. saveSetting may first send
 * the push flag to the server through updatePush, then stores the setting through the model; only
 * after the store completes does it resume or stop JPush and pass the setting to the shared
 * UserManageObserver. The remote update and the local save are separate subscriptions, so neither
 * waits for the other or is stopped by its failure.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.ErrorHandleCompletableObserver;
import app.common.helper.RxSchedulerUtils;
import app.contract.SettingContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader repository;
    @Inject
    public AppManager cacheManager;
    @Inject
    public UserManageObserver userObserver;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View2 rootView, Application app, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.application = app;
        this.errorHandler = rxErrorHandler;
    }

    /**
     * Sends the push value by type (1 for on, 0 for off when called from saveSetting); the
     * response is ignored and errors go to the error handler.
     */
    public void updatePush(int pushValue) {
        mModel.getSettingByType(pushValue)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                    }
                });
    }


    public void saveSetting(final Setting setting, boolean remote) {
        if (remote) {
            updatePush(setting.push ? 1 : 0);
        }
        mModel.saveSetting(setting).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleCompletableObserver(errorHandler) {
                    @Override
                    public void onComplete() {
                        // Push is switched only after the local save succeeds, so a failed save
                        // leaves both the push state and the observer unchanged.
                        if (setting.push) {
                            JPushInterface.resumePush(application);
                        } else {
                            JPushInterface.stopPush(application);
                        }
                        // Hands the saved setting to the shared user observer last, after push has
                        // been switched.
                        userObserver.setSetting(setting);
                    }
                });
    }


    /**
     * Clears the injected references after base teardown; userObserver stays set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cacheManager = null;
        this.repository = null;
        this.application = null;
    }
}
