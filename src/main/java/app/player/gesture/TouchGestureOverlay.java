/*
 * Shows feedback panels for touch gestures over the player: a brightness bar, a volume percentage
 * with an icon, and a seek preview with target time, total time and progress. The constructor
 * looks up every widget once from the given root view, so that view must already contain these
 * ids. Each show method that goes ahead makes the root visible, reveals its own panel and hides
 * the other two, so only one panel shows at a time. hide removes the whole root. The player
 * supplies the brightness and volume maxima and the hour setting used for back-seek labels.
 */
package app.player.gesture;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmefen.taldarel.TalmeRexPlayer;
import com.ixnevex.cloud.ijkplayer.R;

import player.ads.TimeUtil;

import java.text.DecimalFormat;

public class TouchGestureOverlay {

    private Context context;
    private View rootView;

    // UI Controls
    private RelativeLayout soundLayout;
    private ImageView soundIcon;
    private TextView soundLabel;

    private RelativeLayout seekTimeLayout;
    private ImageView seekIcon;
    private TextView seekPositionText;
    private TextView seekTotalText;
    private ProgressBar seekProgress;

    private RelativeLayout lightLayout;
    private ImageView lightIcon;
    private ProgressBar lightProgress;

    // Reference to player for volume/time settings
    private TalmeRexPlayer player;

    public TouchGestureOverlay(Context context, TalmeRexPlayer player, View rootView) {
        this.context = context;
        this.player = player;
        this.rootView = rootView;

        // Initialize controls
        seekPositionText = (TextView) rootView.findViewById(R.id.tv_TouchSeekTips_postion);
        soundLabel = (TextView) rootView.findViewById(R.id.touchSoundLabel);
        soundLayout = (RelativeLayout) rootView.findViewById(R.id.layout_touchSound);
        soundIcon = (ImageView) rootView.findViewById(R.id.img_touchsound);
        seekTimeLayout = (RelativeLayout) rootView.findViewById(R.id.layout_TouchSeekTips_time);
        seekIcon = (ImageView) rootView.findViewById(R.id.img_seekTips_time);
        seekProgress = (ProgressBar) rootView.findViewById(R.id.bar_TouchSeekTips);
        seekTotalText = (TextView) rootView.findViewById(R.id.tv_TouchSeekTips_total);
        lightLayout = (RelativeLayout) rootView.findViewById(R.id.layout_light);
        lightIcon = (ImageView) rootView.findViewById(R.id.img_light);
        lightProgress = (ProgressBar) rootView.findViewById(R.id.progress_light);
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    public void showBrightness(int brightness) {

        rootView.setVisibility(View.VISIBLE);
        lightLayout.setVisibility(View.VISIBLE);
        soundLayout.setVisibility(View.GONE);
        seekTimeLayout.setVisibility(View.GONE);

        // The brightness becomes a fraction of the player's maximum and is then scaled to a
        // percentage; e.g. 128 of 255 gives 0.502, so the bar gets 50 because the int cast
        // truncates.
        float y = (float) brightness / (player.getMaxLight());


        float rotation = y * 100;

        lightProgress.setProgress((int)rotation);

    }

    public void showSeekForward(int target, int duration) {

        // A target of zero or less returns before any view changes, so whatever panel was showing
        // stays.
        if (target <= 0) {
            return;
        }

        lightLayout.setVisibility(View.GONE);

        // Forward seek formats with formatTime, while showSeekBack uses formatTimeLabel with the
        // player's hour flag.
        String s = TimeUtil.formatTime(target);

        soundLayout.setVisibility(View.GONE);
        seekPositionText.setText(s);

        seekIcon.setImageResource(R.drawable.seek_advance);
        // The bar takes TimeUtil.calculateProgress of target and duration, and the total is
        // prefixed with a slash so the two texts read as position/total.
        seekProgress.setProgress(TimeUtil.calculateProgress(target, duration));
        String sd = "/";
        sd += TimeUtil.formatTime(duration);
        seekTotalText.setText(sd);

        // The root and the seek panel are made visible only after their texts, icon and progress
        // are filled.
        rootView.setVisibility(View.VISIBLE);
        seekTimeLayout.setVisibility(View.VISIBLE);
    }

    public void showSeekBack(int target, int duration) {
        if (target <= 0) {
            return;
        }

        rootView.setVisibility(View.VISIBLE);

        lightLayout.setVisibility(View.GONE);

        // The hour flag comes from the player and is read again below for the total label.
        final boolean display24hour = player.getTimeLabelShowHour();

        String s = TimeUtil.formatTimeLabel(target, display24hour);

        seekPositionText.setText(s);
        seekIcon.setImageResource(R.drawable.seek_back);
        String sd = "/";

        sd += TimeUtil.formatTimeLabel(duration, player.getTimeLabelShowHour());

        seekTotalText.setText(sd);
        seekProgress.setProgress(TimeUtil.calculateProgress(target, duration));
        seekTimeLayout.setVisibility(View.VISIBLE);
        soundLayout.setVisibility(View.GONE);
    }

    public void showVolume(int vol) {
        lightLayout.setVisibility(View.GONE);
        rootView.setVisibility(View.VISIBLE);
        soundLayout.setVisibility(View.VISIBLE);
        seekTimeLayout.setVisibility(View.GONE);
        // The volume becomes a whole percentage string; DecimalFormat rounds half-even, so 7 of 15
        // gives 46.67, shown as 47, and 1 of 200 gives 0.5, shown as 0.
        float y = (float) vol / (player.getMaxVolume());
        String value = new DecimalFormat("0").format(y * 100);
        // A value that rounds to zero picks horn_normal_0, so a small nonzero volume shows the
        // same icon as zero volume.
        if (Integer.parseInt(value) == 0) {
            soundIcon.setImageResource(R.drawable.horn_normal_0);
        } else {
            soundIcon.setImageResource(R.drawable.horn_normal);
        }
        soundLabel.setText(value + "%");
    }
}
