/*
 * Sends the app's REST requests through one shared LiveApiClient and hands each response to a
 * caller's BaseCallBack. Every request method builds an Observable on the client and composes
 * RxUtils.asyncTransformer. It then subscribes a BaseSubscriberCallBack, which sends code 10000 to
 * onSuccess and other codes to tips, and registers the resulting Subscription through
 * addSubscription. release cancels everything registered so far, and later requests go into a
 * fresh composite. The two login methods also store the returned user on LiveApiClient, and
 * register converts a string payload into a UserLogin.
 */
package com.dorvimex.flive.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dorvimex.flive.base.BaseCallBack;
import com.dorvimex.flive.base.BaseMain;
import com.dorvimex.flive.base.BaseSubscriberCallBack;
import com.dorvimex.flive.model.ChannelDetail;
import com.dorvimex.flive.model.ChannelInfo;
import com.dorvimex.flive.model.LivingPeopleItem;
import com.dorvimex.flive.model.ResponseList;
import com.dorvimex.flive.model.Room;
import com.dorvimex.flive.model.RoomDetail;
import com.dorvimex.flive.model.RoomId;
import com.dorvimex.flive.model.TemplateItem;
import com.dorvimex.flive.model.UserLogin;

import app.live.api.LiveApiClient;
import app.live.api.RxUtils;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class FLApiManager {
    /**
     * volatile, so that the double-checked locking in getInstance publishes a fully constructed
     * manager to other threads.
     */
    private volatile static FLApiManager instance;
    /**
     * Static and captured only once, from the first caller's context. The application context is
     * kept, so no Activity is retained.
     */
    private static Context appContext;
    private LiveApiClient apiService;
    /**
     * Created lazily by addSubscription. It is null before the first request and again after
     * release.
     */
    public CompositeSubscription compositeSubscription;

    /**
     * Selects which room field setRoomInfo changes when updateLiveRoom is called.
     */
    public enum FLEditLiveRoom {
        LIVE_ROOM_NAME,
        LIVE_ROOM_USE_SWITCH
    }

    public enum DEVICE_TYPE {
        PHONE(1);

        public int value = 1;

        DEVICE_TYPE(int value) {
            this.value = value;
        }

        /**
         * PHONE is the only constant, so every value, including an unknown one, maps to PHONE.
         */
        @NonNull
        public static DEVICE_TYPE fromValue(int value) {
            switch (value) {
                case 1:
                    return PHONE;
            }
            return PHONE;
        }

        public int getValue() {
            return value;
        }
    }

    private void initApi() {
        this.apiService = LiveApiClient.getInstance(appContext);
    }

    private FLApiManager() {
        this.initApi();
    }

    @NonNull
    public static FLApiManager getInstance(Context pContext) {
        // This must run before construction because initApi reads appContext. pContext must be
        // non-null on the first call; later calls ignore it.
        if (appContext == null) appContext = pContext.getApplicationContext();
        // The unlocked check avoids locking once the instance exists. The inner check stops two
        // threads that both saw null from each constructing a manager.
        if (instance == null) {
            synchronized (FLApiManager.class) {
                if (instance == null) {
                    instance = new FLApiManager();
                }
            }
        }
        return instance;
    }

    /**
     * Every request method passes its Subscription here so that release can cancel it. A null
     * composite, either at the start or after release, is replaced with a new one first.
     */
    public void addSubscription(Subscription subscribe) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscribe);
    }

    /**
     * Unsubscribing cancels all pending requests, so their callbacks stop. The field is nulled
     * because RxJava immediately unsubscribes anything added to a composite that is already
     * unsubscribed.
     */
    public void release() {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
    }

    /**
     * The caller's callback is wrapped rather than passed directly, so the logged-in user can be
     * saved on LiveApiClient before the caller sees success. All other events are forwarded
     * unchanged.
     */
    public void login(String account, String passwd, @NonNull final BaseCallBack<BaseMain<UserLogin>> callBack) {
        this.addSubscription(this.apiService
                .login(account, passwd)
                .compose(RxUtils.<BaseMain<UserLogin>>asyncTransformer())
                .subscribe(new BaseSubscriberCallBack<>(new BaseCallBack<BaseMain<UserLogin>>() {
                    @Override
                    public void onBegined() {
                        // Runs BaseCallBack's own start behaviour before notifying the caller.
                        super.onBegined();
                        callBack.onBegined();
                    }

                    @Override
                    public void onSuccess(BaseMain<UserLogin> userLogin) {
                        // A success without params still reaches the caller, but the stored login
                        // is left as it was.
                        if (userLogin != null && userLogin.getParams() != null) {
                            LiveApiClient.setUserLogin(userLogin.getParams());
                        }
                        callBack.onSuccess(userLogin);
                    }

                    @Override
                    public void onCompleted() {
                        callBack.onCompleted();
                    }

                    @Override
                    public void onError(String error) {
                        callBack.onError(error);
                    }

                    @Override
                    public void tips(int code, String msg) {
                        callBack.tips(code, msg);
                    }

                })));
    }

    /**
     * 验证码登录
     */
    public void loginWithCode(String mobile, String code, String type, String apns, @NonNull final BaseCallBack<BaseMain<UserLogin>> callBack) {
        // Follows the same flow as login, but sends mobile, code, type and apns to the client's
        // loginOther request.
        this.addSubscription(this.apiService
                .loginOther(mobile, code, type, apns)
                .compose(RxUtils.<BaseMain<UserLogin>>asyncTransformer())
                .subscribe(new BaseSubscriberCallBack<>(new BaseCallBack<BaseMain<UserLogin>>() {
                    @Override
                    public void onBegined() {
                        super.onBegined();
                        callBack.onBegined();
                    }

                    @Override
                    public void onSuccess(BaseMain<UserLogin> userLogin) {
                        if (userLogin != null && userLogin.getParams() != null) {
                            LiveApiClient.setUserLogin(userLogin.getParams());
                        }
                        callBack.onSuccess(userLogin);
                    }

                    @Override
                    public void onCompleted() {
                        callBack.onCompleted();
                    }

                    @Override
                    public void onError(String error) {
                        callBack.onError(error);
                    }

                    @Override
                    public void tips(int code, String msg) {
                        callBack.tips(code, msg);
                    }

                })));
    }

    public void register(String account, String code, String passwd, String mobile,
                         String prefix, String url, String type, String apns, String verified,
                         @NonNull final BaseCallBack<BaseMain<UserLogin>> callBack) {
        // The server answers with BaseMain<String>, so the caller's UserLogin callback cannot be
        // handed on directly and an adapter converts the payload. Unlike the two login methods,
        // this one does not store the user on LiveApiClient.
        this.addSubscription(this.apiService.registerOtherAccount(account, code, passwd, mobile,
                prefix, url, type, apns, verified).compose(RxUtils.<BaseMain<String>>asyncTransformer())
                .subscribe(new BaseSubscriberCallBack<>(new BaseCallBack<BaseMain<String>>() {
                    @Override
                    public void onBegined() {
                        if (callBack != null)
                            callBack.onBegined();
                    }

                    @Override
                    public void onSuccess(BaseMain<String> data) {
                        // BaseSubscriberCallBack already sends only code 10000 to onSuccess, so
                        // this check holds for every call that arrives here.
                        if (data.getCode() == 10000) {
                            if (callBack != null) {
                                BaseMain<UserLogin> user = new BaseMain<>();
                                // params holds JSON text, which fastjson maps onto UserLogin. Only
                                // params and code are copied, so the new BaseMain does not get the
                                // response's message.
                                user.setParams(JSON.parseObject(data.getParams(), UserLogin.class));
                                user.setCode(data.getCode());
                                callBack.onSuccess(user);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (callBack != null)
                            callBack.onCompleted();
                    }

                    @Override
                    public void onError(String error) {
                        if (callBack != null)
                            callBack.onError(error);
                    }

                    @Override
                    public void tips(int code, String msg) {
                        if (callBack != null)
                            callBack.tips(code, msg);
                    }
                })));

    }

    ///////////////////////////////////////Room/////////////////////////////////////////

    public void getChannelDetail(String mobile, @NonNull final BaseCallBack<BaseMain<ChannelDetail>> callBack) {
        // Like the rest of the Room and Template methods, this passes the caller's callback
        // straight to BaseSubscriberCallBack with no extra handling.
        this.addSubscription(
                this.apiService.getChannelDetail(mobile).compose(RxUtils.<BaseMain<ChannelDetail>>asyncTransformer())
                        .subscribe(new BaseSubscriberCallBack<BaseMain<ChannelDetail>>(callBack)));
    }

    public void createRoom(String channelId, String channelName, DEVICE_TYPE deviceType, LivingPeopleItem userText, @NonNull final BaseCallBack<BaseMain<RoomId>> callBack) {
        // The arguments are reordered for editChannel: deviceType is placed before channelName,
        // and userText is sent last.
        this.addSubscription(
                this.apiService.editChannel(channelId, deviceType, channelName, userText).compose(RxUtils.<BaseMain<RoomId>>asyncTransformer())
                        .subscribe(new BaseSubscriberCallBack<>(callBack)));
    }

    /**
     * @param channelId 频道号
     */
    public void getRoomId(String channelId, @NonNull final BaseCallBack<BaseMain<RoomId>> callBack) {
        // Sends the channel id to the client's createLiveRoom request and delivers the RoomId it
        // returns.
        this.addSubscription(this.apiService.createLiveRoom(channelId).compose(RxUtils.<BaseMain<RoomId>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }

    public void getRoomIdByCode(String channelCode, @NonNull final BaseCallBack<BaseMain<RoomId>> callBack) {
        // Calls the client's deleteChannel with the code and passes the RoomId response to the
        // callback.
        this.addSubscription(this.apiService.deleteChannel(channelCode).compose(RxUtils.<BaseMain<RoomId>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }

    public void getRoomIdByUser(String channelUser, @NonNull final BaseCallBack<BaseMain<RoomId>> callBack) {
        // Calls the client's deleteLiveRoom with the user value.
        this.addSubscription(this.apiService.deleteLiveRoom(channelUser).compose(RxUtils.<BaseMain<RoomId>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }


    public void getLivingPeople(String channelId, @NonNull final BaseCallBack<BaseMain<ResponseList<List<LivingPeopleItem>>>> callBack) {
        // Backed by getUsersByChannelEdit; the list arrives wrapped in a ResponseList.
        this.addSubscription(this.apiService.getUsersByChannelEdit(channelId).compose(RxUtils.<BaseMain<ResponseList<List<LivingPeopleItem>>>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }

    public void getRoomList(int page, int pageSize, String keyword, @NonNull final BaseCallBack<BaseMain<ResponseList<List<Room>>>> callBack) {
        // Backed by getHomePageRooms; page, pageSize and keyword are passed through without
        // checks.
        this
                .addSubscription(this.apiService.getHomePageRooms(page, pageSize, keyword)
                        .compose(RxUtils.<BaseMain<ResponseList<List<Room>>>>asyncTransformer())
                        .subscribe(new BaseSubscriberCallBack<>(callBack)));
    }

    public void getRoomListPage(int page, int pageSize, String keyword, @NonNull final BaseCallBack<BaseMain<ResponseList<List<Room>>>> callBack) {
        // Takes the same parameters as getRoomList but is backed by myLiveRooms.
        this.addSubscription(this.apiService.myLiveRooms(page, pageSize, keyword).compose(RxUtils.<BaseMain<ResponseList<List<Room>>>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }

    public void getChannelInfo(String code, @NonNull final BaseCallBack<BaseMain<ChannelInfo>> callBack) {
        // Backed by quicklyAddChannel, called with the given code.
        this.addSubscription(this.apiService.quicklyAddChannel(code).compose(RxUtils.<BaseMain<ChannelInfo>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }


    public void updateLiveRoom(FLEditLiveRoom name, String value, String roomId, @NonNull final BaseCallBack<BaseMain<String>> callBack) {
        // name picks the field (LIVE_ROOM_NAME or LIVE_ROOM_USE_SWITCH) and value is its new
        // content; both are sent to setRoomInfo along with the room id.
        this.addSubscription(this.apiService.setRoomInfo(name, value, roomId).compose(RxUtils.<BaseMain<String>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }

    ////////////////////////////////////Template///////////////////////////////////////

    public void getTemplates(@NonNull final BaseCallBack<BaseMain<ResponseList<List<TemplateItem>>>> callBack) {
        // Returns an unpaged list from getPrivateTemplateList, whereas getTemplatesPage pages
        // through getTemplateList.
        this.addSubscription(this.apiService.getPrivateTemplateList().compose(RxUtils.<BaseMain<ResponseList<List<TemplateItem>>>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }

    public void getTemplatesPage(int page, int size, @NonNull final BaseCallBack<BaseMain<ResponseList<List<TemplateItem>>>> callBack) {
        this.addSubscription(this.apiService.getTemplateList(page, size).compose(RxUtils.<BaseMain<ResponseList<List<TemplateItem>>>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }

    public void getStringInfo(String mobile, int type, @NonNull final BaseCallBack<BaseMain<String>> callBack) {
        // Forwards mobile and type to getMobileVerify; the reply payload is a plain string.
        this.addSubscription(this.apiService.getMobileVerify(mobile, type).compose(RxUtils.<BaseMain<String>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }

    public void getRoomDetail(String roomId, @NonNull final BaseCallBack<BaseMain<RoomDetail>> callback) {
        this.addSubscription(this.apiService.getLiveRoomDetail(roomId).compose(RxUtils.<BaseMain<RoomDetail>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callback)));
    }
}
