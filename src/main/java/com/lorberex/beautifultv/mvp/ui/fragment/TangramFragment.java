/*
 * Hosts a RecyclerView with pull-to-refresh whose content comes from TangramPresenter. newInstance
 * stores an asset name and a Params object in the arguments, and initData hands both to the
 * presenter and wires the refresh listener; after that, each swipe calls the presenter's
 * onRefresh. The presenter reaches the list through getRecyclerView and the host through
 * getFragment, and it turns the spinner on and off through showLoading and hideLoading.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.presenter.TangramPresenter;
import com.jess.arms.base.BaseFragment;

import app.di.component.DaggerTangramComponent;
import app.contract.TangramContract;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class TangramFragment
        extends BaseFragment<TangramPresenter>
        implements TangramContract.View2, SwipeRefreshLayout.OnRefreshListener {

    @Nullable
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @Nullable
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    public static TangramFragment newInstance(String assetName, Params params) {
        TangramFragment fragment = new TangramFragment();
        Bundle args = new Bundle();
        // The keys written here, including the leading space in " assets", must match the ones
        // read in initData, or the presenter receives null.
        args.putString(" assets", assetName);
        args.putParcelable("params", params);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tangram, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Fills mPresenter. initData uses it without a check, so injection must come before
        // initData.
        DaggerTangramComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Expects the arguments Bundle built by newInstance.
        mPresenter.setAssetName(args.getString(" assets"), args.getParcelable("params"));
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    /**
     * A Parcelable holder of string key/value pairs that travels in the arguments Bundle. CREATOR
     * is the factory Android uses to rebuild it when the Bundle is read.
     */
    public static class Params implements Parcelable {
        public ArrayMap<String, String> map;

        /**
         * Starts with an empty map, so callers can put entries without a null check.
         */
        public Params() {
            map = new ArrayMap<>();
        }

        public Params(Parcel in) {
        }

        public static final Creator<Params> CREATOR = new Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel in) {
                return new Params(in);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero declares that the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        // The views can be null because unbinding clears them, so spinner calls that arrive after
        // that are dropped.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
