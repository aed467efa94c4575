/*
 * Lists accounts page by page through the injected adapter, with the presenter doing the loading:
 * onRefresh clears the list and asks for the first page, onLoadMoreRequested asks for the next,
 * and the presenter answers through showLoading, hideLoading, showEmptyView and setFollow. A row
 * tap routes to the account's page; the follow button changes the row's flags locally, sends
 * follow or unfollow, and setFollow then redraws the list. The userManageObserver registered on
 * the lifecycle supplies the login state that setFollow checks.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.presenter.SubscribePresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import app.common.RouteNavigator;
import app.contract.SubscribeFollowContract;
import app.databinding.SubscribeBinding;
import app.di.component.SubscribeComponentImpl;

/**
 * "Subscribe to more accounts" (route /gxtv/Subscribe): every media account, paged, with a follow
 * button per row; a row opens the account's page. The same presenter and adapter as
 * SubscribeListFragment, over all accounts rather than the user's city.
 */
@Route(path = "/gxtv/Subscribe")
public class SubscribeActivity extends BaseActivity<SubscribeBinding, SubscribePresenter>
        implements SubscribeFollowContract.View2, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public SubscribeBaseQuickAdapter adapter;
    @Inject
    public QMUIEmptyView emptyView;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public UserManageObserver userManageObserver;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        SubscribeComponentImpl.builder().appComponent(appComponent).view(this).build().injectActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_subscribe;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered first so the observer tracks this screen's lifecycle; setFollow reads its
        // isLogin later.
        getLifecycle().addObserver(userManageObserver);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Load-more is bound to the recycler, so reaching the end of the list calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // The first page loads the same way a pull-to-refresh does.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Clears the rows and switches load-more back on, in case it was turned off after the last
        // page, before asking again.
        adapter.setNewData(null);
        adapter.setEnableLoadMore(true);
        // The second argument is true for a refresh and false for a load-more; the first is false
        // in both.
        presenter.refresh(false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.refresh(false, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // The tapped Subscribe is handed whole to the router, which opens its page.
        RouteNavigator.routeSubscribe(adapter.getItem(position));
    }

    /** The follow button flips the row's flags first, as SubscribeListFragment does. */
    @Override
    public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        Subscribe subscribe = adapter.getItem(position);
        // getItem returns null for a position outside the data, so a stale tap is ignored.
        if (subscribe == null) {
            return;
        }
        // Both flags are written together so isSubscription and subscribeId stay in step for the
        // next tap's test.
        if (subscribe.getIsSubscription() == 0 || subscribe.getSubscribeId()) {
            subscribe.setIsSubscription(1);
            subscribe.setSubscribeId(false);
            presenter.unfollow(subscribe.getId());
        } else {
            subscribe.setIsSubscription(0);
            subscribe.setSubscribeId(true);
            presenter.follow(subscribe.getId());
        }
    }

    @Override
    public void setFollow(boolean follow) {
        // Only a logged-in user's rows are redrawn with the flipped flags.
        if (userManageObserver.isLogin()) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmptyView() {
        // The empty view is attached only once; later calls just update its text.
        if (adapter.getEmptyViewCount() == 0) {
            adapter.setEmptyView(emptyView);
        }
        // No loading spinner, a title from resources, and no detail text or button.
        emptyView.show(false, getResources().getString(R.string.emptyView_mode_subscribe_no_fail_title), null, null, null);
    }

    @Override
    public void showLoading() {
        // The pull-to-refresh spinner serves as the loading indicator.
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
