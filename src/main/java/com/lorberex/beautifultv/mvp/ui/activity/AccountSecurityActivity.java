/*
 * Builds an account security screen with two rows, one to rebind the phone number and one to
 * change the password, shown only while the injected user observer reports a login. Each row
 * checks the login again when tapped, and either sends the user to login or routes onward. The
 * rebind screen is opened for a result, and a result code of 909 from it is handed back to whoever
 * started this screen. The user observer is bound to this activity's lifecycle right after
 * injection.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.presenter.AccountSecurityPresenter;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.RouteNavigator;
import app.common.helper.PhoneMaskUtils;
import app.contract.AccountSecurityContract;
import app.databinding.AccountSecurityBinding;
import app.di.component.DaggerAccountSecurityComponent;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import javax.inject.Inject;

/**
 * 名称：账号安全
 */
@Route(path = "/gxtv/AccountSecurity")
public class AccountSecurityActivity extends BaseActivity<AccountSecurityBinding, AccountSecurityPresenter>
        implements AccountSecurityContract.View2, UserManageObserver.UserChangeListener {
    /**
     * Set by the Dagger component in setupActivityComponent and null until then, so nothing may
     * read it before injection.
     */
    @Inject
    public UserManageObserver userManageObserver;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_security;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no login the list stays empty, since the rebind row needs the user's mobile number.
        if (!userManageObserver.isLogin()) {
            return;
        }
        QMUICommonListItemView reBindItemWithDetailBelow = binding.groupListView.createItemView("重新绑定手机号码");
        reBindItemWithDetailBelow.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        // The detail text shows the mobile number masked, not in full.
        reBindItemWithDetailBelow.setDetailText(PhoneMaskUtils.mask(userManageObserver.getUser().getMobile()));

        QMUICommonListItemView updatePasswordItem = binding.groupListView.createItemView("修改密码");
        updatePasswordItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);

        int dp_20 = QMUIDisplayHelper.dp2px(this, 20);
        // Icons are 20dp wide; the height -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
        QMUIGroupListView.newSection(this).setLeftIconSize(dp_20, -2)
                .addItemView(reBindItemWithDetailBelow, v -> onRebindPhoneClick(v)).addItemView(updatePasswordItem, v -> onChangePasswordClick(v))
                .addTo(binding.groupListView);
    }

    @SensorsDataInstrumented
    private void onRebindPhoneClick(View v) {
        // The login is checked again on tap rather than relying on the state seen in initData.
        if (!userManageObserver.isLogin()) {
            showMessage("请先登录！");
            RouteNavigator.openLogin();
        } else {
            // Started for a result so that onActivityResult here receives the rebind screen's
            // result code.
            RouteNavigator.openRebindNumberForResult(this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onChangePasswordClick(View v) {
        if (!userManageObserver.isLogin()) {
            showMessage("请先登录！");
            RouteNavigator.openLogin();
        } else {
            RouteNavigator.openForget();
        }
        // Click tracking runs on both branches, whether or not the user is logged in.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pass result 909 on to the caller and close this screen
        if (resultCode == 909) {
            setResult(909);
            finish();
        }
    }

    @Override
    public void onChange(User user) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection must finish before addObserver, because the observer field is only set by
        // inject.
        DaggerAccountSecurityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        getLifecycle().addObserver(userManageObserver);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here and never reaches the snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public Context getActivity() {
        return this;
    }

}
