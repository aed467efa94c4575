// Stand-in for Sensors Analytics (SensorsDataAutoTrackHelper): auto-track hooks, all no-ops.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialogInterface, int whichButton) {
    }

    /**
     * Empty here, so the page never loads; the SDK's loadUrl2 also calls loadUrl on the WebView.
     */
    public static void loadUrl2(View webView, String url) {
    }

    public static void loadDataWithBaseURL2(View webView, String baseUrl, String data, String mimeType,
                                            String encoding, String historyUrl) {
    }

    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
    }

    public static void trackRadioGroup(RadioGroup view, int checkedId) {
    }

    public static void trackExpandableListViewOnGroupClick(ExpandableListView expandableListView, View view,
                                                           int groupPosition) {
    }

    public static void trackTabLayoutSelected(Object object, Object tab) {
    }
}
