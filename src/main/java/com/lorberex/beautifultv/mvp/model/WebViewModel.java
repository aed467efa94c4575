/*
 * Holds only an injected Gson and Application for a web-view fragment and makes no network calls.
 * onDestroy runs the base teardown, then drops both references.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import app.contract.WebViewContract;

import javax.inject.Inject;

/**
 * Fragment scope shares one instance within the fragment's component.
 */
@FragmentScope
public class WebViewModel extends BaseModel implements WebViewContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WebViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
