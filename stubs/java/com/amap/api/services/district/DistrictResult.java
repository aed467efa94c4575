// Stand-in for AMap (services.district.DistrictResult): the answer of a district search.
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictResult {
    private ArrayList<DistrictItem> district = new ArrayList<>();
    private AMapException exception;

    public DistrictResult() {
    }

    public DistrictResult(DistrictSearchQuery query, ArrayList<DistrictItem> district) {
        this.district = district;
    }

    public final ArrayList<DistrictItem> getDistrict() {
        return district;
    }

    public final AMapException getAMapException() {
        return exception;
    }

    public final void setAMapException(AMapException exception) {
        this.exception = exception;
    }
}
