package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.contract.PlaceholderContract;
import f.r.a.d.c.b;
import f.r.a.e.e.c_2;
import f.r.a.f.g_2;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Web view page presenter with no actions of its own; it only holds the injected helpers.
 */
@b
public class WebViewPresenter extends BasePresenter<PlaceholderContract.Model, PlaceholderContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public c_2 imageLoader;
    @Inject
    public g_2 appManager;

    @Inject
    public WebViewPresenter(PlaceholderContract.Model model, PlaceholderContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown so the destroyed presenter no
        // longer holds them.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
