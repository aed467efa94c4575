/*
 * Serves the X5 web-view contract with no requests of its own. It keeps only the injected Gson and
 * Application, which onDestroy clears after the base teardown.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import app.contract.WebViewX5Contract;

import javax.inject.Inject;

/**
 * Fragment scope gives one instance per fragment component.
 */
@FragmentScope
public class WebViewX5Model extends BaseModel implements WebViewX5Contract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WebViewX5Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
