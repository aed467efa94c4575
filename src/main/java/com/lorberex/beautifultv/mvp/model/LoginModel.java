/*
 * Groups member login and account calls on MemberApi: loading the user, logging in by credentials
 * or by a parameter map, updating member data and updating the push platform id. loadUser,
 * loginWithParams and loginWithDetails unwrap their payloads with
 * ResponseTransformer.handleResult. verifyLogin and registerAccount return the raw BaseResponse.
 * No state is held between calls.
 */
package com.lorberex.beautifultv.mvp.model;

import app.api.MemberApi;
import app.contract.LoginContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Login;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.jess.arms.mvp.BaseModel;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Two fixed id strings are sent ahead of siteId to getMemberInfo; only siteId comes from the
     * caller.
     */
    @Override
    public Observable<User> loadUser(String siteId) {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).getMemberInfo("0a509685ba1a11e884e55cf3fc49331c", "ef0aba4240a668bc5723c8f81157e611", siteId)
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * Forwards mainMemberId and subUserId unchanged to updatePushPlatformId; its result is not
     * unwrapped.
     */
    @Override
    public Observable<BaseResponse> verifyLogin(String mainMemberId, String subUserId) {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).updatePushPlatformId(mainMemberId, subUserId);
    }

    /**
     * The map goes to checkOpenId as is; its keys and values are not checked here.
     */
    @Override
    public Observable<Login> loginWithParams(HashMap<String,String> stringMap){
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).checkOpenId(stringMap)
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * The map is sent unchanged to updateMember, and the caller reads the outcome from the raw
     * response.
     */
    @Override
    public Observable<BaseResponse> registerAccount(Map<String, String> registerParams) {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).updateMember(registerParams);
    }

    /**
     * All nine arguments go to loginByApp in the same order, with isSave and isKing as ints and
     * phone and confirmationCode last.
     */
    @Override
    public Observable<Login> loginWithDetails(String username, String password, String pushPlatformId, String channel, String siteId, int isSave, int isKing, String phone, String confirmationCode) {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).loginByApp(username,password,pushPlatformId,channel,siteId,isSave,isKing,phone,confirmationCode)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
