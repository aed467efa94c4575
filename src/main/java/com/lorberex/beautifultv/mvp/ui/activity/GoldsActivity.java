/*
 * Shows a paged list of Integral rows in a RecyclerView with pull-to-refresh and load-more at the
 * bottom. initData wires the views and asks the presenter for page 1, onRefresh resets paging and
 * asks again, and onLoadMoreRequested asks for the next page. The presenter hands each page to
 * getGolds and the total text to setTotal. getGolds uses the shared page and loadedCount fields to
 * decide whether to replace or append rows and when to stop load-more.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import app.common.helper.EmptyViewHelper;
import com.lorberex.beautifultv.base.BaseActivity;
import app.databinding.GoldsBinding;
import app.di.component.DaggerGoldsComponent;
import app.contract.IntegralContract;
import com.lorberex.beautifultv.mvp.model.entity.Integral;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.presenter.GoldsPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.GoldAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/gxtv/Golds")
public class GoldsActivity extends BaseActivity<GoldsBinding, GoldsPresenter> implements
        IntegralContract.View2,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Built in initData, so getGolds and onRefresh rely on initData having run first.
     */
    public GoldAdapter goldAdapter;

    /**
     * Rows asked for per request. page is the 1-based page last requested, and loadedCount is the
     * number of rows received since the last reset, which getGolds compares with the server total.
     */
    private int pageSize = 20;
    private int page = 1;
    private int loadedCount = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_golds;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        goldAdapter = new GoldAdapter();
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setAdapter(goldAdapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        goldAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        presenter.loadGolds(pageSize, "", page);
        EmptyViewHelper.showEmptyView(getString(R.string.emptyView_mode_gold_fail_title), this, binding.recyclerView, goldAdapter);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoldsComponent.builder()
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
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        goldAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        if (presenter != null) {
            // Both counters reset together; otherwise loadedCount would keep rows from the
            // previous pass and end load-more too early.
            page = 1;
            loadedCount = 0;
            presenter.loadGolds(pageSize, "", page);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (presenter != null) {
            // page is incremented before the call, so getGolds sees the number of the page it is
            // receiving.
            presenter.loadGolds(pageSize, "", ++page);
        }
    }

    @Override
    public void setTotal(String total) {
        binding.titleText.setText(total);
    }

    @Override
    public void getGolds(TotalRows<Integral> hyIntegrals) {
        // A null row list counts as zero rows, so loadedCount does not move and nothing is
        // appended.
        int size = hyIntegrals.getRows() == null ? 0 : hyIntegrals.getRows().size();
        loadedCount += size;

        // Page 1 replaces the whole list and turns load-more back on, undoing the disable done in
        // onRefresh. Later pages append only when they carry rows.
        if (page == 1) {
            goldAdapter.setNewData(hyIntegrals.getRows());
            goldAdapter.setEnableLoadMore(true);
        } else {
            if (size > 0) {
                goldAdapter.addData(hyIntegrals.getRows());
            }
        }
        goldAdapter.loadMoreComplete();
        // A first page with fewer than 6 rows ends load-more with true, so the adapter hides its
        // end footer. Otherwise load-more ends once the running count reaches the total. For
        // example, with a total of 45 at 20 per page the counts go 20, 40, then 45 >= 45, which
        // ends it on page 3.
        if (page == 1 && size < 6) {
            goldAdapter.loadMoreEnd(true);
        }else {
            if (loadedCount >= hyIntegrals.getTotal().intValue()) {
                goldAdapter.loadMoreEnd();
            }
        }
    }
}
