/*
 * The model for the live and on-demand video detail screen, which extends NewsModel and implements
 * BroadcastDetailContract2.Model. Each request goes through a Retrofit service from the repository
 * manager. Most overrides repeat NewsModel's calls and defaults. sendVerifyCode and
 * getRadioLiveInfo send different requests: PayApi's live play-right check and LiveVodApi's
 * broadcast lookup. onDestroy runs NewsModel's cleanup first and then clears gson5 and
 * application.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.PartVideo;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VideoInfo;
import com.lorberex.beautifultv.mvp.model.entity.VodDramaseriesInfo;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.model.entity.addComment;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import app.api.ContentApi;
import app.api.LiveVodApi;
import app.api.PayApi;
import app.contract.BroadcastDetailContract2;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Activity-scoped like NewsMusicModel. The fields below are injected in addition to those
 * NewsModel already receives.
 */
@ActivityScope
public class NewsVideoModel extends NewsModel implements BroadcastDetailContract2.Model {

    @Inject
    public com.google.gson.Gson gson5;
    @Inject
    public Application application;
    @Inject
    public AppDatabase database2;

    @Inject
    public NewsVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> sendVerifyCode(String phone, String type, String appId) {
        // The parameters go straight to checkLivePlayRight in this order, and the raw BaseResponse
        // is returned for the caller to inspect.
        return mRepositoryManager.obtainRetrofitService(PayApi.class).checkLivePlayRight(phone, type, appId);
    }

    @Override
    public Observable<Channel> getChannel(String channelId) {
        // The same channel lookup as NewsModel, unwrapped to Channel.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getChannelById(channelId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<TotalRows<VodVideo>> listVodVideos(String rich, int pageIndex, int pageRow, String sourceId, String genreId) {
        // Both sourceId and genreId are defaulted here, as in
        // NewsModel.
        if (TextUtils.isEmpty(sourceId)) sourceId = "ef21c9b22f5a11e9b12a00163e001fb3";
        if (TextUtils.isEmpty(genreId)) genreId = "0a509685ba1a11e884e55cf3fc49331c";
        // The same listing request and fixed positions as NewsModel, and rich is never defaulted.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listVodVideos(pageIndex, pageRow, "", rich, sourceId, genreId, "isApp", "").compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<VideoInfo> getVideoInfo(String videoId) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getVideoInfo(videoId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<VodDramaseriesInfo> getDramaSeriesInfo(String videoID, String sourceId) {
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        // An empty or null sourceId falls back to the same default id as in NewsModel.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getDramaseriesInfo(videoID, sourceId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<Broadcast> getRadioLiveInfo(String liveId) {
        // Looks the broadcast up by liveId through getBroadcastById, while getLiveDetail below
        // asks getLiveRoom with its own liveId.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getBroadcastById(liveId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<TotalRows<PartVideo>> listPartVideos(int page, int pageSize, String genreId, String sourceId) {
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        // Only sourceId gets a default, and the paging values and genreId are forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listPartVideos(page, pageSize, genreId, sourceId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<TotalRows<Comment>> listComments(String partyId, int page, int pageSize, String sourceId, int commentType, int childPage, String referId, String attrStr) {
        // The "desc" ordering and the two "ID_EMPTY" positions are fixed, as in NewsModel.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).getCommentList(partyId, page, pageSize, sourceId, "desc", commentType, childPage, referId, "ID_EMPTY", "ID_EMPTY", attrStr).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<addComment> postComment(String partyId, String content, String memberId, int commentScore, String token) {
        // The comment is posted with its score and token, and the addComment payload is emitted.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).addComment(partyId, content, memberId, commentScore, token).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse<Integer>> addFavorite(String commentId, String memberId, String sourceId) {
        // Returns the raw BaseResponse<Integer> without defaulting sourceId.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).addCommentLike(commentId, memberId, sourceId);
    }

    @Override
    public Observable<Broadcast> getLiveDetail(String liveId) {
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).getLiveRoom(liveId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<TotalRows<VodVideo>> listRelatedVods(int page, int pageSize, String genreId, String subjectId, String sourceId) {
        if (TextUtils.isEmpty(sourceId)) sourceId = "0a509685ba1a11e884e55cf3fc49331c";
        // Only sourceId is defaulted, and genreId and subjectId go out as given.
        return mRepositoryManager.obtainRetrofitService(LiveVodApi.class).listRelatedVideos(page, pageSize, genreId, subjectId, sourceId).compose(ResponseTransformer.handleResult());
    }

    @Override
    public void onDestroy() {
        // NewsModel's cleanup runs first and clears the inherited gson, and then this class's own
        // gson5 and application are released.
        super.onDestroy();
        this.gson5 = null;
        this.application = null;
    }
}
