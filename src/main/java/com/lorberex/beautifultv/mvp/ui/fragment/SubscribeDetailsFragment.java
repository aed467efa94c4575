/*
 * Shows a name and a details text in two TextViews. newInstance stores both strings in the
 * arguments Bundle, and onCreateView inflates the layout, lets ButterKnife fill mName and
 * describe, then passes the stored strings to setUpView. onDestroy releases that binding. The
 * other overrides forward visibility and lifecycle changes to the Sensors Data tracking helper
 * after the framework call.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorberex.beautifultv.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

/**
 * ================================================
 * 预约详情 {@link SubscribeDetailsFragment}
 *
 */
public class SubscribeDetailsFragment extends Fragment {

    @Nullable
    @BindView(R.id.name)
    public TextView mName;
    @Nullable
    @BindView(R.id.describe)
    public TextView describe;

    /**
     * Packs the strings under the keys "name" and "details", which onCreateView reads back, so
     * this fragment expects its arguments Bundle to be built here.
     */
    public static SubscribeDetailsFragment newInstance(String name, String Details) {
        SubscribeDetailsFragment fragment = new SubscribeDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("details", Details);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscribe_details, container, false);
        // Binding must come before setUpView, because until then both TextViews are null and
        // setUpView would skip them.
        mUnbinder = ButterKnife.bind(this, view);
        setUpView(getArguments().getString("name"),getArguments().getString("details"));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ButterKnife returns EMPTY when it finds no binder for a class, so there is nothing to
        // release. Nulling the field afterwards keeps unbind from running a second time, which
        // would throw.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
    }

    /**
     * Each text is set only when its string is non-null and non-empty and its view is bound, so an
     * empty details string leaves the layout's own text in place.
     */
    public void setUpView(String name , String details) {
        if (!TextUtils.isEmpty(name))
            if (mName != null)
                mName.setText(name);
        if (!TextUtils.isEmpty(details))
            if (describe != null)
                describe.setText(details);
    }

    /**
     * Each tracked callback calls super first and then reports the same event, so the tracker sees
     * the state the framework has already applied.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
