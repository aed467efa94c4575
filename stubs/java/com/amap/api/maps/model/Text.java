// Stand-in for AMap (maps.model.Text): a text label on the map.
package com.amap.api.maps.model;

public class Text {
    public static final int ALIGN_CENTER_HORIZONTAL = 4;
    public static final int ALIGN_CENTER_VERTICAL = 32;

    private final TextOptions options;

    public Text(TextOptions options) {
        this.options = options;
    }

    public void remove() {
    }
}
