/*
 * Marks a message as read. setReadState sends the message id to MessageApi.addUserRecord and
 * returns the raw BaseResponse Observable, neither subscribed nor transformed. The injected Gson
 * and Application are dropped in onDestroy after the base teardown.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.MessageApi;
import app.contract.UserReadContract;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class X5WebViewModel extends BaseModel implements UserReadContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public X5WebViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse> setReadState(String messageId) {
        // The request runs only once the caller subscribes to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).addUserRecord(messageId);
    }
}
