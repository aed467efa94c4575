/*
 * Sends a lottery application's phone, name, detail and cert to PayApi in one call and returns the
 * raw BaseResponse Observable, so the presenter checks success itself; Gson and Application are
 * field-injected after construction and set to null in onDestroy.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.PayApi;
import app.contract.LotteryApplyContract;
import com.jess.arms.di.scope.ActivityScope;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LotteryApplyModel extends BaseModel implements LotteryApplyContract.Model {
    @Inject public Gson gson;
    @Inject public Application application;

    @Inject
    public LotteryApplyModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseResponse> submitFeedback(String phone, String name, String detail, String cert) {
        return mRepositoryManager.obtainRetrofitService(PayApi.class).updateLotteryDetail(phone, name, detail, cert);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
