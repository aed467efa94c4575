/*
 * Serves a fragment's related-news and subscription requests. listRelateNews always sends the same
 * two fixed ids as the last two arguments of the special-quote list request. getSubscribe unwraps
 * the department lookup to a Subscribe. The class extends BaseModel directly rather than
 * NewsModel, so none of NewsModel's defaulting, database writes or cleanup applies here.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.DeptApi;
import app.api.SubjectApi;
import app.contract.BroadcastRelateContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NewsVideoSummaryModel extends BaseModel implements BroadcastRelateContract.Model {

    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public NewsVideoSummaryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseNewsResponse> listRelateNews(String subjectId, Integer page, Integer pageNum, String categoryId) {
        // subjectId fills the first argument of getSpecialQuoteList and the last two are fixed, so
        // callers cannot choose those ids. The raw BaseNewsResponse is returned.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getSpecialQuoteList(subjectId, page, pageNum, categoryId, "0a509685ba1a11e884e55cf3fc49331c", "ef21c9b22f5a11e9b12a00163e001fb3");
    }

    @Override
    public Observable<Subscribe> getSubscribe(String deptId) {
        return mRepositoryManager.obtainRetrofitService(DeptApi.class).getDeptById(deptId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        // The injected Gson and Application are cleared only after BaseModel's cleanup.
        super.onDestroy();
        gson = null;
        application = null;
    }
}
