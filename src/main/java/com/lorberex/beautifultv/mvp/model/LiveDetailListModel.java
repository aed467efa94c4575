/*
 * Loads one page of live detail items for a broadcast from LiveVodApi.listLiveDetailItems and
 * unwraps it into a TotalRows of ImageText with ResponseTransformer.handleResult.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.LiveVodApi;
import app.contract.ImageTextContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.ImageText;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LiveDetailListModel extends BaseModel implements ImageTextContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public LiveDetailListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * currentPage is an int, while page_num is a separate string. Both are sent as given, with
     * broadcastTime and broadcastType, in the same order as the parameters, and nothing here
     * relates the two page values.
     */
    @Override
    public Observable<TotalRows<ImageText>> loadImageTexts(String broadcastId, int currentPage, int pageSize, String broadcastTime, String page_num, String broadcastType) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listLiveDetailItems(broadcastId, currentPage, pageSize, broadcastTime, page_num, broadcastType)
                .compose(ResponseTransformer.handleResult());
    }


    @Override
    public void onDestroy() {
        // Gson and Application are cleared after base cleanup so the fragment-scoped model stops
        // holding them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
