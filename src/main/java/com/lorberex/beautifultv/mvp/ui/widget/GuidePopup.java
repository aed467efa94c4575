/*
 * Shows the user-agreement consent popup: a styled paragraph with two tappable document titles,
 * plus agree and deny buttons. The constructor builds the text with SpanUtils, where the clickable
 * spans open the user agreement or the privacy policy page through RouteNavigator. It also wires
 * both buttons to the optional OnGuideListener. Either button notifies the listener and then
 * dismisses the popup.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.os.Build;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.blankj.utilcode.util.SpanUtils;

import app.common.RouteNavigator;
import app.config.url.ApiUrls;

import razerdp.basepopup.BasePopupWindow;

public class GuidePopup extends BasePopupWindow {

    public GuidePopup(Context context) {
        super(context);

        // Lookups right after super rely on the content view supplied by onCreateContentView
        // already being in place.
        TextView textView = findViewById(R.id.text);
        if (textView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later the line height is multiplied by 0.99, with no extra spacing
            // added.
            textView.setLineSpacing(0, 0.99f);
        }
        SpanUtils spanUtils = SpanUtils.with(textView);
        spanUtils.append(context.getString(R.string.guide_text1))
                .setForegroundColor(ContextCompat.getColor(context, R.color.program_title_normal));
        spanUtils.append("《用户协议》").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouteNavigator.openH5WithTitle(ApiUrls.getUserStatementUrl(), "用户协议");
            }

            // Draws the link in color_406599 with no underline or shadow, replacing the default
            // link look.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.color_406599));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        });

        spanUtils.append("和").setForegroundColor(ContextCompat.getColor(context, R.color.program_title_normal));
        spanUtils.append("《隐私政策》").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouteNavigator.openH5WithTitle(ApiUrls.getSecretStatementUrl(), "隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.color_406599));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        });

        spanUtils.append(context.getString(R.string.guide_text2))
                .setForegroundColor(ContextCompat.getColor(context, R.color.program_title_normal));
        // create() applies the collected spans to the text view passed to SpanUtils.with.
        spanUtils.create();

        // The listener is read at click time, so one set with setOnGuideListener after
        // construction still gets the callback; with none set, the popup is simply dismissed.
        findViewById(R.id.agree).setOnClickListener(v -> {
            if (listener != null) {
                listener.onAgree();
            }
            dismiss();
        });

        findViewById(R.id.deny).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeny();
            }
            dismiss();
        });
    }

    /**
     * Optional; while null, both buttons only dismiss.
     */
    private OnGuideListener listener;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.user_guide_popup);
    }

    public void setOnGuideListener(OnGuideListener listener) {
        this.listener = listener;
    }

    public interface OnGuideListener {
        void onAgree();

        void onDeny();
    }
}
