package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.ContentApi;
import app.api.MemberApi;
import app.contract.PhoneVerifyContract;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BaseModel;

import f.m.b.e_2;
import f.r.a.d.c.a;
import f.r.a.f.l_2;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Password-reset model behind PhoneVerifyContract. Every method returns the raw BaseResponse, so
 * the caller judges success from the response fields.
 */
@a
public class ForgetModel extends BaseModel implements PhoneVerifyContract.Model {
    @Inject
    public e_2 gson;
    @Inject
    public Application application;

    @Inject
    public ForgetModel(l_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> registerAccount(String phone, String captcha, String password, String passwordCheck, String siteId) {
        return a.a(MemberApi.class).resetPasswordByForget(phone, captcha, password, passwordCheck, siteId);
    }

    @Override
    public Observable<BaseResponse> sendSmsCode(String phone) {
        return a.a(ContentApi.class).checkRegistered(phone);
    }

    @Override
    public Observable<BaseResponse> bindPhone(String phone, String captcha) {
        return a.a(ContentApi.class).checkSmsCode(phone,captcha);
    }

    @Override
    public Observable<BaseResponse> requestCaptcha(int smsType, String phone) {
        // smsType and phone are forwarded as given, with no validation here.
        return a.a(ContentApi.class).sendSms(smsType, phone);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
