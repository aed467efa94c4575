/*
 * Shows one live room and lets its owner edit it, change its cover, share it, end it or start it.
 * initData reads the Broadcast passed in the intent and asks the presenter to reload it by live
 * id. The presenter's answer arrives in setUpView, which replaces the held room and sets the
 * status label and buttons. A cover change runs through several callbacks in order: permission
 * request, single-image picker, 16:9 crop, compression into the cover directory, then upload
 * through the presenter. Starting goes through the presenter with the last cropped cover, then a
 * confirm dialog, then camera, microphone and phone-state permissions, then a landscape or
 * portrait push screen.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.GifSizeFilter;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Broadcast;
import com.lorberex.beautifultv.mvp.presenter.BroadcastHomePresenter;
import com.blankj.utilcode.util.SpanUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.MimeType;

import app.config.AppConstants;
import app.common.RouteNavigator;
import app.common.helper.GlideImageLoader;
import app.config.url.ApiUrls;
import app.contract.BroadcastDetailContract;
import app.databinding.ActivityBroadcastHomeBinding;
import app.di.component.DaggerBroadcastHomeComponent;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

import top.zibin.luban.Luban;

/**
 * 直播间主页：显示状态，更换封面，分享，开始、结束直播
 */
@Route(path = "/gxtv/BroadcastHome")
public class BroadcastHomeActivity extends BaseActivity<ActivityBroadcastHomeBinding, BroadcastHomePresenter>
        implements BroadcastDetailContract.View2, View.OnClickListener, UMShareListener {
    //图片管理
    @Inject
    public ImageLoader imageLoader;
    //权限管理
    @Inject
    public RxPermissions rxPermissions;
    //统一处理请求错误
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * Created on the first showLoading call and reused after that; it stays null until then, which
     * is why hideLoading checks it.
     */
    private QMUITipDialog loadingDialog;
    //裁剪后的直播封面
    private Uri cropOutputUri;

    //直播间
    public Broadcast broadcast;
    /**
     * Built on the first Share call and kept, so the share panel and its callback to this activity
     * are set up only once.
     */
    private ShareAction shareAction;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_broadcast_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.secondButton.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);
        binding.backIcon.setOnClickListener(this);
        // Precondition: the launching intent must carry a Broadcast under the key "Broadcast" with
        // a non-null tvRoom, since its live id is read at once. This object is only a first copy;
        // setUpView later replaces it with the one the presenter loads.
        broadcast = getIntent().getParcelableExtra("Broadcast");
        presenter.loadBroadcast(broadcast.getTvRoom().getLiveId());
    }

    /**
     * 编辑直播间，更换封面，分享，开始直播，结束直播
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Edit and cover change only act while state is below 3, so a room in state 3 ignores
        // those taps.
        switch (v.getId()) {
            case R.id.mEdit://编辑直播间信息
                if (broadcast.getState() < 3) {
                    RouteNavigator.openAddBroadcast(broadcast);
                    // The result code is set before finishing, so the caller receives CODE_302 as
                    // the activity result when the edit screen is opened.
                    setResult(AppConstants.CODE_302);
                    killMyself();
                }
                break;
            case R.id.mShare://分享直播
                Share();
                break;
            case R.id.mEnd://结束直播
                presenter.closeBroadcast(broadcast);
                break;
            case R.id.mStart://开启直播
                // cropOutputUri is null here if no cover has been cropped on this screen, so the
                // presenter can receive a null cover.
                presenter.checkBroadcastState(cropOutputUri, broadcast);
                break;
            case R.id.mCover:
                if (broadcast.getState() < 3) {
                    pickCoverImage();
                }
                break;
        }
        // Runs after the switch for every click, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void Share() {
        if (shareAction == null) {
            shareAction = new ShareAction(this).withText("hello").
                    setDisplayList(SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                    .setCallback(this);
        }
        shareAction.open();
    }

    /**
     * Both buttons change together, so no action can start while the loading dialog is up.
     */
    private void setButtonsEnabled(boolean isEnabled) {
        binding.secondButton.setEnabled(isEnabled);
        binding.firstButton.setEnabled(isEnabled);
    }


    /**
     * 从相册选择封面图片
     */
    private void pickCoverImage() {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The cover directory must exist before cropImage and the compressor write into
                // it. The pictures directory is also created before the picker is opened with
                // capture turned on.
                FileUtils.createOrExistsDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                FileUtils.createOrExistsDir(AppConstants.Storage.coverDir);
                // Limited to one image. Taking a photo is allowed and goes through the given file
                // provider authority. The result comes back under CODE_23, which onActivityResult
                // matches.
                com.zhihu.matisse.Matisse.from(BroadcastHomeActivity.this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Gxtv)
                        .showSingleMediaType(true)
                        .countable(false)
                        .capture(true)
                        .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.lorberex.beautifultv.provider"))
                        .addFilter(new GifSizeFilter(320, 320, 5242880))
                        .maxSelectable(1)
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .imageEngine(new GlideImageLoader())
                        .forResult(AppConstants.CODE_23);
            }

            // Both denial callbacks are empty, so a refused permission leaves the screen as it
            // was, with no message.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }
        }, rxPermissions, errorHandler);
    }

    @SensorsDataInstrumented
    private void onStartBroadcastConfirmed(DialogInterface dialog, int which) {
        // Dismisses first, then asks for the live permissions. Only a full grant moves on to the
        // push screen.
        dialog.dismiss();
        requestLivePermissions();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果
        if (requestCode == AppConstants.CODE_23 && resultCode == Activity.RESULT_OK) {
            List<String> pathList = com.zhihu.matisse.Matisse.obtainPathResult(data);
            // Only the first picked path is used; an empty list does nothing.
            if (pathList.size() > 0) {
                // The picked file becomes a Uri that goes to the cropper. The same Uri is also
                // sent to the media scanner, so a photo taken inside the picker shows up in the
                // gallery.
                Uri uri = UriUtils.file2Uri(new File(pathList.get(0)));
                // 裁切图片
                cropImage(uri);
                // 通知系统图库更新
                Intent scannerIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
                sendBroadcast(scannerIntent);
            }
        }
        // 裁剪图片选择结果
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Kept in the field so that a later start tap passes this cropped cover to the
            // presenter.
            cropOutputUri = UCrop.getOutput(data);
            // The preview on backIcon is shown from the cropped file at once, before compression
            // or upload finishes.
            if (cropOutputUri != null) {
                // 显示新图片
                imageLoader.loadImage(this,
                        com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(this.cropOutputUri.getPath()).imageView(binding.backIcon).build());
                timber.log.Timber.d(cropOutputUri.toString());
                //压缩图片
                Luban.with(this)
                        .load(cropOutputUri.getPath())
                        .ignoreBy(100)
                        .setTargetDir(AppConstants.Storage.coverDir)
                        .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                        .setCompressListener(new top.zibin.luban.OnCompressListener() {
                            // Luban compresses the crop into coverDir, and its filter skips empty
                            // paths and .gif files. The path of the compressed file, not the crop,
                            // is what gets uploaded.
                            @Override
                            public void onSuccess(File file) {
                                //上传封面
                                presenter.uploadHeadPic(file.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Hides the loading started in onStart and reports the error; the
                                // crop preview already shown stays in place.
                                hideLoading();
                                showMessage("图片压缩错误！" + e.getMessage());
                            }

                            @Override
                            public void onStart() {
                                // The loading state also disables both buttons until hideLoading
                                // runs.
                                showLoading();
                            }
                        }).launch();
            }
            // 裁剪图片异常
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // This else belongs to the crop check, so it runs for any request code whose
            // resultCode equals UCrop.RESULT_ERROR.
            showMessage("裁剪错误!" + UCrop.getError(data).getMessage());
        }
    }

    /**
     * 确认开播后请求权限
     */
    private void requestLivePermissions() {
        // Camera, microphone and phone-state are requested together. Navigation and finishing
        // happen only on success; both denial callbacks do nothing.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // A specifications value of 0 opens the landscape pusher, and any other value
                // opens the portrait one.
                if (broadcast.getTvRoom().getSpecifications() == 0) {
                    RouteNavigator.openLivePushLandscape(broadcast);
                } else {
                    RouteNavigator.openLivePush(broadcast);
                }
                // Finishes after navigating, so going back from the push screen does not return
                // here.
                killMyself();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }
        }, rxPermissions, errorHandler, "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE");
    }

    /**
     * 按16:9裁剪图片
     *
     * @param sourceUri 原图
     */
    private void cropImage(Uri sourceUri) {
        // The output is a new .jpg in coverDir named by the current time in milliseconds, so each
        // crop gets its own file. The ratio is fixed at 16:9.
        UCrop.of(sourceUri, Uri.fromFile(new File(AppConstants.Storage.coverDir, System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(16, 9)
                .start(BroadcastHomeActivity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so getRxPermissions returns null from then on.
        this.rxPermissions = null;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(1)
                    .setTipWord("加载中……")
                    .create();
        }
        loadingDialog.show();
        // Pairs with hideLoading, which re-enables the buttons.
        setButtonsEnabled(false);
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading being called before any showLoading; the buttons are
        // re-enabled either way.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        setButtonsEnabled(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent i) {
        Preconditions.checkNotNull(i);
        com.jess.arms.utils.ArmsUtils.startActivity(i);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerBroadcastHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showBroadcastDialog() {
        // The positive button goes to onStartBroadcastConfirmed. The negative one only dismisses.
        // Both report the tap to analytics.
        AlertDialog alertDialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this, R.style.myMaterialAlertDialog)
                .setMessage("是否立即开启直播？")
                .setTitle("询问")
                .setPositiveButton("开始", (dialog, which) -> onStartBroadcastConfirmed(dialog, which))
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).create();
        alertDialog.show();
        // The buttons are fetched after show(), because the dialog's buttons are only available
        // once it has been shown.
        Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        // The same params object, with weight 10, is set on both buttons, so they share the row
        // with equal weight.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
        layoutParams.weight = 10;
        btnPositive.setLayoutParams(layoutParams);
        btnNegative.setLayoutParams(layoutParams);
    }

    /**
     * 更换封面回调设置新main图片
     *
     * @param headPic1
     */
    @Override
    public void setHeadPic1(String headPic1) {
        // Updates the held room, then posts the whole Broadcast on the default EventBus so its
        // subscribers see the new cover.
        broadcast.setHeadPic1(headPic1);
        EventBus.getDefault().post(broadcast);
    }

    /**
     * 设置界面信息
     *
     * @param broadcast 直播间
     */
    @Override
    public void setUpView(@NonNull Broadcast broadcast) {
        // Replaces the copy from the intent; all later taps and the start flow act on this object.
        this.broadcast = broadcast;
        // screenType becomes 1 only when tvRoom is present and specifications is 1. A null tvRoom
        // or any other value gives 0.
        if (broadcast.getTvRoom() != null && broadcast.getTvRoom().getSpecifications() == 1) {
            this.broadcast.setScreenType(1);
        } else {
            this.broadcast.setScreenType(0);
        }
        QMUITopBar divider = (QMUITopBar) binding.divider;
        String broadcastName = broadcast.getName();
        divider.setTitle(broadcastName);
        binding.thirdText.setText(broadcastName);
        // The time is set only when createTime is non-empty; otherwise secondText keeps whatever
        // it already shows.
        if (!TextUtils.isEmpty(broadcast.getCreateTime())) {
            //申请时间
            binding.secondText.setText(TimeUtils.getString(broadcast.getCreateTime(), ApiUrls.DATE_FORMAT, 0L, 86400000));
        }
        //int color:颜色为int整形值
        int color = ContextCompat.getColor(this, R.color.color_secondary);
        // Text is appended to this builder per state and only reaches firstText when create() runs
        // at the end.
        SpanUtils tvStatus = SpanUtils.with(binding.firstText);
        // Example: state 0 gives the grey "未审核" label, shows firstButton and hides secondButton.
        if (broadcast.getState() == 0) {//未审核
            color = ContextCompat.getColor(this, R.color.describe);
            tvStatus.append("未审核").setForegroundColor(color);
            binding.secondButton.setVisibility(View.GONE);
            binding.firstButton.setVisibility(View.VISIBLE);
        } else if (broadcast.getState() == 3) {
            // behaviorState is compared as a string. A value outside "0" to "3" appends no label,
            // but the buttons below still switch.
            switch (broadcast.getBehaviorState()) {
                case "0":
                    color = ContextCompat.getColor(this, R.color.green1);
                    tvStatus.append("已审核").setForegroundColor(color);
                    break;
                case "1":
                    color = ContextCompat.getColor(this, R.color.green1);
                    tvStatus.append("直播中").setForegroundColor(color);
                    break;
                case "2":
                    color = ContextCompat.getColor(this, R.color.describe);
                    tvStatus.append("直播停止").setForegroundColor(color);
                    break;
                case "3":
                    color = ContextCompat.getColor(this, R.color.describe);
                    tvStatus.append("已结束").setForegroundColor(color);
                    // For "3" the button also shows the ended text and stops taking clicks.
                    // setButtonsEnabled only changes the enabled flag, so it does not undo this.
                    binding.secondButton.setText("已结束");
                    //禁止点击
                    binding.secondButton.setClickable(false);
                    break;
            }
            // For every state-3 room, secondButton is shown and firstButton, icon and titleText
            // are hidden, whatever behaviorState is.
            binding.secondButton.setVisibility(View.VISIBLE);
            binding.firstButton.setVisibility(View.GONE);
            binding.icon.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
        } else if (broadcast.getState() == 1 || broadcast.getState() == 2) {
            // States 1 and 2 share the same orange label and button layout.
            color = ContextCompat.getColor(this, R.color.orange3);
            tvStatus.append("审核中").setForegroundColor(color);
            binding.secondButton.setVisibility(View.GONE);
            binding.firstButton.setVisibility(View.VISIBLE);
            binding.icon.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
        } else {
            // Any other state keeps the default color_secondary and hides both buttons.
            tvStatus.append("暂无状态").setForegroundColor(color);
            binding.secondButton.setVisibility(View.GONE);
            binding.firstButton.setVisibility(View.GONE);
        }
        tvStatus.create();
        // 显示封面
        imageLoader.loadImage(this,
                com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(
                        this.broadcast.getHeadPic1()).imageView(binding.backIcon).build());
    }

    //分享监听
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * All four share callbacks are empty, so share results are not reported on screen.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
