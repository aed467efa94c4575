package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.ProgramWithChannel;
import com.jess.arms.mvp.BaseModel;

import app.api.LiveVodApi;
import app.contract.ProgramContract;
import f.m.b.e_2;
import f.r.a.d.c.b;
import f.r.a.f.l_2;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Model for ProgramContract. It lists a channel's programmes for one date.
 */
@b
public class ProgramListModel extends BaseModel implements ProgramContract.Model {
    @Inject
    public e_2 gson;
    @Inject
    public Application application;

    @Inject
    public ProgramListModel(l_2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     * channelId, channelNumber and date are forwarded as given, with no date formatting done here.
     * RadioWithTVModel.loadPrograms issues the identical request.
     */
    @Override
    public Observable<ArrayList<ProgramWithChannel>> loadPrograms(String channelId, String channelNumber, String date) {
        return a.a(LiveVodApi.class).listProgramsByChannel(channelId, channelNumber, date)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
