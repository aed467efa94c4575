/*
 * Fetches a page of a member's integral records within a time range from MemberApi.listIntegrals
 * and unwraps the TotalRows payload with ResponseTransformer.handleResult.
 */
package com.lorberex.beautifultv.mvp.model;

import app.api.MemberApi;
import app.contract.IntegralListContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Integral;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BaseModel;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IntegralListModel extends BaseModel implements IntegralListContract.Model {

    @Inject
    public IntegralListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * beginTime and endTime are passed as given, with no parsing or range check here. All five
     * arguments keep their order on the way to listIntegrals.
     */
    @Override
    public Observable<TotalRows<Integral>> loadIntegralRecords(int currentPage, String memberId, String beginTime, String endTime, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).listIntegrals(currentPage,memberId,beginTime,endTime,pageSize)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
