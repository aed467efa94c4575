/*
 * Shows one news page either as a full screen with its own toolbar or as an embedded tab whose
 * background can come from navigation config. onCreate copies the arguments into fields, initData
 * sets up the chrome and hands the ids to the presenter, and the first load happens in
 * lazyLoadData when the base class triggers it. Every refresh goes through onRefresh, which stamps
 * refreshTime. Becoming visible again, being unhidden or resuming refreshes on its own once more
 * than five minutes have passed. The injected Tangram engine is destroyed together with the
 * fragment.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseLazyLoadFragment;
import com.lorberex.beautifultv.mvp.model.entity.Navigation;
import com.lorberex.beautifultv.mvp.presenter.NewsPresenter;
import com.blankj.utilcode.util.ToastUtils;

import app.common.RouteNavigator;
import app.databinding.FragmentNewsBinding;
import app.di.component.DaggerNewsComponent;
import app.di.TangramEngineProvider;
import app.contract.ArticleListContract;
import mvp.ui.listener.ScrollTopListener;
import com.tmall.wireless.tangram.TangramEngine;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

public class NewsFragment extends BaseLazyLoadFragment<FragmentNewsBinding, NewsPresenter> implements ArticleListContract
        .View2, SwipeRefreshLayout.OnRefreshListener, ScrollTopListener {

    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public TangramEngine mEngine;
    //是否是toolbar
    private boolean isToolbar = false;
    private String id;
    private String pageId;
    private String name;
    private String deptId;
    private String platformId;
    /**
     * Mirrors onHiddenChanged so the visibility-hint and resume checks can combine it with
     * isVisibleToUser.
     */
    private boolean isHidden;
    /**
     * Time in milliseconds of the last load request, compared against the five-minute threshold.
     */
    private long refreshTime;
    /**
     * Set only by the factory that takes a Navigation. The other factory leaves it null.
     */
    private Navigation mNavigation;

    public static NewsFragment newInstance(String id, String pageId, boolean isToolbar, String name, Navigation navigation) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("pageId", pageId);
        args.putString("name", name);
        args.putBoolean("isToolbar", isToolbar);
        args.putParcelable("navigation", navigation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No navigation is stored here, so initData always passes true as the first argument of
     * setupNewsList for fragments made this way.
     */
    public static NewsFragment newInstance(String id, String pageId, boolean isToolbar, String name, String deptId, String platformId) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("pageId", pageId);
        args.putString("name", name);
        args.putString("deptId", deptId);
        args.putString("platformId", platformId);
        args.putBoolean("isToolbar", isToolbar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_news;
    }

    /**
     * Scrolls to the top before refreshing so the reloaded items are seen from the start.
     */
    @Override
    public void OnScrollTopRefresh() {
        mBinding.recyclerView.scrollToPosition(0);
        onRefresh();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerNewsComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .setModule(new TangramEngineProvider(mContext))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, the toolbar and presenter setup are skipped and only the refresh
        // wiring below runs.
        if (getArguments() != null) {
            if (isToolbar) {

                mBinding.toolbarContainer.setVisibility(View.VISIBLE);
                mBinding.toolbarTitle.setText(name);
                mBinding.divider.setVisibility(View.VISIBLE);

                mBinding.search.setOnClickListener(view -> {
                    RouteNavigator.openSearch();
                });

                // An unparsable color string makes Color.parseColor throw. The exception is
                // ignored and the default toolbar background stays.
                if (mNavigation != null && mNavigation.navconfig != null) {
                    if (!TextUtils.isEmpty(mNavigation.navconfig.headerBackgroundColor)) {
                        try {
                            mBinding.toolbarContainer.setBackgroundColor(Color.parseColor(mNavigation.navconfig.headerBackgroundColor));
                        } catch (Exception e) {
                        }
                    }
                }
            } else {
                mBinding.toolbarContainer.setVisibility(View.GONE);
                mBinding.divider.setVisibility(View.GONE);
                if (mNavigation != null && mNavigation.navconfig != null) {
                    if (!TextUtils.isEmpty(mNavigation.navconfig.backgroundImage)) {
                        mImageLoader.loadImage(getContext(),
                                com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(mNavigation.navconfig.backgroundImage).imageView(mBinding.background).build());
                    }
                }
            }
            // The first flag is true whenever a toolbar is shown or no navigation was given. It is
            // false only for an embedded tab that has navigation config.
            mPresenter.setupNewsList(isToolbar || mNavigation == null, id, pageId, deptId, platformId, name);
        }

        mBinding.refreshLayout.setOnRefreshListener(this);

        // Swipe refresh is enabled only when the presenter allows it, though the listener is
        // registered either way.
        if (mPresenter.canRefresh()) {
            mBinding.refreshLayout.setEnabled(true);
        } else {
            mBinding.refreshLayout.setEnabled(false);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void lazyLoadData() {
        // The time is stamped before the request so the five-minute checks count from this first
        // load.
        refreshTime = TimeUtils.getNowMills();
        mPresenter.loadNews(false);
    }

    @Override
    public void showLoading() {
        if (mBinding.refreshLayout != null) {
            mBinding.refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mBinding.refreshLayout != null) {
            mBinding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // refreshTime is updated when the request is made, not when the data arrives.
        refreshTime = TimeUtils.getNowMills();
        mPresenter.loadNews(true);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("xx", 1);
    }

    @Override
    public void setUpdateCount(int count) {
        // The toast appears only in the embedded variant, only while it is visible and only for
        // positive counts. It sits at the top, 106 dp down, in the primary color.
        if (!isToolbar && isVisibleToUser && count > 0) {
            ToastUtils.make().setGravity(Gravity.TOP, 0, ArmsUtils.dip2px(mContext, 106.0F)).setBgColor(getResources().getColor(R.color.color_primary)).setTextColor(
                    Color.WHITE).show("有" + count + "条新内容");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isToolbar = getArguments().getBoolean("isToolbar");
            id = getArguments().getString("id");
            pageId = getArguments().getString("pageId");
            name = getArguments().getString("name");
            deptId = getArguments().getString("deptId");
            platformId = getArguments().getString("platformId");
            mNavigation = getArguments().getParcelable("navigation");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 5 * 60 * 1000 = 300000 ms. Example: coming back after six minutes scrolls to the top and
        // reloads, while coming back after four does nothing. isVisibleToUser and isDataLoaded
        // come from the base class, so nothing happens before the first lazy load.
        if (isVisibleToUser && !isHidden && isDataLoaded && (TimeUtils.getNowMills() - refreshTime > 5 * 60 * 1000)) {
            mBinding.recyclerView.scrollToPosition(0);
            onRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        // Same rule as the visibility hint, using the hidden value just stored.
        if (isVisibleToUser && !hidden && isDataLoaded && (TimeUtils.getNowMills() - refreshTime > 5 * 60 * 1000)) {
            mBinding.recyclerView.scrollToPosition(0);
            onRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A third entry to the same staleness rule, so resuming the screen also reloads old
        // content.
        if (isVisibleToUser && !isHidden && isDataLoaded && (TimeUtils.getNowMills() - refreshTime > 5 * 60 * 1000)) {
            mBinding.recyclerView.scrollToPosition(0);
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The engine is injected, so it is null-checked in case injection never ran.
        if (mEngine != null) {
            mEngine.destroy();
        }
    }
}
