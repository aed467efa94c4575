/*
 * Shows a pull-to-refresh list for a user passed in through the fragment arguments, with the list
 * content built by the injected presenter. Dagger supplies the presenter during setup. initData
 * then wires the refresh listener and, if the argument user has an id or a token, hands that user
 * to the presenter and starts the first build with false. Pull-down, a LiveRefreshEvent on the
 * event bus, and an activity result carrying the refresh code all lead to onRefresh, which
 * rebuilds with true. The presenter drives the spinner through showLoading and hideLoading and
 * reaches the list through getRecyclerView.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.LiveRefreshEvent;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.presenter.BroadcastPresenter;
import com.jess.arms.base.BaseDataBindingFragment;

import app.config.AppConstants;
import app.databinding.BroadcastBinding;
import app.di.component.DaggerBroadcastComponent;
import app.di.TangramEngineProvider;
import app.contract.BroadcastListContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class BroadcastFragment extends BaseDataBindingFragment<BroadcastPresenter> implements BroadcastListContract.View2, SwipeRefreshLayout.OnRefreshListener {

    public BroadcastBinding mBinding;
    /**
     * Filled from the arguments in initData. It stays null when there are no arguments or nothing
     * was stored under "User".
     */
    public User user;

    /**
     * Stores the user under the "User" key, which initData reads back. Fragment arguments are kept
     * when the fragment is recreated, so the user survives where a constructor parameter would
     * not.
     */
    public static BroadcastFragment newInstance(User user) {
        BroadcastFragment fragment = new BroadcastFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("User", user);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The builder receives the app component, this fragment as the view for the presenter
        // module, and an engine provider built on mContext. inject fills mPresenter, so this must
        // run before initData and onRefresh call it.
        DaggerBroadcastComponent
                .builder()
                .setComponent(appComponent)
                .setPresenterModule(this)
                .setActivityModule(new TangramEngineProvider(mContext))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.fragment_broadcast;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast assumes the inflated layout generates BroadcastBinding. Every later access to
        // the refresh layout and the list goes through this field.
        mBinding = (BroadcastBinding) getViewDataBinding();
        mBinding.refreshLayout.setOnRefreshListener(this);
        //获取User对象
        if (getArguments() != null) {
            user = getArguments().getParcelable("User");
            // A non-null user with at least one non-empty id or token is required. For example, id
            // "" and token "abc" passes. When both are empty, setUser and the first load are
            // skipped, and the list stays empty until a refresh.
            if (user != null && (!TextUtils.isEmpty(user.getId()) || !TextUtils.isEmpty(user.getToken()))) {
                mPresenter.setUser(user);
                mPresenter.initTangram(false);
            }
        }
    }

    @Override
    public void showLoading() {
        mBinding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {
        mBinding.refreshLayout.setRefreshing(false);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Passes true, whereas the first load in initData passes false, so the presenter can tell
        // a reload from the initial build.
        mPresenter.initTangram(true);
    }

    /**
     * 接收刷新事件
     */
    @Subscriber
    public void onEventRefresh(LiveRefreshEvent liveRefreshEvent) {
        // The event's content is ignored. Any LiveRefreshEvent causes the same reload as a
        // pull-down.
        onRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is unbound after the base class is torn down, and the reference is then
        // dropped. No call that touches mBinding (showLoading, hideLoading, getRecyclerView) may
        // arrive after this point.
        mBinding.unbind();
        this.mBinding = null;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any activity started from this fragment that returns the
        // refresh code triggers a reload.
        if (resultCode == AppConstants.RESULT_CODE_REFRESH) {
            //刷新列表
            onRefresh();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
