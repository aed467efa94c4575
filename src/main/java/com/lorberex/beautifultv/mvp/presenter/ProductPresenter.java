/*
 * Fragment-scoped presenter that drives a Tangram engine over the view's RecyclerView. initData
 * stores the article, registers click support and an asynchronous card loader that points back to
 * this presenter, and binds the engine. It then forwards scroll events and loads the page layout
 * from the asset LiveProduct.json. Cards whose load key is "AdList" then reach loadData. loadData
 * fetches ads for the stored article and converts each one into a Tangram cell. initData must run
 * before any card loads, because loadData reads the article it stores.
 */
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
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONObject;

@FragmentScope
public class ProductPresenter extends BasePresenter<AdContract.Model, AdContract.View2> implements AsyncLoader {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public com.jess.arms.http.imageloader.ImageLoader cacheManager;
    @Inject
    public com.jess.arms.integration.AppManager dataService;
    @Inject
    public TangramEngine contentService;

    @Inject
    public TangramBuilder.InnerBuilder adProductSource;

    /**
     * Despite its name, this is a CardLoadSupport wrapping this presenter as the AsyncLoader.
     * Cards that need asynchronous data are routed to loadData through it. It is created with the
     * presenter but only takes effect once initData registers it.
     */
    public CardLoadSupport clickSupport = new CardLoadSupport(this);
    /**
     * Set by initData. loadData uses its objId, so a load before initData would throw on a null
     * article.
     */
    public Article article;

    @Inject
    public ProductPresenter(AdContract.Model model, AdContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Both supports are added to the engine before it is bound to the view, and the first data is
     * set last, through onRefresh.
     */
    public void initData(Article article) {
        this.article = article;
        contentService.addSimpleClickSupport(new SampleClickSupport());
        contentService.addCardLoadSupport(clickSupport);
        contentService.bindView(mRootView.getRecyclerView());
        // Every scroll of the bound list is passed on to the engine's onScrolled, so the engine
        // follows the list's scroll position.
        mRootView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                contentService.onScrolled();
            }
        });
        // Loads the asset layout so that the cards, including any "AdList" card, exist in the
        // engine.
        onRefresh();
    }

    @Override
    public void loadData(final Card request,  @NonNull final AsyncLoader.LoadedCallback callback) {
        // Only the "AdList" key is handled: it requests page request.page with five ads per page.
        // For any other key the callback is never called.
        if (request.load.equals("AdList")) {
            //广告列表
            mModel.loadDetailAds(article.objId, request.page, 5)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(rows -> buildAdProducts(rows))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(errorHandler) {
                        // The parsed cells replace the card's contents, the card is redrawn, and
                        // the loader is told the load finished.
                        @Override
                        public void onNext( List<com.tmall.wireless.tangram.structure.BaseCell> o) {
                            request.setCells(o);
                            request.notifyDataChange();
                            callback.finish();
                        }

                        // super.onError is not called, so this failure bypasses the
                        // RxErrorHandler. It only marks the load as failed and logs the message.
                        @Override
                        public void onError(Throwable t) {
                            callback.fail(false);
                            timber.log.Timber.d("异常:" + t.getMessage());
                        }
                    });
        }
    }

    /**
     * Copies each DetailAd into an Article, serializes it with Gson, and collects the resulting
     * JSON objects for the engine to parse into cells. Three ads become three JSON objects and
     * then three cells. The cast assumes the rows are DetailAd objects.
     */
    private List<com.tmall.wireless.tangram.structure.BaseCell> buildAdProducts( TotalRows detail) throws Exception {
        JSONArray source = new JSONArray();
        try {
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

                // The "DetailAdView" type selects which registered cell renders each item. The
                // front page is fixed to "广告".
                article.setType("DetailAdView");
                article.setIsJump(ad.getIsJump());
                article.setJumpType(ad.getJumpType());
                article.setFrontPage("广告");

                source.put(new JSONObject(GsonUtils.toJson(article)));
            }
        } catch (Exception e) {
            // Any exception during the conversion is only printed. The objects already added are
            // still parsed, so a failure on the third ad still yields two cells.
            e.printStackTrace();
        }
        return contentService.parseComponent(source);
    }

    /**
     * The engine is destroyed before its reference is dropped. The null check keeps a second
     * onDestroy from calling destroy on a cleared engine.
     */
    @Override
    public void onDestroy() {
        if (contentService != null) {
            contentService.destroy();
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

    /**
     * Replaces the engine's data with the JSON array read from the asset. If reading or parsing
     * fails, the stack trace is printed and the engine keeps its previous data.
     */
    public void onRefresh() {
        try {
            String source = ResourceUtils.readAssets2String("LiveProduct.json");
            JSONArray items = new JSONArray(source);
            contentService.setData(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
