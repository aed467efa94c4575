/*
 * Loads one page of lottery-detail records from PayApi and unwraps the response with
 * ResponseTransformer, so subscribers receive a TotalRows of LotteryDetail rather than the
 * envelope; Gson and Application are field-injected and cleared in onDestroy.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.LotteryDetail;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.PayApi;
import app.contract.LotteryDetailContract;
import com.jess.arms.di.scope.ActivityScope;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LotteryHistoryModel extends BaseModel implements LotteryDetailContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public LotteryHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TotalRows<LotteryDetail>> loadLotteryDetails(int pageNo, int pageSize) {
        // pageNo and pageSize go to the server unchanged, and the compose step turns the envelope
        // Observable into one of its payload, which matches the declared return type.
        return mRepositoryManager.obtainRetrofitService(PayApi.class).getLotteryDetails(pageNo, pageSize)
                .compose(ResponseTransformer.handleResult());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
