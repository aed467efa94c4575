/*
 * Fetches video-pack data for a column screen: each method asks the repository manager for a
 * Retrofit service and returns its Observable without subscribing, leaving threading and
 * subscription to the caller. loadDramaSeries and loadVodPack pass through
 * ResponseTransformer.handleResult(), so callers get the payload type. collect returns the raw
 * BaseResponse. The injected Gson and Application are cleared in onDestroy.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.LiveVodApi;
import app.api.PayApi;
import app.contract.VodPackColumnContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Dramaseries;
import com.lorberex.beautifultv.mvp.model.entity.VodPack;

import com.google.gson.Gson;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Activity scope makes the injector hand the same instance to everything inside one activity
 * component.
 */
@ActivityScope
public class VodPackColumnModel extends NewsModel implements VodPackColumnContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public VodPackColumnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy() has run, so the model keeps no Application
        // reference once it is torn down.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse> collect(String planid, String filmpackid, String videoid) {
        // Not composed with ResponseTransformer, so the subscriber receives the whole BaseResponse
        // envelope rather than an unwrapped payload.
        return mRepositoryManager.obtainRetrofitService(PayApi.class).checkVodPackPlayRight(planid, filmpackid, videoid);
    }

    @Override
    public Observable<Dramaseries> loadDramaSeries(String seriesId) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getDramaseriesById(seriesId)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<VodPack> loadVodPack(String planId, String filmpackId, String videoId) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getVodPackById(planId, filmpackId, videoId)
                .compose(ResponseTransformer.handleResult());
    }
}
