/*
 * Shows the user's integral tasks in a RecyclerView fed by the injected adapter, with a progress
 * bar and detail and exchange controls. initData takes the User from the launching Intent, wires
 * the list and click listeners, then asks the presenter to load the tasks. onClick passes that
 * User on when opening the integral list.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import app.common.RouteNavigator;
import com.lorberex.beautifultv.base.BaseActivity;
import app.databinding.IntegralTaskBinding;
import app.di.component.DaggerIntegralTaskComponent;
import app.contract.IntegralTaskContract;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.presenter.IntegralTaskPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.IntegralTaskAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

@Route(path = "/gxtv/IntegralTask")
public class IntegralTaskActivity extends BaseActivity<IntegralTaskBinding, IntegralTaskPresenter> implements
        IntegralTaskContract.View2, View.OnClickListener {

    /**
     * Injected by DaggerIntegralTaskComponent in setupActivityComponent and exposed through
     * getRxPermissions.
     */
    @Inject
    public RxPermissions rxPermissions;

    @Inject
    public IntegralTaskAdapter integralAdapter;

    @Inject
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Read from the user Intent extra in initData; it is null when the extra is missing and is
     * passed on as-is to the integral list.
     */
    public User user;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_integral_task;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        user = getIntent().getParcelableExtra("user");
        binding.recyclerView.setAdapter(integralAdapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Progress values set on this bar are read on a 0 to 100 scale.
        binding.progressBar.setMax(100);
        // Both views use this activity as their listener. onClick acts only when the clicked view
        // has the R.id.detailed id; any other click is only reported to the analytics helper.
        binding.detailedText.setOnClickListener(this);
        binding.exchangeButton.setOnClickListener(this);
        presenter.loadTasks();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIntegralTaskComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.detailed) {
            RouteNavigator.openIntegralList(user);
        }
        // Tracking runs after any navigation, for every click, whichever view it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
