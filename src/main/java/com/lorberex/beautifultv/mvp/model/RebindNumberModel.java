/*
 * Supplies the rebind-number flow with member and SMS requests, and keeps no state between calls.
 * getUser is unwrapped into a User. updateUserInfo and the three SMS-related calls return the raw
 * BaseResponse, so the subscriber does the result check. The class has no injected fields and does
 * not override onDestroy.
 */
package com.lorberex.beautifultv.mvp.model;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.jess.arms.mvp.BaseModel;

import app.api.ContentApi;
import app.api.MemberApi;
import app.contract.RebindNumberContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Model for RebindNumberContract. It reads and updates the member and drives the SMS check steps.
 */
@ActivityScope
public class RebindNumberModel extends BaseModel implements RebindNumberContract.Model {

    @Inject
    public RebindNumberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<User> getUser(String accessToken) {
        // Two fixed string constants come before the caller's access token; RegisterModel and
        // PersonalCenterModel use the same pair.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).getMemberInfo("0ab8397b16cc50ad298979ca629f5307", "ef0aba4240a668bc5723c8f81157e611", accessToken)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse> updateUserInfo(Map<String,String> userMap) {
        // The map goes to updateMember as given; the caller decides its keys and values.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).updateMember(userMap);
    }


    @Override
    public Observable<BaseResponse> sendSmsCode(String mobile) {
        // Sends only the mobile, to ContentApi.checkRegistered.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).checkRegistered(mobile);
    }

    @Override
    public Observable<BaseResponse> checkAccount(String mobile, String smsCode) {
        // mobile and smsCode go to checkSmsCode in that order.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).checkSmsCode(mobile, smsCode);
    }

    @Override
    public Observable<BaseResponse> verifyCode(int type, @NonNull String mobile) {
        // @NonNull is a tooling annotation and adds no runtime null check; type and mobile go to
        // sendSms unchanged.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).sendSms(type, mobile);
    }
}
