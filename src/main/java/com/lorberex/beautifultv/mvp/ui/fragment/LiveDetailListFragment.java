/*
 * Shows a paged, pull-to-refresh list of image-text entries for the Article and liveMethod held in
 * its arguments. The presenter loads pages and reports back through loadMoreComplete or
 * loadMoreFail, and it can prepend newer rows through intervalAddData. mPageNumber and
 * mCurrentCounter are shared between these callbacks and the refresh and load-more triggers.
 * Tapping a child view in a row opens that row's images in a gallery.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.ImageText;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.proxy.LiveDetailListAsyncLoader;
import com.lorberex.beautifultv.mvp.presenter.LiveDetailListPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.LiveDetailAdapter;
import com.lorberex.beautifultv.mvp.ui.widget.AndroidInterface;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;

import app.common.RouteNavigator;
import app.di.component.LiveDetailListComponent;
import app.di.TangramEngineProvider;
import app.contract.ImageTextContract;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveDetailListFragment extends BaseFragment<LiveDetailListPresenter> implements ImageTextContract.View2,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled by LiveDetailListFragment_ViewBinding from the inflated layout before initData runs.
     */
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Number of rows in the adapter after the last successful page. It is compared with the server
     * total to stop paging.
     */
    public int mCurrentCounter = 0;
    public int mPageNumber = 1;             //记录页面

    @Inject
    public LiveDetailAdapter mLiveDetailAdapter;
    @Inject
    public LiveDetailListAsyncLoader asyncLoader;//异步数据加载
    @Inject
    public Article baseNews;

    /**
     * The Article is stored as a Parcelable, so the getters below read it back from the arguments
     * and not from a field.
     */
    public static LiveDetailListFragment newInstance(int liveMethod, Article news) {
        LiveDetailListFragment fragment = new LiveDetailListFragment();
        Bundle args = new Bundle();
        args.putInt("liveMethod", liveMethod);
        args.putParcelable("BaseNews", news);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_live_detail_list, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mLiveDetailAdapter);
        mLiveDetailAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mLiveDetailAdapter.setOnItemChildClickListener(this);
        // The touch listener is bound before the first page is requested.
        mPresenter.bindTouchListener();
        mPresenter.loadPage(mPageNumber);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        LiveDetailListComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .setModule(new TangramEngineProvider(mContext))
                .build()
                .inject(this);
    }

    @Override
    public int getLiveMethod() {
        // Relies on the arguments set in newInstance. It returns 0 when the key is absent.
        return getArguments().getInt("liveMethod", 0);
    }

    @Override
    public Article getItemsBean() {
        return getArguments().getParcelable("BaseNews");
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void loadMoreComplete(TotalRows<ImageText> data, int page) {
        // Once mCurrentCounter has reached the server total, load-more ends without adding these
        // rows. Example: with a total of 25 and 25 rows shown, the next response only ends paging.
        // Refresh resets the counter to 0, so page 1 passes this check unless the total is 0.
        if (mCurrentCounter >= data.getTotal()) {
            mLiveDetailAdapter.loadMoreEnd(true);
        } else {
            // Page 1 replaces the adapter's data so a refresh drops old rows. Later pages append.
            if (page == 1) {
                mLiveDetailAdapter.setNewData(data.getRows());
            } else {
                mLiveDetailAdapter.addData(data.getRows());
            }
            mCurrentCounter = mLiveDetailAdapter.getData().size();
            mLiveDetailAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadMoreFail() {
        // Undoes the increment made in onLoadMoreRequested, so the retry asks for the same page.
        mPageNumber--;
        mLiveDetailAdapter.loadMoreFail();
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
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
    public void onLoadMoreRequested() {
        // Incremented before the request. loadMoreFail steps it back, so a retry asks for the same page.
        mPageNumber++;
        mPresenter.loadPage(mPageNumber);
    }

    @Override
    public void onRefresh() {
        mPageNumber = 1;
        // The counter is cleared so the total check in loadMoreComplete does not block page 1.
        mCurrentCounter = 0;
        mPresenter.loadPage(1);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<AndroidInterface.AtlasItem> files = new ArrayList<>();
        ImageText imageText = mLiveDetailAdapter.getItem(position);
        List<String> imgArr = imageText.getImgArr();
        for (String s : imgArr) {
            // indexOf gives the first position of the string, so repeated image strings get the
            // same index.
            AndroidInterface.AtlasItem item = new AndroidInterface.AtlasItem(s, imgArr.indexOf(s), "");
            files.add(item);
        }
        // The gallery always opens at its first image, whichever child was tapped.
        RouteNavigator.openAtlasListAtIndex(files, 0);
    }

    @Override
    public void intervalAddData(TotalRows<ImageText> data) {
        // New rows are inserted at the top of the list, leaving the paged rows below them.
        mLiveDetailAdapter.addData(0, data.getRows());
    }
}
