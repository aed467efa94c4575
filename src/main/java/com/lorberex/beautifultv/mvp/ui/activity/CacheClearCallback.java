/*
 * Asks for external-storage permission before clearing the cache, and reacts to each possible
 * permission result. PermissionUtil calls one of the three overrides. On success a confirmation
 * dialog opens, and confirming clears the cache and blanks the item's size text. On a plain denial
 * a retry dialog hands control to RetryPermissionListener, which starts the request again. If the
 * user chose never to be asked again, a dialog offers to open the system settings instead.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.common.helper.CacheHelper;
import com.lorberex.beautifultv.common.helper.PermissionDialogHelper;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jess.arms.utils.PermissionUtil;

import java.util.List;

/**
 * 缓存清理权限回调
 *
 */
public class CacheClearCallback implements PermissionUtil.RequestPermission {

  /**
   * Public so that RetryPermissionListener can reach the activity and the list item when it
   * repeats the request.
   */
  public final SettingActivity activity;
  public final QMUICommonListItemView view;

  public CacheClearCallback(SettingActivity activity, QMUICommonListItemView view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
    PermissionDialogHelper.showRationaleDialog(activity, "需要获取手机外部存储的读写权限才能清理缓存图，是否前往设置？");
  }

  @Override
  public void onRequestPermissionFailure(List<String> permissions) {
    // The retry listener holds this callback, so a repeated request reuses the same activity and
    // item view.
    PermissionDialogHelper.showRetryDialog(activity, "需要获取手机外部存储的读写权限才能清理缓存图，是否重新获取？", new RetryPermissionListener(this));
  }

  @Override
  public void onRequestPermissionSuccess() {
    AlertDialog md = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity, R.style.myMaterialAlertDialog)
            .setMessage("您是否要清理缓存？")
            .setTitle("清理缓存")
            .setPositiveButton("确定", this::clearCacheConfirmed)
            .setNegativeButton("否", (dialog, which) -> {
              dialog.dismiss();
              SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            })
            .create();

    // AlertDialog creates its buttons only inside show(), so the restyling below must come after
    // it, or getButton would have nothing to return.
    md.show();
    // 修改按钮样式
    Button PositiveButton = md.getButton(DialogInterface.BUTTON_POSITIVE);
    Button NegativeButton = md.getButton(DialogInterface.BUTTON_NEGATIVE);
    LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) PositiveButton.getLayoutParams();
    positiveButtonLL.weight = 10;
    PositiveButton.setLayoutParams(positiveButtonLL);
    // Both buttons get the same LayoutParams object with weight 10, so they take equal weight in
    // the button row.
    NegativeButton.setLayoutParams(positiveButtonLL);
  }

  @SensorsDataInstrumented
  private void clearCacheConfirmed(DialogInterface dialog, int which) {
    dialog.dismiss();
    CacheHelper.clearCache(activity);
    // Clearing the size text right away keeps the row from showing a size that was just deleted.
    view.setDetailText("");
    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
  }
}
