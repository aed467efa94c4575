/*
 * Loads the two lists behind the user's own subscriptions screen: a news list from SubjectApi and
 * the user's subscribed depts from DeptApi, both paged by pageSize and pageNumber. The injected
 * Gson and Application are not read by these methods; they are only cleared in onDestroy.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BaseModel;

import app.api.DeptApi;
import app.api.SubjectApi;
import app.contract.SubscribeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SubscribeByMyModel extends BaseModel implements SubscribeContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public SubscribeByMyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseNewsResponse> loadNews(int pageSize, int pageNumber) {
        // The page number is passed before the page size, with fixed id strings and a null fourth
        // argument. The reply is returned without ResponseTransformer.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class)
                .getSpecialQuoteList("cda057b46ed74c338f353f8eac6d337f", pageNumber, pageSize, null, "0a509685ba1a11e884e55cf3fc49331c", "ef677657f63b0311f8b4af76efbf29d9");
    }

    @Override
    public Observable<TotalRows<Subscribe>> loadSubscribes(int pageSize, int pageNumber) {
        // listMyDepts takes the size and then the number, the same order as this method's
        // parameters.
        return mRepositoryManager.obtainRetrofitService(DeptApi.class)
                .listMyDepts(pageSize, pageNumber)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
