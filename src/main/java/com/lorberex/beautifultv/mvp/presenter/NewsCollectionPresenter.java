/*
 * Pages the user's collected items into the injected checkbox adapter, 20 rows per request.
 * Loading and deleting both feed subscribeCollections. It adds each response's row count to
 * loadedCount, compares that with the server total and hands the rows to onDataLoaded.
 * onDataLoaded toggles the empty view, replaces or appends data, settles load-more and advances
 * page. Failures mark load-more as failed and show a message.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.entity.ItemCollection;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.ui.adapter.CollectionCheckboxAdapter;
import com.jess.arms.mvp.BasePresenter;

import app.contract.CollectionContract;
import app.common.helper.RxSchedulerUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NewsCollectionPresenter extends BasePresenter<CollectionContract.Model, CollectionContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager cacheManager;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public Application application;
    @Inject
    public Gson gson;
    @Inject
    public CollectionCheckboxAdapter adapter;

    //当前页
    public int page = 1;

    //当前加载数据数量（用来检测是否获取完）
    public int loadedCount = 0;

    /**
     * Marks the pending load-more as failed; the text shown to the user is fixed.
     */
    private void onLoadFailed(String message) {
        adapter.loadMoreFail();
        mRootView.showMessage("加载失败");
    }

    /**
     * Runs in flatMap after a delete succeeds; resetting paging makes the page-1 reply replace the
     * adapter contents.
     */
    private ObservableSource<TotalRows<ItemCollection>> reloadAfterDelete(Integer integer) throws Exception {
        mRootView.showMessage("删除成功");
        page = 1;
        loadedCount = 0;
        return mModel.loadCollections(1, 20);
    }

    /**
     * Shows the empty view only when page 1 comes back empty. Fewer than 6 rows ends load-more at
     * once; otherwise it ends only when loadedAll is true. Example: a total of 45 arrives as 20,
     * 20 and 5 rows, so loadedCount reaches 45 on the third page and its 5 rows take the short
     * branch.
     */
    private void onDataLoaded(boolean reSetAdapter, List<ItemCollection> rows, boolean loadedAll) {
        int count = (rows == null) ? 0 : rows.size();
        if (page == 1 && count == 0) {
            mRootView.showEmptyView();
        } else {
            mRootView.hideEmptyView();
        }
        if (reSetAdapter) {
            adapter.setNewData(rows);
            adapter.setEnableLoadMore(true);
        } else if (count > 0) {
            adapter.addData(rows);
        }

        if (count < 6) {
            adapter.loadMoreComplete();
            adapter.loadMoreEnd(reSetAdapter);
        } else {
            adapter.loadMoreComplete();
            if (loadedAll) {
                adapter.loadMoreEnd();
            }
        }
        page++;
    }

    /**
     * Page 1 (first load, refresh or post-delete reload) replaces the data; later pages append.
     */
    private void onRowsReceived(List<ItemCollection> rows, boolean loadedAll) {
        onDataLoaded(page == 1, rows, loadedAll);

    }

    /**
     * Passing true restarts at page 1; false requests the page onDataLoaded last advanced to.
     */
    public void loadCollections(boolean reSetAdapter) {
        if (reSetAdapter) {
            page = 1;
            loadedCount = 0;
        }
        Observable<TotalRows<ItemCollection>> observable = mModel.loadCollections(page, 20);
        subscribeCollections(observable);
    }

    public void subscribeCollections(Observable<TotalRows<ItemCollection>> observable) {
        observable.compose(RxSchedulerUtils.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<ItemCollection>>(errorHandler) {
                    @Override
                    public void onNext(TotalRows<ItemCollection> data) {
                        loadedCount += data.getRows().size();
                        onRowsReceived(data.getRows(), loadedCount >= data.getTotal());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onLoadFailed("加载失败");
                    }
                });
    }

    /**
     * Ignores an empty call; otherwise sends the items through addToCollection, then reloads page
     * 1 through the normal handling.
     */
    public void deleteCollections(ItemCollection... item) {
        if(item.length > 0) {
            subscribeCollections(mModel.addToCollection(item)
                            .flatMap(integer -> reloadAfterDelete(integer)));
        }
    }

    @Inject
    public NewsCollectionPresenter(CollectionContract.Model model, CollectionContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Drops injected references after base teardown, so the loading methods must not run
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cacheManager = null;
        this.imageLoader = null;
        this.application = null;
        this.gson = null;
        this.adapter = null;
    }
}
