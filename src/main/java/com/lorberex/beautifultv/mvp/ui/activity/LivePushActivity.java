/*
 * Runs a portrait live broadcast for the Broadcast passed in the launching intent. It configures
 * the push manager from the room's definition level, shows the camera preview on a TextureView,
 * and drives start and stop through the presenter and the push manager's callbacks. A login result
 * arriving in setLogin triggers a prepare request, and its result, prepareLive, gates the play
 * button. A successful start status launches a one-second timer whose ticks reach the UI through
 * TimerHandler. The end-status callback asks the presenter to stop the broadcast, and endLive then
 * posts a refresh event and closes the screen.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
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
import app.databinding.LivePushBinding;
import app.di.component.DaggerLivePushComponent;
import app.contract.LivePushContract;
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

@Route(path = "/gxtv/LivePush")
public class LivePushActivity extends BaseActivity<LivePushBinding, LivePushPresenter> implements LivePushContract.View2, View.OnClickListener, TextureView.SurfaceTextureListener, FLLivePushManager.LiveCallback, CancelAdapt {

	/**
	 * Restricts exitType and the showStopDialog argument to the three constants below; the check
	 * happens at compile time only, since the annotation is not kept at runtime.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({NONETYPE, PRESSBACKTYPE, CLICKBUTTONTYPE})
	public @interface ExitType {
	}

	public static final int NONETYPE = 0;
	public static final int PRESSBACKTYPE = 1;
	public static final int CLICKBUTTONTYPE = 2;

	/**
	 * Injected in setupActivityComponent, so it must not be used before initData runs; it is
	 * registered as a lifecycle observer there and removed in onDestroy.
	 */
	@Inject
	public ShareObserver shareObserver;

	private Handler handler = new Handler();
	private FlyLiveConfig liveConfig;
	private FLLivePushManager pushManager;
	/**
	 * Stays null until the prepare request in setLogin succeeds; while null, the play button only
	 * shows the failure message.
	 */
	private PrepareLive prepareLive;
	private QMUITipDialog messageDialog;
	private QMUITipDialog loadingDialog;
	/**
	 * Set true as soon as startPlaying runs, not when the stream confirms, and cleared only in
	 * endLive; back and play use it to decide whether to ask before stopping.
	 */
	private boolean living;
	private Broadcast broadcast;
	/**
	 * Stays NONETYPE until the user confirms a stop; after that, startPlaying skips the presenter
	 * and restarts through the push manager directly.
	 */
	@ExitType
	private int exitType = NONETYPE;

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
		// The manager is created in initData, so a surface that arrives earlier is not passed on,
		// although its size is still recorded below.
		if (pushManager != null) {
			pushManager.setPreviewSurface(surfaceTexture, width, height);
		}
		surfaceWidth = width;
		surfaceHeight = height;
		timber.log.Timber.e("onSurfaceTextureAvailable");
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
		if (pushManager != null) {
			pushManager.setVideoSize(width, height);
		}
		timber.log.Timber.e("onSurfaceTextureSizeChanged");
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
		if (pushManager != null) {
			pushManager.setAudioMuted(true);
		}
		timber.log.Timber.e("onSurfaceTextureSizeChanged");
		// Returning false tells TextureView not to release the SurfaceTexture itself when the view
		// is torn down.
		return false;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

	}

	@Override
	public void onVideoSizeChanged(int width, int height) {
		// Passes the width-to-height ratio, for example 720 by 1280 giving 0.5625, as a double so
		// integer division does not truncate it to 0.
		binding.previewView.a(0, (double) width / height);
		timber.log.Timber.e("onVideoSizeChanged:");
	}

	@Override
	public void onWriteError(final int errno) {
		timber.log.Timber.e("onWriteError:" + errno);
	}

	@Override
	public void onCloseConnectionResult(final int ret) {
		timber.log.Timber.e("onCloseConnectionResult:" + ret);
	}

	@Override
	public void onOpenConnectionResult(final int ret) {
		timber.log.Timber.e("onOpenConnectionResult");
	}

	@Override
	public void endLiveStatus(FLLivePushManager.LiveStatus paramLiveStatus) {
		// A finished push is reported to the presenter as a stopped broadcast; the presenter's
		// answer arrives in endLive.
		if (presenter != null) {
			presenter.stopLive(broadcast);
		}
		timber.log.Timber.e("endLiveStatus:");
	}

	@Override
	public void startLiveStatus(FLLivePushManager.LiveStatus paramLiveStatus) {
		timber.log.Timber.e("startLiveStatus:");
		// Only a Successed status starts counting; any other start status resets the counter to
		// zero through stopTimer.
		if (paramLiveStatus == FLLivePushManager.LiveStatus.Successed) {
			startDurationTimer();
		} else {
			stopTimer();
		}
	}

	@Override
	public void beginLive(Boolean started) {
		// The presenter's answer to startLive: the push begins only when it reports true, using
		// the prepareLive obtained in setLogin.
		if (started) {
			pushManager.startLive(prepareLive);
		}
	}

	@Override
	public void endLive() {
		living = false;
		// Tells other screens to refresh their broadcast lists before this one finishes.
		EventBus.getDefault().post(new LiveRefreshEvent());
		killMyself();
	}

	/**
	 * Converts seconds to "HH : MM : SS", dropping the hour part when it is zero. For example,
	 * 3725 gives hours 1, minutes 125/60 = 2 and seconds 5, so "01 : 02 : 05", while 125 gives "02
	 * : 05". Inputs below 0 or above 2,000,000 are treated as 0, giving "00 : 00".
	 */
	public static String getDurationString(int seconds) {
		if (seconds < 0 || seconds > 2000000) {
			seconds = 0;
		}
		int mouth = seconds / 3600;
		int minute = (seconds % 3600) / 60;
		int second = (int) (seconds % 60);
		if (mouth == 0) {
			return twoDigitString(minute) + " : " + twoDigitString(second);
		}
		return twoDigitString(mouth) + " : " + twoDigitString(minute) + " : " + twoDigitString(second);
	}

	/**
	 * Left-pads single digits, so 7 becomes "07" and 42 stays "42"; values of 100 or more are
	 * returned unchanged, with no truncation.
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
	 * Cancelling drops the Timer entirely, so the next startDurationTimer creates a fresh one; the
	 * count also resets so the next session starts from zero.
	 */
	public void stopTimer() {
		if (durationTimer != null) {
			durationTimer.cancel();
		}
		durationTimer = null;
		durationSeconds = 0;
	}

	private Timer durationTimer;
	private long durationSeconds;
	public TimerHandler mTimerHandler;

	/**
	 * Created on the thread that runs initData, so the duration text is always updated on that
	 * thread even though the counter is incremented on the Timer's thread.
	 */
	public class TimerHandler extends Handler {
		public static final int WHAT_UPDATE_DURATION = 1;

		private TimerHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == WHAT_UPDATE_DURATION) {
				// A tick can still arrive after the view is torn down, so the binding is checked
				// before writing the text.
				if (binding != null) {
					if (binding.statusText != null) {
						binding.statusText.setText(getDurationString((int) durationSeconds));
					}
				}
			}
		}
	}


	private void startDurationTimer() {
		if (durationTimer == null) {
			durationTimer = new Timer();
		}
		durationSeconds = 0;
		// The first run has zero delay, so the label shows "00 : 01" immediately and then advances
		// once per second.
		durationTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				durationSeconds++;
				// Copied to a local so that onDestroy setting the field to null cannot cause a
				// null dereference between the check and the send.
				TimerHandler timerHandler = mTimerHandler;
				if (timerHandler != null) {
					timerHandler.obtainMessage(TimerHandler.WHAT_UPDATE_DURATION).sendToTarget();
				}
			}
		}, 0, 1000);
	}

	@Override
	public void setLogin(BaseMain<UserLogin> paramBaseMains) {
		// prepareLive is filled only on success. onError and tips dismiss the loading dialog
		// through showMessage, and the play button keeps reporting failure.
		pushManager.requestPrepareLive(broadcast.getTvRoom().getRoomId(), new BaseCallBack<BaseMain<PrepareLive>>() {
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
				prepareLive = baseMain.getParams();
				timber.log.Timber.e("baseMain=====onSuccess===%s", com.blankj.utilcode.util.GsonUtils.toJson(baseMain));
				hideLoading();
			}

			@Override
			public void tips(int errorCode, String msg) {
				timber.log.Timber.e("baseMain====tips====%s", msg);
				showMessage("直播开启失败！");
			}
		});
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

	@Override
	public int initView(@Nullable Bundle bundle) {
		return R.layout.activity_live_push;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		QMUIStatusBarHelper.translucent(this);
		getLifecycle().addObserver(shareObserver);

		Intent intent = this.getIntent();
		broadcast = intent.getParcelableExtra("Broadcast");
		// Without a broadcast and its room there is nothing to push, so the screen closes before
		// any push setup happens.
		if (broadcast == null || broadcast.getTvRoom() == null) {
			killMyself();
			return;
		}
		shareObserver.setShareData(broadcast.getVideoLiveUrl(), broadcast.getName(), broadcast.getHeadPic1(), broadcast.getContent());
		mTimerHandler = new TimerHandler();
		binding.titleView.setText(broadcast.getName());
		pushManager = FLLivePushManager.getInstance(this);
		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		liveConfig = FlyLiveConfig.n(screenHeight, screenWidth);
		// Definition levels 1 to 3 select increasingly large value pairs for the config; any other
		// level, including 0, falls back to the smallest pair.
		switch (broadcast.getTvRoom().getDefinition()) {
			case 1:
				liveConfig.p(800000);
				liveConfig.A(18);
				break;
			case 2:
				liveConfig.p(1200000);
				liveConfig.A(20);
				break;
			case 3:
				liveConfig.p(3000000);
				liveConfig.A(25);
				break;
			default:
				liveConfig.p(600000);
				liveConfig.A(18);
				break;
		}
		liveConfig.a = FlyLiveConfig.ORIENTATION.ORIENTATION_PORTRAIT;
		binding.statusText.setVisibility(View.GONE);
		liveConfig.q(0);
		pushManager.setLiveConfig(liveConfig);
		binding.previewView.setKeepScreenOn(true);
		binding.previewView.setSurfaceTextureListener(this);
		pushManager.setCallback(this);
		// Config, preview listener and callback are all in place before the orientation is toggled
		// and the default beauty filter is applied.
		pushManager.toggleOrientation();
		pushManager.setLiveFilter(LiveFilter.BEAUTYFILTER);
		// This stays visible until the prepare request in setLogin answers (or showMessage dismisses it).
		showLoading();
		// Starts the login whose result arrives in setLogin, which in turn issues the prepare
		// request that fills prepareLive.
		presenter.loginToFlive();
		binding.playButton.setOnClickListener(this);
		binding.backButton.setOnClickListener(this);
		binding.shareButton.setOnClickListener(this);
		binding.screenSwitchButton.setOnClickListener(this);
		binding.coverImage.setOnClickListener(this);
		binding.filterButton.setOnClickListener(this);
		binding.switchCameraIcon.setOnClickListener(this);
		h.a.g.f_2.d(false);
	}

	private void Share() {
		shareObserver.openShareBoard();
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.mBack:
				onBackPressed();
				break;
			case R.id.mShare:
				Share();
				break;
			case R.id.mPlay:
				if (prepareLive != null) {
					if (!living) {
						// On Wi-Fi the stream starts at once; otherwise the user confirms
						// mobile-data use first, and cancelling that prompt closes the screen.
						if (NetworkUtils.isWifiConnected()) {
							startPlaying();
						} else {
							new MaterialAlertDialogBuilder(this, R.style.myMaterialAlertDialog)
									.setTitle("询问")
									.setMessage("在使用流量直播，" + "是否继续？")
									.setPositiveButton("确定", (dialog, which) -> onConfirmStream(dialog, which))
									.setNegativeButton("取消", (dialog, which) -> onCancelStream(dialog, which))
									.create()
									.show();
						}
					} else {
						showStopDialog(CLICKBUTTONTYPE);
					}
				} else {
					showMessage("直播开启失败！");
				}
				break;
			case R.id.mScreenSwitch:
				// Hands the same broadcast to the landscape push screen and finishes this one, so
				// only one push screen stays open.
				RouteNavigator.openLivePushLandscape(broadcast);
				killMyself();
				break;

			case R.id.changeCameraButton:
			case R.id.switch_camera:
				pushManager.refreshMirror();
				break;
			case R.id.mFilter:
				// Post-increment means the first press applies ORIGINAL at index 0 and the
				// eleventh applies BEAUTYFILTER; the twelfth wraps back to ORIGINAL.
				pushManager.setLiveFilter(filters[(filterIndex++) % filters.length]);
				break;
			default:
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@SensorsDataInstrumented
	private void onConfirmStream(DialogInterface dialog, int which) {
		dialog.dismiss();
		startPlaying();
		SensorsDataAutoTrackHelper.trackDialog(dialog, which);
	}

	@SensorsDataInstrumented
	private void onCancelStream(DialogInterface dialog, int which) {
		dialog.dismiss();
		finish();
		SensorsDataAutoTrackHelper.trackDialog(dialog, which);
	}

	private void startPlaying() {
		binding.screenSwitchButton.setVisibility(View.GONE);
		binding.statusText.setVisibility(View.VISIBLE);
		binding.playButton.setImageResource(R.drawable.ic_play_arrow_black_selected);
		living = true;
		// The presenter is asked to start only for a broadcast whose behavior state is "0" and
		// that has not been stopped on this screen; its answer comes back through beginLive.
		// Otherwise the push starts directly.
		if (TextUtils.equals(broadcast.getBehaviorState(), "0") && exitType == NONETYPE) {
			presenter.startLive(broadcast);
		} else {
			pushManager.startLive(prepareLive);
		}
	}

	private void showStopDialog(@ExitType int type) {
		AlertDialog alertDialog = new MaterialAlertDialogBuilder(this, R.style.myMaterialAlertDialog)
				.setTitle("询问")
				.setMessage("是否要结束此次直播？")
				.setPositiveButton("是", (dialog, which) -> onStopDialogYes(type, dialog, which))
				.setNegativeButton("否", (dialog, which) -> onStopDialogNo(type, dialog, which))
				.create();
		alertDialog.show();
		// The buttons exist only after show(), which is why they are looked up here rather than on
		// the builder.
		Button mPositiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
		Button mNegativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		// Both buttons share this one params object with weight 10, so they split the row evenly.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mPositiveButton.getLayoutParams();
		lp.weight = 10;
		mPositiveButton.setLayoutParams(lp);
		mNegativeButton.setLayoutParams(lp);

	}

	@SensorsDataInstrumented
	private void onStopDialogYes(@ExitType int type, DialogInterface dialog, int which) {
		dialog.dismiss();
		if (pushManager != null) {
			binding.statusText.setVisibility(View.GONE);
			binding.playButton.setImageResource(R.drawable.ic_play_arrow_black);
			// The timer is stopped here, but living stays true until the end-status callback leads
			// to endLive.
			pushManager.finishLive();
			stopTimer();
			exitType = type;
		} else {
			showMessage("结束失败！");
		}
		SensorsDataAutoTrackHelper.trackDialog(dialog, which);
	}

	@SensorsDataInstrumented
	private void onStopDialogNo(@ExitType int type, DialogInterface dialog, int which) {
		dialog.dismiss();
		// Declining a stop that was triggered by back still closes the screen; onDestroy then
		// finishes the push.
		if (type == PRESSBACKTYPE) {
			killMyself();
		}
		SensorsDataAutoTrackHelper.trackDialog(dialog, which);
	}

	@Override
	public void onStop() {
		super.onStop();

	}

	@Override
	public void onBackPressed() {
		// While live, leaving requires confirming through the stop dialog; otherwise the default
		// back behaviour applies.
		if (living) {
			showStopDialog(PRESSBACKTYPE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void toggleBroadcasting() {

	}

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

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		// A new dialog is built per message and auto-dismissed after 1500 ms through the
		// activity's handler; the loading dialog is closed first so the two never overlap.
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

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are routed to both the share flow and the presenter, each receiving the same
		// data.
		shareObserver.onActivityResult2(requestCode, resultCode, data);
		presenter.onRegisterResult(data);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			// Finishing and releasing the manager is wrapped so that an exception here cannot stop
			// the dialogs, handlers and timer below from being cleaned up.
			if (pushManager != null) {
				pushManager.finishLive();
				pushManager.release();
				pushManager = null;
			}
		} catch (Exception e) {
			// errors while releasing the push manager are ignored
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
		// Clearing the handler makes a late Timer tick skip sending, and stopTimer then cancels
		// the Timer itself.
		if (mTimerHandler != null) {
			mTimerHandler.removeCallbacks(null);
		}
		mTimerHandler = null;
		stopTimer();
	}

	public int filterIndex = 0;

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Returning true below consumes every key-up event. The back key either opens the stop
		// dialog while live or closes the screen at once.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			if (living) {
				showStopDialog(PRESSBACKTYPE);
			} else {
				killMyself();
			}
		}
		return true;
	}

	/**
	 * The cycle order used by the filter button, which holds 11 entries and ends with the beauty
	 * filter applied at startup.
	 */
	public LiveFilter[] filters = new LiveFilter[]{LiveFilter.ORIGINAL,
			LiveFilter.EXPOSUREFILTER,
			LiveFilter.CONTRASTFILTER,
			LiveFilter.SEPIAFILTER,
			LiveFilter.GRAYSCALEFILTER,
			LiveFilter.WHITEBALANCEFILTER,
			LiveFilter.BILATERALFILTER,
			LiveFilter.TOONFILTER,
			LiveFilter.PIXELATIONFILTER,
			LiveFilter.VIGNETTEFILTER, LiveFilter.BEAUTYFILTER};

	/**
	 * Recorded from onSurfaceTextureAvailable; the size-changed callback passes new sizes to the
	 * manager without updating these.
	 */
	public int surfaceWidth;
	public int surfaceHeight;
}
