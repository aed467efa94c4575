package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.DetailAd;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.jess.arms.mvp.BasePresenter;

import app.contract.AdContract;
import f.e0.b.a.f_2;
import f.e0.b.a.g_2;
import f.e0.b.a.i.c.e_2;
import f.e0.b.a.n.t.a;
import f.e0.b.a.n.t.c_2;
import f.g.a.c.e0;
import f.g.a.c.s0;
import f.r.a.d.c.b;
import f.r.a.h.j_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The card list layout comes from LiveProduct.json on refresh. Cards whose request source is
 * "AdList" are then filled by loadData from the current article's ads.
 */
@b
public class ProductPresenter extends BasePresenter<AdContract.Model, AdContract.View2> implements a {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public f.r.a.e.e.c_2 cacheManager;
    @Inject
    public f.r.a.f.g_2 dataService;
    @Inject
    public g_2 contentService;

    @Inject
    public f_2.b adProductSource;

    public c_2 clickSupport = new c_2(this);
    public Article article;

    @Inject
    public ProductPresenter(AdContract.Model model, AdContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The article must be set before anything is loaded, because loadData reads article.objId. The
     * click supports and the recycler view are registered with contentService before onRefresh
     * supplies the layout.
     */
    public void initData(Article article) {
        this.article = article;
        contentService.i0(new SampleClickSupport());
        contentService.g0(clickSupport);
        contentService.q(mRootView.getRecyclerView());
        mRootView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                contentService.I0();
            }
        });
        onRefresh();
    }

    @Override
    public void loadData(final e_2 request,  @NonNull final a.a_2 callback) {
        // Only the "AdList" source is served. Any other value returns without touching callback,
        // so that card gets neither finish nor failure.
        if (request.o.equals("AdList")) {
            //广告列表
            mModel.loadDetailAds(article.objId, request.n, 5)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(rows -> buildAdProducts(rows))
                    .compose(j_2.b(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<f.e0.b.a.m.a>>(errorHandler) {
                        @Override
                        public void onNext( List<f.e0.b.a.m.a> o) {
                            // The converted cards are set on the request before finish() is
                            // called.
                            request.b0(o);
                            callback.finish();
                        }

                        @Override
                        public void onError(Throwable t) {
                            callback.a(false);
                            x.a.b.x("异常:" + t.getMessage());
                        }
                    });
        }
    }

    /**
     * Each ad is copied into an Article typed "DetailAdView" with front page "广告", then serialized
     * by e0.v and parsed into a JSONObject. A failing row stops the loop, but the rows already
     * added are still converted, so the list is cut short instead of the load failing.
     */
    private List buildAdProducts( TotalRows detail) throws Exception {
        JSONArray source = new JSONArray();
        try {
            // Rows that are not DetailAd throw ClassCastException here, which is caught below like
            // any other row failure.
            for (DetailAd ad : (ArrayList<DetailAd>) detail.getRows()) {
                Article article = new Article();
                article.setId(ad.getId());
                article.setTitle(ad.getDataObjName());
                article.setObjId(ad.getDataObjId());
                article.setObjType(ad.getObjType());
                article.setContentType(ad.getDataContentType());
                article.setDataSource(ad.getDataSource());
                article.setPlatformId(ad.getDataPlatformId());
                article.setDeptId(ad.getDataDeptId());
                article.setHeadpic1(ad.getDataHeadpic1());
                article.setState(ad.getState());
                article.setOwnVodPackId(ad.getOwnVodPackId());
                article.setAppOutUrl(ad.getOutUrl());
                article.setLinkType(ad.getLinkType());
                article.setOpenType(ad.getOpenType());
                article.setPrice(ad.getPrice());
                article.setDiscountPrice(ad.getDiscountPrice());
                article.setSmallAppId(ad.getSmallAppId());
                article.setSmallAppUrl(ad.getSmallAppUrl());
                article.setTemplateId(ad.getTemplateId());
                article.setIsSpecial(ad.getIsSpecial());
                article.setSpecialPage(ad.getSpecialPage());

                article.setType("DetailAdView");
                article.setIsJump(ad.getIsJump());
                article.setJumpType(ad.getJumpType());
                article.setFrontPage("广告");

                source.put(new JSONObject(e0.v(article)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contentService.L(source);
    }

    @Override
    public void onDestroy() {
        // contentService.r() has to run before the field is nulled. The null check makes a second
        // onDestroy harmless.
        if (contentService != null) {
            contentService.r();
        }
        adProductSource = null;
        contentService = null;
        clickSupport = null;
        super.onDestroy();
        this.errorHandler = null;
        this.dataService = null;
        this.cacheManager = null;
        this.application = null;
    }

    public void onRefresh() {
        try {
            // A missing or malformed asset is only printed, and contentService.Y is not called.
            String source = s0.p("LiveProduct.json");
            JSONArray items = new JSONArray(source);
            contentService.Y(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
