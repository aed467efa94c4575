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
import f.e0.b.a.g_2;
import f.e0.b.a.i.c.e_2;
import f.r.a.d.c.a;
import f.r.a.h.j_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONObject;

@a
public class SubscribeByMyPresenter extends BasePresenter<SubscribeContract.Model, SubscribeContract.View2> implements f.e0.b.a.n.t.a {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public SubscribeBaseQuickAdapter adapter;

    @Inject
    public g_2 articleConverter;

    /**
     * 1-based page number; advanced after every rendered response, even an empty one, and reset to
     * 1 only by a loading refresh.
     */
    public int page = 1;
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
        if (showLoading) {
            page = 1;
        }

        // Requests 20 rows, but renderList ends load-more when a page has fewer than PAGE_SIZE (6)
        // rows: a page of 15 keeps it open, a page of 5 closes it.
        c.loadSubscribes(20, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIf(showLoading, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingIf(showLoading))
                .compose(j_2.b(d))
                .subscribe(new ErrorHandleSubscriber<TotalRows<Subscribe>>(errorHandler) {
                    @Override
                    public void onNext(TotalRows<Subscribe> subscribes) {
                        // The view is told the list is empty only when total is 0.
                        d.setNewsList(subscribes.getTotal().intValue() == 0);
                        handleSubscribeList(subscribes.getRows(), adapter.getData().size() >= subscribes.getTotal().intValue());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        handleLoadFailure();
                    }
                });

    }

    private void handleLoadFailure() {
        adapter.loadMoreFail();
        // page stays 1 until a response renders, so a failed first load shows the empty view,
        // while a failed later page only marks load-more failed.
        if (page == 1) {
            d.showEmptyView();
        }
    }

    private void showLoadingIf(boolean showLoading, Disposable disposable) throws Exception {
        if (showLoading) {
            d.showLoading();
        }
    }

    private void hideLoadingIf(boolean showLoading) throws Exception {
        if (showLoading) {
            d.hideLoading();
        }
    }


    /**
     * 加载推荐列表
     */
    public void loadRecommendations(e_2 category, @NonNull f.e0.b.a.n.t.a.a_2 callback) {
        // Always fetches the first PAGE_SIZE (6) news items; on error only errorHandler is told
        // and callback gets no call.
        c.loadNews(PAGE_SIZE, 1)
                .compose(RxSchedulerUtils.applySchedulers(d))
                .map(news -> convertArticles(news))
                .subscribe(new ErrorHandleSubscriber<List<f.e0.b.a.m.a>>(errorHandler) {
                    @Override
                    public void onNext(List<f.e0.b.a.m.a> cells) {
                        callback.b(cells);
                    }
                });
    }

    @Override
    public void loadData(e_2 category, @NonNull f.e0.b.a.n.t.a.a_2 callback) {
        // category.o must be non-null; any other category finishes at once without a request.
        if (category.o.equals("精彩推荐")) {
            loadRecommendations(category, callback);
        } else {
            callback.finish();
        }
    }

    private List<f.e0.b.a.m.a> convertArticles(BaseNewsResponse news) throws Exception {
        JSONArray array = new JSONArray();
        // A null list or a failing article is caught here; entries already added are kept, so a
        // null list gives articleConverter.L an empty array.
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

        return articleConverter.L(array);
    }

    private void handleSubscribeList(List<Subscribe> list, boolean noMoreList) {
        boolean isRefresh = page == 1;
        renderList(isRefresh, list, false);
    }

    private void renderList(boolean isRefresh, List<Subscribe> list, boolean noMoreList) {
        int size;
        if (list == null) {
            size = 0;
        } else {
            size = list.size();
        }
        if (isRefresh) {
            // A refresh replaces the data and re-enables load-more that an earlier loadMoreEnd
            // turned off.
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        adapter.loadMoreComplete();
        if (size < PAGE_SIZE) {
            // On the first page the end view is hidden; on later pages it is shown.
            adapter.loadMoreEnd(isRefresh);
        } else {
            if (noMoreList) {
                adapter.loadMoreEnd();
            }
        }
        page++;
    }
}
