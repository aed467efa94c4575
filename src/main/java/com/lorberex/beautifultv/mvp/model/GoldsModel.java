/*
 * Fetches one page of a member's integral records from MemberApi.listHyIntegrals and unwraps it
 * with ResponseTransformer.handleResult into a TotalRows of Integral.
 */
package com.lorberex.beautifultv.mvp.model;

import app.api.MemberApi;
import app.contract.IntegralContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Integral;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BaseModel;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GoldsModel extends BaseModel implements IntegralContract.Model {

    @Inject
    public GoldsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Arguments go in the order currentPage, memberId, pageSize. There is no date range here,
     * unlike IntegralListModel's listing, which also sends beginTime and endTime.
     */
    @Override
    public Observable<TotalRows<Integral>> listIntegralRecords(int currentPage, String memberId, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).listHyIntegrals(currentPage,memberId,pageSize)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
