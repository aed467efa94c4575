// Stand-in for AMap (maps.model.Polygon): a polygon on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polygon {
    private List<BaseHoleOptions> holeOptions = new ArrayList<>();

    /**
     * The holes are only stored, and nothing is cut out.
     */
    public void setHoleOptions(List<BaseHoleOptions> holeOptions) {
        this.holeOptions = holeOptions;
    }
}
