/*
 * Shows the user's integral records in a paged RecyclerView with pull-to-refresh and load-more.
 * The adapter, layout manager and RxPermissions all come from Dagger. No page number is kept here:
 * loadList(true) asks the presenter for a fresh first load and loadList(false) asks for the next
 * one. The presenter reports the total back through setTotalTntegral.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import app.common.helper.EmptyViewHelper;
import com.lorberex.beautifultv.base.BaseActivity;
import app.databinding.IntegralListBinding;
import app.di.component.DaggerIntegralListComponent;
import app.contract.IntegralListContract;
import com.lorberex.beautifultv.mvp.presenter.IntegralListPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.IntegralAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

@Route(path = "/gxtv/IntegralList")
public class IntegralListActivity extends BaseActivity<IntegralListBinding, IntegralListPresenter> implements
        IntegralListContract.View2,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * The three injected fields are set in setupActivityComponent and must be present before
     * initData wires the list.
     */
    @Inject
    public RxPermissions rxPermissions;

    @Inject
    public IntegralAdapter integralAdapter;

    @Inject
    public RecyclerView.LayoutManager layoutManager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_integral_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setAdapter(integralAdapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        integralAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        integralAdapter.setOnItemClickListener(this);
        // The first load is a fresh one, the same call that onRefresh makes.
        presenter.loadList(true);
        EmptyViewHelper.showEmptyView(getString(R.string.emptyView_mode_integral_fail_title), this, binding.recyclerView, integralAdapter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIntegralListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectIntegralListActivity(this);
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
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        integralAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // With no presenter, the gesture does nothing and load-more stays disabled.
        if (presenter != null) {
            presenter.loadList(true);
        }
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Exposes the injected RxPermissions to callers of the View2 contract.
        return rxPermissions;
    }

    @Override
    public void onLoadMoreRequested() {
        if (presenter != null) {
            // false asks for the next page rather than a reset.
            presenter.loadList(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void setTotalTntegral(Long total) {
        // Concatenation with an empty string turns the Long into its digits, and a null total into
        // the text null.
        binding.descriptionText.setText(total + "");
    }
}
