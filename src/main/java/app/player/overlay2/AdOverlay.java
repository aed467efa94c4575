/*
 * Shows an ad countdown in the given layout. A non-empty time is written in red, followed by the
 * skip_ads string, and the layout is shown. A null or empty time hides the layout and clears the
 * text. The player passed to the constructor is not kept.
 */
package app.player.overlay2;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmefen.taldarel.TalmeRexPlayer;
import com.ixnevex.cloud.ijkplayer.R;

/**
 * 贴片广告覆盖层
 */
public class AdOverlay {

    private RelativeLayout overlayLayout;
    private Context context;

    public AdOverlay(Context context, TalmeRexPlayer portrait_video_viewGroup, RelativeLayout ad_timetext_layout) {
        this.overlayLayout = ad_timetext_layout;
        this.context = context;
    }

    public void hide() {
        // Only a VISIBLE layout is changed, so an INVISIBLE one stays as it is.
        if (overlayLayout.getVisibility() == View.VISIBLE) {
            overlayLayout.setVisibility(View.GONE);
        }
    }

    public void showAdCountdown(String time) {

        // The text view is looked up on every call, so the layout must contain
        // ad_time_count_textview.
        TextView ad_time_count_textview = (TextView) overlayLayout.findViewById(R.id.ad_time_count_textview);

        if (!TextUtils.isEmpty(time)) {
            ad_time_count_textview.setText(Html.fromHtml("<font color=\"#ff0000\">" + time + "</font> " + context.getResources().getString(R.string.skip_ads)));
            overlayLayout.setVisibility(View.VISIBLE);
        } else {
            overlayLayout.setVisibility(View.GONE);
            ad_time_count_textview.setText("");
        }
    }
}
