/*
 * Serves the video detail screen: every method other than onDestroy builds one request on a
 * Retrofit service from the inherited repository manager and returns it as an Observable. Calls
 * composed with ResponseTransformer.handleResult emit the payload type. saveWatchProgress,
 * addFavorite, submitFeedback and batchDelete instead hand back the raw BaseResponse for the
 * caller to inspect. Seven methods replace a null or empty columnId with the same fixed column id
 * before sending. The injected Gson is needed by batchDelete and is cleared in onDestroy, so
 * batchDelete has to run before teardown.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import app.api.ContentApi;
import app.api.DeptApi;
import app.api.LiveVodApi;
import app.api.MemberApi;
import app.api.PayApi;
import app.api.StatisticsApi;
import app.contract.VodDetailContract;
import com.lorberex.beautifultv.app.utils.ApiException;
import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.Collection;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.PartVideo;
import com.lorberex.beautifultv.mvp.model.entity.Selections;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VideoInfo;
import com.lorberex.beautifultv.mvp.model.entity.VodDramaseriesInfo;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.model.entity.addComment;
import com.lorberex.beautifultv.mvp.model.entity.isCollection;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DramaModel extends NewsModel implements VodDetailContract.Model {
    /**
     * Only batchDelete uses this Gson in this class, and onDestroy sets it to null.
     */
    @Inject
    public Gson gson;
    @Inject
    public Application application;
    @Inject
    public AppDatabase database;

    /**
     * Records play progress through StatisticsApi.recordVodPlay, placing three fixed arguments
     * between vodId and channelId. The BaseResponse is returned without handleResult, so the
     * caller has to check its status.
     */
    @Override
    public Observable<BaseResponse> saveWatchProgress(String vodId, String channelId, long currentDuration, long totalDuration, String columnId, String userId) {
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class).recordVodPlay(vodId, 5, 1, 1,
                channelId, currentDuration, totalDuration, columnId, userId);
    }

    @Override
    public Observable<Channel> getChannel(String channelId) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getChannelById(channelId)
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * The repository manager is passed up the superclass chain, and the inherited
     * mRepositoryManager supplies every Retrofit service used below.
     */
    @Inject
    public DramaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Broadcast> getLiveDetail(String channelId) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getLiveRoom(channelId)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<Integer> fetchCount(String vodVideoId, String memberId, int duration, int limitCount, String columnId) {
        // TextUtils.isEmpty is true for both null and "", so either becomes the fixed default
        // column id. For example, fetchCount("v1", "m1", 30, 5, null) sends that default as
        // columnId to addVideoHistory and emits the unwrapped Integer.
        if (TextUtils.isEmpty(columnId)){
            columnId = "0a509685ba1a11e884e55cf3fc49331c";
        }
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).addVideoHistory(vodVideoId, memberId, duration, limitCount, columnId)
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * The service returns a list for the id, and flatMap keeps only its first element, so two
     * matches yield just the first. An empty list becomes an ApiException with code 1000 instead
     * of an empty stream.
     */
    @Override
    public Observable<VodVideo> getVodVideo(String id, String columnId) {
        if (TextUtils.isEmpty(columnId)){
            columnId = "0a509685ba1a11e884e55cf3fc49331c";
        }
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getVodVideoById(id, columnId)
                .compose(ResponseTransformer.handleResult())
                .flatMap(vodVideos -> {
                    if (vodVideos.size() > 0) {
                        return Observable.just(vodVideos.get(0));
                    } else {
                        return Observable.error(new ApiException(1000, "未找到剧集！"));
                    }
                });
    }

    /**
     * Besides the caller's values, the request carries fixed values: an empty string third,
     * "isApp" second to last and an empty string last.
     */
    @Override
    public Observable<TotalRows<VodVideo>> listVodVideos(String typeId, int currentPage, int pageSize, String filter, String columnId) {
        if (TextUtils.isEmpty(columnId)){
            columnId = "0a509685ba1a11e884e55cf3fc49331c";
        }
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listVodVideos(currentPage, pageSize, "", typeId, filter, columnId, "isApp", "")
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<TotalRows<VodVideo>> listRelatedVods(int currentPage, int pageSize, String vodVideoId, String vodTypeId, String columnId) {
        if (TextUtils.isEmpty(columnId)){
            columnId = "0a509685ba1a11e884e55cf3fc49331c";
        }
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listRelatedVideos(currentPage, pageSize, vodVideoId, vodTypeId, columnId)
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * A fixed "desc" and two "ID_EMPTY" values are sent alongside the caller's likes and
     * orderByDesc. Both page pairs, currentPage/pageSize and pageIndex/pageCount, reach
     * getCommentList as given.
     */
    @Override
    public Observable<TotalRows<Comment>> listComments(String vodVideoId, int currentPage, int pageSize, String likes, int pageIndex, int pageCount, String orderByDesc, String memberId) {
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).getCommentList(vodVideoId, currentPage, pageSize,
                likes, "desc", pageIndex, pageCount, orderByDesc, "ID_EMPTY", "ID_EMPTY", memberId)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<Subscribe> getSubscribe(String id) {
        return mRepositoryManager.obtainRetrofitService(DeptApi.class).getDeptById(id)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<addComment> postComment(String userId, String memberIdReply, String content, int parentCommentId, String orderByDesc) {
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).addComment(userId, memberIdReply, content, parentCommentId, orderByDesc)
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * Sends MemberApi.addCollection with the defaulted columnId and emits the unwrapped
     * Collection.
     */
    @Override
    public Observable<Collection> getCollection(String confId, String userId, String data_collection, String columnId) {
        if (TextUtils.isEmpty(columnId)){
            columnId = "0a509685ba1a11e884e55cf3fc49331c";
        }
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).addCollection(confId, userId, data_collection, columnId)
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * Forwards to ContentApi.addCommentLike and returns the raw BaseResponse<Integer>, so the
     * caller reads both the status and the data from it.
     */
    @Override
    public Observable<BaseResponse<Integer>> addFavorite(String memberId, String id, String type) {
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).addCommentLike(memberId, id, type);
    }

    /**
     * The three strings go unchanged and in order to PayApi.checkVideoPlayRight, and the response
     * is not unwrapped.
     */
    @Override
    public Observable<BaseResponse> submitFeedback(String code, String name, String content) {
        return mRepositoryManager.obtainRetrofitService(PayApi.class).checkVideoPlayRight(code,name,content);
    }

    @Override
    public Observable<VodDramaseriesInfo> getDramaSeriesInfo(String id, String columnId) {
        if (TextUtils.isEmpty(columnId)){
            columnId = "0a509685ba1a11e884e55cf3fc49331c";
        }
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getDramaseriesInfo(id, columnId)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<TotalRows<PartVideo>> listPartVideos(int currentPage, int pageSize, String id, String columnId) {
        if (TextUtils.isEmpty(columnId)){
            columnId = "0a509685ba1a11e884e55cf3fc49331c";
        }
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listPartVideos(currentPage, pageSize, id, columnId)
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * Unlike the column-based calls, no columnId is defaulted here; vodId and data_collection go
     * straight to MemberApi.isCollected.
     */
    @Override
    public Observable<isCollection> checkCollected(String vodId, String data_collection) {
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).isCollected(vodId, data_collection)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<VideoInfo> getVideoInfo(String vodVideoId) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getVideoInfo(vodVideoId)
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * Each id becomes one Selections, and the list is serialized to a single JSON string for
     * deleteCollections. For example, two ids give a two-element JSON array, and no ids give "[]".
     * Gson is null after onDestroy, so a call after teardown throws NullPointerException.
     */
    @Override
    public Observable<BaseResponse<Integer>> batchDelete(String... strings) {
        List<Selections> selectionsList = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            Selections selections = new Selections(strings[i]);
            selectionsList.add(selections);
        }
        // The anonymous TypeToken subclass keeps the generic ArrayList<Selections> type at
        // runtime, so Gson serializes the list with that element type.
        String collectionJson = gson.toJson(selectionsList, new com.google.gson.reflect.TypeToken<ArrayList<Selections>>() {
        }.getType());
        return mRepositoryManager.obtainRetrofitService(MemberApi.class).deleteCollections(collectionJson);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; then Gson and Application are cleared, while the database
        // reference is left as it is.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
