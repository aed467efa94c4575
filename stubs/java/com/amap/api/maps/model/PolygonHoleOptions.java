// Stand-in for AMap (maps.model.PolygonHoleOptions): a polygonal hole.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolygonHoleOptions extends BaseHoleOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolygonHoleOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng l : latLngs) {
            points.add(l);
        }
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
