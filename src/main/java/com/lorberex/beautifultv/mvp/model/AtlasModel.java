/*
 * Fetches one atlas article through the SubjectApi Retrofit service for an activity-scoped screen,
 * filling in a fixed source id when the caller gives none. ResponseTransformer.handleResult
 * unwraps the response into an Atlas.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import app.api.SubjectApi;
import app.contract.AtlasContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Atlas;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AtlasModel extends BaseModel implements AtlasContract.Model {

    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public AtlasModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Atlas> getAtlas(String articleId, String sourceId) {
        // Fall back to the default source when none is given.
        if (TextUtils.isEmpty(sourceId)){
            // Reassigning the parameter affects only this call: a null or empty sourceId is
            // replaced by this constant before the request is built.
            sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        }
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class)
                .getAtlasArticle(articleId, sourceId)
                .compose(ResponseTransformer.handleResult());
    }
}
