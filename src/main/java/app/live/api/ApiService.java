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

import w.e_2;

public interface ApiService {

    @FormUrlEncoded
    @POST
    e_2<BaseMain<PrepareLive>> postPrepareLive(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<RoomId>> postRoomId(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<Host>> postHost(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<LiveId>> postLiveId(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<LiveId>> postLiveIdAlt(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<UserLogin>> postUserLogin(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<RoomDetail>> postRoomDetail(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<LivingPeople>> postLivingPeople(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<String>> postStringResult(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<ResponseList<List<AgoraRoom>>>> postAgoraRoomList(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<ChannelInfo>> postChannelInfo(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<StartLive>> postStartLive(@Url String url, @Field("params") String params);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<StartLive>> postStartLiveAlt(@Url String url, @Field("params") String params);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<ChannelDetail>> postChannelDetail(@Url String url, @Field("params") String params);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<String>> postStringResultAlt(@Url String url, @Field("params") String params);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<RoomId>> postRoomIdAlt(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<UserLogin>> postUserLoginAlt(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<String>> postStatusMessage(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<ResponseList<List<LivingPeopleItem>>>> postLivingPeopleList(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<ResponseList<List<Room>>>> postRoomList(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<String>> postChannelEditResult(@Url String url, @Field("params") String param);


    @FormUrlEncoded
    @POST
    e_2<BaseMain<RoomId>> postRoomIdTwo(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<LiveId>> postLiveIdTwo(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<ResponseList<List<TemplateItem>>>> postTemplateList(@Url String url, @Field("params") String params);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<InteractiveLiveDetail>> postInteractiveLiveDetail(@Url String url, @Field("params") String params);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<Host>> postHostAlt(@Url String url, @Field("params") String param);

    @FormUrlEncoded
    @POST
    e_2<BaseMain<RoomId>> postRoomIdThree(@Url String url, @Field("params") String param);
}
