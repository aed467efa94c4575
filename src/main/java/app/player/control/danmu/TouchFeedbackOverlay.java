/*
 * Shows gesture feedback on the player in one of three panels, for brightness, a seek target or
 * volume; every show call makes its panel visible and hides the other two. Percentages are
 * computed against the player's maximum light or volume, and seek positions are formatted with
 * TimeUtil against the total duration. hide() hides only the root, and the next show call sets all
 * three panels' visibility again.
 */
package app.player.control.danmu;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.cloud.ijkplayer.R;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

import player.ads.TimeUtil;

import java.text.DecimalFormat;

public class TouchFeedbackOverlay{
    private Context context;
    private VideoPlayer player;
    private View root;

    private TextView seekPositionText;
    private TextView soundLabel;
    private TextView seekTotalText;

    private RelativeLayout soundLayout;
    private RelativeLayout seekLayout;
    private RelativeLayout lightLayout;

    private ImageView soundIcon;
    private ImageView seekIcon;
    private ImageView lightIcon;

    private ProgressBar seekProgress;
    private ProgressBar lightProgress;

    public TouchFeedbackOverlay( Context context, VideoPlayer videoPlayer, View view){
        this.context = context;
        this.player = videoPlayer;
        this.root = view;

        seekPositionText = (TextView) view.findViewById(R.id.tv_TouchSeekTips_postion);
        soundLabel = (TextView) view.findViewById(R.id.touchSoundLabel);
        soundLayout = (RelativeLayout) view.findViewById(R.id.layout_touchSound);
        soundIcon = (ImageView) view.findViewById(R.id.img_touchsound);
        seekLayout = (RelativeLayout) view.findViewById(R.id.layout_TouchSeekTips_time);
        seekIcon = (ImageView) view.findViewById(R.id.img_seekTips_time);
        seekProgress = (ProgressBar) view.findViewById(R.id.bar_TouchSeekTips);
        seekTotalText = (TextView) view.findViewById(R.id.tv_TouchSeekTips_total);
        lightLayout = (RelativeLayout) view.findViewById(R.id.layout_light);
        lightIcon = (ImageView) view.findViewById(R.id.img_light);
        lightProgress = (ProgressBar) view.findViewById(R.id.progress_light);
    }

   public void hide(){
        root.setVisibility(View.GONE);
    }

    /**
     * 亮度 show
     * @param brightness    亮度值
     */
    public void showLight(int brightness){
        this.root.setVisibility(View.VISIBLE);
        this.lightLayout.setVisibility(View.VISIBLE);
        this.soundLayout.setVisibility(View.GONE);
        this.seekLayout.setVisibility(View.GONE);
        // Scales to a 0..100 bar, e.g. 128 of 255 gives 50.2, truncated to 50.
        float progress = (float)brightness/player.getMaxLight()*100;
        lightProgress.setProgress((int)progress);
    }

    /**
     * 快进
     *
     * @param seekPosition  目标位置
     * @param duration    总时长
     */
    public void showSeekAdvance(int seekPosition, int duration){
        // A target of zero or less returns early and leaves the overlay unchanged.
        if (seekPosition <= 0)return;
        lightLayout.setVisibility(View.GONE);
        // Forward seeks use formatTime, while backward seeks use formatTimeLabel with the player's
        // hour flag, so the two directions can format the same time differently.
        String seekString = TimeUtil.formatTime(seekPosition);
        soundLayout.setVisibility(View.GONE);
        this.seekPositionText.setText(seekString);
        seekIcon.setImageResource(R.drawable.seek_advance);
        // calcProgress turns the position and duration into the bar's value.
        seekProgress.setProgress(TimeUtil.calcProgress(seekPosition , duration));
        seekTotalText.setText("/" + TimeUtil.formatTime(duration));
        this.root.setVisibility(View.VISIBLE);
        this.seekLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 快退
     *
     * @param seekPosition  目标位置
     * @param duration    总时长
     */
    public void showSeekBack(int seekPosition, int duration){
        // As with forward seeks, non-positive targets are ignored.
        if (seekPosition <= 0)return;
        this.root.setVisibility(View.VISIBLE);
        this.lightLayout.setVisibility(View.GONE);
        String seekString = TimeUtil.formatTimeLabel(seekPosition,player.getTimeLabelShowHour());
        seekPositionText.setText(seekString);
        seekIcon.setImageResource(R.drawable.seek_back);
        this.seekTotalText.setText("/" + TimeUtil.formatTimeLabel(duration,player.getTimeLabelShowHour()));
        this.seekProgress.setProgress(TimeUtil.calcProgress(seekPosition , duration));
        this.seekLayout.setVisibility(View.VISIBLE);
        this.soundLayout.setVisibility(View.GONE);
    }

    /**
     * 声音
     *
     * @param currentVolume  当前音量
     */
    public void showSound(int currentVolume){
        this.lightLayout.setVisibility(View.GONE);
        this.root.setVisibility(View.VISIBLE);
        this.soundLayout.setVisibility(View.VISIBLE);
        this.seekLayout.setVisibility(View.GONE);
        // e.g. 7 of 15 gives 46.67; the "0" pattern rounds it to the whole-number string "47".
        float fl = (float)currentVolume/player.getMaxVolume()*100f;
        DecimalFormat decimalFormat = new DecimalFormat("0");//取整
        String p = decimalFormat.format(fl);//format 返回的是字符串

        int pint = Integer.parseInt(p);
        // The muted icon appears only when the rounded percentage is 0, so a tiny nonzero volume
        // that rounds to 0 also shows as muted.
        if (pint == 0){
            soundIcon.setImageResource(R.drawable.horn_normal_0);
        }else {
            soundIcon.setImageResource(R.drawable.horn_normal);
        }
        this.soundLabel.setText(p + "%");
    }
}
