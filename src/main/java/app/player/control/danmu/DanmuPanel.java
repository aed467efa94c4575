/*
 * Builds the danmaku input panel from a root view and restores saved choices in a fixed order.
 * onHide finds the views and checks the saved color and size without firing listeners.
 * highlightFullPosition gives selectedPosition a starting value. onReset attaches listeners.
 * selectSavedPosition then clicks the saved position, which runs PositionListener and saves it
 * back. show binds BackService and keeps its IBackService in barrageService. Send hands the text
 * and that service to BarrageController, and release unbinds.
 */
package app.player.control.danmu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixnevex.cloud.ijkplayer.R;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

import app.barrage.danmaku.DanmakuPrefs;
import app.barrage.BarrageUtils;
import app.barrage.BarrageController;
import app.barrage.service.IBackService;
import com.ixnevex.barrage.service.BackService;
import app.player.listener2.AdControlListener;

/**
 * Panel for writing a danmu and picking its color, size and position. Every choice is saved
 * through DanmakuPrefs. The AdControlListener methods are reused here: onHide finds the views,
 * onReset attaches the listeners, onSkip handles send, and getUrl returns the typed text.
 */
public class DanmuPanel implements View.OnClickListener, AdControlListener {

    /**
     * Snapshot of the input taken when send is clicked, then read by onSkip.
     */
    private String text;

    private EditText editText;

    private TextView cancelButton;
    private TextView sendButton;

    private RadioGroup colorGroup;
    private RadioGroup sizeGroup;


    private RadioButton blueButton;  //蓝色
    private RadioButton greenButton; //绿色
    private RadioButton lightBlueButton; //浅蓝
    private RadioButton whiteButton;//白色
    private RadioButton redButton;//红色
    private RadioButton yellowButton;//黄色


    private RelativeLayout positionFull;//全屏幕
    private RelativeLayout positionTop;//上
    private RelativeLayout positionCenter;//中
    private RelativeLayout positionBottom;//下
    /**
     * The position layout that is highlighted now. PositionListener swaps backgrounds between it
     * and the clicked layout, so it must be non-null before any click.
     */
    private RelativeLayout selectedPosition;


    private RadioButton sizeLargeButton;//大号
    private RadioButton sizeMediumButton;//中号
    private RadioButton sizeSmallButton;//小号

    private Context context;

    private View rootView;

    private VideoPlayer videoPlayer;

    private ColorListener colorListener;

    private SizeListener sizeListener;

    private PositionListener positionListener;

    /**
     * The last color written to DanmakuPrefs, as 24-bit RGB with no alpha byte.
     */
    private int colorValue = 0;

    /**
     * The last size code written: 1, 16 or 3.
     */
    private int sizeValue = 0;

    /**
     * The last location written: 0 to 3, starting at full screen.
     */
    private int positionValue = 0;

    /** The danmaku service (its TCP line to the danmaku server), bound when the panel is shown. */
    private IBackService barrageService;

    private final ServiceConnection barrageConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Binding finishes asynchronously. Until this callback runs, barrageService is still
            // null and onSkip passes null on.
            barrageService = IBackService.BackServiceStub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            barrageService = null;
        }
    };

    public DanmuPanel(Context context, View root, VideoPlayer videoPlayer) {
        this.context = context;
        this.rootView = root;
        this.videoPlayer = videoPlayer;

        // onHide must run first because every later step uses the views it finds.
        // highlightFullPosition must run before the saved click, which reads selectedPosition.
        // onReset must also run before it, so performClick reaches PositionListener.
        onHide();
        highlightFullPosition();
        onReset();
        selectSavedPosition();

    }

    /**
     * Only the highlight and selectedPosition change here. Nothing is saved.
     */
    private void highlightFullPosition() {
        positionFull.setBackgroundResource(R.drawable.danmu_size_pre);
        selectedPosition = positionFull;
    }

    // 0 full screen, 1 top, 2 center, 3 bottom
    private void selectSavedPosition() {
        // performClick runs PositionListener, which saves the value again. If saved 2: center
        // becomes highlighted, positionValue 2, setLocation(2). Any code outside 0 to 3 falls back
        // to full screen.
        switch (DanmakuPrefs.getCurrentLocation()) {
            case 0:
                positionFull.performClick();
                break;
            case 1:
                positionTop.performClick();
                break;
            case 2:
                positionCenter.performClick();
                break;
            case 3:
                positionBottom.performClick();
                break;
            default:
                positionFull.performClick();
        }
    }

    public void hide() {
        this.rootView.setVisibility(View.GONE);
    }

    public void resetInput() {
        // Clearing the field means the next send needs new text.
        this.editText.setText("");
        this.onShow();
    }

    public void show() {
        this.rootView.setVisibility(View.VISIBLE);
        // Binds only when no service is held, through the application context that release also
        // unbinds through.
        if (barrageService == null) {
            context.getApplicationContext().bindService(new Intent(context, BackService.class), barrageConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /** Unbinds the danmaku service when the player is released; the next show binds it again. */
    public void release() {
        if (barrageService != null) {
            context.getApplicationContext().unbindService(barrageConnection);
            barrageService = null;
        }
    }

    @Override
    public String getUrl() {
        // Returns the typed danmaku text. The method name comes from AdControlListener.
        return this.editText.getText().toString();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.equals(this.sendButton)) {
            // The text is copied before onSkip, because onSkip reads the field and not the
            // EditText.
            this.text = this.getUrl();
            this.onSkip();
        } else if (v.equals(this.cancelButton)) {
            this.onShow();
        }
        // Tracking runs after either branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onHide() {
        this.editText = (EditText) rootView.findViewById(R.id.danmu_edit);
        this.cancelButton = (TextView) rootView.findViewById(R.id.tv_danmu_cancel);//取消弹幕显示
        this.sendButton = (TextView) rootView.findViewById(R.id.tv_send);//发送弹幕

        this.colorGroup = (RadioGroup) rootView.findViewById(R.id.danmu_group_color);//弹幕颜色
        this.sizeGroup = (RadioGroup) rootView.findViewById(R.id.danmu_group_size);  //弹幕大小

        this.positionFull = (RelativeLayout) rootView.findViewById(R.id.danmu_postion_full);//弹幕在全屏幕上
        this.positionBottom = (RelativeLayout) rootView.findViewById(R.id.danmu_postion_buttom);//弹幕在下方
        this.positionTop = (RelativeLayout) rootView.findViewById(R.id.danmu_postion_top);//弹幕在上方
        this.positionCenter = (RelativeLayout) rootView.findViewById(R.id.danmu_postion_center);//弹幕在中行

        this.blueButton = (RadioButton) rootView.findViewById(R.id.danmu_color_blue);//蓝色
        this.whiteButton = (RadioButton) rootView.findViewById(R.id.danmu_color_white);//白色
        this.redButton = (RadioButton) rootView.findViewById(R.id.danmu_color_red);//红色
        this.greenButton = (RadioButton) rootView.findViewById(R.id.danmu_color_green);//绿色
        this.lightBlueButton = (RadioButton) rootView.findViewById(R.id.danmu_color_light_blue);//浅蓝
        this.yellowButton = (RadioButton) rootView.findViewById(R.id.danmu_color_yellow);//黄色

        this.sizeLargeButton = (RadioButton) rootView.findViewById(R.id.danmu_size_L);//大号
        this.sizeMediumButton = (RadioButton) rootView.findViewById(R.id.danmu_size_m);//中号
        this.sizeSmallButton = (RadioButton) rootView.findViewById(R.id.danmu_size_s);//小号

        // Screen width and saved location are loaded before the saved choices are restored.
        BarrageUtils.initScreenWidth(context);
        DanmakuPrefs.loadLocation(context);

        int color = DanmakuPrefs.getColor(context);
        // ColorListener saves 24-bit RGB values. Subtracting 0x1000000 wraps the alpha byte to
        // 0xFF. Example: 0x0000FF becomes 0xFF0000FF, which is Color.BLUE, and 0xFFFFFF becomes
        // -1, which is Color.WHITE. Other values check no button.
        switch (color - 0x1000000) {
            case Color.BLUE:
                this.blueButton.setChecked(true);
                break;
            case Color.GREEN:
                this.greenButton.setChecked(true);
                break;
            case Color.WHITE:
                this.whiteButton.setChecked(true);
                break;
            case Color.RED:
                this.redButton.setChecked(true);
                break;
            case Color.YELLOW:
                this.yellowButton.setChecked(true);
                break;
            case Color.CYAN:
                this.lightBlueButton.setChecked(true);
                break;
        }

        int size = DanmakuPrefs.getSize(context);
        // These are the codes SizeListener saves: 1 small, 16 medium, 3 large. Any other code
        // shows medium.
        switch (size) {
            case 1:
                sizeSmallButton.setChecked(true);
                break;
            case 16:
                sizeMediumButton.setChecked(true);
                break;
            case 3:
                sizeLargeButton.setChecked(true);
                break;
            default:
                sizeMediumButton.setChecked(true);
        }

    }

    @Override
    public void onReset() {
        // The listeners are attached only after onHide's setChecked calls, so restoring the saved
        // choices does not write them back to DanmakuPrefs.
        this.cancelButton.setOnClickListener(this);
        this.sendButton.setOnClickListener(this);
        this.colorListener = new ColorListener();
        this.colorGroup.setOnCheckedChangeListener(colorListener);
        // One PositionListener instance serves all four position layouts.
        this.positionListener = new PositionListener();

        this.sizeListener = new SizeListener();
        this.sizeGroup.setOnCheckedChangeListener(sizeListener);

        positionBottom.setOnClickListener(positionListener);
        positionCenter.setOnClickListener(positionListener);
        positionFull.setOnClickListener(positionListener);
        positionTop.setOnClickListener(positionListener);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSkip() {
        // Null or empty text does nothing. Otherwise the danmaku is sent and the input is cleared.
        if (this.text != null && !this.text.equals("")) {
            // A new controller is made for each send and given the current barrageService.
            new BarrageController(null).onDanmuEvent(context, this.text, barrageService);
            this.resetInput();
        }
    }

    /**
     * 颜色按钮的监听器
     */
    public class ColorListener implements RadioGroup.OnCheckedChangeListener {
        private ColorListener() {
        }

        @Override
        @SensorsDataInstrumented
        public void onCheckedChanged(RadioGroup arg0, int arg1) {
            // Maps the checked button to 24-bit RGB, the form onHide converts back. An unmatched
            // id leaves colorValue as it was, and that value is saved again.
            if (arg1 == blueButton.getId()) {
                colorValue = 0x0000FF;
            } else if (arg1 == greenButton.getId()) {
                colorValue = 0x00FF00;
            } else if (arg1 == lightBlueButton.getId()) {
                colorValue = 0x00FFFF;
            } else if (arg1 == whiteButton.getId()) {
                colorValue = 0xFFFFFF;
            } else if (arg1 == redButton.getId()) {
                colorValue = 0xFF0000;
            } else if (arg1 == yellowButton.getId()) {
                colorValue = 0xFFFF00;
            }
            DanmakuPrefs.setColor(context, colorValue);
            SensorsDataAutoTrackHelper.trackRadioGroup(arg0,arg1);
        }
    }

    /**
     * 大小按钮监听器
     */
    public class SizeListener implements RadioGroup.OnCheckedChangeListener {
        private SizeListener() {
        }

        @Override
        @SensorsDataInstrumented
        public void onCheckedChanged(RadioGroup arg0, int arg1) {
            // An unmatched id keeps the previous sizeValue, which is then saved again.
            if (arg1 == sizeSmallButton.getId()) {
                sizeValue = 1;
            } else if (arg1 == sizeMediumButton.getId()) {
                sizeValue = 16;
            } else if (arg1 == sizeLargeButton.getId()) {
                sizeValue = 3;
            }
            DanmakuPrefs.setSize(context, sizeValue);
            SensorsDataAutoTrackHelper.trackRadioGroup(arg0,arg1);
        }
    }

    public class PositionListener implements View.OnClickListener {
        private PositionListener() {
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            if (arg0.equals(positionBottom)) {
                // Clicking the layout already selected changes nothing, and the current
                // positionValue is saved again. Example: top selected (1), top clicked,
                // setLocation(1).
                if (!selectedPosition.equals(positionBottom)) {

                    positionBottom.setBackgroundResource(R.drawable.danmu_size_pre);
                    selectedPosition.setBackgroundResource(R.drawable.danmu_size_nor);
                    selectedPosition = positionBottom;
                    positionValue = 3;

                }
            } else if (arg0.equals(positionCenter)) {
                if (!selectedPosition.equals(positionCenter)) {

                    positionCenter.setBackgroundResource(R.drawable.danmu_size_pre);
                    selectedPosition.setBackgroundResource(R.drawable.danmu_size_nor);
                    selectedPosition = positionCenter;
                    positionValue = 2;

                }
            } else if (arg0.equals(positionFull)) {
                if (!selectedPosition.equals(positionFull)) {
                    positionFull.setBackgroundResource(R.drawable.danmu_size_pre);
                    selectedPosition.setBackgroundResource(R.drawable.danmu_size_nor);
                    selectedPosition = positionFull;
                    positionValue = 0;
                }
            } else if (arg0.equals(positionTop)) {
                if (!selectedPosition.equals(positionTop)) {
                    positionTop.setBackgroundResource(R.drawable.danmu_size_pre);
                    selectedPosition.setBackgroundResource(R.drawable.danmu_size_nor);
                    selectedPosition = positionTop;
                    positionValue = 1;
                }
            }
            // Runs on every click, whether or not the selection changed.
            DanmakuPrefs.setLocation(context, positionValue);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
