/*
 * Fragment-scoped presenter for the X5 web-view screen. It has no behaviour of its own: it only
 * keeps injected framework services and sets them to null when it is destroyed.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.contract.WebViewX5Contract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class WebViewX5Presenter extends BasePresenter<WebViewX5Contract.Model, WebViewX5Contract.View2> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public WebViewX5Presenter(WebViewX5Contract.Model model, WebViewX5Contract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, and then each injected service reference is cleared so the
     * destroyed presenter keeps none of them.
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
