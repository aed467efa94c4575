/*
 * Presents a subject page. It fetches the subject, its subscription state and its template name
 * and passes each to the view. It turns the subject's template groups into Tangram card JSON, and
 * fills single Tangram cards when they ask for data. To load a card, one of the two loadData
 * methods reads the card's extras, picks a model call by the interfaceSource value, and maps the
 * response through a matching parse method into {data, type} JSON objects; the injected engine
 * turns these into cells, which subscribeLoad or subscribePageLoad hand to the Tangram callback.
 * Every parse method also sets the card's hasMore flag, and three of them update totalPages, which
 * the paged loadData reads to rotate through pages.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.NewsWithTangram;
import com.lorberex.beautifultv.mvp.model.entity.SpecialPage;
import com.lorberex.beautifultv.mvp.model.entity.Subject;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import app.contract.SubjectContract;
import app.common.helper.RxSchedulerUtils;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

@ActivityScope
public class SpecialTopicPresenter extends SatisticsPresenter<SubjectContract.Model, SubjectContract.View2> {
    /**
     * Serializes template groups and their article lists to JSON text in parseTemplate.
     */
    @Inject
    public Gson jsonMapper;
    /**
     * Not read in the code here; it is dropped in onDestroy along with the engine.
     */
    @Inject
    public TangramBuilder.InnerBuilder builder;
    /**
     * Turns the {data, type} JSON arrays built by the parse methods into Tangram cells. It is
     * destroyed and set to null in onDestroy, so card loading must not start after that.
     */
    @Inject
    public TangramEngine engine;
    /**
     * Page last requested by the paged loadData, starting at 1. It is a single field for the whole
     * presenter, so every card loaded through this instance reads and overwrites the same value.
     */
    private int currentPage = 1;
    /**
     * Page count taken from the total of the last response parsed by parseRandomNews,
     * parseRandomNewsPage or parseRandomNewsList, at 20 items per page. It stays 1 until one of
     * them runs.
     */
    private int totalPages = 1;

    @Inject
    public SpecialTopicPresenter(SubjectContract.Model model, SubjectContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 获取专题信息
     *
     * @param subjectId
     */
    public void getSubject(String subjectId) {
        // On success the subject goes straight to the view. On failure the shared error handler
        // runs first through super.onError, and then the view is told to show its empty state.
        mModel.getSubject(subjectId)
                .compose(RxSchedulerUtils.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<Subject>(mErrorHandler) {
                    @Override
                    public void onNext(Subject subject) {
                        mRootView.setSubject(subject);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onEmptyError();
                    }
                });
    }

    /**
     * 获取专题模板
     *
     * @param dataMapStr 类型为"9"的文章使用的objId
     * @param positionId
     * @param typeId
     * @param subjectId
     */
    public void getSubjectTemplate(String dataMapStr, String positionId, String typeId, String subjectId) {
        // Template parsing runs inside map, so an exception thrown while building the JSON reaches
        // onError the same way a request failure does, and setSubjectTemplate is then never
        // called.
        mModel.getNewsList(positionId, typeId, subjectId)
                .map(new Function<ArrayList, JSONArray>() {
                    @Override
                    public JSONArray apply(ArrayList tangrams) throws Exception {
                        return parseTemplate(dataMapStr, tangrams);
                    }
                })
                .compose(RxSchedulerUtils.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONArray>(mErrorHandler) {
                    @Override
                    public void onNext(JSONArray jsonArray) {
                        mRootView.setSubjectTemplate(jsonArray);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        // Failures go only to the shared error handler; unlike getSubject, the
                        // view is not switched to its empty state.
                        super.onError(t);
                    }
                });
    }

    /**
     * 把专题模板转换成卡片数据
     *
     * @param dataMapStr
     * @param tangrams
     * @return
     * @throws Exception
     */
    private JSONArray parseTemplate(String dataMapStr, ArrayList<NewsWithTangram> tangrams) throws Exception {
        boolean shouldShowTitleDivider = false;
        JSONArray jsonArray = new JSONArray();
        // index counts type "9" articles across all groups, not per group. Three such articles
        // spread over two groups get the divider flags false, true, true.
        int index = 0;
        for (NewsWithTangram tangram : tangrams) {
            for (Article article : tangram.getItems()) {
                // Articles of type "9" take dataMapStr as their objId, replacing whatever they
                // held before.
                if (article.getType().equals("9")) {
                    article.setObjId(dataMapStr);
                    //第一个之后的标题显示分割线
                    shouldShowTitleDivider = index > 0;
                    article.showTitleDivider = shouldShowTitleDivider;
                    index++;
                }
                // Every article, whatever its type, gets the title of the view's current article
                // as its front page. These changes must happen before the Gson calls below,
                // because the card JSON is serialized from the changed articles.
                article.setFrontPage(mRootView.getArticle().getTitle());
            }
            if (TextUtils.equals(tangram.getType(), "container-banner")) {
                //banner卡片
                JSONObject jsonObject = new JSONObject();
                //这里将banner卡片包裹成一个一列的卡片
                jsonObject.put("type", "container-oneColumn");
                JSONArray insideJsonArray = new JSONArray();
                JSONObject insideJsonObject = new JSONObject();
                // The wrapper card holds one inner item of type "11". Its items value is the Gson
                // text of the article list, stored as a string rather than as a nested JSON array.
                insideJsonObject.put("type", "11");
                insideJsonObject.put("items", jsonMapper.toJson(tangram.getItems()));
                insideJsonArray.put(insideJsonObject);
                jsonObject.put("items", insideJsonArray);
                jsonArray.put(jsonObject);
            } else if (TextUtils.equals(tangram.getType(), "container-scroll")) {
                //水平滑动卡片
                JSONObject jsonObject = new JSONObject();
                //这里将水平滑动列表卡片包裹成一个一列的卡片
                jsonObject.put("type", "container-oneColumn");
                JSONArray insideJsonArray = new JSONArray();
                JSONObject insideJsonObject = new JSONObject();
                // Same wrapping as the banner case, with an inner item of type "300".
                insideJsonObject.put("type", "300");
                insideJsonObject.put("items", jsonMapper.toJson(tangram.getItems()));
                insideJsonArray.put(insideJsonObject);
                jsonObject.put("items", insideJsonArray);
                jsonArray.put(jsonObject);
            } else {
                // Any other group is serialized whole by Gson and parsed back into a JSONObject,
                // so it keeps its own type and fields, including the article changes above.
                jsonArray.put(new JSONObject(jsonMapper.toJson(tangram)));
            }
        }
        return jsonArray;
    }

    /**
     * 获取订阅信息
     *
     * @param subjectId
     */
    public void getSubscribe(String subjectId) {
        // Uses the quiet scheduling variant. Its onError only logs through Timber without calling
        // super, so a failure reaches neither the shared error handler nor the view.
        mModel
                .getSubscribe(subjectId)
                .compose(RxSchedulerUtils.transformQuiet(mRootView))
                .subscribe(new ErrorHandleSubscriber<Subscribe>(mErrorHandler) {
                    @Override
                    public void onNext(Subscribe subscribe) {
                        mRootView.setSubscribe(subscribe);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.e(t);
                    }
                });
    }

    /**
     * 获取模板名称
     *
     * @param typeId
     */
    public void getTemplateName(String typeId) {
        // Same quiet pattern as getSubscribe, except that failures are only printed as a stack
        // trace.
        mModel
                .getTemplate(typeId)
                .compose(RxSchedulerUtils.transformQuiet(mRootView))
                .subscribe(new ErrorHandleSubscriber<SpecialPage.BaseTemplate>(mErrorHandler) {
                    @Override
                    public void onNext(SpecialPage.BaseTemplate baseTemplate) {
                        mRootView.setTemplateName(baseTemplate);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Used for interfaceSource "0". It requests recommended news for the position and maps each
     * response through parseNews, so the emitted cells arrive with the card's hasMore already set.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> fetchNews(String typeId, String positionId, Integer pageIndex, Integer pageSize, String deptId, String platformId, com.tmall.wireless.tangram.dataparser.concrete.Card moduleData) {
        return mModel.listRecommendNews(positionId, pageIndex, pageSize, deptId, platformId).map(baseNewsResponse -> parseNews(typeId, moduleData, baseNewsResponse));
    }

    /**
     * Builds one {data, type} object per article. type is the card's typeId when that is set,
     * otherwise the article's own type. If building throws, the loop stops but the objects added
     * so far are still parsed. hasMore compares the cells already on the card plus this batch with
     * the response total: 20 existing cells, 20 new and a total of 45 give 40 < 45, so true; with
     * a total of 40 it is false.
     */
    private List parseNews(String typeId, com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData, BaseNewsResponse baseNewsResponse) throws Exception {
        List<com.tmall.wireless.tangram.structure.BaseCell> list;
        JSONArray jsonArray = new JSONArray();
        try {
            List<Article> data = baseNewsResponse.getList();
            for (Article article : data) {
                article.setFrontPage(mRootView.getArticle().getTitle());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("data", article);
                jsonObject.put("type", TextUtils.isEmpty(typeId) ? article.getType() : typeId);
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
        }
        //是否还有更多数据
        moduleData.hasMore = moduleData.getCells().size() + jsonArray.length() < baseNewsResponse.getTotal();
        list = engine.parseComponent(jsonArray);
        return list;
    }

    /**
     * Works like parseNews, but first recomputes totalPages from the response total by ceiling
     * division by 20, the page size the loaders always use for this source. A total of 45 gives 3
     * pages, 40 gives 2 and 0 gives 0.
     */
    private List parseRandomNews(String typeId, com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData, BaseNewsResponse baseNewsResponse) throws Exception {
        //计算总共的页数
        totalPages = baseNewsResponse.getTotal() % 20 == 0 ? baseNewsResponse.getTotal() / 20 : baseNewsResponse.getTotal() / 20 + 1;
        List<com.tmall.wireless.tangram.structure.BaseCell> list;
        JSONArray jsonArray = new JSONArray();
        try {
            List<Article> data = baseNewsResponse.getList();
            for (Article article : data) {
                article.setFrontPage(mRootView.getArticle().getTitle());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("data", article);
                jsonObject.put("type", TextUtils.isEmpty(typeId) ? article.getType() : typeId);
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
        }
        moduleData.hasMore = moduleData.getCells().size() + jsonArray.length() < baseNewsResponse.getTotal();
        list = engine.parseComponent(jsonArray);
        return list;
    }

    /**
     * Used for interfaceSource "1". time is the card's randomTime extra, or null when the card has
     * none, and goes to the model as is.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> fetchRandomNews(String typeId, String positionId, Integer pageIndex, Integer pageSize, String time, String deptId, String platformId, com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData) {
        return mModel
                .listTopicNews(positionId, pageIndex, pageSize, time, deptId, platformId)
                .map(baseNewsResponse -> parseRandomNews(typeId, moduleData, baseNewsResponse));
    }

    /**
     * Used for interfaceSource "2". It has the same shape as fetchRandomNews but calls
     * listSubjectNews and parses with parseRandomNewsPage.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> fetchRandomNewsPage(String typeId, String positionId, Integer pageIndex, Integer pageSize, String time, String deptId, String platformId, com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData) {
        return mModel.listSubjectNews(positionId, pageIndex, pageSize, time, deptId, platformId)
                .map(baseNewsResponse -> parseRandomNewsPage(typeId, moduleData, baseNewsResponse));
    }

    /**
     * Used for interfaceSource "8". Unlike the other list fetches it passes no positionId to the
     * model.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> fetchTopRows(String typeId, Integer pageIndex, Integer pageSize, String deptId, String platformId, com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData) {
        return mModel.listChannelArticles(pageIndex, pageSize, deptId, platformId)
                .map(topArticles -> parseTopRows(typeId, moduleData, topArticles));
    }

    /**
     * Used for interfaceSource "6". Rows come back as TotalRows and go through parseDefaultRows.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> fetchDefaultRows(String typeId, String positionId, Integer pageIndex, Integer pageSize, String deptId, String platformId, com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData) {
        return mModel
                .listRecommendArticles(positionId, pageIndex, pageSize, deptId, platformId)
                .map(topArticles -> parseDefaultRows(typeId, moduleData, topArticles));
    }

    /**
     * Used for interfaceSource "3", with the response mapped through parseRandomNewsList.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> fetchRandomNewsList(String typeId, String positionId, Integer pageIndex, Integer pageSize, String time, String deptId, String platformId, com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData) {
        return mModel.listNews(positionId, pageIndex, pageSize, time, deptId, platformId)
                .map(baseNewsResponse -> parseRandomNewsList(typeId, moduleData, baseNewsResponse));
    }

    /**
     * Used for interfaceSource "4". It fetches one article by the position id and takes no paging
     * arguments.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> fetchSingleArticle(String typeId, String positionId, com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData) {
        return mModel.getArticle(positionId)
                .map(topArticles -> parseSingleArticle(typeId, moduleData, topArticles));
    }

    /**
     * Used for interfaceSource "7", with the rows mapped through parseRecommendRows.
     */
    private Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> fetchRecommendRows(String typeId, String positionId, Integer pageIndex, Integer pageSize, String deptId, String platformId, com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData) {
        return mModel.listSearchArticles(positionId, pageIndex, pageSize, deptId, platformId)
                .map(topArticles -> parseRecommendRows(typeId, moduleData, topArticles));
    }

    /**
     * Same effect as parseRandomNews: it recomputes totalPages at 20 per page, builds the {data,
     * type} objects and sets hasMore.
     */
    private List parseRandomNewsPage(String typeId, com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData, BaseNewsResponse baseNewsResponse) throws Exception {
        List<com.tmall.wireless.tangram.structure.BaseCell> list;
        //计算总共的页数
        totalPages = baseNewsResponse.getTotal() % 20 == 0 ? baseNewsResponse.getTotal() / 20 : baseNewsResponse.getTotal() / 20 + 1;
        JSONArray jsonArray = new JSONArray();
        try {
            List<Article> data = baseNewsResponse.getList();
            for (Article article : data) {
                article.setFrontPage(mRootView.getArticle().getTitle());

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("data", article);
                jsonObject.put("type", TextUtils.isEmpty(typeId) ? article.getType() : typeId);
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
        }
        moduleData.hasMore = moduleData.getCells().size() + jsonArray.length() < baseNewsResponse.getTotal();
        list = engine.parseComponent(jsonArray);
        return list;
    }

    /**
     * Also the same as parseRandomNews, here for the listNews response.
     */
    private List parseRandomNewsList(String typeId, com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData, BaseNewsResponse baseNewsResponse) throws Exception {
        List<com.tmall.wireless.tangram.structure.BaseCell> list;
        //计算总共的页数
        totalPages = baseNewsResponse.getTotal() % 20 == 0 ? baseNewsResponse.getTotal() / 20 : baseNewsResponse.getTotal() / 20 + 1;
        JSONArray jsonArray = new JSONArray();
        try {
            List<Article> data = baseNewsResponse.getList();
            for (Article article : data) {
                article.setFrontPage(mRootView.getArticle().getTitle());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("data", article);
                jsonObject.put("type", TextUtils.isEmpty(typeId) ? article.getType() : typeId);
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
        }
        moduleData.hasMore = moduleData.getCells().size() + jsonArray.length() < baseNewsResponse.getTotal();

        list = engine.parseComponent(jsonArray);
        return list;
    }

    /**
     * Reshapes channel rows into the article fields the cells read: objId from id, title from
     * newsPageName, headpic1 from headPic1, and dataSource 2. The card's typeId is written onto
     * the article when it is set. The JSON type is then read back from the article, so the two
     * always agree.
     */
    private List parseTopRows(String typeId, com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData, TotalRows<Article> baseNewsResponse) throws Exception {
        List<com.tmall.wireless.tangram.structure.BaseCell> list;
        JSONArray jsonArray = new JSONArray();
        try {
            List<Article> data = baseNewsResponse.getRows();
            for (Article article : data) {
                article.setObjId(article.getId());
                article.setTitle(article.getNewsPageName());
                article.setHeadpic1(article.headPic1);
                article.setType(TextUtils.isEmpty(typeId) ? article.getType() : typeId);
                article.setDataSource(2);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("data", article);
                jsonObject.put("type", article.getType());
                article.setFrontPage(mRootView.getArticle().getTitle());
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
        }
        moduleData.hasMore = moduleData.getCells().size() + jsonArray.length() < baseNewsResponse.getTotal();
        list = engine.parseComponent(jsonArray);
        return list;
    }

    /**
     * Same reshaping as parseTopRows, but the picture comes from listPic1 and dataSource is 4.
     */
    private List parseDefaultRows(String typeId, com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData, TotalRows<Article> baseNewsResponse) throws Exception {
        List<com.tmall.wireless.tangram.structure.BaseCell> list;
        JSONArray jsonArray = new JSONArray();
        try {
            List<Article> data = baseNewsResponse.getRows();
            for (Article article : data) {
                article.setObjId(article.getId());
                article.setTitle(article.getNewsPageName());
                article.setHeadpic1(article.listPic1);
                article.setType(TextUtils.isEmpty(typeId)?article.getType():typeId);
                article.setDataSource(4);
                article.setFrontPage(mRootView.getArticle().getTitle());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("data", article);
                jsonObject.put("type", article.getType());
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
        }
        moduleData.hasMore = moduleData.getCells().size() + jsonArray.length() < baseNewsResponse.getTotal();
        list = engine.parseComponent(jsonArray);
        return list;
    }

    /**
     * 单篇文章，没有更多数据
     *
     * @param typeId
     * @param moduleData
     * @param baseNewsResponse
     * @return
     * @throws Exception
     */
    private List parseSingleArticle(String typeId, com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData, Article baseNewsResponse) throws Exception {
        // Produces at most one cell: the fetched article, stamped with the front-page title and
        // typed by typeId when that is set.
        List<com.tmall.wireless.tangram.structure.BaseCell> list;
        JSONArray jsonArray = new JSONArray();
        try {
            baseNewsResponse.setFrontPage(mRootView.getArticle().getTitle());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", baseNewsResponse);
            jsonObject.put("type", TextUtils.isEmpty(typeId) ? baseNewsResponse.getType() : typeId);
            jsonArray.put(jsonObject);
        } catch (Exception e) {
        }
        moduleData.hasMore = false;
        list = engine.parseComponent(jsonArray);
        return list;
    }

    /**
     * Like parseTopRows, but the article keeps its own title, the picture comes from headpic and
     * dataSource is 9.
     */
    private List parseRecommendRows(String typeId, com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData, TotalRows<Article> baseNewsResponse) throws Exception {
        List<com.tmall.wireless.tangram.structure.BaseCell> list;
        JSONArray jsonArray = new JSONArray();
        try {
            List<Article> data = baseNewsResponse.getRows();
            for (Article article : data) {
                article.setObjId(article.getId());
                article.setHeadpic1(article.headpic);
                article.setType(TextUtils.isEmpty(typeId) ? article.getType() : typeId);
                article.setDataSource(9);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("data", article);
                jsonObject.put("type", article.getType());
                article.setFrontPage(mRootView.getArticle().getTitle());
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
        }
        moduleData.hasMore = moduleData.getCells().size() + jsonArray.length() < baseNewsResponse.getTotal();
        list = engine.parseComponent(jsonArray);
        return list;
    }

    /**
     * Delivers cells to a plain AsyncLoader callback on the main thread, bound to the view's
     * lifecycle. Success calls finish with the list. Failure runs the shared error handler and
     * then fail(false).
     */
    private void subscribeLoad(Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> baseNewsResponseObservable, @NonNull com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData, @NonNull com.tmall.wireless.tangram.support.async.AsyncLoader.LoadedCallback abstractOnListLoadedListener) {
        baseNewsResponseObservable
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        abstractOnListLoadedListener.fail(false);
                        Timber.d("异常:" + t.getMessage());
                    }

                    @Override
                    public void onNext(List<com.tmall.wireless.tangram.structure.BaseCell> list) {
                        abstractOnListLoadedListener.finish(list);
                    }
                });
    }

    /**
     * Paged variant that also passes moduleData.hasMore with the cells. This works because the
     * parse step inside the observable sets hasMore before onNext fires, so the flag matches the
     * batch being delivered.
     */
    private void subscribePageLoad(Observable<List<com.tmall.wireless.tangram.structure.BaseCell>> baseNewsResponseObservable, @NonNull com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData, @NonNull com.tmall.wireless.tangram.support.async.AsyncPageLoader.LoadedCallback mOnTopRefreshLoadedListener) {
        baseNewsResponseObservable
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<com.tmall.wireless.tangram.structure.BaseCell>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mOnTopRefreshLoadedListener.fail(false);
                        Timber.d("异常:" + t.getMessage());
                    }

                    @Override
                    public void onNext(List<com.tmall.wireless.tangram.structure.BaseCell> list) {
                        mOnTopRefreshLoadedListener.finish(list, moduleData.hasMore);
                    }
                });
    }

    /**
     * 加载节点数据
     */
    public void loadData(com.tmall.wireless.tangram.dataparser.concrete.Card
                                 moduleData, @NonNull com.tmall.wireless.tangram.support.async.AsyncLoader.LoadedCallback loadedCallback) {
        // The first load always asks for page 1. A card whose positionId extra is missing or
        // empty, or whose interfaceSource matches none of the branches below, is finished with no
        // cells.
        try {
            if (moduleData.extras.has("positionId") && !TextUtils.isEmpty(moduleData.extras.optString("positionId"))) {
                // optInt gives 0 when pageSize is absent or not a number. Only sources 6, 7 and 8
                // read it, and they fall back to 20 when it is 0.
                int pageSize = moduleData.extras.optInt("pageSize");
                String interfaceSource = moduleData.extras.optString("interfaceSource");
                String positionId = moduleData.extras.optString("positionId");
                // has() is checked first so that a card without randomTime passes null rather than
                // optString's default.
                String time = moduleData.extras.has("randomTime") ? moduleData.extras.optString("randomTime") : null;
                String deptId = moduleData.extras.optString("deptId");
                String platformId = moduleData.extras.optString("platformId");
                String typeId = moduleData.extras.optString("typeId");
                //根据 interfaceSource 选择接口
                if ("0".equals(interfaceSource)) {
                    // Sources 0 to 3 always request 20 items, the same size the totalPages
                    // calculation divides by.
                    subscribeLoad(fetchNews(typeId, positionId, 1, 20, deptId, platformId, moduleData), moduleData, loadedCallback);
                } else if ("1".equals(interfaceSource)) {
                    subscribeLoad(fetchRandomNews(typeId, positionId, 1, 20, time, deptId, platformId, moduleData), moduleData, loadedCallback);
                } else if ("2".equals(interfaceSource)) {
                    subscribeLoad(fetchRandomNewsPage(typeId, positionId, 1, 20, time, deptId, platformId, moduleData), moduleData, loadedCallback);
                } else if ("3".equals(interfaceSource)) {
                    subscribeLoad(fetchRandomNewsList(typeId, positionId, 1, 20, time, deptId, platformId, moduleData), moduleData, loadedCallback);
                } else if ("4".equals(interfaceSource)) {
                    subscribeLoad(fetchSingleArticle(typeId, positionId, moduleData), moduleData, loadedCallback);
                } else if (("6".equals(interfaceSource))) {
                    subscribeLoad(fetchDefaultRows(typeId, positionId, 1, pageSize == 0 ? 20 : pageSize, deptId, platformId, moduleData), moduleData, loadedCallback);
                } else if (("7".equals(interfaceSource))) {
                    subscribeLoad(fetchRecommendRows(typeId, positionId, 1, pageSize == 0 ? 20 : pageSize, deptId, platformId, moduleData), moduleData, loadedCallback);
                } else if (("8".equals(interfaceSource))) {
                    subscribeLoad(fetchTopRows(typeId, 1, pageSize == 0 ? 20 : pageSize, deptId, platformId, moduleData), moduleData, loadedCallback);
                } else {
                    loadedCallback.finish();
                }
            } else {
                loadedCallback.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paged load for AsyncPageLoader cards. It reads the same extras and uses the same source
     * dispatch as the first loadData, but the page comes from pageIndex, adjusted for randomTime
     * cards, and the callback also gets hasMore.
     */
    public void loadData(int pageIndex, @NonNull com.tmall.wireless.tangram.dataparser.concrete.Card
            moduleData, @NonNull com.tmall.wireless.tangram.support.async.AsyncPageLoader.LoadedCallback mOnTopRefreshLoadedListener) {
        try {
            if (moduleData.extras.has("positionId") && !TextUtils.isEmpty(moduleData.extras.optString("positionId"))) {
                int pageSize = moduleData.extras.optInt("pageSize");
                String interfaceSource = moduleData.extras.optString("interfaceSource");
                String positionId = moduleData.extras.optString("positionId");
                String time = moduleData.extras.has("randomTime") ? moduleData.extras.optString("randomTime") : null;
                String deptId = moduleData.extras.optString("deptId");
                String platformId = moduleData.extras.optString("platformId");
                String typeId = moduleData.extras.optString("typeId");
                // With totalPages 3 and currentPage 1, a refresh asks for page 2, the next refresh
                // for page 3, and the one after that for page 1 again, since 3 >= 3. Until a
                // source 1 to 3 response arrives, totalPages is still 1, so the first refresh
                // stays on page 1.
                if (!TextUtils.isEmpty(time) && pageIndex == 1) {
                    //带随机时间刷新第一页时顺延到下一页，已到最后一页则回到第一页
                    int currentIndex = pageIndex + (currentPage >= totalPages ? 0 : currentPage);
                    currentPage = currentIndex;
                } else {
                    // Any other request, including later pages of a randomTime card, uses
                    // pageIndex as given and records it for the next refresh.
                    currentPage = pageIndex;
                }
                //根据 interfaceSource 选择接口
                if ("0".equals(interfaceSource)) {
                    subscribePageLoad(fetchNews(typeId, positionId, currentPage, 20, deptId, platformId, moduleData), moduleData, mOnTopRefreshLoadedListener);
                } else if ("1".equals(interfaceSource)) {
                    subscribePageLoad(fetchRandomNews(typeId, positionId, currentPage, 20, time, deptId, platformId, moduleData), moduleData, mOnTopRefreshLoadedListener);
                } else if ("2".equals(interfaceSource)) {
                    subscribePageLoad(fetchRandomNewsPage(typeId, positionId, currentPage, 20, time, deptId, platformId, moduleData), moduleData, mOnTopRefreshLoadedListener);
                } else if ("3".equals(interfaceSource)) {
                    subscribePageLoad(fetchRandomNewsList(typeId, positionId, currentPage, 20, time, deptId, platformId, moduleData), moduleData, mOnTopRefreshLoadedListener);
                } else if ("4".equals(interfaceSource)) {
                    // The single-article source ignores the page, so every page request gets the
                    // same one article, with hasMore false.
                    subscribePageLoad(fetchSingleArticle(typeId, positionId, moduleData), moduleData, mOnTopRefreshLoadedListener);
                } else if (("6".equals(interfaceSource))) {
                    subscribePageLoad(fetchDefaultRows(typeId, positionId, currentPage, pageSize == 0 ? 20 : pageSize, deptId, platformId, moduleData), moduleData, mOnTopRefreshLoadedListener);
                } else if (("7".equals(interfaceSource))) {
                    subscribePageLoad(fetchRecommendRows(typeId, positionId, currentPage, pageSize == 0 ? 20 : pageSize, deptId, platformId, moduleData), moduleData, mOnTopRefreshLoadedListener);
                }else if (("8".equals(interfaceSource))) {
                    subscribePageLoad(fetchTopRows(typeId, currentPage, pageSize == 0 ? 20 : pageSize, deptId, platformId, moduleData), moduleData, mOnTopRefreshLoadedListener);
                } else {
                    // Sources with no branch end paging for the card by reporting false.
                    mOnTopRefreshLoadedListener.finish(false);
                }
            } else {
                mOnTopRefreshLoadedListener.finish(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first; then the engine is destroyed and both Tangram
        // references are dropped, so the presenter holds neither after the view goes away.
        super.onDestroy();
        if (this.engine != null) {
            this.engine.destroy();
        }
        this.engine = null;
        this.builder = null;
    }
}
