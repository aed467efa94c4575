/*
 * Backs a dept subscription list. It lists depts by type and the chip categories, subscribes and
 * unsubscribes, and lists followed depts through a local cache. listFollowedSubscribes fetches
 * from the city endpoint or the general endpoint and writes the page into AppDatabase's
 * SubscribeDao in saveSubscribes. It then reads the same page back from that cache in
 * loadCachedRows, which also serves the page when the network call fails. The isTab column keeps
 * city-only rows and other rows apart in one table.
 */
package com.lorberex.beautifultv.mvp.model;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.SubChipEntity;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BaseModel;

import app.api.DeptApi;
import app.contract.SubscribeListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SubscribeCategoryModel extends BaseModel implements SubscribeListContract.Model {
    @Inject
    public AppDatabase database;

    @Inject
    public SubscribeCategoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TotalRows<Subscribe>> listSubscribes(int pageSize, int pageNumber, String typeId) {
        // Both trailing filters are sent as the literal "ID_EMPTY".
        return mRepositoryManager.obtainRetrofitService(DeptApi.class)
                .listQuotePositions(pageSize, pageNumber, typeId, "ID_EMPTY", "ID_EMPTY")
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * Despite its name, cancelFollow subscribes (SubscribeCategoryPresenter.followCategory calls
     * it); deleteSubscribe unsubscribes.
     */
    @Override
    public Observable<BaseResponse> cancelFollow(String deptId) {
        return mRepositoryManager.obtainRetrofitService(DeptApi.class)
                .subscribeDept(deptId)
                .compose(ResponseTransformer.handleResultNoData());
    }

    @Override
    public Observable<List<SubChipEntity>> getChipList() {
        return mRepositoryManager.obtainRetrofitService(DeptApi.class)
                .listMatrixNumberTypes()
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<TotalRows<Subscribe>> listFollowedSubscribes(boolean onlyMyCity, int pageSize, int pageNumber) {
        // The ternary only picks which Retrofit call to build, and the city variant gets a null
        // third argument. An error from the request, the transformer or saveSubscribes reaches
        // onErrorResumeNext, which replaces it with the cached page.
        return (onlyMyCity ? mRepositoryManager.obtainRetrofitService(DeptApi.class)
                .listDeptsByCity(pageSize,pageNumber,null) :
                mRepositoryManager.obtainRetrofitService(DeptApi.class)
                        .listDepts(pageSize,pageNumber))
                .compose(ResponseTransformer.handleResult())
                .doOnNext(totalRows ->
                        saveSubscribes(pageNumber, onlyMyCity, totalRows))
                .onErrorResumeNext((io.reactivex.functions.Function<Throwable, ObservableSource<TotalRows<Subscribe>>>) throwable -> loadCachedRows(onlyMyCity, pageSize, pageNumber, throwable));
    }

    @Override
    public Observable<BaseResponse> deleteSubscribe(String deptId) {
        return mRepositoryManager.obtainRetrofitService(DeptApi.class)
                .unsubscribeDept(deptId)
                .compose(ResponseTransformer.handleResultNoData());
    }

    /**
     * On page 1, cached rows with the same isTab flag (1 for city-only, 0 otherwise) are deleted
     * before the insert, also when the page is empty; later pages are added on top.
     */
    private void saveSubscribes(int pageNumber, boolean onlyMyCity, TotalRows totalRows) throws Exception {
        if (pageNumber == 1) {
            database.getSubscribeDao().deleteSubscribesByTab(onlyMyCity ? 1 : 0);
        }
        if (totalRows.getRows() != null && totalRows.getRows().size() > 0) {

            // The cast needs getRows to return an ArrayList; a ClassCastException thrown here also
            // leads to the cache read.
            ArrayList<Subscribe> subscribes = (ArrayList<Subscribe>) totalRows.getRows();
            // Stamps each row just before the insert, so rows stamped within the same millisecond
            // share one sort value.
            for (Subscribe subscribe :
                    subscribes) {
                // 缓存之前顺序存一下
                subscribe.setSort(System.currentTimeMillis());
                // deleteSubscribesByTab matches on this same value when page 1 clears the cache.
                subscribe.setIsTab(onlyMyCity ? 1 : 0);
            }
            database.getSubscribeDao().insertSubscribes(totalRows.getRows());
        }
        // always ends in an error so the rows are read back from the cache
        throw new Exception();
    }

    private ObservableSource loadCachedRows(boolean onlyMyCity, int pageSize, int pageNumber, Throwable throwable) throws Exception {
        // The offset skips whole earlier pages: page 3 with size 20 reads from row 40. The
        // throwable is not used.
        return database.getSubscribeDao()
                .getSubscribes(onlyMyCity, pageSize, (pageNumber - 1) * pageSize)
                .toObservable()
                .flatMap(subscribes -> {
                    TotalRows totalRows = new TotalRows();
                    // Cached pages always report a total of 0, and the rows are copied into a new
                    // ArrayList.
                    totalRows.setTotal(0);
                    totalRows.setRows(new ArrayList<>(subscribes));
                    return Observable.just(totalRows);
                });
    }
}
