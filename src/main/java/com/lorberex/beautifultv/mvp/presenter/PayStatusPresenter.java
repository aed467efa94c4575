package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.tv.common.mvp.contract.PayStatusContract;
import f.r.a.d.c.a;
import f.r.a.e.e.c_2;
import f.r.a.f.g_2;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@a
public class PayStatusPresenter extends BasePresenter<PayStatusContract.Model, PayStatusContract.View> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public c_2 cacheService;
    @Inject
    public g_2 userService;

    @Inject
    public PayStatusPresenter(PayStatusContract.Model model, PayStatusContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so a destroyed presenter no
     * longer keeps the application, handler or services reachable.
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
