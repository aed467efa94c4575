/*
 * Drives a player control bar with a back button and a full-screen button, which both toggle the
 * player's full-screen state, a countdown text, and a detail text whose clicks go to an
 * AdClickListener. The constructor looks up the views, then registers this object as their click
 * handler. The URL, in-browser flag, ad item and listener are set through setters and read only
 * when the detail text is clicked, so they need to be set before that click. refreshFullScreen and
 * setControlsVisibility both change the two buttons, and the later call wins.
 */
package app.player.overlay2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmefen.taldarel.TalmeRexPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixnevex.cloud.ijkplayer.R;

import app.media.api.MediaItem;
import app.player.listener2.AdClickListener;

public class ControlBarView implements View.OnClickListener {

    private Context context;
    private TalmeRexPlayer player;

    public View view;

    private ImageView backButton;
    private TextView timeText;
    private ImageView fullScreenButton;
    private TextView detailText;

    private int adIndex = 0;
    private String url;
    private boolean enabled = false;
    private boolean inBrowser = false;
    private AdClickListener clickListener;
    private MediaItem adInfo;


    public ControlBarView(Context context, View controlBar, TalmeRexPlayer player) {
        this.context = context;
        this.view = controlBar;
        this.player = player;

        initViews();
        bindListeners();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        backButton = (ImageView) view.findViewById(R.id.video_ad_back);
        timeText = (TextView) view.findViewById(R.id.video_ad_timetext);
        fullScreenButton = (ImageView) view.findViewById(R.id.video_detail_full);
        detailText = (TextView) view.findViewById(R.id.video_detail_text);

        // The back button starts hidden; refreshFullScreen later decides which of the two buttons
        // shows.
        backButton.setVisibility(View.GONE);
    }


    /**
     * 绑定监听器
     */
    private void bindListeners() {

        backButton.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        detailText.setOnClickListener(this);

    }


    /**
     * 刷新全屏按钮
     */
    public void refreshFullScreen() {
        // Does nothing when the player disallows full-screen toggling. In full screen only the
        // back button shows, otherwise only the full-screen button.
        if (!player.isToggleFullScreenEnable()) {
            return;
        }

        if (player.isFullScreen()) {
            backButton.setVisibility(View.VISIBLE);
            fullScreenButton.setVisibility(View.GONE);
        } else {
            backButton.setVisibility(View.GONE);
            fullScreenButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only VISIBLE turns into GONE; an INVISIBLE bar is left as it is.
     */
    public void hide() {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    public void setAdInfo(MediaItem adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * One visibility goes to both buttons, so unlike refreshFullScreen this can show or hide them
     * together.
     */
    public void setControlsVisibility(int visibility) {

        fullScreenButton.setVisibility(visibility);
        backButton.setVisibility(visibility);
    }

    public void setInBrowser(boolean inBrowser) {
        this.inBrowser = inBrowser;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setClickListener(AdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Acts only on GONE, so an INVISIBLE bar stays invisible.
     */
    public void show() {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void showCountdown(int position, int duration) {
        // The remaining time is clamped at zero; e.g. duration 30 with position 12 gives 18, and
        // position 35 gives 0.
        int countdown = duration - position;
        if (countdown < 0) {
            countdown = 0;
        }
        String temp = "" + countdown;
        String t = context.getResources().getString(R.string.ad_count_down_text);
        // Every asterisk in the ad_count_down_text string is replaced with the number.
        String result = t.replace("*", temp);

        SpannableString countDownText = new SpannableString(result);
        //设置字体变成粗体
        StyleSpan sp = new StyleSpan(Typeface.BOLD);
        // Bolds the character at index 3 of the filled text, whatever the number's length; the
        // text needs at least four characters for setSpan to accept that range.
        countDownText.setSpan(sp, 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        timeText.setText(countDownText);
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Both buttons toggle full screen. A detail click passes the current url, inBrowser and
        // adInfo, and does nothing when no listener is set.
        if (v.equals(backButton) || v.equals(fullScreenButton)) {
            player.toggleFullScreen();
        } else if (v.equals(detailText)) {
            if (clickListener != null) {
                clickListener.onAdClick(url, inBrowser, adInfo);
            }
        }
        // Every click is reported to the analytics helper, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
