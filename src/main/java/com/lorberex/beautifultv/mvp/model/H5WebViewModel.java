/*
 * Marks a message as read by sending its id to MessageApi.addUserRecord and returning the raw
 * BaseResponse; no other request is made.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.MessageApi;
import app.contract.UserMessageContract;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class H5WebViewModel extends BaseModel implements UserMessageContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;


    /**
     * The id passes through unchanged and the response is not unwrapped, so the caller has to read
     * success from the BaseResponse.
     */
    @Override
    public Observable<BaseResponse> setReadState(String id) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).addUserRecord(id);
    }


    @Inject
    public H5WebViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
