/*
 * Shows lottery history records as a paged list with pull-to-refresh and load-more. The pageNumber
 * field is the state the methods share: initData and onRefresh request page 1, and
 * onLoadMoreRequested advances it before requesting. setLotteryDetailList reads the same value to
 * decide whether incoming rows replace the list or are appended. Tapping a child view in a row
 * opens the apply screen for that row's item.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.LotteryDetail;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.presenter.LotteryHistoryPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.LotteryHistoryAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import app.common.RouteNavigator;
import app.common.helper.EmptyViewHelper;
import app.databinding.ActivityLotteryHistoryBinding;
import app.di.component.DaggerLotteryHistoryComponent;
import app.contract.LotteryDetailContract;

/**
 * 类介绍：抽奖历史
 */
@Route(path = "/gxtv/LotteryHistory")
public class LotteryHistoryActivity extends BaseActivity<ActivityLotteryHistoryBinding, LotteryHistoryPresenter> implements
        LotteryDetailContract.View2,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Built in initData rather than injected, so it is null until initData has run.
     */
    private LotteryHistoryAdapter adapter;
    /**
     * 1-based page index. setLotteryDetailList checks it, so it must still equal the page of the
     * request whose result arrives.
     */
    private int pageNumber = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lottery_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new LotteryHistoryAdapter();

        binding.swipeRefresh.setOnRefreshListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Binding to the recycler view lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        adapter.setOnItemChildClickListener(this);

        // The first request is always for page 1, so the result takes the replace branch in
        // setLotteryDetailList.
        presenter.loadLotteryHistory(pageNumber);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component that supplies the presenter used by initData and the listeners.
        DaggerLotteryHistoryComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

        ARouter.getInstance().inject(this);
    }

    @Override
    public void setLotteryDetailList(TotalRows<LotteryDetail> rows) {
        // Page 1 covers both the first load and a pull-to-refresh. Its rows replace any existing
        // data, and the refresh spinner is stopped here.
        if (pageNumber == 1) {
            adapter.setNewData(rows.getRows());

            // The size is read after setNewData, so the empty-state view appears only when the
            // first page brought no rows.
            if (adapter.getData().size() == 0) {
                EmptyViewHelper.showEmptyView(
                        "您还没有中奖记录",
                        this,
                        binding.recyclerView,
                        adapter
                );
            }

            // The spinner is stopped only on this branch, because a refresh always requests page
            // 1.
            binding.swipeRefresh.setRefreshing(false);

        } else {
            // Later pages are appended. Paging ends once the adapter holds as many rows as the
            // reported total. With a total of 25 and pages of 10, the adapter holds 20 after page
            // 2, so loadMoreComplete allows another request. It holds 25 after page 3, so
            // loadMoreEnd stops paging.
            adapter.addData(rows.getRows());
            if (adapter.getData().size() < rows.getTotal()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position indexes the adapter's data, so the item opened is the row that was tapped.
        RouteNavigator.openLotteryApply(adapter.getItem(position));
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off during a refresh, so a next-page request cannot run alongside
        // the page-1 reload.
        adapter.setEnableLoadMore(false);
        if (null != presenter) {
            // The page is reset before the request, so the result is treated as a replacement.
            pageNumber = 1;
            presenter.loadLotteryHistory(pageNumber);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (null != presenter) {
            // The page is incremented before the request, so setLotteryDetailList sees a value
            // above 1 and appends.
            pageNumber++;
            presenter.loadLotteryHistory(pageNumber);
        }
    }
}
