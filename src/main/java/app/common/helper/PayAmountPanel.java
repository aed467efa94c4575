/*
 * Shows and hides a paid-content amount panel on a video player. The setters only store the title,
 * amount and click listener, which are pushed to the player when showPayAmountPanel runs. They
 * must therefore be set first, and later changes need another show call. With a null player every
 * call does nothing.
 */
package app.common.helper;

import android.view.View;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

public class PayAmountPanel {
    private VideoPlayer player;
    private View.OnClickListener clickListener;
    private String payTitle = "";
    private String payAmount = "";


    public PayAmountPanel(VideoPlayer player) {
        this.player = player;
    }

    public void setPayAmount(@NonNull String payAmount) {
        this.payAmount = payAmount;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setPayTitle(@NonNull String payTitle) {
        this.payTitle = payTitle;
    }

    public void showPayAmountPanel() {

        if (player != null) {
            // The share button is made visible together with the panel.
            player.setShareBtnVisible(true);
            player.showPayAmountLayout(true, payTitle, payAmount);
            // Clicks are routed through onPayAmountClick, so the caller's listener runs first and
            // the click is then reported to the analytics tracker.
            player.setPayAmountClickListener(this::onPayAmountClick);
        }
    }

    public void hidePayAmountLayout() {
        if (player != null) {
            // Empty strings clear the text shown, while the stored title and amount stay for the
            // next show.
            player.showPayAmountLayout(false, "", "");
        }
    }

    @SensorsDataInstrumented
    private void onPayAmountClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
