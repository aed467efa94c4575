/*
 * Supplies a TV screen inside a fragment: paged live channels and one channel's programmes from
 * LiveVodApi, and news cards from SubjectApi's template data. Each call is unwrapped by
 * ResponseTransformer.handleResult. The class extends NewsModel and is scoped to a fragment rather
 * than an activity.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.NewsWithTangram;
import com.lorberex.beautifultv.mvp.model.entity.ProgramWithChannel;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import app.api.LiveVodApi;
import app.api.SubjectApi;
import app.contract.ChannelContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@FragmentScope
public class TvModel extends NewsModel implements ChannelContract.Model {
    @Inject
    public Gson gson9;
    @Inject
    public Application application;

    @Inject
    public TvModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TotalRows<Channel>> listChannels(int page, int size, String directory, String category, int isInternet) {
        // The arguments go through in their given order, page before size, and isInternet is
        // passed as an int.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class)
                .listChannels(page, size, directory, category, isInternet)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<ArrayList<ProgramWithChannel>> listPrograms(String channelId, String searchBefore, String searchAfter) {
        // searchBefore and searchAfter are forwarded unchanged to listProgramsByChannel.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class)
                .listProgramsByChannel(channelId, searchBefore, searchAfter)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<ArrayList<NewsWithTangram>> listNewsCards(String specialUUID) {
        // Only specialUUID is supplied; the other two arguments are null.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class)
                .getSubjectTemplateData(specialUUID, null, null)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears gson9 and application, which none of this class's methods read.
        this.gson9 = null;
        this.application = null;
    }
}
