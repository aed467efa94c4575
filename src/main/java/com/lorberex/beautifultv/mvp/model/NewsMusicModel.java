/*
 * The model for the audio detail screen, which extends NewsModel and re-declares its collection,
 * history, VOD, related-content and comment requests with the same Retrofit calls and defaults.
 * The one change to what a request emits is in getVodVideo, where an empty result carries an
 * audio-not-found message instead of the playback message. batchDelete serializes with this
 * class's own injected gson4 rather than the inherited gson. onDestroy only delegates to
 * NewsModel.
 */
package com.lorberex.beautifultv.mvp.model;

import android.text.TextUtils;

import com.lorberex.beautifultv.app.utils.ApiException;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Collection;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.Selections;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.model.entity.addComment;
import com.lorberex.beautifultv.mvp.model.entity.isCollection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import app.api.ContentApi;
import app.api.LiveVodApi;
import app.api.MemberApi;
import app.api.SubjectApi;
import app.contract.AudioDetailContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped, so the injections within one activity component share a single instance.
 */
@ActivityScope
public class NewsMusicModel extends NewsModel implements AudioDetailContract.Model{

    /**
     * Injected separately from NewsModel.gson. batchDelete here depends on it, and onDestroy
     * leaves it set.
     */
    @Inject
    public Gson gson4;

    @Inject
    public NewsMusicModel(IRepositoryManager repositoryManager) {
        // NewsModel's constructor stores the repository manager, and the field injections of both
        // classes happen after it returns.
        super(repositoryManager);
    }

    @Override
    public Observable<Article> getArticleDetail(String articleId, String sourceId) {
        // Uses the same default source id as NewsModel, so a null or empty sourceId yields the
        // identical request.
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getArticle(articleId, sourceId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<Collection> getCollection(String userId, String favoriteId, String favoriteName, String sourceId) {
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        // Sends the same add-collection request as the base class, with the same fallback.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).addCollection(userId, favoriteId, favoriteName, sourceId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<Integer> fetchCount(String favoriteId, String memberId, int userPlayTime, int videoLength, String sourceId) {
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        // Sends play time and length unchecked to the history endpoint, as NewsModel does.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).addVideoHistory(favoriteId, memberId, userPlayTime, videoLength, sourceId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<TotalRows<VodVideo>> listVodVideos(String rich, int pageIndex, int pageRow, String sourceId, String genreId) {
        // Both sourceId and genreId are defaulted, as in the base class.
        if (TextUtils.isEmpty(sourceId)) sourceId = "ef21c9b22f5a11e9b12a00163e001fb3";
        if (TextUtils.isEmpty(genreId)) genreId = "0a509685ba1a11e884e55cf3fc49331c";
        // Requests the same listing as NewsModel.listVodVideos, including the fixed "isApp" and
        // empty-string positions, and still leaves rich undefaulted.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listVodVideos(pageIndex, pageRow, "", rich, sourceId, genreId, "isApp", "").compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<VodVideo> getVodVideo(String videoId, String sourceId) {
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getVodVideoById(videoId, sourceId).compose(ResponseTransformer.handleResult()).flatMap((Function<List<VodVideo>, ObservableSource<VodVideo>>)
                listVodVideo -> {
                    // Only the first video in the list is emitted. An empty list ends in
                    // ApiException code 1000 with an audio-not-found message, and that message is
                    // the only detail that differs from NewsModel.getVodVideo.
                    if (listVodVideo.size() > 0) {
                        return Observable.just(listVodVideo.get(0));
                    } else {
                        return Observable.error(new ApiException(1000, "未找到音频！"));
                    }
                });
    }

    @Override
    public Observable<BaseNewsResponse> getRelatedNews(String channelId, int pageNumber, int pageSize, String subjectIds) {
        // Returns the raw BaseNewsResponse, with the arguments passed unchanged.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getRelatedList(channelId, pageNumber, pageSize, subjectIds);
    }

    @Override
    public Observable<TotalRows<Comment>> listComments(String partyId, int page, int pageSize, String sourceId, int commentType, int childPage, String referId, String attrStr) {
        // Keeps the fixed "desc" ordering and the two "ID_EMPTY" positions of the base class.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).getCommentList(partyId, page, pageSize, sourceId, "desc", commentType, childPage, referId, "ID_EMPTY", "ID_EMPTY", attrStr).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse<Integer>> addFavorite(String memberId, String commentId, String sourceId) {
        // The raw BaseResponse<Integer> is returned, so the caller checks the status.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).addCommentLike(memberId, commentId, sourceId);
    }

    @Override
    public Observable<BaseResponse<Integer>> batchDelete(String... favoritesIds) {
        ArrayList<Selections> ids = new ArrayList<>();
        // The index loop builds the same list as the base class's for-each: one Selections per id,
        // in order, and an empty list when no ids are given.
        for (int i = 0; i < favoritesIds.length; i++){
            ids.add(new Selections(favoritesIds[i]));
        }
        // Serializes with gson4, the field this class injects, instead of the inherited gson that
        // NewsModel.onDestroy clears.
        String selectionsJson = gson4.toJson(ids, new TypeToken<ArrayList<Selections>>(){}.getType());
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).deleteCollections(selectionsJson);
    }

    @Override
    public Observable<isCollection> checkCollected(String favoriteId, String memberId) {
        // The membership check is unwrapped to isCollection.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).isCollected(favoriteId, memberId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<TotalRows<VodVideo>> listRelatedVods(int page, int pageSize, String genreId, String subjectId, String sourceId) {
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        // Only sourceId is defaulted, and genreId and subjectId pass through unchanged.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listRelatedVideos(page, pageSize, genreId, subjectId, sourceId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<addComment> postComment(String partyId, String content, String memberId, int commentScore, String token) {
        // The comment is posted with its score and token, and the addComment payload is emitted.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).addComment(partyId, content, memberId, commentScore, token).compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        // All cleanup happens in NewsModel.onDestroy, and this override adds nothing of its own.
        super.onDestroy();
    }
}
