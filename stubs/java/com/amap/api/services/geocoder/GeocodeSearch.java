// Stand-in for AMap (services.geocoder.GeocodeSearch): geocoding; asks no server and never answers.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * This asks nothing and never calls onRegeocodeSearched, unlike AMap's reverse geocoding.
     */
    public final void getFromLocationAsyn(RegeocodeQuery query) {
    }
}
