/*
 * Fetches one page of a dept's articles for a Tangram page and returns it as a JSON string.
 * loadTangramPage reads pageSize, pageNumber and id from params.map, calls DeptApi, unwraps the
 * reply and serialises the TotalRows<Article> with the injected Gson.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.ui.fragment.TangramFragment;
import com.jess.arms.mvp.BaseModel;

import app.api.DeptApi;
import app.contract.TangramContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class TangramModel extends BaseModel implements TangramContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public TangramModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<String> loadTangramPage(TangramFragment.Params params) {
        // parseInt throws NumberFormatException when the value is missing or not a number, before
        // any request is built; for example "20" gives 20.
        int pageSize = Integer.parseInt(params.map.get("pageSize"));
        int pageNumber = Integer.parseInt(params.map.get("pageNumber"));
        // A missing "id" entry is passed on as a null deptId.
        String deptId = params.map.get("id");

        return mRepositoryManager.obtainRetrofitService(DeptApi.class)
                .listDeptArticles(pageSize, pageNumber, deptId)
                .compose(ResponseTransformer.handleResult())
                .map(new Function<TotalRows<Article>, String>() {
                    @Override
                    public String apply(TotalRows<Article> articleTotalRows) throws Exception {
                        // gson must still be set when the reply arrives, because onDestroy clears
                        // it. The TypeToken keeps the generic Article type for serialisation.
                        return gson.toJson(articleTotalRows, new TypeToken<TotalRows<Article>>() {
                        }.getType());
                    }
                });
    }
}
