/*
 * Drives the overlay control layer of a video player: it looks up the buttons, seek bar, time
 * labels and list views under one root view, wires click, seek and toggle listeners to them, and
 * opens or closes the quality, episode and programme lists plus the share and sound-and-light
 * panels. Whether each panel is open is kept in boolean fields that the click listeners,
 * hideTopmost and the auto-hide message all read, so they must change together. Most visual
 * updates arrive as integer message codes sent to a handler bound to the main looper, which lets
 * the post methods queue work from other threads. Entering or leaving fullscreen changes the
 * window orientation and flags and either moves the player view into the window content layer or
 * resizes it. The constructor must look up views before attaching listeners and building helpers,
 * because both depend on those views.
 */
package app.player.control.danmu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixnevex.cloud.ijkplayer.R;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

import app.barrage.danmaku.DanmakuPrefs;
import app.media.api.MediaObject;
import app.media.api.MusicItem;
import app.media.api.StreamQuality;
import app.media.api.TitledItem;
import app.player.alarm.AlarmHelper;
import app.player.control.adapter.ProgramGroupAdapter;
import app.player.listener.PlayerEventListener;
import app.player.listener2.DataListener;
import app.player.listener2.ItemClickListener;
import app.player.listener2.ToggleListener;
import app.player.listener2.ViewPositionListener;
import player.ads.ImageLoader;
import player.ads.TimeUtil;
import player.ads.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ControlBarViewControl
{
    private static final int NO_SELECTION = -1;

    private static final String LOG_TAG = "ControlBarViewControl";
    /**
     * Mirrors the barrage toggle's checked state, written in its change listener; it starts true
     * before any toggle event.
     */
    public boolean barrageOn = true;

    /**
     * Flipped by the share button in ToolbarClickListener and read by hideTopmost and by handler
     * code 2 to decide which panel to close first.
     */
    public boolean shareLayerShowing = false;

    /**
     * Flipped by the more button, which shows or hides the ScreenControl panel; read in the same
     * close order as the other panel flags.
     */
    public boolean soundLightShowing = false;

    /**
     * Receives the programme item picked, either by tapping the row or its back-see button,
     * together with group and child positions; while null, those taps only reach the tracking
     * call.
     */
    private DataListener selectListener;

    /**
     * Receives the collect button plus the unselected and selected drawable ids, so the listener
     * can swap the icon itself.
     */
    private ViewPositionListener collectionListener;

    private View contentView;
    private RelativeLayout root;

    /**
     * One instance serves play, center play, fullscreen, back, quality, programme, anthology and
     * repeat buttons; its onClick picks the action by comparing the clicked view.
     */
    private PlayerClickListener clickListener;

    private ToolbarClickListener toolbarClickListener;

    private boolean controlsEnabled = true;

    /**
     * Set true when togglePlayPause pauses and false when it resumes; a quality switch copies it
     * into the player's isBeforeChangeQualitPause when playback is not running.
     */
    public boolean pausedByUser = false;

    private ImageView toggleButton;
    private ImageView fullScreenButton;
    private TextView currentTime;
    private TextView totalTime;
    /**
     * Max and progress are written only through handler code 14 in whatever units postProgress
     * receives; when the user releases the thumb, getProgress goes straight to videoPlayer.seek.
     */
    public SeekBar seekBar;
    /**
     * Set true by handler code 12 when the player is in a playback state and cleared by
     * hide-animation ends, hideRootView and code 2; isControlsVisible also checks the root view
     * because the two can differ.
     */
    public boolean controlsShowing = false;

    /**
     * Passed to TimeUtil.formatTime for both the elapsed and the total time labels in handler code
     * 14.
     */
    public boolean useHourFormat = false;
    /**
     * Built at field initialisation, before the constructor body runs, and bound to the main
     * looper, so every post method can send messages as soon as the object exists.
     */
    private ControlHandler handler = new ControlHandler();

    /**
     * Read by updateProgrammeButton; setProgrammeVisible writes it and reapplies the visibility at
     * once.
     */
    private boolean programmeButtonVisiable = true;
    private boolean anthologyButtonVisiable = true;
    private boolean isShowControlbar = false;
    private boolean isLocked = false;

    /**
     * Quality list backed by qualityadapter; it is animated in with showAni and out with hideAni.
     */
    private ListView listView1;
    /**
     * Episode list; showAnthology gives it a new AnthologyAdapter on every open.
     */
    private ListView listView;
    private QualityAdapter qualityadapter;
    private AnthologyAdapter anthologyAdapter;
    private ProgrammeAdapter programmeAdapter;
    /**
     * Each list gets its own show and hide Animation objects even though they load the same
     * resources, because setListener gives every hide animation a listener that closes only its
     * own list.
     */
    private Animation showAni;
    private Animation showanthologyAni;
    private Animation showprogrammeAni;

    private Animation hideAni;
    private Animation hideanthologyAni;
    private Animation hideprogrammeAni;

    private VideoPlayer videoPlayer;
    private boolean autoHide = true;

    private static final int HIDE_DELAY_MS = 10000;

    private Context context;
    private ImageButton videoBackButton;

    private Button videoQualityTitle;
    /**
     * Index into videoPlayer.getMediaItemList(); QualityAdapter highlights this row and handler
     * code 23 shows its label on the quality button.
     */
    public int selectedQuality = 0;

    private ImageButton collection;
    private ImageButton more;
    private ImageButton share;
    public ImageView poster;

    /**
     * Applied to the top bar when fullscreen is left; setTopControlVisibility stores it, so it
     * survives a round trip through fullscreen.
     */
    public int topControlVisibility = 0;

    /**
     * Handed to shareHelper.setItems each time the share panel opens, so a later setMediaGroups
     * call shows up on the next open.
     */
    private List<TitledItem> groupDatas;
    /**
     * Notified in handler code 1 before toggleFullScreen runs, so it sees the state from before
     * the switch.
     */
    private VideoPlayer.FullScreenChangeListener videoListener;

    private LinearLayout aboveRightToggle;
    private RelativeLayout shareLayout;
    private RelativeLayout soundLightLayout;
    private SharePanel shareHelper;
    /**
     * Wraps the sound-and-light layout; the more button shows and hides it, and the brightness and
     * volume getters and setters below delegate to it.
     */
    private ScreenControl playbackHelper;

    /**
     * Flipped only at the end of toggleFullScreen, so inside that method it still holds the state
     * before the switch.
     */
    private boolean isFullScreen = false;

    private RelativeLayout aboveToggle;
    private Button videoAnthology;
    private Button videoProgramme;
    private ImageView playCenterButton;
    private ImageView repeatCenterButton;

    private TextView videoTitle;

    private ToggleButton barrageButton;
    private DanmuToggle widgetListener;
    private DanmuPanel danmuPanel;

    /**
     * Passed to AlarmHelper when a programme reminder is scheduled or cancelled; setTarget
     * supplies both values.
     */
    private Class<?> targetClass;
    private String targetName;
    private View videoANRootView;
    private ExpandableListView listView2;
    private LinearLayout bottomToggle;

    /**
     * Panel flags are checked in a fixed order by hideTopmost and handler code 2: quality list
     * first, then share, sound-and-light, episode list and programme list.
     */
    private boolean streamLineShowing = false;
    private boolean anthologyShowing = false;
    private boolean programmeShowing = false;
    /**
     * When false, ProgrammeAdapter hides the reminder clock icon on rows that would otherwise show
     * it.
     */
    private boolean interactiveEnabled = true;

    /**
     * Once hideTopRight sets it, entering fullscreen no longer shows the top-right button group.
     */
    public boolean topRightHidden;
    private LinearLayout topRight;
    public TextView tracksInfo;

    /**
     * Told about control-layer visibility: true from handler code 12 and false from code 2 when it
     * hides the whole layer.
     */
    private ToggleListener playerCallback;


    /**
     * ctx is cast to Activity in toggleFullScreen and setImmersiveMode, so it must be an Activity
     * for those paths to work.
     */
    public ControlBarViewControl(Context ctx, VideoPlayer vp, View root, RelativeLayout container){

        this.context = ctx;
        videoPlayer = vp;
        videoANRootView = root;
        this.root = container;

        // setListener attaches listeners to views and animations created in findViews, so
        // reversing these calls would fail on null fields.
        findViews();
        setListener();

        // The control layer and the quality list start hidden; handler code 12 or showRootView
        // reveals the layer later.
        videoANRootView.setVisibility(View.GONE);
        listView1.setVisibility(View.GONE);

        // Helpers receive layouts found in findViews, and hideAllPanels and the share and more
        // buttons rely on them existing.
        initHelpers();
    }

    /**
     * Builds the four helpers, each around its own sub-view under videoANRootView, and passes this
     * controller to the ones that call back into it.
     */
    private void initHelpers()
    {
        playbackHelper = new ScreenControl(context, this, soundLightLayout, videoPlayer);
        shareHelper = new SharePanel(context, shareLayout, this);
        widgetListener = new DanmuToggle(context, findViewById(R.id.damu_write), this);
        danmuPanel = new DanmuPanel(context, findViewById(R.id.auto_danmu_panel), videoPlayer);
    }

    /**
     * Some lookups call videoANRootView directly and others go through the local findViewById,
     * which searches the same root, so every view comes from one tree.
     */
    private void findViews(){

        this.toggleButton = (ImageView) videoANRootView.findViewById(R.id.toggleButton);
        this.currentTime = (TextView) findViewById(R.id.player_play_timelabel);
        this.totalTime = (TextView) findViewById(R.id.player_totoal_timelabel);
        this.seekBar = (SeekBar) videoANRootView.findViewById(R.id.seekbar);

        this.fullScreenButton = (ImageView) videoANRootView.findViewById(R.id.full_screen_btn);
        this.videoTitle = (TextView) findViewById(R.id.playVideoTitle);

        this.videoQualityTitle = (Button) findViewById(R.id.videoQualityTitle);
        this.playCenterButton = (ImageView) findViewById(R.id.play_center_btn);
        this.repeatCenterButton = (ImageView) findViewById(R.id.repeat_center_btn);
        this.bottomToggle = (LinearLayout) findViewById(R.id.player_bottom_control);
        this.aboveRightToggle = (LinearLayout) findViewById(R.id.layout_top_right);
        this.shareLayout = (RelativeLayout) findViewById(R.id.layout_share);
        this.soundLightLayout = (RelativeLayout) findViewById(R.id.layout_sound_light);
        this.listView1 = (ListView) findViewById(R.id.streamLine);


        this.videoBackButton = (ImageButton) videoANRootView.findViewById(R.id.btn_back);
        this.collection = (ImageButton) videoANRootView.findViewById(R.id.btn_Collection);
        this.barrageButton = (ToggleButton) findViewById(R.id.btn_Barrage);
        this.more = (ImageButton) videoANRootView.findViewById(R.id.btn_more);
        this.share = (ImageButton) videoANRootView.findViewById(R.id.btn_share);

        this.poster = (ImageView) videoANRootView.findViewById(R.id.poster);

        this.aboveToggle = (RelativeLayout) videoANRootView.findViewById(R.id.player_top_control);
        this.videoAnthology = (Button) videoANRootView.findViewById(R.id.videoanthology);
        this.videoProgramme = (Button) videoANRootView.findViewById(R.id.videoprogramme);

        this.listView = (ListView) videoANRootView.findViewById(R.id.listview_videoanthology);

        // Created once; it reads the player's quality list on every call, so notifyDataSetChanged
        // in handler code 23 is enough to pick up a new list.
        qualityadapter = new QualityAdapter();

        listView1.setAdapter(qualityadapter);
        listView2 = (ExpandableListView) videoANRootView.findViewById(R.id.listview_videoprogramme);
        // Passing null removes the default expand arrow drawn beside each group header.
        listView2.setGroupIndicator(null);

        showAni = AnimationUtils.loadAnimation(context,R.anim.quality_list_show);
        hideAni = AnimationUtils.loadAnimation(context,R.anim.quality_list_hide);

        showanthologyAni = AnimationUtils.loadAnimation(context,R.anim.quality_list_show);
        hideanthologyAni = AnimationUtils.loadAnimation(context, R.anim.quality_list_hide);

        showprogrammeAni = AnimationUtils.loadAnimation(context, R.anim.quality_list_show);
        hideprogrammeAni = AnimationUtils.loadAnimation(context, R.anim.quality_list_hide);

        // The top-right group stays hidden until fullscreen is entered and topRightHidden is
        // false.
        aboveRightToggle.setVisibility(View.GONE);

        tracksInfo = (TextView) videoANRootView.findViewById(R.id.videoTracksInfo);
    }


    /**
     * Reads the player's media object list on every call instead of holding a copy, so count and
     * rows follow the player's current list.
     */
    public class AnthologyAdapter extends BaseAdapter{
        @Override
        public MediaObject getItem(int position){
            // A position past the end falls back to the first item; with three items, position 5
            // returns item 0.
            if (position > videoPlayer.getMediaObjs().size() - 1) {
                position = 0;
            }
            return (MediaObject) videoPlayer.getMediaObjs().get(position);
        }

        @Override
        public long getItemId(int position){
            return position;
        }
        @Override
        public int getCount() {
            return videoPlayer.getMediaObjs().size();
        }
        @Override
        public View getView(int position, View view, ViewGroup parent){
            ViewHolder holder;
            if(view == null){
                view = LayoutInflater.from(context).inflate(R.layout.anthology_item,null);
                holder = new ViewHolder();
                holder.tvContent = (TextView) view.findViewById(R.id.tv_anthology_item);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            if (getItem(position).getTitle() != null) {
                holder.tvContent.setText(getItem(position).getTitle());
            }

            // Both colours are set because recycled rows keep their old colour; without the else,
            // a row that once showed the current episode would stay yellow.
            if (videoPlayer.currentMediaIndex == position) {
                holder.tvContent.setTextColor(context.getResources().getColor(
                        R.color.danmu_yellow));
            }else{
                holder.tvContent.setTextColor(context.getResources().getColor(
                        R.color.black));
            }
            return view;
        }
    }



    /**
     * A fresh adapter on each open makes the list reflect the current media list and playing
     * index; removing pending code 2 stops auto-hide while the list is open.
     */
    private void showAnthology() {

            anthologyAdapter = new AnthologyAdapter();
            listView.setAdapter(anthologyAdapter);
            listView.setVisibility(View.VISIBLE);
            listView.startAnimation(showanthologyAni);
            cancelHideMessage();
    }

    /**
     * Rows come from the player's media item list cast to StreamQuality; selectedQuality decides
     * which row is drawn highlighted.
     */
    public class QualityAdapter extends BaseAdapter{
        @Override
        public StreamQuality getItem(int position){
            if (position > videoPlayer.getMediaItemList().size() - 1) {
                position = 0;
            }
            return (StreamQuality) videoPlayer.getMediaItemList().get(position);
        }
        @Override
        public long getItemId(int position){
            return position;
        }
        @Override
        public int getCount(){
            return videoPlayer.getMediaItemList().size();
        }
        @Override
        public View getView(int position, View view, ViewGroup parent){
            ViewHolder holder;
            if(view == null){
                view = LayoutInflater.from(context).inflate(R.layout.quality_item,null);
                holder = new ViewHolder();
                holder.tvContent = (TextView) view.findViewById(R.id.tv_content);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tvContent.setText(getItem(position).getQuality());
            // Text colour and background are both reset in each branch so a recycled row never
            // keeps the highlight from another position.
            if (selectedQuality == position) {
                holder.tvContent.setTextColor(context.getResources().getColor(
                        R.color.danmu_yellow));
                holder.tvContent.setBackgroundResource(R.drawable.yellow_stroke);
            } else {
                holder.tvContent.setBackgroundResource(R.drawable.white_corner);
                holder.tvContent.setTextColor(context.getResources().getColor(R.color.white));
            }
            return view;
        }
    }

    /**
     * Builds programme-guide rows from MusicItem children grouped by the base adapter; each row
     * shows a name and time, may offer a back-see button, and can set or clear a single stored
     * reminder.
     */
    public class ProgrammeAdapter extends ProgramGroupAdapter {
        public ProgrammeAdapter(Context context,
                                ArrayList<HashMap<String, List<? extends MusicItem>>> childData) {
            super(context, childData);
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent){
            ViewHolder holder;
            if(view == null){
                view = LayoutInflater.from(context).inflate(R.layout.program_item,null);
                holder = new ViewHolder();
                holder.tvContent = (TextView) view.findViewById(R.id.tv_program);
                holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
                holder.ivClk = (ImageView) view.findViewById(R.id.img);
                holder.btn_backSee = (Button) view.findViewById(R.id.btn_back_see);
                holder.layout_main = (RelativeLayout) view.findViewById(R.id.layout_main);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            final MusicItem child = getChild(groupPosition, childPosition);
            if ((child.getName() == null) || (child.getSummary() == null) || (child.getSummary().equals(""))
                    || (child.getFileMd5() == null) || (child.getFileMd5().equals(""))) {
                return view;
            }
            holder.tvContent.setText(child.getName());

            final ViewHolder finalHolder = holder;


            // the time string is "yyyy-MM-dd HH:mm:ss"; show only HH:mm
            if (child.getSummary().length() == 19) {
                String str = child.getSummary();
                // For a 19-character summary, length minus 8 is 11 and length minus 3 is 16, so
                // characters 11 through 15 are shown; other lengths clear the time label.
                String time = str.substring(str.length() - 8, str.length() - 3);
                holder.tvTime.setText(time);
            }else{
                holder.tvTime.setText("");
            }

            holder.tvContent.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.white));
            // The row listener fetches the child again through the programmeAdapter field, which
            // showProgramme sets to this adapter.
            holder.layout_main.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Log.e("ControlBarViewControl", "groupPosition=" + groupPosition + "==" + childPosition);
                    if (selectListener != null) {
                        selectListener.onData(programmeAdapter.getChild(groupPosition, childPosition), groupPosition, childPosition);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


            // When TimeUtil.compareToNow on fileMd5 is positive, the row shows the back-see button
            // and hides the clock icon; its click reports the captured child to selectListener.
            if (TimeUtil.compareToNow(child.getFileMd5()) > 0) {

                holder.btn_backSee.setVisibility(View.VISIBLE);
                holder.ivClk.setVisibility(View.GONE);

                holder.btn_backSee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view){
                        if (selectListener != null) {
                            selectListener.onData(child, groupPosition, childPosition);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }else{

                holder.btn_backSee.setVisibility(View.GONE);
                if (isInteractive()) {
                    holder.ivClk.setVisibility(View.VISIBLE);
                }else{
                    holder.ivClk.setVisibility(View.GONE);
                }


                // The reminder is kept under one preference key, so selecting a different row
                // replaces any earlier reminder and reschedules, selecting the stored row cancels
                // and stores an empty string, and no stored value schedules this row.
                holder.ivClk.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view)
                {
                    if (DanmakuPrefs.getAlarm(context) != null) {
                        if (!DanmakuPrefs.getAlarm(context).equals(child.getSummary())) {
                            DanmakuPrefs.setAlarm(context, child.getSummary());
                            DanmakuPrefs.setAlarmName(context, JSON.toJSONString(child));
                            AlarmHelper.scheduleAlarm(context, targetClass, targetName);

                            finalHolder.ivClk.setImageResource(R.drawable.program_pre);
                        } else {
                            AlarmHelper.cancelAlarm(context, targetClass, targetName);
                            DanmakuPrefs.setAlarm(context, "");
                            finalHolder.ivClk.setImageResource(R.drawable.program_nor);
                        }
                    } else {
                        DanmakuPrefs.setAlarm(context, child.getSummary());
                        DanmakuPrefs.setAlarmName(context, JSON.toJSONString(child));
                        AlarmHelper.scheduleAlarm(context, targetClass, targetName);

                        finalHolder.ivClk.setImageResource(R.drawable.program_pre);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // A positive result for the summary hides the clock again and paints both labels
            // yellow, overriding the visibility set just above; otherwise the icon is reset to the
            // unselected image first, because a recycled row may still show the selected one.
            if (TimeUtil.compareToNow(child.getSummary()) > 0) {

                holder.ivClk.setVisibility(View.GONE);
                holder.tvContent.setTextColor(context.getResources().getColor(
                        R.color.danmu_yellow));
                holder.tvTime.setTextColor(context.getResources().getColor(
                        R.color.danmu_yellow));
            } else {

                holder.ivClk.setImageResource(R.drawable.program_nor);
                if (isInteractive()) {
                    holder.ivClk.setVisibility(View.VISIBLE);
                }else{
                    holder.ivClk.setVisibility(View.GONE);
                }

                // The selected clock image is shown only when the stored reminder string equals
                // this row's summary.
                if ((DanmakuPrefs.getAlarm(context) != null) && (DanmakuPrefs.getAlarm(context).equals(child.getSummary())))
                {
                    holder.ivClk.setImageResource(R.drawable.program_pre);

                }
                }
            }
            return view;
        }
    }




    /**
     * The adapter and its expansion are set up only on the first open, so later opens reuse the
     * data read from getProgramListItem at that time; pending auto-hide is cancelled on each open.
     */
    private void showProgramme(){
        if(programmeAdapter == null){
            programmeAdapter = new ProgrammeAdapter(context, videoPlayer.getProgramListItem());
            listView2.setAdapter(programmeAdapter);
            // Read before any group is expanded, getCount equals the number of groups; taking it
            // once keeps the loop bound fixed while expansion adds child rows.
            int groupCount = listView2.getCount();
            for(int i = 0; i < groupCount; i++){
                listView2.expandGroup(i);
            }
        }
        listView2.setVisibility(View.VISIBLE);
        listView2.startAnimation(showprogrammeAni);
        cancelHideMessage();
    }


    /**
     * Wires all controls; the hide animation listeners close the whole layer when a list finishes
     * hiding, so each list panel's close also hides the controls.
     */
    private void setListener(){

        this.clickListener = new PlayerClickListener();
        this.toolbarClickListener = new ToolbarClickListener();

        this.toggleButton.setOnClickListener(clickListener);
        this.fullScreenButton.setOnClickListener(clickListener);

        this.videoQualityTitle.setOnClickListener(clickListener);
        this.repeatCenterButton.setOnClickListener(clickListener);
        this.playCenterButton.setOnClickListener(clickListener);

        this.videoProgramme.setOnClickListener(clickListener);
        this.videoAnthology.setOnClickListener(clickListener);

        this.collection.setOnClickListener(this.toolbarClickListener);
        this.videoBackButton.setOnClickListener(clickListener);
        this.more.setOnClickListener(this.toolbarClickListener);
        this.share.setOnClickListener(this.toolbarClickListener);

        hideAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            // At the end of the hide animation the list, its flag, the root view and
            // controlsShowing are all cleared together.
            @Override
            public void onAnimationEnd(Animation animation) {

                listView1.setVisibility(View.GONE);
                streamLineShowing = false;
                videoANRootView.setVisibility(View.GONE);
                controlsShowing = false;
            }
        });

        hideanthologyAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                listView.setVisibility(View.GONE);
                anthologyShowing = false;
                videoANRootView.setVisibility(View.GONE);
                controlsShowing = false;
            }
        });

        hideprogrammeAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                listView2.setVisibility(View.GONE);
                programmeShowing = false;
                videoANRootView.setVisibility(View.GONE);
                controlsShowing = false;
            }
        });



        // Picking a different quality saves the play position, stops the stream, keeps the paused
        // state if not playing, and restarts with the chosen index; picking the current one only
        // closes the list.
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           @SensorsDataInstrumented
           public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                // Skips header rows; with h headers, position i is a data row when i is at least
                // h.
                if (i + 1 > listView1.getHeaderViewsCount()) {
                    if (selectedQuality != i) {
                        selectedQuality = i;
                        postRefreshQuality();
                        videoQualityTitle.setText(qualityadapter.getItem(selectedQuality).getQuality());

                        // The position is read before stopWithChangeQuality, while the player can
                        // still report it.
                        videoPlayer.ChangeQuality = ((int) videoPlayer.getcurrentPlayPosition());
                        videoPlayer.stopWithChangeQuality();
                        if (!videoPlayer.isPlaying()) {
                            videoPlayer.isBeforeChangeQualitPause = pausedByUser;
                        }

                        videoPlayer.showLoadingView();
                        videoPlayer.begin = true;
                        videoPlayer.setAutoPlay(true);
                        videoPlayer.play(selectedQuality);
                    }
                    hideStreamLine();
                    postShowPlaying();
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
       });

        // Stops the current stream before starting the chosen episode; the list stays open
        // afterwards.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                videoPlayer.stopPlayback();
                videoPlayer.playVideobj(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });


        // Returning true consumes the group click, so groups stay expanded as showProgramme left
        // them and cannot be collapsed by tapping.
        this.listView2.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {

                SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, view, groupPosition);
                return true;
            }
        });

        // Seeking happens only when the thumb is released; progress changes during the drag only
        // log while the player's mSeekable flag is set.
        SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                videoPlayer.mSeekable = true;
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                videoPlayer.seek(progress);
                Log.v("ControlBarViewControl", "seek to " + progress);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (videoPlayer.mSeekable) {
                    Log.v("ControlBarViewControl", "progress: " + progress);
                }
            }
        };

        this.seekBar.setOnSeekBarChangeListener(seekListener);



        // Shows or hides the barrage input helper to match the toggle and records the state in
        // barrageOn.
        this.barrageButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                barrageOn = isChecked;
                if (isChecked) {
                    widgetListener.show();
                } else {
                    widgetListener.hide();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    /**
     * Runs on the main thread via handler code 30 and passes the value to
     * playbackHelper.setBrightness.
     */
    private void notifyHelperG(int value){
        playbackHelper.setBrightness(value);
    }

    private void toggleControlBar(){

        if (isShowControlbar) {
            showBottomBar();
            startHelperPlayback();
        } else {
            hideBottomBar();
            resetHelperState();
        }
    }

    /**
     * Scoped to videoANRootView, not the activity, so ids must belong to the control layout.
     */
    private View findViewById(int id){

        return this.videoANRootView.findViewById(id);
    }

    /**
     * Branches on the state before the switch, does window and parent changes inside
     * runOnUiThread, then flips isFullScreen and tells the player the new state.
     */
    @SuppressLint("WrongConstant")
    private void toggleFullScreen()
    {
        // Returns without changing any state when the player disallows fullscreen toggling.
        if (!videoPlayer.isToggleFullScreenEnable()) {
            return;
        }
        // The decor view's system UI flags are saved on entry so leaving can restore them when the
        // player is shown in a web view.
        if (!isFullScreen) {
            videoPlayer.noFullScreenFlag =  ((Activity)context).getWindow().getDecorView().getSystemUiVisibility();
        }
       if (isFullScreen) {

            tracksInfo.setVisibility(View.GONE);

            this.fullScreenButton.setImageResource(R.drawable.ic_media_fullscreen);
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((Activity)context).setRequestedOrientation(1);
                    ((Activity)context).getWindow().clearFlags(1024);
                    if (videoPlayer.isShowInWebView) {
                        ((Activity)context).getWindow().getDecorView().setSystemUiVisibility(videoPlayer.noFullScreenFlag);
                    }
                    ViewGroup.LayoutParams lp;
                    // If entering fullscreen moved the player into the content layer, it is
                    // detached from its current parent and put back into orginParent; otherwise
                    // its height returns to minHeight.
                    if ((videoPlayer.fullScreenAdd2WindowContentLayer)&& (videoPlayer.orginParent != null)) {
                        if ((videoPlayer.getParent() != null) && (videoPlayer.orginParent != videoPlayer.getParent())) {
                            ((ViewGroup)videoPlayer.getParent()).removeView(videoPlayer);
                        }
                        videoPlayer.orginParent.addView(videoPlayer);
                    } else {
                        lp = videoPlayer.getLayoutParams();
                        lp.height = videoPlayer.minHeight;
                        videoPlayer.setLayoutParams(lp);
                    }

                    videoPlayer.postInvalidate();
                }
            });


            this.aboveRightToggle.setVisibility(View.GONE);
            this.videoBackButton.setVisibility(View.GONE);

            // Leaving fullscreen closes every panel and restores the top bar to the visibility
            // stored by setTopControlVisibility.
            hideAllPanels();

            this.aboveToggle.setVisibility(this.topControlVisibility);
        } else {

            this.fullScreenButton.setImageResource(R.drawable.ic_media_fullscreen_exit);
            ((Activity)context).runOnUiThread(new Runnable()
            {
               @Override
               public void run()
                {

                    // Picks orientation by comparing the video's own dimensions: a 1920x1080 video
                    // requests 0, while 720x1280 or a square video requests 1.
                    if (videoPlayer.getOriginalVideoWidth() > videoPlayer.getOriginalVideoHeight()) {
                        ((Activity)context).setRequestedOrientation(0);
                    } else {
                        ((Activity)context).setRequestedOrientation(1);
                    }
                    ((Activity)context).getWindow().addFlags(1024);
                    // Either remembers the current parent and moves the player into the activity's
                    // content view, or keeps it in place and stretches its height to the display
                    // height.
                    if (videoPlayer.fullScreenAdd2WindowContentLayer) {

                        if (videoPlayer.getParent() != null) {
                            videoPlayer.orginParent = ((ViewGroup)videoPlayer.getParent());
                            ((ViewGroup)videoPlayer.getParent()).removeView(videoPlayer);
                        }

                        ((ViewGroup)((Activity)videoPlayer.getContext()).getWindow().getDecorView().findViewById(android.R.id.content)).addView(videoPlayer);
                    } else {

                        ViewGroup.LayoutParams lp = videoPlayer.getLayoutParams();
                        Point position = new Point();
                        ((Activity)context).getWindowManager().getDefaultDisplay().getSize(position);
                        lp.height = position.y;
                        videoPlayer.setLayoutParams(lp);
                        if (videoPlayer.isShowInWebView) {
                            setImmersiveMode();
                        }
                    }
                    videoPlayer.postInvalidate();
                }
            });
            // The codec info label is shown in fullscreen only when the string resource equals
            // "1".
            if (context.getResources().getString(R.string.show_video_codec).equals("1")) {

                tracksInfo.setVisibility(View.VISIBLE);
            } else {

                tracksInfo.setVisibility(View.GONE);
            }

            if (!this.topRightHidden) {
                this.aboveRightToggle.setVisibility(View.VISIBLE);
            }

            this.videoBackButton.setVisibility(View.VISIBLE);
            this.videoTitle.setVisibility(View.VISIBLE);
            this.aboveToggle.setVisibility(View.VISIBLE);
        }
        // The flip happens here, after both branches, so a maintainer adding code above must read
        // isFullScreen as the old state.
        this.isFullScreen = (!this.isFullScreen);
        videoPlayer.toggleFullScreen(this.isFullScreen);
    }

    /**
     * Runs on the main thread via handler code 7 and passes the value to
     * playbackHelper.setSoundProgress.
     */
    private void notifyHelperH(int value){
        playbackHelper.setSoundProgress(value);
    }

    /**
     * Cancels and resets the show animation so it does not run alongside the hide; the hide starts
     * only when the list is visible, and its end listener also hides the whole layer.
     */
    private void hideStreamLine(){
        this.showAni.cancel();
        this.showAni.reset();
        if (listView1.getVisibility() == View.VISIBLE) {
            listView1.startAnimation(this.hideAni);
        }
    }

    /**
     * Closes the first open panel at once without animation, in the fixed flag order; it flips the
     * flag for the three lists but only hides the layouts for share and sound-and-light.
     */
    private void hideTopmost(){
        if (this.streamLineShowing) {
            listView1.setVisibility(View.GONE);
            this.streamLineShowing = (!this.streamLineShowing);
        } else if (this.shareLayerShowing) {
            this.shareLayout.setVisibility(View.GONE);
        } else if (this.soundLightShowing) {
            this.soundLightLayout.setVisibility(View.GONE);
        }else if (this.anthologyShowing) {
            this.anthologyShowing = (!this.anthologyShowing);
            listView.setVisibility(View.GONE);
        }else if(this.programmeShowing) {
            this.programmeShowing = (!this.programmeShowing);
            listView2.setVisibility(View.GONE);
        }

    }

    /**
     * Same pattern as hideStreamLine for the episode list: a visible list animates out and then
     * hides the layer.
     */
    private void hideAnthology() {
        this.showanthologyAni.cancel();
        this.showanthologyAni.reset();
        if (listView.getVisibility() == View.VISIBLE) {
            listView.startAnimation(this.hideanthologyAni);
        }
    }

    /**
     * Does not set streamLineShowing; the caller updates the flag after calling it.
     */
    private void showStreamLine(){
        listView1.setVisibility(View.VISIBLE);
        listView1.startAnimation(this.showAni);
        cancelHideMessage();
    }

    public void hideProgramme(){
        this.showprogrammeAni.cancel();
        this.showprogrammeAni.reset();
        if (listView2.getVisibility() == View.VISIBLE) {
            listView2.startAnimation(this.hideprogrammeAni);
        }
    }

    /**
     * Handler code 16 shows the repeat button, hides center play and the player's big play view,
     * and sets the play icon.
     */
    public void postShowReplay(){
        this.handler.sendEmptyMessage(16);
    }

    public void startHelperPlayback(){
        this.playbackHelper.show();
    }

    public void showTitle(){
        this.videoTitle.setVisibility(View.VISIBLE);
    }

    public boolean isFullScreen(){
        return this.isFullScreen;
    }

    /**
     * Handler code 13 reads the title from msg.obj, sets it and makes the title visible.
     */
    public void postTitleText(String title){
        Message message = this.handler.obtainMessage();
        message.what = 13;
        message.obj = title;
        this.handler.sendMessage(message);
    }

    /**
     * True when either the flag or the root view says visible, since closing share or
     * sound-and-light clears the flag while the root stays shown.
     */
    public boolean isControlsVisible(){
        return (this.controlsShowing) || (this.videoANRootView.getVisibility() == View.VISIBLE);
    }

    /**
     * Removes any pending auto-hide first so a queued code 2 does not hide the layer just shown.
     */
    public void showRootView(){
        this.handler.removeMessages(2);
        this.videoANRootView.setVisibility(View.VISIBLE);
    }

    public boolean isInteractive(){
        return this.interactiveEnabled;
    }

    /**
     * Each listener in the player's listhandle gets the current media index.
     */
    public void notifyListenersPaused(){
        for (PlayerEventListener listener : videoPlayer.listhandle) {
            listener.onpause(videoPlayer.currentMediaIndex);
        }
    }

    public void updateProgrammeButton(){
        if(this.programmeButtonVisiable){
            this.videoProgramme.setVisibility(View.VISIBLE);
        }else{
            this.videoProgramme.setVisibility(View.GONE);
        }
    }

    /**
     * Handler code 23 refreshes the quality list and button label and hides the repeat button.
     */
    public void postRefreshQuality(){
        this.handler.sendEmptyMessage(23);
    }

    public void updateAnthologyButton(){
        if (this.anthologyButtonVisiable) {
            this.videoAnthology.setVisibility(View.VISIBLE);
        } else {
            this.videoAnthology.setVisibility(View.GONE);
        }
    }

    public void resetHelper(){
        playbackHelper.syncSoundIcon();
    }


    public void notifyListenersResumed() {
        for (PlayerEventListener listener : videoPlayer.listhandle) {
            listener.onResume(videoPlayer.currentMediaIndex);
        }
    }



    /**
     * Handler code 31 sets the stop icon and hides the center play, repeat and big play views.
     */
    public void postStopState()
    {
        Message message = this.handler.obtainMessage();
        message.what = 31;
        this.handler.sendMessage(message);
    }

    /**
     * Sends code 1, which the handler answers by notifying videoListener and calling
     * toggleFullScreen.
     */
    public void postFinish()
    {
        this.handler.sendEmptyMessage(1);
    }

    /**
     * Pausing notifies listeners before pause and marks the pause as user-made; resuming clears
     * those marks, restarts through checkWifiAndPlay, schedules auto-hide 10 seconds out and posts
     * code 3.
     */
    public void togglePlayPause()
    {
        if (videoPlayer.isPlaying())
        {
            notifyListenersPaused();
            videoPlayer.isHandModePause = true;

            videoPlayer.begin = false;
            videoPlayer.pause();
            this.pausedByUser = true;

        }
        else {
            hidePoster();
            this.pausedByUser = false;
            videoPlayer.isBeforeChangeQualitPause = false;
            videoPlayer.isHandModePause = false;

            videoPlayer.hideAdvertiseView();
            videoPlayer.checkWifiAndPlay();
            notifyListenersResumed();
            this.handler.sendEmptyMessageDelayed(2, 10000L);
            postShowPlaying();
        }
    }

    public boolean isControlsEnabled(){
        return this.controlsEnabled;
    }

    /**
     * arg1 and arg2 carry progress and total; the big center play is hidden directly, not through
     * the handler, so while isPlay is true this must run on the main thread.
     */
    public void postProgress(int progress, int total)
    {
        Message message = this.handler.obtainMessage();
        message.what = 14;
        message.arg1 = progress;
        message.arg2 = total;
        this.handler.sendMessage(message);
        if (videoPlayer.isPlay) {
            setCenterBigPlayVisibility(View.GONE);
        }
    }

    public void setTarget(Class<?> target,String name){
        this.targetClass = target;
        this.targetName = name;
    }

    public void setInteractive(boolean flag){
        this.interactiveEnabled = flag;
    }

    /**
     * Changes the icon only when autoplay is off; otherwise the current icon is left as is.
     */
    public void updatePlayIcon(){
        if (!videoPlayer.isAutoPlay()) {
            this.toggleButton.setImageResource(R.drawable.player_play_btn);
        }
    }

    public void setCenterBigPlayVisibility(int visibility){
        videoPlayer.centerBigPlay.setVisibility(visibility);
    }


    /**
     * Handler code 30 applies the value through notifyHelperG on the main thread.
     */
    public void postNotifyHelperG(int value)
    {
        Message message = this.handler.obtainMessage();
        message.what = 30;
        message.arg1 = value;
        this.handler.sendMessage(message);
    }

    /**
     * Encodes the flag as 1 or 0; handler code 29 treats any arg1 above 0 as visible.
     */
    public void postCollectionVisible(boolean visible)
    {
        Message message = this.handler.obtainMessage();
        message.what = 29;
        message.arg1 = (visible ? 1 : 0);
        this.handler.sendMessage(message);
    }

    public void setCollectionState(boolean selected){
        if (selected){
            this.collection.setImageResource(R.drawable.collection_pre);
        }else{
            this.collection.setImageResource(R.drawable.collection_nor);
        }
    }

    public void setPlayerCallback(ToggleListener callback){
        this.playerCallback = callback;
    }

    public void setProgrammeText(String text){
        this.videoProgramme.setText(text);
    }

    /**
     * Stores the flag and reapplies it at once; the flag stays in effect for later
     * updateProgrammeButton calls.
     */
    public void setProgrammeVisible(boolean visible){
        this.programmeButtonVisiable = visible;
        updateProgrammeButton();
    }

    public void setAnthologyText(String text){
        this.videoAnthology.setText(text);
    }

    public void setAnthologyVisible(boolean visible){
        this.anthologyButtonVisiable = visible;
        updateAnthologyButton();
    }

    /**
     * Removes queued code 2 messages, stopping any pending auto-hide without touching the layer's
     * current visibility.
     */
    public void cancelHideMessage(){
        this.handler.removeMessages(2);
    }

    /**
     * arg1 must be a View visibility value; handler code 21 applies it to both the fullscreen and
     * back buttons.
     */
    public void postSetControlsVisibility(int visibility){
        Message message = this.handler.obtainMessage();
        message.what = 21;
        message.arg1 = visibility;
        this.handler.sendMessage(message);
    }

    // hides the status and navigation bars; sticky immersive mode where available
    public final void setImmersiveMode(){
        int flags = Build.VERSION.SDK_INT >= 19 ? 5638 : 1542;
        ((Activity)context).getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public void setSelectListener(DataListener listener){
        this.selectListener = listener;
    }

    public void setFullScreenChangeListener(VideoPlayer.FullScreenChangeListener listener){
        this.videoListener = listener;
    }


    /**
     * Fullscreen and back both post code 1; programme, anthology and quality each close the
     * topmost panel, then toggle their own list based on its state before that close.
     */
    public class PlayerClickListener implements View.OnClickListener
    {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view)
        {


            if ((view.equals(toggleButton)) || (view.equals(playCenterButton))) {
                togglePlayPause();
            } else if ((view.equals(fullScreenButton)) || (view.equals(videoBackButton))) {
                postFinish();
            } else if(view.equals(videoProgramme)){
                // The flag is captured before hideTopmost because that call flips it; if the
                // programme list is open, hideTopmost hides it, hideProgramme then sees it gone
                // and starts no animation, and the flag ends false.
                boolean wasShowing = programmeShowing;
                hideTopmost();

                if (wasShowing) {
                    hideProgramme();
                } else {
                    showProgramme();

                }
                // When the list was closed, another open panel is closed, the list opens, and the
                // flag becomes true.
                programmeShowing = (!wasShowing);

            } else if (view.equals(videoAnthology)) {
                boolean wasShowing = anthologyShowing;
                hideTopmost();

                if (wasShowing) {
                    hideAnthology();
                } else {
                    showAnthology();
                }
                anthologyShowing = (!wasShowing);

            }else if (view.equals(videoQualityTitle)) {
                boolean wasShowing = streamLineShowing;
                hideTopmost();

                if (wasShowing) {
                    hideStreamLine();
                } else {
                    showStreamLine();
                }
                streamLineShowing = (!wasShowing);
            } else if (view.equals(repeatCenterButton)) {
                videoPlayer.setAutoPlay(true);
                videoPlayer.playVideobj(videoPlayer.currentMediaIndex);
                postStopState();
                notifyListenersResumed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Collection taps are handed to collectionListener; more and share close the topmost panel,
     * then toggle their own helper based on their flag.
     */
    public class ToolbarClickListener implements View.OnClickListener {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {


            if (view.equals(collection)){
                if (collectionListener != null) {
                    collectionListener.onPosition(view,R.drawable.collection_nor,R.drawable.collection_pre);
                }
            } else if (view.equals(more)){
                hideTopmost();

                // When the panel was open, hideTopmost hides its layout unless a panel earlier in
                // the order is open, then the helper hides it and the flag becomes false.
                if (soundLightShowing)
                {
                    playbackHelper.hide();
                }
                else
                {
                    playbackHelper.show();
                }
                soundLightShowing = (!soundLightShowing);

            }else if (view.equals(share)){
                hideTopmost();
                if (shareLayerShowing)
                {
                    shareHelper.hide();
                }
                else
                {
                    // Items are set on every open, so the panel reflects the latest setMediaGroups
                    // value.
                    shareHelper.setItems(groupDatas);
                    shareHelper.show();
                }
                shareLayerShowing = (!shareLayerShowing);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }



    /**
     * Queues code 2 ten seconds out, only while autoHide is set and the player is playing.
     */
    public void scheduleAutoHide(){
        if ((this.autoHide) && (this.videoPlayer.isPlaying())){
            this.handler.sendEmptyMessageDelayed(2, 10000L);
        }
    }

    public void setRootVisibility(int visibility){
        this.videoANRootView.setVisibility(visibility);
    }

    /**
     * Sends code 2 at once when the player is prepared or playing.
     */
    public void sendHideIfPlaying(){
        if ((this.videoPlayer.isPrepared()) || (this.videoPlayer.isPlaying())){
            this.handler.sendEmptyMessage(2);
        }
    }

    public void onHostReady(){

    }

    /**
     * Handler code 7 applies the value through notifyHelperH on the main thread.
     */
    public void postNotifyHelperH(int value){
        Message message = this.handler.obtainMessage();
        message.what = 7;
        message.arg1 = value;
        this.handler.sendMessage(message);
    }

    /**
     * Showing the top bar also tells the player to hide its danmaku send view.
     */
    public void showTopControl(){
        aboveToggle.setVisibility(View.VISIBLE);
        videoPlayer.hideDamuViewSend();
    }

    public void setCollectionListener(ViewPositionListener listener){
        this.collectionListener = listener;
    }



    public void onOrientationChanged(boolean isPortrait){

    }

    public void onReset(){

    }

    /**
     * Calls danmuPanel.show(); releaseDanmuPanel is the call that releases the panel.
     */
    public void onRelease(){
        danmuPanel.show();
    }

    public void releaseDanmuPanel(){
        danmuPanel.release();
    }

    /**
     * Bound to the main looper, so every message, whichever thread sent it, runs on the UI thread;
     * each what code maps to one view update below.
     */
    @SuppressLint("HandlerLeak")
    public class ControlHandler extends Handler
    {
        public ControlHandler()
        {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what) {
                case 14:
                    // Negative progress is clamped to 0; max is set before progress because
                    // SeekBar clamps progress to its current max, so with an old max of 100 a new
                    // progress of 3000 would be cut to 100.
                    int progress = msg.arg1 >= 0 ? msg.arg1 : 0;
                    int max = msg.arg2;
                    seekBar.setMax(max);
                    seekBar.setProgress(progress);

                    currentTime.setText(TimeUtil.formatTime(progress, useHourFormat));
                    totalTime.setText(TimeUtil.formatTime(max, useHourFormat));
                    break;
                case 21:
                    // The same visibility value goes to both buttons, as sent by
                    // postSetControlsVisibility.
                    fullScreenButton.setVisibility(msg.arg1);
                    videoBackButton.setVisibility(msg.arg1);
                    break;
                case 28:
                    // Code 28 drives the share button, sent by postFullScreenButtonVisible.
                    if (msg.arg1 > 0) {
                        share.setVisibility(View.VISIBLE);
                    } else {
                        share.setVisibility(View.GONE);
                    }
                    break;
                case 29:
                    if (msg.arg1 > 0) {
                        collection.setVisibility(View.VISIBLE);
                    } else {
                        collection.setVisibility(View.GONE);
                    }
                    break;
                case 13:
                    String title = (String)msg.obj;
                    videoTitle.setText(title);
                    videoTitle.setVisibility(View.VISIBLE);
                    break;

                case 30:
                    notifyHelperG(msg.arg1);
                    break;
                case 7:
                    notifyHelperH(msg.arg1);
                    break;

                case 1:
                    // The listener runs before the switch; afterwards, if fullscreen was just
                    // left, the share panel is hidden.
                    if (videoListener != null) {
                        videoListener.onFullScreenChanged();
                    }
                    toggleFullScreen();
                    if (!isFullScreen) {
                        shareHelper.hide();
                    }
                    break;

                case 3:
                    // When playback had completed, the player restarts from position 0 with the
                    // loading view shown; the center play and repeat buttons are hidden in every
                    // case.
                    toggleButton.setImageResource(R.drawable.player_stop_btn);
                    if ((videoPlayer.isComplete())){
                        videoPlayer.showLoadingView();
                        videoPlayer.ChangeQuality = 0;
                        videoPlayer.play();
                    }
                    playCenterButton.setVisibility(View.GONE);
                    repeatCenterButton.setVisibility(View.GONE);
                    break;

                case 4:
                    // Shows the paused state: big center play visible, play icon on the toggle,
                    // repeat button hidden.
                    setCenterBigPlayVisibility(View.VISIBLE);
                    toggleButton.setImageResource(R.drawable.player_play_btn);
                    repeatCenterButton.setVisibility(View.GONE);
                    break;

                case 16:
                    playCenterButton.setVisibility(View.GONE);
                    repeatCenterButton.setVisibility(View.VISIBLE);
                    toggleButton.setImageResource(R.drawable.player_play_btn);
                    setCenterBigPlayVisibility(View.GONE);
                    break;

                // Queued 10 seconds out by togglePlayPause and scheduleAutoHide or sent at once by
                // sendHideIfPlaying; cancelHideMessage, showRootView and postShowControls remove
                // pending ones.
                case 2:
                    // close the topmost open panel; with none open, hide the whole control layer
                    if (streamLineShowing) {
                        hideStreamLine();
                    } else if (shareLayerShowing) {
                        shareHelper.hide();
                    } else if (soundLightShowing) {
                        playbackHelper.hide();
                    }else if(anthologyShowing){
                        hideAnthology();
                    }else if(programmeShowing){
                        hideProgramme();
                    }else{
                        controlsShowing = false;
                        videoANRootView.setVisibility(View.GONE);
                        // Both branches return, so the controlsShowing assignment below runs only
                        // when a panel was closed.
                        if (playerCallback != null) {
                            playerCallback.onToggle(controlsShowing);

                            return;
                        }
                        return;
                    }
                    // After closing a list the root stays visible until that list's hide animation
                    // ends; after closing share or sound-and-light it stays visible, which is why
                    // isControlsVisible also checks the root.
                    controlsShowing = false;

                    break;
                case 22:
                    playCenterButton.setVisibility(View.GONE);
                    repeatCenterButton.setVisibility(View.GONE);
                    setCenterBigPlayVisibility(View.GONE);
                    toggleButton.setImageResource(R.drawable.player_stop_btn);
                    break;
                case 31:
                    toggleButton.setImageResource(R.drawable.player_stop_btn);
                    playCenterButton.setVisibility(View.GONE);
                    repeatCenterButton.setVisibility(View.GONE);
                    setCenterBigPlayVisibility(View.GONE);
                    break;
                case 12:
                    // The layer appears only in a playback state, but playerCallback is told true
                    // either way.
                    if (videoPlayer.isInPlaybackState()) {
                        resetHelper();
                        videoANRootView.setVisibility(View.VISIBLE);
                        controlsShowing = true;
                    }
                    if (playerCallback != null) {
                        playerCallback.onToggle(true);
                    }
                    break;
                case 23:
                    qualityadapter.notifyDataSetChanged();

                    // The label is set only when the list has items; an out-of-range
                    // selectedQuality shows item 0 through getItem's fallback.
                    if (qualityadapter.getCount() > 0) {
                        videoQualityTitle.setText(qualityadapter.getItem(selectedQuality).getQuality());
                    }
                    repeatCenterButton.setVisibility(View.GONE);
                    break;
            }
        }
    }


    public int dpToPx(float dp)
    {
        float scale = this.context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so the result rounds to the nearest pixel; with density 2.75,
        // 10 dp gives 27.5 + 0.5 = 28.
        return (int)(dp * scale + 0.5F);
    }

    public void loadPoster(String posterUrl)
    {
        poster.setVisibility(View.VISIBLE);
        // The default image is shown until the poster loads and makes the poster view visible
        // first.
        ImageLoader.displayImageWithPlaceholder(posterUrl, poster, null, ContextCompat.getDrawable(context, R.drawable.default_advertise_image));
    }

    public String ellipsize(String text, int maxLength)
    {
        // Keeps maxLength minus 1 characters and appends three dots, so "abcdefgh" with 5 becomes
        // "abcd..."; text not longer than maxLength is returned as is, and maxLength must be at
        // least 1.
        if (text.length() > maxLength) {
            text = text.substring(0, maxLength - 1) + "...";
        }
        return text;
    }



    public void setSeekEnabled(boolean enabled){
        this.seekBar.setEnabled(enabled);
    }

    public boolean isPlayerLocked() {
        return this.isLocked;
    }

    public void setSelectedQuality(int quality)
    {
        this.selectedQuality = quality;
    }

    /**
     * Returns the value playbackHelper.getBrightness() reports.
     */
    public int getVolume(){
        return playbackHelper.getBrightness();
    }

    /**
     * Sets a sticky flag as well as hiding the group, so later fullscreen entries keep it hidden.
     */
    public void hideTopRight(){
        this.topRightHidden = true;
        this.aboveRightToggle.setVisibility(View.GONE);
    }

    /**
     * Returns the value playbackHelper.getMaxBrightness() reports.
     */
    public int getBrightness(){
        return playbackHelper.getMaxBrightness();
    }

    /**
     * Sends code 28 with 1 or 0; the handler applies it to the share button's visibility.
     */
    public void postFullScreenButtonVisible(boolean visible){
        Message message = this.handler.obtainMessage();
        message.what = 28;
        message.arg1 = (visible ? 1 : 0);
        this.handler.sendMessage(message);
    }

    /**
     * Returns the value playbackHelper.getMaxVolume() reports.
     */
    public int getProgressValue(){
        return playbackHelper.getMaxVolume();
    }

    public void setMediaGroups(List<TitledItem> groupDatas){
        this.groupDatas = groupDatas;
    }

    /**
     * Returns the value playbackHelper.getCurrentVolume() reports.
     */
    public int getMaxValue(){
        return playbackHelper.getCurrentVolume();
    }

    public void setShareData(ItemClickListener listener){
        shareHelper.setItemListener(listener);
    }

    /**
     * Visible lists animate out and clear their flags when the animations end, each also hiding
     * the root; the share panel is hidden through its helper.
     */
    public void hideAllPanels(){
        hideAnthology();
        hideStreamLine();
        hideProgramme();
        shareHelper.hide();
    }

    /**
     * Any argument below 0 leaves that margin unchanged, so (-1, 8, -1, -1) sets only the top
     * margin; the title's layout params must be margin params.
     */
    public void setTitleMargins(int pHStart, int pVStart, int pHEnd, int pVEnd){

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)videoTitle.getLayoutParams();
        if (pVStart > -1) {
            params.topMargin = pVStart;
        }
        if (pVEnd > -1) {
            params.bottomMargin = pVEnd;
        }
        if (pHStart > -1) {
            params.setMarginStart(pHStart);
        }
        if (pHEnd > -1) {
            params.setMarginEnd(pHEnd);
        }
        videoTitle.setLayoutParams(params);
    }

    public void hideBottomBar(){
        bottomToggle.setVisibility(View.GONE);
    }

    /**
     * Also forces the title visible, and stores the value so leaving fullscreen restores it.
     */
    public void setTopControlVisibility(int visibility)
    {
        aboveToggle.setVisibility(visibility);
        videoTitle.setVisibility(View.VISIBLE);
        topControlVisibility = visibility;
    }



    public void hidePoster(){
        poster.setVisibility(View.GONE);
    }

    public void setQualityVisibility(int visibility){
        if (this.videoQualityTitle != null) {
            this.videoQualityTitle.setVisibility(visibility);
        }
    }

    public void hideProgrammeButton(){
        videoProgramme.setVisibility(View.GONE);
    }

    /**
     * For use inside a plain activity: hides quality, collection, share and fullscreen controls
     * and makes back finish the activity instead of posting code 1; nothing changes when the
     * quality button is missing.
     */
    public void setupActivityMode(final Activity activity)
    {
        if (this.videoQualityTitle != null) {
            this.videoQualityTitle.setVisibility(View.GONE);
            this.collection.setVisibility(View.GONE);
            this.share.setVisibility(View.GONE);
            this.fullScreenButton.setVisibility(View.GONE);

            this.videoBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    activity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }


    public void showBottomBar(){
        bottomToggle.setVisibility(View.VISIBLE);
    }

    public void onTouchChanged(boolean isTouching){

    }

    public void postPlayingState(){
        this.handler.sendEmptyMessage(22);
    }

    /**
     * Cancels pending auto-hide first, then code 12 shows the layer if the player is in a playback
     * state.
     */
    public void postShowControls(){
        this.handler.removeMessages(2);
        this.handler.sendEmptyMessage(12);
    }

    public void resetHelperState(){
        this.playbackHelper.hide();
    }

    public void postShowCenterPlay(){
        this.handler.sendEmptyMessage(4);
    }


    public void hideTitle(){
        this.videoTitle.setVisibility(View.GONE);
    }

    /**
     * Applies the same views as handler code 4 but directly, so it must be called on the main
     * thread.
     */
    public void showPausedState(){
        this.toggleButton.setImageResource(R.drawable.player_play_btn);
        this.repeatCenterButton.setVisibility(View.GONE);
        setCenterBigPlayVisibility(View.VISIBLE);
    }

    /**
     * Hides the layer immediately without animation and clears controlsShowing to match.
     */
    public void hideRootView(){
        this.videoANRootView.setVisibility(View.GONE);
        this.controlsShowing = false;
    }

    /**
     * Handler code 3 switches to the playing icon and restarts a completed stream from the
     * beginning.
     */
    public void postShowPlaying(){
        this.handler.sendEmptyMessage(3);
    }

    public void showPosterView(){
        this.poster.setVisibility(View.VISIBLE);
    }

    public void hideAnthologyButton(){
        this.videoAnthology.setVisibility(View.GONE);
    }
}
