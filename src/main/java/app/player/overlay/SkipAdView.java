/*
 * Shows or hides a skip-ad prompt in the given layout, with the countdown text shown in red before
 * the skip label.
 */
package app.player.overlay;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.cloud.ijkplayer.R;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

public class SkipAdView {
    private RelativeLayout layout;
    private Context context;

    public SkipAdView(Context context, VideoPlayer videoPlayer, RelativeLayout relativeLayout) {
        this.layout = relativeLayout;
        this.context = context;
    }

    public void hide() {
        // Only a VISIBLE layout is hidden.
        if (this.layout.getVisibility() == 0) {
            this.layout.setVisibility(View.GONE);
        }
    }

    public void showSkipText(String text) {
        TextView textView = (TextView) this.layout.findViewById(R.id.ad_time_count_textview);
        // Non-empty text is wrapped in a red font tag and parsed as HTML, so any markup inside the
        // text is interpreted too. Example: "5" shows a red 5 followed by the skip label. Null or
        // empty text hides the layout unconditionally and clears the label.
        if (!TextUtils.isEmpty(text)) {

            String number = "<font color=\"#ff0000\">" + text + "</font> ";
            String fullText = number + context.getResources().getString(R.string.skip_ads);

            textView.setText(Html.fromHtml(fullText));
            this.layout.setVisibility(View.VISIBLE);
        } else {
            this.layout.setVisibility(8);
            textView.setText("");
        }
    }
}
