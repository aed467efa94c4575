/*
 * Loads a VOD list's news cards for a fragment by fetching a subject's template data from
 * SubjectApi and unwrapping it with ResponseTransformer.handleResult.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.NewsWithTangram;
import com.jess.arms.mvp.BaseModel;

import app.api.SubjectApi;
import app.contract.SubjectContract2;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@FragmentScope
public class VodListModel extends BaseModel implements SubjectContract2.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public VodListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ArrayList<NewsWithTangram>> loadNewsList(String specialUUID) {
        // Only specialUUID is supplied; the other two arguments are null, as in
        // TvModel.listNewsCards.
        return mRepositoryManager
                .obtainRetrofitService(SubjectApi.class)
                .getSubjectTemplateData(specialUUID, null, null)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Gson and Application are injected but no method here reads them; onDestroy only clears
        // them.
        this.gson = null;
        this.application = null;
    }
}
