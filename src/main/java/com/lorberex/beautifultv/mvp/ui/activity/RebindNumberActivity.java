/*
 * Screen where the user enters a new phone number and a verification code and submits both to the
 * presenter to rebind the number. Two text watchers and the presenter's verifyPhone callback write
 * "phone" and "vcode" flags into validityMap, and setVerifyEnabled turns those flags into the
 * enabled state of the get-code and submit buttons. A valid number opens a slide-verification
 * popup whose success starts the get-code countdown. Tip dialogs are dismissed by callbacks posted
 * on one handler, which onDestroy clears before it releases the dialogs.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import app.contract.RebindNumberContract;
import app.databinding.ActivityRebindNumberBinding;
import app.di.component.DaggerRebindNumberComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.VerifyCode;
import com.lorberex.beautifultv.mvp.presenter.RebindNumberPresenter;
import com.lorberex.beautifultv.mvp.ui.widget.VerifyCodePopup;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.blankj.utilcode.util.RegexUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import javax.inject.Inject;

/**
 * 换绑手机号
 */
@Route(path = "/gxtv/RebindNumber")
public class RebindNumberActivity extends BaseActivity<ActivityRebindNumberBinding, RebindNumberPresenter> implements RebindNumberContract.View2, View.OnClickListener {

    /**
     * Filled by the Dagger injection in setupActivityComponent, returned through getRxPermissions
     * and set to null in onDestroy.
     */
    @Inject
    public RxPermissions rxPermissions;

    //状态参数
    public ArrayMap<String, Boolean> validityMap = new ArrayMap<>();
    /**
     * Holds the delayed dismiss callbacks of every tip dialog so onDestroy can cancel them all in
     * one call.
     */
    public Handler handler = new Handler();
    /**
     * Stays true until verifyPhone receives error code 1000, and becomes true again on any other
     * code.
     */
    public boolean phoneAvailable = true;
    /**
     * Built on the first showLoading call and reused after that, so repeated calls show the same
     * dialog.
     */
    private QMUITipDialog loadingDialog;
    public QMUITipDialog messageDialog;
    /**
     * Created on the first valid get-code request and reused for later requests.
     */
    private VerifyCodePopup verifyCodePopup;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rebind_number;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both keys are seeded with false because setVerifyEnabled unboxes the result of get(),
        // and a missing key would return null and throw.
        validityMap.put("phone", false);
        validityMap.put("vcode", false);
        binding.mGetvcode.setOnClickListener(this);
        binding.mRegister.setOnClickListener(this);
        // Both buttons start disabled to match the false flags seeded above.
        binding.mGetvcode.setEnabled(false);
        binding.mRegister.setEnabled(false);
        binding.mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit. The server check only starts for text that passes the simple
                // mobile pattern, so partial numbers never reach the presenter.
                boolean b = RegexUtils.isMobileSimple(s);
                validityMap.put("phone", b);
                setVerifyEnabled();
                if (b) presenter.checkPhone(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.mVcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty code counts as valid here. Length and format are not checked.
                validityMap.put("vcode", !TextUtils.isEmpty(s));
                setVerifyEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRebindNumberComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Closes the previous message so only the latest one is visible. The old dialog's pending
        // dismiss still runs later but does no harm.
        if (messageDialog != null) messageDialog.dismiss();
        messageDialog = new QMUITipDialog.Builder(this)
                .setTipWord(message)
                .create();
        messageDialog.show();
        // Each dialog is dismissed 1500 ms after it is shown. The callback goes through the
        // handler so that onDestroy can cancel it.
        handler.postDelayed(messageDialog::dismiss, 1500);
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
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(1)
                    .setTipWord("正在加载")
                    .create();
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void showTips(String tips, int state, long delayMills) {
        // Each call builds a separate dialog that no field keeps, so only the posted callback
        // closes it after delayMills.
        QMUITipDialog tptipsDialog = new QMUITipDialog.Builder(this)
                .setIconType(state)
                .setTipWord(tips)
                .create();
        tptipsDialog.show();
        handler.postDelayed(tptipsDialog::dismiss, delayMills);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks on any other view fall through and are only tracked.
        switch (v.getId()) {
            case R.id.mGetvcode:
                requestVerifyCode();
                break;
            case R.id.mRegister:
                submitRebind();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        rxPermissions = null;
        this.rxPermissions = null;
        // Pending dismiss callbacks are removed before the handler is set to null, so none of them
        // runs against this destroyed activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (null != loadingDialog) loadingDialog.dismiss();
        loadingDialog = null;
        if (null != messageDialog) messageDialog.dismiss();
        messageDialog = null;
        // Unregisters the countdown button from the lifecycle before the base class tears down.
        getLifecycle().removeObserver(binding.mGetvcode);
        super.onDestroy();
    }


    public void setVerifyEnabled() {
        // Example: a valid phone with an empty code enables get-code but leaves submit disabled.
        // Submit needs both flags to be true.
        binding.mGetvcode.setEnabled(validityMap.get("phone"));
        binding.mRegister.setEnabled(validityMap.get("phone") && validityMap.get("vcode"));
    }

    @Override
    public void verifyPhone(int errcode) {
        // Code 1000 shows the already-registered message and clears the phone flag, which disables
        // get-code even when the pattern matched. Any other code restores the flag.
        if (errcode == 1000) {
            phoneAvailable = false;
            validityMap.put("phone", false);
            showMessage("该手机号码已注册");
        } else {
            phoneAvailable = true;
            validityMap.put("phone", true);
        }
        setVerifyEnabled();
    }

    @Override
    public void updateLoginState() {
        // Sets result code 909 for the caller but does not finish the activity.
        setResult(909);
    }

    /**
     * 请求验证码
     */
    private void requestVerifyCode() {
        //判断手机号合法性
        binding.mPhone.setError(null);
        boolean cancel = false;
        View focusView = null;
        // An empty field is checked before the pattern so each case shows its own error string.
        if (TextUtils.isEmpty(binding.mPhone.getText())) {
            binding.mPhone.setError(getString(R.string.error_field_required));
            focusView = binding.mPhone;
            cancel = true;
        } else if (!RegexUtils.isMobileSimple(binding.mPhone.getText())) {
            binding.mPhone.setError(getString(R.string.error_invalid_email));
            focusView = binding.mPhone;
            cancel = true;
        }
        if (cancel) {
            // focusView is always set whenever cancel is true, so this call cannot hit null.
            focusView.requestFocus();
        } else {
            if (null == verifyCodePopup) {
                verifyCodePopup = new VerifyCodePopup(this);
                verifyCodePopup.setPopupGravity(Gravity.CENTER);
                verifyCodePopup.setOnVerifyListener(new VerifyCodePopup.OnVerifyListener() {
                    @Override
                    public void onSlideData(VerifyCode verifyCode) {
                        // Shows the popup's message for 2000 ms, with icon type 2 on success and 3
                        // on failure.
                        showTips(verifyCode.getMessage(), verifyCode.getSuccessful() ? 2 : 3, 2000);
                        if (verifyCode.getSuccessful()) {
                            // The countdown starts only after the slide check succeeds.
                            binding.mGetvcode.startCounting();
                        }
                    }
                });
            }
            // The phone is set on every show because the popup is reused, and the number may have
            // changed since the last request.
            verifyCodePopup.setPhone(binding.mPhone.getText().toString());
            verifyCodePopup.showPopupWindow();
        }
    }

    /**
     * 提交换绑
     */
    private void submitRebind() {
        // Sends the raw text of both fields. This is reached only when the submit button is
        // enabled, meaning both flags are true.
        presenter.rebindNumber(binding.mPhone.getText().toString(), binding.mVcode.getText().toString());
    }


    @Override
    public Activity getActivity() {
        // Returns the activity itself as the Activity the contract asks for.
        return this;
    }
}
