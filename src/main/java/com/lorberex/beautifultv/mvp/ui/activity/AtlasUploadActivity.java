/*
 * Hosts a form for publishing a titled set of captioned images. Each AtlasUploadView row can start
 * an image pick; the chosen image is cropped with UCrop, compressed with Luban and sent through
 * the presenter's uploadPhoto, and the returned file path is stored back on that row. The
 * atlasView field remembers which row started the latest pick, so the activity results and
 * uploadSuccess know where to write. Saving checks the title and every row, gathers the rows that
 * have a remote URL into an AtlasUpload and passes it to uploadAtlas. Upload progress arrives
 * through the ProgressListener callbacks and is moved onto the UI thread to drive the progress
 * dialog.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.config.AppConstants;
import com.lorberex.beautifultv.R;
import app.common.helper.GlideImageLoader;
import com.lorberex.beautifultv.app.utils.GifSizeFilter;
import com.lorberex.beautifultv.base.BaseActivity;
import app.databinding.AtlasUploadBinding;
import app.di.component.AtlasUploadComponentImpl;
import app.contract.UploadContract;
import com.lorberex.beautifultv.mvp.model.entity.AtlasUpload;
import com.lorberex.beautifultv.mvp.model.entity.UploadImage;
import com.lorberex.beautifultv.mvp.presenter.AtlasUploadPresenter;
import com.lorberex.beautifultv.mvp.ui.widget.AtlasUploadListener;
import com.lorberex.beautifultv.mvp.ui.widget.AtlasUploadView;
import com.lorberex.beautifultv.mvp.ui.widget.ProgressDialog;
import com.blankj.utilcode.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.MimeType;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.progressmanager.body.ProgressInfo;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import me.jessyan.progressmanager.ProgressListener;

import top.zibin.luban.OnCompressListener;

@Route(path = "/gxtv/AtlasUpload")
public class AtlasUploadActivity extends BaseActivity<AtlasUploadBinding, AtlasUploadPresenter> implements UploadContract.View2, ProgressListener {
    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Gson gson;
    /**
     * Holds the Matisse result paths, then is replaced by a one-element list with the compressed
     * file's path.
     */
    private List<String> imagePaths;
    /**
     * Posts the delayed finish after a successful save; it is set to null in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Reused across submits: each submit overwrites its title and file list.
     */
    private AtlasUpload atlasUpload = new AtlasUpload();
    private ProgressDialog progressDialog;

    /**
     * Newest progress snapshot. Its id tells the current request's events apart from stale ones.
     */
    private ProgressInfo lastProgress;
    /**
     * The row whose empty image slot was tapped. It is the target of setResultUri after
     * compression and setHttpUrl after upload.
     */
    private AtlasUploadView atlasView;

    /**
     * Returns true as soon as one row fails verify, and rows after it are not checked. Example:
     * rows [valid, invalid, valid] gives two verify calls and true. Children that are not
     * AtlasUploadView are skipped, and an empty container gives false.
     */
    private boolean verifyAtlasViews() {
        boolean cancel = false;
        for (int i = 0; i < binding.atlas.getChildCount(); i++) {
            if (binding.atlas.getChildAt(i) instanceof AtlasUploadView) {
                AtlasUploadView atlasUploadView = (AtlasUploadView) binding.atlas.getChildAt(i);
                cancel = !atlasUploadView.verify();
                if (cancel) {
                    return cancel;
                }
            }
        }
        return cancel;
    }

    /**
     * Appends a full-width row to the end of binding.atlas. Its listener captures that row, so a
     * close removes only that row.
     */
    private void addAtlasView() {
        AtlasUploadView newView = new AtlasUploadView(this);
        newView.setOnClickListener(new AtlasUploadListener() {
            @Override
            public void onClose() {
                binding.atlas.removeView(newView);
            }

            @Override
            public void onImage(String path) {
                // An empty path means the row has no image yet, so a tap starts a pick. A row that
                // already has an image does nothing here.
                if (TextUtils.isEmpty(path)) {
                    // Must be set before the pick, because the crop and upload results that come
                    // back later have no other way to find their row.
                    atlasView = newView;
                    pickImages();
                }
            }

            @Override
            public void showMessage(@NonNull String message) {
                AtlasUploadActivity.this.showMessage(message);
            }
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.atlas.addView(newView, layoutParams);
    }

    private void pickImages() {
        // Asks for camera permission first, because Matisse is set to allow capturing a photo.
        // Both denial callbacks are empty, so a refusal leaves the screen unchanged.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The compress directory is also where UCrop writes its output and Luban writes
                // its files.
                FileUtils.createOrExistsDir(AppConstants.Storage.compressDir);

                // Opens Matisse for exactly one image, with capture files shared through the given
                // FileProvider authority. GifSizeFilter is given 320, 320 and 5 MB. The result
                // comes back in onActivityResult under REQUEST_CODE_CHOOSE.
                com.zhihu.matisse.Matisse.from(AtlasUploadActivity.this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Gxtv)
                        .showSingleMediaType(true)
                        .countable(false)
                        .capture(true)
                        .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.lorberex.beautifultv.provider"))
                        .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                        .maxSelectable(1)
                        .originalEnable(false)
                        .maxOriginalSize(10)
                        .imageEngine(new GlideImageLoader())
                        .forResult(AppConstants.REQUEST_CODE_CHOOSE);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {

            }
        }, rxPermissions, errorHandler);
    }

    /**
     * Builds the upload list in on-screen row order, keeping only rows whose image already has a
     * remote URL. Rows still waiting for their upload are left out, so the list can be empty.
     */
    private List<AtlasUpload.FileBean> collectFiles() {
        List<AtlasUpload.FileBean> all = new ArrayList<>();
        for (int i = 0; i < binding.atlas.getChildCount(); i++) {
            if (binding.atlas.getChildAt(i) instanceof AtlasUploadView) {
                AtlasUploadView atlasUploadView = (AtlasUploadView) binding.atlas.getChildAt(i);
                // Its return value is ignored here, because submit has already checked every row.
                atlasUploadView.verify();

                if (!TextUtils.isEmpty(atlasUploadView.getHttpUrl())) {
                    AtlasUpload.FileBean file = new AtlasUpload.FileBean();
                    file.setDesc(atlasUploadView.getDescription());
                    file.setImg(atlasUploadView.getHttpUrl());

                    all.add(file);
                }
            }
        }
        return all;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_atlas_upload;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registers only on first creation, so the listener is not added again when the activity
        // is recreated from saved state.
        if (savedInstanceState == null) {
            me.jessyan.progressmanager.ProgressManager.getInstance().addRequestListener("https://upfile2019.tvstation.example/memberApi/vodVideo/UploadVideo", this);
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // The form starts with one empty row, and each press of add appends another.
        addAtlasView();
        binding.add.setOnClickListener(view -> onAddClick(view));
        binding.save.setOnClickListener(view -> onSaveClick(view));

        // Maps the "upload" domain key, so Retrofit requests tagged with it go to the upload host.
        RetrofitUrlManager.getInstance().putDomain("upload", app.config.url.ApiUrls.hostOrServer("https://upfile2019.tvstation.example/"));
    }

    @SensorsDataInstrumented
    private void onAddClick(View v) {
        addAtlasView();
    
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSaveClick(View v) {
        submit();
    
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /* 更新进度条 */
    private void updateProgress(ProgressInfo progressInfo) {
        // The dialog is null after onDestroy, so progress events that arrive late are dropped.
        if (progressDialog == null) {
            return;
        }
        // The first event seeds lastProgress. A lower id than the stored one marks an older
        // request and is ignored; a higher id replaces the stored one. Example: ids 5, 7, 5
        // arrive; the second 5 returns early and the dialog keeps showing request 7.
        if (lastProgress == null) {
            lastProgress = progressInfo;
        }
        if (progressInfo.getId() < lastProgress.getId()) {
            return;
        }
        if (progressInfo.getId() > lastProgress.getId()) {
            lastProgress = progressInfo;
        }
        int progress = lastProgress.getPercent();

        progressDialog.setProgress(progress);
        progressDialog.setSpeed(lastProgress.getSpeed());
        progressDialog.setDescription("上传中……");

        timber.log.Timber.d("--Upload-- %s 百分比 %s byte/s  %s", progress, lastProgress.getSpeed(), lastProgress.toString());
        // When the upload finishes, the dialog is hidden rather than dismissed, so it can be shown
        // again for the next upload.
        if (lastProgress.isFinish()) {
            timber.log.Timber.d("--Upload-- finish");
            progressDialog.setDescription("上传完成");
            progressDialog.hide();
        }
    }

    private void finishWithSuccess() {
        // Tells the calling screen that the set was saved.
        this.setResult(AppConstants.RESULT_CODE_SAVED);
        killMyself();
    }

    private void startCrop(@NonNull Uri uri) {
        // The file name comes from the current millis, so each crop writes a new file. The crop
        // result returns under UCrop.REQUEST_CROP.
        String destinationFileName = System.currentTimeMillis() + ".jpg";

        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(AppConstants.Storage.compressDir, destinationFileName)));
        UCrop.Options options = new UCrop.Options();
        uCrop = uCrop.withOptions(options);
        uCrop.start(AtlasUploadActivity.this);
    }

    private void submit() {
        // Reset errors.
        binding.title.setError(null);
        // Hides the keyboard before any error or focus change.
        com.qmuiteam.qmui.util.QMUIKeyboardHelper.hideKeyboard(binding.title);

        boolean cancel = false;
        View focusView = null;

        // The title is required.
        if (TextUtils.isEmpty(binding.title.getText())) {
            binding.title.setError(getString(R.string.error_field_required));
            focusView = binding.title;
            cancel = true;
        } else {
            // Rows are checked only when the title is present. A row error leaves focusView null,
            // so only a title error moves focus.
            cancel = verifyAtlasViews();
        }

        if (cancel) {
            // There was an error; focus the first form field with an error.
            if (focusView != null) {
                focusView.requestFocus();
            }
        } else {

            // The rows have passed verify, but only rows with an uploaded URL go into the list.
            List<AtlasUpload.FileBean> all = collectFiles();

            atlasUpload.setTitle(binding.title.getText().toString());
            atlasUpload.setFile(all);

            // Stays disabled while uploadAtlas runs; success keeps it disabled until the activity
            // finishes.
            binding.save.setEnabled(false);

            presenter.uploadAtlas(atlasUpload);

        }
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

    /**
     * Both loading hooks are empty, so the showLoading and hideLoading calls from compression have
     * no visible effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideProgress() {
        // Uses progressDialog without a null check, so it relies on being called before onDestroy.
        progressDialog.hide();
    }

    @Override
    public void uploadSuccess(UploadImage url) {
        hideProgress();
        showMessage("文件上传完成！");
        // The path is stored on the row only when the response has an original with a non-empty
        // path. The save button is re-enabled either way.
        if (url.getOriginal() != null && !TextUtils.isEmpty(url.getOriginal().getFilePath())) {
            if (atlasView != null) {
                atlasView.setHttpUrl(url.getOriginal().getFilePath());
            }
        }
        binding.save.setEnabled(true);
    }

    @Override
    public Activity getActivity() {
        return AtlasUploadActivity.this;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this activity as its module and injects the @Inject fields.
        AtlasUploadComponentImpl.builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(AtlasUploadActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first picked path is used: it is cropped, and a media-scan broadcast is sent so
        // the gallery sees the file.
        if (requestCode == AppConstants.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            imagePaths = com.zhihu.matisse.Matisse.obtainPathResult(data);
            if (imagePaths.size() > 0) {
                Uri uri = UriUtils.file2Uri(new File(imagePaths.get(0)));
                startCrop(uri);
                // 刷新相册
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        }

        // This branch handles the crop result; a null output Uri ends the method without
        // uploading.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);

            if (resultUri == null) return;

            // Luban writes into the compress directory and leaves files under 100 KB as they are.
            // The filter excludes empty paths and .gif files.
            top.zibin.luban.Luban.with(this)
                    .load(resultUri.getPath())
                    .ignoreBy(100)
                    .setTargetDir(AppConstants.Storage.compressDir)       //   设置压缩目标目录
                    .filter((String path) -> {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            showLoading();
                        }

                        @Override
                        public void onSuccess(File file) {
                            // When offline, the dialog offers only an OK button and the compressed
                            // file is not uploaded, so the user has to pick again.
                            if (!NetworkUtils.isConnected()) {
                                AlertDialog alert;

                                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(AtlasUploadActivity.this, R.style.myMaterialAlertDialog);
                                alert = builder.setTitle("询问").setMessage("网络是否连接？").setPositiveButton("确定", (dialog, which) -> {
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                })
                                        .create();

                                alert.show();

                                final Button mOkButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);

                                LinearLayout.LayoutParams mOkParams = (LinearLayout.LayoutParams) mOkButton.getLayoutParams();
                                // Gives the button a layout weight of 10 in its LinearLayout.
                                mOkParams.weight = 10;
                                mOkButton.setLayoutParams(mOkParams);

                                return;
                            }
                            // On a connection that is not Wi-Fi, the upload runs only if the user
                            // confirms, using the same steps as the Wi-Fi path below. Cancel drops
                            // the compressed file.
                            if (!NetworkUtils.isWifiConnected()) {
                                AlertDialog alert;

                                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(AtlasUploadActivity.this, R.style.myMaterialAlertDialog);
                                alert = builder.setTitle("询问").setMessage("是否要在流量下上传视频？").setPositiveButton("确定", (dialog, which) -> {
                                    dialog.dismiss();
                                    imagePaths = new ArrayList<>();
                                    imagePaths.add(file.getPath());
                                    atlasView.setResultUri(file.getPath());

                                    presenter.uploadPhoto(file.getPath());
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                })
                                        .setNegativeButton("取消", (dialog, which) -> {
                                            dialog.dismiss();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        })
                                        .create();

                                alert.show();

                                final Button mOkButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                                final Button mCancelButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);

                                LinearLayout.LayoutParams mOkParams = (LinearLayout.LayoutParams) mOkButton.getLayoutParams();
                                mOkParams.weight = 10;
                                mOkButton.setLayoutParams(mOkParams);
                                // The cancel button is given the same params object, so both
                                // buttons get weight 10.
                                mCancelButton.setLayoutParams(mOkParams);

                                return;
                            }

                            // On Wi-Fi the row shows the compressed image and the upload starts at
                            // once; uploadSuccess later sets the row's remote URL.
                            imagePaths = new ArrayList<>();
                            imagePaths.add(file.getPath());
                            atlasView.setResultUri(file.getPath());

                            presenter.uploadPhoto(file.getPath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            showMessage("图片压缩错误！" + e.getMessage());
                        }
                    }).launch();
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // This branch runs for any request code whose result is UCrop.RESULT_ERROR.
            showMessage("裁剪错误!" + UCrop.getError(data).getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(null);
        handler = null;
        // Dismissed and then set to null, so the UI-thread callbacks posted later see null and
        // return.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    public void onProgress(final ProgressInfo progressInfo) {
        // The work is posted to the UI thread because updateProgress changes the dialog's views.
        runOnUiThread(() -> updateProgress(progressInfo));
    }

    @Override
    public void onError(long id, Exception e) {
        // After an error the bar is reset to zero and the dialog stays on screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null) {
                    return;
                }
                progressDialog.setProgress(0);
                progressDialog.setDescription("上传错误！");
            }
        });
    }

    @Override
    public void success() {
        // Called after uploadAtlas succeeds. The button stays disabled while the 1.5 second delay
        // runs, then finishWithSuccess returns RESULT_CODE_SAVED.
        showMessage("图文保存成功！");

        binding.save.setEnabled(false);

        handler.postDelayed(() -> {
            finishWithSuccess();
        }, 1500);
    }
}
