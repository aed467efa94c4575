// Stand-in for AMap (services.district.DistrictResult): the answer of a district search.
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictResult {
    private ArrayList<DistrictItem> district = new ArrayList<>();
    private AMapException exception;

    public DistrictResult() {
    }

    public final ArrayList<DistrictItem> getDistrict() {
        return district;
    }

    public final AMapException getAMapException() {
        return exception;
    }
}
