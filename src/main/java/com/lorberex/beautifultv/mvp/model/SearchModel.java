package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import app.api.ContentApi;
import app.contract.SearchContract;
import f.m.b.e_2;
import f.r.a.d.c.a;
import f.r.a.f.l_2;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Extends NewsModel and adds article search for SearchContract.
 */
@a
public class SearchModel extends NewsModel implements SearchContract.Model {
    @Inject
    public e_2 gson7;
    @Inject
    public Application application;

    @Inject
    public SearchModel(l_2 repositoryManager) {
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
        return a.a(ContentApi.class).searchArticles(title, search, sort, page, from)
                .compose(ResponseTransformer.handleResult());
    }
}
