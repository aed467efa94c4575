/*
 * Backs the followed-depts list, with follow and unfollow calls and a local cache of followed
 * depts. listFollowedSubscribes fetches a page from DeptApi, filtered by city or not.
 * saveSubscribes writes that page into AppDatabase's SubscribeDao, tagged isTab 1 for city-only or
 * 0 otherwise. Because saveSubscribes ends by throwing, onErrorResumeNext switches to
 * loadCachedRows, which reads the same page from the cache, and a failed request takes the same
 * path. The flow matches the one in SubscribeCategoryModel.
 */
package com.lorberex.beautifultv.mvp.model;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.jess.arms.mvp.BaseModel;

import app.api.DeptApi;
import app.contract.SubscribeFollowContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class SubscribeModel extends BaseModel implements SubscribeFollowContract.Model {
    @Inject
    public AppDatabase database;

    @Inject
    public SubscribeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TotalRows<Subscribe>> listFollowedSubscribes(boolean onlyMyCity, int pageSize, int pageNumber) {
        // Only the choice of endpoint depends on onlyMyCity; the transform, the save and the cache
        // fallback are the same for both.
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
    public Observable<BaseResponse> cancelFollow(String deptId) {
        // Unsubscribes from the dept; handleResultNoData is used because no payload is expected.
        return mRepositoryManager.obtainRetrofitService(DeptApi.class)
                .unsubscribeDept(deptId)
                .compose(ResponseTransformer.handleResultNoData());
    }

    @Override
    public Observable<BaseResponse> follow(String deptId) {
        // Subscribes to the dept, the counterpart of cancelFollow.
        return mRepositoryManager.obtainRetrofitService(DeptApi.class)
                .subscribeDept(deptId)
                .compose(ResponseTransformer.handleResultNoData());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * On page 1, cached rows with this isTab value are deleted first, also when the page is empty,
     * so the cache read gives no rows the server no longer lists.
     */
    private void saveSubscribes(int pageNumber, boolean onlyMyCity, TotalRows totalRows) throws Exception {
        if (pageNumber == 1) {
            database.getSubscribeDao().deleteSubscribesByTab(onlyMyCity ? 1 : 0);
        }
        if (totalRows.getRows() != null && totalRows.getRows().size() > 0) {

            // The cast needs getRows to return an ArrayList; if the cast fails, the cache read
            // below still runs.
            ArrayList<Subscribe> subscribes = (ArrayList<Subscribe>) totalRows.getRows();
            // Rows stamped within the same millisecond share one sort value.
            for (Subscribe subscribe :
                    subscribes) {
                // 缓存之前顺序存一下
                subscribe.setSort(System.currentTimeMillis());
                // deleteSubscribesByTab matches on this same value.
                subscribe.setIsTab(onlyMyCity ? 1 : 0);
            }
            database.getSubscribeDao().insertSubscribes(totalRows.getRows());
        }
        // always ends in an error so the rows are read back from the cache
        throw new Exception();
    }

    /**
     * The offset is (pageNumber - 1) * pageSize, for example page 2 with size 10 starts at row 10.
     * The throwable is ignored.
     */
    private ObservableSource loadCachedRows(boolean onlyMyCity, int pageSize, int pageNumber, Throwable throwable) throws Exception {
        return database.getSubscribeDao()
                .getSubscribes(onlyMyCity, pageSize, (pageNumber - 1) * pageSize)
                .toObservable()
                .flatMap(subscribes -> {
                    TotalRows totalRows = new TotalRows();
                    // Cached pages always report a total of 0, and their rows are copied into a
                    // new ArrayList.
                    totalRows.setTotal(0);
                    totalRows.setRows(new ArrayList<>(subscribes));
                    return Observable.just(totalRows);
                });
    }
}
