/*
 * Starts and stops a member's live stream and loads the streaming account, all through LiveVodApi.
 * Only loadAccount unwraps its response with ResponseTransformer.handleResult. startLive and
 * stopLive return the raw BaseResponse for the caller to check.
 */
package com.lorberex.beautifultv.mvp.model;

import app.api.LiveVodApi;
import app.contract.LivePushContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Account;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BaseModel;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LivePushModel extends BaseModel implements LivePushContract.Model {

    @Inject
    public LivePushModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Account> loadAccount() {
        // getAccount always receives the fixed argument "xx", and loadAccount takes no parameters,
        // so this request never varies with the caller.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getAccount("xx")
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse> startLive(String memberId) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).beginLive(memberId);
    }

    @Override
    public Observable<BaseResponse> stopLive(String memberId) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).endLive(memberId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
