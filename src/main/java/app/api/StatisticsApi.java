/*
 * Declares Retrofit endpoints that report traffic, watch counts, on-demand and live playback and
 * clicks, plus one that fetches the statistics configuration. All of them send a Domain-Name
 * header of api-domain and pass every argument as a query parameter. Except getStatisConfig and
 * getClickRecord, they are declared with the raw BaseResponse.
 */
package app.api;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.StatisConfig;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * userName in recordTraffic is marked encoded and sent verbatim, so the caller must percent-encode
 * it; the long videoTime and playTime of recordVodPlay are always sent.
 */
public interface StatisticsApi {
    // 记录访问流量
    @GET("/statistical/traffic")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse> recordTraffic(@Query("url") String url, @Query("source") String source, @Query("sourceUrl") String sourceUrl, @Query("openType") String openType, @Query("objId") String objId,
                                           @Query(value = "userName", encoded = true) String userName, @Query("isLogin") String isLogin, @Query("imei") String imei, @Query("isAppPost") String isAppPost);

    // 获取统计配置信息
    @GET("/statistical/statisConfig")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<StatisConfig>> getStatisConfig();

    // 记录观看次数
    @GET("/statistical/addWatchNumber")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse> addWatchNumber(@Query("id") String id);

    // 记录视频播放
    @GET("/memberApi/vodStatistics/vodRecord")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse> recordVodPlay(@Query("objId") String objId, @Query("accessFrom") int accessFrom, @Query("fromTerminal") int fromTerminal, @Query("toTerminal") int toTerminal,
                                           @Query("title") String title, @Query("videoTime") long videoTime, @Query("playTime") long playTime, @Query("deptId") String deptId, @Query("platformId") String platformId);

    // 观看直播记录
    @GET("/statistical/liveStatiscal")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse> recordLiveStatistics(@Query("objId")String objId, @Query("source") String source);

    /**
     * Returns the raw ResponseBody with no converter applied, so the subscriber must consume or
     * close it to release the connection.
     */
    @GET("/memberApi/clickRecord")
    @Headers("Domain-Name: api-domain")
    Observable<ResponseBody> getClickRecord(@Query("type") int type, @Query("id") String id);
}
