/*
 * Lists subscription entries with pull-to-refresh, load-more and a follow toggle on each item,
 * backed by an injected presenter and adapter. onCreate copies the arguments into fields,
 * setupFragmentComponent injects the dependencies, and initData wires the RecyclerView, the
 * listeners and the header. Every reload goes through onRefresh, which clears the adapter and asks
 * the presenter for a fresh load, while load-more asks for the next one. The presenter reports
 * back through showLoading, hideLoading, showEmptyView and setFollow, and a change in login state
 * reported by UserManageObserver triggers a reload.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseLazyLoadFragment;
import com.lorberex.beautifultv.mvp.model.entity.Navigation;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.presenter.SubscribePresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.config.AppConstants;
import app.databinding.ActivitySubscribeListBinding;
import app.di.component.SubscribeComponentImpl;
import app.contract.SubscribeFollowContract;
import mvp.ui.listener.ScrollTopListener;
import app.common.RouteNavigator;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * ================================================
 * <p>
 * 预约列表 {@link SubscribeListFragment}
 *
 */

public class SubscribeListFragment extends BaseLazyLoadFragment<ActivitySubscribeListBinding, SubscribePresenter> implements
        SubscribeFollowContract.View2,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        UserManageObserver.UserChangeListener,
        ScrollTopListener {

    @Inject
    public QMUIEmptyView mEmptyView;
    @Inject
    public SubscribeBaseQuickAdapter mAdapter;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public RxPermissions mRxPermissions;
    @Inject
    public UserManageObserver mUserManageObserver;

    /**
     * Holds the login state from the last check. onChange compares against it, so only an actual
     * login or logout causes a reload.
     */
    private boolean mLogin = false;
    public RecyclerView.LayoutManager mLayoutManager;
    /**
     * In toolbar mode the header row is shown and data loads at once. Otherwise the header is
     * hidden and a background image may be shown.
     */
    private boolean isToolbar = false;
    private String name;
    private Navigation mNavigation;

    public static SubscribeListFragment newInstance(boolean isToolbar, String name, Navigation navigation) {
        SubscribeListFragment mFragment = new SubscribeListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isToolbar", isToolbar);
        bundle.putString("name", name);
        bundle.putParcelable("navigation", navigation);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void OnScrollTopRefresh() {
        // Jumps to the first row before reloading, so the new data appears from the top.
        mBinding.recyclerView.scrollToPosition(0);
        onRefresh();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and fills the @Inject fields,
        // which can't be used until this has run.
        SubscribeComponentImpl.builder().appComponent(appComponent).view(this).build().injectFragment(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_subscribe_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //打开用户改变监听
        getLifecycle().addObserver(mUserManageObserver);
        // Subscribes onChange to user changes. mLogin is taken right after this, so the first
        // comparison in onChange has a baseline.
        mUserManageObserver.addListener(this);
        mLogin = mUserManageObserver.isLogin();

        mLayoutManager = new LinearLayoutManager(mContext);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mAdapter.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        Timber.e("initData:%s", savedInstanceState == null);
        // Without arguments, neither branch runs: the header is left as it is and no load starts
        // here.
        if (getArguments() != null)
            if (isToolbar) {
                mBinding.layoutRoot.setVisibility(View.VISIBLE);
                mBinding.textEmpty.setText(name);
                mBinding.divider.setVisibility(View.VISIBLE);
                mBinding.imageEmpty.setOnClickListener(v -> {
                    RouteNavigator.routeSearch();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                if (mNavigation != null && mNavigation.navconfig != null) {
                    if (!TextUtils.isEmpty(mNavigation.navconfig.headerBackgroundColor)) {
                        try {
                            // Color.parseColor accepts a value like "#FF0000" but throws on one
                            // like "FF0000". The exception is swallowed, so a bad value leaves the
                            // default background.
                            mBinding.layoutRoot.setBackgroundColor(Color.parseColor(mNavigation.navconfig.headerBackgroundColor));
                        } catch (Exception ignored) {

                        }
                    }
                }
                // The toolbar variant loads as soon as its header is set up.
                lazyLoadData();
            } else {
                mBinding.layoutRoot.setVisibility(View.GONE);
                mBinding.divider.setVisibility(View.GONE);
                if (mNavigation != null && mNavigation.navconfig != null) {
                    if (!TextUtils.isEmpty(mNavigation.navconfig.backgroundImage)) {
                        // Only the non-toolbar variant loads a backdrop image, and only when the
                        // navigation config gives a non-empty URL.
                        mImageLoader.loadImage(getContext(), com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(mNavigation.navconfig.backgroundImage).imageView(mBinding.imageBack).build());
                    }
                }
            }
    }

    @Override
    public void lazyLoadData() {
        onRefresh();

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mBinding.swipeRefreshLayout.setRefreshing(false);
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

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for REQUEST_CODE_REFRESH reloads the list. Other request codes are ignored.
        if (requestCode == AppConstants.REQUEST_CODE_REFRESH) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {

        // Clearing the data first makes the list show empty while the presenter reloads.
        // Re-enabling load-more undoes any earlier end-of-list state, so paging works again after
        // the refresh.
        mAdapter.setNewData(null);
        mAdapter.notifyDataSetChanged();
        mAdapter.setEnableLoadMore(true);
        // The second argument is true for a fresh load and false for load-more. Nothing is
        // requested while the presenter is absent.
        if (mPresenter != null)
            mPresenter.refresh(isToolbar, true);
    }

    @Override
    public void onLoadMoreRequested() {
        if (mPresenter != null)
            mPresenter.refresh(isToolbar, false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the item's flags locally before calling the presenter. An item with isSubscription
        // 0 or subscribeId true becomes isSubscription 1 and subscribeId false, and its id goes to
        // unfollow. Any other item becomes isSubscription 0 and subscribeId true, and its id goes
        // to follow.
        Subscribe subscribe = mAdapter.getItem(position);
        if (subscribe != null) {
            if (subscribe.getIsSubscription() == 0 || subscribe.getSubscribeId() == true) {
                subscribe.setIsSubscription(1);
                subscribe.setSubscribeId(false);
                mPresenter.unfollow(subscribe.getId());
            } else {
                subscribe.setIsSubscription(0);
                subscribe.setSubscribeId(true);
                mPresenter.follow(subscribe.getId());
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Subscribe subscribe = (Subscribe) adapter.getItem(position);
        RouteNavigator.routeSubscribe(subscribe);
    }

    /**
     * @param isFollow 是否关注
     */
    @Override
    public void setFollow(boolean isFollow) {
        //是否是登录用户
        if (mUserManageObserver.isLogin()) {
            // The adapter redraws from the item flags already changed in onItemChildClick. For a
            // logged-out user nothing is redrawn.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmptyView() {
        // The empty view is attached to the adapter only once, so repeated calls reuse it and show
        // it again with its title string and loading off.
        if (mAdapter.getEmptyViewCount() == 0)
            mAdapter.setEmptyView(mEmptyView);
        mEmptyView.show(false, getResources().getString(R.string.emptyView_mode_subscribe_no_fail_title), null, null, null);
    }

    @Override
    public void onChange(User user) {
        // Example: mLogin is false and the user logs in, so isLogin is true, mLogin becomes true
        // and the list reloads. A user change that keeps the login state reloads nothing.
        if (mLogin != mUserManageObserver.isLogin()) {
            mLogin = mUserManageObserver.isLogin();
            onRefresh();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // initData reads these fields, so it depends on onCreate having run first. With no
            // arguments the fields keep their defaults.
            isToolbar = getArguments().getBoolean("isToolbar");
            name = getArguments().getString("name");
            mNavigation = getArguments().getParcelable("navigation");
        }
    }

    @Override
    public void onStop() {
        Timber.e("onStop:%s", mAdapter.getItemCount());
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("save", true);
    }
}
