/*
 * Shows a permission-tips popup with agree and deny buttons. Each button notifies an optional
 * OnTipsListener and then dismisses. The constructor wires both buttons as soon as the base
 * constructor has built the layout from onCreateContentView. Register the listener before the user
 * can tap, because a click with no listener only dismisses. The agree and deny views are not
 * null-checked, so the layout must contain both.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.lorberex.beautifultv.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import razerdp.basepopup.BasePopupWindow;

// 权限提示
public class PermissionTipsPopup extends BasePopupWindow {

    private OnTipsListener listener;

    public PermissionTipsPopup(Context context) {
        super(context);
        TextView tipsText = findViewById(R.id.text);
        // A missing tips text view is tolerated. On Android 10 and later its line spacing is set
        // to a 0.99 multiplier with no extra spacing.
        if (tipsText != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                tipsText.setLineSpacing(0, 0.99f);
            }
        }
        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAgree();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.deny).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeny();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.permission_tips_popup);
    }

    public void setOnTipsListener(OnTipsListener l) {
        listener = l;
    }

    public interface OnTipsListener {

        void onAgree();

        void onDeny();
    }
}
