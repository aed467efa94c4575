/*
 * Lists the user's payment records for the state given in the arguments, page by page, with
 * swipe-to-refresh and load-more. Both refresh and load-more ask the presenter for a page, and the
 * result comes back through setPayRecord, which replaces or appends depending on pageNo. A tap
 * either reopens the payment screen for an unpaid record or opens the bought content for a paid
 * one, chosen by the record's object type.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseFragment;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.PayRecord;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.presenter.PayRecordListPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.PayRecordListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.config.AppConstants;
import app.common.RouteNavigator;
import app.common.helper.EmptyViewHelper;
import app.databinding.FragmentPayRecordListBinding;
import app.di.component.DaggerPayRecordListComponent;
import app.contract.PayRecordListContract;
import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

public class PayRecordListFragment extends BaseFragment<FragmentPayRecordListBinding, PayRecordListPresenter> implements PayRecordListContract.View2, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private static final String ARG_PARAM1 = "state";
    /**
     * Read from the arguments in onCreate and sent with every page request; it stays 0 when no
     * arguments were given.
     */
    private int state;
    /**
     * Page number of the last request; onRefresh resets it to 1 and onLoadMoreRequested
     * pre-increments it.
     */
    private int pageNo = 1;
    private PayRecordListAdapter adapter;

    public static PayRecordListFragment newInstance(int state) {
        PayRecordListFragment fragment = new PayRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM1, state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pay_record_list;
    }

    /**
     * Wires refresh, load-more and click listeners to this fragment before the first request, so
     * the result lands in a ready adapter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new PayRecordListAdapter();
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.mRecyclerView.setAdapter(adapter);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnLoadMoreListener(this, mBinding.mRecyclerView);
        adapter.setOnItemClickListener(this);
        mPresenter.loadPayRecords(pageNo, state);
    }

    /**
     * Page 1 replaces the data and shows the empty view when no rows came back, without touching
     * the load-more state. Later pages append and compare the count held with the server total.
     * With pages of 10 and a total of 25, page 2 gives 20 < 25 and completes, while page 3 gives
     * 25 and ends load-more.
     */
    @Override
    public void setPayRecord(TotalRows<PayRecord> payRecord) {
        if (pageNo == 1) {
            adapter.setNewData(payRecord.getRows());
            if (adapter.getData().size() == 0) {
                EmptyViewHelper.showEmptyView(getString(R.string.emptyView_mode_pay_record_fail_title), mContext, mBinding.mRecyclerView, adapter);
            }
        } else {
            adapter.addData(payRecord.getRows());
            if(adapter.getData().size() < payRecord.getTotal()) {
                adapter.loadMoreComplete();
            } else{
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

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
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPayRecordListComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .injectPayRecordListFragment(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            state = getArguments().getInt(ARG_PARAM1);
        }
    }

    /**
     * A child screen that returns the refresh result code makes the list reload from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == AppConstants.RESULT_CODE_REFRESH) {
            onRefresh();
        }
    }

    /**
     * Load-more is turned off while the first page is reloaded, so a pending load-more cannot
     * append to the list being replaced.
     */
    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);
        if (mPresenter != null) {
            pageNo = 1;
            mPresenter.loadPayRecords(pageNo, state);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (mPresenter != null) {
            mPresenter.loadPayRecords(++pageNo, state);
        }
    }

    /**
     * Maps a record's object type to the order type that the payment screen expects. Types 3 to 5
     * all map to VIP, and any other type maps to an empty string.
     */
    private String orderType(int state) {
        switch (state) {
            case 0:
                return "TV_LIVE";
            case 1:
                return "VOD_DRAMASERIES";
            case 2:
                return "VIDEO";
            case 3:
            case 4:
            case 5:
                return "VIP";
            case 6:
                return "VODPACK";
        }
        return "";
    }

    /**
     * A success value of "0" reopens payment. A VIP order also passes "4" as the extra argument,
     * and other orders pass an empty string. A success value of "1" builds an Article from the
     * record's ids, title and picture and opens the screen for its object type. Any other success
     * value does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PayRecord record = this.adapter.getItem(position);
        if (TextUtils.equals(record.getSuccess(), "0")) {
            RouteNavigator.openPayOrder(record.getObjId(), orderType(record.getObjType()), TextUtils.equals(orderType(record.getObjType()), "VIP") ? String.valueOf(4) : "", getActivity());
        } else if (TextUtils.equals(record.getSuccess(), "1")) {
            Article itemsBean = new Article();
            itemsBean.setObjId(record.getObjId());
            itemsBean.setPlatformId(record.getPlatformId());
            itemsBean.setDeptId(record.getDeptId());
            itemsBean.setTitle(record.getName());
            itemsBean.setHeadpic1(record.getHeaderpic());
            switch (record.getObjType()) {
                case 0:
                    RouteNavigator.openRadioWithTVArticle(itemsBean);
                    break;
                case 1:
                    RouteNavigator.openDrama(itemsBean);
                    break;
                case 2:
                    RouteNavigator.openNewsVideo(itemsBean);
                    break;
                case 3:
                case 4:
                case 5:
                    RouteNavigator.openVip();
                    break;
                case 6:
                    // Vod packs also need the object id set as the pack id before the column
                    // opens.
                    itemsBean.setOwnVodPackId(record.getObjId());
                    RouteNavigator.openVodPackColumn(itemsBean);
                    break;
                default:
                    // Types with no route are only logged, using the orderType result for that
                    // type.
                    Timber.d(orderType(record.getObjType()));
                    break;
            }
        }
    }
}
