/*
 * Declares the Retrofit service for uploads, live broadcasts and video on demand. It saves video
 * or atlas articles, uploads video files and their metadata, creates, edits, starts and ends
 * broadcasts, and lists channels, programmes, vod videos, drama series, live details and viewer
 * counts. saveArticleVideo and uploadVodFile carry a Domain-Name header of upload-video, and the
 * rest carry api-domain. POST calls send form fields or multipart parts, the others send query
 * parameters, and each result comes wrapped in BaseResponse inside an RxJava Observable.
 */
package app.api;

import com.lorberex.beautifultv.mvp.model.entity.Account;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.model.entity.Dramaseries;
import com.lorberex.beautifultv.mvp.model.entity.ImageText;
import com.lorberex.beautifultv.mvp.model.entity.PartVideo;
import com.lorberex.beautifultv.mvp.model.entity.ProgramWithChannel;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.UploadArticle;
import com.lorberex.beautifultv.mvp.model.entity.UploadFile;
import com.lorberex.beautifultv.mvp.model.entity.VideoInfo;
import com.lorberex.beautifultv.mvp.model.entity.VodDramaseriesInfo;
import com.lorberex.beautifultv.mvp.model.entity.VodList;
import com.lorberex.beautifultv.mvp.model.entity.VodPack;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.model.entity.WatchCount;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Int parameters appear in different orders, such as pageNumber first in listVodVideos and
 * pageSize first in listMyUploadArticles. Swapped arguments still compile, so callers must follow
 * each signature.
 */
public interface LiveVodApi {

    /**
     * SOURCE retention makes the compiler discard this annotation, so it exists only for readers
     * and source tools and is absent at run time; it declares no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface TypeDef {

    }
    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * inlined into callers, and changing one means recompiling them. The values run from 0 for
     * TYPE_NONE to 3 for TYPE_THIRD.
     */
    int TYPE_NONE = 0;
    int TYPE_FIRST = 1;
    int TYPE_SECOND = 2;
    int TYPE_THIRD = 3;
    /**
     * Like TypeDef, this annotation is kept only in source and has no elements, so nothing at run
     * time checks that an int is one of the MODE values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ModeDef {

    }

    /**
     * The values 1 and 0 equal TYPE_FIRST and TYPE_NONE, so the compiler cannot tell a mode from a
     * type; compare by name.
     */
    int MODE_ONE = 1;
    int MODE_NONE = 0;

    /**
     * 生成视频文稿
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: upload-video"})
    @POST("/article/memberApi/saveArticleVideo")
    Observable<BaseResponse> saveArticleVideo(@Field("title") String title,
                                              @Field("description") String content,
                                              @Field("method") String type,
                                              @Field("videoUrl") String fileUrl,
                                              @Field("transcodeGroup") int transcodeGroup);

    /**
     * 生成图集文稿
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: api-domain"})
    @POST("/article/memberApi/saveArticleAtlas")
    Observable<BaseResponse> saveArticleAtlas(@Field("jsonString") String json);

    /**
     * 上传视频点播文件
     */
    @Headers({"Domain-Name: upload-video"})
    @Multipart
    @POST("/memberApi/vodVideo/UploadVideo")
    Observable<BaseResponse<String>> uploadVodFile(@Part() List<MultipartBody.Part> fileInfo);

    /**
     * Sends metadata only, as url-encoded form fields to api-domain, with the video and cover
     * given as URL strings; file bytes go through uploadVodFile instead. The phone number uses the
     * capitalised key Phone, and transcodeGroup, being a primitive, is always sent, 0 included.
     */
    @Headers({"Domain-Name: api-domain"})
    @POST("/memberApi/member/userCenter/UploadVideo")
    @FormUrlEncoded
    Observable<BaseResponse> uploadVodVideoInfo(
            @Field("title") String title,
            @Field("description") String description,
            @Field("img") String imgUrl,
            @Field("videoUrl") String videoUrl,
            @Field("name") String name,
            @Field("Phone") String phone,
            @Field("transcodeGroup") int transcodeGroup);

    /**
     * contentType is a primitive int, so it is always present in the query and cannot be omitted.
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/article/memberApi/selectMyUploadArticle")
    Observable<BaseResponse<TotalRows<UploadArticle>>> listMyUploadArticles(
            @Query("pageSize") int pageSize,
            @Query("pageNumber") int pageNumber,
            @Query("contentType") int contentType);

    /**
     * Returns a plain List rather than a TotalRows page, so all broadcasts for the userId come
     * back in one response.
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/tvlive/selectTvliveByUser")
    Observable<BaseResponse<List<Broadcast>>> listLiveBroadcasts(@Query("userId") String userId);

    /**
     * Takes the same form fields as addBroadcast plus id. The cover is sent under headPic1 and
     * specification under specifications, so the Java names differ from the wire keys. beginTime
     * travels as a plain string in whatever format the caller builds.
     */
    @Headers({"Domain-Name: api-domain"})
    @FormUrlEncoded
    @POST("/memberApi/tvlive/updateTvlive")
    Observable<BaseResponse<Broadcast>> updateBroadcast(@Field("name") String name,
                                          @Field("content") String content,
                                          @Field("headPic1") String headPic,
                                          @Field("id") String id,
                                          @Field("definition") int definition,
                                          @Field("specifications") int specification,
                                          @Field("beginTime") String beginTime);

    /**
     * Takes the fields of updateBroadcast without id and returns a Broadcast in the response body.
     */
    @Headers({"Domain-Name: api-domain"})
    @FormUrlEncoded
    @POST("/memberApi/tvlive/addTvlive")
    Observable<BaseResponse<Broadcast>> addBroadcast(@Field("name") String name,
                                       @Field("content") String content,
                                       @Field("headPic1") String headPic,
                                       @Field("definition") int definition,
                                       @Field("specifications") int specification,
                                       @Field("beginTime") String beginTime);

    /**
     * Sends its argument under liveId, while getBroadcastById sends its argument under id; both
     * return a single Broadcast.
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/tvlive/selectTvliveRoom")
    Observable<BaseResponse<Broadcast>> getLiveRoom(@Query("liveId") String liveId);

    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/tvlive/selectTvliveById")
    Observable<BaseResponse<Broadcast>> getBroadcastById(@Query("id") String id);

    /**
     * 获取视频详情
     *
     * @param id vodVideoId
     * @return video info.
     */
    @GET("/memberApi/video/getVideoInfo")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse<VideoInfo>> getVideoInfo(@Query("id") String id);

    /**
     * 点播回播列表
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/vodVideo/list")
    Observable<BaseResponse<TotalRows<VodVideo>>> listVodVideos(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("programmeId") String programmeId,
            @Query("dramaSeriesId") String dramaSeriesId,
            @Query("platformId") String pushPlatformId,
            @Query("deptId") String deptId,
            @Query("isApp") String isApp,
            @Query("sort") String sort);

    /**
     * 根据点播标签查询信息(视频)
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/vodVideo/relateVideo")
    Observable<BaseResponse<TotalRows<VodVideo>>> listRelatedVideos(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query(value = "tags", encoded = true) String tageName,
            @Query("vodVideoId") String vodVideoId,
            @Query("deptId") String deptId);

    /**
     * 查询桌面节目信息(根据频道名称)
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/programList/selectListByChannelId")
    Observable<BaseResponse<ArrayList<ProgramWithChannel>>> listProgramsByChannel(
            @Query(value = "channelName", encoded = true) String channelName,
            @Query("dateStr") String date,
            @Query(value = "programName", encoded = true) String programName);

    /**
     * 开始直播/维护直播
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/tvlive/beginLive")
    Observable<BaseResponse> beginLive(@Query("liveId") String liveId);

    /**
     * 结束直播
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/tvlive/endLive")
    Observable<BaseResponse> endLive(@Query("liveId") String liveId);

    /**
     * 分集视频列表
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/vodVideo/partVideo")
    Observable<BaseResponse<TotalRows<PartVideo>>> listPartVideos(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("vodVideoId") String vodVideoId,
            @Query("deptId") String deptId);

    /**
     * The string filter comes first here, followed by pageNumber and then pageSize.
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/baseQuotespec/vodList")
    Observable<BaseResponse<TotalRows<VodList>>> listVodList(
            @Query("quotePositionId") String quotePositionId,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize);

    /**
     * 获取频道列表
     *
     * @param pageNumber pageNumber
     * @return channel paging.
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/channel/channelList")
    Observable<BaseResponse<TotalRows<Channel>>> listChannels(
            @Query("pageNo") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("playId") String platformId,
            @Query(value = "name", encoded = true) String name,
            @Query("liveMethod") int liveMethod);

    /**
     * 获取视频点播的专题列表
     *
     * @param channelId 频道ID
     * @return Dramaseries list.
     */
    @Deprecated
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/vodDramaseries/list")
    Observable<BaseResponse<ArrayList<Dramaseries>>> listDramaseries(@Query("channelId") String channelId);

    /**
     * Sends its argument under channelId rather than the id key used by getVodPackById and
     * getDramaseriesById.
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/channel/selectChannelById")
    Observable<BaseResponse<Channel>> getChannelById(@Query("channelId") String channelId);

    /**
     * Passing null for deptId or platformId drops that key from the query, leaving only the keys
     * that have values.
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/vodPack/getVodPackById")
    Observable<BaseResponse<VodPack>> getVodPackById(@Query("id") String id, @Query("deptId") String deptId, @Query("platformId") String platformId);

    /**
     * Takes one vodVideoId yet returns an ArrayList of VodVideo, so callers read entries from a
     * list that may hold zero or several items.
     */
    @GET("/memberApi/vodVideo/selectVodVideoById")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse<ArrayList<VodVideo>>> getVodVideoById(@Query("vodVideoId") String vodVideoId, @Query("deptId") String deptId);

    /**
     * The vodDramasId argument is sent under the generic key id, together with deptId.
     */
    @GET("/memberApi/vodVideo/getVodDramaseriesInfo")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse<VodDramaseriesInfo>> getDramaseriesInfo(@Query("id") String vodDramasId, @Query("deptId") String deptId);

    /**
     * Sends only id, with no deptId, and returns Dramaseries rather than the VodDramaseriesInfo of
     * getDramaseriesInfo.
     */
    @GET("/memberApi/vodDramaseries/selectVodDramaseriesById")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse<Dramaseries>> getDramaseriesById(@Query("id") String dramasId);

    /**
     * Pages with the keys pageNo and pageSize. sortType, optType and createTime are strings passed
     * through as given.
     */
    @GET("/memberApi/liveDetail/list")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse<TotalRows<ImageText>>> listLiveDetailItems(
            @Query("liveId") String liveId,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("sortType") String sortType,
            @Query("optType") String optType,
            @Query("createTime") String time);

    /**
     * Takes the same parameters and returns the same type as listLiveDetailItems, but targets
     * liveDetailList instead of liveDetail/list.
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/liveDetail/liveDetailList")
    Observable<BaseResponse<TotalRows<ImageText>>> listLiveDetails(
            @Query("liveId") String liveId,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("sortType") String sortType,
            @Query("optType") String optType,
            @Query("createTime") String time);

    /**
     * The single argument is sent under the key xx; a null value leaves the query empty.
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/tvlive/getAccount")
    Observable<BaseResponse<Account>> getAccount(@Query("xx") String xx);

    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/tvlive/getLivePeople")
    Observable<BaseResponse<WatchCount>> getLivePeopleCount(@Query("liveId") String liveId);

    /**
     * Pages with pageSize then pageNumber, like listMyUploadArticles, but has no content type
     * filter, and rows come back as UploadFile.
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/member/userUploadVideo")
    Observable<BaseResponse<TotalRows<UploadFile>>> listUserUploadVideos(
            @Query("pageSize") int pageSize,
            @Query("pageNumber") int pageNumber);

}
