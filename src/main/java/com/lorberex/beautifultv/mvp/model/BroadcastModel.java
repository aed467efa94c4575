/*
 * Loads the list of live broadcasts for a user through LiveVodApi, with one instance per fragment
 * scope. ResponseTransformer.handleResult unwraps the list, and onDestroy releases the injected
 * Gson and Application after the base cleanup.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.LiveVodApi;
import app.contract.BroadcastListContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class BroadcastModel extends BaseModel implements BroadcastListContract.Model {

    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public BroadcastModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Broadcast>> getBroadcasts(String userId) {
        // userId is forwarded unchanged, and each call fetches the service from the repository
        // manager rather than keeping it in a field.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class)
                .listLiveBroadcasts(userId)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
