/*
 * Presenter for a fragment-scoped web-view screen. It holds the injected framework services and
 * does no work of its own beyond setting them to null when it is destroyed.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.contract.WebViewContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class WebViewPresenter extends BasePresenter<WebViewContract.Model, WebViewContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public WebViewPresenter(WebViewContract.Model model, WebViewContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first and then drops the injected references, so the presenter keeps
     * none of them after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
