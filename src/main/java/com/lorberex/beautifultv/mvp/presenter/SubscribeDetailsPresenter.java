/*
 * Feeds a Tangram page that lists one subscribe's articles, and runs the follow, unfollow and
 * detail requests for that page. loadSubscribeDetail stores subscribeId right away and, once the
 * detail arrives, stores platformId, then calls the view's onRefresh. Tangram's async paging calls
 * loadData, which reads both fields to request 20 articles per page. It turns each response into
 * JSON cell entries and parses them with the injected TangramEngine. Follow, unfollow and detail
 * requests each put the view into a loading state through a begin/end helper pair, and onDestroy
 * destroys the engine and drops the injected references.
 */
package com.lorberex.beautifultv.mvp.presenter;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import app.common.helper.RxSchedulerUtils;
import app.contract.SubscribeArticleContract;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONObject;

@com.jess.arms.di.scope.ActivityScope
public class SubscribeDetailsPresenter extends SatisticsPresenter<SubscribeArticleContract.Model, SubscribeArticleContract.View2> implements AsyncPageLoader {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public TangramBuilder.InnerBuilder dataFactory;
    @Inject
    public TangramEngine dataRepository;
    /**
     * Set from the argument of loadSubscribeDetail before its request starts, and sent as the
     * subscribe id with every article page request.
     */
    public String subscribeId;
    /**
     * Null until the first detail response arrives; loadSubscribeArticles sends it with each page
     * request and copies it onto every article it returns.
     */
    public String platformId;

    @Inject
    public SubscribeDetailsPresenter(SubscribeArticleContract.Model model, SubscribeArticleContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Called by Tangram's async paging with the page number and the card being loaded. Only a card
     * whose load key is getSubscribeArticleListById is served; for any other key nothing is
     * requested and the callback is never invoked.
     */
    @Override
    public void loadData(int page, @NonNull Card pageState, @NonNull AsyncPageLoader.LoadedCallback callback) {
        if (pageState.load.equals("getSubscribeArticleListById")) {
            loadSubscribeArticles(callback, pageState, page, subscribeId, platformId);
        }
    }

    /**
     * Requests the given page with a page size of 20 and answers the callback with the parsed
     * cells and whether more pages remain. nextState is the same Card object as pageState, so
     * hasMore is written onto the card Tangram passed in and read back in onNext.
     */
    private void loadSubscribeArticles(@NonNull AsyncPageLoader.LoadedCallback callback, @NonNull Card pageState, int page, String subscribeId, String platformId) {
        Card nextState = pageState;
        mModel.listSubscribeArticles(subscribeId, platformId,page, 20).compose(RxSchedulerUtils.applySchedulers(mRootView))
                .map(new Function<TotalRows<Article>, List<com.tmall.wireless.tangram.structure.BaseCell>>() {
                    @Override
                    public List<com.tmall.wireless.tangram.structure.BaseCell> apply(TotalRows<Article> articleTotalRows) throws Exception {
                        // Page 1 gets either a type 9 title entry ahead of the articles when rows
                        // exist, or the placeholder below when there are none, so a first page
                        // always yields at least one entry; a later page with no rows yields an
                        // empty list.
                        JSONArray references = new JSONArray();
                        if (articleTotalRows.getRows() != null && articleTotalRows.getRows().size() > 0 && page == 1) {//第一页给个标题
                            references.put(new JSONObject("{\n" +
                                    "        \"title\": \"全部\",\n" +
                                    "        \"type\": \"9\"\n" +
                                    ", \"showTitleDivider\": true" +
                                    "      }"));
                        }
                        if (page == 1) {
                            if (articleTotalRows.getRows() == null || articleTotalRows.getRows().size() <= 0) {
                                // Placeholder entry of type 空布局 with all set to true and the
                                // RecyclerView's current pixel height as its height.
                                JSONObject object = new JSONObject();
                                object.put("type", "空布局");
                                object.put("title", "订阅号暂无数据");
                                object.put("all", true);
                                object.put("height", mRootView.getRecyclerView().getHeight());
                                references.put(object);
                            }
                        }
                        // Each article is stamped with the current platformId, and its topOrder
                        // and hot flag are reset to 0 and false. It is then wrapped as a type 0
                        // entry that carries the Article object itself as data.
                        if (articleTotalRows.getRows() != null) {
                        for (Article a : articleTotalRows.getRows()) {
                            a.setPlatformId(platformId);
                            a.setTopOrder(0);
                            a.setHot(false);
                            JSONObject o = new JSONObject();
                            o.put("type", "0");
                            o.put("data", a);
                            references.put(o);
                        }
                        }
                        // More pages remain while the articles of earlier pages plus the articles
                        // of this page, not counting any header or placeholder, are below the
                        // total. For example, 20 + 20 against a total of 45 gives 40 < 45, so
                        // loading continues.
                        nextState.hasMore = ((page - 1) * 20 + (articleTotalRows.getRows() == null ? 0 : articleTotalRows.getRows().size())) < articleTotalRows.getTotal();
                        // parseComponent turns the JSON entries into Tangram cells; an exception
                        // thrown anywhere in this function, including JSON errors, reaches the
                        // subscriber as onError.
                        return dataRepository.parseComponent(references);
                    }
                }).subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(errorHandler) {
            @Override
            public void onNext(List<com.tmall.wireless.tangram.structure.BaseCell> cells) {
                callback.finish(cells, nextState.hasMore);
            }

            @Override
            public void onError(Throwable t) {
                // super.onError hands the throwable to errorHandler, then fail(true) reports the
                // failed page to Tangram's loader.
                super.onError(t);
                callback.fail(true);
            }
        });
    }

    /**
     * Builds cells the same way as loadSubscribeArticles but from mModel.listArticles and without
     * stamping the articles. Here hasMore compares the cells already on the card plus every entry
     * built for this page against the total.
     */
    private void loadArticles(@NonNull AsyncPageLoader.LoadedCallback callback, @NonNull Card pageState, int page, String subscribeId) {
        Card nextState = pageState;
        mModel.listArticles(20, page, subscribeId).compose(RxSchedulerUtils.applySchedulers(mRootView))
                .map(new Function<TotalRows<Article>, List<com.tmall.wireless.tangram.structure.BaseCell>>() {
                    @Override
                    public List<com.tmall.wireless.tangram.structure.BaseCell> apply(TotalRows<Article> articleTotalRows) throws Exception {
                        JSONArray references = new JSONArray();
                        if (articleTotalRows.getRows() != null && articleTotalRows.getRows().size() > 0 && page == 1) {//第一页给个标题
                            references.put(new JSONObject("{\n" +
                                    "        \"title\": \"全部\",\n" +
                                    "        \"type\": \"9\"\n" +
                                    ", \"showTitleDivider\": true" +
                                    "      }"));
                        }
                        if (page == 1) {
                            if (articleTotalRows.getRows() == null || articleTotalRows.getRows().size() <= 0) {
                                JSONObject object = new JSONObject();
                                object.put("type", "空布局");
                                object.put("title", "订阅号暂无数据");
                                object.put("all", true);
                                object.put("height", mRootView.getRecyclerView().getHeight());
                                references.put(object);
                            }
                        }
                        for (Article a : articleTotalRows.getRows()) {
                            JSONObject o = new JSONObject();
                            o.put("type", "0");
                            o.put("data", a);
                            references.put(o);
                        }
                        nextState.hasMore = (pageState.getCells().size() + references.length()) < articleTotalRows.getTotal();
                        return dataRepository.parseComponent(references);
                    }
                }).subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(errorHandler) {
            @Override
            public void onNext(List<com.tmall.wireless.tangram.structure.BaseCell> cells) {
                callback.finish(cells, nextState.hasMore);
            }
        });
    }

    /**
     * Runs from doOnSubscribe: shows the loading view and passes false to setFollow while the
     * follow request is in flight.
     */
    private void beginFollowRequest(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {//显示进度条
        mRootView.showLoading();
        mRootView.setFollow(Boolean.FALSE);
    }

    /**
     * Runs from doFinally, so it fires after success, error or disposal alike, and hands setFollow
     * true again.
     */
    private void endFollowRequest() throws Exception {//隐藏进度条
        mRootView.hideLoading();
        mRootView.setFollow(Boolean.TRUE);
    }

    /**
     * Same loading and setFollow(false) step as beginFollowRequest, for the detail request.
     */
    private void beginDetailRequest(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {//显示进度条
        mRootView.showLoading();
        mRootView.setFollow(Boolean.FALSE);
    }

    private void endDetailRequest() throws Exception {//隐藏进度条
        mRootView.hideLoading();
        mRootView.setFollow(Boolean.TRUE);
    }

    /**
     * Same loading and setFollow(false) step as beginFollowRequest, for the unfollow request.
     */
    private void beginUnfollowRequest(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {//显示进度条
        mRootView.showLoading();
        mRootView.setFollow(Boolean.FALSE);
    }

    private void endUnfollowRequest() throws Exception {//隐藏进度条
        mRootView.hideLoading();
        mRootView.setFollow(Boolean.TRUE);
    }


    public void follow(String id) {
        // The source is subscribed on io. doOnSubscribe sits between that subscribeOn and
        // subscribeOn(mainThread), so beginFollowRequest runs on the main thread. Results come
        // back on the main thread, and the stream is tied to the view's lifecycle.
        mModel.follow(id)
                .subscribeOn(Schedulers.io())//请求网络         这里去异步请求接口
                .doOnSubscribe(disposable -> beginFollowRequest(disposable))           //这里是显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())//指定在主线程运行
                .observeOn(AndroidSchedulers.mainThread())//运行在主线程
                .doFinally(() -> endFollowRequest())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The server message is always shown, and the success flag becomes the new
                        // subscribe state, so a rejected follow sets it to false.
                        mRootView.showMessage(baseResponse.getMessage());
                        mRootView.setSubscribe(baseResponse.isSuccess());
                    }
                });
    }

    public void loadSubscribeDetail(Subscribe subscribe) {
        // subscribeId changes before the request is made, so any article page loaded while the
        // detail is pending already uses the new id.
        subscribeId = subscribe.getId();
        mModel.getSubscribe(subscribeId)
                .subscribeOn(Schedulers.io())//请求网络         这里去异步请求接口
                .doOnSubscribe(disposable -> beginDetailRequest(disposable))           //这里是显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())//指定在主线程运行
                .observeOn(AndroidSchedulers.mainThread())//运行在主线程
                .doFinally(() -> endDetailRequest())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Subscribe>(errorHandler) {
                    @Override
                    public void onNext(Subscribe articleSubscribe) {
                        // platformId is stored before the view's onRefresh call, so article pages
                        // requested after that call carry the new platform.
                        platformId = articleSubscribe.getPlatformId();
                        mRootView.onRefresh();
                        mRootView.setSubscribe(articleSubscribe);
                    }
                });
    }

    public void unfollow(String id) {
        mModel.cancelFollow(id)
                .subscribeOn(Schedulers.io())//请求网络         这里去异步请求接口
                .doOnSubscribe(disposable -> beginUnfollowRequest(disposable))           //这里是显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())//指定在主线程运行
                .observeOn(AndroidSchedulers.mainThread())//运行在主线程
                .doFinally(() -> endUnfollowRequest())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.showMessage(baseResponse.getMessage());
                        // Only a successful response changes the state, and then always to false;
                        // a failed response just shows its message.
                        if (baseResponse.isSuccess()) {
                            mRootView.setSubscribe(!baseResponse.isSuccess());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The engine is destroyed before its reference is dropped; errorHandler is cleared only
        // after super.onDestroy has run.
        if (dataRepository != null) {
            dataRepository.destroy();
        }
        dataFactory = null;
        dataRepository = null;
        super.onDestroy();
        this.errorHandler = null;
    }
}
