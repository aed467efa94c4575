/*
 * Shows the account cancellation screen: explanatory text styled with SpanUtils, a checkbox that
 * gates the submit button, and a switch between the protocol bar and the main content. Submitting
 * calls the presenter's logOff. When the presenter later calls updateLoginState, the screen sets
 * result code 909 and shows a popup that only its OK button can close, and that button finishes
 * the activity.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.presenter.LogOffPresenter;
import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.RouteNavigator;
import app.databinding.LogOffBinding;
import app.di.component.DaggerLogOffComponent;
import app.contract.LoginStateContract;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * Implements LoginStateContract.View2 so the presenter can show loading, messages and the final
 * state change.
 */
@Route(path = "/gxtv/LogOff")
public class LogOffActivity extends BaseActivity<LogOffBinding, LogOffPresenter> implements LoginStateContract.View2 {

    /**
     * Built once in showLoading and reused.
     */
    private QMUITipDialog loadingDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_log_off;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Builds the explanation from string resources and three numbered headings. Each heading
        // gets the title colour and bold, and empty lines separate the sections.
        SpanUtils.with(binding.textView6)
                .appendLine(getString(com.lorberex.beautifultv.R.string.logoff_text1)).setForegroundColor(ContextCompat.getColor(this, R.color.program_title_normal))
                .setBold().appendLine("")
                .appendLine("1、账号处于安全状态").setForegroundColor(ContextCompat.getColor(this, R.color.program_title_normal))
                .setBold().appendLine(getString(com.lorberex.beautifultv.R.string.logoff_text2)).appendLine("")
                .appendLine("2、账号权益已经结清").setForegroundColor(ContextCompat.getColor(this, R.color.program_title_normal))
                .setBold().appendLine(getString(R.string.logoff_text3)).appendLine("")
                .appendLine("3、账号不存在任何纠纷").setForegroundColor(ContextCompat.getColor(this, R.color.program_title_normal))
                .setBold().appendLine(getString(R.string.logoff_text4))
                .create();

        // Submit is enabled only while the checkbox is checked, and each change is also reported
        // to the analytics helper.
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.submit.setEnabled(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

            }
        });

        // Title block; the second line uses the primary colour instead of the title colour.
        SpanUtils.with(binding.mTitle)
                .appendLine(getString(R.string.logoff_text5)).setForegroundColor(ContextCompat.getColor(this, R.color.program_title_normal)).setBold().appendLine("")
                .appendLine(getString(R.string.logoff_text6)).setForegroundColor(ContextCompat.getColor(this, R.color.color_primary)).setBold().appendLine("")
                .appendLine(getString(R.string.logoff_text7)).appendLine("")
                .appendLine(getString(R.string.logoff_text8))
                .create();
    }

    /**
     * showProtocol and hideProtocol are inverses: one shows bar and hides linearLayout, and the
     * other reverses both.
     */
    public void showProtocol(View view) {
        binding.bar.setVisibility(View.VISIBLE);
        binding.linearLayout.setVisibility(View.GONE);
    }

    public void hideProtocol(View view) {
        binding.bar.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only starts the request; the outcome comes back through the presenter's calls to the View2
     * methods.
     */
    public void logOff(View view) {
        presenter.logOff();
    }


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerLogOffComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Opens the account protocol page through the router's H5 screen.
     */
    public void goProtocol(View view) {
        RouteNavigator.openH5("https://h5.portal.example/html/accountProtocol.html");
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(1)
                    .setTipWord("注销中……").create();
        }
        // The tip is shown only if it is not already showing, so repeated calls do not stack.
        if (loadingDialog.isShowing() == false) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the message as a snackbar instead of a dialog.
     */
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
     * Sets result code 909 for the calling screen and hides the mail view. It then shows a
     * centered popup that tapping outside does not dismiss; its OK button finishes the activity.
     */
    @Override
    public void updateLoginState() {
        setResult(909);
        binding.mail.setVisibility(View.INVISIBLE);
        QuickPopupBuilder.with(this)
                .contentView(R.layout.log_off_popup)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.ok, new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                killMyself();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                            }
                        }, true)
                        .blurBackground(false)
                        .outSideDismiss(false))
                .show();
    }

}
