/*
 * Drives a Tangram engine that renders one news list, keyed by newsId, newsType, pageType and
 * sortType. setupNewsList stores the keys, binds the engine to the view's RecyclerView, wires
 * scroll, async card loading and clicks, and tunes view recycling. It then loads from the model
 * (loadNews) or from the stored template in the local database (loadTemplate). Both paths turn
 * NewsWithTangram groups into a Tangram JSON array, rewriting banner and scroll groups into
 * one-column cards with a single cell. loadTemplate keeps the template, so a later loadNews can
 * count articles not yet in it, report that count and replace the template's data.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.NewsTemplate;
import com.lorberex.beautifultv.mvp.model.entity.NewsWithTangram;
import com.lorberex.beautifultv.mvp.model.entity.proxy.NewsAsyncLoader;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.jess.arms.mvp.BasePresenter;

import app.contract.ArticleListContract;
import app.common.helper.RxSchedulerUtils;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@FragmentScope
public class NewsPresenter extends BasePresenter<ArticleListContract.Model, ArticleListContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public com.jess.arms.integration.AppManager cacheManager;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public Application application;
    @Inject
    public TangramBuilder.InnerBuilder engineBuilder;
    /**
     * Engine that owns the card data and views; it is null after onDestroy, which is why the
     * callbacks check it.
     */
    @Inject
    public TangramEngine tangramAdapter;
    @Inject
    public NewsAsyncLoader asyncLoader;
    @Inject
    public Gson gson;
    @Inject
    public AppDatabase database;

    /**
     * Lookup keys set by setupNewsList and read by both load paths; unset until then.
     */
    public String newsId;

    public String newsType;

    public String pageType;
    public String sortType;
    public String frontPage;
    /**
     * Snapshot of the last list shown; null until loadTemplate succeeds, and while it is null no
     * new-article counting happens.
     */
    public NewsTemplate template;

    /**
     * Reset at each loadNews, incremented in convertNewsList and read by the view after the data
     * is set.
     */
    public int updateCount = 0; // 更新数量

    /**
     * Stores the template as a side effect, then maps each group. "container-banner" becomes a
     * container-oneColumn card whose single cell has type "11", and "container-scroll" the same
     * with type "300". Each such cell carries the group's articles as one Gson JSON string under
     * items. Other groups are Gson-serialized and parsed as they are.
     */
    private JSONArray buildTemplateArray(NewsTemplate newsTemplate) throws Exception {
        this.template = newsTemplate;
        JSONArray array = new JSONArray();
        for (NewsWithTangram tan : newsTemplate.getData()) {
            if (TextUtils.equals(tan.getType(), "container-banner")) {
                JSONObject object = new JSONObject();
                object.put("type", "container-oneColumn");
                JSONArray itemArray = new JSONArray();
                JSONObject itemObject = new JSONObject();
                itemObject.put("type", "11");
                itemObject.put("items", gson.toJson(tan.getItems()));
                itemArray.put(itemObject);
                object.put("items", itemArray);
                array.put(object);
            } else if (TextUtils.equals(tan.getType(), "container-scroll")) {
                JSONObject object = new JSONObject();
                object.put("type", "container-oneColumn");
                JSONArray itemArray = new JSONArray();
                JSONObject itemObject = new JSONObject();
                itemObject.put("type", "300");
                itemObject.put("items", gson.toJson(tan.getItems()));
                itemArray.put(itemObject);
                object.put("items", itemArray);
                array.put(object);
            } else {
                array.put(new JSONObject(gson.toJson(tan)));
            }
        }
        return array;
    }

    /**
     * Same mapping as buildTemplateArray, plus counting of new articles when a template exists.
     * Afterwards the template's data becomes this list, so the next refresh compares against it.
     */
    private JSONArray convertNewsList(ArrayList<NewsWithTangram> newsTemplate) throws Exception {
        JSONArray array = new JSONArray();
        for (NewsWithTangram tan : newsTemplate) {
            if(template != null) {
                // 与已有数据比对，统计新增文章数量
                for (Article art : tan.getItems()) {
                    // The labeled break stops at the first article anywhere in the template with
                    // the same id and flags this one as old.
                    bind:
                    for (NewsWithTangram t : template.getData()) {
                        for (Article a : t.getItems()) {
                            if (TextUtils.equals(art.getId(), a.getId())) {
                                art.setOld(true);
                                break bind;
                            }
                        }
                    }
                    // An article counts as new unless it is flagged. Example: the template holds
                    // ids A and B and an incoming group has A and C; A is flagged and C adds 1 to
                    // updateCount.
                    if (!art.isOld()) {
                        updateCount++;
                    }
                }
            }
            if (TextUtils.equals(tan.getType(), "container-banner")) {
                JSONObject object = new JSONObject();
                object.put("type", "container-oneColumn");
                JSONArray itemArray = new JSONArray();
                JSONObject itemObject = new JSONObject();
                itemObject.put("type", "11");
                itemObject.put("items", gson.toJson(tan.getItems()));
                itemArray.put(itemObject);
                object.put("items", itemArray);
                array.put(object);
            } else if (TextUtils.equals(tan.getType(), "container-scroll")) {
                JSONObject object = new JSONObject();
                object.put("type", "container-oneColumn");
                JSONArray itemArray = new JSONArray();
                JSONObject itemObject = new JSONObject();
                itemObject.put("type", "300");
                itemObject.put("items", gson.toJson(tan.getItems()));
                itemArray.put(itemObject);
                object.put("items", itemArray);
                array.put(object);
            } else {
                array.put(new JSONObject(gson.toJson(tan)));
            }
        }
        if (template != null) {
            template.setData(newsTemplate);
        }
        return array;
    }

    private void onLoadStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onLoadEnd() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Reads the stored template for newsId and newsType and gives the converted array to the
     * engine.
     */
    public void loadTemplate() {
        database.getNewsTemplateDao().findByIdAndPageId(newsId, newsType).toObservable()
                .map(newsTemplate -> buildTemplateArray(newsTemplate))
                .compose(RxSchedulerUtils.bindToViewAsync(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONArray>(errorHandler) {
                    @Override
                    public void onNext(@NonNull JSONArray array) {
                        if (tangramAdapter != null) {
                            tangramAdapter.setData(array);
                        }
                    }

                    // Errors here are only logged; super is skipped, so the shared error handler
                    // is not called.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        timber.log.Timber.e(e);
                    }
                });
    }

    @Inject
    public NewsPresenter(ArticleListContract.Model model, ArticleListContract.View2 rootView, RxErrorHandler handler,
                         Application application, ImageLoader iManager, com.jess.arms.integration.AppManager imager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = iManager;
        this.cacheManager = imager;
    }

    /**
     * Always allows refresh; no state is consulted.
     */
    public boolean canRefresh() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cacheManager = null;
        this.imageLoader = null;
        this.application = null;
        // The engine is destroyed before its reference is dropped; asyncLoader, gson and database
        // are kept.
        if(tangramAdapter != null){
            tangramAdapter.destroy();
        }
        this.tangramAdapter = null;
        this.engineBuilder = null;
    }

    /**
     * updateCount restarts at 0 so the reported value covers only this load.
     */
    public void loadNews(boolean fromNet) {
        updateCount = 0;
        // subscribeOn(io) moves the model request off the main thread, and the later
        // subscribeOn(main) runs showLoading on the main thread. delay holds each result 1200 ms
        // before observeOn(main) delivers it, so loading stays visible at least that long after
        // data arrives. doFinally hides it on completion, error or disposal.
        mModel.listTangramNews(fromNet, newsId, newsType, pageType, sortType)
                .map(tans -> convertNewsList(tans))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> onLoadStart(disposable))
                .delay(1200, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onLoadEnd())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONArray>(errorHandler) {
                    @Override
                    public void onNext(JSONArray array) {
                        if (tangramAdapter != null) {
                            tangramAdapter.setData(array);
                        }
                        // updateCount stays 0 when no template was loaded first.
                        mRootView.setUpdateCount(updateCount);
                    }
                });
    }

    /**
     * Requires the injected engine and the view's RecyclerView. Each call adds another scroll
     * listener and click support.
     */
    public void setupNewsList(boolean fromNet, String id, String type, String newsPageType, String newsSortType, String newsFrontPage) {
        this.newsId = id;
        this.newsType = type;
        this.pageType = newsPageType;
        this.sortType = newsSortType;
        this.frontPage = newsFrontPage;
        tangramAdapter.bindView(mRootView.getRecyclerView());

        mRootView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                tangramAdapter.onScrolled();
            }
        });

        // asyncLoader fills both loader roles of CardLoadSupport.
        tangramAdapter.addCardLoadSupport(new com.tmall.wireless.tangram.support.async.CardLoadSupport(asyncLoader, asyncLoader));

        // 绑定点击事件
        tangramAdapter.addSimpleClickSupport(new SampleClickSupport() {
            @Override
            public void defaultClick(View targetView, @NonNull com.tmall.wireless.tangram.structure.BaseCell cell, int eventType) {
                // Anchor clicks scroll the list; all other clicks go to the default handling with
                // frontPage added.
                if (targetView.getId() == R.id.anchor) {
                    // 锚点：滚动到首个锚点 id 相同的卡片
                    Article anchor = (Article) targetView.getTag();
                    Iterator iterator = tangramAdapter.findGroups(null).iterator();
                    while (iterator.hasNext()) {
                        com.tmall.wireless.tangram.dataparser.concrete.Card base = (com.tmall.wireless.tangram.dataparser.concrete.Card) iterator.next();
                        // Only the first entry of a card's items array is checked; cards without
                        // one are skipped.
                        JSONArray items = base.extras.optJSONArray("items");
                        JSONObject object = items != null ? items.optJSONObject(0) : null;
                        if (object == null) {
                            continue;
                        }
                        String maoDianId = object.optString("maoDianId");
                        if (TextUtils.equals(anchor.getMaoDianId(), maoDianId)) {
                            List<com.tmall.wireless.tangram.structure.BaseCell> list = base.getCells();
                            if (list.size() > 0) {
                                com.tmall.wireless.tangram.structure.BaseCell first = list.get(0);
                                int index = tangramAdapter.getGroupBasicAdapter().getComponents().indexOf(first);
                                // Index 0 is already the top and -1 means the cell was not found,
                                // so both skip scrolling. The loop stops at the first matching
                                // card either way.
                                if (index > 0) {
                                    LinearLayoutManager manager = (LinearLayoutManager) mRootView.getRecyclerView().getLayoutManager();
                                    if (manager != null) {
                                        manager.scrollToPositionWithOffset(index, 0);
                                    }
                                }
                            }
                            break;
                        }
                    }
                } else {
                    try {
                        // frontPage from setupNewsList is added to the cell's extras so the
                        // default click handling receives it; if put fails, the click still
                        // proceeds.
                        cell.extras.put("frontPage", newsFrontPage);
                    } catch (JSONException e) {
                        // do nothing
                    }
                    super.defaultClick(targetView, cell, eventType);
                }
            }
        });
        // A fresh pool holds up to 20 recycled views of view type 0 only, with 20 more kept in the
        // item view cache.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        mRootView.getRecyclerView().setRecycledViewPool(pool);
        pool.setMaxRecycledViews(0, 20);

        mRootView.getRecyclerView().setItemViewCacheSize(20);
        mRootView.getRecyclerView().setDrawingCacheEnabled(true);
        mRootView.getRecyclerView().setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // fromNet picks the network list; otherwise the stored template is shown.
        if (fromNet) {
            loadNews(true);
        } else {
            loadTemplate();
        }
    }
}
