/*
 * Declares the Retrofit endpoints as RxJava Observables. Every method sends a form-encoded POST to
 * the complete URL passed as its first argument, with exactly one form field named params holding
 * the caller's string, and declares a BaseMain wrapper around the payload type it expects back.
 * Retrofit builds the request per call and sends it when the Observable is subscribed. Because the
 * body is always that single field, the methods differ only in the type the response is decoded
 * into.
 */
package app.live.api;

import com.dorvimex.flive.base.BaseMain;
import com.dorvimex.flive.model.AgoraRoom;
import com.dorvimex.flive.model.ChannelDetail;
import com.dorvimex.flive.model.ChannelInfo;
import com.dorvimex.flive.model.Host;
import com.dorvimex.flive.model.InteractiveLiveDetail;
import com.dorvimex.flive.model.LiveId;
import com.dorvimex.flive.model.LivingPeople;
import com.dorvimex.flive.model.LivingPeopleItem;
import com.dorvimex.flive.model.PrepareLive;
import com.dorvimex.flive.model.ResponseList;
import com.dorvimex.flive.model.Room;
import com.dorvimex.flive.model.RoomDetail;
import com.dorvimex.flive.model.RoomId;
import com.dorvimex.flive.model.StartLive;
import com.dorvimex.flive.model.TemplateItem;
import com.dorvimex.flive.model.UserLogin;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    @FormUrlEncoded
    @POST
    Observable<BaseMain<PrepareLive>> postPrepareLive(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<RoomId>> postRoomId(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<Host>> postHost(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<LiveId>> postLiveId(@Url String url, @Field("params") String param);

    /**
     * Same request and response shape as postLiveId; the two are interchangeable at the HTTP level
     * and differ only by name, as do the other Alt, Two and Three variants.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseMain<LiveId>> postLiveIdAlt(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<UserLogin>> postUserLogin(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<RoomDetail>> postRoomDetail(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<LivingPeople>> postLivingPeople(@Url String url, @Field("params") String param);

    /**
     * Declares the payload as String, so the caller gets no typed fields from it.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseMain<String>> postStringResult(@Url String url, @Field("params") String param);

    /**
     * List endpoints wrap their items in ResponseList, itself generic, so the full nested type
     * must stay in the signature for decoding.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseMain<ResponseList<List<AgoraRoom>>>> postAgoraRoomList(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<ChannelInfo>> postChannelInfo(@Url String url, @Field("params") String param);

    /**
     * The Java parameter is named params here but still fills the single params form field; the
     * parameter name has no effect on the request.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseMain<StartLive>> postStartLive(@Url String url, @Field("params") String params);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<StartLive>> postStartLiveAlt(@Url String url, @Field("params") String params);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<ChannelDetail>> postChannelDetail(@Url String url, @Field("params") String params);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<String>> postStringResultAlt(@Url String url, @Field("params") String params);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<RoomId>> postRoomIdAlt(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<UserLogin>> postUserLoginAlt(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<String>> postStatusMessage(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<ResponseList<List<LivingPeopleItem>>>> postLivingPeopleList(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<ResponseList<List<Room>>>> postRoomList(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<String>> postChannelEditResult(@Url String url, @Field("params") String param);


    @FormUrlEncoded
    @POST
    Observable<BaseMain<RoomId>> postRoomIdTwo(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<LiveId>> postLiveIdTwo(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<ResponseList<List<TemplateItem>>>> postTemplateList(@Url String url, @Field("params") String params);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<InteractiveLiveDetail>> postInteractiveLiveDetail(@Url String url, @Field("params") String params);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<Host>> postHostAlt(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    Observable<BaseMain<RoomId>> postRoomIdThree(@Url String url, @Field("params") String param);
}
