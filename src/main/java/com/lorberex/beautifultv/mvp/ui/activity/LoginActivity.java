/*
 * Runs the login screen, where a phone number and password are checked and passed to the
 * presenter, or a QQ, WeChat or Sina sign-in is started through UMShareAPI. The UMAuthListener
 * callback then forwards the returned uid and name to the presenter. Both paths require the
 * agreement checkbox to be ticked. Presenter messages appear as short-lived tip dialogs, and a
 * message saying the user does not exist opens a dialog that offers registration. When the screen
 * closes, killMyself may return an integral result that the presenter supplied earlier through
 * setLoginIntegral. The loading and message dialogs and the Handler are shared fields, and
 * onDestroy releases them.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.presenter.LoginPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.config.AppConstants;
import app.config.url.ApiUrls;
import app.databinding.ActivityLoginBinding;
import app.di.component.DaggerLoginComponent;
import app.contract.LoginContract;
import app.common.RouteNavigator;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@Route(path = "/gxtv/Login")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginPresenter>
        implements LoginContract.View2, View.OnClickListener {
    @Inject
    public RxPermissions mRxPermissions;
    @Inject
    public RxErrorHandler mErrorHandler;
    /**
     * Filled from the "request" extra by ARouter.inject in setupActivityComponent. A value above
     * zero lets killMyself return mResultIntent.
     */
    @Autowired
    public int request;
    /**
     * Null until setLoginIntegral runs; while null, killMyself sets no result.
     */
    public Intent mResultIntent;
    /**
     * Created on the first showLoading and reused after that. It is dismissed by hideLoading, by
     * showMessage before a tip appears, and in onDestroy.
     */
    private QMUITipDialog mLoadingDialog;
    public QMUITipDialog mMessageDialog;
    /**
     * Receives the outcome of the getPlatformInfo call made in otherLogin. Every branch hides the
     * loading dialog that otherLogin showed.
     */
    private UMAuthListener mAuthListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) { }
        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // Map.get yields null if the platform data lacks "uid" or "name", and that null goes
            // to the presenter unchanged.
            presenter.loginWithThirdParty(data.get("uid"), data.get("name"),platform);
            Timber.e("checkOpenId:%s",GsonUtils.toJson(data));
            hideLoading();
        }
        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showLong("失败："+t.getMessage());
            hideLoading();
        }
        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideLoading();
        }
    };
    /**
     * Created with the activity, so it posts to the main thread's looper; used to close message
     * tips after a delay.
     */
    public Handler mHandler = new Handler();

    /**
     * @param savedInstanceState if the activity is being re-created from
     *                           a previous saved state, this is the state.
     * @return 获取当前界面布局的id
     * @see Activity#setContentView(int)
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
        binding.describe2.setOnClickListener(onClickConsumer -> RouteNavigator.openH5WithTitle(ApiUrls.getUserStatementUrl(), "用户协议"));
        binding.describe4.setOnClickListener(onClickConsumer -> RouteNavigator.openH5WithTitle(ApiUrls.getSecretStatementUrl(), "隐私政策"));
    }



    private void initListener() {
        binding.eye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The visible-password variation shows the text in plain form; the else branch
                // combines the text class with the password variation to mask it again.
                binding.password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                binding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // Puts the cursor back at the end of the text after the input type changes.
            binding.password.setSelection(binding.password.length());});

        // The keyboard action on the password field submits only when the agreement box is ticked.
        // Returning true consumes the action either way.
        binding.password.setOnEditorActionListener((v, actionId, event) -> {
            if (binding.describe1.isChecked()) {
                Login();
            } else {
                ToastUtils.showShort("请勾选同意用户协议和隐私政策");
            }
            return true;
        });

        // The sign-in button's enabled state follows the agreement checkbox.
        binding.describe1.setOnCheckedChangeListener((buttonView, isChecked) -> binding.signIn.setEnabled(isChecked));
        // All six buttons share onClick, which dispatches on the view id.
        binding.register.setOnClickListener(this);
        binding.forget.setOnClickListener(this);
        binding.signIn.setOnClickListener(this);
        binding.wechat.setOnClickListener(this);
        binding.qq.setOnClickListener(this);
        binding.sina.setOnClickListener(this);
    }

    /**
     * @param message 消息内容,不能为 {@code null}
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Only a message reporting that the user does not exist opens the registration prompt; any
        // other message becomes a tip that closes itself.
        if (!TextUtils.isEmpty(message) && message.contains("用户不存在")) {

            AlertDialog normalDialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this, R.style.myMaterialAlertDialog)
                    .setMessage("您的手机号码未注册，是否注册新账号？")
                    .setTitle("询问")
                    .setPositiveButton("注册", (dialog, which) -> {
                        RouteNavigator.toRegister(this);
                        dialog.dismiss();
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    }).create();
            normalDialog.show();
            // AlertDialog creates its buttons during show(), so they are looked up afterwards.
            Button posBtn = normalDialog.getButton(Dialog.BUTTON_POSITIVE);
            Button negBtn = normalDialog.getButton(Dialog.BUTTON_NEGATIVE);
            // Both buttons receive the same params object with weight 10, so they split the row's
            // spare width equally.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) posBtn.getLayoutParams();
            layoutParams.weight = 10;
            posBtn.setLayoutParams(layoutParams);
            negBtn.setLayoutParams(layoutParams);



        } else {
            // Closes any loading dialog so the tip is not stacked on top of it.
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
            mMessageDialog = new QMUITipDialog.Builder(this).setTipWord(message).create();
            mMessageDialog.show();
            // The tip dismisses itself 1500 ms later; if the activity is destroyed first,
            // onDestroy dismisses it.
            mHandler.postDelayed(mMessageDialog::dismiss, 1500);
        }
    }

    /**
     * @param intent
     * @desc 指定跳转界面而不finish掉当前界面
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs this result forwarded to finish a third-party authorization.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Both a login-success code and a close-login code from a screen started here end this
        // screen with RESULT_LOGIN_SUCCESS and the returned data. If killMyself then finds request
        // > 0 and a non-null mResultIntent, its later setResult replaces this one with
        // RESULT_LOGIN_INTEGRAL.
        if (resultCode == AppConstants.RESULT_LOGIN_SUCCESS || resultCode == AppConstants.RESULT_CLOSE_LOGIN) {
            setResult(AppConstants.RESULT_LOGIN_SUCCESS, data);
            killMyself();
        }
    }

    /**
     * Without agreement, the agreement row shakes for 600 ms and a toast appears 60 dp above the
     * bottom; no loading dialog or authorization starts.
     */
    public void otherLogin(SHARE_MEDIA the) {
        if (!binding.describe1.isChecked()) {
            YoYo.with(Techniques.Shake).duration(600).playOn(binding.describeLayout);
            ToastUtils.make()
                    .setGravity(Gravity.BOTTOM, 0, com.jess.arms.utils.ArmsUtils.dip2px(this, 60))
                    .setBgColor(getResources().getColor(R.color.translucent))
                    .setTextColor(Color.WHITE)
                    .show("请先阅读并勾选用户协议");
            return;
        }
        showLoading();
        // When the platform app is installed, mAuthListener later hides the loading dialog.
        // Otherwise showMessage takes its tip branch, which dismisses the loading dialog before
        // showing the "not installed" text.
        if ( UMShareAPI.get( this ).isInstall( this, the ) ) {
            UMShareAPI.get(this).getPlatformInfo(this, (the), mAuthListener);
        }
        else {
            // Only the three platforms wired in onClick get a display name; any other platform
            // leaves it empty.
            String platformName = "";
            switch (the) {
                case QQ:
                    platformName = "QQ";
                    break;

                case WEIXIN:
                    platformName = "微信";
                    break;
                case SINA:
                    platformName = "新浪微博";
                    break;
                default:
            }
            showMessage(String.format("未安装%s",platformName));
        }

    }

    @Override
    public void onClick(View v) {
        // Maps each clicked view id to registration, password login, password reset or one of the
        // three third-party logins.
        switch (v.getId()) {
            case R.id.mRegister:
                Register();
                break;
            case R.id.mSign:
                Login();
                break;
            case R.id.mForget:
                Forget();
                break;
            case R.id.mWechat:
                otherLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.mQQ:
                otherLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.mSina:
                otherLogin(SHARE_MEDIA.SINA);
                break;
            default:
                break;
        }
    }


    @Override
    public void Register() {
        RouteNavigator.toRegister(this);
    }

    @Override
    public void Login() {

        // 重置错误
        binding.phone.setError(null);
        // Clears old field errors so only the current attempt's errors remain.
        binding.password.setError(null);
        // Store values at the time of the login attempt.
        String email =  binding.phone.getText().toString();
        String password =  binding.password.getText().toString();

        // Each failing check sets its field's error and moves focusView to that field. The
        // password check runs after the phone check, so when both fail, for example an empty phone
        // and an empty password, focus goes to the password field.
        boolean cancel = false;
        View focusView = null;
        if (TextUtils.isEmpty(email)) {
            binding.phone.setError(getString(R.string.error_field_required));
            focusView =  binding.phone;
            cancel = true;
        } else if (!RegexUtils.isMobileSimple(binding.phone.getText())) {
            binding.phone.setError(getString(R.string.error_invalid_email));
            focusView =  binding.phone;
            cancel = true;
        }

        // Check that a password was entered.
        if (TextUtils.isEmpty(password)) {
            binding.password.setError(getString(R.string.error_invalid_password));
            focusView =  binding.password;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Reached only when the phone is non-empty and matches the mobile pattern and the
            // password is non-empty.
            presenter.login2( binding.phone.getText().toString(),  binding.password.getText()
                    .toString());
        }
    }

    @Override
    public void Forget() {
        RouteNavigator.openForget();
    }


    @Override
    public void updateUser(User userInfo) {
        // Any successful user update closes the screen, whatever userInfo holds.
        killMyself();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        // The integral result is returned only when the screen was opened with request > 0 and
        // setLoginIntegral has run. Otherwise the screen finishes without setting a result here,
        // and a result set earlier in onActivityResult stays in place.
        if (request > 0) {
            if (mResultIntent != null) {
                setResult(AppConstants.RESULT_LOGIN_INTEGRAL, mResultIntent);
            }
        }
        finish();
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            // Built once; later calls reuse the same dialog.
            mLoadingDialog = new QMUITipDialog.Builder(this).setIconType(1).setTipWord("正在加载").create();
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void setLoginIntegral(String response) {
        // Stores the raw response under "integral" so that killMyself can return it.
        mResultIntent = new Intent();
        mResultIntent.putExtra("integral", response);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

        // Dagger fills the @Inject fields first, and then ARouter reads request from the Intent
        // extras.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public RxPermissions getRxPermissions() {

        return mRxPermissions;
    }




    @Override
    public void onDestroy() {
        mRxPermissions = null;
        mHandler.removeCallbacks(null);
        mHandler = null;
        // Open dialogs are dismissed before the activity is torn down so their windows do not
        // outlive it.
        if (mMessageDialog != null) {
            mMessageDialog.dismiss();
        }
        mMessageDialog = null;
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        super.onDestroy();
    }
}
