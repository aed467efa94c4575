/*
 * Backs a phone verification and password reset flow with four single-call requests, each
 * returning the server's raw BaseResponse unchanged for the caller to check. registerAccount sends
 * MemberApi.resetPasswordByForget. sendSmsCode, bindPhone and requestCaptcha go to ContentApi's
 * checkRegistered, checkSmsCode and sendSms respectively. No state is kept between calls, so the
 * caller sets the order of the steps.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.ContentApi;
import app.api.MemberApi;
import app.contract.PhoneVerifyContract;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForgetModel extends BaseModel implements PhoneVerifyContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public ForgetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> registerAccount(String phone, String captcha, String password, String passwordCheck, String siteId) {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).resetPasswordByForget(phone, captcha, password, passwordCheck, siteId);
    }

    @Override
    public Observable<BaseResponse> sendSmsCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).checkRegistered(phone);
    }

    @Override
    public Observable<BaseResponse> bindPhone(String phone, String captcha) {
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).checkSmsCode(phone,captcha);
    }

    /**
     * smsType passes straight through as an int; this class gives it no meaning and does no range
     * check.
     */
    @Override
    public Observable<BaseResponse> requestCaptcha(int smsType, String phone) {
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).sendSms(smsType, phone);
    }

    @Override
    public void onDestroy() {
        // Dropping Gson and Application after base cleanup leaves the model without references to
        // them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
