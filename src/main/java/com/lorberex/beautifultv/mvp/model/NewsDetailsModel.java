/*
 * Gathers the data calls of the article and video detail screen: the article itself, detail ads,
 * related news, comments, collection state, view and like counts, and department subscription,
 * spread over SubjectApi, ContentApi, MemberApi and DeptApi. Most calls unwrap the envelope with
 * ResponseTransformer, so callers get the payload. getRelatedNews, addFavorite and batchDelete
 * return the raw response, and follow and cancelFollow keep the BaseResponse through
 * handleResultNoData. Several methods substitute a fixed constant when a string argument is empty,
 * and it extends NewsModel, chaining to its onDestroy.
 */
package com.lorberex.beautifultv.mvp.model;

import android.text.TextUtils;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Collection;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.DetailAd;
import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.Selections;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.addComment;
import com.lorberex.beautifultv.mvp.model.entity.isCollection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.IRepositoryManager;

import app.api.ContentApi;
import app.api.DeptApi;
import app.api.MemberApi;
import app.api.SubjectApi;
import app.contract.VideoDetailContract;
import com.jess.arms.di.scope.ActivityScope;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewsDetailsModel extends NewsModel implements VideoDetailContract.Model {
    @Inject public Gson gson3;

    @Inject
    public NewsDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Article> getArticleDetail(String id, String siteId) {
        // TextUtils.isEmpty treats null and "" alike, so either is replaced by the fixed constant
        // and the request always carries a site id.
        if (TextUtils.isEmpty(siteId)) {
            siteId = "0a509685ba1a11e884e55cf3fc49331c";
        }
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getArticle(id, siteId)
                .compose(ResponseTransformer.handleResult());
    }



    @Override
    public Observable<TotalRows<DetailAd>> listDetailAds(String siteId, int type, int flag) {
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).getDetailAds(siteId, type, flag)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<isCollection> checkCollected(String userId, String itemId) {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).isCollected(userId, itemId)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<addComment> postComment(String articleId, String content, String token, int replyId, String userId) {
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).addComment(articleId, content, token, replyId, userId)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<Integer> fetchCount(String itemId, String action, int hit, int good,  String userId) {
        // Same fallback as getArticleDetail: a null or empty userId becomes the fixed constant, so
        // the request never carries a blank user.
        if (TextUtils.isEmpty(userId)) {
            userId = "0a509685ba1a11e884e55cf3fc49331c";
        }
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).addVideoHistory(itemId, action, hit, good,userId)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<Collection> getCollection(String id, String action, String forScore, String score) {
        // Here the fallback applies to score: a null or empty score is sent as the fixed constant,
        // while the other three arguments pass through unchanged.
        if (TextUtils.isEmpty(score)) {
            score = "0a509685ba1a11e884e55cf3fc49331c";
        }
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).addCollection(id, action, forScore, score)
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * Returned without ResponseTransformer, so the caller gets the whole BaseNewsResponse.
     */
    @Override
    public Observable<BaseNewsResponse> getRelatedNews(String id, int size, int page, String type) {
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getRelatedList(id, size, page, type);
    }

    @Override
    public Observable<TotalRows<Comment>> listComments(String id, int size, int status, String type , int pageIndex , int pageSize , String token , String channelId) {
        // Sort order is fixed to "desc" and the two "ID_EMPTY" arguments are constant; every other
        // parameter is forwarded in its declared order.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).getCommentList(id, size, status, type, "desc", pageIndex, pageSize,token,"ID_EMPTY","ID_EMPTY",channelId)
                .compose(ResponseTransformer.handleResult());
    }



    @Override
    public Observable<BaseResponse<Integer>> addFavorite(String id, String channelId, String userId) {
        // Not unwrapped, so the caller reads the Integer out of the BaseResponse itself.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).addCommentLike(id, channelId, userId);
    }

    @Override
    public Observable<Subscribe> getSubscribe(String id) {
        return mRepositoryManager.obtainRetrofitService(DeptApi.class).getDeptById(id)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse> follow(String id) {
        // handleResultNoData keeps the type as BaseResponse, which fits a reply that carries no
        // data payload.
        return mRepositoryManager.obtainRetrofitService(DeptApi.class).subscribeDept(id)
                .compose(ResponseTransformer.handleResultNoData());
    }

    @Override
    public Observable<BaseResponse<Integer>> batchDelete(String... ids) {
        // One Selections per id, in argument order; for ids a and b the JSON array holds two
        // entries, and with no ids it is empty.
        List<Selections> selections = new ArrayList<>();
        for (String id: ids) {
            selections.add(new Selections(id));
        }
        Type type = new TypeToken<ArrayList<Selections>>() {}.getType();
        // Uses gson3, which onDestroy sets to null, so this must not run after the model is
        // destroyed.
        String json = gson3.toJson(selections, type);
        // Returned without ResponseTransformer, so the caller checks the BaseResponse and its
        // Integer itself.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).deleteCollections(json);
    }

    @Override
    public Observable<BaseResponse> cancelFollow(String id) {
        // Mirrors follow: the same DeptApi id and the same no-data handling, with only the
        // endpoint differing.
        return mRepositoryManager.obtainRetrofitService(DeptApi.class).unsubscribeDept(id)
                .compose(ResponseTransformer.handleResultNoData());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only gson3 is cleared here, after the parent's cleanup has run.
        this.gson3 = null;
    }
}
