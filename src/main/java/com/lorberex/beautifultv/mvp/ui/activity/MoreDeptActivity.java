/*
 * Shows a paged, refreshable list for the adCode route argument. Tapping a row hands the item to
 * SampleClickSupport to launch. adCode and pageNumber are shared by every request: initData and
 * onRefresh ask for page 1, and onLoadMoreRequested asks for the next page. Loading progress is
 * shown through the refresh layout's spinner. A returning activity that reports either of two
 * result codes triggers a refresh.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.model.entity.DeptPopup;
import com.lorberex.beautifultv.mvp.presenter.MoreDeptPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.DeptPopupAdapter;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;

import app.config.AppConstants;
import app.databinding.ActivityMoreDeptBinding;
import app.di.component.MoreDeptActivityComponent;
import app.contract.DeptPopupContract;

import javax.inject.Inject;

@Route(path = "/gxtv/MoreDept")
public class MoreDeptActivity  extends BaseActivity<ActivityMoreDeptBinding, MoreDeptPresenter> implements
        DeptPopupContract.View2 ,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener{

    /**
     * Injected by the component in setupActivityComponent, and must be present before initData
     * binds it.
     */
    @Inject public DeptPopupAdapter deptPopupAdapter;

    /**
     * 1-based page index sent with each request. onRefresh resets it to 1.
     */
    private int pageNumber = 1;

    /**
     * adCode is sent with every load request, and disName becomes the top bar title.
     */
    @Autowired(name = "adCode") public String adCode;
    @Autowired(name = "disName") public String disName;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_more_dept;
    }

    /**
     * The bottomDivider binding is cast to QMUITopBar, so the layout must declare that view as a
     * top bar or the cast throws.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ((QMUITopBar) binding
                .bottomDivider)
                .setTitle(disName);

        binding
                .refreshLayout
                .setOnRefreshListener(this);

        binding
                .recyclerView
                .setLayoutManager(new LinearLayoutManager(this));
        binding
                .recyclerView
                .setAdapter(deptPopupAdapter);

        // Scrolling to the end of the list calls onLoadMoreRequested.
        deptPopupAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        deptPopupAdapter.setOnItemClickListener(this);

        // The first load always requests page 1 for adCode.
        presenter.loadMoreDepts(adCode, pageNumber);
    }

    @Override
    public void showLoading() {

        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {

        // Hiding progress also hides the empty view, so it is cleared whenever a load finishes.
        binding.emptyView.hide();
        binding.refreshLayout.setRefreshing(false);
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
        MoreDeptActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

        // Fills adCode and disName, which initData reads for the title and the first request.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setDeptPopup(DeptPopup deptPopup) {

    }

    @Override
    public void showEmptyView(boolean isNoData) {

        binding
                .emptyView
                .hide();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Either result code triggers a reload from page 1. The requestCode is not checked, so any
        // launched screen returning these codes causes a refresh.
        if (resultCode == AppConstants.CODE_303 || resultCode == AppConstants.CODE_304) {
            onRefresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Passes the item at the tapped position, with this activity as the launching context.
        SampleClickSupport.launch(
                MoreDeptActivity.this,
                deptPopupAdapter.getItem(position)
        );
    }

    @Override
    public void onRefresh() {
        // Resets to the first page, so a refresh always restarts the list.
        pageNumber = 1;
        presenter.loadMoreDepts(adCode,pageNumber);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances with each load-more request, so each call asks for the page after the
        // last one requested.
        pageNumber ++;
        presenter.loadMoreDepts(adCode,pageNumber);
    }

}
