/*
 * Serves a single dept's page: the dept itself, its articles from two endpoints, and follow and
 * unfollow. It extends NewsModel, so NewsModel's members are available alongside these calls. Each
 * method composes its call with ResponseTransformer: handleResult for data calls and
 * handleResultNoData for the BaseResponse calls.
 */
package com.lorberex.beautifultv.mvp.model;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import app.api.DeptApi;
import app.api.SubjectApi;
import app.contract.SubscribeArticleContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SubscribeDetailsModel extends NewsModel implements SubscribeArticleContract.Model {

    @Inject
    public SubscribeDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TotalRows<Article>> listArticles(int pageSize, int pageNumber, String deptId) {
        // Passes the size before the number to listDeptArticles, then deptId.
        return mRepositoryManager.obtainRetrofitService(DeptApi.class)
                .listDeptArticles(pageSize, pageNumber, deptId)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse> cancelFollow(String deptId) {
        // In this class cancelFollow unsubscribes, and follow below subscribes.
        return mRepositoryManager.obtainRetrofitService(DeptApi.class)
                .unsubscribeDept(deptId)
                .compose(ResponseTransformer.handleResultNoData());
    }

    @Override
    public Observable<TotalRows<Article>> listSubscribeArticles(String deptId, String pubDateMin, Integer pageSize, Integer pageNumber) {
        // Because the page values are boxed Integers, a caller can pass null through to
        // getDeptQuoteList; pubDateMin is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class)
                .getDeptQuoteList(deptId, pubDateMin, pageSize, pageNumber)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<Subscribe> getSubscribe(String id) {
        // Fetches one dept by id and unwraps it into a Subscribe.
        return mRepositoryManager.obtainRetrofitService(DeptApi.class)
                .getDeptById(id)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse> follow(String id) {
        return mRepositoryManager.obtainRetrofitService(DeptApi.class)
                .subscribeDept(id)
                .compose(ResponseTransformer.handleResultNoData());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
