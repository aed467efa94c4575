/*
 * Runs a landscape live-stream push session for the Broadcast passed in the intent. It configures
 * the push manager from the room's definition level, logs in through the presenter and requests a
 * prepared live for the room; only after that does the play button start pushing. The presenter
 * drives start and stop, and the push manager reports back through the LiveCallback methods. Those
 * callbacks start or stop a one-second timer whose ticks go through TimerHandler to show elapsed
 * time. The isLive flag decides whether back or play asks to end the broadcast or simply leaves,
 * and onDestroy finishes and releases the push manager before tearing down dialogs, handlers and
 * the timer.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.model.entity.LiveRefreshEvent;
import com.lorberex.beautifultv.mvp.presenter.LivePushPresenter;
import com.blankj.utilcode.util.NetworkUtils;
import com.dorvimex.flive.base.BaseCallBack;
import com.dorvimex.flive.base.BaseMain;
import com.dorvimex.flive.config.LiveFilter;
import com.dorvimex.flive.manager.FLLivePushManager;
import com.dorvimex.flive.model.PrepareLive;
import com.dorvimex.flive.model.UserLogin;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.RouteNavigator;
import app.databinding.LivePushLandscapeBinding;
import app.di.component.DaggerLivePushComponent;
import app.contract.LivePushContract;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import flylive.stream.model.FlyLiveConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;

/**
 * Implements the presenter's view contract and also receives clicks, preview-surface events and
 * push-manager callbacks, so each listener registered in initData points back to this one object.
 */
@Route(path = "/gxtv/LivePushLandscape")
public class LivePushLandscapeActivity extends BaseActivity<LivePushLandscapeBinding, LivePushPresenter>
        implements LivePushContract.View2, View.OnClickListener, TextureView.SurfaceTextureListener,
        FLLivePushManager.LiveCallback, CancelAdapt {

    /**
     * Injected in setupActivityComponent. initData adds it as a lifecycle observer and onDestroy
     * removes it, and it also receives activity results for the share flow.
     */
    @Inject
    public ShareObserver shareObserver;
    /**
     * Created lazily by showLoading and reused afterwards; showMessage dismisses it before showing
     * its own tip.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Holds only the most recently shown message tip, which is dismissed 1500 ms after it appears.
     */
    private QMUITipDialog messageDialog;
    /**
     * Obtained in initData and set to null in onDestroy after release, which is why the surface
     * callbacks check it for null.
     */
    private FLLivePushManager livePushManager;
    private FlyLiveConfig liveConfig;
    private Broadcast broadcast;
    /**
     * Stays null until requestPrepareLive succeeds. The play button refuses to start while it is
     * null, and beginLive hands it to startLive.
     */
    private PrepareLive prepareLive;
    /**
     * Set true in resumeLive before the presenter starts the live and cleared only in endLive;
     * back and the play button read it to decide whether to ask about stopping.
     */
    private boolean isLive;    //是否直播
    /**
     * Posts the delayed dismissal of message tips; it is null after onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Seconds counted on the timer thread and read by TimerHandler; reset to zero at each start
     * and stop.
     */
    private long duration;
    /**
     * Recorded from onSurfaceTextureAvailable only; size changes do not update them.
     */
    public int textureWidth, textureHeight;

    /**
     * Created on demand in startTimer, then cancelled and dropped in stopTimer.
     */
    private Timer timer;

    /**
     * Created in initData on the main thread, so its messages are handled on the main looper.
     */
    public TimerHandler mTimerHandler;

    //退出房间的原因
    public static final int NONETYPE = 0;
    /**
     * PRESSBACKTYPE marks a stop dialog opened by back, where declining still closes the screen;
     * CLICKBUTTONTYPE marks one opened by the play button, where declining keeps the live going.
     */
    public static final int PRESSBACKTYPE = 1;
    public static final int CLICKBUTTONTYPE = 2;
    /**
     * Recorded when the user confirms stopping the live.
     */
    private int exitType = NONETYPE;

    /**
     * Source-retained marker for the exit-reason parameter of showStopDialog; it does not survive
     * into the class file.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ExitReason {
    }

    /**
     * The filter button cycles through these in order and wraps back to ORIGINAL after
     * BEAUTYFILTER. initData starts the preview on BEAUTYFILTER whatever filterIndex holds.
     */
    public LiveFilter filters[] = new LiveFilter[]{
            LiveFilter.ORIGINAL,
            LiveFilter.EXPOSUREFILTER,
            LiveFilter.CONTRASTFILTER,
            LiveFilter.SEPIAFILTER,
            LiveFilter.GRAYSCALEFILTER,
            LiveFilter.WHITEBALANCEFILTER,
            LiveFilter.BILATERALFILTER,
            LiveFilter.TOONFILTER,
            LiveFilter.PIXELATIONFILTER,
            LiveFilter.VIGNETTEFILTER,
            LiveFilter.BEAUTYFILTER
    };
    /**
     * Post-incremented on each filter click and reduced modulo the array length. With 11 filters,
     * the first click applies index 0 and the twelfth applies index 0 again.
     */
    public int filterIndex = 0;    //滤镜默认INDEX

    /**
     * Opens the share board with the URL, name, picture and content given to setShareData in
     * initData.
     */
    private void Share() {
        shareObserver.openShareBoard();
    }


    /**
     * Layout resource for this screen, handed to the base activity.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_push_landscape;
    }


    /**
     * Needs a Broadcast with a TvRoom in the intent; without one the activity finishes at once and
     * nothing else is set up.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        getLifecycle().addObserver(shareObserver);
        broadcast = getIntent().getParcelableExtra("Broadcast");
        if (broadcast == null || broadcast.getTvRoom() == null) {
            killMyself();
            return;
        }
        shareObserver.setShareData(broadcast.getVideoLiveUrl(), broadcast.getName(), broadcast.getHeadPic1(), broadcast.getContent());
        mTimerHandler = new TimerHandler();
        binding.timeText.setText(broadcast.getName());
        livePushManager = FLLivePushManager.getInstance(this);

        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        // The push config starts from the current display width and height.
        liveConfig = FlyLiveConfig.n(display.getWidth(), display.getHeight());
        // Definition levels 1, 2 and 3 each pick a value pair for p and A; for example, level 2
        // gives p(1200000) and A(20). Any other level, including 0, falls back to p(600000) and
        // A(18).
        int liveLevel = broadcast.getTvRoom().getDefinition();
        if (liveLevel == 1) {
            liveConfig.p(800000);
            liveConfig.A(18);
        } else if (liveLevel == 2) {
            liveConfig.p(1200000);
            liveConfig.A(20);
        } else if (liveLevel == 3) {
            liveConfig.p(3000000);
            liveConfig.A(25);
        } else {
            liveConfig.p(600000);
            liveConfig.A(18);
        }

        //直播配置对象
        //是否横屏
        liveConfig.a = FlyLiveConfig.ORIENTATION.ORIENTATION_LANDSCAPE;
        // Hidden until a live starts; resumeLive shows it, and the timer writes the elapsed time
        // into it.
        binding.titleText.setVisibility(View.GONE);
        liveConfig.q(0);
        // The config is applied before the preview listener and the callback are registered.
        livePushManager.setLiveConfig(liveConfig);
        binding.previewTexture.setKeepScreenOn(true);
        // Preview surface events come back to the onSurfaceTexture methods below.
        binding.previewTexture.setSurfaceTextureListener(this);
        livePushManager.setCallback(this);
        livePushManager.toggleOrientation();
        livePushManager.setLiveFilter(LiveFilter.BEAUTYFILTER);

        // The loading dialog stays up until prepare succeeds or showMessage dismisses it. onError
        // and tips in the prepare callback dismiss it through showMessage.
        showLoading();
        //登录--获取直播推流地址
        presenter.loginToFlive();
        // All these views share onClick, which dispatches on the view id.
        binding.switchCameraButton.setOnClickListener(this);

        binding.beautyButton.setOnClickListener(this);
        binding.micButton.setOnClickListener(this);

        binding.cameraButton.setOnClickListener(this);
        binding.coverImage.setOnClickListener(this);
        binding.flashButton.setOnClickListener(this);
        binding.maskImage.setOnClickListener(this);
    }

    /**
     * Called by the presenter after login and ignores the login payload. Success stores
     * prepareLive and closes the loading tip; error and tips both show the same failure message,
     * which also closes it.
     */
    @Override
    public void setLogin(BaseMain<UserLogin> baseMain) {
        livePushManager.requestPrepareLive(broadcast.getTvRoom().getRoomId(), new BaseCallBack<BaseMain<PrepareLive>>() {

            @Override
            public void onCompleted() {
                timber.log.Timber.e("baseMain====onCompleted====");
            }

            @Override
            public void onError(String msg) {
                timber.log.Timber.e("baseMain====onError====%s", msg);
                showMessage("直播开启失败！");
            }

            @Override
            public void onSuccess(BaseMain<PrepareLive> baseMain) {
                // Stored for the play button's null check and for beginLive.
                prepareLive = baseMain.getParams();
                timber.log.Timber.e("baseMain=====onSuccess===%s", GsonUtils.toJson(baseMain));
                hideLoading();
            }

            @Override
            public void tips(int reCode, String msg) {
                timber.log.Timber.e("baseMain====tips====%s", msg);
                showMessage("直播开启失败！");
            }
        });
    }

    //直播相关回调接口
    @Override
    public void toggleBroadcasting() {

    }

    /**
     * Starts pushing only when the presenter passes true; prepareLive was already checked for null
     * by the play button.
     */
    @Override
    public void beginLive(Boolean showStartLive) {
        if (showStartLive) {
            livePushManager.startLive(prepareLive);
        }
    }

    /**
     * Clears isLive, posts a LiveRefreshEvent to event-bus subscribers, then finishes the
     * activity.
     */
    @Override
    public void endLive() {
        isLive = false;
        EventBus.getDefault().post(new LiveRefreshEvent());
        killMyself();
    }

    /**
     * Success starts the elapsed-time timer; any other status stops it and resets the count.
     */
    @Override
    public void startLiveStatus(FLLivePushManager.LiveStatus status) {
        timber.log.Timber.e("startLiveStatus:");
        if (status == FLLivePushManager.LiveStatus.Successed) {
            //直播开始
            startTimer();
        } else {
            stopTimer();
        }
    }

    @Override
    public void onOpenConnectionResult(int result) {
        timber.log.Timber.e("onOpenConnectionResult");
    }

    /**
     * Once the push manager reports the end, the presenter is told to stop this broadcast; the
     * null check covers a callback arriving without a presenter.
     */
    @Override
    public void endLiveStatus(FLLivePushManager.LiveStatus status) {
        if (presenter != null) {
            presenter.stopLive(broadcast);
        }
        timber.log.Timber.e("endLiveStatus:");
    }
    //直播相关回调接口 End

    @Override
    public void onCloseConnectionResult(int result) {
        timber.log.Timber.e("onCloseConnectionResult:" + result);
    }

    @Override
    public void onWriteError(int result) {
        timber.log.Timber.e("onWriteError:" + result);
    }

    /**
     * Hands the surface and its size to the push manager as the preview target; this is skipped
     * once the manager has been released.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (livePushManager != null) {
            livePushManager.setPreviewSurface(surfaceTexture, width, height);
        }
        textureWidth = width;
        textureHeight = height;
        timber.log.Timber.e("onSurfaceTextureAvailable");
    }

    /**
     * Forwards the new surface size to the push manager as the video size.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (livePushManager != null) {
            livePushManager.setVideoSize(width, height);
        }
        timber.log.Timber.e("onSurfaceTextureSizeChanged");
    }

    /**
     * Mutes audio when the preview surface goes away. Returning false leaves releasing the
     * SurfaceTexture to the app rather than the TextureView.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (livePushManager != null) {
            livePushManager.setAudioMuted(true);
        }
        timber.log.Timber.e("onSurfaceTextureSizeChanged");

        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    /**
     * Passes 0 and the width-to-height ratio to the preview view. The double cast keeps the
     * fraction: 1280 by 720 gives 1.777…, where integer division would give 1.
     */
    @Override
    public void onVideoSizeChanged(int videoW, int videoH) {
        binding.previewTexture.a(0, (double) videoW / videoH);
        timber.log.Timber.e("onVideoSizeChanged:");
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerLivePushComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

//OnClick Start

    @Override
    public void onBackPressed() {
        // While live, back opens the stop dialog instead of leaving.
        if (isLive) {
            showStopDialog(PRESSBACKTYPE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBack: {
                onBackPressed();
            }
            break;
            case R.id.mShare: {
                Share();
            }
            break;
            // Play needs a prepared live. When not live it starts at once on Wi-Fi and asks first
            // on mobile data; when live it asks whether to stop.
            case R.id.mPlay: {
                if (prepareLive != null) {
                    if (!isLive) {
                        if (NetworkUtils.isWifiConnected()) {
                            resumeLive();
                        } else {
                            new MaterialAlertDialogBuilder(this, R.style.myMaterialAlertDialog)
                                    .setTitle("询问")
                                    .setMessage("在使用流量直播，是否继续？")
                                    .setPositiveButton("确定", this::onDataUsageConfirmed)
                                    .setNegativeButton("取消", this::onDataUsageCancelled)
                                    .create().show();
                        }
                    } else {
                        showStopDialog(CLICKBUTTONTYPE);
                    }
                } else {
                    showMessage("直播开启失败！");
                }
            }
            break;
            // Opens the other push screen for the same broadcast through the router and closes
            // this one.
            case R.id.mScreenSwitch: {
                showMessage("暂无方法");
                RouteNavigator.openLivePush(broadcast);
                killMyself();
            }
            break;
            case R.id.mFilter: {
                // filterIndex advances before the next click, so each click moves one filter
                // further.
                livePushManager.setLiveFilter(filters[filterIndex++ % filters.length]);
            }
            break;
            // Both camera ids share the same action.
            case R.id.switch_camera:
            case R.id.changeCameraButton: {
                //切换摄像头
                livePushManager.refreshMirror();
            }
            break;
        }
        // Reports the click to the analytics auto-track helper after dispatch, whichever branch
        // ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Confirming mobile-data use starts the live just as a Wi-Fi connection would.
     */
    @SensorsDataInstrumented
    private void onDataUsageConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        resumeLive();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    /**
     * Declining mobile-data use finishes the whole activity, not only the dialog.
     */
    @SensorsDataInstrumented
    private void onDataUsageCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    /**
     * Resets the UI to its not-live look, asks the push manager to finish and stops the timer.
     * isLive stays true until endLive clears it. If the manager is already gone, only a failure
     * message is shown.
     */
    @SensorsDataInstrumented
    private void onStopLiveConfirmed(int exitType, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (livePushManager != null) {
            binding.titleText.setVisibility(View.GONE);
            binding.switchCameraButton.setImageResource(R.drawable.ic_play_arrow_black);
            livePushManager.finishLive();
            stopTimer();
            this.exitType = exitType;
        } else {
            showMessage("结束失败！");
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    /**
     * Declining closes the screen only when the dialog came from back; from the play button the
     * live continues.
     */
    @SensorsDataInstrumented
    private void onStopLiveDeclined(int exitType, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (exitType == PRESSBACKTYPE) {
            killMyself();
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    //OnClick End

    //恢复直播
    private void resumeLive() {
        binding.micButton.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.switchCameraButton.setImageResource(R.drawable.ic_play_arrow_black_selected);
        isLive = true;
        presenter.startLive(broadcast);
    }

    //计时器
    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        this.duration = 0L;
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                duration++;
                mTimerHandler.obtainMessage(TimerHandler.MSG_UPDATE_DURATION).sendToTarget();
            }
        }, 0, 1000);
    }

    /**
     * Passes exitType into both button callbacks so each knows why the dialog opened. getButton
     * returns the buttons only after show(), so the layout changes come after it; both buttons end
     * up sharing the positive button's params with weight 10.
     */
    private void showStopDialog(@ExitReason int exitType) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(this, R.style.myMaterialAlertDialog)
                .setTitle("询问")
                .setMessage("是否要结束此次直播？")
                .setPositiveButton("是", (dialog1, which) -> onStopLiveConfirmed(exitType, dialog1, which))
                .setNegativeButton("否", (dialog1, which) -> onStopLiveDeclined(exitType, dialog1, which))
                .create();
        dialog.show();
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams positiveLayoutParams = (LinearLayout.LayoutParams) positive.getLayoutParams();
        positiveLayoutParams.weight = 10;
        positive.setLayoutParams(positiveLayoutParams);
        negative.setLayoutParams(positiveLayoutParams);
    }

    /**
     * Pads single digits with a leading zero (7 gives 07); 10 and above are returned as they are.
     */
    public static String twoDigitString(int number) {
        if (number == 0) {
            return "00";
        }
        if (number / 10 == 0) {
            return "0" + number;
        }
        return String.valueOf(number);
    }

    /**
     * Values below 0 or above 2000000 are shown as 0. Hours appear only when non-zero: 3725 gives
     * 01 : 02 : 05, while 125 gives 02 : 05.
     */
    public static String getDurationString(int seconds) {
        if (seconds < 0 || seconds > 2000000) {
            seconds = 0;
        }
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour == 0) {
            return twoDigitString(minute) + " : " + twoDigitString(second);
        }
        return twoDigitString(hour) + " : " + twoDigitString(minute) + " : " + twoDigitString(second);
    }

    /**
     * Inner class so it can read duration and binding from the activity.
     */
    public class TimerHandler extends Handler {
        public static final int MSG_UPDATE_DURATION = 1;

        private TimerHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_DURATION: {
                    // Skips the update when the binding or its title view is not available.
                    if (binding != null) {
                        if (binding.titleText != null) {
                            binding.titleText.setText(getDurationString((int) duration));
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels scheduled ticks and drops the Timer so the next startTimer creates a new one; it
     * also runs when no timer exists.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        this.duration = 0;
    }

    /**
     * The tip is built once and reused on later calls.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(1)
                    .setTipWord("正在加载")
                    .create(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Dismisses the loading tip first, so a failure during prepare replaces the spinner with this
     * message, which the handler then dismisses after 1500 ms.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        messageDialog = new QMUITipDialog.Builder(this)
                .setTipWord(message)
                .create();
        messageDialog.show();
        handler.postDelayed(messageDialog::dismiss, 1500);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Forwards the result both to the share observer and to the presenter's onRegisterResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareObserver.onActivityResult2(requestCode, resultCode, data);
        presenter.onRegisterResult(data);
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Handles back on key release. It returns true for every key, so no key-up falls through to
     * default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (isLive) {
                showStopDialog(PRESSBACKTYPE);
            } else {
                killMyself();
            }
        }
        return true;
    }


    /**
     * Finishes and releases the push manager, ignoring any exception so the rest of teardown still
     * runs. After that it removes the share observer, dismisses both tips, drops the handlers and
     * stops the timer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (livePushManager != null) {
                livePushManager.finishLive();
                livePushManager.release();
                livePushManager = null;
            }
        } catch (Exception ex) {

        }
        getLifecycle().removeObserver(shareObserver);
        handler.removeCallbacks(null);
        handler = null;
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        if (mTimerHandler != null) {
            mTimerHandler.removeCallbacks(null);
        }
        mTimerHandler = null;
        stopTimer();
    }

    /**
     * Returns this activity for the view contract.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
