/*
 * Shows a map restricted to one province and lists the subscribers of the currently selected city
 * in a horizontal list under it. initData sets up the map and covers the whole world with a white
 * polygon. It then starts a district search for the province keyword, and loads subscribers for
 * the default city code. onDistrictSearched cuts the province outline out of that white polygon as
 * holes, stores the province's cities in districtItems, and then fetches and draws each city's
 * outline through repeated single-city searches. Tapping the map reverse-geocodes the point, and
 * onRegeocodeSearched switches mCItyCode, reloads subscribers and calls drawMap, which uses
 * mCurrentCity and cityTexts to swap the highlight from the old city to the new one.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BaseHoleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonHoleOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.base.BaseFragment;
import com.lorberex.beautifultv.mvp.model.entity.Navigation;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.presenter.DistrictSubscriberMapPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.MapSubscriberListAdapter;
import app.common.RouteNavigator;
import app.common.helper.TaskExecutor;
import app.contract.SubscribeDataContract;
import app.databinding.DistrictSubscriberMapBinding;
import app.di.component.DaggerDistrictSubscriberMapComponent;
import mvp.ui.listener.ScrollTopListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import androidx.recyclerview.widget.DividerItemDecoration;
import com.jess.arms.utils.ArmsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * Acts as the MVP view for the presenter and as the listener for district search, map taps,
 * reverse geocoding, list item taps and scroll-to-top refreshes, so every asynchronous result
 * comes back into this one object.
 */
public class DistrictSubscriberMapFragment
        extends BaseFragment<DistrictSubscriberMapBinding, DistrictSubscriberMapPresenter>
        implements SubscribeDataContract.View2, DistrictSearch.OnDistrictSearchListener, AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener, BaseQuickAdapter.OnItemClickListener, ScrollTopListener {
    /**
     * Title read from the arguments; when it is non-empty the bottom panel shows it with a close
     * button, otherwise the panel is hidden.
     */
    private String name;
    private Navigation mNavigation;
    @Inject
    public RxErrorHandler mErrorHandler;

    private MapView mMapView;
    private AMap mAMap;
    private UiSettings mUiSettings;
    private MapSubscriberListAdapter adapter;

    @Inject
    public RxPermissions mRxPermissions;

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    /**
     * Code of the selected city: the first subscriber load uses this initial value, and drawMap
     * compares each DistrictItem.getCitycode() with it to decide which city to highlight.
     */
    private String mCItyCode = "0771";
    private DistrictSearch mDistrictSearch;
    /**
     * Replaced with the province's sub-districts when the province result arrives; the city branch
     * of onDistrictSearched then fills in each entry's boundary as its own search result comes
     * back.
     */
    private List<DistrictItem> districtItems = new ArrayList<>();
    /**
     * City last drawn with the highlight; drawMap repaints it grey once mCItyCode no longer
     * matches its code.
     */
    private DistrictItem mCurrentCity;
    /**
     * White polygon covering almost the whole globe; the province outline is set as its holes so
     * only the province shows through.
     */
    private Polygon polygon;

    /**
     * One label per city code, so a redraw can remove the old label before adding the new one
     * instead of stacking labels.
     */
    private HashMap<String, Text> cityTexts = new HashMap<>();
    private GeocodeSearch geocoderSearch;

    public static DistrictSubscriberMapFragment newInstance() {
        DistrictSubscriberMapFragment fragment = new DistrictSubscriberMapFragment();
        return fragment;
    }

    /**
     * The values travel in the arguments Bundle and are read back in onCreate, so they are still
     * available when the fragment is recreated from arguments.
     */
    public static DistrictSubscriberMapFragment newInstance(String name, Navigation mNavigation) {
        DistrictSubscriberMapFragment fragment = new DistrictSubscriberMapFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putParcelable("navigation", mNavigation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Jumps the list back to its first item and reloads the subscribers for whichever city is
     * currently selected.
     */
    @Override
    public void OnScrollTopRefresh() {
        mBinding.subscriberList.scrollToPosition(0);
        mPresenter.loadSubscribers(mCItyCode);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_district_subscriber_map;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerDistrictSubscriberMapComponent.builder()
                .setAppComponent(appComponent)
                .setDistrictModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            name = getArguments().getString("name");
            mNavigation = getArguments().getParcelable("navigation");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(name)) {
            mBinding.emptyText.setText(name);
            mBinding.emptyText.setVisibility(View.VISIBLE);
            mBinding.closeButton.setOnClickListener(v -> {
                RouteNavigator.openHeaderAction();
            });
            // Color.parseColor throws IllegalArgumentException on a malformed string; the empty
            // catch then leaves the panel's default background.
            if (mNavigation != null && mNavigation.navconfig != null && !TextUtils.isEmpty(mNavigation.navconfig.headerBackgroundColor)) {
                try {
                    mBinding.bottomPanel.setBackgroundColor(Color.parseColor(mNavigation.navconfig.headerBackgroundColor));
                } catch (Exception e) {
                }
            }
        } else {
            mBinding.bottomPanel.setVisibility(View.GONE);
        }

        adapter = new MapSubscriberListAdapter();
        mBinding.subscriberList.setAdapter(adapter);

        // Horizontal list; the divider below uses orientation 0, which is
        // DividerItemDecoration.HORIZONTAL, to match it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.subscriberList.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), 0);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_multi_media));
        mBinding.subscriberList.addItemDecoration(divider);
        adapter.setOnItemClickListener(this);


        mMapView = mBinding.mapView;
        // MapView must receive onCreate with the saved state before getMap is used; the other
        // lifecycle calls are forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        mMapView.onCreate(savedInstanceState);
        // Keeps the map configuration and the searches below from running a second time if
        // initData runs again while mAMap is already set.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            // Southwest corner (21, 103.9) and northeast corner (26.6, 112.7); setMapStatusLimits
            // keeps the camera inside this box.
            LatLngBounds bounds = new LatLngBounds(new LatLng(21, 103.9D), new LatLng(26.6D, 112.7D));
            // 设置显示限制区域
            mAMap.setMapStatusLimits(bounds);

            mAMap.showBuildings(false);
            mAMap.showMapText(false);
            mUiSettings = mAMap.getUiSettings();
            mUiSettings.setLogoPosition(2);
            //地图缩放为地图中心
            mUiSettings.setGestureScaleByMapCenter(true);
            //地图控件显示
            mUiSettings.setZoomControlsEnabled(false);
            //手势旋转
            mUiSettings.setRotateGesturesEnabled(false);
            mUiSettings.setTiltGesturesEnabled(false);
            //地图背景
            List<LatLng> latLngs = new ArrayList<>();
            // Corners at ±84.9 latitude and ±179.9 longitude give a rectangle over nearly the
            // whole map, filled white so the base map is hidden except inside the holes.
            latLngs.add(new LatLng(84.9, -179.9));
            latLngs.add(new LatLng(84.9, 179.9));
            latLngs.add(new LatLng(-84.9, 179.9));
            latLngs.add(new LatLng(-84.9, -179.9));
            polygon = mAMap.addPolygon(new PolygonOptions().addAll(latLngs).fillColor(Color.WHITE).strokeWidth(0).strokeColor(Color.WHITE));
            try {
                // If the DistrictSearch constructor throws AMapException, the geocoder and the tap
                // listener are skipped too, so the map keeps the plain white mask and taps do
                // nothing; the camera move below still runs.
                mDistrictSearch = new DistrictSearch(mContext.getApplicationContext());
                DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
                districtSearchQuery.setKeywords("广西");
                districtSearchQuery.setShowBoundary(true);
                // SubDistrict 1 also returns the province's direct children, which become
                // districtItems; children that come back without a boundary are searched again one
                // by one in the city branch.
                districtSearchQuery.setSubDistrict(1);
                mDistrictSearch.setQuery(districtSearchQuery);
                mDistrictSearch.setOnDistrictSearchListener(this);
                mDistrictSearch.searchDistrictAsyn();
                geocoderSearch = new GeocodeSearch(mContext);
                geocoderSearch.setOnGeocodeSearchListener(this);
                mAMap.setOnMapClickListener(this);


            } catch (AMapException e) {
                e.printStackTrace();
            }

            // Centre (23.5, 108.2) at zoom 7.66, which lies inside the limits set above.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(23.5, 108.2), 7.66F));
        }
        mPresenter.loadSubscribers(mCItyCode);

    }

    @Override
    public Activity getAppCompatActivity() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        mBinding.loadingBar.show();
    }

    @Override
    public void hideLoading() {
        mBinding.loadingBar.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setData(@Nullable Object data) {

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
    public void onDestroy() {
        // Calls shutdown on the TaskExecutor that runs this fragment's boundary parsing and
        // drawing tasks, before the fragment and map views are torn down.
        TaskExecutor.shutdown();
        super.onDestroy();
        mMapView.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在fragment执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在fragment执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void setDataList(TotalRows<Subscribe> data) {
        // Replaces the whole list with this page's rows instead of appending to it.
        adapter.setNewData(data.getRows());
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        if (districtResult == null || districtResult.getDistrict() == null) {
            return;
        }
        // Success needs a non-null exception object carrying the success code; a result whose
        // getAMapException() is null falls through to the else branch and logs nothing.
        if (districtResult.getAMapException() != null && districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
            // Only the first matched district is used; its level picks the branch: province builds
            // the mask holes, city draws one city outline.
            DistrictItem district = districtResult.getDistrict().get(0);
            if (district == null) {
                return;
            }
            if (TextUtils.equals(district.getLevel(), "province")) {
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Each array element is one ring written as "lng,lat;lng,lat;..."; index 1
                        // is used as latitude and index 0 as longitude, so "108.3,22.8" becomes
                        // LatLng(22.8, 108.3).
                        String[] polyStr = district.districtBoundary();
                        if (polyStr != null && polyStr.length != 0) {
                            List<BaseHoleOptions> polygonHoleOptions = new ArrayList<>();
                            for (String str : polyStr) {
                                String[] lat = str.split(";");
                                PolygonHoleOptions polygonHoleOption = new PolygonHoleOptions();
                                boolean isFirst = true;
                                LatLng firstLatLng = null;
                                List<LatLng> latLngs = new ArrayList<>();
                                for (String latStr : lat) {
                                    String[] lats = latStr.split(",");
                                    if (isFirst) {
                                        isFirst = false;
                                        firstLatLng = new LatLng(Double.parseDouble(lats[1]), Double.parseDouble(lats[0]));
                                    }
                                    latLngs.add(new LatLng(Double.parseDouble(lats[1]), Double.parseDouble(lats[0])));
                                }
                                // Appends the first vertex again to close the ring, so a ring of 3
                                // points is passed on with 4.
                                if (firstLatLng != null) {
                                    latLngs.add(firstLatLng);
                                }
                                polygonHoleOption.addAll(latLngs);
                                polygonHoleOptions.add(polygonHoleOption);
                            }
                            if (polygonHoleOptions.size() > 0) {
                                // Puts the rings with the most vertices first before they are set
                                // as holes; the log line below prints each ring's size in that
                                // order.
                                Collections.sort(polygonHoleOptions, new ListComparator());
                                for (BaseHoleOptions polygonHoleOption2 : polygonHoleOptions) {
                                    Log.e("amap", "polygonHoleOption size " + ((PolygonHoleOptions) polygonHoleOption2).getPoints().size());
                                }
                                polygon.setHoleOptions(polygonHoleOptions);
                            }
                            // The city search below is only started when the province has a
                            // boundary; it asks for the first city by name with subDistrict 0, and
                            // its result arrives in the city branch, which starts the remaining
                            // searches. get(0) requires at least one sub-district.
                            districtItems = district.getSubDistrict();
                            DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
                            districtSearchQuery.setKeywords(districtItems.get(0).getName());
                            districtSearchQuery.setShowBoundary(true);
                            districtSearchQuery.setSubDistrict(0);
                            mDistrictSearch.setQuery(districtSearchQuery);
                            mDistrictSearch.searchDistrictAsyn();
                        }
                    }
                });


            } else if (TextUtils.equals(district.getLevel(), "city")) {
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Draws the city just returned and copies its boundary into the
                            // matching districtItems entry. Each other entry whose boundary is
                            // still empty gets a new search on the one shared DistrictSearch. For
                            // cities A, B and C, the result for A queries B and C; a later result
                            // for B queries C again if C's result has not arrived yet.
                            drawMap(district);
                            for (int i = 0; i < districtItems.size(); i++) {
                                DistrictItem mDistrictItem = districtItems.get(i);
                                if (mDistrictItem != null) {
                                    if (TextUtils.equals(district.getName(), mDistrictItem.getName())) {
                                        districtItems.get(i).setDistrictBoundary(district.districtBoundary());
                                    } else {
                                        if (mDistrictItem.districtBoundary().length == 0) {
                                            DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
                                            districtSearchQuery.setKeywords(mDistrictItem.getName());
                                            districtSearchQuery.setShowBoundary(true);
                                            districtSearchQuery.setSubDistrict(0);
                                            mDistrictSearch.setQuery(districtSearchQuery);
                                            mDistrictSearch.searchDistrictAsyn();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while drawing or starting searches is only printed, so
                            // the remaining cities for this result are skipped.
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            if (districtResult.getAMapException() != null) {
                Timber.d(districtResult.getAMapException().getErrorMessage());
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the fragment's own adapter field, not the parameter of the same
        // name, and routes to that subscriber.
        RouteNavigator.routeSubscribe(this.adapter.getItem(position));
    }

    public void onLocationChanged(AMapLocation aMapLocation) {
        // Ignores a fix with no city code, a fix in the city that is already selected, and a fix
        // whose province differs from the literal, so only moves into a new city of this province
        // change the selection.
        if (TextUtils.isEmpty(aMapLocation.getCityCode()) || TextUtils.equals(mCItyCode, aMapLocation.getCityCode()) || !TextUtils.equals(aMapLocation.getProvince(), "广西壮族自治区")) {
            return;
        }
        mCItyCode = aMapLocation.getCityCode();
        mBinding.headerText.setText(aMapLocation.getCity());
        mPresenter.loadSubscribers(aMapLocation.getCityCode());
        // Stops at the first district with the new city code, so drawMap runs at most once per
        // change.
        for (DistrictItem district : districtItems) {
            if (TextUtils.equals(district.getCitycode(), aMapLocation.getCityCode())) {
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        drawMap(district);
                    }
                });
                break;
            }
        }
    }

    /**
     * First repaints the previously highlighted city grey with a black label if the selection has
     * moved away from it. Then it draws the given district: orange with a red label, recorded as
     * mCurrentCity, when its code equals mCItyCode, otherwise grey with a black label. Example:
     * mCurrentCity has code X and a tap selects city Y, so X turns grey and Y turns orange.
     */
    private void drawMap(DistrictItem district) {
        if (mCurrentCity != null && !TextUtils.equals(mCurrentCity.getCitycode(), mCItyCode)) {
            String[] polyStr = mCurrentCity.districtBoundary();
            // This return also skips drawing the given district, not just the repaint of the
            // previous city.
            if (polyStr == null || polyStr.length == 0) {
                return;
            }
            for (String str : polyStr) {
                String[] lat = str.split(";");
                PolygonOptions polygonOption = new PolygonOptions();
                LatLng firstLatLng = null;
                boolean isFirst = true;
                for (String latStr : lat) {
                    String[] lats = latStr.split(",");
                    if (isFirst) {
                        isFirst = false;
                        firstLatLng = new LatLng(Double.parseDouble(lats[1]), Double.parseDouble(lats[0]));
                    }
                    polygonOption.add(new LatLng(Double.parseDouble(lats[1]), Double.parseDouble(lats[0])));
                }
                if (firstLatLng != null) {
                    polygonOption.add(firstLatLng);
                }
                polygonOption.strokeWidth(5).strokeColor(Color.WHITE).fillColor(Color.parseColor("#FFF2F2F2"));
                mAMap.addPolygon(polygonOption);
            }
            // The get is non-null whenever mCurrentCity is set, because mCurrentCity is only
            // assigned while drawing a district whose label is then stored under the same code.
            cityTexts.get(mCurrentCity.getCitycode()).remove();
            TextOptions textOptions = new TextOptions()
                    .position(new LatLng(mCurrentCity.getCenter().getLatitude(), mCurrentCity.getCenter().getLongitude()))
                    .text(mCurrentCity.getName().replace("市", ""))
                    .backgroundColor(Color.TRANSPARENT)
                    .fontColor(Color.BLACK)
                    .fontSize(38)
                    .align(Text.ALIGN_CENTER_HORIZONTAL, Text.ALIGN_CENTER_VERTICAL);
            cityTexts.put(mCurrentCity.getCitycode(), mAMap.addText(textOptions));
        }
        String[] polyStr2 = district.districtBoundary();
        if (polyStr2 != null && polyStr2.length != 0) {
            // Removes this city's previous label so the label added below is the only one for this
            // code.
            Text text = cityTexts.get(district.getCitycode());
            if (text != null) {
                text.remove();
            }
            for (String str2 : polyStr2) {
                String[] lat2 = str2.split(";");
                PolygonOptions polygonOption2 = new PolygonOptions();
                boolean isFirst2 = true;
                LatLng firstLatLng2 = null;
                for (String latStr2 : lat2) {
                    String[] lats2 = latStr2.split(",");
                    if (isFirst2) {
                        isFirst2 = false;
                        firstLatLng2 = new LatLng(Double.parseDouble(lats2[1]), Double.parseDouble(lats2[0]));
                    }
                    polygonOption2.add(new LatLng(Double.parseDouble(lats2[1]), Double.parseDouble(lats2[0])));
                }
                if (firstLatLng2 != null) {
                    polygonOption2.add(firstLatLng2);
                }
                // The colour is chosen per ring, so every ring of a multi-part city gets the same
                // highlight or the same grey.
                if (TextUtils.equals(district.getCitycode(), mCItyCode)) {
                    polygonOption2.strokeWidth(5).strokeColor(Color.WHITE).fillColor(Color.parseColor("#ffffdb9c"));
                    mCurrentCity = district;
                } else {
                    polygonOption2.strokeWidth(5).strokeColor(Color.WHITE).fillColor(Color.parseColor("#FFF2F2F2"));
                }
                mAMap.addPolygon(polygonOption2);
            }
            TextOptions textOptions2 = new TextOptions()
                    .position(new LatLng(district.getCenter().getLatitude(), district.getCenter().getLongitude()))
                    .text(district.getName().replace("市", ""))
                    .backgroundColor(Color.TRANSPARENT)
                    .fontColor(TextUtils.equals(district.getCitycode(), mCItyCode) ? Color.RED : Color.BLACK)
                    .fontSize(38)
                    .align(Text.ALIGN_CENTER_HORIZONTAL, Text.ALIGN_CENTER_VERTICAL);
            // put overwrites the earlier entry, keeping exactly the newest label per city code.
            cityTexts.put(district.getCitycode(), mAMap.addText(textOptions2));
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int i) {
        // Only a successful lookup inside the province, with a non-empty city code, changes the
        // selection; taps outside it leave the current city as is.
        if (i == AMapException.CODE_AMAP_SUCCESS && TextUtils.equals(result.getRegeocodeAddress().getProvince(), "广西壮族自治区")) {
            if (!TextUtils.isEmpty(result.getRegeocodeAddress().getCityCode())) {
                mCItyCode = result.getRegeocodeAddress().getCityCode();
                mBinding.headerText.setText(result.getRegeocodeAddress().getCity());
                mPresenter.loadSubscribers(result.getRegeocodeAddress().getCityCode());
                for (DistrictItem district : districtItems) {
                    if (TextUtils.equals(district.getCitycode(), result.getRegeocodeAddress().getCityCode())) {
                        TaskExecutor.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                drawMap(district);
                            }
                        });
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Looks up the tapped point within a radius of 200 (metres in the AMap API) using AMap
        // coordinates; the answer arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
        // Stops location updates, so position fixes no longer override a city the user picked by
        // tapping.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    // 按顶点数量从多到少排序
    public static class ListComparator implements Comparator<Object>, Serializable {

        private static final long serialVersionUID = 1L;

        @Override
        public int compare(Object obj1, Object obj2) {
            PolygonHoleOptions o1 = (PolygonHoleOptions) obj1;
            PolygonHoleOptions o2 = (PolygonHoleOptions) obj2;
            int result = 0;
            if (o1 == null || o2 == null) {
                return result;
            }
            try {
                if (o1.getPoints() != null) {
                    if (o1.getPoints().size() < o2.getPoints().size()) {
                        return 1;
                    }
                    if (o1.getPoints().size() > o2.getPoints().size()) {
                        return -1;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return result;
        }
    }
}
