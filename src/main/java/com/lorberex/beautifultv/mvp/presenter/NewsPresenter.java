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
import f.e0.b.a.f_2;
import f.e0.b.a.g_2;
import f.m.b.e_2;
import f.r.a.d.c.b;
import f.r.a.e.e.c_2;
import f.r.a.h.j_2;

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

@b
public class NewsPresenter extends BasePresenter<ArticleListContract.Model, ArticleListContract.View> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public f.r.a.f.g_2 cacheManager;
    @Inject
    public c_2 appManager;
    @Inject
    public Application application;
    @Inject
    public f_2.b engineBuilder;
    @Inject
    public g_2 tangramAdapter;
    @Inject
    public NewsAsyncLoader asyncLoader;
    @Inject
    public e_2 gson;
    @Inject
    public AppDatabase database;

    public String newsId;

    public String newsType;

    public String pageType;
    public String sortType;
    public String frontPage;
    public NewsTemplate template;

    public int updateCount = 0; // 更新数量

    /**
     * Keeps the template so convertNewsList can compare against it later. Banner and scroll
     * containers become a one-column container holding one cell, of type "11" or "300", that
     * carries the items. Other entries are re-parsed from gson.z output unchanged.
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
                itemObject.put("items", gson.z(tan.getItems()));
                itemArray.put(itemObject);
                object.put("items", itemArray);
                array.put(object);
            } else if (TextUtils.equals(tan.getType(), "container-scroll")) {
                JSONObject object = new JSONObject();
                object.put("type", "container-oneColumn");
                JSONArray itemArray = new JSONArray();
                JSONObject itemObject = new JSONObject();
                itemObject.put("type", "300");
                itemObject.put("items", gson.z(tan.getItems()));
                itemArray.put(itemObject);
                object.put("items", itemArray);
                array.put(object);
            } else {
                array.put(new JSONObject(gson.z(tan)));
            }
        }
        return array;
    }

    /**
     * Only when a template is cached, every incoming article whose id matches any cached article
     * is flagged old and the others raise updateCount. With cached ids A, B and incoming A, C, D
     * the count is 2.
     */
    private JSONArray convertNewsList(ArrayList<NewsWithTangram> newsTemplate) throws Exception {
        JSONArray array = new JSONArray();
        for (NewsWithTangram tan : newsTemplate) {
            if(template != null) {
                // 与已有数据比对，统计新增文章数量
                for (Article art : tan.getItems()) {
                    // The labelled break leaves both inner loops at the first match.
                    bind:
                    for (NewsWithTangram t : template.getData()) {
                        for (Article a : t.getItems()) {
                            if (TextUtils.equals(art.getId(), a.getId())) {
                                art.setOld(true);
                                break bind;
                            }
                        }
                    }
                    // An article already flagged old is not counted.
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
                itemObject.put("items", gson.z(tan.getItems()));
                itemArray.put(itemObject);
                object.put("items", itemArray);
                array.put(object);
            } else if (TextUtils.equals(tan.getType(), "container-scroll")) {
                JSONObject object = new JSONObject();
                object.put("type", "container-oneColumn");
                JSONArray itemArray = new JSONArray();
                JSONObject itemObject = new JSONObject();
                itemObject.put("type", "300");
                itemObject.put("items", gson.z(tan.getItems()));
                itemArray.put(itemObject);
                object.put("items", itemArray);
                array.put(object);
            } else {
                array.put(new JSONObject(gson.z(tan)));
            }
        }
        // The next load compares against this list. With no cached template nothing is counted or
        // stored.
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
     * Reads the stored template for newsId and newsType, so setupNewsList must have set them.
     * Errors go only to x.a.b.c, not to the error handler.
     */
    public void loadTemplate() {
        database.newsTemplateDao().getNewsTemplate(newsId, newsType).toObservable()
                .map(newsTemplate -> buildTemplateArray(newsTemplate))
                .compose(RxSchedulerUtils.bindToViewAsync(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONArray>(errorHandler) {
                    @Override
                    public void onNext(@NonNull JSONArray array) {
                        // onDestroy nulls the adapter, so a late result skips rendering.
                        if (tangramAdapter != null) {
                            tangramAdapter.Y(array);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        x.a.b.c(e);
                    }
                });
    }

    @Inject
    public NewsPresenter(ArticleListContract.Model model, ArticleListContract.View rootView, RxErrorHandler handler,
                         Application application, c_2 iManager, f.r.a.f.g_2 imager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.appManager = iManager;
        this.cacheManager = imager;
    }

    public boolean canRefresh() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cacheManager = null;
        this.appManager = null;
        this.application = null;
        // r() is called on the adapter before the reference is dropped.
        if(tangramAdapter != null){
            tangramAdapter.r();
        }
        this.tangramAdapter = null;
        this.engineBuilder = null;
    }

    public void loadNews(boolean fromNet) {
        // Reset on each load, so the view receives only this load's new-article count.
        updateCount = 0;
        mModel.listTangramNews(fromNet, newsId, newsType, pageType, sortType)
                .map(tans -> convertNewsList(tans))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> onLoadStart(disposable))
                .delay(1200, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onLoadEnd())
                .compose(j_2.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONArray>(errorHandler) {
                    @Override
                    public void onNext(JSONArray array) {
                        if (tangramAdapter != null) {
                            tangramAdapter.Y(array);
                        }
                        // Read after rendering; the map step has already finished counting.
                        mRootView.setUpdateCount(updateCount);
                    }
                });
    }

    /**
     * Stores the query values that loadNews and loadTemplate use, so it must run before them. It
     * also binds the adapter to the view's RecyclerView.
     */
    public void setupNewsList(boolean fromNet, String id, String type, String newsPageType, String newsSortType, String newsFrontPage) {
        this.newsId = id;
        this.newsType = type;
        this.pageType = newsPageType;
        this.sortType = newsSortType;
        this.frontPage = newsFrontPage;
        tangramAdapter.q(mRootView.getRecyclerView());

        mRootView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                tangramAdapter.I0();
            }
        });

        tangramAdapter.g0(new f.e0.b.a.n.t.c_2(asyncLoader, asyncLoader));

        // 绑定点击事件
        tangramAdapter.i0(new SampleClickSupport() {
            @Override
            public void defaultClick(View targetView, @NonNull f.e0.b.a.m.a cell, int eventType) {
                // The anchor view's tag must be an Article. The list scrolls to the first cell of
                // the first card whose first item has the same maoDianId. If that cell is at index
                // 0 or is not found, there is no scroll.
                if (targetView.getId() == R.id.anchor) {
                    // 锚点：滚动到首个锚点 id 相同的卡片
                    Article anchor = (Article) targetView.getTag();
                    Iterator iterator = tangramAdapter.v(null).iterator();
                    while (iterator.hasNext()) {
                        f.e0.b.a.i.c.e_2 base = (f.e0.b.a.i.c.e_2) iterator.next();
                        JSONObject object = base.w.optJSONArray("items").optJSONObject(0);
                        String maoDianId = object.optString("maoDianId");
                        if (TextUtils.equals(anchor.getMaoDianId(), maoDianId)) {
                            List<f.e0.b.a.m.a> list = base.v();
                            if (list.size() > 0) {
                                f.e0.b.a.m.a first = list.get(0);
                                int index = tangramAdapter.E().w().indexOf(first);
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
                        // frontPage is written into the cell data before the default handling. A
                        // JSON failure is ignored, so the click still proceeds.
                        cell.l.put("frontPage", newsFrontPage);
                    } catch (JSONException e) {
                        // do nothing
                    }
                    super.defaultClick(targetView, cell, eventType);
                }
            }
        });
        // This list gets its own pool, holding up to 20 recycled views of view type 0, plus 20
        // cached off-screen item views.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        mRootView.getRecyclerView().setRecycledViewPool(pool);
        pool.setMaxRecycledViews(0, 20);

        mRootView.getRecyclerView().setItemViewCacheSize(20);
        mRootView.getRecyclerView().setDrawingCacheEnabled(true);
        mRootView.getRecyclerView().setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // true loads through the model, passing fromNet as true; false renders the locally stored
        // template.
        if (fromNet) {
            loadNews(true);
        } else {
            loadTemplate();
        }
    }
}
