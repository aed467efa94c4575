/*
 * Shows payment records in two tabs, each a PayRecordListFragment given a different status code,
 * and also holds paging logic for a list adapter. initData builds the tabs, and onActivityResult
 * forwards results to the fragment of the selected tab. onRefresh resets to page 1 and
 * onLoadMoreRequested moves to the next page; both ask the presenter for pageSize rows.
 * setPayRecord merges each page into adapter and decides when loading ends. pageNum and
 * loadedCount are the state shared by these three methods.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.PayRecord;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.presenter.PayRecordPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.PayRecordAdapter;
import com.lorberex.beautifultv.mvp.ui.fragment.PayRecordListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import app.databinding.ActivityPayRecordBinding;
import app.di.component.PayRecordComponent;
import app.contract.PayRecordContract;
import app.ui.adapter.FragmentTitlePagerAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

@Route(path = "/gxtv/PayRecord")
public class PayRecordActivity extends BaseActivity<ActivityPayRecordBinding, PayRecordPresenter>
        implements PayRecordContract.View2, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Paging state: pageNum is the page last requested, and loadedCount is the running total of
     * rows received since the last refresh.
     */
    private int pageSize = 20;
    private int pageNum = 1;
    private int loadedCount = 0;

    private FragmentTitlePagerAdapter pagerAdapter;

    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();

    public PayRecordAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tabTitles.add("全部");
        tabTitles.add("待付款");
        // The first tab gets status argument 5 and the second gets 0; their positions match
        // tabTitles.
        tabFragments.add(PayRecordListFragment.newInstance(5));
        tabFragments.add(PayRecordListFragment.newInstance(0));
        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), tabTitles, tabFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(3);
        int itemSpace = QMUIDisplayHelper.dp2px(this, 14);
        int indicatorWidth = QMUIDisplayHelper.dp2px(this, 24);
        binding.tabSegment.setDefaultNormalColor(getResources().getColor(R.color.describe));
        binding.tabSegment.setDefaultSelectedColor(getResources().getColor(R.color.textColorPrimary));
        Drawable indicator = ContextCompat.getDrawable(this, R.drawable.vod_tabs_indicator);
        binding.tabSegment.setIndicatorDrawable(indicator);
        binding.tabSegment.setIndicatorWidthAdjustContent(false);
        binding.tabSegment.setIndicatorWidth(indicatorWidth);
        binding.tabSegment.setItemSpaceInScrollMode(itemSpace);
        binding.tabSegment.setupWithViewPager(binding.viewPager);
        binding.tabSegment.setPadding(itemSpace,0,itemSpace,0);



        binding.tabSegment.setMode(0);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment at the selected tab index receives the result; the other tab's
        // fragment is not notified.
        tabFragments.get(binding.tabSegment.getSelectedIndex()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PayRecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectPayRecordActivity(this);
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
    public void setPayRecord(TotalRows<PayRecord> payRecordTotalRows) {
        // A null rows list counts as zero rows.
        int loadedSize = payRecordTotalRows.getRows() == null ? 0 : payRecordTotalRows.getRows().size();
        loadedCount += loadedSize;
        // Page 1 replaces the list and turns load-more back on after onRefresh disabled it; later
        // pages are appended only when they are non-empty.
        if (pageNum == 1) {
            adapter.setNewData(payRecordTotalRows.getRows());
            adapter.setEnableLoadMore(true);
        } else {
            if (loadedSize > 0) {
                adapter.addData(payRecordTotalRows.getRows());
            }
        }
        adapter.loadMoreComplete();
        // A first page with fewer than 6 rows ends loading with the end view hidden (true).
        // Otherwise loading ends once loadedCount reaches total; for example, with total 45 and
        // pageSize 20, page 3 brings the count to 45 and ends it.
        if (pageNum == 1 && loadedSize < 6) {
            adapter.loadMoreEnd(true);
        } else if (loadedCount >= payRecordTotalRows.getTotal()){
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onRefresh() {
        // Load-more is disabled during a refresh so no next-page request runs alongside the page-1
        // reload; setPayRecord turns it back on.
        adapter.setEnableLoadMore(false);
        if (presenter != null) {
            pageNum = 1;
            loadedCount = 0;
            presenter.loadPayRecords(pageNum, pageSize);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (presenter != null) {
            // pageNum advances before the request, so setPayRecord sees a page number above 1 and
            // appends the rows.
            pageNum++;
            presenter.loadPayRecords(pageNum, pageSize);
        }
    }
}
