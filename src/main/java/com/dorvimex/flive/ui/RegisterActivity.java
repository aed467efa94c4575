/*
 * Handles registration by phone number. The caller must supply a group key, account and password
 * as extras. The user requests an SMS verification code, which disables the code button for a
 * 60-second countdown and enables the register button once the request succeeds. The user then
 * submits the phone number and code together with the caller's values. Every outcome, including
 * going back, ends the activity with RESULT_OK and reports success or failure in the
 * "register_result" and "register_result_msg" extras.
 */
package com.dorvimex.flive.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import com.lorberex.beautifultv.mvp.ui.widget.ProgressDialog;

import com.dorvimex.flive.R;
import com.dorvimex.flive.base.BaseCallBack;
import com.dorvimex.flive.base.BaseMain;
import com.dorvimex.flive.manager.FLApiManager;
import com.dorvimex.flive.model.UserLogin;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    private long VERIFY_COUNTDOWN_MILLIS = 60000;
    private long VERIFY_COUNTDOWN_INTERVAL = 1000;

    public String groupKey, account, password;
    public ProgressDialog mProcessDialog;
    public FLApiManager apiManager;

    private Button registerButton, verificationButton;
    private AppCompatEditText phoneEdit, codeEdit;

    /**
     * Counts down from 60000 ms in 1000 ms steps; for example, 45000 ms remaining shows as
     * "获取(45s)" because l / 1000 uses integer division.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(VERIFY_COUNTDOWN_MILLIS, VERIFY_COUNTDOWN_INTERVAL) {
        @Override
        public void onTick(long l) {
            verificationButton.setText("获取(" + l / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // Re-enables the code button so the user can request a new code; getMobileVerifyFail
            // also calls this directly to reset the button at once.
            verificationButton.setEnabled(true);
            verificationButton.setText(R.string.hint_code_get);
            verificationButton.setClickable(true);
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fllive_register);

        apiManager = FLApiManager.getInstance(this);

        registerButton = findViewById(R.id.btn_fllive_register);
        verificationButton = findViewById(R.id.btn_verification_code);
        phoneEdit = findViewById(R.id.edit_register_number);
        codeEdit = findViewById(R.id.edit_register_verification);
        findViewById(R.id.btn_back).setOnClickListener(this);
        verificationButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        mProcessDialog = new ProgressDialog(this);

        Bundle bundle = getIntent().getExtras();
        // Reads the caller's values once in onCreate; submitRegister sends them unchanged.
        groupKey = bundle.getString("register_group_key");
        account = bundle.getString("register_account");
        password = bundle.getString("register_password");
    }

    /**
     * 获取验证码
     */
    private void requestVerificationCode() {
        String phone = phoneEdit.getText().toString();
        // An empty field returns silently, with no toast and no countdown.
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        // Only an exact 11-character input passes; any other length shows a toast and sends no
        // request.
        if (phone.length() != 11) {
            showToastResource(R.string.phone_number_length);
            return;
        }

        // The button is disabled before the request goes out, so repeated taps cannot start a
        // second countdown or a second request.
        verificationButton.setClickable(false);
        verificationButton.setEnabled(false);

        countDownTimer.start();

        apiManager.getStringInfo(phone, 2, new BaseCallBack<BaseMain<String>>() {
            @Override
            public void onError(String message) {
                getMobileVerifyFail(message);
            }

            @Override
            public void onSuccess(BaseMain<String> m) {
                // Registration becomes possible only after a code request has succeeded.
                registerButton.setEnabled(true);
            }

            @Override
            public void tips(int m, String message) {
                // tips is treated the same as onError: a toast is shown and the countdown is
                // reset.
                getMobileVerifyFail(message);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /// 获取手机号码
    private String getPhoneNumber() {
        String phone = phoneEdit.getText().toString();
        return phone;
    }

    /// 获取注册验证码
    private String getVerificationCode() {
        String code = codeEdit.getText().toString();
        return code;
    }

    /**
     * 提交注册
     */
    private void submitRegister() {
        // The loading dialog stays up until a callback hides it or the activity finishes.
        showLoading();
        // The phone number and code are read from the fields at submit time, so edits made after
        // the code request are what gets sent.
        apiManager.register(groupKey, account, getPhoneNumber(), getVerificationCode(), "2", "咔咔生产", "2", "2", password, new BaseCallBack<BaseMain<UserLogin>>() {
            @Override
            public void onError(String message) {
                Log.e("zhangsan", message);
                hideLoading();
                // A failed registration still finishes the activity, handing the server message to
                // the caller.
                finishWithResult(false, message);
            }

            @Override
            public void onSuccess(BaseMain<UserLogin> m) {
                hideLoading();
                finishWithResult(true, "");
            }

            @Override
            public void tips(int m, String message) {
                finishWithResult(false, message);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    private void showToastResource(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void getMobileVerifyFail(String message) {
        // Splits the server message on "/"; for example, "codemobile/a/b/Too many requests" gives
        // four parts, and the fourth part is shown as the toast.
        String[] parts = message.split("/");

        if (parts == null) {
            showToastResource(R.string.mobileVerify_fail);
        } else if (parts[0].equals("codemobile") && parts.length == 4) {
            showToast(parts[3]);
        } else {
            showToastResource(R.string.mobileVerify_fail);
        }

        countDownTimer.cancel();
        // Calling onFinish after cancel resets the button immediately instead of waiting for the
        // countdown to run out.
        countDownTimer.onFinish();
    }

    private void finishWithResult(boolean result, String message) {
        Intent intent = new Intent();
        intent.putExtra("register_result", result);
        intent.putExtra("register_result_msg", message);
        // The result code is always RESULT_OK; callers must read "register_result" to tell success
        // from failure.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        if (view.getId() == R.id.btn_verification_code) {
            requestVerificationCode();
        } else if (view.getId() == R.id.btn_fllive_register) {
            submitRegister();
        } else if (view.getId() == R.id.btn_back) {
            // Back is reported as a failure whose message is "返回".
            finishWithResult(false, "返回");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Stops the timer so it does not go on ticking after the activity is gone.
            countDownTimer.cancel();
        }

        // Releases the API manager obtained in onCreate.
        apiManager.release();
    }

    public void showLoading() {
        mProcessDialog.show();
    }

    public void hideLoading() {
        // Uses hide rather than dismiss, so the same dialog instance can be shown again on the
        // next submit.
        mProcessDialog.hide();
    }

    /**
     * 空处理
     **/
    public void emptyHook() {

    }
}
