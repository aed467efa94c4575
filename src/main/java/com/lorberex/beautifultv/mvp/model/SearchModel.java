/*
 * Extends NewsModel, so it carries NewsModel's requests, and adds an article search through
 * ContentApi, unwrapped into TotalRows of Article. Its own injected Gson and Application are held
 * as gson7 and application and cleared after NewsModel's teardown.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import app.api.ContentApi;
import app.contract.SearchContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends NewsModel implements SearchContract.Model {
    @Inject
    public Gson gson7;
    @Inject
    public Application application;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson7 = null;
        this.application = null;
    }

    @Override
    public Observable<TotalRows<Article>> searchArticles(String title, String search, int sort, int page, String from) {
        // title, search, sort, page and from go to searchArticles unchanged; this call takes no
        // page-size argument.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).searchArticles(title, search, sort, page, from)
                .compose(ResponseTransformer.handleResult());
    }
}
