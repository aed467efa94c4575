/*
 * Serves the push-message list. loadPushMessages pages through MessageApi messages filtered by a
 * description string and unwraps them into TotalRows of PushMessage. setReadState sends a message
 * id to addUserRecord. The read-state call returns the raw BaseResponse without handleResult, so
 * the subscriber must inspect its outcome.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.PushMessage;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BaseModel;

import app.api.MessageApi;
import app.contract.PushMessageContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PushModel extends BaseModel implements PushMessageContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public PushModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TotalRows<PushMessage>> loadPushMessages(String description, int page, int rows) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getPushMessages(description, page, rows)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> setReadState(String messageId) {
        // Only the message id is sent, and nothing in this model changes locally in response.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).addUserRecord(messageId);
    }
}
