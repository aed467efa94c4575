/*
 * Shows the episodes of one drama series as a paged, sortable list and hands the chosen video to
 * the host activity. The paging state is mPageNumber plus sort. initData, the sort toggle,
 * pull-to-refresh and load-more each call the presenter with that state. The presenter replies
 * through setVodAdapterData, where page 1 replaces the list and later pages append. The host must
 * implement VodVideoView: it receives selected videos and play-icon updates, and it can drive
 * playback through playFirstVideo, nextVideo, setCopyright and getAdapter.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import app.contract.VodVideoListContract;
import app.databinding.FragmentVodPackContentListBinding;
import app.di.component.VodPackContentListComponent;
import com.lorberex.beautifultv.base.BaseFragment;
import com.lorberex.beautifultv.mvp.model.entity.Dramaseries;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.lorberex.beautifultv.mvp.presenter.VodPackContentListPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.VodPackContentListAdapter;
import mvp.ui.listener.VodVideoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jess.arms.utils.ArmsUtils;

public class VodPackContentListFragment extends BaseFragment<FragmentVodPackContentListBinding, VodPackContentListPresenter>
    implements VodVideoListContract.View2,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    private static final String ARG_PARAM1 = "data";

    /**
     * Page last requested, starting at 1; load-more increments it and every reload resets it.
     */
    private int mPageNumber = 1;
    /**
     * Sort order sent to the presenter, toggled between "dsc" and "asc" by the sort image.
     */
    private String sort = "dsc";

    /**
     * Series taken from the arguments; every page request and the total label read it.
     */
    private Dramaseries data;

    private VodPackContentListAdapter adapter;

    private VodVideoView listener;

    public VodPackContentListFragment() {
        // Required empty public constructor
    }

    public static VodPackContentListFragment newInstance(Dramaseries data) {
        VodPackContentListFragment fragment = new VodPackContentListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.loadVideoPage(mPageNumber, sort, data);
        adapter = new VodPackContentListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        // Load-more is triggered by the adapter when the list reaches its end in this
        // RecyclerView.
        adapter.setOnLoadMoreListener(this, mBinding.recyclerView);
        adapter.setOnItemClickListener(this);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);

        // The label shows the series total from the arguments until setTotalSeries replaces it.
        mBinding.totalSeriesText.setText("(全部" + data.getTotal() + "集)");

        mBinding.sortImage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Flips the order and restarts from page 1, because pages fetched in the
                        // old order can't be appended to a list in the new one.
                        sort = TextUtils.equals(sort, "dsc") ? "asc" : "dsc";
                        mPageNumber = 1;
                        mPresenter.loadVideoPage(mPageNumber, sort, data);
                        int sortImgIdRes = 0;
                        // The icon follows the new order: after a switch from "dsc" to "asc", the
                        // ascending icon is shown.
                        if (TextUtils.equals(sort, "dsc")) {
                            sortImgIdRes = R.drawable.ic_dsc_gray;
                        } else {
                            sortImgIdRes = R.drawable.ic_asc_gray;
                        }
                        mBinding.sortImage.setImageDrawable(
                                getResources().getDrawable(sortImgIdRes));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
    }

    @Override
    public void setVodAdapterData(TotalRows<VodVideo> videos, int pageNumber) {
        // Page 1 replaces the list, updates the updated-count label and ends the refresh spinner;
        // later pages are appended.
        if (pageNumber == 1) {
            mBinding.updatedText.setText("已更新" + videos.getTotal() + "集");
            adapter.setNewData(videos.getRows());
            mBinding.swipeRefreshLayout.setRefreshing(false);
        } else {
            adapter.addData(videos.getRows());
        }
        // More pages stay allowed only while fewer rows are shown than the reported total. With a
        // total of 25 and pages of 10, after two pages 20 < 25 keeps loading open, and a third
        // page of 5 reaches 25 and ends it.
        if (adapter.getData().size() < videos.getTotal()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }

        // Each row of this page with freeFlag 0 calls setPlayIconVisible, so it can run several
        // times per page or not at all.
        for (VodVideo row : videos.getRows()) {
            if (row.getFreeFlag() == 0) {
                if (listener != null) {
                    listener.setPlayIconVisible();
                }
            }
        }
    }

    @Override
    public void loadMoreFailed() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement VodVideoView, or attaching throws a RuntimeException.
        if (context instanceof VodVideoView) {
            listener = (VodVideoView) context;
        } else {
            throw new RuntimeException(
                    context.toString() + " must implement OnVodPackFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VodVideo video = this.adapter.getItem(position);
        // Marks the tapped video as selected in the adapter before handing it to the host.
        this.adapter.setSelectedId(video.getId());
        if (listener != null) {
            listener.setVodVideo(video);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment moves the counter to the page being requested, so page 2 follows page 1.
        mPresenter.loadVideoPage(++mPageNumber, sort, data);
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1 in the current order, and setVodAdapterData then replaces
        // the list.
        mPageNumber = 1;
        mPresenter.loadVideoPage(mPageNumber, sort, data);
    }

    /**
     * With fromLast true the first listed row is chosen; otherwise the first row with freeFlag 0
     * is chosen. Nothing happens when there is no host, when the list is empty or when no row
     * qualifies.
     */
    public void playFirstVideo(boolean fromLast) {
        if (listener != null && adapter.getData().size() > 0) {
            VodVideo video = null;
            if (fromLast) {
                video = adapter.getItem(0);
            } else {
                for (VodVideo datum : adapter.getData()) {
                    if (datum.getFreeFlag() == 0) {
                        video = datum;
                        break;
                    }
                }
            }
            if (video != null) {
                adapter.setSelectedId(video.getId());
                listener.setVodVideo(video);
            }
        }
    }

    public VodVideo nextVideo() {
        // The choice of the next video is left entirely to the adapter.
        return adapter.getNextVideo();
    }

    public void setTotalSeries(int totalSeries) {
        mBinding.totalSeriesText.setText("(全部" + totalSeries + "集)");
    }

    public void setCopyright(boolean copyright) {
        // Passes the flag to the adapter as its unlocked state.
        adapter.setUnlocked(copyright);
    }

    public VodPackContentListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setData(@Nullable Object data) {}

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injects mPresenter, which initData uses straight away.
        VodPackContentListComponent //如找不到该类,请编译一下工程
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectVodPackContentListFragment(this);
    }

    @Override
    public void showLoading() {
        // Loading is shown with the swipe-refresh spinner, which setVodAdapterData also clears for
        // page 1.
        mBinding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {}

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vod_pack_content_list;
    }
}
