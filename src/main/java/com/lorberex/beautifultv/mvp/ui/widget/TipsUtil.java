/*
 * Shows a short tip dialog with an icon and a message, and hides it again 1.5 seconds after it is
 * shown. The constructor builds one QMUIDialog through the inner builder, which inflates the tip
 * layout. setIcon and setMessage write straight into that builder's views, so the tip can change
 * between shows without being rebuilt. One shared Handler holds the pending auto-hide, and show,
 * hide and dismiss each clear it first.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

import app.config.url.ApiUrls;

public class TipsUtil {

    public Context mContext;
    public QMUIDialog mDialog;
    public TipsDialogBuilder mBuilder;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs TipsUtil, so
     * construction must happen on a looper thread such as the UI thread.
     */
    public Handler mHandler = new Handler();

    public TipsUtil(Context context) {
        this.mContext = context;
        mBuilder = new TipsDialogBuilder(context);
        mDialog = mBuilder.create(R.style.Tips);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void hide() {
        if (mDialog != null) {
            mDialog.hide();
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setIcon(@DrawableRes int iconId) {
        mBuilder.setIcon(iconId);
    }

    public void setMessage(CharSequence message) {
        mBuilder.setMessage(message);
    }

    public void show() {
        // When ApiUrls.isUseAltHost() returns false, show does nothing, and no hide timer is set.
        if (!ApiUrls.isUseAltHost()) {
            return;
        }
        mDialog.show();
        // Clearing before posting restarts the timer: shown at 0 ms and again at 1000 ms, the
        // dialog hides at 2500 ms, not 1500 ms.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(this::hide, 1500);
    }

    public class TipsDialogBuilder extends QMUIDialog.CustomDialogBuilder {

        public View mContentView;
        public ImageView mIconView;
        public TextView mMessageView;

        public TipsDialogBuilder(Context context) {
            super(context);
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
            // The views are kept in fields so setIcon and setMessage can change the dialog later;
            // they are filled when create() in TipsUtil's constructor builds the content.
            mContentView = LayoutInflater.from(context).inflate(R.layout.item_tips_integral, parent, false);
            mIconView = mContentView.findViewById(R.id.mImage);
            mMessageView = mContentView.findViewById(R.id.mTitle);
            setBackgroundResource(R.drawable.bg_tips_integral);
            return mContentView;
        }

        public void setBackgroundResource(@DrawableRes int resID) {
            mContentView.setBackgroundResource(resID);
        }

        public void setIcon(@DrawableRes int resId) {
            mIconView.setImageResource(resId);
        }

        public void setMessage(CharSequence message) {
            mMessageView.setText(message);
        }
    }
}
