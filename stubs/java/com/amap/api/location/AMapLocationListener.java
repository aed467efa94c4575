// Stand-in for AMap (location.AMapLocationListener): location updates.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
