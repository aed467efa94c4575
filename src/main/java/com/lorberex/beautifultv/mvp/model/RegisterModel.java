/*
 * Gathers the registration and login requests: account creation, code and third-party login,
 * member lookup, the SMS steps, a nickname check, phone binding and app login. Calls that yield a
 * Login or a User pass through ResponseTransformer.handleResult and emit the unwrapped entity. The
 * rest return the raw BaseResponse, so the subscriber reads their outcome. Each call gets its
 * Retrofit service from the repository manager when it runs, and the class holds no fields of its
 * own.
 */
package com.lorberex.beautifultv.mvp.model;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Login;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.jess.arms.mvp.BaseModel;

import app.api.ContentApi;
import app.api.MemberApi;
import app.contract.RegisterContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model for RegisterContract. It handles registration, login by code or third party, member lookup
 * and the SMS steps.
 */
@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Login> registerUser(String mobile, String loginPwd, String loginPwds, String verifCode, String userCode, String channelCode, String recommendNumber, String province, String city, String district) {
        // The ten strings go to registerMember by position in the same order; swapping two of them
        // would still compile but would send the wrong values.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).registerMember(mobile, loginPwd, loginPwds, verifCode, userCode, channelCode, recommendNumber, province, city, district)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<Login> loginByCode(String mobile, String smsCode, String accessToken, String thirdType) {
        // Calls loginThirdParty with mobile, SMS code, access token and third type in that order.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).loginThirdParty(mobile, smsCode, accessToken, thirdType)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<User> getUser(String accessToken) {
        // Uses the same two fixed constants as the other member lookups, followed by the access
        // token.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).getMemberInfo("0ab8397b16cc50ad298979ca629f5307", "ef0aba4240a668bc5723c8f81157e611", accessToken)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse> sendSmsCode(String mobile) {
        // Sends only the mobile, to ContentApi.checkRegistered.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).checkRegistered(mobile);
    }

    @Override
    public Observable<BaseResponse> checkAccount(String mobile, String smsCode) {
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).checkSmsCode(mobile, smsCode);
    }

    @Override
    public Observable<BaseResponse> verifyCode(int type, String mobile) {
        // type and mobile pass to sendSms unchanged.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).sendSms(type, mobile);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Login> thirdPartyLogin(HashMap<String, String> loginMap) {
        // The map goes to checkOpenId as given; the caller sets its keys and values.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).checkOpenId(loginMap).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse> getCaptcha(String nickName) {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).checkNickNameRegistered(nickName);
    }

    @Override
    public Observable<BaseResponse> bindPhone(String phone, String smsCode) {
        // phone and smsCode go to updatePushPlatformId in that order.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).updatePushPlatformId(phone, smsCode);
    }

    @Override
    public Observable<Login> registerByPhone(String phone, String password, String bindPhone, String verifyCode, String idCode, int type, int state, String pushPlatformId, String os) {
        // Nine values go to loginByApp by position; type and state are ints and os is a string.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).loginByApp(phone, password, bindPhone, verifyCode, idCode, type, state, pushPlatformId, os).compose(ResponseTransformer.handleResult());
    }
}
