/*
 * Gathers the data for a payment or VIP screen: a news list by type, the member's info and the
 * payment config. getUserInfo and getPayConfig are unwrapped by ResponseTransformer.handleResult.
 * listNewsByType returns the raw BaseNewsResponse.
 */
package com.lorberex.beautifultv.mvp.model;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.PayConfig;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.jess.arms.mvp.BaseModel;

import app.api.MemberApi;
import app.api.PayApi;
import app.api.SubjectApi;
import app.contract.PayContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VIPModel extends BaseModel implements PayContract.Model {

    @Inject
    public VIPModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseNewsResponse> listNewsByType(String typeId, Integer pageSize, Integer pageNumber, String industryUUID) {
        // The size is passed before the number, followed by industryUUID and two fixed strings.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class)
                .getSpecialQuoteList(typeId, pageSize, pageNumber, industryUUID, "0a509685ba1a11e884e55cf3fc49331c", "ef0aba4240a668bc5723c8f81157e611");
    }

    @Override
    public Observable<User> getUserInfo(String memberUUID) {
        // Uses the same fixed-string member lookup as UpdateUserModel.getUserInfo.
        return mRepositoryManager
                .obtainRetrofitService(MemberApi.class)
                .getMemberInfo("0a509685ba1a11e884e55cf3fc49331c", "ef0aba4240a668bc5723c8f81157e611", memberUUID)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<PayConfig> getPayConfig() {
        // Takes no arguments and unwraps the reply into a PayConfig.
        return mRepositoryManager
                .obtainRetrofitService(PayApi.class)
                .getPayConfig()
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
