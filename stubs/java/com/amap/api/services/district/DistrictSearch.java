// Stand-in for AMap (services.district.DistrictSearch): district search; asks no server and never answers.
package com.amap.api.services.district;

import android.content.Context;

import com.amap.api.services.core.AMapException;

public class DistrictSearch {
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    public DistrictSearch(Context context) throws AMapException {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    /**
     * This sends no request and never calls the listener, unlike AMap's server search.
     */
    public void searchDistrictAsyn() {
    }
}
