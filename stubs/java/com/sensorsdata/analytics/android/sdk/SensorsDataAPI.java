// Stand-in for Sensors Analytics (SensorsDataAPI): analytics SDK, records nothing.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /**
     * Records nothing here, unlike the Sensors Analytics SDK, which stores and uploads the event.
     */
    public void track(String eventName, JSONObject properties) {
    }

    public void login(String loginId) {
    }
}
