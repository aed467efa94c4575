/*
 * Fetches one page of the department popup list for a site from ContentApi and unwraps the
 * response into a DeptPopup, using the same request as MainModel.getDeptPopup, including its two
 * fixed "ID_EMPTY" arguments; the injected Gson and Application are dropped in onDestroy.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.DeptPopup;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.ContentApi;
import app.contract.DeptPopupContract;
import com.jess.arms.di.scope.ActivityScope;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MoreDeptModel extends BaseModel implements DeptPopupContract.Model {
    @Inject public Gson gson;
    @Inject public Application application;

    @Inject
    public MoreDeptModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DeptPopup> getDeptPopup(String siteId, int pageNo, int pageSize) {
        // siteId, pageNo and pageSize are forwarded unchanged; only the last two arguments are
        // constant.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).getDeptPopup(siteId, pageNo, pageSize,
                "ID_EMPTY", "ID_EMPTY")
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
