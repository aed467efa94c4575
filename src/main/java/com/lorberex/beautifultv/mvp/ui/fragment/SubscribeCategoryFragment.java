/*
 * Shows a row of category chips, an optional second-level list, and a paged list of items the user
 * can follow or unfollow. setChipGroupData fills the chips and selects the first one. A chip that
 * has second-level entries shows them in subscribeList and selects the first entry. twoTypeId
 * holds the id whose items are listed; every load passes it to loadCategorySubscriptions, with
 * true for a fresh first page and false for the next page. The list is cleared and reloaded after
 * a pull to refresh, a scroll-to-top request, a CODE_30 activity result or a change in login
 * state.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import app.common.RouteNavigator;
import app.config.AppConstants;
import app.databinding.FragmentSubscribeCategoryBinding;
import app.di.component.DaggerSubscribeCategoryComponent;
import app.contract.SubscribeListContract;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.base.BaseLazyLoadFragment;
import com.lorberex.beautifultv.mvp.model.entity.Navigation;
import com.lorberex.beautifultv.mvp.model.entity.SubChipEntity;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.presenter.SubscribeCategoryPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubChipGroupAdapter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeCityListAdapter;
import mvp.ui.listener.ScrollTopListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SubscribeCategoryFragment extends BaseLazyLoadFragment<FragmentSubscribeCategoryBinding, SubscribeCategoryPresenter> implements SubscribeListContract.View2,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        UserManageObserver.UserChangeListener
        , ScrollTopListener {

    /**
     * Created in initData as a vertical linear layout for the item list.
     */
    public RecyclerView.LayoutManager mLayoutManager;
    @Inject
    public QMUIEmptyView mEmptyView;
    @Inject
    public RxPermissions mRxPermissions;
    @Inject
    public SubscribeBaseQuickAdapter mAdapter;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public UserManageObserver mUserManageObserver;
    @Inject
    public SubChipGroupAdapter subChipGroupAdapter;
    @Inject
    public SubscribeCityListAdapter subscribeCityListAdapter;
    /**
     * The login state last seen, so that onChange refreshes only when it actually flips.
     */
    private boolean mLogin = false;
    private Navigation mNavigation;
    /**
     * The id of the category whose items are listed; it is null until a chip is chosen, and
     * onRefresh passes it even then.
     */
    private String twoTypeId;

    public static SubscribeCategoryFragment newInstance() {
        SubscribeCategoryFragment fragment = new SubscribeCategoryFragment();
        return fragment;
    }

    public static SubscribeCategoryFragment newInstance(Navigation navigation) {
        SubscribeCategoryFragment fragment = new SubscribeCategoryFragment();
        Bundle args = new Bundle();
        args.putParcelable("navigation", navigation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_subscribe_category;
    }

    /**
     * Left empty; loading starts from initData, which requests the chips.
     */
    @Override
    public void lazyLoadData() {

    }

    /**
     * Jumps to the top first, so the cleared and reloaded list starts at its first item.
     */
    @Override
    public void OnScrollTopRefresh() {
        mBinding.gridList.scrollToPosition(0);
        onRefresh();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The observer is tied to this lifecycle, and the login state is captured now as the
        // baseline for onChange.
        getLifecycle().addObserver(mUserManageObserver);
        mUserManageObserver.addListener(this);
        mLogin = mUserManageObserver.isLogin();
        mLayoutManager = new LinearLayoutManager(mContext);
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.gridList.setAdapter(mAdapter);
        mBinding.gridList.setLayoutManager(mLayoutManager);
        mAdapter.setOnLoadMoreListener(this, mBinding.gridList);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        Timber.e("initData:%s", savedInstanceState == null);
        mBinding.subscribeList.setAdapter(subscribeCityListAdapter);
        mBinding.subscribeList.setLayoutManager(new LinearLayoutManager(mContext));
        // Taps on the second-level list do nothing when the entry is already loaded. Otherwise
        // they clear the items, switch twoTypeId, load its first page and highlight the entry.
        subscribeCityListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBinding.gridList.scrollToPosition(0);
                SubChipEntity item = subscribeCityListAdapter.getItem(position);
                if (!TextUtils.equals(twoTypeId, item.getId())) {
                    mAdapter.setNewData(null);
                    twoTypeId = item.getId();
                    mPresenter.loadCategorySubscriptions(true, twoTypeId);
                    subscribeCityListAdapter.setSelectedId(twoTypeId);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL);
        dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_chip));
        mBinding.categoryList.setLayoutManager(layoutManager);
        mBinding.categoryList.setAdapter(subChipGroupAdapter);
        mBinding.categoryList.addItemDecoration(dividerDecoration);
        // Taps on the top chips; a chip's sub-level list decides whether the second-level list is
        // shown or hidden.
        subChipGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBinding.gridList.scrollToPosition(0);
                SubChipEntity item = subChipGroupAdapter.getItem(position);
                // For a chip with sub-levels, twoTypeId holds the sub-entry id, not the chip id.
                // Tapping that chip again therefore still passes this check and resets the
                // selection to its first sub-entry.
                if (!TextUtils.equals(twoTypeId, item.getId())) {
                    subChipGroupAdapter.setSelectedId(item.getId());
                    // With no sub-levels, the second-level list fades out over 500 ms while the
                    // chip's own id is loaded.
                    if (item.getTowLevelType() == null) {
                        YoYo.with(Techniques.FadeOutLeft)
                                .duration(500)
                                .playOn(mBinding.subscribeList);
                        twoTypeId = item.getId();
                        mPresenter.loadCategorySubscriptions(true, twoTypeId);
                        // The 550 ms delay is longer than the 500 ms fade, so the list is hidden
                        // and emptied only after the animation ends.
                        mBinding.subscribeList.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.subscribeList.setVisibility(View.GONE);
                                subscribeCityListAdapter.setNewData(null);
                            }
                        }, 550);
                    } else {
                        // Selects and loads the first sub-entry; this needs a non-empty sub-level
                        // list.
                        twoTypeId = ((SubChipEntity) item.getTowLevelType().get(0)).getId();
                        mPresenter.loadCategorySubscriptions(true, twoTypeId);
                        subscribeCityListAdapter.setNewData(item.getTowLevelType());
                        subscribeCityListAdapter.setSelectedId(twoTypeId);
                        mBinding.subscribeList.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInLeft)
                                .duration(500)
                                .playOn(mBinding.subscribeList);
                    }

                }
            }
        });
        // If the second-level adapter already holds entries at setup, the list is shown again with
        // the fade-in.
        if (subscribeCityListAdapter.getData().size() > 0) {
            mBinding.subscribeList.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeInLeft)
                    .duration(500)
                    .playOn(mBinding.subscribeList);
        }
        // Chips are requested only when the chip adapter is empty, so chips it already holds are
        // not fetched again.
        if (subChipGroupAdapter.getData().size() == 0) {
            mPresenter.getChips();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        mBinding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mBinding.refreshLayout.setRefreshing(false);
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
        // Only this request code triggers a reload; other results are ignored.
        if (requestCode == AppConstants.CODE_30) {
            onRefresh();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSubscribeCategoryComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        // Clears the items and turns load-more back on, then asks for the first page of the
        // current category.
        mAdapter.setNewData(null);
        mAdapter.notifyDataSetChanged();
        mAdapter.setEnableLoadMore(true);
        if (mPresenter != null) {
            mPresenter.loadCategorySubscriptions(true, twoTypeId);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (mPresenter != null) {
            // False asks for the page after the ones already shown, for the same category.
            mPresenter.loadCategorySubscriptions(false, twoTypeId);
        }
    }

    @Override
    public void setFollow(boolean follow) {
        // The list is redrawn only while logged in, so the follow buttons reflect the new state.
        if (mUserManageObserver.isLogin()) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Subscribe subscribe = ((Subscribe) mAdapter.getItem(position));
        if (subscribe != null) {
            int isSubscription = subscribe.getIsSubscription();
            if (isSubscription == 0 || subscribe.getSubscribeId()) {
                //取消关注
                subscribe.setIsSubscription(1);
                subscribe.setSubscribeId(false);
                mPresenter.unfollowCategory(subscribe.getId());
            } else {
                //关注
                subscribe.setIsSubscription(0);
                subscribe.setSubscribeId(true);
                mPresenter.followCategory(subscribe.getId());
            }
        }
    }

    /**
     * 登录状态变化后刷新列表
     */
    @Override
    public void onChange(User user) {
        // Comparing with the stored state keeps user updates that do not change login status from
        // reloading the list.
        if (mLogin != mUserManageObserver.isLogin()) {
            mLogin = mUserManageObserver.isLogin();
            onRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        // The empty view is attached only once; later calls just show it again with the
        // no-subscription title.
        if (mAdapter.getEmptyViewCount() == 0) {
            mAdapter.setEmptyView(mEmptyView);
        }
        mEmptyView.show(false, getResources().getString(R.string.emptyView_mode_subscribe_no_fail_title),
                null, null, null);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Adds a "save" flag to every saved state.
        outState.putBoolean("save", true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens whatever the clicked Subscribe item routes to.
        RouteNavigator.routeSubscribe((Subscribe) adapter.getItem(position));
    }

    @Override
    public void onStop() {
        Timber.e("onStop:%s", mAdapter.getItemCount());
        super.onStop();

    }

    @Override
    public void setChipGroupData(List<SubChipEntity> chipRecord) {
        SubChipEntity subChipEntity = chipRecord.get(0);
        subChipGroupAdapter.setNewData(chipRecord);
        subChipGroupAdapter.setSelectedId(subChipEntity.getId());
        if (subChipEntity.getTowLevelType() == null) {
            twoTypeId = subChipEntity.getId();
            mPresenter.loadCategorySubscriptions(true, twoTypeId);
        } else {
            twoTypeId = ((SubChipEntity) subChipEntity.getTowLevelType().get(0)).getId();
            mPresenter.loadCategorySubscriptions(true, twoTypeId);
            subscribeCityListAdapter.setNewData(subChipEntity.getTowLevelType());
            subscribeCityListAdapter.setSelectedId(twoTypeId);
            mBinding.subscribeList.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeInLeft)
                    .duration(500)
                    .playOn(mBinding.subscribeList);
        }
    }
}
