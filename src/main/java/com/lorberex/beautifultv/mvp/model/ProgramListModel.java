/*
 * Lists the programmes of one channel for a given date through LiveVodApi, for a fragment-scoped
 * screen. The reply is unwrapped into a plain ArrayList of ProgramWithChannel rather than a paged
 * TotalRows, so each emission carries a complete list, not one page.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.ProgramWithChannel;
import com.jess.arms.mvp.BaseModel;

import app.api.LiveVodApi;
import app.contract.ProgramContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@FragmentScope
public class ProgramListModel extends BaseModel implements ProgramContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public ProgramListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ArrayList<ProgramWithChannel>> loadPrograms(String channelId, String channelNumber, String date) {
        // channelId, channelNumber and date are passed as strings in that order; the caller
        // supplies the date in whatever text format it uses.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listProgramsByChannel(channelId, channelNumber, date)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
