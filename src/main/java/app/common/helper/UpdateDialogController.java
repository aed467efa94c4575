/*
 * Drives the in-app update dialog and receives its download progress. The constructor builds a
 * dialog that cannot be canceled, showing the update log. Pressing upgrade hides the buttons,
 * resets progress and starts the download with this object as its callback. Progress is posted to
 * the UI thread, the finished file goes to the installer, and an error closes the dialog and shows
 * the message. showDialog must be called to display the dialog built here.
 */
package app.common.helper;

import android.app.Activity;
import android.view.View;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.UpdateAppDialogBuilder;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.service.DownloadService;

import com.vector.update_app.UpdateAppManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.File;

public class UpdateDialogController implements DownloadService.DownloadCallback {
    public Activity activity;
    public QMUIDialog dialog;
    public UpdateAppDialogBuilder dialogBuilder;
    public UpdateAppManager callback;
    public UpdateAppBean updateInfo;

    public UpdateDialogController(Activity activity, UpdateAppBean info, UpdateAppManager callback) {
        this.activity = activity;
        this.updateInfo = info;
        this.callback = callback;

        dialogBuilder = new UpdateAppDialogBuilder(this.activity);
        dialogBuilder.setTitle("有新版本啦")
                .setMessage(updateInfo.getUpdateLog())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false);
        dialogBuilder.addAction(0, "去升级", 2, new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                // The buttons are hidden so they cannot be pressed again while the download runs
                // and the progress view is showing.
                dialogBuilder.setActionVisibility(View.GONE);
                dialogBuilder.setProgress(0);
                callback.download(UpdateDialogController.this);
            }
        });
        // A forced update gets no dismiss button, and because cancel is disabled the user then has
        // no way to close the dialog.
        if (!info.isConstraint()){
            dialogBuilder.addAction(0, "暂时不用", 2, new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                }
            });
        }

        dialog = dialogBuilder.create(R.style.ReleaseDialogTheme);
    }

    private void updateProgress(float progress){
        // Progress is a fraction: 0.42 becomes 42, and the cast truncates, so 0.999 shows 99.
        int prog = (int) (progress * 100);
        dialogBuilder.setProgress(prog);
    }
    @Override
    public void onProgress(float progress, long max) {
        if (activity != null){
            // The dialog views must be touched on the UI thread. A null activity drops the update.
            activity.runOnUiThread(() -> updateProgress(progress));
        }
    }

    @Override
    public void setMax(long current) {
    }

    @Override
    public boolean onFinish(File patchFile) {
        // Starts installing the downloaded file from the stored activity.
        com.vector.update_app.utils.AppUpdateUtils.installApp(activity, patchFile);
        return true;
    }

    @Override
    public void onStart() {

    }

    @Override
    public boolean onInstallAppAndAppOnForeground(File file) {
        // The dialog is dismissed rather than hidden, since the update flow ends here.
        dismissDialog();
        return true;
    }

    public void dismissDialog() {
        if (dialog != null){
            dialog.dismiss();
        }
    }
    /**
     * hide keeps the dialog for a later showDialog, whereas dismissDialog closes it.
     */
    public void hideDialog(){
        if (dialog != null){
            dialog.hide();
        }
    }
    public void showDialog(){
        if (dialog != null){
            dialog.show();
        }
    }

    @Override
    public void onError(String msg) {
        // The dialog is closed before the error text is shown in a snackbar.
        dismissDialog();
        com.jess.arms.utils.ArmsUtils.snackbarText(msg);
    }
}
