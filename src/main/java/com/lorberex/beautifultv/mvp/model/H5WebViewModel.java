package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.MessageApi;
import app.contract.UserMessageContract;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BaseModel;

import f.m.b.e_2;
import f.r.a.d.c.a;
import f.r.a.f.l_2;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for the H5 web view. setReadState forwards the id to addUserRecord and returns the raw
 * BaseResponse.
 */
@a
public class H5WebViewModel extends BaseModel implements UserMessageContract.Model {
    @Inject
    public e_2 gson;
    @Inject
    public Application application;


    @Override
    public Observable<BaseResponse> setReadState(String id) {
        return a.a(MessageApi.class).addUserRecord(id);
    }


    @Inject
    public H5WebViewModel(l_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
