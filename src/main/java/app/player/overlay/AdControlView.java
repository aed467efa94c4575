/*
 * Drives the controls of a video ad overlay: a back button, a full-screen button, a countdown
 * label and a details label. The constructor looks up these children in the given view and
 * registers itself as their click listener, so that view must already contain them. Back and
 * full-screen clicks toggle the player's full-screen mode, and updateControls then decides which
 * of the two buttons is shown. The URL, skippable flag and ad item stored by the setters are read
 * only when the details label is clicked, and are forwarded to the click listener.
 */
package app.player.overlay;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixnevex.cloud.ijkplayer.R;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

import app.media.api.MediaItem;
import app.player.listener2.AdClickListener;

public class AdControlView implements View.OnClickListener {
    private Context context;
    private String url;
    private VideoPlayer player;
    private ImageView backButton;
    private ImageView fullButton;
    public View view;
    private TextView timeText;
    private TextView detailText;
    private int offset = 0;
    private boolean enabled = false;
    private boolean skippable = false;
    private AdClickListener clickListener;

    private MediaItem adInfo;

    /**
     * bindViews must run before bindListeners, because the listeners are attached to the fields
     * that bindViews fills.
     */
    public AdControlView(Context context,View view, VideoPlayer player) {
        this.context = context;
        this.view=view;
        this.player = player;

        bindViews(); //绑定控件
        bindListeners(); //为控件绑定监听器
    }

    private void bindViews() {
        backButton = (ImageView) this.view.findViewById(R.id.video_ad_back);
        timeText = (TextView) this.view.findViewById(R.id.video_ad_timetext);
        fullButton = (ImageView) this.view.findViewById(R.id.video_detail_full);
        detailText = (TextView) this.view.findViewById(R.id.video_detail_text);

        // The back button starts hidden, and updateControls shows it only once the player is in
        // full screen.
        backButton.setVisibility(View.GONE);
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        fullButton.setOnClickListener(this);
        detailText.setOnClickListener(this);
    }

    /**
     * When full-screen toggling is disabled, both buttons keep whatever visibility they already
     * had. Otherwise exactly one of them is shown: the back button in full screen, and the
     * full-screen button in the small player.
     */
    public void updateControls() {
        if (!this.player.isToggleFullScreenEnable()) {
            //如果播放器不可切换全屏，则进行以下操作
            return;
        }
        if (this.player.isFullScreen()) {
            //如果播放器全屏可见，则进行以下操作
            this.backButton.setVisibility(View.VISIBLE);
            this.fullButton.setVisibility(View.GONE);
        } else {
            //如果播放器全屏不可见，则进行以下操作
            this.backButton.setVisibility(View.GONE);
            this.fullButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 0 is View.VISIBLE, so only a visible overlay is hidden, and an INVISIBLE one is left as it
     * is.
     */
    public void hideView() {
        if (this.view.getVisibility() == 0) {
            this.view.setVisibility(View.GONE);
        }
    }



    public void setAdInfo(MediaItem ad) {
        this.adInfo = ad;
    }

    /**
     * Applies one visibility to both buttons, which overrides the either-or state set by
     * updateControls until that method runs again.
     */
    public void setControlsVisibility(int visibility) {//全屏按钮可见性
        this.fullButton.setVisibility(visibility);
        this.backButton.setVisibility(visibility);
    }

    public void setSkippable(boolean skippable) {
        this.skippable = skippable;
    }

    /**
     * Stored only so it can be passed to the click listener; it stays null if never set.
     */
    public void setUrl(String clickUrl) {
        this.url = clickUrl;
    }

    public void setClickListener(AdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 8 is View.GONE, so only a gone overlay is shown, and an INVISIBLE one stays invisible.
     */
    public void showView() {
        if (this.view.getVisibility() == 8) {
            this.view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The remaining value is duration minus diff, clamped at zero, and it replaces each "*" in the
     * countdown template. Example: duration 15 and diff 4 give 11, while diff 20 gives 0. The bold
     * span covers only the character at index 3, and setSpan throws if the final text is shorter
     * than four characters.
     */
    public void updateCountdown(int diff, int duration) {
        int n = duration - diff;
        if (n < 0) n = 0;

        String tem = context.getResources().getString(R.string.ad_count_down_text);
        String txt = tem.replace("*", n + "");
        SpannableString spannableStr = new SpannableString(txt);
        StyleSpan bsp = new StyleSpan(Typeface.BOLD);
        spannableStr.setSpan(bsp, 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        timeText.setText(spannableStr);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Back and full-screen clicks both trigger the same toggle. A details click with no
        // listener set does nothing except the tracking call below.
        if (view.equals(this.backButton) || view.equals(this.fullButton)) {
            //如果控件为返回或全屏按钮，则进行以下操作
            this.player.toggleFullScreen();//调用全屏方法
        } else if (view.equals(this.detailText)) {
            //如果控件为"点击查看详情"按钮，则进行以下操作
            if (this.clickListener != null) {
                //如果监听器不为空，则触发广告点击事件
                this.clickListener.onAdClick(this.url, this.skippable, adInfo);
            }
        }
        // Runs for every click, including clicks on views that match neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
