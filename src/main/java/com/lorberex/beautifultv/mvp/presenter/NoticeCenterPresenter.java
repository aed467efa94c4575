/*
 * Loads the user's message notices once per call and hands the result to the view; the scheduler
 * helper is given the view, and failures go to the injected error handler. onDestroy drops the
 * injected references after the base teardown.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.MessageNotice;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.NoticeCenterContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NoticeCenterPresenter extends BasePresenter<NoticeCenterContract.Model, NoticeCenterContract.View2> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader cacheManager;
    @Inject
    public AppManager dataCache;

    @Inject
    public NoticeCenterPresenter(NoticeCenterContract.Model model, NoticeCenterContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Each call makes a new request; nothing here stops two calls from running at once.
     */
    public void loadNotices() {
        mModel.loadMessageNotice()
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageNotice>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull MessageNotice messageNotice) {
                        mRootView.setMessageNotice(messageNotice);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.dataCache = null;
        this.cacheManager = null;
        this.application = null;
    }
}
