/*
 * Serves one request: it gets the MessageApi Retrofit service from the repository manager and
 * composes its newest-notice call so that subscribers receive a MessageNotice, not the wrapped
 * response. Dagger builds the model through the injected constructor and fills the public fields
 * only after that; onDestroy releases them when the activity scope ends.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.MessageNotice;
import com.jess.arms.mvp.BaseModel;

import app.api.MessageApi;
import app.contract.NoticeCenterContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for NoticeCenterContract. Its only request loads the newest message notice.
 */
@ActivityScope
public class NoticeCenterModel extends BaseModel implements NoticeCenterContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public NoticeCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MessageNotice> loadMessageNotice() {
        // The service is looked up through the repository manager on every call rather than held
        // in a field.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getNewMessageNotice()
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
