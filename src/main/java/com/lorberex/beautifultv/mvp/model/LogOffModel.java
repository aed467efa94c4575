/*
 * Logs the current member out with a single MemberApi.logOff request, sending no arguments and
 * returning its raw BaseResponse.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.MemberApi;
import app.contract.LoginStateContract;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LogOffModel extends BaseModel implements LoginStateContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public LogOffModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The response is not unwrapped, so the caller reads the logout status from the BaseResponse
     * itself.
     */
    @Override
    public Observable<BaseResponse> logout() {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).logOff();
    }


    @Override
    public void onDestroy() {
        // Gson and Application are cleared after base cleanup.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
