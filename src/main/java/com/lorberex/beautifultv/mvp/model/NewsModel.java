/*
 * The data layer for the article, video, live, comment, collection and subscription screens. Most
 * methods get a Retrofit service from the repository manager, build one request and return the
 * RxJava Observable without subscribing, so nothing is sent until the presenter subscribes. Many
 * methods pass the response through ResponseTransformer.handleResult so callers receive the
 * payload type, while those declared to return BaseResponse or BaseNewsResponse hand the caller
 * the raw envelope. Many methods replace an empty source id, and some a second id, with a fixed
 * default first. Gson and the app database are field-injected: batchDelete needs gson, and
 * listTangramNews writes each result to the database.
 */
package com.lorberex.beautifultv.mvp.model;

import android.text.TextUtils;

import com.lorberex.beautifultv.app.utils.ApiException;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseNewsResponse;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.Collection;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.DetailAd;
import com.lorberex.beautifultv.mvp.model.entity.NewsTemplate;
import com.lorberex.beautifultv.mvp.model.entity.NewsWithTangram;
import com.lorberex.beautifultv.mvp.model.entity.PartVideo;
import com.lorberex.beautifultv.mvp.model.entity.Selections;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VideoInfo;
import com.lorberex.beautifultv.mvp.model.entity.VodDramaseriesInfo;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.model.entity.WatchCount;
import com.lorberex.beautifultv.mvp.model.entity.addComment;
import com.lorberex.beautifultv.mvp.model.entity.isCollection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.IRepositoryManager;

import app.api.ContentApi;
import app.api.DeptApi;
import app.api.LiveVodApi;
import app.api.MemberApi;
import app.api.MessageApi;
import app.api.PayApi;
import app.api.SubjectApi;
import app.contract.ArticleListContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements ArticleListContract.Model on top of StatisModel. NewsMusicModel and NewsVideoModel
 * extend it and re-declare several of these methods with the same requests.
 */
public class NewsModel extends StatisModel implements ArticleListContract.Model {

    /**
     * Field injection runs after the constructor, so this is still null inside it. In this class
     * only batchDelete reads it, and onDestroy clears it.
     */
    @Inject
    public Gson gson;
    /**
     * Injected the same way as gson. listTangramNews stores every template list it receives
     * through this database.
     */
    @Inject
    public AppDatabase database;

    /**
     * Constructor injection supplies the repository manager, which each request method reaches as
     * mRepositoryManager.
     */
    @Inject
    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Article> getArticleDetail(String articleId, String sourceId) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
        // fixed default source id. A non-empty value, even one made only of spaces, is sent
        // unchanged.
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        // handleResult turns the service response into the Article payload, so subscribers get the
        // article itself rather than the envelope.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getArticle(articleId, sourceId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<Collection> getCollection(String userId, String favoriteId, String favoriteName, String sourceId) {
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        // Adds the item to the member's collection through MemberApi and emits the returned
        // Collection.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).addCollection(userId, favoriteId, favoriteName, sourceId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<Integer> fetchCount(String favoriteId, String memberId, int userPlayTime, int videoLength, String sourceId) {
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        // Sends userPlayTime and videoLength exactly as given, with no range or sign check, to the
        // video history endpoint, and emits the integer payload.
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).addVideoHistory(favoriteId, memberId, userPlayTime, videoLength, sourceId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<TotalRows<Article>> listRecommendArticles(String typeId, int pageIndex, int pageRow, String rich, String sourceId) {
        // The two parameters get different defaults: an empty rich becomes one fixed id and an
        // empty sourceId a different one.
        if (TextUtils.isEmpty(rich)) rich = "0a509685ba1a11e884e55cf3fc49331c";
        if (TextUtils.isEmpty(sourceId)) sourceId = "ef21c9b22f5a11e9b12a00163e001fb3";
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getVodVideos(typeId, pageIndex, pageRow, rich, sourceId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<TotalRows<Article>> listChannelArticles(int pageIndex, int pageRow, String channelTags, String sourceId) {
        // The defaults follow the same pattern as listRecommendArticles, with channelTags taking
        // the place of rich.
        if (TextUtils.isEmpty(channelTags)) channelTags = "0a509685ba1a11e884e55cf3fc49331c";
        if (TextUtils.isEmpty(sourceId)) sourceId = "ef21c9b22f5a11e9b12a00163e001fb3";
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getTvLiveList(pageIndex, pageRow, channelTags, sourceId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse<Integer>> addFavorite(String memberId, String commentId, String sourceId) {
        // There is no handleResult here, so the caller receives the whole BaseResponse<Integer>
        // and has to check its status itself.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).addCommentLike(memberId, commentId, sourceId);
    }

    @Override
    public Observable<Article> getArticle(String liveId) {
        // Looks up by liveId through SubjectApi's page endpoint, while getLiveDetail asks
        // LiveVodApi for the live room.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getBasePage(liveId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<VideoInfo> getVideoInfo(String videoId) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getVideoInfo(videoId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<Broadcast> getLiveDetail(String liveId) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getLiveRoom(liveId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<Channel> getChannel(String channelId) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getChannelById(channelId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<VodVideo> getVodVideo(String videoId, String sourceId) {
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        // handleResult yields a List<VodVideo>, and flatMap narrows that list to a single item.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getVodVideoById(videoId, sourceId).compose(ResponseTransformer.handleResult()).flatMap((Function<List<VodVideo>, ObservableSource<VodVideo>>)
                listVodVideo -> {
                    // For a list of three videos only index 0 is emitted and the other two are
                    // dropped. An empty list becomes an ApiException with code 1000 and a
                    // playback-failure message, delivered through onError instead of onNext.
                    if (listVodVideo.size() > 0) {
                        return Observable.just(listVodVideo.get(0));
                    } else {
                        return Observable.error(new ApiException(1000, "播放失败！"));
                    }
                });
    }

    @Override
    public Observable<VodDramaseriesInfo> getDramaSeriesInfo(String videoID, String sourceId) {
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        // Uses the same default source id as getVodVideo, so both requests agree when the caller
        // passes none.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getDramaseriesInfo(videoID, sourceId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<TotalRows<PartVideo>> listPartVideos(int page, int pageSize, String genreId, String sourceId) {
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        // page, pageSize and genreId are passed through unchanged, and only sourceId is defaulted.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listPartVideos(page, pageSize, genreId, sourceId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<TotalRows<VodVideo>> listVodVideos(String rich, int pageIndex, int pageRow, String sourceId, String genreId) {
        // Here both sourceId and genreId are defaulted.
        if (TextUtils.isEmpty(sourceId)) sourceId = "ef21c9b22f5a11e9b12a00163e001fb3";
        if (TextUtils.isEmpty(genreId)) genreId = "0a509685ba1a11e884e55cf3fc49331c";
        // rich is sent even when empty. The remaining query positions are filled with fixed
        // values: an empty string, "isApp" and another empty string.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listVodVideos(pageIndex, pageRow, "", rich, sourceId, genreId, "isApp", "").compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<TotalRows<VodVideo>> listRelatedVods(int page, int pageSize, String genreId, String subjectId, String sourceId) {
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        // genreId and subjectId go out as given, and only sourceId is defaulted.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listRelatedVideos(page, pageSize, genreId, subjectId, sourceId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<TotalRows<Article>> listSearchArticles(String searchkey, int pageIndex, int pageRow, String rich, String sourceId) {
        if (TextUtils.isEmpty(rich)) rich = "0a509685ba1a11e884e55cf3fc49331c";
        if (TextUtils.isEmpty(sourceId)) sourceId = "ef21c9b22f5a11e9b12a00163e001fb3";
        // searchkey is not checked, so an empty key still issues the search request.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getSubjectList(searchkey, pageIndex, pageRow, rich, sourceId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseNewsResponse> getRelatedNews(String channelId, int pageNumber, int pageSize, String subjectIds) {
        // Returns the raw BaseNewsResponse, with no defaults applied to channelId or subjectIds.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getRelatedList(channelId, pageNumber, pageSize, subjectIds);
    }

    @Override
    public Observable<BaseResponse> submitFeedback(String feedbackId, String videoId, String phone) {
        return mRepositoryManager.obtainRetrofitService(PayApi.class).checkVideoPlayRight(feedbackId, videoId, phone);
    }

    @Override
    public Observable<Broadcast> getRadioLiveInfo(String liveId) {
        return null;
    }

    @Override
    public Observable<BaseResponse> sendVerifyCode(String phone, String name, String sourceId) {
        return null;
    }

    /**
     * ArticleListContract.Model declares it, but no screen calls it and the app's APIs have no
     * endpoint that binds a phone number here (rebinding goes through the account screens), so
     * the call ends in an error.
     */
    @Override
    public Observable<BaseResponse> bindingMobilePhone(String mobile, String phoneCode) {
        return Observable.error(new UnsupportedOperationException("bindingMobilePhone has no endpoint"));
    }

    @Override
    public Observable<BaseResponse> setReadState(String messageId) {
        // Posts the message id to MessageApi's record endpoint and returns the raw BaseResponse.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).addUserRecord(messageId);
    }

    @Override
    public Observable<ArrayList<NewsWithTangram>> listTangramNews(boolean force, String modelPath, String modelName, String sourceId, String itemIds) {
        // The page argument is fixed at 0, and neither sourceId nor itemIds is defaulted, unlike
        // most methods here.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class)
                .getTemplateData(modelPath, modelName, 0, sourceId, itemIds)
                .compose(ResponseTransformer.handleResult())
                .doOnNext(news->{
                    // doOnNext runs before the list reaches the subscriber, on whichever thread
                    // emits it. If the insert throws, RxJava turns the exception into onError and
                    // the subscriber never receives that list.
                    saveTemplate(modelPath, modelName, news);
                });
    }

    /**
     * Wraps the path, the name and the list in one NewsTemplate and inserts it. The method is
     * declared to throw so that a database failure can surface as a stream error through doOnNext.
     */
    private void saveTemplate(String modelPath, String modelName, ArrayList<NewsWithTangram> news) throws Exception {
        NewsTemplate template = new NewsTemplate(modelPath,modelName,news);
        database.getNewsTemplateDao().insert(template);
    }

    @Override
    public Observable<BaseNewsResponse> listTopicNews(String channelId, Integer page, Integer pageNum, String categoryId, String sourceId, String subjectId) {
        // listTopicNews, listNews and listSubjectNews share this defaulting and argument order and
        // differ only in which SubjectApi endpoint they call.
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        if (TextUtils.isEmpty(subjectId)) subjectId = "ef21c9b22f5a11e9b12a00163e001fb3";
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getNormalQuoteList(channelId, page, pageNum, categoryId, sourceId, subjectId);
    }

    @Override
    public Observable<BaseNewsResponse> listNews(String channelId, Integer page, Integer pageNum, String categoryId, String sourceId, String subjectId) {
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        if (TextUtils.isEmpty(subjectId)) subjectId = "ef21c9b22f5a11e9b12a00163e001fb3";
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getSubjectQuoteList(channelId, page, pageNum, categoryId, sourceId, subjectId);
    }

    @Override
    public Observable<BaseNewsResponse> listRecommendNews(String channelId, Integer page, Integer pageNum, String sourceId, String subjectId) {
        // Unlike its three sibling list methods, this one sends an empty sourceId or subjectId
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getChannelArticles(channelId, page, pageNum, sourceId, subjectId);
    }

    @Override
    public Observable<BaseNewsResponse> listSubjectNews(String channelId, Integer page, Integer pageNum, String categoryId, String sourceId, String subjectId) {
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        if (TextUtils.isEmpty(subjectId)) subjectId = "ef21c9b22f5a11e9b12a00163e001fb3";
        return mRepositoryManager.obtainRetrofitService(SubjectApi.class).getSpecialQuoteList(channelId, page, pageNum, categoryId, sourceId, subjectId);
    }

    @Override
    public Observable<Subscribe> getSubscribe(String deptId) {
        // The department lookup is unwrapped to Subscribe. NewsVideoSummaryModel issues the same
        // request.
        return mRepositoryManager.obtainRetrofitService(DeptApi.class).getDeptById(deptId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse> cancelFollow(String deptId) {
        // handleResultNoData keeps BaseResponse as the emitted type instead of unwrapping a
        // payload, and follow composes its request the same way.
        return mRepositoryManager.obtainRetrofitService(DeptApi.class).unsubscribeDept(deptId).compose(ResponseTransformer.handleResultNoData());
    }

    @Override
    public Observable<BaseResponse> follow(String deptId) {
        return mRepositoryManager.obtainRetrofitService(DeptApi.class).subscribeDept(deptId).compose(ResponseTransformer.handleResultNoData());
    }

    @Override
    public Observable<isCollection> checkCollected(String favoriteId, String memberId) {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).isCollected(favoriteId, memberId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse<WatchCount>> getWatchCount(String liveId) {
        // Returns the raw BaseResponse<WatchCount>, so the caller reads the count out of the
        // envelope.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getLivePeopleCount(liveId);
    }

    @Override
    public Observable<TotalRows<Comment>> listComments(String partyId, int page, int pageSize, String sourceId, int commentType, int childPage, String referId, String attrStr) {
        // The sort order is fixed to "desc" and the two "ID_EMPTY" strings fill fixed positions.
        // Every other filter comes from the caller.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).getCommentList(partyId, page, pageSize, sourceId, "desc", commentType, childPage, referId, "ID_EMPTY", "ID_EMPTY", attrStr).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<addComment> postComment(String partyId, String content, String memberId, int commentScore, String token) {
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).addComment(partyId, content, memberId, commentScore, token).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse<Integer>> batchDelete(String... favoritesIds) {
        // Each id is wrapped in its own Selections in argument order. With no arguments the list
        // stays empty and the request still goes out as an empty JSON array.
        ArrayList<Selections> ids = new ArrayList<>();
        for (String id : favoritesIds) {
            ids.add(new Selections(id));
        }
        // The TypeToken gives Gson the generic element type, so ids "a" and "b" become a JSON
        // array of two objects sent as one string. gson is null after onDestroy, so this call has
        // to come before it.
        String selectionsJson = gson.toJson(ids, new TypeToken<ArrayList<Selections>>(){}.getType());
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).deleteCollections(selectionsJson);
    }

    @Override
    public Observable<TotalRows<DetailAd>> listDetailAds(String partyId, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).getDetailAds(partyId,page,pageSize).compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        // Superclass cleanup runs first, and then gson is released.
        super.onDestroy();
        this.gson = null;
    }
}
