/*
 * Fetches one page of pay records for a fragment-scoped screen and unwraps the response into
 * TotalRows of PayRecord. It makes the same request as PayRecordModel but lives in FragmentScope
 * and also holds an injected Gson and Application, which onDestroy releases.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.PayRecord;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BaseModel;

import app.api.PayApi;
import app.contract.PayRecordListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PayRecordListModel extends BaseModel implements PayRecordListContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public PayRecordListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TotalRows<PayRecord>> loadPayRecords(int page, int size, int orderStatus) {
        // page, size and orderStatus go to getPayRecords exactly as given; this model checks none
        // of them, so the paging bounds and the status filter come from the caller.
        return mRepositoryManager.obtainRetrofitService(PayApi.class)
                .getPayRecords(page, size, orderStatus)
                .compose(ResponseTransformer.handleResult());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
