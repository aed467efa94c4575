/*
 * Hosts two pages in a ViewPager with a tab strip: a TV list fragment and a web-page fragment. The
 * host activity must implement FullScreenListener; onAttach enforces this and onDetach drops the
 * reference. toggleFullScreen puts a given view over the whole root frame and hides the tab
 * container, then reverses this. The lifecycle and visibility overrides pass through to an
 * analytics tracking helper, and onHiddenChanged also forwards the hidden state to both pages.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import app.common.RouteNavigator;
import app.ui.adapter.FragmentTitlePagerAdapter;
import mvp.ui.listener.FullScreenListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MediaFragment extends Fragment {

    private FrameLayout mRoot;
    private LinearLayout mContainer;
    private QMUITabSegment tabs;
    private ViewPager viewPager;
    private FragmentTitlePagerAdapter viewPagerAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab spacing and padding in dp. It is converted with dp2px, so at a density of 2.0 it becomes
     * 8 px.
     */
    private final static int SPACE = 4;
    /**
     * Indicator width in dp, fixed instead of matching the tab text. At a density of 2.0 this
     * gives 38 px.
     */
    private final static int INDICATOR_WIDTH = 19;

    private TvFragment tvFragment;
    private WebViewFragment webViewFragment;
    private FullScreenListener listener;

    public static MediaFragment newInstance() {
        MediaFragment fragment = new MediaFragment();
        return fragment;
    }

    public void goSearch(View view) {
        RouteNavigator.openSearch();
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // Fails fast at attach time so toggleFullScreen can rely on the host handling full-screen
        // changes.
        if (!(context instanceof FullScreenListener)) {
            throw new RuntimeException(context.toString() + " must implement OnToggleFullScreenListener");
        }
        listener = (FullScreenListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media, container, false);
        mRoot = view.findViewById(R.id.mRoot);
        mContainer = view.findViewById(R.id.mContainer);
        tabs = (QMUITabSegment) view.findViewById(R.id.tabs);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // Both lists are cleared before refilling because the fields outlive the view. Without
        // this, a recreated view would add duplicate tabs and pages.
        titles.clear();
        titles.add("电视");
        titles.add("电台");
        tvFragment = TvFragment.newInstance(false);
        webViewFragment = WebViewFragment.newInstance("http://media.station.example/");
        // The order of the pages must match the order of the titles: index 0 is the TV page and
        // index 1 is the web page.
        fragments.clear();
        fragments.add(tvFragment);
        fragments.add(webViewFragment);
        // The child fragment manager ties both pages to this fragment's lifecycle.
        viewPagerAdapter = new FragmentTitlePagerAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(viewPagerAdapter);
        int space = QMUIDisplayHelper.dp2px(getContext(), SPACE);
        int indicatorWidth = QMUIDisplayHelper.dp2px(getContext(), INDICATOR_WIDTH);
        tabs.setDefaultNormalColor(getResources().getColor(R.color.describe));
        tabs.setDefaultSelectedColor(getResources().getColor(R.color.color_secondary_variant));
        Drawable indicatorDrawable = ContextCompat.getDrawable(getContext(), R.drawable.tabs_indicator);
        tabs.setIndicatorDrawable(indicatorDrawable);
        tabs.setIndicatorWidthAdjustContent(false);
        tabs.setIndicatorWidth(indicatorWidth);
        tabs.setItemSpaceInScrollMode(space);
        // Tabs are built from the adapter's titles, so the adapter must be set on the pager first.
        tabs.setupWithViewPager(viewPager);
        tabs.setPadding(space, 0, space, 0);
        view.findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                goSearch(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both pages are told directly because the framework does not pass onHiddenChanged down to
        // child fragments. The null checks cover calls made before onCreateView.
        if (tvFragment != null) {
            tvFragment.onHiddenChanged(hidden);
        }
        if (webViewFragment != null) {
            webViewFragment.onHiddenChanged(hidden);
        }
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * 全屏切换
     */
    public void toggleFullScreen(boolean on, View view) {

        // The listener is null after onDetach, so the host is only told while attached.
        if (listener != null) {
            listener.toggleFullScreen(on);
        }

        if (on) {
            mContainer.setVisibility(View.GONE);
            // Android throws if the view is still attached to another parent, so callers must
            // detach it first. Hiding mContainer leaves only the added view visible in mRoot.
            mRoot.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // Removing the view before showing the container restores the tabbed layout.
            mRoot.removeView(view);
            mContainer.setVisibility(View.VISIBLE);
        }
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
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
