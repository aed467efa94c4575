/*
 * Lets a logged-in user change the nickname and avatar, and submits both through the presenter.
 * The avatar chooser is opened through RouteNavigator, and results come back in onActivityResult.
 * A CODE_307 result supplies the avatar path used on submit. A picker result under CODE_23 is sent
 * to UCrop as a square crop of at most 200 by 200 pixels, and the crop result only updates the
 * preview. Submitting hides the hint and disables save; hideLoading re-enables save, and setHint
 * shows the presenter's error. Messages appear as tip dialogs that the shared Handler dismisses
 * after a delay.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.config.AppConstants;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import app.common.RouteNavigator;
import app.databinding.ActivityUpdateUserBinding;
import app.di.component.DaggerUpdateUserComponent;
import app.contract.UserInfoContract;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.presenter.UpdateUserPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import com.blankj.utilcode.util.UriUtils;
import com.zhihu.matisse.Matisse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Route(path = "/gxtv/UpdateUser")
public class UpdateUserActivity extends BaseActivity<ActivityUpdateUserBinding, UpdateUserPresenter>
        implements UserInfoContract.View2, UserManageObserver.UserChangeListener {

    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public ImageLoader imageLoader;

    /**
     * Source of the login state and the current user; submitUserInfo compares the nickname against
     * this user and submits it, so a user must be logged in by then.
     */
    @Inject
    public UserManageObserver userObserver;

    /**
     * Output of the last successful crop; it is used only to preview the avatar.
     */
    private Uri cropUri;
    /**
     * Set only by a CODE_307 result; while empty, no avatar path is sent on submit.
     */
    private String avatarPath;
    /**
     * Created on the first showLoading and reused on every later call.
     */
    private QMUITipDialog loadingDialog;


    /**
     * Latest message dialog; each showMessage replaces it with a new one.
     */
    public QMUITipDialog messageDialog;
    /**
     * Runs the delayed dismiss of message dialogs posted by showMessage.
     */
    public Handler handler = new Handler();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_update_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getLifecycle().addObserver(userObserver);
        userObserver.addListener(this);
        // A logged-out user gets a message and the login screen, and in that case none of the
        // click or editor handlers below are registered.
        if (!userObserver.isLogin()) {
            showMessage("请先登录！");
            RouteNavigator.openLogin();
        } else {
            imageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(userObserver.getUser().getHeadPic())
                    .placeholder(R.drawable.ic_avatar_ball)
                    .errorPic(R.drawable.ic_avatar_ball)
                    .imageView(((ActivityUpdateUserBinding) binding).avatar)
                    .isCircle(true)
                    .build());
            ((ActivityUpdateUserBinding) binding).input.setText(userObserver.getUser().getNickName());
            ((ActivityUpdateUserBinding) binding).save.setOnClickListener(this::onSaveClick);
            ((ActivityUpdateUserBinding) binding).input.setOnEditorActionListener(this::onEditorAction);
            ((ActivityUpdateUserBinding) binding).avatar.setOnClickListener(this::onAvatarClick);
            ((ActivityUpdateUserBinding) binding).icon.setOnClickListener(this::onPhotoClick);
            ((ActivityUpdateUserBinding) binding).labelText.setOnClickListener(this::onGalleryClick);
        }

        // The upload domain is registered with the URL manager on every visit, logged in or not,
        // so requests tagged with that domain name go to the upload host.
        RetrofitUrlManager.getInstance().putDomain("upload", app.config.url.ApiUrls.hostOrServer("https://upfile.example/"));
    }


    @Override
    public void onDestroy() {
        // The image loader, handler and message dialog are released after the base teardown.
        super.onDestroy();
        imageLoader = null;
        handler.removeCallbacks(null);
        handler = null;
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = null;
    }

    /**
     * The avatar, the icon and the label text all open the same avatar chooser.
     */
    @SensorsDataInstrumented
    private void onAvatarClick(View v) {
        showPhotoChooser();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPhotoClick(View v) {
        showPhotoChooser();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onGalleryClick(View v) {
        showPhotoChooser();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSaveClick(View v) {
        submitUserInfo();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Every editor action submits the form and is reported as handled, whatever the action id or
     * key event.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        submitUserInfo();
        return true;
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The three result checks are separate ifs, so each one is tested on every result; only
        // this branch sets avatarPath for submission.
        if (requestCode == AppConstants.CODE_307
                && resultCode == Activity.RESULT_OK) {
            avatarPath = intent.getStringExtra("data");
            imageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(avatarPath)
                    .placeholder(R.drawable.ic_avatar_ball)
                    .errorPic(R.drawable.ic_avatar_ball)
                    .imageView(((ActivityUpdateUserBinding) binding).avatar)
                    .isCircle(true)
                    .build());
        }
        if (requestCode == AppConstants.CODE_23 && resultCode == Activity.RESULT_OK) {
            // Only the first picked path is used, and an empty pick does nothing; the file goes to
            // the cropper and a media-scan broadcast is sent for its URI.
            List<String> selectList = Matisse.obtainPathResult(intent);
            if (selectList.size() > 0) {
                File file = new File(selectList.get(0));
                Uri imageUri = UriUtils.file2Uri(file);
                startCrop(imageUri);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri));
            }
        }
        // A successful crop previews the cropped file on the avatar; a UCrop.RESULT_ERROR result
        // code, under any request code, shows the crop error message instead.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            cropUri = UCrop.getOutput(intent);
            if (cropUri != null) {
                imageLoader.loadImage(this, ImageConfigImpl.builder()
                        .url(cropUri.getPath())
                        .imageView(((ActivityUpdateUserBinding) binding).avatar)
                        .isCircle(true)
                        .build());
                timber.log.Timber.d(cropUri.toString());
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(intent);
            showMessage("裁剪错误!" + cropError.getMessage());
        }

    }

    private void showPhotoChooser() {
        RouteNavigator.openChooseAvatar(this);
    }


    @Override
    public void showLoading() {
        // The tip dialog is built only once and then shown again on each call.
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(this).setIconType(1).setTipWord("正在加载").create();
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Besides closing the dialog, this re-enables save, which submitUserInfo disables.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ((ActivityUpdateUserBinding) binding).save.setEnabled(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // Closes any loading dialog, then builds a new message dialog; the method reference binds
        // that new dialog, so the dismiss posted 1500 ms later closes this one even if a later
        // message replaces the field.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        messageDialog = new QMUITipDialog.Builder(this).setTipWord(message).create();
        messageDialog.show();
        handler.postDelayed(messageDialog::dismiss, 1500);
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
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the view, then fills the @Inject fields.
        DaggerUpdateUserComponent.builder()
                .setComponent(appComponent)
                .setView(this)
                .build().inject(this);
    }

    /**
     * Hides the last hint and disables save until hideLoading runs. The nickname is sent only when
     * changed: with a current nickname Ann, input Ann sends null and input Bo sends Bo. The avatar
     * path is sent as null while empty, so a crop without a CODE_307 result submits no avatar.
     */
    private void submitUserInfo() {
        ((ActivityUpdateUserBinding) binding).nameText.setVisibility(View.GONE);
        ((ActivityUpdateUserBinding) binding).save.setEnabled(false);
        // 昵称未改动时不提交昵称
        String name = ((ActivityUpdateUserBinding) binding).input.getText().toString().equals(userObserver.getUser().getNickName()) ? null : ((ActivityUpdateUserBinding) binding).input.getText().toString();
        if (TextUtils.isEmpty(avatarPath)) {
            presenter.updateUserInfo(userObserver.getUser(), null, name);
        } else {
            presenter.updateUserInfo(userObserver.getUser(), avatarPath, name);
        }

    }

    /**
     * Shows the presenter's error text in the hint view, which submitUserInfo hides again on the
     * next submit.
     */
    @Override
    public void setHint(String error) {
        ((ActivityUpdateUserBinding) binding).nameText.setVisibility(View.VISIBLE);
        ((ActivityUpdateUserBinding) binding).nameText.setText(error);
    }

    /**
     * The crop is written to the image cache directory under the current time in milliseconds plus
     * .jpg, so each crop gets a new file name. The result is square, at most 200 by 200 pixels,
     * and returns to onActivityResult under UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri uri) {
        String destinationFileName = System.currentTimeMillis() + ".jpg";

        UCrop.of(uri, Uri.fromFile(new File(AppConstants.Storage.IMAGE_CACHE, destinationFileName)))
                .withAspectRatio(1, 1)
                .withMaxResultSize(200, 200)
                .start(UpdateUserActivity.this);
    }

    /**
     * This activity is registered as a user-change listener, but changes are ignored.
     */
    @Override
    public void onChange(User user) {

    }
}
