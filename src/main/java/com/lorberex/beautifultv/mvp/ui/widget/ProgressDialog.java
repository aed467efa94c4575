/*
 * Shows a dialog with download progress. onCreate inflates the layout, keeps the progress bar and
 * two text views, and labels the bar as value/max. Each setter checks its view for null and does
 * nothing before onCreate has run. Call the setters after the dialog has been shown, or the
 * updates are lost.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public class ProgressDialog extends AlertDialog {
    // 进度条
    public QMUIProgressBar mProgressBar;
    public TextView mByte, mDescription;

    public ProgressDialog(@NonNull Context context) {
        super(context);
    }

    public ProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ProgressDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.alert_dialog_progress, null);
        mProgressBar = view.findViewById(R.id.mProgressBar);
        mByte = view.findViewById(R.id.mByte);
        mDescription = view.findViewById(R.id.mDescription);
        // The label shows raw values, for example progress 30 with max 100 appears as "30/100".
        mProgressBar.setQMUIProgressBarTextGenerator((progressBar, value, maxValue) -> value + "/" + maxValue);
        setContentView(view);
    }

    public void setDescription(String description) {
        if (mDescription != null) {
            mDescription.setText(description);
        }
    }

    public void setProgress(int progress) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
    }

    /**
     * Reveals the rate view and fills the mb_s string with the integer exactly as given, with no
     * unit conversion.
     */
    public void setRate(int rate) {
        if (mByte != null) {
            mByte.setVisibility(View.VISIBLE);
            mByte.setText(getContext().getString(R.string.mb_s, rate + ""));
        }
    }

    /**
     * Integer division by 1024 turns bytes into whole kilobytes: 2500 becomes 2, and anything
     * below 1024 shows 0. setRate and setSpeed write the same view, so the last call wins.
     */
    public void setSpeed(long speed) {
        if (mByte != null) {
            mByte.setVisibility(View.VISIBLE);
            mByte.setText(getContext().getString(R.string.byte_s, (speed / 1024) + ""));
        }
    }
}
