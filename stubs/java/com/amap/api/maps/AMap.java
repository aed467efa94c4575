// Stand-in for AMap (maps.AMap): the map controller; keeps what is added, draws nothing.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;

public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private OnMapClickListener onMapClickListener;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatusLimits(LatLngBounds bounds) {
    }

    public void showBuildings(boolean enabled) {
    }

    public void showMapText(boolean enabled) {
    }

    /**
     * The options are ignored and nothing is drawn, unlike AMap.
     */
    public Polygon addPolygon(PolygonOptions options) {
        return new Polygon();
    }

    public Text addText(TextOptions options) {
        return new Text(options);
    }

    public void moveCamera(CameraUpdate update) {
    }

    /**
     * The listener is kept but never called, because this stub takes no touches.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }
}
