/*
 * Declares Retrofit endpoints for splash ads, district popups, floating widgets, image uploads,
 * comments, search, navigation, themes, SMS verification and app updates. Most methods return
 * RxJava Observables that send the request on subscription. getAppVersion and downloadFile instead
 * return Call objects, which run only when executed or enqueued. Every method except downloadFile
 * sends a Domain-Name header of api-domain or upload. Each of those paths starts with a slash, so
 * Retrofit resolves it against the base URL's host and drops any path the base URL carries.
 */
package app.api;

import com.lorberex.beautifultv.mvp.model.entity.AppTheme;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.DeptPopup;
import com.lorberex.beautifultv.mvp.model.entity.DetailAd;
import com.lorberex.beautifultv.mvp.model.entity.FloatItem;
import com.lorberex.beautifultv.mvp.model.entity.MyComment;
import com.lorberex.beautifultv.mvp.model.entity.Navigation;
import com.lorberex.beautifultv.mvp.model.entity.Splash;
import com.lorberex.beautifultv.mvp.model.entity.SplashResponse;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.UpdateApp;
import com.lorberex.beautifultv.mvp.model.entity.UploadImage;
import com.lorberex.beautifultv.mvp.model.entity.UploadImageData;
import com.lorberex.beautifultv.mvp.model.entity.addComment;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ContentApi {
    //开机广告
    @GET("/memberApi/adBusiness/selectAdStartImageByNow")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<Splash>> getSplashAd(@Query("d") String location, @Query("adType") int adType);

    //开机广告
    @GET("/memberApi/adBusiness/selectAdStartImageByNow2")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<SplashResponse>> getSplashResponse(@Query("d") String location, @Query("adType") int adType);


    //区县弹窗
    @GET("/memberApi/myDept/deptPopup")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<DeptPopup>> getDeptPopup(@Query("adcode") String adcode, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("deptId") String deptId, @Query("platformId") String platformId);


    //浮窗配置
    @GET("/memberApi/appWidgets/getWidgets")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<FloatItem>> getFloatWidgets();

    /**
     * Each map entry becomes a query parameter and each part becomes one section of the multipart
     * body; Retrofit rejects a null map key or value at call time.
     */
    @Headers("Domain-Name: upload")
    @Multipart
    @POST("/upload/memberUploadOfMultiSelect")
    Observable<BaseResponse<List<UploadImageData>>> uploadImages(@QueryMap Map<String, String> options, @Part List<MultipartBody.Part> parts);

    // upload image
    @POST("/upload/image")
    @Headers("Domain-Name: upload")
    @Multipart
    Observable<BaseResponse<UploadImage>> uploadImage(@Part List<MultipartBody.Part> parts);

    // get comment list
    @GET("/memberApi/comment/commentList")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<TotalRows<Comment>>> getCommentList(
            @Query("objId") String objId,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("hot") String hot,
            @Query("orderType") String orderType,
            @Query("commentType") int commentType,
            @Query("replyPageSize") int replyPageSize,
            @Query("parentId") String parentId,
            @Query("deptId") String deptId,
            @Query("platformId") String platformId,
            @Query("uid") String uid);

    /**
     * keyWord is marked encoded, so Retrofit inserts it verbatim; the caller must percent-encode
     * it first, e.g. pass a space as %20, or the query string will be malformed.
     */
    @GET("/memberApi/searchNew/list")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<TotalRows<Article>>> searchArticles(
            @Query("type") String type,
            @Query(value = "keyWord", encoded = true) String keyword,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("time") String time);

    /**
     * versionType=2 is fixed in the path and sent on every call; because a Call is returned, the
     * caller must run it with execute or enqueue and read the body itself.
     */
    @GET("/memberApi/platform/getVersion?versionType=2")
    @Headers("Domain-Name: api-domain")
    Call<BaseResponse<UpdateApp>> getAppVersion();

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    @GET("/memberApi/Navigation/getNewNavigation2")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<Navigation>> getNavigation(@Query("d") String site);

    /**
     * Declared with the raw BaseResponse type, so no typed payload is parsed; checkSmsCode and
     * sendSms are declared the same way.
     */
    @GET("/memberApi/iphoneRegistered")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse> checkRegistered(@Query("mobile") String phoneNumber);

    @GET("/memberApi/themeConfig/getTheme")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<AppTheme>> getTheme (@Query("appType") String appType);


    @GET("/sms/checkSms")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse> checkSmsCode(@Query("mobile") String phoneNumber, @Query("code") String code);

    @GET("/sms/singleSend")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse> sendSms(@Query("type") int type, @Query("mobile") String phoneNumber);

    @GET("/memberApi/comment/myCommentList")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<TotalRows<MyComment>>> getMyComments(@Query("pageNo") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * Sent as a form-encoded POST body rather than as query parameters; Retrofit leaves a null
     * String field such as parentId out of the body.
     */
    @FormUrlEncoded
    @POST("/memberApi/comment/addComment")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<addComment>> addComment(
            @Field("objType") String objType,
            @Field("content") String content,
            @Field("objId") String objId,
            @Field("commentType") int commentType,
            @Field("parentId") String parentId);

    @GET("/memberApi/comment/addLike")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<Integer>> addCommentLike(@Query("id") String id, @Query("deptId") String deptId, @Query("uid") String uid);

    @GET("/memberApi/quoteRelated/list")
    @Headers("Domain-Name: api-domain")
    Observable<BaseResponse<TotalRows<DetailAd>>> getDetailAds(@Query("objId") String objId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

}
