package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.LiveVodApi;
import app.contract.BroadcastListContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.jess.arms.mvp.BaseModel;

import f.m.b.e_2;
import f.r.a.d.c.b;
import f.r.a.f.l_2;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@b
public class BroadcastModel extends BaseModel implements BroadcastListContract.Model {

    @Inject
    public e_2 repositoryManager;
    @Inject
    public Application application;

    @Inject
    public BroadcastModel(l_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Broadcast>> getBroadcasts(String userId) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class)
                .listLiveBroadcasts(userId)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.repositoryManager = null;
        this.application = null;
    }
}
