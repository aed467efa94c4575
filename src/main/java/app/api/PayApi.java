/*
 * Declares Retrofit endpoints for lottery prize records, payment configuration, order and payment
 * creation, payment history, and play-right checks for videos, video packs and live streams. Each
 * returns an RxJava Observable and sends a Domain-Name header of api-domain. createOrder yields a
 * PayOrder and createPay yields a Pay, both keyed by a String id. The check methods are declared
 * with the raw BaseResponse, so they carry no typed payload.
 */
package app.api;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.LotteryDetail;
import com.lorberex.beautifultv.mvp.model.entity.Pay;
import com.lorberex.beautifultv.mvp.model.entity.PayConfig;
import com.lorberex.beautifultv.mvp.model.entity.PayOrder;
import com.lorberex.beautifultv.mvp.model.entity.PayRecord;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The write methods updateLotteryDetail, createOrder, createPay and hydrangeaPay send form-encoded
 * POST bodies, and Retrofit leaves out any null String field. The read methods pass their
 * arguments as query parameters, and checkVodPackPlayRight sends its first argument under the wire
 * name vodPackId.
 */
public interface PayApi {
    // get lottery details
    @GET("/memberApi/lottery/lotteryDetail")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<TotalRows<LotteryDetail>>> getLotteryDetails(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // update lottery details
    @FormUrlEncoded
    @POST("/memberApi/lottery/updateLotteryDetail")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse> updateLotteryDetail(@Field("id") String id, @Field("linkman") String linkman, @Field("tel") String tel, @Field("address") String address);

    // get pay config
    @GET("/memberApi/payAmountConfig/payConfig")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<PayConfig>> getPayConfig();

    // 创建订单
    @FormUrlEncoded
    @POST("/memberApi/payApp/createOrder")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<PayOrder>> createOrder(@Field("id")String id, @Field("orderType") String orderType, @Field("objType") String objType);

    // get pay records
    @GET("/memberApi/pay/payRecord")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<TotalRows<PayRecord>>> getPayRecords(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("success") int success);

    // create pay
    @FormUrlEncoded
    @POST("/memberApi/payApp/createPay")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<Pay>> createPay (@Field("id")String id, @Field("payType") int payType);

    // 判断是否可观看
    @GET("/memberApi/pay/checkVideoPlayRight")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse> checkVideoPlayRight(@Query("videoId") String videoId, @Query("deptId") String deptId, @Query("platformId") String platformId);

    // 判断是否可观看
    @GET("/memberApi/pay/checkVodPlayRight")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse> checkVodPlayRight(@Query("videoId") String videoId);

    // 判断视频包是否可以观看
    @GET("/memberApi/pay/checkVodPackPlayRight")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse> checkVodPackPlayRight(@Query("vodPackId") String videoId, @Query("deptId") String deptId, @Query("platformId") String platformId);


    /**
     * Like createOrder, it sends orderType and objType as form fields, but it identifies the order
     * by orderNo rather than by id and is declared with the raw BaseResponse.
     */
    @FormUrlEncoded
    @POST("/memberApi/pay/hydrangeaPay")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse> hydrangeaPay(@Field("orderType")String orderType, @Field("objType")String objType, @Field("orderNo")String orderNo);


    // 判断直播是否可观看
    @GET("/memberApi/pay/checkLivePlayRight")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse> checkLivePlayRight(@Query("liveId") String liveId, @Query("deptId") String deptId, @Query("platformId") String platformId);
}
