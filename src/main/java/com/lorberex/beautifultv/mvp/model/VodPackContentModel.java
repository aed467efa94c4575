/*
 * Serves a drama-series screen. collect sends the plan, film pack and video ids to
 * PayApi.checkVodPackPlayRight and returns the raw BaseResponse. loadDramaSeries fetches one
 * series from LiveVodApi, unwrapped to a Dramaseries by ResponseTransformer.handleResult(). Both
 * return the Observable unsubscribed. onDestroy drops the injected Gson and Application after the
 * base teardown.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.LiveVodApi;
import app.api.PayApi;
import app.contract.DramaSeriesContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Dramaseries;

import com.google.gson.Gson;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VodPackContentModel extends NewsModel implements DramaSeriesContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public VodPackContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse> collect(String planid, String filmpackid, String videoid) {
        // No transformer is applied, so the subscriber gets the full BaseResponse envelope and
        // reads its outcome itself.
        return mRepositoryManager.obtainRetrofitService(PayApi.class).checkVodPackPlayRight(planid, filmpackid, videoid);
    }

    @Override
    public Observable<Dramaseries> loadDramaSeries(String seriesId) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getDramaseriesById(seriesId)
                .compose(ResponseTransformer.handleResult());
    }
}
