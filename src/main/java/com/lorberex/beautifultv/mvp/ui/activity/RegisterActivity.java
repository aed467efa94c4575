/*
 * Runs a phone-number screen in three ways: registering a new account with phone, SMS code,
 * password and nickname; signing in with phone and code; or binding a phone to a social account
 * whose uid comes from the route extras or from BindPhoneNumber. Text watchers write flags into
 * validityMap, and setVerifyEnabled reads those flags to enable the code and submit buttons. The
 * presenter's verifyPhone callback decides registerMode and sets the "phone" flag. Submitting goes
 * through register(), which checks the fields and then calls the presenter's register, login or
 * bind method depending on registerMode and uid. Presenter results come back through the View2
 * callbacks, which set the activity result and usually finish. Social sign-in goes from otherLogin
 * through UMShareAPI to authListener, which passes the platform uid and name to the presenter.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Login;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.model.entity.VerifyCode;
import com.lorberex.beautifultv.mvp.presenter.RegisterPresenter;
import com.lorberex.beautifultv.mvp.ui.widget.TipsUtil;
import com.lorberex.beautifultv.mvp.ui.widget.VerifyCodePopup;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.config.AppConstants;
import app.config.url.ApiUrls;
import app.common.RouteNavigator;
import app.databinding.RegisterBinding;
import app.di.component.DaggerRegisterComponent;
import app.contract.RegisterContract;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Map;

import javax.inject.Inject;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import timber.log.Timber;

@Route(path = "/gxtv/Register")
public class RegisterActivity extends BaseActivity<RegisterBinding, RegisterPresenter> implements RegisterContract.View2, View.OnClickListener {
    @Inject
    public RxPermissions rxPermissions;

    /**
     * Picks which presenter argument receives uid in register(): 1 gives openId, 2 gives unionId
     * and 3 gives headPic. Any other value leaves all three empty.
     */
    @Autowired(name = "type")
    public int type;
    /**
     * A non-empty uid switches the screen into binding mode: the password area is hidden and the
     * password flags are forced true.
     */
    @Autowired(name = "uid")
    public String uid;
    /**
     * Used as the nickname sent to presenter.register when uid is set, in place of the nickname
     * field.
     */
    @Autowired(name = "nickName")
    public String nickName;
    /**
     * Holds five input flags: password, password1, phone, phone1 and vcode. setupListeners must
     * seed every key before any watcher runs, because the readers unbox get() directly and a
     * missing key would throw.
     */
    public androidx.collection.ArrayMap<String, Boolean> validityMap = new androidx.collection.ArrayMap<>();
    private QMUITipDialog loadingDialog;
    public TipsUtil tipsUtil;
    public QMUITipDialog messageDialog;
    private VerifyCodePopup verifyCodePopup;
    /**
     * Posts the delayed dismissals of tip and message dialogs; onDestroy clears its queue and then
     * nulls it.
     */
    public Handler handler = new Handler();
    /**
     * When true, a submit calls presenter.register. When false, it calls login, or the bind method
     * if uid is set. verifyPhone and BindPhoneNumber change it.
     */
    public boolean registerMode = true; // 是否注册模式

    /**
     * Receives the result of UMShareAPI.getPlatformInfo. Every outcome hides the loading dialog
     * that otherLogin showed before starting the request.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Reads the "uid" and "name" keys of the platform data and passes the platform along,
            // so the presenter knows which social account to sign in with.
            presenter.thirdPartyLogin(data.get("uid"), data.get("name"), platform);
            Timber.e("checkOpenId:%s", GsonUtils.toJson(data));
            hideLoading();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showLong("失败：" + t.getMessage());
            hideLoading();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideLoading();
        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register; //这个View是你所指定的Activity所使用的布局文件
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the uid check below, because this call is what fills uid, type and
        // nickName from the intent.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // The code button follows this activity's lifecycle; onDestroy removes the observer again.
        getLifecycle().addObserver(binding.getVcodeButton);
        // A uid from the route means binding a phone to a social account, so the password fields
        // and group are hidden and the title and button are relabelled for binding.
        if (!TextUtils.isEmpty(uid)) {
            binding.passwordContainer.setVisibility(View.GONE);
            binding.passwordDivider.setVisibility(View.GONE);
            binding.group.setVisibility(View.GONE);
            setTitle("绑定手机号");
            binding.registerButton.setText("绑定");
        }
        tipsUtil = new TipsUtil(this);
        // Seeds validityMap before the document-link listeners are added; no watcher can fire
        // before this point.
        setupListeners();
        binding.describe2Text.setOnClickListener(view -> {
            RouteNavigator.openH5WithTitle(ApiUrls.getUserStatementUrl(), "用户协议");
        });
        binding.describe4Text.setOnClickListener(view -> {
            RouteNavigator.openH5WithTitle(ApiUrls.getSecretStatementUrl(), "隐私政策");
        });
    }

    private void setupListeners() {
        //初始化校验
        validityMap.put("password", false);
        validityMap.put("phone", false);
        validityMap.put("password1", false);
        validityMap.put("phone1", false);
        validityMap.put("vcode", false);
        binding.eyeCheckBox.setOnCheckedChangeListener((compoundButton, b) -> togglePasswordVisibility(compoundButton, b));
        binding.passwordEdit.setOnEditorActionListener((view, id, event) -> onPasswordEditorAction(view, id, event));
        binding.getVcodeButton.setOnClickListener(this);
        binding.verifyNickNameButton.setOnClickListener(this);
        binding.registerButton.setOnClickListener(this);
        // Both buttons start disabled; only setVerifyEnabled or the agree checkbox listener turns
        // them back on.
        binding.getVcodeButton.setEnabled(false);
        binding.registerButton.setEnabled(false);
        binding.loginText.setOnClickListener(this);
        binding.wechatImage.setOnClickListener(this);
        binding.qqImage.setOnClickListener(this);
        binding.sinaImage.setOnClickListener(this);
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Without a uid, "password" requires passwordRegex and "password1" only needs
                // non-empty text. With a uid the password field is hidden, so both flags are
                // forced true.
                if (TextUtils.isEmpty(uid)) {
                    validityMap.put("password", RegexUtils.isMatch(AppConstants.SecureConfig.passwordRegex, charSequence));
                    validityMap.put("password1", !TextUtils.isEmpty(charSequence));
                } else {
                    validityMap.put("password", true);
                    validityMap.put("password1", true);
                }
                setVerifyEnabled();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Runs only when the password field loses focus with some text in it. Any of the
                // characters ; ' * & < > shows the symbol popup, which clears the field. Otherwise
                // a password that fails passwordRegex shows a popup that keeps the text.
                if (!b) {
                    CharSequence password = binding.passwordEdit.getText();
                    if (!TextUtils.isEmpty(password)) {
                        // Clearing focus from the phone and code fields leaves the password field
                        // as the one the popup's OK button returns to.
                        binding.phoneEdit.clearFocus();
                        binding.vcodeEdit.clearFocus();
                        if (password.toString().contains(";")) {
                            showPasswordSymbolPopup();
                        } else if (password.toString().contains("'")) {
                            showPasswordSymbolPopup();
                        } else if (password.toString().contains("*")) {
                            showPasswordSymbolPopup();
                        } else if (password.toString().contains("&")) {
                            showPasswordSymbolPopup();
                        } else if (password.toString().contains("<")) {
                            showPasswordSymbolPopup();
                        } else if (password.toString().contains(">")) {
                            showPasswordSymbolPopup();
                        } else if (!RegexUtils.isMatch(AppConstants.SecureConfig.passwordRegex, password)) {
                            QuickPopupBuilder.with(RegisterActivity.this)
                                    .contentView(R.layout.register_pwd_popup)
                                    .config(new QuickPopupConfig()
                                            .gravity(Gravity.CENTER)
                                            .withClick(R.id.ok, v -> {
                                                binding.passwordEdit.requestFocus();
                                                // Puts the cursor at the end of the kept text so the
                                                // user can correct it, unlike the symbol popup,
                                                // which empties the field.
                                                binding.passwordEdit.setSelection(password.length());
                                            }, true)
                                            .blurBackground(false)
                                            .outSideDismiss(true))
                                    .show();
                        }
                    }
                }
            }
        });
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // "phone1" only needs non-empty text. "phone" is set by the presenter's
                // verifyPhone callback, which is requested only when isMobileSimple accepts the
                // number, so it stays as the last callback left it.
                boolean phoneValid = RegexUtils.isMobileSimple(s);
                validityMap.put("phone1", !TextUtils.isEmpty(s));
                setVerifyEnabled();
                if (phoneValid)
                    presenter.verifyPhone(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.vcodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty code counts as valid here; the code itself is checked only by the
                // presenter on submit.
                validityMap.put("vcode", !TextUtils.isEmpty(s));
                setVerifyEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                // Uses the same condition as setVerifyEnabled's register-button rule, so ticking
                // or unticking the agreement updates the button at once.
                binding.registerButton.setEnabled(check && validityMap.get("phone") && validityMap.get("phone1") && validityMap.get("vcode"));
            }
        });
    }

    /**
     * Switches between a visible-password type and a masked text-password type, then moves the
     * cursor back to the end of the text.
     */
    private void togglePasswordVisibility(CompoundButton view, boolean isChecked) {
        if (isChecked)
            binding.passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        else
            binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.passwordEdit.setSelection(binding.passwordEdit.length());
    }

    /**
     * Any editor action on the password field submits, whatever its action id. Returning true
     * consumes the event.
     */
    private boolean onPasswordEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        register();
        return true;
    }

    /**
     * Checks only the phone field. On success it shows the slide-verification popup for that
     * number, and a successful slide starts the code button's countdown.
     */
    private void requestVerifyCode() {
        binding.phoneEdit.setError(null);
        boolean cancel = false;
        View focusView = null;
        if (TextUtils.isEmpty(binding.phoneEdit.getText())) {
            binding.phoneEdit.setError(getString(R.string.error_field_required));
            focusView = binding.phoneEdit;
            cancel = true;
        } else if (!RegexUtils.isMobileSimple(binding.phoneEdit.getText())) {
            binding.phoneEdit.setError(getString(R.string.error_invalid_email));
            focusView = binding.phoneEdit;
            cancel = true;
        }
        if (cancel) {
            // There was an error; focus the field with the error
            focusView.requestFocus();
        } else {
            // The popup and its listener are created once and reused on later requests.
            if (verifyCodePopup == null) {
                verifyCodePopup = new VerifyCodePopup(this);
                verifyCodePopup.setPopupGravity(Gravity.CENTER);
                verifyCodePopup.setOnVerifyListener(new VerifyCodePopup.OnVerifyListener() {
                    @Override
                    public void onSlideData(VerifyCode result) {
                        // Icon type 2 is used on success and 3 on failure, and the tip is
                        // dismissed after 2000 ms.
                        showTips(result.getMessage(), (result.getSuccessful() ? 2 : 3), 2000);
                        if (result.getSuccessful())
                            binding.getVcodeButton.startCounting();
                    }
                });
            }
            // The phone is set again on every request because the reused popup may hold an earlier
            // number.
            verifyCodePopup.setPhone(binding.phoneEdit.getText().toString());
            verifyCodePopup.showPopupWindow();
        }
    }

    private void register() {
        // Disabled first so repeated taps cannot send twice. It stays disabled even after a
        // validation error, until a watcher or the agree checkbox runs again.
        binding.registerButton.setEnabled(false);
        // Reset errors.
        binding.phoneEdit.setError(null);
        binding.vcodeEdit.setError(null);
        binding.nickNameEdit.setError(null);
        binding.passwordEdit.setError(null);
        boolean cancel = false;
        View focusView = null;
        // Checks run in order: empty phone, then phone format, then empty code. The first failure
        // sets the error and focus. Password and nickname are not checked here.
        if (TextUtils.isEmpty(binding.phoneEdit.getText())) {
            binding.phoneEdit.setError(getString(R.string.error_field_required));
            focusView = binding.phoneEdit;
            cancel = true;
        } else if (!RegexUtils.isMobileSimple(binding.phoneEdit.getText())) {
            binding.phoneEdit.setError(getString(R.string.error_invalid_email));
            focusView = binding.phoneEdit;
            cancel = true;
        } else if (TextUtils.isEmpty(binding.vcodeEdit.getText())) {
            binding.vcodeEdit.setError(getString(R.string.error_field_required));
            focusView = binding.vcodeEdit;
            cancel = true;
        }
        if (cancel) {
            // There was an error; focus the field with the error
            focusView.requestFocus();
        } else {
            String openId = "", unionId = "", headPic = "";
            // For example, type 2 with uid "abc" sends unionId "abc" with an empty openId and
            // headPic.
            switch (type) {
                case 1:
                    openId = uid;
                    break;
                case 2:
                    unionId = uid;
                    break;
                case 3:
                    headPic = uid;
                    break;
            }
            // The nickname comes from the nickname field when there is no uid, and from the routed
            // nickName otherwise.
            if (registerMode)
                presenter.register(
                        binding.phoneEdit.getText().toString(),
                        binding.vcodeEdit.getText().toString(),
                        binding.passwordEdit.getText().toString(),
                        unionId, openId, headPic, TextUtils.isEmpty(uid) ? binding.nickNameEdit.getText().toString() : nickName
                );
            else {
                // With no uid this is a phone-and-code sign-in; otherwise the phone is bound to
                // the social account identified by unionId, openId or headPic.
                if (TextUtils.isEmpty(uid))
                    presenter.login(
                            binding.phoneEdit.getText().toString(),
                            binding.vcodeEdit.getText().toString()
                    );
                else
                    presenter.bindThirdPartyAccount(
                            binding.phoneEdit.getText().toString(),
                            binding.vcodeEdit.getText().toString(),
                            unionId, openId, headPic
                    );
            }
        }
    }

    /**
     * Requires a non-empty nickname before passing it to presenter.getLoginCode.
     */
    private void verifyNickName() {
        binding.nickNameEdit.setError(null);
        boolean cancel = false;
        View focusView = null;
        if (TextUtils.isEmpty(binding.nickNameEdit.getText())) {
            binding.nickNameEdit.setError(getString(R.string.error_field_required));
            focusView = binding.nickNameEdit;
            cancel = true;
        }
        if (cancel) {
            // There was an error; focus the field with the error
            focusView.requestFocus();
        } else {
            presenter.getLoginCode(binding.nickNameEdit.getText().toString());
        }
    }

    /**
     * The code button depends on the "phone" flag alone. The register button also needs the
     * agreement ticked and both "phone1" and "vcode"; neither password flag is read here.
     */
    public void setVerifyEnabled() {
        binding.getVcodeButton.setEnabled(validityMap.get("phone"));
        binding.registerButton.setEnabled(
                binding.agreeCheckBox.isChecked()
                        && validityMap.get("phone")
                        && validityMap.get("phone1")
                        && validityMap.get("vcode")
        );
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

    /**
     * Builds the loading dialog once with icon type 1 and shows the same instance on later calls.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(1)
                    .setTipWord("正在加载")
                    .create();
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Hides loading first, then shows a new message dialog that dismisses itself after 1500 ms.
     * Each call replaces the messageDialog reference.
     */
    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        hideLoading();
        messageDialog = new QMUITipDialog.Builder(this)
                .setTipWord(message)
                .create();
        messageDialog.show();
        handler.postDelayed(messageDialog::dismiss, 1500);
    }

    /**
     * The type argument is used directly as the dialog icon type. The dialog dismisses itself
     * after delay milliseconds.
     */
    @Override
    public void showTips(String text, int type, long delay) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this)
                .setIconType(type)
                .setTipWord(text)
                .create();
        dialog.show();
        handler.postDelayed(dialog::dismiss, delay);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerRegisterComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build().inject(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to UMShareAPI so an in-progress social authorisation can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // When the login screen returns data, its result is passed on unchanged and this screen
        // finishes.
        if (requestCode == AppConstants.LOGIN_REQUEST_CODE && data != null) {
            // 登录成功
            setResult(AppConstants.LOGIN_RESULT_CODE, data);
            killMyself();
        }
    }

    @Override
    public void onClick(View view) {
        // setupListeners registers this activity for the views with these ids; any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.mGetvcode:
                requestVerifyCode();
                break;
            case R.id.mRegister:
                register();
                break;
            case R.id.mLogin:
                // The login screen is opened for a result, which arrives in onActivityResult.
                RouteNavigator.openLoginForResult(this);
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
            case R.id.mVerifyNickName:
                verifyNickName();
                break;
        }
    }

    /**
     * Social sign-in is blocked until the agreement is ticked; the agreement area shakes for 600
     * ms and a centred toast appears.
     */
    public void otherLogin(SHARE_MEDIA platform) {
        if (!binding.agreeCheckBox.isChecked()) {
            YoYo.with(Techniques.Shake)
                    .duration(600)
                    .playOn(binding.describeLayout);
            ToastUtils.make()
                    .setGravity(Gravity.CENTER, 0, com.jess.arms.utils.ArmsUtils.dip2px(getActivity(), -20))
                    .setBgColor(getResources().getColor(R.color.translucent))
                    .setTextColor(Color.WHITE)
                    .show("请先阅读并勾选用户协议");
            return;
        }
        // Loading is shown before the install check. Both branches hide it again: authListener on
        // every outcome, and showMessage when the app is missing.
        showLoading();
        // Authorisation starts only when the platform's app is installed; otherwise a "not
        // installed" message naming the platform is shown.
        if (UMShareAPI.get(this).isInstall(this, platform)) UMShareAPI.get(this).getPlatformInfo(this, platform, authListener);
        else {
            String message = "";
            switch (platform) {
                case QQ:
                    message = String.format("未安装%s", "QQ");
                    break;
                case WEIXIN:
                    message = String.format("未安装%s", "微信");
                    break;
                case SINA:
                    message = String.format("未安装%s", "新浪微博");
                    break;
                default:
                    // Any other platform gets the message with an empty name.
                    message = String.format("未安装%s", "");
                    break;
            }

            showMessage(message);
        }
    }

    /**
     * Called by the presenter when a social account needs a phone. It stores the account details,
     * applies the same binding UI as initData, and switches submits away from register.
     */
    @Override
    public void BindPhoneNumber(int type, String uid, String nickName) {
        this.type = type;
        this.uid = uid;
        this.nickName = nickName;
        binding.passwordContainer.setVisibility(View.GONE);
        binding.passwordDivider.setVisibility(View.GONE);
        binding.group.setVisibility(View.GONE);
        setTitle("绑定手机号");
        binding.registerButton.setText("绑定");
        registerMode = false;
    }

    @Override
    public void updateUser(User user) {
        killMyself();
    }

    /**
     * Only sets the bind result code and does not finish the activity.
     */
    @Override
    public void thirdPartyDinding() {
        setResult(AppConstants.BIND_RESULT_CODE);
    }

    @Override
    public void updataLoginState(Login result) {
        // Returns the login's integral in the result before closing, so the caller can read it.
        setResult(AppConstants.LOGIN_RESULT_CODE, new Intent().putExtra("integral", result.integral));
        killMyself();
    }

    /**
     * Sets the same login result as updataLoginState but leaves the screen open.
     */
    @Override
    public void setLoginIntegral(String integral) {
        setResult(AppConstants.LOGIN_RESULT_CODE, new Intent().putExtra("integral", integral));
    }

    @Override
    public void verifyPhone(int isRegister) {
        // Without a uid, 0 means the number is not registered, so the screen registers; any other
        // value means sign-in. For example, 5 sets registerMode false.
        if (TextUtils.isEmpty(uid)) {
            validityMap.put("phone", true);
            registerMode = (isRegister == 0);
        } else {
            // With a uid, 1000 means the phone is already registered, so the phone is only bound:
            // the password area is hidden and its flags forced true. Any other value registers a
            // new account.
            if (isRegister == 1000) { // 已注册
                registerMode = false;
                binding.passwordContainer.setVisibility(View.GONE);
                binding.passwordDivider.setVisibility(View.GONE);
                validityMap.put("phone", true);
                validityMap.put("password", true);
                validityMap.put("phone1", true);
                validityMap.put("password1", true);
            } else { // 未注册
                registerMode = true;
                validityMap.put("phone", true);
                validityMap.put("phone1", true);
            }
        }
        // Re-evaluated here because the "phone" flag changes only in this callback.
        setVerifyEnabled();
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
    public void onDestroy() {
        this.rxPermissions = null;
        rxPermissions = null;
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (tipsUtil != null)
            tipsUtil.dismiss();
        tipsUtil = null;
        if (messageDialog != null)
            messageDialog.dismiss();
        messageDialog = null;
        if (loadingDialog != null)
            loadingDialog.dismiss();
        loadingDialog = null;
        getLifecycle().removeObserver(binding.getVcodeButton);
        super.onDestroy();
        // The popup is told about destruction only after the base class has run its own teardown.
        if (verifyCodePopup != null) verifyCodePopup.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pause and resume are forwarded to the popup, if it has been created.
        if (verifyCodePopup != null) verifyCodePopup.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (verifyCodePopup != null) verifyCodePopup.onPause();
    }

    /**
     * The OK button clears the password and refocuses the field, so text containing a listed
     * symbol is never kept.
     */
    private void showPasswordSymbolPopup() {
        QuickPopupBuilder.with(RegisterActivity.this)
                .contentView(R.layout.register_pwd_symbol_popup)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.ok, v -> {
                            binding.passwordEdit.requestFocus();
                            binding.passwordEdit.setText("");
                        }, true)
                        .blurBackground(false)
                        .outSideDismiss(true))
                .show();
    }
}
