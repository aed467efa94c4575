/*
 * Implements AdContract.Model by requesting one page of detail ads for an id from ContentApi and
 * unwrapping the reply into TotalRows of DetailAd. The fragment-scoped instance also holds an
 * injected Gson and Application, which onDestroy releases after BaseModel teardown.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.DetailAd;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BaseModel;

import app.api.ContentApi;
import app.contract.AdContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ProductModel extends BaseModel implements AdContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public ProductModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<TotalRows<DetailAd>> loadDetailAds(String id, int page, int rows) {
        // id, page and rows go to getDetailAds unchanged; this model does not check the paging
        // limits.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).getDetailAds(id, page, rows)
                .compose(ResponseTransformer.handleResult());
    }
}
