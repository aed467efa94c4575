/*
 * Lists uploads as a paged list that reloads on swipe and grows by load-more, with the presenter
 * fetching one page at a time. The page counter is the shared state: onRefresh resets it to 1,
 * onLoadMoreRequested increments it, and both pass it to presenter.loadUploads. The injected
 * adapter is bound to the RecyclerView in initData before the first page is requested. Coming back
 * from the attachment upload screen with either of two result codes reloads from page 1.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseActivity;
import com.lorberex.beautifultv.mvp.presenter.MyUploadPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.MyUploadAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.config.AppConstants;
import app.databinding.MyUploadBinding;
import app.di.component.DaggerMyUploadComponent;
import app.contract.UploadFileContract;
import app.common.RouteNavigator;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

@Route(path = "/gxtv/MyUpload")
public class MyUploadActivity extends BaseActivity<MyUploadBinding, MyUploadPresenter>
        implements UploadFileContract.View2, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    @Inject
    public MyUploadAdapter adapter;
    /**
     * Page number passed to loadUploads; it starts at 1 and is the only paging state, so a refresh
     * must reset it before requesting.
     */
    private int page = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_upload;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Load-more is registered against this RecyclerView, so onLoadMoreRequested runs when the
        // list is scrolled near its end.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);

        presenter.loadUploads(page);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component with this activity as module, then injects
        // the @Inject adapter field used by initData.
        DaggerMyUploadComponent
                .builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public void addAttachment(View view) {
        // The upload screen is opened for a result, which onActivityResult checks.
        RouteNavigator.openAttachmentUploadForResult(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two result codes reload the list from page 1; any other result leaves it as
        // it is.
        if (resultCode == AppConstants.CODE_303
                || resultCode == AppConstants.CODE_304
        ) {
            onRefresh();
        }
    }

    @Override
    public void showEmptyView(boolean show) {
        // The empty view is hidden in both cases; the flag only switches the list group between
        // visible and gone.
        binding.emptyView.hide();
        binding.listGroup.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.emptyView.hide();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request, so starting at 1, two load-more calls request
        // pages 2 and then 3.
        page++;
        presenter.loadUploads(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.loadUploads(page);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
