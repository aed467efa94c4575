/*
 * Two static builders of the same modal AlertDialog, with a fixed title and a cancel button that
 * only dismisses. They differ in what the positive button does.
 */
package com.lorberex.beautifultv.common.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * Dialogs shown when a permission request is refused: one that leads to the app's system
 * settings page (refused for good), one that asks again through the given listener.
 */
public class PermissionDialogHelper {

    /**
     * The positive button opens the system's application details screen for this package, using
     * ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI, where the user can grant the
     * permission by hand. No result comes back to the activity, so this helper never learns
     * whether the user changed anything.
     */
    public static void showRationaleDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(message)
                .setPositiveButton("前往设置", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * The caller's listener becomes the positive button's handler as given, so the listener itself
     * must repeat the permission request. AlertDialog closes the dialog after the click.
     */
    public static void showRetryDialog(Activity activity, String message, DialogInterface.OnClickListener retryListener) {
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(message)
                .setPositiveButton("确定", retryListener)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }
}
