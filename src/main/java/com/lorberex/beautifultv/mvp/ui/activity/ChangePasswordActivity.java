/*
 * Lets a logged-in user change their password using three fields: old password, new password and
 * confirmation. Text watchers record whether each field is non-empty in fieldValidity, and
 * setVerifyEnabled enables save only when all three are filled. Tapping save or pressing the
 * editor action on the confirmation field runs validateAndSubmit, which stops at the first failed
 * check and focuses that field. Otherwise it sends the user id and both passwords to the
 * presenter, or opens login if no user is logged in. The injected UserManageObserver feeds
 * onChange, which writes the masked phone number into the header. killMyselfTimer closes the
 * screen after a delay.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.presenter.ChangePasswordPresenter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.config.AppConstants;
import app.common.RouteNavigator;
import app.common.helper.PhoneMaskUtils;
import app.contract.UserSettingContract;
import app.databinding.ActivityChangePasswordBinding;
import app.di.component.DaggerChangePasswordComponent;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

@Route(path = "/gxtv/ChangePassword")
public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding, ChangePasswordPresenter>
        implements UserSettingContract.View2, UserManageObserver.UserChangeListener {
    /**
     * Injected in setupActivityComponent, which also makes it a lifecycle observer and registers
     * this activity as its listener; it supplies the login check and the user id.
     */
    @Inject
    public UserManageObserver userManageObserver;
    /**
     * Runs the delayed finish scheduled by killMyselfTimer.
     */
    public Handler handler = new Handler();
    /**
     * Keys "pwd", "pwd1" and "pwd2" record whether the old, new and confirmation fields are
     * non-empty.
     */
    public androidx.collection.ArrayMap<String, Boolean> fieldValidity = new androidx.collection.ArrayMap<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The keys are set to false before any watcher is attached. setVerifyEnabled unboxes all
        // three values, so a missing key would throw there.
        fieldValidity.put("pwd", false);
        fieldValidity.put("pwd1", false);
        fieldValidity.put("pwd2", false);
        // 默认不可以点
        binding.save.setEnabled(false);
        // Each eye toggle switches the input type of only its own field.
        binding.eyePassword.setOnCheckedChangeListener(this::toggleOldPasswordVisible);
        binding.eyeNewPassword.setOnCheckedChangeListener(this::toggleNewPasswordVisible);
        binding.eyeNewPassword1.setOnCheckedChangeListener(this::toggleConfirmPasswordVisible);
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptiness is tracked on each change; format and match checks wait until
                // submit.
                fieldValidity.put("pwd", !TextUtils.isEmpty(s));
                setVerifyEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.newPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fieldValidity.put("pwd1", !TextUtils.isEmpty(s));
                setVerifyEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.newPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fieldValidity.put("pwd2", !TextUtils.isEmpty(s));
                setVerifyEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.newPassword1.setOnEditorActionListener(this::onEditorSubmit);
        binding.save.setOnClickListener(this::onSubmitClicked);
    }

    public void setVerifyEnabled() {
        // Example: old and new filled but the confirmation empty gives true && true && false, so
        // save stays disabled.
        binding.save.setEnabled(fieldValidity.get("pwd") && fieldValidity.get("pwd1") && fieldValidity.get("pwd2"));
    }

    @SensorsDataInstrumented
    private void toggleOldPasswordVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //显示密码
            binding.password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            //隐藏密码
            binding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the cursor back at the end of the text after the input type changes.
        binding.password.setSelection(binding.password.length());
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @SensorsDataInstrumented
    private void toggleNewPasswordVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //显示密码
            binding.newPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            //隐藏密码
            binding.newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        binding.newPassword.setSelection(binding.newPassword.length());
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @SensorsDataInstrumented
    private void toggleConfirmPasswordVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //显示密码
            binding.newPassword1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            //隐藏密码
            binding.newPassword1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        binding.newPassword1.setSelection(binding.newPassword1.length());
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }


    /**
     * Any editor action on the confirmation field submits, whatever actionId is; returning true
     * consumes the event.
     */
    private boolean onEditorSubmit(TextView view, int actionId, KeyEvent keyEvent) {
        validateAndSubmit();
        return true;
    }

    @SensorsDataInstrumented
    private void onSubmitClicked(View view) {
        validateAndSubmit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void validateAndSubmit() {
        KeyboardUtils.hideSoftInput(this);//隐藏键盘
        View focusView = null;
        boolean cancel = false;

        // Check for a valid password pwd.
        binding.password.setError(null);
        // All three errors are cleared first, so a message from an earlier attempt does not linger
        // on a field that now passes.
        binding.newPassword.setError(null);
        binding.newPassword1.setError(null);
        // Checks run in a fixed order and stop at the first failure. Example: old filled, new and
        // confirmation both match the regex but differ, so only the mismatch error is shown.
        if (TextUtils.isEmpty(binding.password.getText())) {
            binding.password.setError(getString(R.string.error_invalid_password));
            focusView = binding.password;
            cancel = true;
        } else if (TextUtils.isEmpty(binding.newPassword.getText())) {
            binding.newPassword.setError(getString(R.string.error_invalid_password));
            focusView = binding.newPassword;
            cancel = true;
        } else if (!RegexUtils.isMatch(AppConstants.SecureConfig.passwordRegex, binding.newPassword.getText())) {//匹配不成功
            binding.newPassword.setError(getString(R.string.prompt_password));
            focusView = binding.newPassword;
            cancel = true;
        } else if (binding.newPassword.getText().toString().contains(" ")) {
            binding.newPassword.setError(getString(R.string.prompt_password_not_blank));
            focusView = binding.newPassword;
            cancel = true;
        } else if (TextUtils.isEmpty(binding.newPassword1.getText())) {
            binding.newPassword1.setError(getString(R.string.error_invalid_password));
            focusView = binding.newPassword1;
            cancel = true;
        } else if (!RegexUtils.isMatch(AppConstants.SecureConfig.passwordRegex, binding.newPassword1.getText())) {//匹配不成功
            binding.newPassword1.setError(getString(R.string.prompt_password));
            focusView = binding.newPassword1;
            cancel = true;
        } else if (!binding.newPassword.getText().toString().equals(binding.newPassword1.getText().toString())) {
            // The mismatch error goes on the new password field, not the confirmation field.
            binding.newPassword.setError("两次输入的密码不一致！");
            focusView = binding.newPassword;
            cancel = true;
        }

        // focusView is never null when cancel is true, because every failing branch sets both.
        if (cancel) {
            // 重点：获取焦点但是不意味着弹出软键盘
            focusView.requestFocus();
        } else {//正常
            // Only a logged-in user submits; the old password goes unchanged to the presenter
            // together with the new one.
            if (userManageObserver.isLogin()) {
                //有用户
                presenter.changePassword(
                        userManageObserver.getUser().getId(),
                        binding.password.getText().toString(),
                        binding.newPassword.getText().toString()
                );
            } else {
                // Without a login the form is left as it is and the login screen opens.
                RouteNavigator.openLogin();
            }
        }
    }

    /**
     * Both loading methods do nothing, so save stays enabled while the request runs.
     */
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
    public void killMyselfTimer() {
        // Finishes the activity 1000 ms later on this activity's handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerChangePasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

        // Registration happens after inject, because userManageObserver is null until then.
        getLifecycle().addObserver(userManageObserver);
        userManageObserver.addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在回调中线程释放，有可能导致内存泄漏
        handler.removeCallbacks(null);
        handler = null;
        //如果页面有用户数据监听，这里需要释放，否则容易造成内存泄漏
        getLifecycle().removeObserver(userManageObserver);
        userManageObserver = null;
    }

    /**
     * 监听用户数据变换
     */
    @Override
    public void onChange(User user) {
        // Rebuilt on each user change: a grey prefix, the masked mobile number, then a grey
        // suffix.
        SpanUtils.with(binding.phone).append("请为你的账号")
                .setForegroundColor(ContextCompat.getColor(this, R.color.describe))
                .append(PhoneMaskUtils.mask(user.getMobile()))
                .append("修改密码").setForegroundColor(ContextCompat.getColor(this, R.color.describe))
                .create();
    }

    @Override
    public void updateUser(User user) {
        // Both branches are empty, so login or logout changes cause no reaction here.
        if (user.getLogin()) {
            //登录
        } else {
            //退出登录
        }
    }
}
