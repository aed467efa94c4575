/*
 * Builds signed JSON requests for a live-streaming backend and returns them as RxJava Observables
 * from a Retrofit service. Callers reach the single process-wide instance through
 * getInstance(Context). That method stores the application context before the holder constructs
 * the client. Construction builds one OkHttpClient, with a disk cache and an interceptor that
 * changes behaviour when offline, and one ApiService on top of it. Every API method follows the
 * same path: take the current time in seconds, build a parameter map or JSON object (usually
 * seeded with device and session fields from the stored login), sign the method name with
 * ApiSigner into a query string, and post the serialized JSON to interface/api. Most methods read
 * the login stored by setUserLogin, so it must be set before they are called.
 */
package app.live.api;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvimex.flive.base.BaseMain;
import com.dorvimex.flive.manager.FLApiManager;
import com.dorvimex.flive.manager.FLInteractiveLiveRoomManager;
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

import app.live.util.NetworkUtils;
import app.api2.ApiSigner;
import app.converter2.JsonConverterFactory;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * All state is held in static fields, so the single instance only owns the construction step and
 * the instance methods; nothing here is per-instance.
 */
public class LiveApiClient {

    /**
     * Application context saved by getInstance(Context); getCachePath and the interceptor read it,
     * so it must be non-null before the client is first built.
     */
    private static Context appContext = null;

    /**
     * Milliseconds since boot at the moment this class initialized, as a string; it stays fixed
     * for the life of the process and is sent as device_id, but it differs after a restart.
     */
    private static String deviceId = SystemClock.elapsedRealtime() + "";
    /**
     * Assigned once in init, after httpClient, so every request goes through the same client and
     * cache.
     */
    private static ApiService service;
    private static OkHttpClient httpClient = null;
    /**
     * Login shared by the request builders; it is read on each call, so a later setUserLogin
     * changes the session and group of every following request. While it is null, the session and
     * group builders throw NullPointerException.
     */
    private static UserLogin userLogin = null;
    public static void setUserLogin(UserLogin userLogin2) {
        userLogin = userLogin2;
    }

    /**
     * Resolves to the app cache directory plus data/NetCache; calling it while appContext is still
     * null throws NullPointerException, which is why getInstance(Context) stores the context
     * first.
     */
    private static String getCachePath() {
        File dirFile = appContext.getCacheDir();
        return dirFile.getAbsolutePath() + File.separator + "data/NetCache";
    }

    private static void initHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        File httpCacheDirectory = new File(getCachePath());
        // 50 × 1024 × 1024 = 52,428,800 bytes, the upper bound OkHttp keeps on the response cache
        // directory.
        final int CACHE_SIZE = 50 * 1024 * 1024;

        Cache cache = new Cache(httpCacheDirectory, CACHE_SIZE);
        // One interceptor handles both directions: offline it forces the request to be answered
        // from cache, and it rewrites the response's Cache-Control so stored entries are stale at
        // once when online but usable for up to 28 days when offline.
        final Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // With no connection, FORCE_CACHE makes OkHttp answer only from the cache; on a
                // cache miss OkHttp returns a 504 response instead of going to the network.
                if (!NetworkUtils.isNetworkConnected(getAppContext())) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }

                Response originalResponse = chain.proceed(request);
                // Connectivity is checked again after proceed, so a connection lost during the
                // call selects the offline branch.
                if (NetworkUtils.isNetworkConnected(getAppContext())) {
                    // max-age=0 marks the response stale as soon as it is stored, so a later
                    // online request revalidates with the server instead of reusing it.
                    int maxAge = 0;

                    return originalResponse.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    // 60 × 60 × 24 × 28 = 2,419,200 seconds, so an offline read accepts a cached
                    // entry up to 28 days past its freshness.
                    int maxStale = 60 * 60 * 24 * 28;

                    return originalResponse.newBuilder()
                            .header("Cache-Control",
                                    "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
            }
        };

        // Registered twice: as a network interceptor it rewrites headers before the cache stores
        // the response, and as an application interceptor it also sees requests that the cache
        // answers without reaching the network.
        builder.addNetworkInterceptor(interceptor);
        builder.addInterceptor(interceptor);
        builder.cache(cache);
        // Connect, read and write each fail after 10 seconds; retryOnConnectionFailure lets OkHttp
        // retry a failed connection.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        httpClient = builder.build();
    }

    /**
     * Lazy holder: the JVM initializes Holder on its first use and builds exactly one
     * LiveApiClient; class initialization runs once even with concurrent callers.
     */
    public static class Holder {
        private static final LiveApiClient instance = new LiveApiClient();

        private Holder() {
        }

        public static LiveApiClient getInstance() {
            return instance;
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Combines the shared httpClient with an RxJava call adapter, so each ApiService method
     * returns an Observable, and with the project's JSON converter for bodies; httpClient must
     * already be built, as init ensures.
     */
    private static ApiService createService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(app.config.url.ApiUrls.hostOrServer("https://live-api.example/"))
                .client(httpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())

                .addConverterFactory(JsonConverterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    /**
     * This must be the first way the client is reached: the context is stored before
     * Holder.getInstance triggers construction, and construction reads it for the cache path.
     * Later calls only replace appContext; the client and cache are not rebuilt.
     */
    public static LiveApiClient getInstance(Context context) {
        appContext = context.getApplicationContext();
        return Holder.getInstance();
    }

    /**
     * Order matters: createService passes httpClient into Retrofit, so the client must exist
     * first.
     */
    private void init() {
        initHttpClient();
        service = createService();
    }

    /**
     * 生成session参数请求json
     */
    private JSONObject buildSessionJson() {
        // A JSONObject rather than a String map, so editChannel and setGuests can add a nested
        // object or array; it carries the same session_id and device_id as buildSessionParams.
        JSONObject params = new JSONObject();
        params.put("session_id", userLogin.getSession_id());
        params.put("device_id", deviceId);
        return params;
    }

    /**
     * 生成session请求参数
     */
    private Map<String, String> buildSessionParams() {
        // Base for calls that identify the user only by session; each call gets a fresh HashMap
        // that the caller extends.
        Map<String, String> params = new HashMap<>();
        params.put("device_id", deviceId);
        params.put("session_id", userLogin.getSession_id());
        return params;
    }

    /**
     * Same fields as buildGroupInfoParams, but the group code and session come from the arguments
     * rather than the stored login, so it does not depend on setUserLogin.
     */
    private Map<String, String> buildGroupParams(String group_code, String session_id) {
        Map<String, String> params = new HashMap<>();
        params.put("group_code", group_code);
        params.put("device_id", deviceId);
        params.put("session_id", session_id);
        return params;
    }

    /**
     * Uses the first entry of the login's group list as group_code; an empty list makes get(0)
     * throw IndexOutOfBoundsException before any request is built.
     */
    private Map<String, String> buildGroupInfoParams() {
        Map<String, String> params = new HashMap<>();
        params.put("group_code", userLogin.getGroup_info().get(0).getGroup_code());
        params.put("device_id", deviceId);
        params.put("session_id", userLogin.getSession_id());
        return params;
    }

    /**
     * Private, so the only instance is the one Holder creates; construction builds the HTTP stack
     * immediately.
     */
    private LiveApiClient() {
        init();
    }

    /**
     * 本地登录
     *
     * @param login_name 用户名
     * @param password   密码
     */
    public Observable<BaseMain<UserLogin>> login(String login_name, String password) {
        // Seconds since the epoch by integer division, e.g. 12,345,678 ms becomes 12,345; every
        // request method opens this way.
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("device_id", deviceId);
        // session_id is sent empty and the stored login is not read, so this call works before
        // setUserLogin.
        params.put("session_id", "");
        params.put("login_name", login_name);
        params.put("password", password);
        // Only the timestamp and the method name are passed to ApiSigner, not the JSON body; the
        // result becomes the query string of interface/api.
        String sign = ApiSigner.buildQueryParams(timestamp, "userLogin");
        String json = JSON.toJSONString(params);
        // Retrofit's RxJava adapter returns a cold Observable, so nothing is sent until it is
        // subscribed.
        return service.postUserLogin("interface/api?" + sign, json);
    }
    /**
     * 第三方帐号授权登录
     */
    public Observable<BaseMain<UserLogin>> loginOther(String openType, String openSource,
                                               String groupKey, String useryKey) {
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        // Third-party login sends no session_id, only the open account fields and device_id.
        params.put("open_type", openType);
        params.put("open_source", openSource);
        params.put("group_key", groupKey);
        params.put("user_key", useryKey);
        params.put("device_id", deviceId);
        String sign = ApiSigner.buildQueryParams(timestamp, "loginOtherItem");
        String json = JSON.toJSONString(params);
        // 日志中不输出用户密钥
        Map<String, String> logParams = new HashMap<>(params);
        // The copy is made after json is serialized, so removing user_key affects only the log
        // line, not the request body.
        logParams.remove("user_key");
        Log.e("pp", "url====params==" + JSON.toJSONString(logParams));
        return service.postUserLoginAlt("interface/api?" + sign, json);
    }

    /**
     * 获取直播间列表
     */
    public Observable<BaseMain<ResponseList<List<Room>>>> myLiveRooms(int page, int pageSize, String
            keywords) {
        long timestamp = System.currentTimeMillis() / 1000;
        // Group, device and session fields come from the stored login; paging values are added as
        // strings, e.g. page 2 and pageSize 20 become "2" and "20".
        Map<String, String> params = buildGroupInfoParams();
        params.put("login_name", userLogin.getUser_info().getLogin_name());
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        // The keywords key is left out entirely when keywords is null or empty.
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        String sign = ApiSigner.buildQueryParams(timestamp, "myLiveRoomList");
        String json = JSON.toJSONString(params);
        return service.postRoomList("interface/api?" + sign, json);
    }

    /**
     * 获取首页直播间列表
     */
    public Observable<BaseMain<ResponseList<List<Room>>>> getHomePageRooms(int page, int pageSize, String
            keywords) {
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = buildGroupInfoParams();
        params.put("login_name", userLogin.getUser_info().getLogin_name());
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        // Same parameters as myLiveRooms; only the signed method name differs, and both parse into
        // the same room list type.
        String sign = ApiSigner.buildQueryParams(timestamp, "homePage");
        String json = JSON.toJSONString(params);
        return service.postRoomList("interface/api?" + sign, json);
    }

    /**
     * 获取编辑频道时可选的用户列表
     */
    public Observable<BaseMain<ResponseList<List<LivingPeopleItem>>>> getUsersByChannelEdit(String room_id) {
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = buildGroupInfoParams();
        params.put("room_id", room_id);
        params.put("page", "1");
        // Page 1 with page_size Integer.MAX_VALUE, sent as "2147483647", asks for the whole list
        // in one page.
        params.put("page_size", Integer.MAX_VALUE + "");
        String sign = ApiSigner.buildQueryParams(timestamp, "getUserListByChannelEdit");
        String json = JSON.toJSONString(params);
        return service.postLivingPeopleList("interface/api?" + sign, json);
    }

    /**
     * 按角色获取互动直播的用户
     */
    public Observable<BaseMain<LivingPeople>> getUserByLive(String live_id, FLInteractiveLiveRoomManager.FLinteractive role) {
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = buildGroupInfoParams();
        params.put("live_id", live_id);
        // GUEST maps to "guest" and HOST to "host"; any other value, including null, leaves role
        // out of the request.
        if (role == FLInteractiveLiveRoomManager.FLinteractive.GUEST){
            params.put("role", "guest");
        }else if (role == FLInteractiveLiveRoomManager.FLinteractive.HOST){
            params.put("role", "host");
        }
        String sign = ApiSigner.buildQueryParams(timestamp, "getUserByLive");
        String json = JSON.toJSONString(params);
        return service.postLivingPeople("interface/api?" + sign, json);
    }

    /**
     * 创建互动直播
     */
    public Observable<BaseMain<LiveId>> createInteractiveLive(String live_name) {

        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = buildGroupInfoParams();
        // Creation sends the group code and login name, while update, delete and detail below
        // identify the live only by live_id plus the session fields.
        params.put("login_name", userLogin.getUser_info().getLogin_name());
        params.put("live_name", live_name);
        String sign = ApiSigner.buildQueryParams(timestamp, "createInteractiveLive");
        String json = JSON.toJSONString(params);
        return service.postLiveIdTwo("interface/api?" + sign, json);
    }

    /**
     * 修改互动直播的信息
     *
     * @param live_id   直播id
     * @param live_name 直播名称
     */
    public Observable<BaseMain<LiveId>> updateInteractiveLive(String live_id, String
            live_name) {

        long timestamp = System.currentTimeMillis() / 1000;
        // Session fields only; no group_code is sent for an update.
        Map<String, String> params = buildSessionParams();
        params.put("live_id", live_id);
        params.put("live_name", live_name);
        String sign = ApiSigner.buildQueryParams(timestamp, "interactiveLiveUpdate");
        String json = JSON.toJSONString(params);
        return service.postLiveId("interface/api?" + sign, json);
    }

    /**
     * 获取互动直播列表
     */
    public Observable<BaseMain<ResponseList<List<AgoraRoom>>>> getInteractiveLiveList
    (int page, int pageSize) {
        long timestamp = System.currentTimeMillis() / 1000;

        Map<String, String> params = buildGroupInfoParams();
        params.put("login_name", userLogin.getUser_info().getLogin_name());
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        String sign = ApiSigner.buildQueryParams(timestamp, "InteractiveLiveList");
        // 日志中不输出session
        Map<String, String> logParams = new HashMap<>(params);
        // Removing session_id from the copy keeps it out of both log lines, while the request
        // json, built from params, still carries it.
        logParams.remove("session_id");
        Log.e("", "interactiveLiveList=====" + logParams.toString());
        String json = JSON.toJSONString(params);
        Log.e("", "interactiveLiveList====11=" + JSON.toJSONString(logParams));
        return service.postAgoraRoomList("interface/api?" + sign, json);
    }

    /**
     * 删除互动直播
     */
    public Observable<BaseMain<LiveId>> deleteInteractiveLive(String live_id) {
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = buildSessionParams();
        params.put("live_id", live_id);
        String sign = ApiSigner.buildQueryParams(timestamp, "interactiveLiveDelete");
        String json = JSON.toJSONString(params);
        return service.postLiveIdAlt("interface/api?" + sign, json);
    }

    /**
     * 获取互动直播详情
     */
    public Observable<BaseMain<InteractiveLiveDetail>> getInteractiveLiveDetail
    (String live_id) {
        long timestamp = System.currentTimeMillis() / 1000;
        // Reads the detail of one live by live_id with session fields only.
        Map<String, String> params = buildSessionParams();
        params.put("live_id", live_id);
        String sign = ApiSigner.buildQueryParams(timestamp, "interactiveLiveDetail");
        String json = JSON.toJSONString(params);
        return service.postInteractiveLiveDetail("interface/api?" + sign, json);
    }



    /**
     * 创建直播间
     */
    public Observable<BaseMain<RoomId>> createLiveRoom(final String room_name) {
        long timestamp = System.currentTimeMillis() / 1000;
        // Besides the login name, the display user_name is sent along with the new room's name.
        Map<String, String> params = buildGroupInfoParams();
        params.put("login_name", userLogin.getUser_info().getLogin_name());
        params.put("user_name", userLogin.getUser_info().getUser_name());
        params.put("room_name", room_name);
        String sign = ApiSigner.buildQueryParams(timestamp, "createLiveRoom");
        String json = JSON.toJSONString(params);
        return service.postRoomIdThree("interface/api?" + sign, json);
    }

    /**
     * 获取直播间详情
     */
    public Observable<BaseMain<RoomDetail>> getLiveRoomDetail(final String room_id) {
        long timestamp = System.currentTimeMillis() / 1000;
        // Room detail, like deletion below, needs only the room_id and the session fields.
        Map<String, String> params = buildSessionParams();
        params.put("room_id", room_id);
        String sign = ApiSigner.buildQueryParams(timestamp, "liveRoomDetail");
        String json = JSON.toJSONString(params);
        return service.postRoomDetail("interface/api?" + sign, json);
    }

    /**
     * 删除直播间
     */
    public Observable<BaseMain<RoomId>> deleteLiveRoom(final String room_id) {
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = buildSessionParams();
        params.put("room_id", room_id);
        String sign = ApiSigner.buildQueryParams(timestamp, "liveRoomDel");
        String json = JSON.toJSONString(params);
        return service.postRoomId("interface/api?" + sign, json);
    }

    /**
     * 删除频道
     */
    public Observable<BaseMain<RoomId>> deleteChannel(final String cid) {
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = buildSessionParams();
        // cid identifies the channel; the response is parsed as a RoomId.
        params.put("cid", cid);
        String sign = ApiSigner.buildQueryParams(timestamp, "deleteChannel");
        String json = JSON.toJSONString(params);
        return service.postRoomIdAlt("interface/api?" + sign, json);
    }

    /**
     * 获取频道详情
     */
    public Observable<BaseMain<ChannelDetail>> getChannelDetail(final String cid) {
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = buildSessionParams();
        params.put("cid", cid);
        String sign = ApiSigner.buildQueryParams(timestamp, "channelDetail");
        String json = JSON.toJSONString(params);
        return service.postChannelDetail("interface/api?" + sign, json);
    }

    /**
     * 设置房间信息
     */
    public Observable<BaseMain<String>> setRoomInfo(FLApiManager.FLEditLiveRoom editLiveRoom, final String room_id,
                                             final String val) {
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = buildSessionParams();
        params.put("room_id", room_id);
        params.put("val", val);
        // LIVE_ROOM_NAME writes key room_name and LIVE_ROOM_USE_SWITCH writes key is_switch; for
        // any other value no key is sent, only room_id and val.
        if (editLiveRoom == FLApiManager.FLEditLiveRoom.LIVE_ROOM_NAME) {
            params.put("key", "room_name");
        }else if (editLiveRoom == FLApiManager.FLEditLiveRoom.LIVE_ROOM_USE_SWITCH) {
            params.put("key", "is_switch");
        }


        String sign = ApiSigner.buildQueryParams(timestamp, "setRoomInfo");
        String json = JSON.toJSONString(params);
        return service.postStringResult("interface/api?" + sign, json);
    }

    /**
     * 快速添加频道
     */
    public Observable<BaseMain<ChannelInfo>> quicklyAddChannel(String room_id) {
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = buildSessionParams();
        // Only room_id and the session fields are sent; the response is parsed as ChannelInfo.
        params.put("room_id", room_id);
        String sign = ApiSigner.buildQueryParams(timestamp, "quicklyAddChannel");
        String json = JSON.toJSONString(params);
        return service.postChannelInfo("interface/api?" + sign, json);
    }

    /**
     * 编辑频道
     */
    public Observable<BaseMain<RoomId>> editChannel(String cid, FLApiManager.DEVICE_TYPE deviceType,
                                             String channel_no, LivingPeopleItem livingPeopleItem) {
        long timestamp = System.currentTimeMillis() / 1000;
        // Built as a JSONObject because device_user below is a nested object, which a String map
        // cannot hold.
        JSONObject params = buildSessionJson();
        params.put("cid", cid);
        params.put("channel_no", channel_no);
        // device_type "1" is sent only for PHONE; other device types send no device_type field.
        if (deviceType == FLApiManager.DEVICE_TYPE.PHONE){
            params.put("device_type", "1");
        }
        // With a user, a nested device_user holding login_name and user_name is sent; with null,
        // no device_user is sent and device_note is set to an empty string instead.
        if (livingPeopleItem != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("login_name", livingPeopleItem.getLogin_name());
            jsonObject.put("user_name", livingPeopleItem.getUser_name());
            params.put("device_user", jsonObject);
        }else {
            params.put("device_note", "");
        }

        String sign2 = ApiSigner.buildQueryParams(timestamp, "editChannel");
        String json = JSON.toJSONString(params);
        return service.postRoomIdTwo("interface/api?" + sign2, json);
    }

    /**
     *  获取手机验证码
     */
    public Observable<BaseMain<String>> getMobileVerify(String mobile_number, int verify_type) {
        long timestamp = System.currentTimeMillis() / 1000;
        // Sent without session or group fields, so it does not depend on setUserLogin; verify_type
        // is sent as its decimal string.
        Map<String, String> params = new HashMap<>();
        params.put("mobile_number", mobile_number);
        params.put("device_id", deviceId);
        params.put("verify_type",  verify_type + "");
        String sign = ApiSigner.buildQueryParams(timestamp, "getMobileVerify");
        String json = JSON.toJSONString(params);
        return service.postStatusMessage("interface/api?" + sign, json);
    }

    /**
     * 注册第三方账号
     */
    public Observable<BaseMain<String>> registerOtherAccount(String group_key, String user_key, String mobile
            , String vcode, String open_type, String open_source
            , String account_type, String register_source,
                          String password) {
        long timestamp = System.currentTimeMillis() / 1000;
        // No session or group fields are read; every account field, the password included, goes in
        // the JSON body.
        Map<String, String> params = new HashMap<>();
        params.put("group_key", group_key);
        params.put("user_key", user_key);
        params.put("mobile", mobile);
        params.put("vcode", vcode);
        params.put("open_type",  open_type);
        params.put("account_type",  account_type);

        params.put("open_source", open_source);
        params.put("register_source", register_source);
        params.put("password", password);
        params.put("device_id", deviceId);
        String sign = ApiSigner.buildQueryParams(timestamp, "registerOtherAccount");
        String json = JSON.toJSONString(params);
        return service.postStringResultAlt("interface/api?" + sign, json);
    }

    /**
     * 准备直播
     */
    public Observable<BaseMain<PrepareLive>> prepareLive(String room_id) {
        long timestamp = System.currentTimeMillis() / 1000;
        // Group, session, room and login fields are sent together; the response is parsed as
        // PrepareLive.
        Map<String, String> params = buildGroupInfoParams();
        params.put("room_id", room_id);
        params.put("login_name", userLogin.getUser_info().getLogin_name());
        String sign = ApiSigner.buildQueryParams(timestamp, "prepareTask");
        String json = JSON.toJSONString(params);
        return service.postPrepareLive("interface/api?" + sign, json);
    }

    /**
     * 开始直播
     */
    public Observable<BaseMain<StartLive>> createLiveTask(String room_id, String channel_id) {
        long timestamp = System.currentTimeMillis() / 1000;
        // createLiveTask and stopLiveTask send the same fields; only the signed method name and
        // the service method used for parsing differ.
        Map<String, String> params = buildGroupInfoParams();
        params.put("room_id", room_id);
        params.put("channel_id", channel_id);
        params.put("login_name", userLogin.getUser_info().getLogin_name());
        String sign = ApiSigner.buildQueryParams(timestamp, "createTask");
        String json = JSON.toJSONString(params);
        return service.postStartLiveAlt("interface/api?" + sign, json);
    }

    /**
     * 停止直播
     */
    public Observable<BaseMain<StartLive>> stopLiveTask(String room_id, String channel_id) {
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = buildGroupInfoParams();
        params.put("channel_id", channel_id);
        params.put("room_id", room_id);
        params.put("login_name", userLogin.getUser_info().getLogin_name());
        String sign = ApiSigner.buildQueryParams(timestamp, "stopTask");
        String json = JSON.toJSONString(params);
        return service.postStartLive("interface/api?" + sign, json);
    }

    /**
     * 检测直播状态
     */
    public Observable<BaseMain<String>> checkTask(String room_id, String channel_id) {
        long timestamp = System.currentTimeMillis() / 1000;
        // The status check posts the same room, channel and login fields as start and stop, with
        // the result parsed as a String.
        Map<String, String> params = buildGroupInfoParams();
        params.put("login_name", userLogin.getUser_info().getLogin_name());
        params.put("channel_id", channel_id);
        params.put("room_id", room_id);
        String sign = ApiSigner.buildQueryParams(timestamp, "checkTask");
        String json = JSON.toJSONString(params);
        return service.postChannelEditResult("interface/api?" + sign, json);
    }

    /**
     * 获取模板列表
     */
    public Observable<BaseMain<ResponseList<List<TemplateItem>>>> getTemplateList(int page, int page_size) {
        long timestamp = System.currentTimeMillis() / 1000;
        // Template paging uses the same string conversion as the room lists.
        Map<String, String> params = buildGroupInfoParams();
        params.put("page", page + "");
        params.put("page_size", page_size + "");
        String sign = ApiSigner.buildQueryParams(timestamp, "getTemplateList");
        String json = JSON.toJSONString(params);
        return service.postTemplateList("interface/api?" + sign, json);
    }

    /**
     * 获取自定义模板列表
     */
    public Observable<BaseMain<ResponseList<List<TemplateItem>>>> getPrivateTemplateList() {
        long timestamp = System.currentTimeMillis() / 1000;
        // Sends only group, device and session fields, with no paging, and parses through the same
        // service method as getTemplateList.
        Map<String, String> params = buildGroupInfoParams();
        String sign = ApiSigner.buildQueryParams(timestamp, "getPrivateTemplateList");
        String json = JSON.toJSONString(params);
        return service.postTemplateList("interface/api?" + sign, json);
    }

    /**
     * 设置主持人
     */
    public Observable<BaseMain<Host>> setHost(String live_id, String login_name) {
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = buildSessionParams();
        params.put("live_id", live_id);
        // login_name here is the chosen host's, passed by the caller, not the stored login's.
        params.put("login_name", login_name);
        String sign = ApiSigner.buildQueryParams(timestamp, "setHost");
        String json = JSON.toJSONString(params);
        return service.postHostAlt("interface/api?" + sign, json);
    }

    /**
     * 设置嘉宾
     */
    public Observable<BaseMain<Host>> setGuests(String live_id, List<LivingPeopleItem> userList) {
        long timestamp = System.currentTimeMillis() / 1000;
        JSONObject params = buildSessionJson();
        params.put("live_id", live_id);
        // A JSONArray, so the login names are serialized as a JSON list inside the body.
        JSONArray login_name = new JSONArray();
        // Only items with getSelected() == 1 are collected, e.g. three users marked 1, 0, 1 give
        // an array of two login names. If userList is null or empty, neither login_name nor
        // group_code is sent; a non-empty list with none selected sends an empty array plus
        // group_code.
        if (userList != null && userList.size() > 0){
            for (LivingPeopleItem item : userList){
                if (item.getSelected() == 1) {
                    login_name.add(item.getLogin_name());
                }
            }
            params.put("login_name", login_name);
            // group_code is read from the first group of the stored login only in this branch, so
            // an empty group list fails only when userList has items.
            params.put("group_code", userLogin.getGroup_info().get(0).getGroup_code());
        }
        String sign = ApiSigner.buildQueryParams(timestamp, "setGuests");
        String json = JSON.toJSONString(params);
        return service.postHost("interface/api?" + sign, json);
    }
}
