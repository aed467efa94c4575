/*
 * Fetches article lists for Tangram cards and turns them into cells, choosing the backend call
 * from the card's "interfaceSource" extra. Both public loadData entry points read positionId, page
 * size, dept, platform and type ids from card.extras and pick one of the get* methods. Each get*
 * method calls the model and maps the response through a matching convert* method, and the
 * resulting observable goes to a private loadData that subscribes and reports to the Tangram
 * callback. Each convert* method wraps every record as a {"data","type"} JSON object, parses the
 * objects with the engine and sets card.hasMore. The lastPage and limitedPage fields carry state
 * between paged calls, so that cards with a randomTime extra rotate through their first page.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import app.contract.ArticleListContract;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsAsyncLoader extends IAsyncLoader {
    /**
     * All four injected fields must be set, by NewsAsyncLoader_MembersInjector or the factory,
     * before loadData runs, since every loading path uses the engine, the model, the root view or
     * the error handler.
     */
    @Inject
    public TangramEngine engine;
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public ArticleListContract.View2 mRootView;
    @Inject
    public ArticleListContract.Model mModel;
    /**
     * Page number of the previous paged request. It starts at 1 and is overwritten on every paged
     * call whose card has a positionId, whatever the source.
     */
    private int lastPage = 1;
    /**
     * Page count of the last list from sources 1, 2 or 3, that is, the total divided by 20 and
     * rounded up; other sources leave it unchanged. Because it starts at 1 and lastPage also
     * starts at 1, the first rotated request stays on page 1.
     */
    private int limitedPage=1;

    @Inject
    public NewsAsyncLoader() {
    }

    /**
     * Used for source 0. It wraps each record with its type, parses the items into cells and marks
     * whether more rows remain; unlike the converters for sources 1 to 3, it does not update
     * limitedPage.
     */
    private List convertArticles(String typeId, Card card, BaseNewsResponse response)
            throws Exception {
        JSONArray items = new JSONArray();
        // Any exception while building items is swallowed here, so only the items added before the
        // failure are parsed.
        try {
            for (Article record : response.getList()) {
                JSONObject item = new JSONObject();
                item.put("data", record);
                // A non-empty typeId from the card overrides each record's own type, so every row
                // of the card gets the same cell type; an empty typeId keeps the per-record type.
                item.put("type", TextUtils.isEmpty(typeId) ? record.getType() : typeId);
                items.put(item);
            }
        } catch (Exception e) {

        }
        // More rows remain when the cells already on the card plus this batch are fewer than the
        // total. With 20 cells shown, 20 new items and a total of 45, 40 < 45 gives true; with a
        // total of 40 it gives false.
        card.hasMore=card.getCells().size()+items.length()<response.getTotal();
        return engine.parseComponent(items);
    }

    /**
     * Used for source 1. The wrapping is the same as in convertArticles, but it also stores the
     * page count in limitedPage for the page rotation in the paged loadData.
     */
    private List convertNormalList(String typeId, Card card, BaseNewsResponse response)
            throws Exception {
        // Rounds total/20 up, matching the page size of 20 that sources 1 to 3 always request. A
        // total of 45 gives 45/20+1 = 3, a total of 40 gives 2, and a total of 0 gives 0.
        limitedPage=response.getTotal()%20==0?response.getTotal()/20:response.getTotal()/20+1;
        JSONArray items = new JSONArray();
        try {
            for (Article record : response.getList()) {
                JSONObject item = new JSONObject();
                item.put("data", record);
                item.put("type", TextUtils.isEmpty(typeId) ? record.getType() : typeId);
                items.put(item);
            }
        } catch (Exception e) {

        }
        card.hasMore=card.getCells().size()+items.length()<response.getTotal();
        return engine.parseComponent(items);
    }

    /**
     * Used for source 2. It works like convertNormalList and differs only in the model call that
     * feeds it.
     */
    private List convertQuoteSpecList(String typeId, Card card, BaseNewsResponse response)
            throws Exception {
        limitedPage=response.getTotal()%20==0?response.getTotal()/20:response.getTotal()/20+1;
        JSONArray items = new JSONArray();
        try {
            for (Article record : response.getList()) {
                JSONObject item = new JSONObject();
                item.put("data", record);
                item.put("type", TextUtils.isEmpty(typeId) ? record.getType() : typeId);
                items.put(item);
            }
        } catch (Exception e) {

        }
        card.hasMore=card.getCells().size()+items.length()<response.getTotal();
        return engine.parseComponent(items);
    }

    /**
     * Used for source 4. It wraps the one article as a single cell and always sets hasMore to
     * false, so paging stops after it.
     */
    private List convertSingleArticle(String typeId, Card card, Article response)
            throws Exception {
        JSONArray items = new JSONArray();
        try {
            JSONObject item = new JSONObject();
            item.put("data", response);
            item.put("type", TextUtils.isEmpty(typeId) ? response.getType() : typeId);
            items.put(item);
        } catch (Exception e) {

        }
        card.hasMore=false;
        return engine.parseComponent(items);
    }

    /**
     * Source 0: asks the model for recommended news and maps the response into cells. The card is
     * passed along so that the converter can set its hasMore flag.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> getArticleListOfChannel(String typeId, String positionId, Integer pageNumber, Integer pageSize, String deptId, String modelId, Card card) {
        return mModel.listRecommendNews(positionId, pageNumber, pageSize, deptId, modelId)
                .map(response -> convertArticles(typeId, card, response));
    }

    /**
     * Source 1: lists topic news, forwarding the randomTime extra, and maps the response through
     * convertNormalList.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> getBaseQuoteNormalList(String typeId, String positionId, Integer pageNumber, Integer pageSize, String randomTime, String deptId, String modelId, Card card) {
        return mModel.listTopicNews(positionId, pageNumber, pageSize, randomTime, deptId, modelId)
                .map(response -> convertNormalList(typeId, card, response));
    }

    /**
     * Source 2: lists subject news with randomTime and maps the response through
     * convertQuoteSpecList.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> getBaseQuotespecList(String typeId, String positionId, Integer pageNumber, Integer pageSize, String randomTime, String deptId, String modelId, Card card) {
        return mModel.listSubjectNews(positionId, pageNumber, pageSize, randomTime, deptId, modelId)
                .map(response -> convertQuoteSpecList(typeId, card, response));
    }

    /**
     * Source 4: fetches one article by positionId, with no page or size.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> getSelectOne(String typeId, String positionId, Card card) {
        return mModel.getArticle(positionId)
                .map(article -> convertSingleArticle(typeId, card, article));
    }

    /**
     * Source 7: searches articles and maps the resulting TotalRows through convertSubjectRows.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> getSelectSubjectList(String typeId, String positionId, Integer pageNumber, Integer pageSize, String deptId, String modelId, Card card) {
        return mModel.listSearchArticles(positionId, pageNumber, pageSize, deptId, modelId)
                .map(totalRows -> convertSubjectRows(typeId, card, totalRows));
    }

    /**
     * Source 8: lists channel articles. positionId is not sent to the model here.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> getTvLiveList(String typeId, Integer pageNumber, Integer pageSize, String deptId, String modelId, Card card) {
        return mModel.listChannelArticles(pageNumber, pageSize, deptId, modelId)
                .map(totalRows -> convertTvLiveRows(typeId, card, totalRows));
    }

    /**
     * Source 6: lists recommended articles and maps the resulting TotalRows through
     * convertVodVideoRows.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> getVodVideoList(String typeId, String positionId, Integer pageNumber, Integer pageSize, String deptId, String modelId, Card card) {
        return mModel.listRecommendArticles(positionId, pageNumber, pageSize, deptId, modelId)
                .map(totalRows -> convertVodVideoRows(typeId, card, totalRows));
    }

    /**
     * Source 3: lists news with randomTime and maps the response through convertQuoteSubjectList.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> getbaseQuotesubjectList(String typeId, String positionId, Integer pageNumber, Integer pageSize, String randomTime, String deptId, String modelId, Card card) {
        return mModel.listNews(positionId, pageNumber, pageSize, randomTime, deptId, modelId)
                .map(response -> convertQuoteSubjectList(typeId, card, response));
    }

    /**
     * Used for source 7. Unlike the BaseNewsResponse converters, it rewrites each Article in place
     * before wrapping it: objId is set from id, headpic1 from headpic, the type is resolved, and
     * the data source is set to 9.
     */
    private List convertSubjectRows(String typeId, Card card, TotalRows totalRows)
            throws Exception {
        JSONArray items = new JSONArray();
        try {
            // The rows are cast to an ArrayList of Article. Another list class or element type
            // throws inside the try, which leaves only the items added before the failure.
            for (Article record : (ArrayList<Article>) totalRows.getRows()) {
                record.setObjId(record.getId());
                record.setHeadpic1(record.headpic);
                record.setType(TextUtils.isEmpty(typeId) ? record.getType() : typeId);
                //9 专题
                record.setDataSource(9);
                JSONObject item = new JSONObject();
                item.put("data", record);
                // The type was resolved onto the record just above, so this reads back the final
                // value.
                item.put("type", record.getType());
                items.put(item);
            }
        } catch (Exception e) {

        }
        // Uses the total from TotalRows; the arithmetic is the same as in convertArticles.
        card.hasMore=card.getCells().size()+items.length()<totalRows.getTotal();
        return engine.parseComponent(items);
    }

    /**
     * Used for source 8. It sets objId from id, the title from newsPageName and headpic1 from
     * headPic1, resolves the type and sets the data source to 2.
     */
    private List convertTvLiveRows(String typeId, Card card, TotalRows totalRows)
            throws Exception {
        JSONArray items = new JSONArray();
        try {
            for (Article record : (ArrayList<Article>) totalRows.getRows()) {
                record.setObjId(record.getId());
                record.setTitle(record.getNewsPageName());
                record.setHeadpic1(record.headPic1);
                record.setType(TextUtils.isEmpty(typeId) ? record.getType() : typeId);
                //2 现场直播
                record.setDataSource(2);
                JSONObject item = new JSONObject();
                item.put("data", record);
                item.put("type", record.getType());
                items.put(item);
            }
        } catch (Exception e) {

        }
        card.hasMore=card.getCells().size()+items.length()<totalRows.getTotal();
        return engine.parseComponent(items);
    }

    /**
     * Used for source 6. It sets objId from id, the title from newsPageName and headpic1 from
     * listPic1, resolves the type and sets the data source to 4.
     */
    private List convertVodVideoRows(String typeId, Card card, TotalRows totalRows)
            throws Exception {
        JSONArray items = new JSONArray();
        try {
            for (Article record : (ArrayList<Article>) totalRows.getRows()) {
                record.setObjId(record.getId());
                record.setTitle(record.getNewsPageName());
                record.setHeadpic1(record.listPic1);
                record.setType(TextUtils.isEmpty(typeId) ? record.getType() : typeId);
                //4 视频
                record.setDataSource(4);
                JSONObject item = new JSONObject();
                item.put("data", record);
                item.put("type", record.getType());
                items.put(item);
            }
        } catch (Exception e) {

        }
        card.hasMore=card.getCells().size()+items.length()<totalRows.getTotal();
        return engine.parseComponent(items);
    }

    /**
     * Used for source 3. It works like convertNormalList, including the update of limitedPage.
     */
    private List convertQuoteSubjectList(String typeId, Card card, BaseNewsResponse response)
            throws Exception {
        limitedPage=response.getTotal()%20==0?response.getTotal()/20:response.getTotal()/20+1;
        JSONArray items = new JSONArray();
        try {
            for (Article record : response.getList()) {
                JSONObject item = new JSONObject();
                item.put("data", record);
                item.put("type", TextUtils.isEmpty(typeId) ? record.getType() : typeId);
                items.put(item);
            }
        } catch (Exception e) {

        }
        card.hasMore=card.getCells().size()+items.length()<response.getTotal();
        return engine.parseComponent(items);
    }


    /**
     * Handles the card's first load and always requests page 1. Sources 0 to 3 use a size of 20,
     * and sources 6, 7 and 8 use the card's pageSize, with 0 becoming 20. A missing or empty
     * positionId ends with finish() and no cells. So does a source outside 0-4 and 6-8, such as 5
     * or a missing key, which optString returns as empty. Source 8 never sends positionId, yet it
     * still needs one to pass the check.
     */
    @Override
    public void loadData(Card card, @NonNull final AsyncLoader.LoadedCallback callback) {
        try {
            Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> listObservable;
            if (card.extras.has("positionId") && !TextUtils.isEmpty(card.extras.optString("positionId"))
                    ) {
                String sourceIndex = card.extras.optString("interfaceSource");
                String positionId = card.extras.optString("positionId");
                // randomTime stays null when the key is absent, so the model receives null rather
                // than the empty string that optString would give.
                String randomTime = card.extras.has("randomTime") ? card.extras.optString("randomTime") : null;
                // optInt yields 0 for a missing pageSize, and the branches for sources 6 to 8
                // replace that 0 with 20.
                int pageSize = card.extras.optInt("pageSize");
                String deptId = card.extras.optString("deptId");
                String modelId = card.extras.optString("platformId");
                String typeId = card.extras.optString("typeId");
                if ("0".equals(sourceIndex)) {
                    listObservable = getArticleListOfChannel(typeId, positionId, 1, 20, deptId, modelId, card);
                    loadData(listObservable, card, callback);
                } else if ("1".equals(sourceIndex)) {
                    listObservable = getBaseQuoteNormalList(typeId, positionId, 1, 20, randomTime, deptId, modelId, card);
                    loadData(listObservable, card, callback);
                } else if ("2".equals(sourceIndex)) {
                    listObservable = getBaseQuotespecList(typeId, positionId, 1, 20, randomTime, deptId, modelId, card);
                    loadData(listObservable, card, callback);
                } else if ("3".equals(sourceIndex)) {
                    listObservable = getbaseQuotesubjectList(typeId, positionId, 1, 20, randomTime, deptId, modelId, card);
                    loadData(listObservable, card, callback);
                } else if ("4".equals(sourceIndex)) {
                    listObservable = getSelectOne(typeId, positionId, card);
                    loadData(listObservable, card, callback);
                } else if ("6".equals(sourceIndex)) {
                    listObservable = getVodVideoList(typeId, positionId, 1, pageSize == 0 ? 20 : pageSize, deptId, modelId, card);
                    loadData(listObservable, card, callback);
                } else if ("7".equals(sourceIndex)) {
                    listObservable = getSelectSubjectList(typeId, positionId, 1, pageSize == 0 ? 20 : pageSize, deptId, modelId, card);
                    loadData(listObservable, card, callback);
                } else if ("8".equals(sourceIndex)) {
                    listObservable = getTvLiveList(typeId, 1, pageSize == 0 ? 20 : pageSize, deptId, modelId, card);
                    loadData(listObservable, card, callback);
                } else {
                    callback.finish();
                }
            } else {
                callback.finish();
            }

        } catch (Exception e) {
            // Exceptions thrown while building the request are printed, and in that case the
            // callback is not called.
            e.printStackTrace();
        }
    }

    /**
     * Handles Tangram's paged loads. Sources 0 to 3 always use a page size of 20, and sources 6 to
     * 8 use the card's pageSize, defaulting to 20. Source 4 ignores the page and returns the same
     * single article each time. Unknown sources and a missing positionId end with finish(false),
     * which reports no further pages.
     */
    @Override
    public void loadData(int page, @NonNull Card card, @NonNull AsyncPageLoader.LoadedCallback callback) {
        try {
            Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> listObservable;
            if (card.extras.has("positionId") && !TextUtils.isEmpty(card.extras.optString("positionId"))
                   ) {
                String positionId = card.extras.optString("positionId");
                String sourceIndex = card.extras.optString("interfaceSource");
                String randomTime = card.extras.has("randomTime") ? card.extras.optString("randomTime") : null;
                // When the card has a randomTime and Tangram asks for page 1, the page is rotated
                // instead: it becomes lastPage + 1, wrapping back to 1 once lastPage reaches
                // limitedPage. With limitedPage 3 and lastPage 1, repeated first-page requests
                // fetch 2, 3, 1, 2 and so on.
                if(!TextUtils.isEmpty(randomTime)&&page==1){
                    page=(lastPage>=limitedPage?0:lastPage)+1;
                }
                // This is saved for every source, so lastPage also tracks the pages of cards
                // without randomTime, and the next rotation starts from it.
                lastPage=page;

                int pageSize = card.extras.optInt("pageSize");
                String deptId = card.extras.optString("deptId");
                String modelId = card.extras.optString("platformId");
                String typeId = card.extras.optString("typeId");
                if ("0".equals(sourceIndex)) {
                    listObservable = getArticleListOfChannel(typeId, positionId, page, 20, deptId, modelId, card);
                    loadData(listObservable, card, callback);
                } else if ("1".equals(sourceIndex)) {
                    listObservable = getBaseQuoteNormalList(typeId, positionId, page, 20, randomTime, deptId, modelId, card);
                    loadData(listObservable, card, callback);
                } else if ("2".equals(sourceIndex)) {
                    listObservable = getBaseQuotespecList(typeId, positionId, page, 20, randomTime, deptId, modelId, card);
                    loadData(listObservable, card, callback);
                } else if ("3".equals(sourceIndex)) {
                    listObservable = getbaseQuotesubjectList(typeId, positionId, page, 20, randomTime, deptId, modelId, card);
                    loadData(listObservable, card, callback);
                } else if ("4".equals(sourceIndex)) {
                    listObservable = getSelectOne(typeId, positionId, card);
                    loadData(listObservable, card, callback);
                } else if ("6".equals(sourceIndex)) {
                    listObservable = getVodVideoList(typeId, positionId, page, pageSize == 0 ? 20 : pageSize, deptId, modelId, card);
                    loadData(listObservable, card, callback);
                } else if ("7".equals(sourceIndex)) {
                    listObservable = getSelectSubjectList(typeId, positionId, page, pageSize == 0 ? 20 : pageSize, deptId, modelId, card);
                    loadData(listObservable, card, callback);
                } else if ("8".equals(sourceIndex)) {
                    listObservable = getTvLiveList(typeId, page, pageSize == 0 ? 20 : pageSize, deptId, modelId, card);
                    loadData(listObservable, card, callback);
                } else {
                    callback.finish(false);
                }
            } else {
                callback.finish(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes on the io scheduler, delivers on the main thread and binds to mRootView's
     * lifecycle, so the subscription ends with the view. Parsed cells go to
     * callback.finish(cells). Errors go first to the RxErrorHandler through super.onError, then to
     * callback.fail(false), and are then logged.
     */
    private void loadData(Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> listObservable, @NonNull Card card, @NonNull final AsyncLoader.LoadedCallback callback) {
        listObservable.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callback.fail(false);
                        timber.log.Timber.d("异常:%s", t.getMessage());
                    }

                    @Override
                    public void onNext(List<com.tmall.wireless.tangram.structure.BaseCell> cells) {
                        callback.finish(cells);
                    }
                });
    }

    /**
     * Uses the same pipeline as the first-load variant but with the paged callback.
     */
    private void loadData(Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> listObservable, @NonNull Card card, @NonNull final AsyncPageLoader.LoadedCallback callback) {
        listObservable.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callback.fail(false);
                        timber.log.Timber.d("异常:%s", t.getMessage());
                    }

                    @Override
                    public void onNext(List<com.tmall.wireless.tangram.structure.BaseCell> cells) {
                        // card.hasMore was set by the converter in the map step just before this
                        // emission, so Tangram receives the current value when it decides whether
                        // to ask for the next page.
                        callback.finish(cells, card.hasMore);
                    }
                });
    }

}
