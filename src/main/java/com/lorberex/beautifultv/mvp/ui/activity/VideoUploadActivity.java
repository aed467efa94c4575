/*
 * Lets the user pick one video, uploads it as a multipart POST in the background, and then submits
 * a title, a description and the returned video URL through the presenter. The pick result arrives
 * in onActivityResult, which checks the network and then either starts the upload or asks first.
 * Upload callbacks drive a shared progress dialog. On a valid server reply they store
 * uploadVideoData and re-enable the save button. submit validates the form and requires
 * uploadVideoData, and the presenter's success callback closes the screen with an upload result
 * code. selectedCount and videoViewCount track the tiles in the float layout, which keeps the add
 * tile as its last child.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.ApiException;
import com.lorberex.beautifultv.app.utils.GifSizeFilter;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.UploadVideoData;
import com.lorberex.beautifultv.mvp.model.entity.VideoUploadResponse;
import com.lorberex.beautifultv.mvp.presenter.VideoUploadPresenter;
import com.lorberex.beautifultv.mvp.ui.widget.ProgressDialog;
import com.lorberex.beautifultv.mvp.ui.widget.VideoUploadItemView;
import com.lorberex.beautifultv.mvp.ui.widget.VideoUploadListener;
import com.blankj.utilcode.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.MimeType;

import app.config.AppConstants;
import app.config.ApiConfig;
import app.contract.VideoUploadContract;
import app.databinding.ActivityVideoUploadBinding;
import app.di.component.DaggerVideoUploadComponent;
import app.common.helper.GlideImageLoader;
import app.common.helper.VideoMetadataUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.io.File;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.progressmanager.body.ProgressInfo;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.data.UploadNotificationConfig;
import net.gotev.uploadservice.network.ServerResponse;

import me.jessyan.progressmanager.ProgressListener;

/**
 * Registered with ARouter under this path so other screens open it by route; a caller can watch
 * for RESULT_CODE_UPLOADED, which finishWithResult sets.
 */
@Route(path = "/gxtv/VideoUpload")
public class VideoUploadActivity extends BaseActivity<ActivityVideoUploadBinding, VideoUploadPresenter> implements VideoUploadContract.View2, ProgressListener {

    /**
     * Filled by Dagger in setupActivityComponent and handed, with rxErrorHandler, to
     * PermissionUtil in openVideoPicker.
     */
    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public RxErrorHandler rxErrorHandler;

    /**
     * Number of video tiles placed before the add tile; it is also the insert index for the next
     * one, which keeps the add tile last.
     */
    private int videoViewCount = 0;
    /**
     * Videos counted against maxCount: startUpload adds the picked count and onClose subtracts
     * one, while openVideoPicker and setAddButton compare it with maxCount.
     */
    private int selectedCount = 0;

    /**
     * One video per submission: a single pick fills the slot and setAddButton then hides the add
     * tile.
     */
    private final int maxCount = 1;


    /**
     * Newest progress report seen by updateProgress, used to drop reports that carry an older
     * request id.
     */
    private ProgressInfo lastProgressInfo;
    private String uploadId;

    /**
     * Local file paths from the picker; only the first is probed for rotation and uploaded.
     */
    private List<String> selectedPaths;

    /**
     * Shared by all upload callbacks; the progress handlers recreate it if onDestroy has already
     * set it to null.
     */
    public ProgressDialog progressDialog;

    @Inject
    public Gson gson;

    /**
     * Server record for the uploaded file; submit needs its url, and closing the video tile clears
     * it.
     */
    private UploadVideoData uploadVideoData;

    /**
     * Content URIs from the picker, shown as tiles by addVideoItems; their count is added to
     * selectedCount.
     */
    private List<Uri> selectedUris;

    /**
     * Runs the delayed finish after a successful submit; onDestroy sets it to null.
     */
    public Handler handler = new Handler();

    /**
     * Sent with submitVideo; starts at 1 and is replaced by the rotation read from the first
     * selected file before the upload.
     */
    private int videoType = 1;
    public Set<MimeType> videoMimeTypes = EnumSet.of(MimeType.MPEG, MimeType.MP4, MimeType.QUICKTIME, MimeType.THREEGPP, MimeType.THREEGPP2, MimeType.MKV, MimeType.WEBM, MimeType.TS, MimeType.AVI);

    /**
     * Adds the add tile at the end of the float layout. Tapping it with no video (null uri) opens
     * the picker. No URI is ever set on this tile, so its close callback has nothing to undo.
     */
    private void addPickerItem() {
        VideoUploadItemView itemView = new VideoUploadItemView(this);
        itemView.setOnClickListener(new VideoUploadListener() {
            @Override
            public void onImage(Uri uri) {
                if (uri == null) {
                    openVideoPicker();
                }
            }

            @Override
            public void onClose() {
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Called once from initData before any video tile exists, so this tile starts as the only
        // child.
        binding.qmuiFloatLayout.addView(itemView, params);
    }

    /**
     * Inserts one tile per URI just ahead of the add tile; a null list adds nothing.
     */
    private void addVideoItems(List<Uri> uris) {
        if (uris != null) {
            for (Uri uri : uris) {
                VideoUploadItemView itemView = new VideoUploadItemView(this);
                itemView.setOnClickListener(new VideoUploadListener() {
                    @Override
                    public void onImage(Uri uri) {
                        if (uri == null) {
                            openVideoPicker();
                        }
                    }

                    @Override
                    public void onClose() {
                        // Closing a tile undoes its counts and shows the add tile again. It also
                        // clears the paths and the server record, so submit requires a new video.
                        selectedCount--;
                        videoViewCount--;
                        binding.qmuiFloatLayout.removeView(itemView);
                        setAddButton();
                        selectedPaths = null;
                        uploadVideoData = null;
                    }
                });
                itemView.setResultUri(uri);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The insert index is the current count, which then advances: with no videos yet
                // the tile lands at index 0 and the add tile moves to index 1.
                binding.qmuiFloatLayout.addView(itemView, videoViewCount++,params);
            }
        }
    }

    /**
     * Opens the picker only while the slot limit is not reached, and only after PermissionUtil
     * reports the permissions as granted.
     */
    private void openVideoPicker() {
        if (selectedCount < maxCount) {
            PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // Makes sure the public Pictures directory and the app media directory exist
                    // before the picker runs.
                    File pictureFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    FileUtils.createOrExistsDir(pictureFile);
                    FileUtils.createOrExistsDir(AppConstants.Storage.mediaDir);
                    // Video types only, one media type shown, no capture. The result comes back to
                    // onActivityResult under REQUEST_CODE_CHOOSE.
                    com.zhihu.matisse.Matisse.from(VideoUploadActivity.this)
                            .choose(MimeType.ofVideo())
                            .theme(R.style.Matisse_Gxtv)
                            .showSingleMediaType(true)
                            .countable(false)
                            .capture(false)
                            .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.lorberex.beautifultv.provider"))
                            .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                            .maxSelectable(maxCount - videoViewCount)
                            .originalEnable(false)
                            .maxOriginalSize(10)
                            .imageEngine(new GlideImageLoader())
                            .forResult(AppConstants.REQUEST_CODE_CHOOSE);
                }

                // A denial leaves the screen unchanged; the picker simply does not open.
                @Override
                public void onRequestPermissionFailure(List<String> deniedPermission) {

                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> perms) {

                }
            }, rxPermissions, rxErrorHandler);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Maps the "upload-video" domain name in RetrofitUrlManager to the API base URL, so
        // Retrofit calls tagged with that domain go there.
        RetrofitUrlManager.getInstance().putDomain("upload-video",ApiConfig.getBaseUrl());
        // The add tile goes in first so that later video tiles can be inserted ahead of it.
        addPickerItem();
        progressDialog = new ProgressDialog(this);
        // Not cancellable, so the back key cannot dismiss it while an upload runs.
        progressDialog.setCancelable(false);

        // Save runs validation and submission, then reports the click to the Sensors analytics
        // SDK.
        binding.saveButton.setOnClickListener(view -> {
            submit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }



    /**
     * Progress-listener errors reach the dialog through runOnUiThread; the bar is reset and an
     * error text shown, but the dialog stays open.
     */
    @Override
    public void onError(long id, Exception e) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.setProgress(0);
                progressDialog.setDescription("上传错误！");
            }
        });
    }


    /**
     * Positive button of the mobile-data question: starts the upload, closes the dialog and logs
     * the dialog click for analytics.
     */
    @SensorsDataInstrumented
    private void onMobileUploadConfirmed(DialogInterface clickedDialog, int which) {
        startUpload();
        clickedDialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(clickedDialog, which);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_upload;
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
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
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerVideoUploadComponent
                .builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    /**
     * Keeps the report with the highest request id and shows its percent and speed; the first
     * report seeds the state. Example: with id 5 stored, an incoming id 4 is dropped, id 6
     * replaces the stored report, and id 5 keeps the stored object.
     */
    private void updateProgress(ProgressInfo info) {
        if (lastProgressInfo == null) {
            lastProgressInfo = info;
        }

        if (info.getId() < lastProgressInfo.getId()) {
            return;
        }

        if (info.getId() > lastProgressInfo.getId()) {
            lastProgressInfo = info;
        }

        int progress = lastProgressInfo.getPercent();

        // Recreated here if onDestroy already set the dialog to null.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setProgress(progress);
        progressDialog.setSpeed(lastProgressInfo.getSpeed());
        progressDialog.setDescription("上传中……");
        timber.log.Timber.d("--Upload-- %s 百分比 %s byte/s  %s", progress, lastProgressInfo.getSpeed(), lastProgressInfo.toString());
        // A finished report switches the description to the done text.
        if (lastProgressInfo.isFinish()) {
            timber.log.Timber.d("--Upload-- finish");
            progressDialog.setDescription("上传完成");
        }
    }

    @Override
    public void onProgress(ProgressInfo info) {
        // Updates are posted to the main thread because the dialog is a view and the report may
        // come from another thread.
        VideoUploadActivity.this.runOnUiThread(() -> {
            updateProgress(info);
        });
    }

    /**
     * Sets RESULT_CODE_UPLOADED so the caller can tell a video was saved, then finishes.
     */
    private void finishWithResult() {
        setResult(AppConstants.RESULT_CODE_UPLOADED);
        killMyself();
    }

    @Override
    public void success() {
        showMessage("视频文稿保存成功！");
        binding.saveButton.setEnabled(false);
        handler.postDelayed(this::finishWithResult, 1500);
    }

    @Override
    public void uploadSuccess(String json) {
        hideProgress();
        showMessage("文件上传完成！");
        List<UploadVideoData> vuResponse = gson.fromJson(json, new com.google.gson.reflect.TypeToken<List<UploadVideoData>>() {
        }.getType());

        if (vuResponse != null && vuResponse.size() > 0) {
            uploadVideoData = vuResponse.get(0);
        }
        binding.saveButton.setEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Paths feed the upload and URIs feed the tiles. Both are stored before the network
            // check, so they remain even when no upload starts.
            selectedPaths = com.zhihu.matisse.Matisse.obtainPathResult(data);
            selectedUris = com.zhihu.matisse.Matisse.obtainResult(data);
            // With no connection only an informational dialog appears and nothing is uploaded;
            // picking again from the add tile is the only way to retry.
            if (!NetworkUtils.isConnected()) {
                AlertDialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this, R.style.myMaterialAlertDialog)
                        .setTitle("询问")
                        .setMessage("网络是否连接？")
                        .setPositiveButton("确定", (DialogInterface clickedDialog, int which) -> {
                            clickedDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(clickedDialog, which);
                        })
                        .create();
                dialog.show();
                // Buttons exist only after show(). Casting their params to
                // LinearLayout.LayoutParams assumes the button bar is a LinearLayout.
                Button confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) confirm.getLayoutParams();
                params.weight = 10;
                confirm.setLayoutParams(params);

            } else if (!NetworkUtils.isWifiConnected()) {
                AlertDialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this, R.style.myMaterialAlertDialog)
                        .setTitle("询问")
                        .setMessage("是否要在流量下上传视频？")
                        .setPositiveButton("确定", (DialogInterface clickedDialog, int which) -> {
                            onMobileUploadConfirmed(clickedDialog, which);
                        })
                        .setNegativeButton("取消", (DialogInterface clickedDialog1, int which) -> {
                            clickedDialog1.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(clickedDialog1, which);
                        })
                        .create();
                dialog.show();
                Button confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) confirm.getLayoutParams();
                params.weight = 10;
                confirm.setLayoutParams(params);
                // Cancel reuses the same params object as confirm, so both carry weight 10.
                cancel.setLayoutParams(params);
            } else {
                // On Wi-Fi the upload starts without asking.
                startUpload();
            }
        }
    }

    /**
     * Supplies the notification settings the upload request asks for, taken from
     * createUploadConfig.
     */
    private UploadNotificationConfig createNotificationConfig(Context context, String uploadId) {
        UploadNotificationConfig notification = createUploadConfig();
        return notification;
    }

    /**
     * Checks the title, then the description, then that an uploaded video exists, and stops at the
     * first failure.
     */
    private void submit() {
        // 重置错误
        binding.title.setError(null);
        binding.description.setError(null);
        QMUIKeyboardHelper.hideKeyboard(binding.qmuiFloatLayout);
        // 当前字段的引用
        View currentField = null;
        // 标记是否发生错误
        boolean hasError = false;

        // 检查名字字段是否为空字符串
        if (TextUtils.isEmpty(binding.title.getText())) {
            binding.title.setError(getString(R.string.error_field_required));
            // 将焦点分配给当前字段
            currentField = binding.title;
            hasError = true;
        } else
            if (TextUtils.isEmpty(binding.description.getText())) {
                binding.description.setError(getString(R.string.error_field_required));
                currentField = binding.description;
                hasError = true;
            } else if (uploadVideoData == null) {
                showMessage("请选择视频！");
                hasError = true;
            }
        // Focus goes to the failing field; a missing video has no field, so only the message is
        // shown.
        if (hasError) {
            if (currentField != null) {
                currentField.requestFocus();
            }
        } else {

            // Disabled before the request so a second tap cannot submit twice; success keeps it
            // off.
            binding.saveButton.setEnabled(false);
            // Sends the fixed source "ftpUploadVideo", the URL returned by the upload server and
            // the rotation-derived videoType.
            presenter.submitVideo(binding.title.getText().toString(), binding.description.getText().toString(), "ftpUploadVideo", uploadVideoData.url, videoType);
        }
    }

    /**
     * Counts the picked videos and, if they fit within maxCount, adds their tiles, shows the
     * dialog and posts the first file. Example: selectedCount 0 plus one URI gives 1, which fits
     * within 1, so the upload runs; a total above maxCount skips everything below.
     */
    private void startUpload() {
        selectedCount += selectedUris.size();
        if (selectedCount <= maxCount) {

            addVideoItems(selectedUris);
            // With the slot filled, this hides the add tile.
            setAddButton();
            // Save stays off until the server confirms the file.
            binding.saveButton.setEnabled(false);
            progressDialog.show();
            try {
                // Only the first selected path is uploaded and typed. Any exception thrown while
                // building the request is printed, hides the dialog and shows an error.
                videoType = VideoMetadataUtils.getVideoRotation(selectedPaths.get(0));
                // Targets the member API under the base URL when ApiConfig.useMemberApi() is true,
                // and a fixed external upload servlet otherwise.
                net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest request = new net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest(this, ApiConfig.useMemberApi() ? (ApiConfig.getBaseUrl() + "memberApi/vodVideo/UploadVideo") : "https://vms.video-upload.example:8443/vms/servlet/BlUploadServlet?type=video&TenantID=TENANT_ID");

                // The tag joins the file name without extension, the text videogxapp and the
                // current millis; for example, clip.mp4 gives clipvideogxapp followed by the time.
                String uploadTag = String.format("%svideogxapp%s", FileUtils.getFileNameNoExtension(selectedPaths.get(0)), System.currentTimeMillis());

                // The tag's MD5 hex goes in the uploadSingle parameter and the file in the upfile
                // part. subscribe binds the callbacks to this activity as lifecycle owner.
                request
                        .setMethod("POST")
                        .setNotificationConfig((context, uploadId) -> createNotificationConfig(context, uploadId))
                        .addParameter("uploadSingle", EncryptUtils.encryptMD5ToString(uploadTag))
                        .addFileToUpload(selectedPaths.get(0), "upfile")
                        .subscribe(this, this, new net.gotev.uploadservice.observer.request.RequestObserverDelegate() {
                            @Override
                            public void onCompleted(@NonNull Context context, @NonNull UploadInfo uploadInfo) {
                                // Null check because onDestroy clears the dialog while the request
                                // may still report back.
                                if (progressDialog != null) {
                                    progressDialog.setDescription("上传完成");
                                }
                            }

                            private void showUploadProgress(@NonNull UploadInfo uploadInfo) {
                                if (progressDialog == null) {
                                    progressDialog = new ProgressDialog(VideoUploadActivity.this);
                                    progressDialog.setCancelable(false);
                                }
                                progressDialog.setProgress(uploadInfo.getProgressPercent());
                                progressDialog.setDescription("上传中……");
                                // At 100% the bytes are sent but the server reply is still
                                // pending, so the text says the server is saving.
                                if (uploadInfo.getProgressPercent() == 100) {
                                    timber.log.Timber.d("--Upload-- finish");
                                    progressDialog.setDescription("上传完成，服务器保存中...");
                                }
                            }

                            @Override
                            public void onError(@NonNull Context context, @NonNull UploadInfo uploadInfo,
                                          @NonNull Throwable throwable) {
                                VideoUploadActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (progressDialog != null) {
                                            progressDialog.setProgress(0);
                                            progressDialog.setDescription("上传错误！");
                                            progressDialog.hide();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onCompletedWhileNotObserving() {

                            }

                            @Override
                            public void onSuccess(@NonNull Context context, @NonNull UploadInfo uploadInfo,
                                          @NonNull ServerResponse serverResponse) {
                                if (!TextUtils.isEmpty(serverResponse.getBodyString())) {
                                    VideoUploadResponse vuResponse = GsonUtils.fromJson(serverResponse.getBodyString(), VideoUploadResponse.class);
                                    if (vuResponse.isState()) {
                                        hideProgress();
                                        showMessage("文件上传完成！");

                                        if (vuResponse.getData() != null && vuResponse.getData().size() > 0) {
                                            uploadVideoData = vuResponse.getData().get(0);
                                        }
                                        binding.saveButton.setEnabled(true);
                                    } else {
                                        onError(context, uploadInfo, new ApiException(1000, "上传错误"));
                                    }
                                } else {
                                    onError(context, uploadInfo, new ApiException(1000, "上传错误"));
                                }
                            }

                            @Override
                            public void onProgress(@NonNull Context context, @NonNull UploadInfo uploadInfo) {
                                // Progress from the upload service is posted to the main thread
                                // before it touches the dialog.
                                VideoUploadActivity.this.runOnUiThread(() -> showUploadProgress(uploadInfo));

                            }
                        });

            } catch (Exception exc) {
                // The tiles and count added above remain, and save stays disabled.
                exc.printStackTrace();
                hideProgress();
                showMessage("上传错误！");
            }
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        uploadId = null;
        handler.removeCallbacks(null);
        handler = null;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Treats the last child of the float layout as the add tile: it is hidden once selectedCount
     * reaches maxCount and shown again below that.
     */
    public void setAddButton() {
        if (selectedCount >= maxCount) {
            binding.qmuiFloatLayout.getChildAt(binding.qmuiFloatLayout.getChildCount() - 1).setVisibility(View.GONE);
        } else {
            binding.qmuiFloatLayout.getChildAt(binding.qmuiFloatLayout.getChildCount() - 1).setVisibility(View.VISIBLE);
        }
    }
}
