/*
 * Drives a search screen with two sources: search history kept in the app database, and paged
 * remote article results shown as Tangram cards. Typed text goes into searchSubject, which
 * debounces it before queryLocal counts and lists matching history rows and hands them to the
 * view; deleteLocal and clearLocal remove rows and update the view only after the database reports
 * success. The shared keyword field ties the parts together: setKeyword or searchKeyword sets it,
 * and loadLocalMore, the remote query in loadData, the saved history entry and the analytics event
 * all read it. loadData is a card's page-loading hook and reports to its callback in each outcome
 * it handles.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.SearchItem;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.config.AppConstants;
import app.contract.SearchContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alibaba.android.vlayout.Range;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;
import lib.util.core.time.DateUtils2;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Model and view come in through the SatisticsPresenter constructor and are used as mModel and
 * mRootView.
 */
@ActivityScope
public class SearchPresenter extends SatisticsPresenter<SearchContract.Model, SearchContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader repository;
    /**
     * Tangram engine that owns the group adapter holding the result cards and turns the JSON built
     * in buildResultList into cells.
     */
    @Inject
    public TangramEngine converter;
    @Inject
    public AppManager cacheManager;

    /**
     * Input stream for typed text; only a value followed by 500 ms with no newer one reaches
     * queryLocal, so fast typing runs one history query instead of one per keystroke.
     */
    public final PublishSubject<String> searchSubject = PublishSubject.create();
    /**
     * Current search text, shared by the history queries, the remote search, the saved history
     * entry and the analytics event; starts empty, not null.
     */
    public String keyword = "";
    /**
     * Set from AppDatabase.getInstance in the constructor, not injected.
     */
    public AppDatabase database;


    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View2 rootView, Application app, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.application = app;
        this.database = AppDatabase.getInstance(app);
        this.errorHandler = rxErrorHandler;

        // Subscribed once in the constructor and ended with the view's lifecycle.
        searchSubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(rxErrorHandler) {
                    @Override
                    public void onNext(String key) {
                        // Passes the typed text as key but leaves keyword untouched, so
                        // loadLocalMore still uses the last value set by setKeyword or
                        // searchKeyword.
                        queryLocal(key, false);
                    }
                });
    }

    /**
     * Deletes the given history rows and, once the DAO succeeds, tells the view to drop the row at
     * position; position is passed through as given, so it has to match the items.
     */
    public void deleteLocal(final int position, SearchItem... items) {
        database.getSearchItemDao().deleteItems(items)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SingleObserver<Integer>() {

                    // Nothing is kept here; the lifecycle binding above ends the call along with
                    // the view.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Integer value) {
                        mRootView.deleteLocalSearch(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view is not told, so the row stays on screen.
                        errorHandler.getHandlerFactory().handleError(e);
                    }
                });
    }

    /**
     * Same flow as deleteLocal for a whole list; the view's clear callback runs only after the DAO
     * succeeds.
     */
    public void clearLocal(List<SearchItem> items) {
        database.getSearchItemDao().deleteList(items)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SingleObserver<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Integer value) {
                        mRootView.localSearchClear();
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorHandler.getHandlerFactory().handleError(e);
                    }
                });
    }

    public void loadLocalHistory() {
        // An empty key; which rows it matches is left to the DAO queries.
        queryLocal("", false);
    }

    /**
     * Only stores the text; nothing is queried until loadData or loadLocalMore runs.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Unlike the debounced path, this also sets keyword and queries the history at once.
     */
    public void searchKeyword(String key) {
        keyword = key;
        queryLocal(key, false);
    }


    /**
     * Zips two counts and a row list into one TotalRows for the view; the total comes from
     * countMatchingTitle(key) only, and the list is capped at 10 rows for a first page or
     * unbounded when nextPage is true. The chain is a Maybe, so if any source completes without a
     * value the zip completes empty, onComplete does nothing, and the view keeps its old list.
     */
    private void queryLocal(String key, boolean nextPage) {
        int limit = nextPage ? Integer.MAX_VALUE : 10;
        database.getSearchItemDao().countByTitle(keyword)
                .zipWith(database.getSearchItemDao().countMatchingTitle(key), new BiFunction<Integer, Integer, TotalRows>() {
                    @Override
                    public TotalRows apply(Integer integer, Integer integer2) throws Exception {
                        TotalRows rows = new TotalRows();
                        rows.setTotal(integer2);
                        return rows;
                    }
                })
                .zipWith(database.getSearchItemDao().findByTitle(key, limit), new BiFunction<TotalRows, List<SearchItem>, TotalRows<SearchItem>>() {
                    @Override
                    public TotalRows<SearchItem> apply(TotalRows rows, List<SearchItem> items) throws Exception {
                        rows.setRows(new ArrayList<>(items));
                        return rows;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MaybeObserver<TotalRows<SearchItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(TotalRows<SearchItem> list) {
                        mRootView.setLocalSearchResult(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorHandler.getHandlerFactory().handleError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The merge step of queryLocal as a plain function (app/di/presenter/SearchRowsMerger calls
     * it): the rows are stored as a new list, not the list the DAO returned.
     */
    public static TotalRows withRows(TotalRows totalRows, List rows) {
        totalRows.setRows(new ArrayList<>(rows));
        return totalRows;
    }

    /**
     * Re-runs the history query for the stored keyword with no limit, so "more" returns every
     * matching row rather than a next slice.
     */
    public void loadLocalMore() {
        queryLocal(keyword, true);
    }


    /**
     * lastIndex and a page size of 20 go to the model's search call; cards whose load type is not
     * the search marker finish at once with no more pages.
     */
    public void loadData(int lastIndex, @NonNull final Card item, @NonNull final AsyncPageLoader.LoadedCallback callback) {
        String type = item.load;
        // The load value must be non-null, or equals throws here.
        if (type.equals("搜索")) {

            mModel.searchArticles("0", keyword, lastIndex, 20, "").subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        // Runs on every page request, so each loaded page, not only the first,
                        // inserts a history row for the keyword.
                        saveHistory(disposable);
                    })
                    .map((TotalRows<Article> rows) -> buildResultList(item, rows))
                    .doFinally(this::hideLoadingState)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<BaseCell>>(errorHandler) {

                        @Override
                        public void onError(Throwable t) {
                            // Lets the error handler report first, then tells Tangram the page
                            // failed.
                            super.onError(t);
                            callback.fail(false);
                            // Network and HTTP failures, including composite errors, send view
                            // code 2; any other error sends 1.
                            if (t instanceof UnknownHostException ||
                                    t instanceof SocketTimeoutException
                                    || t instanceof ConnectException
                                    || t instanceof CompositeException
                                    || t instanceof HttpException) {
                                mRootView.loadMoreAtion(2);
                            } else {
                                mRootView.loadMoreAtion(1);
                            }
                        }

                        @Override
                        public void onNext(List<BaseCell> adapterItems) {
                            // A first page replaces the card's cells; later pages append to them.
                            if (item.page == 1) {
                                // An empty first page also sends code 3, but the card is still
                                // updated, so its old cells are cleared.
                                if (adapterItems.size() == 0) {
                                    mRootView.loadMoreAtion(3);
                                }
                                GroupBasicAdapter<Card, ?> adapter = converter.getGroupBasicAdapter();
                                item.setCells(adapterItems);
                                adapter.notifyUpdate();
                                // The range is read after notifyUpdate so it reflects the card
                                // with its new cells; one item is reported removed at its start
                                // and the new cells inserted there.
                                Range<Integer> range = adapter.getCardRange(item);
                                adapter.notifyItemRemoved(range.getLower());
                                if (adapterItems.size() > 0) {
                                    adapter.notifyItemRangeInserted(range.getLower(), adapterItems.size());
                                }
                            } else {
                                item.addCells(adapterItems);
                            }
                            // Reported after the cells change, using the hasMore set in
                            // buildResultList.
                            callback.finish(item.hasMore);
                            item.notifyDataChange();
                        }
                    });


        } else {
            // Non-search cards load nothing and report no further pages.
            callback.finish(false);
            item.notifyDataChange();
        }
    }

    /**
     * Builds one JSON component per article, tagged with the current keyword and the type from
     * articleType, and lets the Tangram engine parse the array into cells.
     */
    private List<BaseCell> buildResultList(@NonNull Card item, TotalRows<Article> rows) throws Exception {
        JSONArray array = new JSONArray();
        // Any exception in this block is swallowed, so a failure part way through keeps only the
        // articles converted so far and may skip the analytics event.
        try {
            for (Article article : rows.getRows()) {
                article.setFrontPage("搜索");
                JSONObject object = new JSONObject();
                object.put("type", articleType(article));
                object.put("query", keyword);
                object.put("data", article);
                array.put(object);
            }
            // The analytics event is sent once per search, on the first page, with the total row
            // count from the response.
            if (item.page == 1) {
                JSONObject object = new JSONObject();
                object.put("platform_type", "Android");
                object.put("is_login", !TextUtils.isEmpty(AppConstants.Session.token));
                object.put("key_word", keyword);
                object.put("result_number", rows.getTotal());
                SensorsDataAPI.sharedInstance().track("SearchRequest", object);
            }
        } catch (Exception e) {

        }
        // Counts cells already on the card (none on page 1) plus this page against the total. For
        // example, 20 + 20 < 55 means more pages, and 40 + 15 = 55 means none.
        item.hasMore = (item.page == 1 ? 0 : item.getCells().size()) + array.length() < rows.getTotal();

        return converter.parseComponent(array);
    }


    /**
     * Target of the doFinally method reference, whose Action type allows a checked exception.
     */
    private void hideLoadingState() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The Disposable argument only fits doOnSubscribe's signature and is unused; the entry is
     * stored with type 4 and the current time.
     */
    private void saveHistory(Disposable disposable) throws Exception {
        SearchItem item = new SearchItem();
        item.title = keyword;
        item.type = 4;
        item.createTime = DateUtils2.now();
        database.getSearchItemDao().insertItems(item);
    }


    /**
     * Drops the injected references after the base teardown; converter and database stay set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cacheManager = null;
        this.repository = null;
        this.application = null;
    }


    /**
     * Every article gets component type "0", whatever its content.
     */
    private String articleType(Article article) {
        return "0";
    }
}
