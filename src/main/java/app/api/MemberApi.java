package app.api;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.Collection;
import com.lorberex.beautifultv.mvp.model.entity.Integral;
import com.lorberex.beautifultv.mvp.model.entity.Integral;
import com.lorberex.beautifultv.mvp.model.entity.ItemCollection;
import com.lorberex.beautifultv.mvp.model.entity.Login;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.UploadHead;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.model.entity.VideoHistory;
import com.lorberex.beautifultv.mvp.model.entity.isCollection;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MemberApi {

    /**
     * 第三方登录
     */
    @GET("/memberApi/thirdPartyDinding")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse<Login>> loginThirdParty(
            @Query("mobile") String mobile,
            @Query("weixinOpenId") String weixinOpenId,
            @Query("QqOpenId") String qqOpenId,
            @Query("sinaWeiBoOpenId") String sinaWeiBoOpenId);

    /**
     * 保存修改头像信息
     *
     * @param headImg 头像名称
     */
    @FormUrlEncoded
    @POST("/memberApi/uploadFile")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse<UploadHead>> uploadHeadImage(@Field("img") String headImg);

    /**
     * 获取用户积分记录
     */
    @GET("/memberApi/HyIntegral/list")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse<TotalRows<Integral>>> listHyIntegrals(
            @Query("pageSize") int pageSize,
            @Query("summary") String status,
            @Query("pageNumber") int pageNumber);

    /**
     * 第三方信息登录
     *
     * @param map 用户信息
     */
    @GET("/memberApi/checkOpenId")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse<Login>> checkOpenId(@QueryMap HashMap<String, String> map);

    /**
     * 昵称是否已经注册？
     *
     * @param nickName 昵称
     */
    @GET("/memberApi/nickNameRegistered")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse> checkNickNameRegistered(@Query(value = "nickName", encoded = true) String nickName);

    /**
     * 修改密码
     *
     * @param mobile      手机
     * @param newPassword 密码
     * @param chkcode     验证码
     * @param level       级别
     * @param iMEI        IMEI
     */
    @FormUrlEncoded
    @POST("/memberApi/updatePasswordOfForget")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse> resetPasswordByForget(
            @Field("mobile") String mobile,
            @Field("password") String newPassword,
            @Field("ChkCode") String chkcode,
            @Field("level") String level,
            @Field("IMEI") String iMEI);

    /**
     * 修改密码
     *
     * @param id          id
     * @param password    oldPassword
     * @param newPassword newPassword
     * @return 执行结果
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: api-domain"})
    @POST("/memberApi/updatePassword")
    Observable<BaseResponse> updatePassword(@Field("id") String id,
                                            @Field("password") String password,
                                            @Field("newPassword") String newPassword);

    /**
     * 注册
     *
     * @param password     密码
     * @param iMEI         串码
     * @param mobile       手机
     * @param platformId   推送标识
     * @param platformType 平台类型
     * @param openId       OPENID
     * @param openId2      OPENID
     * @param openId3      OPENID
     * @param nickName     昵称
     * @param level        级别
     * @return 注册结果
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: api-domain"})
    @POST("/memberApi/registered")
    Observable<BaseResponse<Login>> registerMember(
            @Field("password") String password,
            @Field("IMEI") String iMEI,
            @Field("mobile") String mobile,
            @Field("registrationId") String platformId,
            @Field("clientPlatformType") String platformType,
            @Field("weixinOpenId") String openId,
            @Field("QqOpenId") String openId2,
            @Field("sinaWeiBoOpenId") String openId3,
            @Field("nickName") String nickName,
            @Field("level") String level);

    /**
     * 修改用户信息
     *
     * @param body body
     * @return 修改用户信息
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: api-domain"})
    @POST("/memberApi/update")
    Observable<BaseResponse> updateMember(@FieldMap Map<String, String> body);

    /**
     * 更新推送标识
     *
     * @param pushPlatformId     pushPlatformId
     * @param clientPlatformType clientPlatformType
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: api-domain"})
    @POST("/memberApi/updatePlatformId")
    Observable<BaseResponse> updatePushPlatformId(
            @Field("pushPlatformId") String pushPlatformId,
            @Field("clientPlatformType") String clientPlatformType);

    /**
     * 查看文章是否已经加入收藏夹了
     */
    @GET("/memberApi/myCollection/isCollected")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse<isCollection>> isCollected(@Query("objId") String objId,
                                                       @Query("voidInfoId") String voiceId);

    /**
     * 获取已登录的收藏列表
     */
    @GET("/memberApi/myCollection/list")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse<TotalRows<ItemCollection>>> listCollections(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取系统头像列表
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/headImgs")
    Observable<BaseResponse<List<String>>> listHeadImages();

    /**
     * 删除收藏列表
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/myCollection/delete")
    Observable<BaseResponse<Integer>> deleteCollections(@Query("selections") String items);

    /**
     * 删除观看记录
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/videoDetail/delete")
    Observable<BaseResponse<Integer>> deleteVideoHistory(@Query("selections") String items);

    /**
     * 用户收藏
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/myCollection/add")
    Observable<BaseResponse<Collection>> addCollection(
            @Query("voidInfoId") String voidInfoId,
            @Query("objType") String objType,
            @Query("objId") String objId,
            @Query("deptId") String deptId);

    /**
     * 添加浏览历史记录
     *
     * @param voidInfoId    voidInfoId
     * @param objId         objId
     * @param videoLength   videoLength
     * @param contentSource contentSource
     * @param deptId        deptId
     * @return state info.
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/videoDetail/add")
    Observable<BaseResponse<Integer>> addVideoHistory(
            @Query("videoInfoId") String voidInfoId,
            @Query("objId") String objId,
            @Query("videoLength") int videoLength,
            @Query("contentSource") int contentSource,
            @Query("deptId") String deptId);

    /**
     * 获取视频播放进度列表
     *
     * @param pageSize pageSize
     * @param pageNum  pageNum
     * @return list paging.
     */
    @Headers({"Domain-Name: api-domain"})
    @GET("/memberApi/videoDetail/list")
    Observable<BaseResponse<TotalRows<VideoHistory>>> listVideoHistory(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 提交意见反馈
     *
     * @param content content
     * @param connect connect
     * @param type    type
     * @return submit result.
     */
    @Headers({"Domain-Name: api-domain"})
    @FormUrlEncoded
    @POST("/memberApi/feedback/add")
    Observable<BaseResponse> submitFeedback(@Field("content") String content,
                                            @Field("contact") String connect,
                                            @Field("type") int type);

    /**
     * 获取当前登录人个人信息
     *
     * @param deptId     deptId
     * @param platformId platformId
     * @param imei       imei
     * @return the user info.
     */
    @GET("/memberApi/sysMemberInfo")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse<User>> getMemberInfo(
            @Query("deptId") String deptId,
            @Query("platformId") String platformId,
            @Query("IMEI") String imei);

    /**
     * 查询用户积分记录
     *
     * @param summary    summary
     * @param pageSize   pageSize
     * @param orderBy    orderBy
     * @param sortName   sortName
     * @param pageNumber pageNo.
     */
    @GET("/memberApi/Integral/list")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse<TotalRows<Integral>>> listIntegrals(
            @Query("pageSize") int pageSize,
            @Query("orderBy") String orderBy,
            @Query("sortName") String sortName,
            @Query("summary") String summary,
            @Query("pageNumber") int pageNumber);

    /**
     * 注销登录
     *
     * @return Logout Result.
     */
    @GET("/memberApi/member/logOff")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse> logOff();

    /**
     * 校验专业用户编码
     *
     * @param code code
     * @return Check Result.
     */
    @GET("/memberApi/professionalUsersOfCode")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse> checkProfessionalUser(@Query("code") String code);

    /**
     * 登录
     *
     * @param userName     userName
     * @param password     password
     * @param key          验证码key
     * @param verifyCode   验证码
     * @param imei         imei
     * @param level        level
     * @param platformType platformType
     * @param loginType    loginType
     * @return login result.
     */
    @Headers({"Domain-Name: api-domain"})
    @FormUrlEncoded
    @POST("/memberApi/loginByApp")
    Observable<BaseResponse<Login>> loginByApp(@Field("userName") String userName,
                                               @Field("password") String password,
                                               @Field("key") String key,
                                               @Field("IMEI") String imei,
                                               @Field("pushPlatformId") String platformId,
                                               @Field("clientPlatformType") int platformType,
                                               @Field("loginType") int loginType,
                                               @Field("verifyCode") String verifyCode,
                                               @Field("level") String level);

    /**
     * 改变接受推送的详细信息
     *
     * @param accept accept
     * @return change result.
     */
    @GET("/memberApi/member/changeAcceptClientPush")
    @Headers({"Domain-Name: api-domain"})
    Observable<BaseResponse> changeAcceptClientPush(@Query("acceptClientPush") int accept);

}
