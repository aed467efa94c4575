// Stand-in for AMap (maps.model.TextOptions): a text label to draw.
package com.amap.api.maps.model;

public class TextOptions {
    private LatLng position;
    private String text;

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    /**
     * These style setters ignore their argument, unlike AMap, which styles the label.
     */
    public TextOptions backgroundColor(int color) {
        return this;
    }

    public TextOptions fontColor(int color) {
        return this;
    }

    public TextOptions fontSize(int size) {
        return this;
    }

    public TextOptions align(int alignX, int alignY) {
        return this;
    }
}
