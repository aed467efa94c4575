/*
 * A form screen where the user enters a title, a phone number, an optional name and an optional
 * description, attaches one video and several images, and submits everything through the
 * presenter. Media is picked with Matisse. A single image is cropped with UCrop before being
 * compressed with Luban. Every upload starts only after a network check. The ProgressManager
 * listeners and the presenter callbacks all drive one shared ProgressDialog. The float layout
 * keeps attachments in a fixed order: the video slot at index 0, then uploaded images, then the
 * image placeholder last. submitForm relies on that order to read the image data back.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.GifSizeFilter;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.UploadImageData;
import com.lorberex.beautifultv.mvp.model.entity.UploadVideoData;
import com.lorberex.beautifultv.mvp.presenter.AttachmentUploadPresenter;
import com.lorberex.beautifultv.mvp.ui.widget.ImageUploadView;
import com.lorberex.beautifultv.mvp.ui.widget.ProgressDialog;
import com.lorberex.beautifultv.mvp.ui.widget.VideoUploadListener;
import com.lorberex.beautifultv.mvp.ui.widget.VideoUploadView;
import com.blankj.utilcode.util.NetworkUtils;
import app.config.AppConstants;
import app.config.url.ApiUrls;
import app.databinding.ActivityAttachmentUploadBinding;
import app.di.component.DaggerAttachmentUploadComponent;
import app.contract.MultiUploadContract;
import app.common.helper.GlideImageLoader;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.utils.PermissionUtil;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Route(path = "/gxtv/AttachmentUpload")
public class AttachmentUploadActivity extends BaseActivity<ActivityAttachmentUploadBinding, AttachmentUploadPresenter> implements MultiUploadContract.View2 {
    /**
     * Filled by the Dagger component built in setupActivityComponent and handed to PermissionUtil
     * each time a picker is opened.
     */
    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public RxErrorHandler rxErrorHandler;
    /**
     * Serializes the list of uploaded images into the JSON string sent on submit, and parses the
     * video upload response in uploadSuccess.
     */
    @Inject
    public Gson serializer;
    /**
     * Filled from the "Title" intent extra by ARouter injection. When it is empty, the toolbar
     * falls back to the default title set in initData.
     */
    @Autowired(name = "Title")
    public String title;
    /**
     * Shared by both progress listeners and the presenter callbacks. It is created in initData,
     * recreated lazily wherever it is found null, and nulled in onDestroy.
     */
    public ProgressDialog progressDialog;
    private VideoUploadView videoUploadView;
    private ImageUploadView imageUploadView;
    /**
     * The latest progress record seen by either listener. Its id decides whether an incoming
     * update is newer and should replace it.
     */
    private ProgressInfo progressInfo;
    /**
     * Runs the delayed finish after a successful submit. Its pending callbacks are removed in
     * onDestroy.
     */
    public Handler handler = new Handler();
    /**
     * Paths returned by the video picker. uploadVideoFile sends only the first one, and
     * uploadSuccess shows these paths as the uploaded video.
     */
    private List<String> selectedFiles;
    public Set<MimeType> mimeTypes = EnumSet.of(MimeType.MPEG, MimeType.MP4, MimeType.QUICKTIME, MimeType.THREEGPP, MimeType.THREEGPP2, MimeType.MKV, MimeType.WEBM, MimeType.TS, MimeType.AVI);
    /**
     * Taken from the first entry of the video upload response. Its url is what gets submitted, and
     * a non-null value counts as attached content during validation.
     */
    private UploadVideoData uploadedVideo;
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Dagger fills the @Inject fields first, then ARouter copies the "Title" extra into title.
        DaggerAttachmentUploadComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    private void finishWithResult() {
        // Returns CODE_303 to the caller without a data Intent, then closes the screen.
        setResult(AppConstants.CODE_303);
        killMyself();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_attachment_upload;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listeners are added to the ProgressManager singleton only on a fresh start, so a
        // recreated activity does not register them again.
        if (savedInstanceState == null) {
            ProgressManager.getInstance().addRequestListener(ApiUrls.getApiBaseUrl() + "memberApi/vodVideo/UploadVideo",
                    new ProgressListener() {
                        @Override
                        public void onProgress(ProgressInfo progressInfo) {
                            // The update is posted to the main thread because it touches the
                            // dialog.
                            runOnUiThread(() -> updateProgress(progressInfo));
                        }

                        @Override
                        public void onError(long id, Exception e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The dialog is null after onDestroy, so an error arriving
                                    // later is simply dropped.
                                    if (progressDialog == null) return;
                                    progressDialog.setProgress(0);
                                    progressDialog.setDescription("上传错误！");
                                }
                            });
                        }

                        private void updateProgress(ProgressInfo progressInfo) {
                            // The first update ever seen becomes the baseline record.
                            if (AttachmentUploadActivity.this.progressInfo == null) {
                                AttachmentUploadActivity.this.progressInfo = progressInfo;
                            }
                            // Ignore updates that belong to an older request
                            if (AttachmentUploadActivity.this.progressInfo.getId() > progressInfo.getId()) {
                                return;
                            }
                            // A larger id means a newer request, so it replaces the stored record.
                            // For example, with id 5 stored, an incoming id 6 takes over, while an
                            // incoming id 4 was already dropped above. When the ids are equal, the
                            // stored object is kept and read as is.
                            if (AttachmentUploadActivity.this.progressInfo.getId() < progressInfo.getId()) {
                                AttachmentUploadActivity.this.progressInfo = progressInfo;
                            }
                            int percent = AttachmentUploadActivity.this.progressInfo.getPercent();
                            // Recreates the dialog if it is missing, keeping it non-cancelable so
                            // the user cannot close it in the middle of an upload.
                            if (progressDialog == null) {
                                progressDialog = new ProgressDialog(AttachmentUploadActivity.this);
                                progressDialog.setCancelable(false);
                            }
                            progressDialog.setProgress(percent);
                            progressDialog.setSpeed(AttachmentUploadActivity.this.progressInfo.getSpeed());
                            progressDialog.setDescription("上传中……");
                            Timber.d("--Upload-- %s 百分比 %s byte/s  %s", percent, AttachmentUploadActivity.this.progressInfo.getSpeed(), AttachmentUploadActivity.this.progressInfo.toString());
                            // On completion the dialog is hidden rather than dismissed, so
                            // showProgressDialog can show this same instance again for the next
                            // upload.
                            if (AttachmentUploadActivity.this.progressInfo.isFinish()) {
                                Timber.d("--Upload-- finish");
                                progressDialog.setDescription("上传完成");
                                progressDialog.hide();
                            }
                        }
                    });
            // Same handling as the listener above, but for the second upload URL. Both listeners
            // write the shared progressInfo, so ids from the two URLs are compared against each
            // other.
            ProgressManager.getInstance().addRequestListener("https://files.example/upload/memberUploadOfMultiSelect",
                    new ProgressListener() {
                        @Override
                        public void onProgress(ProgressInfo progressInfo) {
                            runOnUiThread(() -> updateProgress(progressInfo));
                        }

                        @Override
                        public void onError(long id, Exception e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (progressDialog == null) return;
                                    progressDialog.setProgress(0);
                                    progressDialog.setDescription("上传错误！");
                                }
                            });
                        }

                        private void updateProgress(ProgressInfo progressInfo) {
                            if (AttachmentUploadActivity.this.progressInfo == null) {
                                AttachmentUploadActivity.this.progressInfo = progressInfo;
                            }
                            // Ignore updates that belong to an older request
                            if (AttachmentUploadActivity.this.progressInfo.getId() > progressInfo.getId()) {
                                return;
                            }
                            if (AttachmentUploadActivity.this.progressInfo.getId() < progressInfo.getId()) {
                                AttachmentUploadActivity.this.progressInfo = progressInfo;
                            }
                            int percent = AttachmentUploadActivity.this.progressInfo.getPercent();
                            if (progressDialog == null) {
                                progressDialog = new ProgressDialog(AttachmentUploadActivity.this);
                                progressDialog.setCancelable(false);
                            }
                            progressDialog.setProgress(percent);
                            progressDialog.setSpeed(AttachmentUploadActivity.this.progressInfo.getSpeed());
                            progressDialog.setDescription("上传中……");
                            Timber.d("--Upload-- %s 百分比 %s byte/s  %s", percent, AttachmentUploadActivity.this.progressInfo.getSpeed(), AttachmentUploadActivity.this.progressInfo.toString());
                            if (AttachmentUploadActivity.this.progressInfo.isFinish()) {
                                Timber.d("--Upload-- finish");
                                progressDialog.setDescription("上传完成");
                                progressDialog.hide();
                            }
                        }
                    });
        }
        ((QMUITopBar) binding.toolbar).setTitle(TextUtils.isEmpty(title) ? "附件上传" : title);
        // Created here so that hideProgress and showProgressDialog have an instance from the
        // start.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        binding.saveButton.setOnClickListener(v -> {
            submitForm();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The video placeholder goes in first and the image placeholder second. Later code depends
        // on this: index 0 is the video slot, the last child is the image placeholder, and a count
        // of two means nothing is attached.
        addVideoPlaceholder();
        addImagePlaceholder();
        // Maps the domain name "upload" to the host returned by ApiUrls.hostOrServer.
        // RetrofitUrlManager uses this mapping to redirect requests tagged with that domain.
        RetrofitUrlManager.getInstance().putDomain("upload", ApiUrls.hostOrServer("https://files.example/"));
    }

    private void cropImage(Uri sourceFile) {
        // The cropped output is written to compressDir under a millisecond-timestamp name.
        // pickVideo creates that directory before the image picker opens, and the result returns
        // to onActivityResult under UCrop.REQUEST_CROP.
        File destination = new File(AppConstants.Storage.compressDir, System.currentTimeMillis() + ".jpg");
        UCrop ucrop = UCrop.of(sourceFile, Uri.fromFile(destination));
        UCrop.Options options = new UCrop.Options();
        ucrop.withOptions(options)
                .start(this);
    }

    /**
     * Validates the form, then collects the image data from the layout and sends everything to the
     * presenter.
     */
    private void submitForm() {
        // Reset errors.
        binding.titleInput.setError(null);
        binding.descriptionInput.setError(null);
        QMUIKeyboardHelper.hideKeyboard(binding.floatLayout);

        // Only the first failing required field is flagged. The phone-format check below runs on
        // its own and can overwrite focusView.
        View focusView = null;
        boolean cancel = false;

        // Check for a valid title.
        if (TextUtils.isEmpty(binding.titleInput.getText())) {
            binding.titleInput.setError("请填写标题！");
            focusView = binding.titleInput;
            cancel = true;
        } else if (TextUtils.isEmpty(binding.phoneInput.getText())) {
            binding.phoneInput.setError("请填写电话！");
            focusView = binding.phoneInput;
            cancel = true;
        } else if (TextUtils.isEmpty(binding.descriptionInput.getText()) && uploadedVideo == null && binding.floatLayout.getChildCount() == 2) {// 没有添加图片
            showMessage("请选择需要上传的内容！");
            cancel = true;
        }

        // This runs even after a required-field error. With an empty title and a phone that
        // matches neither pattern, both fields get errors, and focus goes to the phone field
        // because it is assigned last.
        if (!TextUtils.isEmpty(binding.phoneInput.getText()) && !RegexUtils.isMobileSimple(binding.phoneInput.getText()) && !RegexUtils.isTel(binding.phoneInput.getText())) {
            binding.phoneInput.setError("请填写正确的电话号码！");
            focusView = binding.phoneInput;
            cancel = true;
        }

        if (cancel) {
            if (focusView != null) {
                focusView.requestFocus();
            }
        } else {
            // Disabled before the request so that repeated taps cannot submit twice.
            binding.saveButton.setEnabled(false);
            List<UploadImageData> list = new ArrayList<>();
            // Index 0 is the video slot, so the scan starts at 1. The image placeholder never gets
            // a tag, so the null check skips it.
            for (int i = 1; i < binding.floatLayout.getChildCount(); i++) {
                if (binding.floatLayout.getChildAt(i) instanceof ImageUploadView) {
                    UploadImageData image = (UploadImageData) binding.floatLayout.getChildAt(i).getTag();
                    if (image != null)
                        list.add(image);
                }
            }
            // Empty optional values are sent as null: a missing description, an empty image list
            // (instead of an empty JSON array), no video, or a missing name.
            presenter.submitAttachment(binding.titleInput.getText().toString(),
                    TextUtils.isEmpty(binding.descriptionInput.getText()) ? null : binding.descriptionInput.getText().toString(),
                    list.size() == 0 ? null : serializer.toJson(list),
                    uploadedVideo == null ? null : uploadedVideo.url,
                    TextUtils.isEmpty(binding.nameInput.getText()) ? null : binding.nameInput.getText().toString(),
                    binding.phoneInput.getText().toString());
        }
    }

    /**
     * Also disables the save button during an upload. uploadSuccess and uploadImageSuccess enable
     * it again.
     */
    private void showProgressDialog() {
        binding.saveButton.setEnabled(false);
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideProgress() {
        // Assumes the dialog exists, which holds until onDestroy nulls it.
        progressDialog.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // Messages, including validation and upload results, appear as a snackbar through
        // ArmsUtils.
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void uploadImageFiles(List<String> files) {
        showProgressDialog();
        presenter.uploadImages(files);
    }

    private void uploadVideoFile() {
        showProgressDialog();
        // Uploads only the first selected path. The video picker allows a single item, and
        // selectedFiles must be non-empty here.
        presenter.uploadFile(selectedFiles.get(0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CODE_23 is the single-video picker opened by pickImage.
        if (requestCode == AppConstants.CODE_23 && resultCode == RESULT_OK) {
            selectedFiles = Matisse.obtainPathResult(data);

            // When offline, only an informational dialog appears and nothing is uploaded. On
            // mobile data, the user must confirm through confirmVideoUpload. On Wi-Fi, the upload
            // starts immediately.
            if (!NetworkUtils.isConnected()) {
                AlertDialog dialog = new MaterialAlertDialogBuilder(this, R.style.myMaterialAlertDialog)
                        .setTitle("询问")
                        .setMessage("网络是否连接？")
                        .setPositiveButton("确定", (dialog1, which) -> {
                            dialog1.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                        })
                        .create();
                dialog.show();
                Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
                // Weight 10 widens the button inside the dialog's button bar. The cast assumes the
                // bar is a LinearLayout.
                layoutParams.weight = 10;
                btnPositive.setLayoutParams(layoutParams);
            } else if (!NetworkUtils.isWifiConnected()) {
                AlertDialog dialog = new MaterialAlertDialogBuilder(this, R.style.myMaterialAlertDialog)
                        .setTitle("询问")
                        .setMessage("是否要在流量下上传视频？")
                        .setPositiveButton("确定", (dialog1, which) -> confirmVideoUpload(dialog1, which))
                        .setNegativeButton("取消", (dialog1, which) -> {
                            dialog1.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                        })
                        .create();
                dialog.show();
                Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
                layoutParams.weight = 10;
                btnPositive.setLayoutParams(layoutParams);
                // The negative button receives the same LayoutParams object, so both buttons share
                // weight 10.
                btnNegative.setLayoutParams(layoutParams);
            } else uploadVideoFile();

        }

        // CODE_24 is the multi-image picker opened by pickVideo.
        if (requestCode == AppConstants.CODE_24 && resultCode == RESULT_OK) {
            List<String> images = Matisse.obtainPathResult(data);
            // A single image is cropped first, and compression waits for the crop result. Several
            // images skip cropping and are compressed as one batch. An empty result does nothing.
            if (images.size() == 1) {
                Uri contentUri = UriUtils.file2Uri(new File(images.get(0)));
                cropImage(contentUri);
                // Asks the media scanner to index the picked file so it shows up in gallery apps.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(contentUri);
                this.sendBroadcast(mediaScanIntent);//直接发送更新广播
            } else if (images.size() > 1) {
                compressAndUpload(Luban.with(this).load(images), images.size());
            }
        }
        // The cropped file is compressed as a batch of one, so its single onSuccess call starts
        // the upload.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri == null) return;
            compressAndUpload(Luban.with(this).load(resultUri.getPath()), 1);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            showMessage("裁剪错误!" + UCrop.getError(data).getMessage());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callbacks cancels a pending finishWithResult posted by success.
        this.handler.removeCallbacksAndMessages(null);
        this.handler = null;
        // Dismissed rather than hidden so the dialog window goes away together with the activity.
        if (progressDialog != null) progressDialog.dismiss();
        this.progressDialog = null;
    }

    /**
     * The image placeholder has no close button and no tag. A click reporting a null Uri opens the
     * multi-image picker in pickVideo.
     */
    private void addImagePlaceholder(){
        imageUploadView = new ImageUploadView(this);
        imageUploadView.setCloseVisible(false);
        imageUploadView.setOnClickListener(new VideoUploadListener() {
            @Override
            public void onImage(Uri uri) {
                if (uri == null) {
                    pickVideo();
                }
            }

            @Override
            public void onClose() {

            }
        });

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.floatLayout.addView(imageUploadView, layoutParams);
    }

    /**
     * Each uploaded image view carries its UploadImageData as a tag, which submitForm later
     * serializes. A null list adds nothing.
     */
    private void addUploadedImages(List<UploadImageData> fileUrls) {
        if (fileUrls != null) {
            for (UploadImageData fileUrl : fileUrls) {
                ImageUploadView imageUploadView = new ImageUploadView(this);
                imageUploadView.setTag(fileUrl);
                imageUploadView.setOnClickListener(new VideoUploadListener() {
                    @Override
                    public void onImage(Uri uri) {

                    }

                    @Override
                    public void onClose() {
                        // Closing removes the view, and with it that image's data from the next
                        // submit.
                        binding.floatLayout.removeView(imageUploadView);
                    }
                });
                imageUploadView.setResultUri(fileUrl.getFilePath());

                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // Inserts before the last child, the image placeholder. With children [video slot,
                // placeholder], the count is 2, so the new view goes in at index 1 and the
                // placeholder moves to index 2.
                int position = binding.floatLayout.getChildCount() - 1;
                binding.floatLayout.addView(imageUploadView, position, layoutParams);
            }
        }
    }

    /**
     * The video placeholder. A click reporting a null Uri opens the single-video picker in
     * pickImage.
     */
    private void addVideoPlaceholder(){
        videoUploadView = new VideoUploadView(this);
        videoUploadView.setCloseVisible(false);
        videoUploadView.setOnClickListener(new VideoUploadListener() {
            @Override
            public void onImage(Uri uri) {
                if (uri == null) {
                    pickImage();
                }
            }

            @Override
            public void onClose() {

            }
        });

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.floatLayout.addView(videoUploadView, layoutParams);
    }

    /**
     * Shows the locally selected video paths as uploaded views at index 0, ahead of the images.
     */
    private void addUploadedVideos(List<String> fileUrls) {
        if (fileUrls != null) {
            for (String fileUrl : fileUrls) {
                VideoUploadView videoUploadView = new VideoUploadView(this);
                videoUploadView.setOnClickListener(new VideoUploadListener() {
                    @Override
                    public void onImage(Uri uri) {

                    }

                    @Override
                    public void onClose() {
                        binding.floatLayout.removeView(videoUploadView);
                        // Closing puts the placeholder back at index 0 and clears both the
                        // selection and uploadedVideo, so validation and submit no longer see a
                        // video.
                        binding.floatLayout.addView(AttachmentUploadActivity.this.videoUploadView, 0);
                        selectedFiles = null;
                        uploadedVideo = null;
                    }
                });
                videoUploadView.setResultUri(fileUrl);

                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                binding.floatLayout.addView(videoUploadView, 0, layoutParams);
            }
        }
    }

    /**
     * Once PermissionUtil grants access, opens Matisse for images. It allows up to 9 selections,
     * camera capture through the app's FileProvider authority, and the GIF size filter, and the
     * result comes back with CODE_24.
     */
    private void pickVideo() {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Created here because both the crop output and the Luban output are written to
                // compressDir.
                FileUtils.createOrExistsDir(AppConstants.Storage.compressDir);
                Matisse.from(AttachmentUploadActivity.this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Gxtv) // Styled matisse
                        .showSingleMediaType(true)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true,
                                "com.lorberex.beautifultv.provider"))
                        .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                        .maxSelectable(9)
                        .originalEnable(false)
                        .maxOriginalSize(10)
                        .imageEngine(new GlideImageLoader())
                        .forResult(AppConstants.CODE_24);
            }

            // Both denial callbacks are empty, so a refused permission simply leaves the picker
            // closed.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> UNAcceptedPermissionList) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> TNPPermissionList) {

            }
        }, rxPermissions, rxErrorHandler);
    }

    /**
     * After permission, opens Matisse for a single video without camera capture. The selection
     * returns with CODE_23.
     */
    private void pickImage() {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                File externalFolder = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES);
                FileUtils.createOrExistsDir(externalFolder);
                FileUtils.createOrExistsDir(AppConstants.Storage.avatarDir);
                Matisse.from(AttachmentUploadActivity.this)
                        .choose(MimeType.ofVideo())
                        .theme(R.style.Matisse_Gxtv) // Styled matisse
                        .showSingleMediaType(true)
                        .countable(false)
                        .capture(false)
                        .captureStrategy(new CaptureStrategy(true,
                                "com.lorberex.beautifultv.provider"))
                        .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                        .maxSelectable(1)
                        .originalEnable(false)
                        .maxOriginalSize(10)
                        .imageEngine(new GlideImageLoader())
                        .forResult(AppConstants.CODE_23);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> UNAcceptedPermissionList) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> TNPPermissionList) {

            }
        }, rxPermissions, rxErrorHandler);
    }

    /**
     * Compresses the given images with Luban into compressDir. Once imageCount results have
     * arrived, it applies the same network check used for video and then uploads.
     */
    private void compressAndUpload(Luban.Builder pipelineBuilder, int imageCount) {
        List<String> files = new ArrayList<>();
        // ignoreBy(100) leaves files under 100 KB uncompressed, and the filter keeps GIFs and
        // empty paths out of compression.
        pipelineBuilder.ignoreBy(100)
                .setTargetDir(AppConstants.Storage.compressDir)
                .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Results arrive one at a time into the shared files list. The upload
                        // starts only when the list size reaches imageCount, for example on the
                        // third result out of three. An error on any image keeps the count short,
                        // so that batch is never uploaded.
                        files.add(file.getAbsolutePath());
                        if (files.size() == imageCount) {
                            if (!NetworkUtils.isConnected()) {
                                AlertDialog dialog = new MaterialAlertDialogBuilder(AttachmentUploadActivity.this, R.style.myMaterialAlertDialog)
                                        .setTitle("询问")
                                        .setMessage("网络是否连接？")
                                        .setPositiveButton("确定", (dialog1, which) -> {
                                            dialog1.dismiss();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                                        })
                                        .create();
                                dialog.show();
                                Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
                                layoutParams.weight = 10;
                                btnPositive.setLayoutParams(layoutParams);
                            } else if (!NetworkUtils.isWifiConnected()) {
                                AlertDialog dialog = new MaterialAlertDialogBuilder(AttachmentUploadActivity.this, R.style.myMaterialAlertDialog)
                                        .setTitle("询问")
                                        .setMessage("是否要在流量下上传图片？")
                                        .setPositiveButton("确定", (dialog1, which) -> confirmUpload(files, dialog1, which))
                                        .setNegativeButton("取消", (dialog1, which) -> {
                                            dialog1.dismiss();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                                        })
                                        .create();
                                dialog.show();
                                Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                Button btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
                                layoutParams.weight = 10;
                                btnPositive.setLayoutParams(layoutParams);
                                btnNegative.setLayoutParams(layoutParams);
                            } else {
                                uploadImageFiles(files);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Reports the compression error and the exception message as a snackbar.
                        showMessage("图片压缩错误！" + e.getMessage());
                    }
                }).launch();
    }

    /**
     * Adds a view for the selected local file at index 0 and removes the video placeholder. It
     * then parses the response string as a JSON list of UploadVideoData and keeps the first entry.
     * A null or empty list leaves uploadedVideo unchanged.
     */
    @Override
    public void uploadSuccess(String url) {
        addUploadedVideos(selectedFiles);
        binding.floatLayout.removeView(videoUploadView);
        hideProgress();
        showMessage("视频上传完成！");
        List<UploadVideoData> fileUrls = serializer.fromJson(url, new TypeToken<List<UploadVideoData>>() {
        }.getType());
        if (fileUrls != null && fileUrls.size() > 0) {
            uploadedVideo = fileUrls.get(0);
        }
        binding.saveButton.setEnabled(true);
    }

    /**
     * Adds a tagged view for each returned image before the placeholder, then hides the dialog and
     * re-enables the save button.
     */
    @Override
    public void uploadImageSuccess(List<UploadImageData> fileUrls) {
        addUploadedImages(fileUrls);
        hideProgress();
        showMessage("图片上传完成！");
        binding.saveButton.setEnabled(true);
    }

    @Override
    public void success() {
        showMessage("回传成功！");
        // Stays disabled so that no second submit can happen during the 1500 ms wait before
        // finishWithResult. onDestroy cancels this delay if the screen closes first.
        binding.saveButton.setEnabled(false);
        handler.postDelayed(() -> finishWithResult(), 1500);
    }

    @SensorsDataInstrumented
    private void confirmVideoUpload(DialogInterface dialog, int which) {
        uploadVideoFile();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @SensorsDataInstrumented
    private void confirmUpload(List<String> files, DialogInterface dialog, int which) {
        dialog.dismiss();
        uploadImageFiles(files);
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }


}
