/*
 * Shows a scrollable tab bar over a view pager whose pages come from a list of navigation entries
 * passed in the fragment arguments, topped by a header with search and personal-center buttons, a
 * new-message badge and a live weather line. onCreate reads the entries and the navigation,
 * onViewCreated styles the header and picks the starting tab, and initData builds the pages, wires
 * the tab segment to the pager and starts a weather query. Weather results arrive asynchronously
 * through a listener that writes weather, city and temperature into a text view. Message state
 * reaches the badge either from the presenter or through an event-bus subscriber.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseLazyLoadFragment;
import com.lorberex.beautifultv.mvp.model.entity.MessageNotice;
import com.lorberex.beautifultv.mvp.model.entity.Navconfig;
import com.lorberex.beautifultv.mvp.model.entity.Navigation;
import com.lorberex.beautifultv.mvp.model.entity.Navinfo;
import com.lorberex.beautifultv.mvp.presenter.NewsTabsPresenter;
import com.blankj.utilcode.util.SpanUtils;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.RouteNavigator;
import app.contract.MessageNoticeContract;
import app.databinding.FragmentNewsTabsBinding;
import app.di.component.DaggerNewsTabsComponent;
import app.config.AppConstants;
import app.ui.adapter.FragmentTitlePagerAdapter;
import mvp.ui.listener.ScrollTopListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class NewsTabsFragment extends BaseLazyLoadFragment<FragmentNewsTabsBinding, NewsTabsPresenter>
        implements MessageNoticeContract.View2, ScrollTopListener {

    /**
     * Starts empty but onCreate replaces it with the argument list, which is null when the key is
     * absent; initData checks for that null before building tabs.
     */
    public List<Navinfo> mNavInfos = new ArrayList<>();

    /**
     * Filled in the same order as mNavInfos, so a tab index maps to the same position in all three
     * lists; null until initData first runs.
     */
    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;
    public FragmentTitlePagerAdapter mTabsAdapter;
    public Navigation mNavigation;
    /**
     * Tab selected at the end of initData; onViewCreated sets it from the navigation, and if that
     * has not happened yet the first tab is used.
     */
    private int showIndex = 0;

    @Inject
    public RxPermissions mRxPermissions;
    @Inject
    public ImageLoader mImageLoader;

    @Inject
    public RxErrorHandler mErrorHandler;
    private WeatherSearchQuery mQuery;
    private WeatherSearch mWeatherSearch;
    private AMapLocationClient mLocationClient = null;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_news_tabs;
    }

    private void initLocation() {
        try {
            // The location client is built from the application context rather than the fragment
            // context.
            mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
            AMapLocationClientOption clientOption = new AMapLocationClientOption();
            // Each fix with a non-empty city re-queries live weather for that city, so
            // mWeatherSearch must already exist, created by initData or searchWeather.
            mLocationClient.setLocationListener(amapLocation -> {
                if (!TextUtils.isEmpty(amapLocation.getCity())) {
                    mQuery = new WeatherSearchQuery(amapLocation.getCity(), WeatherSearchQuery.WEATHER_TYPE_LIVE);
                    mWeatherSearch.setQuery(mQuery);
                    mWeatherSearch.searchWeatherAsyn(); //异步搜索
                }
            });
            // 1000 * 3600 ms is 3,600,000 ms, one location update per hour.
            clientOption.setInterval(1000 * 3600 );
            mLocationClient.setLocationOption(clientOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static NewsTabsFragment newInstance(List<Navinfo> navinfos, Navigation navigation) {
        NewsTabsFragment fragment = new NewsTabsFragment();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because Bundle stores only ArrayList, so Navinfo
        // and Navigation must be Parcelable for this to work.
        args.putParcelableArrayList("navinfos", new ArrayList(navinfos));
        args.putParcelable("navigation", navigation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void OnScrollTopRefresh() {
        // Forwards the scroll-to-top request to the page under the selected tab only when that
        // page supports it; needs fragments built by initData, otherwise it is still null.
        if (fragments.get(mBinding.tabSegment.getSelectedIndex()) instanceof ScrollTopListener) {
            ((ScrollTopListener) fragments.get(mBinding.tabSegment.getSelectedIndex())).OnScrollTopRefresh();
        }
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerNewsTabsComponent
                .builder()
                .setAppComponent(appComponent)
                .setNewsTabsModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (mNavInfos != null) {
            // Pages are built only once; when initData runs again the existing titles and child
            // fragments are reused and only the adapter is recreated.
            if (titles == null && fragments == null) {
                titles = new ArrayList<>();
                fragments = new ArrayList<>();
                for (Navinfo navinfo : mNavInfos) {
                    titles.add(navinfo.name);
                    // showType 1 is an external link: the special value "app:dept" opens the
                    // subscribe-category page, any other outUrl opens in a web view; every other
                    // showType opens a news list for that templateId and pageId.
                    if (navinfo.showType == 1) {
                        if (TextUtils.equals(navinfo.outUrl, "app:dept")) {
                            fragments.add(SubscribeCategoryFragment.newInstance(mNavigation));
                        } else {
                            fragments.add(WebViewFragment.newInstance(navinfo.outUrl));
                        }
                    } else {
                        fragments.add(NewsFragment.newInstance(navinfo.templateId, navinfo.pageId, false, navinfo.name, mNavigation));
                    }
                }
            }
            // Uses the child fragment manager so the pages live inside this fragment's lifecycle.
            mTabsAdapter = new FragmentTitlePagerAdapter(getChildFragmentManager(), titles, fragments);
            mBinding.viewPager.setAdapter(mTabsAdapter);
            // Gray text for unselected tabs, black for the selected one.
            mBinding.tabSegment.setDefaultNormalColor(Color.parseColor("#707070"));
            mBinding.tabSegment.setDefaultSelectedColor(Color.parseColor("#000000"));
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.tabs_indicator);
            mBinding.tabSegment.setIndicatorDrawable(drawable);
            // With adjust-content off, the indicator is not sized to the tab label.
            mBinding.tabSegment.setIndicatorWidthAdjustContent(false);
            mBinding.tabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
            mBinding.tabSegment.setupWithViewPager(mBinding.viewPager);
            mBinding.tabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
                @Override
                public void onDoubleTap(int index) {
                }

                @Override
                public void onTabSelected(int index) {
                    // The tab index is used directly as an index into mNavInfos, which holds
                    // because titles were added in the same order.
                    mPresenter.reportStatistics(mNavInfos.get(index).pageId);
                    try {
                        JSONObject properties = new JSONObject();
                        properties.put("platform_type", "Android");
                        // Counts as logged in whenever the session token is non-empty.
                        properties.put("is_login", !TextUtils.isEmpty(AppConstants.Session.token));
                        properties.put("tab_page", "首页");
                        properties.put("column_page", mNavInfos.get(index).name);
                        SensorsDataAPI.sharedInstance().track("BrowseTabPage", properties);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTabUnselected(int index) {

                }

                @Override
                public void onTabReselected(int index) {

                }
            });
            // Selecting the tab also moves the pager, because the segment was set up with the
            // pager above.
            mBinding.tabSegment.selectTab(showIndex);
        }
        mBinding.circleImage.setOnClickListener(view -> {
            RouteNavigator.openSearch();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.topBar.setOnClickListener(view -> {
            RouteNavigator.openPersonalCenter();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
        // The weather search is created only once; the first query uses a fixed default city until
        // searchWeather or a location fix supplies another.
        if (mWeatherSearch == null) {
            mQuery = new WeatherSearchQuery("南宁市", WeatherSearchQuery.WEATHER_TYPE_LIVE);
            try {
                mWeatherSearch = new WeatherSearch(mContext);
                mWeatherSearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
                    @Override
                    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {
                        // Only a success code with a non-null live result updates the text; any
                        // failure leaves the previous weather text in place.
                        if (i == AMapException.CODE_AMAP_SUCCESS) {
                            if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                                LocalWeatherLive weatherLive = localWeatherLiveResult.getLiveResult();
                                // Builds the line as weather, city and temperature separated by
                                // spaces, for example "Cloudy CityName 25°".
                                SpanUtils.with(mBinding.weatherText)
                                        .append(weatherLive.getWeather() + " ")
                                        .append(weatherLive.getCity() + " ")
                                        .append(weatherLive.getTemperature() + "°").create();
                            }
                        }
                    }

                    @Override
                    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

                    }
                });

                mWeatherSearch.setQuery(mQuery);
                mWeatherSearch.searchWeatherAsyn(); //异步搜索
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }

        // The result comes back through setMessageNotice, which toggles the badge.
        mPresenter.loadMessageNotice();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The @NonNull annotation is not enforced at run time, so the check is what rejects a null
        // message.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mNavInfos keeps its empty default and mNavigation stays null.
        if (getArguments() != null) {
            mNavInfos = getArguments().getParcelableArrayList("navinfos");
            mNavigation = getArguments().getParcelable("navigation");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public Activity getAppCompatActivity() {
        return getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the adapter, which holds the page list, when the fragment is destroyed.
        mTabsAdapter = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mNavigation != null) {
            Navconfig navconfig = mNavigation.navconfig;
            if (navconfig != null) {
                // A header image takes precedence over a background color, and the header layout
                // is made transparent so the image shows through.
                if (!TextUtils.isEmpty(navconfig.headerImage)) {
                    mImageLoader.loadImage(getContext(), com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(mNavigation.navconfig.headerImage).imageView(mBinding.image).build());
                    mBinding.weatherLayout.setBackgroundColor(Color.TRANSPARENT);
                } else if (!TextUtils.isEmpty(mNavigation.navconfig.headerBackgroundColor)) {
                    try {
                        // Color.parseColor throws on malformed strings such as "#12G"; any parse
                        // failure falls back to a white header, and when neither field is set the
                        // background is left as it is.
                        int bgColor = Color.parseColor(mNavigation.navconfig.headerBackgroundColor);
                        mBinding.weatherLayout.setBackgroundColor(bgColor);
                    } catch (Exception e) {
                        mBinding.weatherLayout.setBackgroundColor(Color.WHITE);
                    }
                }
                // Requires the navigation to hold at least one navinfo entry; the first entry's
                // showIndex is the starting tab.
                showIndex = mNavigation.navinfo.get(0).showIndex;

            }
        }
    }

    /**
     * Event-bus handler; unlike setMessageNotice it does not check for a null notice.
     */
    @Subscriber
    public void onEventRefresh(MessageNotice messageNotice) {
        mBinding.backButton.setVisibility(messageNotice.isHaveNewMessage() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Reuses the existing search object when there is one, only swapping its query; otherwise it
     * creates one with the same result listener as initData before searching.
     */
    public void searchWeather(String cityName) {
        mQuery = new WeatherSearchQuery(cityName, WeatherSearchQuery.WEATHER_TYPE_LIVE);
        if (mWeatherSearch == null) {
            try {
                mWeatherSearch = new WeatherSearch(mContext);
                mWeatherSearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
                    @Override
                    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {
                        if (i == AMapException.CODE_AMAP_SUCCESS) {
                            if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                                LocalWeatherLive weatherLive = localWeatherLiveResult.getLiveResult();
                                SpanUtils.with(mBinding.weatherText)
                                        .append(weatherLive.getWeather() + " ")
                                        .append(weatherLive.getCity() + " ")
                                        .append(weatherLive.getTemperature() + "°").create();
                            }
                        }
                    }

                    @Override
                    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

                    }
                });

                mWeatherSearch.setQuery(mQuery);
                mWeatherSearch.searchWeatherAsyn(); //异步搜索
            } catch (AMapException e) {
                e.printStackTrace();
            }
        } else {
            mWeatherSearch.setQuery(mQuery);
            mWeatherSearch.searchWeatherAsyn(); //异步搜索
        }
    }

    @Override
    public void setMessageNotice(MessageNotice messageNotice) {
        // A null notice leaves the badge as it is.
        if (messageNotice != null) {
            mBinding.backButton.setVisibility(messageNotice.isHaveNewMessage() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void selectItem() {
        // Moves the pager to the first tab whose outUrl is "app:dept"; if no tab matches, the
        // current page stays.
        for (int i = 0; i < mNavInfos.size(); i++) {
            if (TextUtils.equals(mNavInfos.get(i).outUrl, "app:dept")) {
                mBinding.viewPager.setCurrentItem(i);
                break;
            }
        }
    }
}
