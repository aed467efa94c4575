// Stand-in for AMap (services.district.DistrictItem): one administrative district.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistrictItem {
    private String citycode;
    private String name;
    private LatLonPoint center;
    private String level;
    private String[] boundary = new String[0];
    private List<DistrictItem> subDistrict = new ArrayList<>();

    public DistrictItem() {
    }

    public final String getCitycode() {
        return citycode;
    }

    public final String getName() {
        return name;
    }

    public final LatLonPoint getCenter() {
        return center;
    }

    public final String getLevel() {
        return level;
    }

    public final String[] districtBoundary() {
        return boundary;
    }

    public final void setDistrictBoundary(String[] boundary) {
        this.boundary = boundary;
    }

    public final List<DistrictItem> getSubDistrict() {
        return subDistrict;
    }
}
