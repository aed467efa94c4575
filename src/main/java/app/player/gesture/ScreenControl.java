/*
 * Drives a slide-in panel with a volume bar, a brightness bar, a mute icon and a two-option radio
 * group that picks how the video fills its surface. The constructor finds the views and reads the
 * music stream's current and maximum volume from AudioManager. It then sizes both bars, sets their
 * starting positions and the default fill mode, and only after that attaches the listeners.
 * Dragging the volume bar writes STREAM_MUSIC directly and dragging the brightness bar writes the
 * window's screenBrightness, while each drag pauses the controller's auto-hide and schedules it
 * again on release. When the hide animation ends, the panel and the controller root become GONE
 * and the controller's visibility flags are cleared.
 */
package app.player.gesture;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.jalmefen.taldarel.TalmeRexPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixnevex.cloud.ijkplayer.R;

/**
 * 手势面板控制器，音量、亮度调节
 */
public class ScreenControl implements RadioGroup.OnCheckedChangeListener {
    /**
     * Returned by the volume getters when there is no AudioManager; setBrightness maps this value
     * to MIN_BRIGHTNESS.
     */
    private static final int INVALID = -1;
    /**
     * Window brightness fraction used when the window has no explicit brightness; on the 0..255
     * scale it reads back as 25.
     */
    public static final float MIN_BRIGHTNESS = 0.1f;
    /**
     * Scale of the brightness bar: progress p becomes window brightness p / 255, so 255 is full
     * brightness.
     */
    private static final int MAX_BRIGHTNESS = 255;
    private Context context;
    private View panel;
    private Animation showAnim;
    private Animation hideAnim;
    private RadioGroup screenGroup;
    private RadioButton fullButton;
    private RadioButton button100;
    private SeekBar volumeBar;
    private SeekBar brightnessBar;
    private ImageView soundIcon;
    private Window window;
    private ControlBarViewControl callback;
    private static String tag = "ScreenSLViewControl";
    private AudioManager audioManager;
    private TalmeRexPlayer player;
    /**
     * Set at construction from the current volume and updated by every positive volume-bar
     * progress, so unmuting returns to the last non-zero level.
     */
    private int savedVolume;//取消禁音恢复原音量

    public ScreenControl(Context context, ControlBarViewControl callback, View panel, TalmeRexPlayer player) {
        this.context = context;
        this.panel = panel;
        this.player = player;
        // The context must be an Activity or this cast fails; its window is the one whose
        // brightness this class changes.
        this.window = ((Activity) this.context).getWindow();
        this.callback = callback;
        screenGroup = (RadioGroup) panel.findViewById(R.id.group_screen);
        fullButton = (RadioButton) panel.findViewById(R.id.radio_full);
        button100 = (RadioButton) panel.findViewById(R.id.radio_100);
        volumeBar = (SeekBar) panel.findViewById(R.id.seekbar_sound);
        brightnessBar = (SeekBar) panel.findViewById(R.id.seekbar_light);
        soundIcon = (ImageView) panel.findViewById(R.id.img_sound);

        showAnim = AnimationUtils.loadAnimation(context, R.anim.quality_list_show);//显示,进入动画
        hideAnim = AnimationUtils.loadAnimation(context, R.anim.quality_list_hide);//隐藏,退出动画
        // audioManager must be set before the volume reads below, otherwise getCurrentVolume and
        // getMaxVolume return -1.
        if(audioManager==null){
            audioManager= (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        savedVolume= getCurrentVolume();
        // The maximums are set before the bars are positioned because a SeekBar clamps progress to
        // its current max.
        setVolumeMax(getMaxVolume());
        setBrightnessMax(MAX_BRIGHTNESS);
        updateVolumeBar();
        selectDefaultScreen(context);
        updateBrightnessBar();
        // Listeners are attached last, so the setProgress and setChecked calls above do not write
        // the stream volume or the window brightness, and do not call the player's fill methods.
        bindListeners();
    }

    /**
     * 添加监听
     */
    private void bindListeners() {
        screenGroup.setOnCheckedChangeListener(this);
        /**监听退出动画，动画退出后，隐藏面板**/
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs only after the exit animation finishes, so the panel stays visible while it
                // slides out.
                panel.setVisibility(View.GONE);
                callback.setRootVisibility(View.GONE);
                callback.soundLightVisible =false;
                callback.controlsVisible=false;
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
        soundIcon.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Tapping the icon toggles mute: a positive volume asks the controller for 0, and
                // anything else asks it for savedVolume.
                if (getCurrentVolume() > 0) {
                    callback.sendAdjustVolume(0);//禁音
                } else {
                    callback.sendAdjustVolume(savedVolume);//恢复音量
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress outside 0..max volume is not written to the stream, but the icon and
                // saved volume below still follow it.
                if (progress >= 0 && progress <= getMaxVolume()) {
                    AudioManager audioManager= getAudioManager(ScreenControl.this);
                    if(audioManager!=null){
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                    }
                }
                // Only non-zero levels are remembered, so dragging down to 0 keeps the previous
                // level available for unmute.
                if (progress > 0) {
                    getSoundIcon(ScreenControl.this).setImageResource(R.drawable.more_sound);
                    setSavedVolume(ScreenControl.this,progress);
                } else {
                    getSoundIcon(ScreenControl.this).setImageResource(R.drawable.more_sound_0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the pending auto-hide while the user drags; onStopTrackingTouch schedules
                // it again.
                callback.removeHideMessages();
            }

            @SensorsDataInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                callback.scheduleAutoHide();
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Values outside 0..255 are dropped, so the window keeps its previous brightness.
                if (progress >= 0 && progress <= MAX_BRIGHTNESS)
                    setBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                callback.removeHideMessages();
            }

            @SensorsDataInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                callback.scheduleAutoHide();
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    /**
     * Turns 0..255 into a window brightness fraction and also moves the bar. For example, 128
     * gives 128 / 255 ≈ 0.50, 300 is clamped to 255 and gives 1.0, and 0 or a negative value other
     * than -1 gives 1 / 255, which keeps the screen from going fully dark.
     */
    public void setBrightness(int brightness) {
        WindowManager.LayoutParams layoutParams = this.window.getAttributes();
        if (brightness > MAX_BRIGHTNESS)
            brightness = MAX_BRIGHTNESS;
        if (brightness == INVALID) {
            layoutParams.screenBrightness = MIN_BRIGHTNESS;
        } else {
            layoutParams.screenBrightness =  (brightness <= 0 ? 1 : brightness) / 255.0f ;
        }
        this.window.setAttributes(layoutParams);
        int retainBrightness = brightness;
        if (retainBrightness > brightnessBar.getMax())
            retainBrightness = brightnessBar.getMax();
        // A changed progress re-enters the bar listener, which calls this method again with the
        // clamped value; that second setProgress leaves the bar unchanged, so the loop ends.
        brightnessBar.setProgress(retainBrightness);
    }

    /**
     * 设置音量的进度
     * @param progress 音量值，超过最大值时取最大值
     */
    public void setVolumeProgress(int progress){
        // The value is capped only at the bar's max. If the position changes, the bar listener
        // writes it to the music stream and updates the icon.
        int positiveVolume=progress;
        if (positiveVolume > volumeBar.getMax())
            positiveVolume = volumeBar.getMax();
        volumeBar.setProgress(positiveVolume);
    }

    /**
     * Reads the window fraction back on the 0..255 scale. A negative value, which the platform
     * uses for "no override", counts as MIN_BRIGHTNESS, giving (int)(0.1 × 255) = 25.
     */
    public int getBrightness() {
        float result = this.window.getAttributes().screenBrightness;
        if (result < 0)
            result = MIN_BRIGHTNESS;
        return (int) (result * 255.0f);

    }

    public int getMaxVolume() {
        int maxVolume = INVALID;
        if (audioManager != null)
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return maxVolume;
    }

    public int getCurrentVolume() {
        int result = -1;
        if (audioManager != null)
            result = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        return result;
    }

    public void hidePanel() {
        // reset lets the same Animation instance play again from the start each time the panel is
        // hidden.
        hideAnim.reset();
        panel.startAnimation(hideAnim);
    }

    public void selectDefaultScreen(Context context) {
        // The default fill mode comes from the build's string resources: when tenantid equals the
        // compared tenant resource the fill option is checked, otherwise the 100% option. From the
        // constructor this runs before the listener exists, so the player is not called.
        if (context.getResources().getString(R.string.tenantid).equals(context.getResources().getString(R.string.tenant_qingdao_lanjing))) {
            fullButton.setChecked(true);
            button100.setChecked(false);
        } else {
            button100.setChecked(true);
            fullButton.setChecked(false);
        }
    }


    public void updateBrightnessBar() {
        // getBrightness is never negative, so a window brightness of 0 leaves the bar at 0.
        if (getBrightness() > 0)
            brightnessBar.setProgress(getBrightness());
        else
            brightnessBar.setProgress(0);
    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Only these two ids change the surface; any other checked id is only tracked.
        if (id == fullButton.getId()) {//全屏,充满
            player.fillVideoSurface();
        } else if (id == button100.getId()) {//100%
            player.fitVideoToRatio();
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup,id);
    }

    public void updateVolumeBar() {
        // Keeps the icon in step with the stream: a volume of 0, or -1 when there is no audio
        // manager, shows the muted icon and puts the bar at 0.
        if (getCurrentVolume() > 0) {//音量与音量图标关联
            soundIcon.setImageResource(R.drawable.more_sound);
            volumeBar.setProgress(getCurrentVolume());
        } else {//禁音
            soundIcon.setImageResource(R.drawable.more_sound_0);
            volumeBar.setProgress(0);
        }
    }

    public void setBrightnessMax(int Max) {
        brightnessBar.setMax(Max);
    }

    public void setVolumeMax(int Max) {
        volumeBar.setMax(Max);
    }

    public int getMaxBrightness() {
        return MAX_BRIGHTNESS;
    }

    public void showPanel() {
        // The view is made visible before the animation starts, because a GONE view does not draw
        // its animation.
        panel.setVisibility(View.VISIBLE);
        showAnim.reset();
        panel.startAnimation(showAnim);
    }



    public static View getPanel(ScreenControl screenControl) {
        return screenControl.panel;
    }

    public static ControlBarViewControl getCallback(ScreenControl screenControl) {
        return screenControl.callback;
    }

    public static int getSavedVolume(ScreenControl screenControl) {
        return screenControl.savedVolume;
    }

    /**
     * Returns the value just stored; the volume bar listener uses it to record the last non-zero
     * level.
     */
    public static int setSavedVolume(ScreenControl screenControl,int savedVolume) {
        screenControl.savedVolume=savedVolume;
        return screenControl.savedVolume;
    }

    public static AudioManager getAudioManager(ScreenControl screenControl) {
        return screenControl.audioManager;
    }

    public static ImageView getSoundIcon(ScreenControl screenControl) {
        return screenControl.soundIcon;
    }
}
