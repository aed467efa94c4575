/*
 * Activity-scoped presenter that adds no request logic: it only passes its model and view to the
 * base presenter and keeps four injected framework objects until it is destroyed.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.contract.PayStatusContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PayStatusPresenter extends BasePresenter<PayStatusContract.Model, PayStatusContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader cacheService;
    @Inject
    public AppManager userService;

    @Inject
    public PayStatusPresenter(PayStatusContract.Model model, PayStatusContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The base presenter is torn down first, and then the injected references are cleared so this
     * instance no longer holds the Application or the other shared objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.userService = null;
        this.cacheService = null;
        this.application = null;
    }

}
