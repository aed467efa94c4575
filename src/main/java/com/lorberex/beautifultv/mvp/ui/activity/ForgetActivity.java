/*
 * Resets a password for a phone number. codeInput holds the new password and is checked against
 * SecureConfig.passwordRegex. passwordInput holds the phone number, and each valid number is sent
 * to presenter.checkPhone. confirmInput holds the verification code. Five boolean flags in
 * validationStates, updated by the listeners and by verifyPhone, decide through setVerifyEnabled
 * whether the get-code and submit buttons are enabled. Get-code opens a VerifyCodePopup that
 * starts the button's countdown on success. Submit validates the fields again and calls
 * presenter.resetPassword. A shared Handler runs the delayed dismissals and redirects, and
 * onDestroy clears it.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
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
import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.presenter.ForgetPresenter;
import com.lorberex.beautifultv.mvp.ui.widget.VerifyCodePopup;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import app.config.url.ApiUrls;
import app.config.AppConstants.SecureConfig;
import app.databinding.ActivityForgetBinding;
import app.di.component.DaggerForgetComponent;
import app.contract.PhoneVerifyContract;
import app.common.RouteNavigator;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

@Route(path = "/gxtv/Forget")
public class ForgetActivity extends BaseActivity<ActivityForgetBinding, ForgetPresenter>
        implements PhoneVerifyContract.View2 {

    /**
     * Created with the activity, so its queue is the UI thread's. onDestroy removes every pending
     * callback and then sets it to null.
     */
    private Handler handler = new Handler();

    /**
     * Holds only the most recent message dialog; each showMessage call replaces it, so onDestroy
     * can dismiss only the latest one.
     */
    public QMUITipDialog messageDialog;
    private QMUITipDialog loadingDialog;

    /**
     * The flags mean: "password", codeInput matches the password regex; "password1", codeInput is
     * non-empty; "phone", the presenter confirmed the number; "phone1", passwordInput is
     * non-empty; "vcode", confirmInput is non-empty.
     */
    public ArrayMap<String, Boolean> validationStates = new ArrayMap<>();
    private VerifyCodePopup verifyCodePopup;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // All five keys start at false before any listener is attached, because setVerifyEnabled
        // unboxes every get() result and a missing key would throw NullPointerException.
        validationStates.put("password", false);
        validationStates.put("phone", false);
        validationStates.put("password1", false);
        validationStates.put("phone1", false);
        validationStates.put("vcode", false);

        // Registering the countdown button as a lifecycle observer lets it follow the activity's
        // lifecycle; onDestroy removes it again.
        getLifecycle().addObserver(binding.getCodeButton);

        setupListeners();

        // backIcon opens the user agreement and phoneLabel opens the privacy policy, each as a
        // titled H5 page.
        binding.backIcon.setOnClickListener(view -> {
            RouteNavigator.openH5WithTitle(ApiUrls.getUserStatementUrl(), "用户协议");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.phoneLabel.setOnClickListener(view -> {
            RouteNavigator.openH5WithTitle(ApiUrls.getSecretStatementUrl(), "隐私政策");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void setupListeners() {
        // The checkbox only switches whether the new password in codeInput is shown or masked.
        binding.agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> togglePasswordVisibility(buttonView, isChecked));
        // Any editor action on codeInput runs the same validate-and-submit path as the submit
        // button, and returning true consumes the action.
        binding.codeInput.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
        binding.getCodeButton.setOnClickListener(v -> onRequestCodeClick(v));
        binding.submitButton.setOnClickListener(v -> onSubmitClick(v));
        // Both buttons start disabled; from then on only setVerifyEnabled changes them.
        binding.getCodeButton.setEnabled(false);
        binding.submitButton.setEnabled(false);
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both password flags update on every edit. An empty field makes both false.
                // Non-empty text that misses the regex gives password1 true and password false,
                // which keeps get-code disabled but does not by itself block submit.
                validationStates.put("password", RegexUtils.isMatch(SecureConfig.passwordRegex, s));
                validationStates.put("password1", !TextUtils.isEmpty(s));
                setVerifyEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.codeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs only when codeInput loses focus while holding text, and also clears focus
                // from the phone and code fields.
                if (!hasFocus) {
                    CharSequence text = binding.codeInput.getText();
                    if (!TextUtils.isEmpty(text)) {
                        binding.passwordInput.clearFocus();
                        binding.confirmInput.clearFocus();

                        // Any of ; ' * & < > brings up the symbol popup before the regex is tried,
                        // so that message wins over the format one.
                        if (text.toString().contains(";")) {
                            showSymbolPopup();
                        } else if (text.toString().contains("'")) {
                            showSymbolPopup();
                        } else if (text.toString().contains("*")) {
                            showSymbolPopup();
                        } else if (text.toString().contains("&")) {
                            showSymbolPopup();
                        } else if (text.toString().contains("<")) {
                            showSymbolPopup();
                        } else if (text.toString().contains(">")) {
                            showSymbolPopup();
                        } else if (!RegexUtils.isMatch(SecureConfig.passwordRegex, text)) {
                            // The format popup's OK button puts focus back and moves the cursor to
                            // the end while keeping the typed text.
                            QuickPopupBuilder.with(ForgetActivity.this)
                                    .contentView(R.layout.register_pwd_popup)
                                    .config(new QuickPopupConfig()
                                            .gravity(Gravity.CENTER)
                                            .withClick(R.id.ok, new View.OnClickListener() {
                                                @Override
                                                @SensorsDataInstrumented
                                                public void onClick(View v) {
                                                    binding.codeInput.requestFocus();
                                                    binding.codeInput.setSelection(text.length());
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            }, true)
                                            .blurBackground(false)
                                            .outSideDismiss(true)
                                    ).show();
                        }
                    }
                }
            }
        });
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // phone1 tracks only emptiness. The server check runs only for text that passes
                // isMobileSimple, and its answer comes back through verifyPhone.
                boolean validPhone = RegexUtils.isMobileSimple(s);
                validationStates.put("phone1", !TextUtils.isEmpty(s));
                setVerifyEnabled();
                if (validPhone) {
                    // Fires on every edit that leaves a valid number, so changing one digit of a
                    // valid number sends another check.
                    presenter.checkPhone(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.confirmInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code only needs to be non-empty here; nothing checks its length or format.
                validationStates.put("vcode", !TextUtils.isEmpty(s));
                setVerifyEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showSymbolPopup() {
        QuickPopupBuilder.with(ForgetActivity.this)
                .contentView(R.layout.register_pwd_symbol_popup)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.ok, new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                binding.codeInput.requestFocus();
                                // Clearing the field makes the TextWatcher above set both password
                                // flags to false.
                                binding.codeInput.setText("");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }, true)
                        .blurBackground(false)
                        .outSideDismiss(true)
                ).show();
    }

    /**
     * Checks the password, then the phone, then the code. focusView is the last failing field, so
     * a phone or code error takes focus over a password error.
     */
    private void submitRegistration() {
        binding.passwordInput.setError(null);
        binding.confirmInput.setError(null);
        binding.codeInput.setError(null);

        View focusView = null;
        boolean cancel = false;

        // The password fails on being empty, on missing the regex, or on containing a space,
        // tested in that order with a separate message each.
        if (TextUtils.isEmpty(binding.codeInput.getText())) {
            binding.codeInput.setError(getString(R.string.error_invalid_password));
            focusView = binding.codeInput;
            cancel = true;
        } else if (!RegexUtils.isMatch(SecureConfig.passwordRegex, binding.codeInput.getText())) {
            binding.codeInput.setError(getString(R.string.prompt_password));
            focusView = binding.codeInput;
            cancel = true;
        } else if (binding.codeInput.getText().toString().contains(" ")) {
            binding.codeInput.setError(getString(R.string.prompt_password_not_blank));
            focusView = binding.codeInput;
            cancel = true;
        }
        // The phone and code checks share one else-if chain, so a missing code is only reported
        // once the phone passes.
        if (TextUtils.isEmpty(binding.passwordInput.getText())) {
            binding.passwordInput.setError(getString(R.string.error_field_required));
            focusView = binding.passwordInput;
            cancel = true;
        } else if (!RegexUtils.isMobileSimple(binding.passwordInput.getText())) {
            binding.passwordInput.setError(getString(R.string.error_invalid_email));
            focusView = binding.passwordInput;
            cancel = true;
        } else if (TextUtils.isEmpty(binding.confirmInput.getText())) {
            binding.confirmInput.setError(getString(R.string.error_field_required));
            focusView = binding.confirmInput;
            cancel = true;
        }
        if (cancel) {
            focusView.requestFocus();
        } else {
            // Arguments go as phone, code, new password, then the device id from DeviceConfig.
            presenter.resetPassword(binding.passwordInput.getText().toString(),
                    binding.confirmInput.getText().toString(),
                    binding.codeInput.getText().toString(),
                    DeviceConfig.getDeviceId(ForgetActivity.this)
            );
        }
    }

    /**
     * Validates only the phone field before asking for a code.
     */
    private void requestVerifyCode() {
        binding.passwordInput.setError(null);
        View focusView = null;
        boolean cancel = false;
        if (TextUtils.isEmpty(binding.passwordInput.getText())) {
            binding.passwordInput.setError(getString(R.string.error_field_required));
            focusView = binding.passwordInput;
            cancel = true;
        } else if (!RegexUtils.isMobileSimple(binding.passwordInput.getText())) {
            binding.passwordInput.setError(getString(R.string.error_invalid_email));
            focusView = binding.passwordInput;
            cancel = true;
        }
        if (cancel) {
            focusView.requestFocus();
        } else {
            // The popup and its listener are created once and reused; the phone number is set
            // fresh before every show.
            if (verifyCodePopup == null) {
                verifyCodePopup = new VerifyCodePopup(this);
                verifyCodePopup.setPopupGravity(Gravity.CENTER);
                verifyCodePopup.setOnVerifyListener((data) -> {
                    // The result tip stays for 2000 ms with a success or fail icon, and the
                    // countdown starts only on success.
                    showTips(data.getMessage(), data.getSuccessful() ? QMUITipDialog.Builder.ICON_TYPE_SUCCESS : QMUITipDialog.Builder.ICON_TYPE_FAIL, 2000);
                    if (data.getSuccessful()) {
                        binding.getCodeButton.startCounting();
                    }
                });
            }
            verifyCodePopup.setPhone(binding.passwordInput.getText().toString());
            verifyCodePopup.showPopupWindow();
        }
    }

    @SensorsDataInstrumented
    private void togglePasswordVisibility(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The visible variant shows the text; the other branch masks it with the text class
            // plus the password variation.
            binding.codeInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            binding.codeInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        // Keeps the cursor at the end of the text after the input type changes.
        binding.codeInput.setSelection(binding.codeInput.length());
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        submitRegistration();
        return true;
    }

    @SensorsDataInstrumented
    private void onRequestCodeClick(View v) {
        requestVerifyCode();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        submitRegistration();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void verifyPhone(boolean bool) {
        // false means the number is not registered. After 1000 ms a message is shown, this screen
        // finishes and the registration page opens.
        if (!bool) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showMessage("该手机号码未注册,1秒后跳转注册页面！");
                    killMyself();
                    RouteNavigator.openRegister();
                }
            }, 1000);
        } else {
            // A confirmed number sets the "phone" flag, which both buttons require.
            validationStates.put("phone", true);
            setVerifyEnabled();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载")
                    .create();
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Each call builds a new dialog, and the handler dismisses it after 1500 ms.
        messageDialog = new QMUITipDialog.Builder(this).setTipWord(message).create();
        messageDialog.show();
        handler.postDelayed(messageDialog::dismiss, 1500);
    }

    @Override
    public void showTips(String message, int type, long time) {
        QMUITipDialog d = new QMUITipDialog.Builder(this)
                .setIconType(type)
                .setTipWord(message)
                .create();
        d.show();
        // Dismissed after the given time; the verify popup passes 2000 ms.
        handler.postDelayed(() -> d.dismiss(), time);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void killMyselfTimer() {
        // Finishes the screen 1000 ms later through the shared handler, so onDestroy's cleanup
        // also cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback, so no delayed dismiss, finish or redirect
        // runs after destruction.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (null != messageDialog) {
            messageDialog.dismiss();
        }
        messageDialog = null;
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        getLifecycle().removeObserver(binding.getCodeButton);
        super.onDestroy();
    }

    public void setVerifyEnabled() {
        // Get-code needs "phone" and "password". Submit needs "phone", "phone1", "password1" and
        // "vcode". For example, with the phone confirmed, codeInput non-empty but failing the
        // regex, and a code entered, submit is enabled while get-code stays disabled.
        binding.getCodeButton.setEnabled(validationStates.get("phone") && validationStates.get("password"));
        binding.submitButton.setEnabled(validationStates.get("phone") && validationStates.get("phone1") && validationStates.get("password1") && validationStates.get("vcode"));
    }
}
