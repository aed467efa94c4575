/*
 * Shows the signed-in user's subscriptions in a paged list. When that list is empty, it swaps in a
 * tangram list built from a bundled JSON asset, plus buttons that open the subscription picker.
 * The presenter drives the screen through the view contract. loadMySubscriptions(true) is called
 * on open, on pull-to-refresh and on a CODE_30 return, while loadMySubscriptions(false) comes only
 * from load-more. The presenter answers through setNewsList, showLoading and hideLoading. Dagger
 * fills the adapter, layout manager and tangram engine in setupActivityComponent, which has to
 * have run before initData because initData dereferences every one of them.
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
import app.config.AppConstants;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import app.common.RouteNavigator;
import app.databinding.ActivitySubscribeByMyBinding;
import app.di.component.DaggerSubscribeByMyComponent;
import app.di.TangramEngineProvider;
import app.contract.SubscribeContract;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.presenter.SubscribeByMyPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.blankj.utilcode.util.ResourceUtils;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import org.json.JSONArray;

@Route(path = "/gxtv/MySubscribe")
public class SubscribeByMyActivity extends BaseActivity<ActivitySubscribeByMyBinding, SubscribeByMyPresenter>
        implements SubscribeContract.View2, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public SubscribeBaseQuickAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public TangramBuilder.InnerBuilder pageListener;
    /**
     * Tangram engine that renders the empty-state list; onDestroy destroys it and nulls the field,
     * so nothing may use it after that.
     */
    @Inject
    public TangramEngine listHelper;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_subscribe_by_my;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ActivitySubscribeByMyBinding) binding).swipeRefreshLayout.setOnRefreshListener(this);
        ((ActivitySubscribeByMyBinding) binding).recyclerView.setAdapter(adapter);
        adapter.setFollowEnabled(false);
        ((ActivitySubscribeByMyBinding) binding).recyclerView.setLayoutManager(layoutManager);
        // Load-more is tied to the subscription recycler view, and each trigger arrives in
        // onLoadMoreRequested, which passes false to the presenter.
        adapter.setOnLoadMoreListener(this, ((ActivitySubscribeByMyBinding) binding).recyclerView);
        adapter.setOnItemClickListener(this);

        ((ActivitySubscribeByMyBinding) binding).subscribeMoreButton.setOnClickListener(this::onRetryClick);
        ((ActivitySubscribeByMyBinding) binding).subscribeMore1Button.setOnClickListener(this::onBackClick);

        // The first load passes true, the same flag used by pull-to-refresh and by the CODE_30
        // return.
        presenter.loadMySubscriptions(true);

        //tangram 绑定列表
        listHelper.bindView(((ActivitySubscribeByMyBinding) binding).tangramRecyclerView);
        //滚动时通知 tangram
        ((ActivitySubscribeByMyBinding) binding).tangramRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@org.jetbrains.annotations.NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll of the tangram list is forwarded to the engine.
                listHelper.onScrolled();
            }
        });

        // The presenter is handed to the engine as the loader for cards that fetch their content
        // asynchronously.
        listHelper.addCardLoadSupport(new com.tmall.wireless.tangram.support.async.CardLoadSupport(presenter));

        //json 转jsonArray
        JSONArray dataJson = null;
        try {
            // The empty-state layout comes from a bundled asset; if reading or parsing fails, the
            // stack trace is printed and the engine keeps whatever data it had, which is none on
            // first open.
            String data = ResourceUtils.readAssets2String("SubscribeByMy.json");
            dataJson = new JSONArray(data);
            listHelper.setData(dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The engine is destroyed before the base class runs its own teardown.
     */
    @Override
    public void onDestroy() {
        if (listHelper != null) {
            listHelper.destroy();
        }
        pageListener = null;
        listHelper = null;
        super.onDestroy();
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Finishes with CODE_30 as the result code, the same constant onActivityResult here compares
     * against the request code.
     */
    @Override
    public void killMyself() {
        setResult(AppConstants.CODE_30);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from a CODE_30 request reloads the list from the top; the result code and
        // data are not read.
        if (requestCode == AppConstants.CODE_30) {
            presenter.loadMySubscriptions(true);
        }
    }

    @Override
    public void showLoading() {
        ((ActivitySubscribeByMyBinding) binding).swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        ((ActivitySubscribeByMyBinding) binding).swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // The base-class presenter field is read once into a local, null-checked, then cast back
        // to this screen's presenter type.
        IPresenter presenter = this.presenter;
        if (presenter != null) {
            ((SubscribeByMyPresenter) presenter).loadMySubscriptions(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is changed in place before routing: its id is replaced by its dept id
        // and isSubscription is set to 0, the value the details screen's setUpView treats as
        // followed.
        Subscribe subscribe = (Subscribe) adapter.getItem(position);
        subscribe.setId(subscribe.getDeptId());
        subscribe.setIsSubscription(0);
        RouteNavigator.routeSubscribeForResult(this, subscribe);
    }



    @SensorsDataInstrumented
    private void onBackClick(View v) {
        // Both buttons open the subscription picker for a result; hideEmptyView shows this button
        // and showEmptyView shows the other.
        RouteNavigator.openSubscribeForResult(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRetryClick(View v) {
        RouteNavigator.openSubscribeForResult(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The empty state shows subscribeMoreButton and the title and hides subscribeMore1Button;
     * hideEmptyView is the exact inverse.
     */
    @Override
    public void showEmptyView() {
        ((ActivitySubscribeByMyBinding) binding).subscribeMore1Button.setVisibility(View.GONE);
        ((ActivitySubscribeByMyBinding) binding).subscribeMoreButton.setVisibility(View.VISIBLE);
        ((ActivitySubscribeByMyBinding) binding).titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNewsList(boolean isEmpty) {
        // True shows the tangram list and empty-state controls in place of the subscription list,
        // false does the reverse, so exactly one of the two lists is visible after each call.
        if (isEmpty) {
            showEmptyView();
            ((ActivitySubscribeByMyBinding) binding).tangramRecyclerView.setVisibility(View.VISIBLE);
            ((ActivitySubscribeByMyBinding) binding).recyclerView.setVisibility(View.GONE);
        } else {
            hideEmptyView();
            ((ActivitySubscribeByMyBinding) binding).tangramRecyclerView.setVisibility(View.GONE);
            ((ActivitySubscribeByMyBinding) binding).recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideEmptyView() {
        ((ActivitySubscribeByMyBinding) binding).subscribeMore1Button.setVisibility(View.VISIBLE);
        ((ActivitySubscribeByMyBinding) binding).subscribeMoreButton.setVisibility(View.GONE);
        ((ActivitySubscribeByMyBinding) binding).titleView.setVisibility(View.GONE);
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        if (presenter != null) {
            // Which list is visible decides what refresh does: in the empty state the asset is
            // re-read and the spinner stopped at once, since nothing is fetched.
            if (((ActivitySubscribeByMyBinding) binding).tangramRecyclerView.getVisibility() == View.VISIBLE) {
                //json 转jsonArray
                JSONArray dataJson = null;
                try {
                    String data = ResourceUtils.readAssets2String("SubscribeByMy.json");
                    dataJson = new JSONArray(data);
                    listHelper.setData(dataJson);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hideLoading();
            } else {
                // Load-more is switched off before reloading from the top; nothing in this file
                // turns it back on.
                adapter.setEnableLoadMore(false);
                presenter.loadMySubscriptions(true);
            }


        }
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
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger graph from the app component, a TangramEngineProvider bound to this
        // activity and this activity as the presenter's view, then fills the @Inject fields.
        DaggerSubscribeByMyComponent.builder()
                .setComponent(appComponent)
                .setActivityModule(new TangramEngineProvider(this))
                .setPresenterModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before the snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
