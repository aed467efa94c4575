/*
 * Drives a side panel that sets the picture fit mode, the music-stream volume and the window
 * brightness for a VideoPlayer, and keeps its controls in step with system state. The constructor
 * reads the current volume and brightness, sets the seek bar maxima, selects the fit mode and only
 * then binds listeners, so its initial setProgress calls write nothing back. Moving the sound bar
 * writes the stream volume and moving the light bar rewrites the window's screenBrightness;
 * touching either bar cancels the ControlBarViewControl's auto-hide and releasing reschedules it.
 * hide() plays an animation whose end hides the controller's root and clears its showing flags.
 */
package app.player.control.danmu;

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

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixnevex.cloud.ijkplayer.R;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

/**
 * 画面比例、亮度、音量处理
 */
public class ScreenControl implements RadioGroup.OnCheckedChangeListener {
    private Context context;
    private VideoPlayer player;
    /**
     * Owning controller; the panel clears its soundLightShowing and controlsShowing flags and
     * drives its hide timer.
     */
    private ControlBarViewControl listener;
    private View root;

    private ImageView soundIcon;
    private SeekBar soundSeek;
    private SeekBar lightSeek;
    private RadioGroup screenGroup;
    private RadioButton fullButton;
    private RadioButton fitButton;
    /**
     * Taken from the context cast to Activity, so the constructor needs an Activity context.
     */
    private Window window;

    private Animation showAnim, hideAnim;

    private AudioManager audioManager;

    /**
     * volume keeps the last audible level so the mute toggle can restore it.
     */
    private int volume, lastVolume;
    private final static int MAX_BRIGHTNESS = 255;//系统最大亮度
    /**
     * Sentinel that setBrightness maps to MIN_BRIGHTNESS instead of dividing by 255.
     */
    private final static int AUTO_BRIGHTNESS = -1;//当前亮度是否自动调节模式
    /**
     * A fraction of full window brightness on the 0 to 1 scale used by
     * LayoutParams.screenBrightness.
     */
    public static final float MIN_BRIGHTNESS = 0.1f;//最小亮度
    private static String TAG = "ScreenSLViewControl";

    public static View getRoot(ScreenControl screenControl) {
        return screenControl.root;
    }

    public static ControlBarViewControl getListener(ScreenControl screenControl) {
        return screenControl.listener;
    }

    public static int getVolume(ScreenControl screenControl) {
        return screenControl.volume;
    }

    /**
     * Returns the assigned value so callers can use it inline.
     */
    public static int setVolume(ScreenControl screenControl, int i) {
        screenControl.volume = i;
        return i;
    }

    public static AudioManager getAudioManager(ScreenControl screenControl) {
        return screenControl.audioManager;
    }

    public static ImageView getSoundIcon(ScreenControl screenControl) {
        return screenControl.soundIcon;
    }

    public ScreenControl(Context context, ControlBarViewControl controlBarViewControl, View view, VideoPlayer videoPlayer) {
        this.context = context;
        this.root = view;
        this.player = videoPlayer;
        this.window = ((Activity) context).getWindow();
        this.listener = controlBarViewControl;
        screenGroup = (RadioGroup) view.findViewById(R.id.group_screen);
        fullButton = (RadioButton) view.findViewById(R.id.radio_full);
        fitButton = (RadioButton) view.findViewById(R.id.radio_100);
        soundSeek = (SeekBar) view.findViewById(R.id.seekbar_sound);
        lightSeek = (SeekBar) view.findViewById(R.id.seekbar_light);
        soundIcon = (ImageView) view.findViewById(R.id.img_sound);

        showAnim = AnimationUtils.loadAnimation(context, R.anim.quality_list_show);
        hideAnim = AnimationUtils.loadAnimation(context, R.anim.quality_list_hide);

        // The field is always null at this point, so the service is fetched on every construction.
        if (audioManager == null){
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        volume = getCurrentVolume();

        // Maxima are set before the sync calls because SeekBar clamps setProgress to its current
        // maximum, which defaults to 100 and would cut a brightness of 200 down to 100.
        setSoundMax(getMaxVolume());
        setLightMax(MAX_BRIGHTNESS);
        syncSoundIcon();
        selectScreenMode(context);
        syncBrightness();

        // Bound last so the initial progress updates above do not reach the change listeners and
        // write back to the AudioManager or window.
        bindListeners();
    }

    /**
     * 监听
     */
    private void bindListeners() {
        screenGroup.setOnCheckedChangeListener(this);

        // The panel is removed only after the hide animation ends, so the controller's flags stay
        // true while it is still animating out.
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                getRoot(ScreenControl.this).setVisibility(View.GONE);
                getListener(ScreenControl.this).setRootVisibility(View.GONE);
                getListener(ScreenControl.this).soundLightShowing = false;
                getListener(ScreenControl.this).controlsShowing = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        soundIcon.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View arg0) {
                // Acts as a mute toggle: an audible stream is set to 0, a silent one gets the
                // remembered volume, e.g. muting from 7 and tapping again restores 7.
                if (getCurrentVolume() > 0) {
                    getListener(ScreenControl.this).postNotifyHelperH(0);
                } else {
                    getListener(ScreenControl.this).postNotifyHelperH(getVolume(ScreenControl.this));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }

        });

        soundSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                getListener(ScreenControl.this).scheduleAutoHide();
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                getListener(ScreenControl.this).cancelHideMessage();
            }

            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
                // With no AudioManager the maximum is -1, so no progress passes this check and
                // nothing is written.
                if (progress >= 0 && progress <= getMaxVolume()) {
                    if (getAudioManager(ScreenControl.this) != null) {
                        getAudioManager(ScreenControl.this).setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                    }
                }
                // Only positive progress updates the remembered volume, so dragging to 0 keeps the
                // last audible level for unmuting.
                if (progress > 0) {
                    getSoundIcon(ScreenControl.this).setImageResource(R.drawable.more_sound);
                    setVolume(ScreenControl.this, progress);
                } else {
                    getSoundIcon(ScreenControl.this).setImageResource(R.drawable.more_sound_0);
                }
            }
        });
        lightSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                getListener(ScreenControl.this).scheduleAutoHide();
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                getListener(ScreenControl.this).cancelHideMessage();
            }

            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
                // Brightness writes are limited to 0..255; the window conversion happens inside
                // setBrightness.
                if (progress >= 0 && progress <= MAX_BRIGHTNESS) {
                    setBrightness(progress);
                }
            }
        });

    }


//----------------------------------------------------亮度start-----------------------------------------------------//

    /**
     * 设置窗口亮度(0~255)
     *
     * @param brightness
     */
    public void setBrightness(int brightness) {
        // Maps 0..255 to a window fraction, e.g. 128 gives 128/255 ≈ 0.502; values above 255 are
        // clamped first.
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness > MAX_BRIGHTNESS) {
            brightness = MAX_BRIGHTNESS;
        }
        if (brightness == AUTO_BRIGHTNESS) {
            lp.screenBrightness = MIN_BRIGHTNESS;
        } else {
            //滑动到0时按1计算窗口亮度
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
        // Setting progress can fire the light bar listener, which calls back here with the same
        // value; that second setProgress sees no change, so the round trip stops after one pass.
        if (brightness > lightSeek.getMax()) {
            brightness = lightSeek.getMax();
        }
        lightSeek.setProgress(brightness);
    }

    /**
     * 设置音量进度
     *
     * @param soundProgress
     */
    public void setSoundProgress(int soundProgress) {
        // The new progress reaches the sound bar listener, which also writes the stream volume and
        // updates the icon.
        if (soundProgress > soundSeek.getMax()) {
            soundProgress = soundSeek.getMax();
        }
        soundSeek.setProgress(soundProgress);
    }


    /**
     * 获取窗口亮度(0~255)
     *
     * @return 窗口亮度
     * 窗口亮度小于0时按最小亮度计算
     */
    public int getBrightness() {
        // A negative screenBrightness means the window follows the system setting; it is read as
        // 0.1, so the result is 25, while 0.5 gives 127.
        float bh = window.getAttributes().screenBrightness;
        if (bh < 0)bh = MIN_BRIGHTNESS;
        return (int)(bh*255);
    }

    /**
     * Returns -1 without an AudioManager, which callers treat as no usable range.
     */
    public int getMaxVolume() {
        if (audioManager != null) {
            return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        } else {
            return -1;
        }
    }

    /**
     * Returns -1 without an AudioManager; callers compare with > 0, so -1 reads as muted.
     */
    public int getCurrentVolume() {
        if (audioManager != null) {
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            return currentVolume;
        } else {
            return -1;
        }
    }

//----------------------------------------------------亮度end-------------------------------------------------------//

    public void hide() {
        // Reset so a repeated hide restarts the animation and fires its end callback again.
        hideAnim.reset();
        root.startAnimation(hideAnim);
    }

    public void selectScreenMode(Context context) {
        // One tenant resource value selects full-size mode, any other fit mode; during
        // construction the group listener is not yet bound, so only the buttons change, while a
        // later call also resizes the player.
        String tenantId = context.getResources().getString(R.string.tenantid);
        if (tenantId.equals(context.getResources().getString(R.string.tenant_qingdao_lanjing))) {
            fullButton.setChecked(true);
            fitButton.setChecked(false);
        } else {
            fitButton.setChecked(true);
            fullButton.setChecked(false);
        }
    }

    public void syncBrightness() {
        int brightness = getBrightness();
        // getBrightness maps negative window values to 25, so the else branch handles only a
        // stored 0.
        if (brightness > 0) {
            lightSeek.setProgress(getBrightness());
        } else {
            lightSeek.setProgress(0);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        // Only the two known buttons change the player's sizing; any other checked id is just
        // tracked.
        if (checkId == fullButton.getId()) {//铺满
            player.fullSize();
        } else if (checkId == fitButton.getId()) {//适应
            player.fitSize();
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkId);
    }

    //------------------------------------------通知声音变化状态-------------------------------------------------//
    public void syncSoundIcon() {
        // Called during construction after the sound maximum is set, so the current volume fits
        // the bar's range.
        if (getCurrentVolume() > 0) {
            soundIcon.setImageResource(R.drawable.more_sound);
            soundSeek.setProgress(getCurrentVolume());
        } else {
            soundIcon.setImageResource(R.drawable.more_sound_0);
            soundSeek.setProgress(0);
        }
    }

    public void setLightMax(int brightness_max) {
        lightSeek.setMax(brightness_max);
    }

    public void setSoundMax(int volume_max) {
        soundSeek.setMax(volume_max);
    }

    /**
     * Visible is set before the animation starts so the animation has a shown view to play on.
     */
    public void show() {
        root.setVisibility(View.VISIBLE);
        this.showAnim.reset();
        this.root.startAnimation(showAnim);
    }

    public int getMaxBrightness() {
        return MAX_BRIGHTNESS;
    }
}
