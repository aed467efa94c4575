// Stand-in for AMap (maps.UiSettings): the map's controls; settings are kept, nothing is drawn.
package com.amap.api.maps;

public class UiSettings {
    public void setLogoPosition(int position) {
    }

    public void setGestureScaleByMapCenter(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }
}
