/*
 * Gathers four LiveVodApi reads for the radio-and-TV screen; each gets its service from the
 * repository manager when called and passes through ResponseTransformer.handleResult. The paged
 * calls return TotalRows, the programme list returns an ArrayList and the channel lookup returns
 * one Channel. The programme request is identical to ProgramListModel's, so the two stay in step
 * only if both are changed together. onDestroy releases the injected Gson and Application after
 * BaseModel teardown.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.ProgramWithChannel;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VodList;
import com.jess.arms.mvp.BaseModel;

import app.api.LiveVodApi;
import app.contract.RadioWithTVContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Model for RadioWithTVContract. It covers channel lists, VOD lists, a channel's programmes and a
 * single-channel lookup.
 */
@ActivityScope
public class RadioWithTVModel extends BaseModel implements RadioWithTVContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public RadioWithTVModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TotalRows<Channel>> loadChannels(int page, int rows, String name, String orderBy, int order) {
        // Arguments pass in the order page, rows, name, orderBy, order; the order int is forwarded
        // unchanged with no mapping here.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listChannels(page, rows, name, orderBy, order)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<TotalRows<VodList>> loadVodList(String name, int page, int rows) {
        // The parameter order differs from loadChannels: name comes first, then page and rows.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listVodList(name, page, rows)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<ArrayList<ProgramWithChannel>> loadPrograms(String channelId, String channelNumber, String date) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listProgramsByChannel(channelId, channelNumber, date)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<Channel> loadChannel(String id) {
        // Emits one unwrapped Channel for the id.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getChannelById(id)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
