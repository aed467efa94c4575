package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.contract.EmptyContract;
import framework.scope.ActivityScope;
import framework.image.ImageLoader;
import framework.service.ImageLoaderSettingsService;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Uses EmptyContract and issues no requests; it only holds injected objects, which onDestroy
 * releases.
 */
@ActivityScope
public class LiveBroadcastPresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public ImageLoaderSettingsService settingsService;
    @Inject
    public ImageLoader cacheService;
    @Inject
    public Application application;

    @Inject
    public LiveBroadcastPresenter(EmptyContract.Model model, EmptyContract.View rootView) {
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
