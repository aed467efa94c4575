/*
 * Handles the positive button of the retry dialog by asking the activity to request storage
 * permission again for the same cache item.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RetryPermissionListener implements DialogInterface.OnClickListener {

  public final CacheClearCallback cacheClearCallback;

  public RetryPermissionListener(CacheClearCallback cacheClearCallback) {
    this.cacheClearCallback = cacheClearCallback;
  }

  @SensorsDataInstrumented
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The request starts before the dialog closes, and a new CacheClearCallback handles its
    // result.
    cacheClearCallback.activity.requestClearCachePermission(cacheClearCallback.view);
    dialog.dismiss();
    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
  }
}
