/*
 * Reads a page of the user's uploaded articles, from the cache first and the network second, and
 * keeps a Room copy of each non-empty network page. A cached Result holds only article ids and a
 * total, under the key "MyUploadArticle" plus the content type, with the page number.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import app.api.LiveVodApi;
import app.contract.UploadArticleContract;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.Result;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.UploadArticle;
import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class IllustratedModel extends BaseModel implements UploadArticleContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;
    @Inject
    public AppDatabase database;

    @Inject
    public IllustratedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * concat subscribes to the network request only after the cache source completes without
     * emitting, for instance when isCacheValid filters out an expired row. firstOrError disposes
     * after the first item, so a valid cache hit never reaches the network. A stream with no item
     * at all ends in NoSuchElementException.
     */
    @Override
    public Single<TotalRows<UploadArticle>> loadUploadArticles(int pageSize, int pageNumber, int contentType) {
        return Observable.concat(database.getResultDao().findByKeyAndPage("MyUploadArticle"+contentType, pageNumber)
                .toObservable()
                .filter(result -> isCacheValid(contentType, result))
                .map(result -> toTotalRows(result)), mRepositoryManager.obtainRetrofitService(LiveVodApi.class)
                .listMyUploadArticles(pageSize, pageNumber, contentType)
                .compose(ResponseTransformer.handleResult())
                .doOnNext(totalRows -> saveRowsToCache(pageNumber, contentType, totalRows)))
                .firstOrError();
    }

    // expired entries are removed so the request falls through to the network
    private boolean isCacheValid(int contentType, Result result) throws Exception {
        // Result.ceche is compared with the current time in milliseconds, so a row counts as
        // expired once that stored value is in the past. The deletion uses only the key, not the
        // page number.
        if (result.ceche + 0L < System.currentTimeMillis()) {
            database.getResultDao().deleteByKey("MyUploadArticle"+contentType);
            return false;
        }
        return true;
    }

    /**
     * Articles are reloaded from UploadArticleDao by the cached ids and copied into a new
     * ArrayList, with the stored total set alongside.
     */
    private TotalRows<UploadArticle> toTotalRows(Result result) throws Exception {
        TotalRows<UploadArticle> totalRows = new TotalRows<>();
        totalRows.setTotal(result.total);
        totalRows.setRows(new ArrayList<>(database.getUploadArticleDao().getUploadArticlesByIds(result.rows)));
        return totalRows;
    }

    /**
     * An empty page is not cached, so the next load for it goes to the network again.
     * runInTransaction writes the Result row and its articles together.
     */
    private void saveRowsToCache(int pageNumber, int contentType, TotalRows totalRows) throws Exception {
        if (totalRows.getRows().size() > 0) {
            database.runInTransaction(() -> buildCache(totalRows, pageNumber, contentType));
        }
    }

    private void buildCache(TotalRows<UploadArticle> totalRows, int pageNumber, int contentType) {
        List<String> articleIds = new ArrayList<>();
        for (UploadArticle article : totalRows.getRows()) {
            articleIds.add(article.id);
        }
        // The key "MyUploadArticle"+contentType must match the one used by findByKey and delete. For
        // example, content type 1 gives "MyUploadArticle1".
        Result cachedResult = new Result(pageNumber, "MyUploadArticle"+contentType, articleIds, totalRows.getTotal().intValue());
        database.getResultDao().insert(cachedResult);
        database.getUploadArticleDao().insertUploadArticles(totalRows.getRows());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
