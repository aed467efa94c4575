package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;

import f.r.a.d.c.b;
import f.r.a.f.l_2;

import com.lorberex.beautifultv.mvp.contract.WebViewContract;

import javax.inject.Inject;

/**
 * Holds only the injected Gson and Application and makes no requests of its own.
 */
@b
public class WebViewModel extends BaseModel implements WebViewContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WebViewModel(l_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The injected fields are cleared after the parent teardown.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
