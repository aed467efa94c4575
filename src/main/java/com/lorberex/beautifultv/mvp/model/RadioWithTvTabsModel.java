/*
 * Builds on NewsModel, passing the repository manager up through its constructor, and adds a
 * lookup of one channel by id through LiveVodApi, unwrapped into a Channel. It holds its own
 * injected Gson, Application and AppDatabase under the names gson6, application and database3.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.Channel;

import app.api.LiveVodApi;
import app.contract.RadioWithTvTabsContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Extends NewsModel, so it carries NewsModel's requests as well as the single channel lookup for
 * RadioWithTvTabsContract.
 */
@ActivityScope
public class RadioWithTvTabsModel extends NewsModel implements RadioWithTvTabsContract.Model {
    @Inject
    public Gson gson6;
    @Inject
    public Application application;
    @Inject
    public AppDatabase database3;

    @Inject
    public RadioWithTvTabsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Channel> getChannel(String id) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getChannelById(id).compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        // NewsModel's teardown runs first; then gson6 and application are set to null.
        super.onDestroy();
        this.gson6 = null;
        this.application = null;
    }
}
