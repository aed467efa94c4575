/*
 * Runs one live push session per process. A lazily built singleton asks the live API client to
 * create a task for a prepared room and channel. On a non-empty input value it configures and
 * starts the streamer, then registers a broadcast receiver and starts HeartService, so each
 * matching broadcast sends a check-task request. finishLive asks the API to stop the task; if the
 * session had started, it stops the streamer and the heartbeat on a new thread. Outcomes reach the
 * app only through the one LiveCallback given to setCallback, and every network call is held in
 * one CompositeSubscription.
 */
package com.dorvimex.flive.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.live.api.LiveApiClient;
import app.live.api.RxUtils;
import app.traffic.util.FilterFactory;

import com.dorvimex.flive.base.BaseCallBack;
import com.dorvimex.flive.base.BaseMain;
import com.dorvimex.flive.base.BaseSubscriberCallBack;
import com.dorvimex.flive.config.LiveFilter;
import com.dorvimex.flive.model.PrepareLive;
import com.dorvimex.flive.model.StartLive;
import com.dorvimex.flive.service.HeartService;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import flylive.stream.model.FlyLiveConfig;

import h.a.a.d_2;
import h.a.b.m.c_2;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class FLLivePushManager {

    /**
     * Set once by getInstance(Context) and read by the constructor. The first access must
     * therefore go through getInstance(Context); reaching SingletonHolder.getInstance first would
     * build the manager with a null context.
     */
    private static Context appContext;
    /**
     * startHeartService registers this receiver and stopHeartService unregisters it.
     */
    public BroadcastReceiver heartBeatReceiver;
    private LiveCallback liveCallback;
    public Handler mainHandler;
    /**
     * Set to true only by startHeartService; stopHeartService does nothing while it is false.
     */
    private boolean receiverRegistered;

    /**
     * Created lazily by addSubscription and nulled by unsubscribeAll, so the next request after a
     * clear gets a fresh container.
     */
    private CompositeSubscription subscriptions;
    /**
     * Replaced on every startLive call, even with null. finishLive and sendHeartBeat take the room
     * and channel ids from it and do nothing useful while it is null.
     */
    private PrepareLive prepareLive;
    private LiveApiClient sdkHelper;
    private d_2 streamer;

    private FLLivePushManager() {
        this.mainHandler = null;
        this.receiverRegistered = false;
        // Only broadcasts whose action matches the heartbeat action string lead to onHeartBeat;
        // any other action is ignored after the tracking hook.
        this.heartBeatReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals("com.dorvimex.imservice.broadcast")) {
                    Log.e("", "sendHeartBeatPacket========222===" + Thread.currentThread().getId());
                    onHeartBeat();
                }
            }

        };
        this.prepareLive = null;
        this.liveFilter = LiveFilter.ORIGINAL;
        this.mirror = true;
        this.started = false;
        // The streamer is created here, before any method runs, so the null checks on it in the
        // setters never see null once construction has finished.
        this.streamer = new d_2();
        Display display = ((WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // The initial config is sized from the default display's width and height.
        this.liveConfig = FlyLiveConfig.n(display.getWidth(), display.getHeight());

        this.sdkHelper = LiveApiClient.getInstance(appContext);
        // A no-argument Handler binds to the looper of the thread that first builds the singleton,
        // so that thread must have a Looper.
        this.mainHandler = new Handler();
    }

    /**
     * The outcome passed to startLiveStatus and endLiveStatus.
     */
    public enum LiveStatus {
        Failed,
        Successed
    }

    public interface LiveCallback {
        void startLiveStatus(LiveStatus liveStatus);

        void endLiveStatus(LiveStatus liveStatus);

        void onOpenConnectionResult(int i);

        void onWriteError(int i);

        void onCloseConnectionResult(int i);

        void onVideoSizeChanged(int i, int i2);
    }

    /**
     * Handed to the streamer when a start succeeds and again on toggleOrientation; setLiveConfig
     * replaces it without pushing it to the streamer.
     */
    private FlyLiveConfig liveConfig;

    private LiveFilter liveFilter;

    private boolean mirror;

    /**
     * Becomes true only after a successful create-task response has started the streamer.
     * finishLive stops the streamer only while it is true.
     */
    private boolean started;

    /**
     * started is cleared before the request, so a finishLive issued while the start is still
     * pending reports Failed. A null argument also clears the stored prepareLive, so a later
     * finishLive fails without a network call.
     */
    public void startLive(PrepareLive prepareLive) {
        this.started = false;
        this.prepareLive = prepareLive;
        if (prepareLive == null) {
            if (this.liveCallback != null) {
                this.liveCallback.startLiveStatus(LiveStatus.Failed);
                return;
            }
            return;
        }
        startStreaming(prepareLive);
    }

    private void startStreaming(PrepareLive prepareLive) {
        // The room and channel ids are turned into strings by concatenating them with an empty
        // string, and the request runs through the async transformer. Its subscription joins the
        // shared container, so unsubscribeAll cancels a pending start and none of these callbacks
        // fire.
        addSubscription(this.sdkHelper.createLiveTask(prepareLive.getRoom_id() + "", prepareLive.getChannel_id() + "")
            .compose(RxUtils.asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(new BaseCallBack<BaseMain<StartLive>>() {
            @Override
            public void tips(int code, String msg) {

            }

            @Override
            public void onError(String msg) {
                started = false;
                if (liveCallback != null) {
                    liveCallback.startLiveStatus(LiveStatus.Failed);
                }
            }

            @Override
            public void onSuccess(BaseMain<StartLive> shopBaseMain) {
                // The input value is copied into the config before it is checked. On an empty or
                // null value the start is reported Failed and the streamer is never started.
                liveConfig.w(shopBaseMain.getParams().getInput());
                if (TextUtils.isEmpty(shopBaseMain.getParams().getInput())) {
                    started = false;
                    if (liveCallback != null) {
                        liveCallback.startLiveStatus(LiveStatus.Failed);
                    }
                    return;
                }
                // The config and both listeners are handed over before streamer.y is called. The
                // started flag and the heartbeat follow only after that call returns.
                streamer.e(liveConfig);
                streamer.s(new h.a.b.m.a() {
                    @Override
                    public void onOpenConnectionResult(int i) {
                        liveCallback.onOpenConnectionResult(i);
                    }

                    @Override
                    public void onWriteError(int i) {
                        liveCallback.onWriteError(i);
                    }

                    @Override
                    public void onCloseConnectionResult(int i) {
                        liveCallback.onCloseConnectionResult(i);
                    }
                });
                streamer.w(new c_2() {
                    @Override
                    public void onVideoSizeChanged(int i, int i2) {
                        liveCallback.onVideoSizeChanged(i, i2);
                    }
                });

                streamer.y();
                started = true;
                startHeartService();
                if (liveCallback != null) {
                    liveCallback.startLiveStatus(LiveStatus.Successed);
                }
            }

            @Override
            public void onCompleted() {

            }
        })));
    }

    /**
     * Only the first context passed here is kept, as its application context; later contexts are
     * ignored. Holder-class initialization builds the singleton once, on first use.
     */
    @NonNull
    public static FLLivePushManager getInstance(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        return SingletonHolder.getInstance();
    }

    /**
     * Returns -1 when no WindowManager is available. On API 17 and above getRealSize gives the
     * full display size, while older releases fall back to getSize.
     */
    private static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 17) {
            windowManager.getDefaultDisplay().getRealSize(point);
        } else {
            windowManager.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }

    /**
     * Same lookup as getScreenHeight, but returns the x extent, or -1 when no WindowManager is
     * available.
     */
    private static int getScreenWidth() {
        WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 17) {
            windowManager.getDefaultDisplay().getRealSize(point);
        } else {
            windowManager.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }

    public void setPreviewSurface(SurfaceTexture surface, int width, int height) {
        if (this.streamer != null) {
            this.streamer.x(surface, width, height);
        }
    }

    /**
     * Without a stored prepareLive this reports Failed and makes no request. Both the tips and
     * onError paths of the stop request also report Failed.
     */
    public void finishLive() {
        if (this.prepareLive == null) {
            if (this.liveCallback != null) {
                this.liveCallback.endLiveStatus(LiveStatus.Failed);
            }
            return;
        }
        addSubscription(this.sdkHelper.stopLiveTask(this.prepareLive.getRoom_id() + "", this.prepareLive.getChannel_id() + "").compose(RxUtils.asyncTransformer()).subscribe(
            new BaseSubscriberCallBack<>(new BaseCallBack<BaseMain<StartLive>>() {
                public void tips(int i, String str) {
                    if (liveCallback != null) {
                        liveCallback.endLiveStatus(LiveStatus.Failed);
                    }
                }

                public void onError(String str) {
                    if (liveCallback != null) {
                        liveCallback.endLiveStatus(LiveStatus.Failed);
                    }
                }

                public void onSuccess(BaseMain<StartLive> shopBaseMain) {
                    // If the start never succeeded, the end is reported Failed even though the
                    // server accepted the stop. On success, the streamer stop, the heartbeat stop
                    // and endLiveStatus(Successed) all run on a new background thread, not on the
                    // main thread.
                    if (started) {
                        new Thread(new Runnable() {
                            public void run() {
                                streamer.A();
                                stopHeartService();
                                if (liveCallback != null) {
                                    liveCallback.endLiveStatus(LiveStatus.Successed);
                                }
                            }

                        }).start();
                    } else if (liveCallback != null) {
                        liveCallback.endLiveStatus(LiveStatus.Failed);
                    }
                }

                public void onCompleted() {

                }

            })));
    }

    public void setAudioMuted(boolean muted) {
        if (this.streamer != null) {
            this.streamer.z(muted);
        }
    }

    public void setMicrophoneMute(Context context, boolean isMute) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The current mode is read first so the caller's audio mode is put back after the mute
        // change.
        int mode = audioManager.getMode();
        // Toggle the mute in communication mode, then restore the previous mode.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setMicrophoneMute(isMute);
        audioManager.setMode(mode);
    }

    public boolean isPushing() {
        return this.streamer.B();
    }

    public boolean isPreviewing() {
        return this.streamer.E();
    }

    public void stopHeartService() {

        // Unregistering errors are caught and printed, so stopping a receiver that is no longer
        // registered does not throw. The service is then stopped with type extra 1, where
        // startHeartService uses 0.
        if (this.receiverRegistered) {
            try {
                appContext.unregisterReceiver(this.heartBeatReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Intent heartService = new Intent(appContext, HeartService.class);
            heartService.putExtra("type", 1);
            appContext.stopService(heartService);

        }
    }

    /**
     * Cancels every pending request, including in-flight start and finish calls, so their
     * callbacks never run. The field is nulled because an unsubscribed RxJava
     * CompositeSubscription at once unsubscribes anything added to it later.
     */
    public void unsubscribeAll() {
        if (this.subscriptions != null) {
            this.subscriptions.unsubscribe();
            this.subscriptions = null;
        }
    }

    public void setVideoSize(int width, int height) {
        if (this.streamer != null) {
            this.streamer.F(width, height);
        }
    }

    public void addSubscription(Subscription subscription) {
        if (this.subscriptions == null) {
            this.subscriptions = new CompositeSubscription();
        }
        this.subscriptions.add(subscription);
    }

    public void release() {
        if (this.streamer != null) {
            this.streamer.f();
        }
    }

    public boolean isConnected() {
        return this.streamer.i();
    }

    public FlyLiveConfig getLiveConfig() {
        return this.liveConfig;
    }

    public LiveFilter getLiveFilter() {
        return this.liveFilter;
    }

    /**
     * Reads the state from the streamer and caches it, so getters and setMirror stay in step.
     */
    public boolean refreshMirror() {
        this.mirror = this.streamer.o();
        return this.mirror;
    }

    /**
     * Sends a check-task request for the stored room and channel; the result is ignored in every
     * case. It does nothing before a startLive call with a non-null argument.
     */
    public void sendHeartBeat() {
        if (prepareLive == null) {
            return;
        }
        addSubscription(this.sdkHelper.checkTask(this.prepareLive.getRoom_id() + "", this.prepareLive.getChannel_id() + "").compose(RxUtils.asyncTransformer()).subscribe(
            new BaseSubscriberCallBack<>(new BaseCallBack<BaseMain<String>>() {
                public void tips(int i, String str) {

                }

                public void onError(String str) {

                }

                public void onSuccess(BaseMain<String> shopBaseMain) {

                }

                @Override
                public void onCompleted() {

                }
            })));

    }

    public boolean isMicrophoneMuted(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).isMicrophoneMute();
    }

    public void toggleOrientation() {
        // Picks one of two value pairs depending on whether the current orientation is landscape,
        // changes the shared config in place, and then pushes the whole config to the streamer.
        if (this.liveConfig.g() == FlyLiveConfig.ORIENTATION.ORIENTATION_LANDSCAPE) {
            this.liveConfig.o(16);
            this.liveConfig.s(17);
        } else {
            this.liveConfig.s(33);
            this.liveConfig.o(32);
        }

        this.streamer.q(this.liveConfig);
    }

    /**
     * The PrepareLive delivered to the callback is the argument that startLive expects. The
     * subscription goes into the shared container, so unsubscribeAll also cancels this request.
     */
    public void requestPrepareLive(String roomId, @NonNull BaseCallBack<BaseMain<PrepareLive>> callback) {
        addSubscription(this.sdkHelper.prepareLive(roomId).compose(RxUtils.asyncTransformer()).subscribe(new BaseSubscriberCallBack<>(callback)));
    }

    /**
     * Registers the receiver and starts HeartService with type extra 0. receiverRegistered is set
     * only after both calls return.
     */
    public void startHeartService() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.dorvimex.imservice.broadcast");
        appContext.registerReceiver(this.heartBeatReceiver, intentFilter);
        Intent heartService = new Intent(appContext, HeartService.class);
        heartService.putExtra("type", 0);
        appContext.startService(heartService);
        this.receiverRegistered = true;
    }

    public void onHeartBeat() {
        sendHeartBeat();
    }

    public void setCallback(LiveCallback liveCallback) {
        this.liveCallback = liveCallback;
    }

    public void setLiveConfig(FlyLiveConfig liveConfig) {
        this.liveConfig = liveConfig;
    }

    /**
     * Stores the filter and at once applies the one FilterFactory builds for it to the streamer.
     */
    public void setLiveFilter(LiveFilter liveFilter) {
        this.liveFilter = liveFilter;
        this.streamer.t(FilterFactory.createFilter(liveFilter));
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        this.streamer.v(mirror);
    }

    /**
     * The JVM initializes this class on the first getInstance call, so the manager is built lazily
     * and only once, even when several threads ask for it.
     */
    public static class SingletonHolder {
        private static final FLLivePushManager instance = new FLLivePushManager();

        private SingletonHolder() {
        }

        public static FLLivePushManager getInstance() {
            return instance;
        }
    }

    /**
     * This and the static accessors below expose private state to outside code. setLiveStarted
     * returns the value it has just stored.
     */
    public static FlyLiveConfig liveConfigOf(FLLivePushManager manager) {
        return manager.liveConfig;
    }

    public static LiveCallback callbackOf(FLLivePushManager manager) {
        return manager.liveCallback;
    }

    public static d_2 streamerOf(FLLivePushManager manager) {
        return manager.streamer;
    }

    public static boolean isLiveStarted(FLLivePushManager manager) {
        return manager.started;
    }

    public static boolean setLiveStarted(FLLivePushManager manager, boolean started) {
        manager.started = started;
        return started;
    }

}
