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
import f.r.a.h.i_2;
import f.y.a.k.e.f_2;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * Account deletion screen. The action button is enabled only while the agreement box is checked.
 */
@Route(path = "/gxtv/LogOff")
public class LogOffActivity extends BaseActivity<LogOffBinding, LogOffPresenter> implements LoginStateContract.View {

    private f_2 loadingDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_log_off;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The description is built as one styled span; each of the three numbered conditions gets
        // the program_title_normal colour.
        SpanUtils.b0(binding.descText)
                .k(getString(com.lorberex.beautifultv.R.string.logoff_text1)).G(ContextCompat.getColor(this, R.color.program_title_normal))
                .t().k("")
                .k("1、账号处于安全状态").G(ContextCompat.getColor(this, R.color.program_title_normal))
                .t().k(getString(com.lorberex.beautifultv.R.string.logoff_text2)).k("")
                .k("2、账号权益已经结清").G(ContextCompat.getColor(this, R.color.program_title_normal))
                .t().k(getString(R.string.logoff_text3)).k("")
                .k("3、账号不存在任何纠纷").G(ContextCompat.getColor(this, R.color.program_title_normal))
                .t().k(getString(R.string.logoff_text4))
                .p();

        binding.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking disables the action button again.
                binding.actionButton.setEnabled(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

            }
        });

        SpanUtils.b0(binding.titleText)
                .k(getString(R.string.logoff_text5)).G(ContextCompat.getColor(this, R.color.program_title_normal)).t().k("")
                .k(getString(R.string.logoff_text6)).G(ContextCompat.getColor(this, R.color.color_primary)).t().k("")
                .k(getString(R.string.logoff_text7)).k("")
                .k(getString(R.string.logoff_text8))
                .p();
    }

    public void showProtocol(View view) {
        // contentLayout and buttonLayout are shown one at a time; hideProtocol reverses this.
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.buttonLayout.setVisibility(View.GONE);
    }

    public void hideProtocol(View view) {
        binding.contentLayout.setVisibility(View.GONE);
        binding.buttonLayout.setVisibility(View.VISIBLE);
    }

    public void logOff(View view) {
        // Progress and outcome come back through showLoading, hideLoading, showMessage and
        // updateLoginState.
        presenter.logOff();
    }


    @Override
    public void setupActivityComponent(@NonNull f.r.a.d.a.a appComponent) {
        DaggerLogOffComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    public void goProtocol(View view) {
        RouteNavigator.openH5("https://h5.portal.example/html/accountProtocol.html");
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new f_2.a(this)
                    .c(1)
                    .d("注销中……").a();
        }
        // Repeated calls keep one dialog on screen.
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

    @Override
    public void showMessage(@NonNull String message) {
        i_2.i(message);
        f.r.a.h.a.D(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i_2.i(intent);
        f.r.a.h.a.I(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void updateLoginState() {
        // Result code 909 goes to the caller. The container is hidden behind a popup that outside
        // taps cannot close; only its ok button finishes the screen.
        setResult(909);
        binding.container.setVisibility(View.INVISIBLE);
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
