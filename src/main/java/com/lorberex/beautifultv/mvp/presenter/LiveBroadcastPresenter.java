/*
 * Activity-scoped presenter bound to EmptyContract's model and view that makes no requests of its
 * own. It holds four injected framework objects, and onDestroy runs the base teardown and then
 * clears them.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.contract.EmptyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LiveBroadcastPresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager settingsService;
    @Inject
    public ImageLoader cacheService;
    @Inject
    public Application application;

    /**
     * Dagger builds it from the contract's model and view, which the base class stores for use as
     * mModel and mRootView.
     */
    @Inject
    public LiveBroadcastPresenter(EmptyContract.Model model, EmptyContract.View2 rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.settingsService = null;
        this.cacheService = null;
        this.application = null;
    }
}
