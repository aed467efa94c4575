// Stand-in for AMap (location.AMapLocationClient): the location client. There is no positioning
// here: the fix it reports is the setting beautifultv.location ("province,city,cityCode,district,adCode",
// set by the start runner or a test); without it no fix is ever reported. Once started, the first fix
// comes a moment later on the main thread, then one every interval of the option, until stopped
// or destroyed.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** The setting holding the fix to report. */
    public static final String PROPERTY_LOCATION = "beautifultv.location";
    private static final long FIRST_FIX_MILLIS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private long interval = 2000;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        interval = option.getInterval();
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.postDelayed(report, FIRST_FIX_MILLIS);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        // Unlike AMap, no positioning is done: only this property gives a fix. When it is empty,
        // the repeating reports stop until startLocation runs again.
        String setting = System.getProperty(PROPERTY_LOCATION, "");
        if (!started || setting.isEmpty()) {
            return;
        }
        // The four padding commas make sure parts[4] exists: "P,C" yields P, C and empty strings.
        String[] parts = (setting + ",,,,").split(",", -1);
        AMapLocation fix = new AMapLocation("amap");
        fix.setProvince(parts[0]);
        fix.setCity(parts[1]);
        fix.setCityCode(parts[2]);
        fix.setDistrict(parts[3]);
        fix.setAdCode(parts[4]);
        if (listener != null) {
            listener.onLocationChanged(fix);
        }
        handler.postDelayed(report, interval);
    }
}
