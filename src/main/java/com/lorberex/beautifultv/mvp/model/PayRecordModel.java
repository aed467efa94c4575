/*
 * Loads a page of pay records as TotalRows of PayRecord through PayApi for an activity-scoped
 * screen. Unlike the fragment variant it holds no injected fields, so onDestroy only runs
 * BaseModel teardown.
 */
package com.lorberex.beautifultv.mvp.model;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.PayRecord;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BaseModel;

import app.api.PayApi;
import app.contract.PayRecordContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PayRecordModel extends BaseModel implements PayRecordContract.Model {

    @Inject
    public PayRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TotalRows<PayRecord>> loadPayRecords(int page, int size, int orderStatus) {
        // The arguments pass to getPayRecords unchanged, and ResponseTransformer.handleResult
        // unwraps the result.
        return mRepositoryManager.obtainRetrofitService(PayApi.class)
                .getPayRecords(page, size, orderStatus)
                .compose(ResponseTransformer.handleResult());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
