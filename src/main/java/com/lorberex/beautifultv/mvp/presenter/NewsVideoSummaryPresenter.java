/*
 * Feeds related-article cards to a Tangram list as its AsyncLoader and loads related pages and
 * subscription info for the view. When a card whose load key is "相关推荐" asks for data, it requests
 * the first page of related news and turns it into a header cell plus one RelatedRecommendView
 * cell per article. Both related requests use the same fixed id string. loadRelatePage fetches
 * larger pages of 20 and passes the page number back so the view can place them. Results arrive on
 * the main thread, and errors go through the injected error handler.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.jess.arms.mvp.BasePresenter;

import app.common.helper.RxSchedulerUtils;
import app.contract.BroadcastRelateContract;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONObject;

@FragmentScope
public class NewsVideoSummaryPresenter
        extends BasePresenter<BroadcastRelateContract.Model, BroadcastRelateContract.View2>
        implements AsyncLoader {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader cacheManager;
    @Inject
    public AppManager dataCache;
    /**
     * Parses the built JSON into cells for the async card.
     */
    @Inject
    public com.tmall.wireless.tangram.TangramEngine tangramEngine;
    public Article article;

    @Inject
    public NewsVideoSummaryPresenter(BroadcastRelateContract.Model model, BroadcastRelateContract.View2 rootView, Article article) {
        super(model, rootView);
        this.article = article;
    }

    /**
     * Page size of the async related card; it also decides whether the header shows a "more" link.
     */
    private int pageSize = 5;

    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> requestRelated() {
        return mModel.listRelateNews("b923480d81f547d380c6a305230d4547", 1, pageSize, null)
                .map(this::buildRelatedCards);
    }

    /**
     * An empty or null list yields an empty array and so no cells. Otherwise the header comes
     * first, followed by one cell per article with the article object itself under "data".
     */
    private List buildRelatedCards(BaseNewsResponse items) throws Exception {
        JSONArray data = new JSONArray();
        if (items.getList() != null && items.getList().size() > 0) {
            data.put(new JSONObject("{\n" +
                    "        \"title\": \"相关推荐\",\n" +
                    "        \"id\": \"相关推荐ID\",\n" +
                    (items.getTotal() > pageSize ? "\"more\": \"全部\",\n" : "") +
                    "        \"moreColor\": \"#fa5614\",\n" +
                    "        \"type\": \"剧集标题\"\n" +
                    ", \"showTitleDivider\": true" +
                    "      }"));
            for (Article item : items.getList()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "RelatedRecommendView");

                jsonObject.put("data", item);
                data.put(jsonObject);
            }
        }
        return tangramEngine.parseComponent(data);
    }

    /**
     * The view gets the list, the total and the requested page; after the default handling, a
     * failure is logged and the view is told this load-more failed.
     */
    public void loadRelatePage(final int page) {
        mModel.listRelateNews("b923480d81f547d380c6a305230d4547", page, 20, null)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseNewsResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseNewsResponse items) {
                        mRootView.setRelateAdapterData(items.getList(), items.getTotal(), page);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        timber.log.Timber.d("异常:" + t.getMessage());
                        mRootView.loadMoreFaiRelate();
                    }
                });
    }

    /**
     * 获取订阅信息
     */
    public void loadSubscribe(String bus) {
        mModel.getSubscribe(bus)
                .subscribeOn(Schedulers.io())//触发subscribe在io线程
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//触发Observer在主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Subscribe>(mErrorHandler) {
                    @Override
                    public void onNext(Subscribe subscribe) {
                        mRootView.setSubscribe(subscribe);
                    }
                });
    }

    /**
     * section.load must be non-null because equals is called on it. Cards with any other load key
     * finish at once with no cells, and a failed related request reports failure to the callback.
     */
    @Override
    public void loadData(Card section, @NonNull AsyncLoader.LoadedCallback callback) {
        if (section.load.equals("相关推荐")) {
            requestRelated()
                    .compose(RxSchedulerUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(mErrorHandler) {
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
        } else {
            callback.finish();
        }
    }

    /**
     * Drops the injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.dataCache = null;
        this.cacheManager = null;
        this.application = null;
    }
}
