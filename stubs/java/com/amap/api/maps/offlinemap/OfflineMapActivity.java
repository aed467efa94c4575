// Stand-in for AMap (maps.offlinemap.OfflineMapActivity): the offline map download screen, empty.
package com.amap.api.maps.offlinemap;

import android.app.Activity;

public class OfflineMapActivity extends Activity {
    public void showScr() {
    }
}
