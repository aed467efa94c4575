/*
 * Loads one page of Subscribe records for an area and hands them back unwrapped. Each call gets
 * the DeptApi service from the repository manager and sends currentPage, pageSize and areaId to
 * listDeptsByCity. ResponseTransformer.handleResult then turns the response into its TotalRows
 * payload.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.DeptApi;
import app.contract.SubscribeDataContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DistrictSubscriberMapModel extends BaseModel implements SubscribeDataContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public DistrictSubscriberMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TotalRows<Subscribe>> listSubscribeData(int currentPage, int pageSize, String areaId) {
        return mRepositoryManager.obtainRetrofitService(DeptApi.class).listDeptsByCity(currentPage, pageSize, areaId)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, the injected Gson and Application are dropped, so this
        // fragment-scoped model holds neither once it is torn down.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
