/*
 * Declares Retrofit endpoints for push notices, member lookup, push message records and private
 * messages, each returning an RxJava Observable. Unlike the other API interfaces, none of its
 * methods carries a Domain-Name header. Each slash-leading path therefore resolves against the
 * host of the Retrofit client's base URL.
 */
package app.api;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.MessageNotice;
import com.lorberex.beautifultv.mvp.model.entity.PrivateMessage;
import com.lorberex.beautifultv.mvp.model.entity.PushMessage;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessageApi {
    @GET("/memberApi/pushRecords/messageNew")
    Observable<BaseResponse<MessageNotice>> getNewMessageNotice();

    /**
     * nickName is marked encoded and sent verbatim, so the caller must percent-encode it first; a
     * null nickname drops the parameter.
     */
    @GET("/memberApi/member/selectMemberList")
    Observable<BaseResponse<List<User>>> getMemberList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query(value = "nickName", encoded = true) String nickname, @Query("deptId") String deptId);

    @GET("/memberApi/pushRecords/addUserRecord")
    Observable<BaseResponse> addUserRecord(@Query("id") String messageId);

    @GET("/memberApi/pushRecords/list")
    Observable<BaseResponse<TotalRows<PushMessage>>> getPushMessages(@Query("dataType") String dataType, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    @GET("/memberApi/message/getMessageList")
    Observable<BaseResponse<TotalRows<PrivateMessage>>> getPrivateMessages(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * All four values go in a form-encoded POST body; the two int type fields are always sent.
     */
    @FormUrlEncoded
    @POST("/memberApi/message/addMessage")
    Observable<BaseResponse> sendMessage(@Field("toUidType") int toUidType, @Field("fromUidType") int fromUidType, @Field("toUid") String toUid, @Field("content") String content);

    @GET("/memberApi/message/updateMessage")
    Observable<BaseResponse> updateMessage(@Query("id") String messageId);
}
