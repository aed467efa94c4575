/*
 * Pages the user's subscriptions into the injected SubscribeBaseQuickAdapter and, as a Tangram
 * AsyncLoader, fills the 精彩推荐 card with news that the injected TangramEngine converts to cells.
 * The page field is shared state: a refresh resets it to 1 and each rendered response increments
 * it, so a later non-refresh call asks for the next page. Subscription requests run on the io
 * scheduler, report on the main thread and are bound to the view lifecycle. Failures go to
 * errorHandler and then put the adapter into its load-more failure state.
 */
package com.lorberex.beautifultv.mvp.presenter;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.SubscribeContract;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class SubscribeByMyPresenter extends BasePresenter<SubscribeContract.Model, SubscribeContract.View2> implements com.tmall.wireless.tangram.support.async.AsyncLoader {
    /**
     * Only field-injected; onDestroy sets it to null.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public SubscribeBaseQuickAdapter adapter;

    @Inject
    public TangramEngine articleConverter;

    /**
     * Next page to request, starting at 1; it is incremented once per rendered response, even an
     * empty one, and left unchanged on failure.
     */
    public int page = 1;
    /**
     * Used both as the recommendation fetch size and as the short-page threshold in renderList,
     * while loadSubscribes asks for 20 rows.
     */
    private static final int PAGE_SIZE = 6;

    @Inject
    public SubscribeByMyPresenter(SubscribeContract.Model model, SubscribeContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 加载我的订阅列表.
     *
     * @param showLoading 是否展示加载框
     */
    public void loadMySubscriptions(boolean showLoading) {
        // showLoading doubles as the refresh flag: only a call that shows loading restarts from
        // page 1.
        if (showLoading) {
            page = 1;
        }

        mModel.loadSubscribes(20, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIf(showLoading, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingIf(showLoading))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TotalRows<Subscribe>>(errorHandler) {
                    @Override
                    public void onNext(TotalRows<Subscribe> subscribes) {
                        // Tells the view whether the server total is zero.
                        mRootView.setNewsList(subscribes.getTotal().intValue() == 0);
                        // Compares the adapter's item count before this page is added with the
                        // total; for example, 20 rows shown and a total of 20 gives true.
                        handleSubscribeList(subscribes.getRows(), adapter.getData().size() >= subscribes.getTotal().intValue());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        handleLoadFailure();
                    }
                });

    }

    /**
     * loadMoreFail puts the adapter's footer into its failed state. page is not advanced, so a
     * retry asks for the same page, and only a failed first page shows the empty view.
     */
    private void handleLoadFailure() {
        adapter.loadMoreFail();
        if (page == 1) {
            mRootView.showEmptyView();
        }
    }

    /**
     * Declared to throw so it fits the Consumer that doOnSubscribe takes; the disposable is not
     * read.
     */
    private void showLoadingIf(boolean showLoading, Disposable disposable) throws Exception {
        if (showLoading) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingIf(boolean showLoading) throws Exception {
        if (showLoading) {
            mRootView.hideLoading();
        }
    }


    /**
     * 加载推荐列表
     */
    public void loadRecommendations(Card category, @NonNull com.tmall.wireless.tangram.support.async.AsyncLoader.LoadedCallback callback) {
        // Always fetches the first PAGE_SIZE (6) news items; on error errorHandler is told
        // and callback is failed so the card leaves its loading state.
        mModel.loadNews(PAGE_SIZE, 1)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .map(news -> convertArticles(news))
                .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(errorHandler) {
                    // The converted cells are handed to Tangram in a single finish call.
                    @Override
                    public void onNext(List<com.tmall.wireless.tangram.structure.BaseCell> cells) {
                        callback.finish(cells);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callback.fail(true);
                    }
                });
    }

    @Override
    public void loadData(Card category, @NonNull com.tmall.wireless.tangram.support.async.AsyncLoader.LoadedCallback callback) {
        // Only a card whose load key is 精彩推荐 gets data; any other card is finished at once with no
        // cells.
        if (category.load.equals("精彩推荐")) {
            loadRecommendations(category, callback);
        } else {
            callback.finish();
        }
    }

    /**
     * Builds one JSON object per article, with type "0" and the Article object itself as data,
     * then lets the engine parse the array into cells; a null article list ends the loop at once
     * and an empty array is parsed.
     */
    private List<com.tmall.wireless.tangram.structure.BaseCell> convertArticles(BaseNewsResponse news) throws Exception {
        JSONArray array = new JSONArray();
        try {
            for (Article article : news.getList()) {
                JSONObject articleJson = new JSONObject();
                articleJson.put("type", "0");
                articleJson.put("data", article);
                array.put(articleJson);
            }
        } catch (Exception e) {
            // articles added before the failure are still converted
        }

        return articleConverter.parseComponent(array);
    }

    private void handleSubscribeList(List<Subscribe> list, boolean noMoreList) {
        // renderList receives false for noMoreList here, so the end of the list is signalled only
        // by a page shorter than PAGE_SIZE.
        boolean isRefresh = page == 1;
        renderList(isRefresh, list, false);
    }

    /**
     * A refresh replaces the data and re-enables load-more; otherwise non-empty rows are appended.
     * For example, a refresh with 4 rows gives 4 < 6, so loadMoreEnd(true) is called with
     * isRefresh passed as the gone flag, while an append of 20 rows only completes load-more and
     * advances page.
     */
    private void renderList(boolean isRefresh, List<Subscribe> list, boolean noMoreList) {
        int size;
        if (list == null) {
            size = 0;
        } else {
            size = list.size();
        }
        if (isRefresh) {
            // A null list is passed straight to setNewData and counts as size 0.
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        adapter.loadMoreComplete();
        if (size < PAGE_SIZE) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            if (noMoreList) {
                adapter.loadMoreEnd();
            }
        }
        page++;
    }
}
