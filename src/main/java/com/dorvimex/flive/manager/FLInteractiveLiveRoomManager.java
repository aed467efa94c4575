/*
 * Sends interactive-live requests through a LiveApiClient that is taken once, when the singleton
 * is built, and forwards each response to the caller's BaseCallBack through
 * BaseSubscriberCallBack. getInstance records the application context before it touches
 * InstanceHolder, so the client is obtained with the first call's context. Each request's
 * Subscription goes into a private composite that release cancels, and later requests start a new
 * composite.
 */
package com.dorvimex.flive.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dorvimex.flive.base.BaseCallBack;
import com.dorvimex.flive.base.BaseMain;
import com.dorvimex.flive.base.BaseSubscriberCallBack;
import com.dorvimex.flive.model.AgoraRoom;
import com.dorvimex.flive.model.Host;
import com.dorvimex.flive.model.InteractiveLiveDetail;
import com.dorvimex.flive.model.LiveId;
import com.dorvimex.flive.model.LivingPeople;
import com.dorvimex.flive.model.LivingPeopleItem;
import com.dorvimex.flive.model.ResponseList;

import app.live.api.LiveApiClient;
import app.live.api.RxUtils;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class FLInteractiveLiveRoomManager {
    /**
     * Sent together with the room id to getUserByLive.
     */
    public enum FLinteractive {
        HOST, GUEST
    }

    /**
     * Static because the constructor's initApi reads it. Later getInstance calls overwrite it but
     * do not rebuild the client.
     */
    private static Context appContext;
    private LiveApiClient api;
    private CompositeSubscription compositeSubscription;

    /**
     * Private here, so only this class's own request methods register subscriptions. It creates
     * the composite on first use and again after release.
     */
    private void addSubscription(Subscription subscribe) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscribe);

    }

    private FLInteractiveLiveRoomManager() {
        this.initApi();
    }

    /**
     * INSTANCE is created when InstanceHolder is first loaded, which the JVM does once and in a
     * thread-safe way.
     */
    public static class InstanceHolder {
        private final static FLInteractiveLiveRoomManager INSTANCE = new FLInteractiveLiveRoomManager();

        private InstanceHolder() {
        }

        public static FLInteractiveLiveRoomManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * context must be non-null. This must be the first access to InstanceHolder; otherwise initApi
     * would run while appContext is still null.
     */
    public static FLInteractiveLiveRoomManager getInstance(Context context) {
        appContext = context.getApplicationContext();
        return InstanceHolder.getInstance();
    }

    private void initApi() {
        this.api = LiveApiClient.getInstance(appContext);
    }

    public void getLiveId(String channelId, @NonNull final BaseCallBack<BaseMain<LiveId>> callBack) {
        this.addSubscription(api.createInteractiveLive(channelId)
                .compose(RxUtils.<BaseMain<LiveId>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }

    public void createHost(String channelId, List<LivingPeopleItem> users, final BaseCallBack<BaseMain<Host>> callBack) {
        // Sends the channel id and the user list to the client's setGuests request; the reply is a
        // Host.
        this.addSubscription(api.setGuests(channelId, users).compose(RxUtils.<BaseMain<Host>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }

    public void getHost(String channelId, String status, final BaseCallBack<BaseMain<Host>> callBack) {
        // Backed by setHost, called with the channel id and status.
        this.addSubscription(api.setHost(channelId, status).compose(RxUtils.<BaseMain<Host>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }

    public void getLiveIdById(String channelId, final BaseCallBack<BaseMain<LiveId>> callBack) {
        // Backed by deleteInteractiveLive; the reply carries a LiveId.
        this.addSubscription(api.deleteInteractiveLive(channelId).compose(RxUtils.<BaseMain<LiveId>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }

    public void getInteractiveLiveDetail(String liveId, final BaseCallBack<BaseMain<InteractiveLiveDetail>> callBack) {
        this.addSubscription(api.getInteractiveLiveDetail(liveId)
                .compose(RxUtils.<BaseMain<InteractiveLiveDetail>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }

    public void getLiveIdByCode(String user, String pwd, final BaseCallBack<BaseMain<LiveId>> callBack) {
        // Sends user and pwd to updateInteractiveLive and delivers the LiveId it returns.
        this.addSubscription(api.updateInteractiveLive(user, pwd).compose(RxUtils.<BaseMain<LiveId>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }

    public void getAgoraRooms(final int page, final int size, final BaseCallBack<BaseMain<ResponseList<List<AgoraRoom>>>> callBack) {
        // page and size go unchanged to getInteractiveLiveList, and the AgoraRoom list arrives
        // inside a ResponseList.
        this.addSubscription(api.getInteractiveLiveList(page, size).compose(RxUtils.<BaseMain<ResponseList<List<AgoraRoom>>>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }


    public void release() {
        // Cancels every pending request so their callbacks stop. It does nothing when no request
        // has been made since the last release.
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            // an unsubscribed composite would cancel every later request at once
            compositeSubscription = null;
        }
    }

    /**
     * 获取直播用户
     */
    public void getLivingPeople(String room_id, FLinteractive type, final BaseCallBack<BaseMain<LivingPeople>> callBack) {
        // Sends the room id and the host or guest type to getUserByLive.
        this.addSubscription(this.api.getUserByLive(room_id, type).compose(RxUtils.<BaseMain<LivingPeople>>asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callBack)));
    }
}
