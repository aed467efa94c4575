package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.MemberApi;
import app.contract.LoginStateContract;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BaseModel;

import f.m.b.e_2;
import f.r.a.d.c.a;
import f.r.a.f.l_2;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Calls logOff, which takes no arguments, and returns the raw BaseResponse without unwrapping.
 */
@a
public class LogOffModel extends BaseModel implements LoginStateContract.Model {
    @Inject
    public e_2 gson;
    @Inject
    public Application application;

    @Inject
    public LogOffModel(l_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> logout() {
        return a.a(MemberApi.class).logOff();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
