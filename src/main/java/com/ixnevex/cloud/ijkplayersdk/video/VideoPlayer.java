/*
 * Provides a video player view: a RelativeLayout that stacks a TextureView under overlay views for
 * the cover, controls, ads, loading, touch feedback, errors, mobile-data prompts and pay notices,
 * and drives an IMediaPlayer. Content is a list of media objects in videobj, each expanded into
 * quality lines in videoline. playobj or checkPlay choose an object, and play() resolves the
 * chosen line's address and prepares the player asynchronously. MediaPlayerEventListener turns
 * player callbacks into shared flags and listener calls. The main-looper PlayerHandler runs timed
 * work by message code, chiefly code 14, the 500 ms progress tick. Pre-roll and post-roll ads run
 * through adVideoView before or after the main content.
 */
package com.ixnevex.cloud.ijkplayersdk.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ixnevex.cloud.ijkplayer.R;
import com.ixnevex.cloud.ijkplayers.listener.AdPlayListener;

import app.player.listener.VideoPlayerListener;
import player.service.PlayerServiceKtKt;
import app.player.factory.ReadyListener;

import app.player.listener.PlayerEventListener;
import app.media.api.CdnQualityInfo;
import app.media.api.MediaItem;
import app.media.api.MediaObject;
import app.media.api.MediaPlaylist;
import app.media.api.MusicItem;
import app.media.api.StreamQuality;
import app.media.api.TitledItem;
import app.media.security.CdnUrlResolver;
import app.media.security.ConfigProvider;
import player.ads.AdCountDownListener;
import player.ads.AdPauseListener;
import player.ads.AdVideoPlayListener;
import player.ads.HttpConfig;
import player.ads.HttpUtil;
import player.ads.ImageLoader;
import player.ads.NetworkUtil;
import app.player.control.PlayerControl;
import app.player.control.danmu.ControlBarViewControl;
import app.player.control.danmu.InfoOverlay;
import app.player.control.danmu.TouchFeedbackOverlay;
import app.player.listener2.AdClickListener;
import lib.media.core.player.view.listener.DanmuClickListener;
import app.player.listener2.DataListener;
import app.player.listener2.ItemClickListener;
import app.player.listener2.ViewPositionListener;
import app.player.overlay.AdControlView;
import app.player.overlay.AdImageView;
import app.player.overlay.NoProgramView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * 这个类实现了视频播放器正常功能，尽可能多得提供其他方法来控制，扩展播放器
 */
public class VideoPlayer extends RelativeLayout implements PlayerControl, TextureView.SurfaceTextureListener, AdPlayListener {
    /**
     * Lifecycle states held in mCurrentState and mTargetState. isInPlaybackState counts ERROR,
     * IDLE and PREPARING as not yet usable, so position, duration and start/pause logic only touch
     * the player from PREPARED onward.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_RESUME = 7;
    public static final int STATE_SUSPEND = 6;
    public static final int STATE_SUSPEND_UNSUPPORTED = 8;
    /**
     * Layout modes read by setVideoLayout. The default kept in mVideoLayout is VIDEO_LAYOUT_SCALE,
     * which fits the whole picture inside the window.
     */
    public static final int VIDEO_LAYOUT_ORIGIN = 0;
    public static final int VIDEO_LAYOUT_SCALE = 1;
    public static final int VIDEO_LAYOUT_STRETCH = 2;
    public static final int VIDEO_LAYOUT_ZOOM = 3;
    public static final String cacheFile = "callClose.txt";

    public View controlView;// 控制栏的视图
    public View adcontrolview;
    private View backBtn;// 返回按钮视图
    public ControlBarViewControl controlBarViewControl;// 控制栏视图所对应的逻辑类
    public View loadingView; // 缓冲视图
    public InfoOverlay loadingViewControl;
    public View touchTipsView;
    public ImageView mCoverView; // 视频封面图
    public GestureDetector mGestureDetector; // 手势监听
    public View errorView; // 点播播放失败视图
    private TextView continuePlaying; // 非WIFI环境时，继续播放按钮
    private TextView hintTextView;
    private View watchView;
    private TextView watchTextView;
    public int noFullScreenFlag;
    public View fullscreenAdvertiseView;// 片头 片尾 暂停广告展示视图
    public AdImageView mAdvertiseView;
    private View payAmountLayout;
    private TextView payAmount;
    private TextView vipPayAmount;
    private AdCountDownListener adImageListener; // 广告监听
    private AdPauseListener adImagePauseListener; // 暂停广告监听
    private MediaItem adItem;
    /* 非WIFI环境时。初始化的值 allow_gprs_play为false。提示用户继续播放时的标记。如果用户点击播放按钮的话那么改变他的值为true */
    public boolean allow_gprs_play = false;
    private RelativeLayout layout_NonWifiTips; // 非WIFI环境提示用户是否继续播放当前视频
    private RelativeLayout layout_TrafficTips; // 非WIFI环境提示用户将消耗流量进行播放
    private RelativeLayout mNoProgramLayout; // 当前视频没有播放源
    private NoProgramView noProgramView;
    public Object data;

    public boolean begin = true; // 开始播放前有个设置，为false表示当前己经播放过一次了
    private boolean isAutoPlay = true; // 在请求播放源节目单信息后，是否将其直接开始播放
    public AdPlayListener adPlayListener;
    public AdClickListener adCliclkListenter;
    public AdVideoPlayListener adVideoPlayListener;
    private DanmuClickListener danmuClick;
    public SurfaceTexture mSurfaceTexture;
    public Surface mSurface;
    public ImageView centerBigPlay;// 中间的播放按钮
    private boolean fitToScreen = true; // 用来切换填满与适应屏幕的标识
    private boolean isHideBackBtn = false;
    public int minHeight = 0;

    /**
     * fitSize and fullSize record the view size here, and the global layout listener compares
     * against it so that it only refits the surface when the view size has actually changed.
     */
    private int playerWidth, playerHeight; // 调整大小前保存

    public int mNetType;

    /**
     * Computed once in setView from the display width rather than the view width. onScroll
     * compares the finger's x against it to pick volume (right side) or brightness (left side).
     */
    private int viewWidthHalf = 0; // 用于根据手势触摸点坐标区分左右两侧区域

    public interface FullScreenChangeListener {
        public void onFullScreenChanged();
    }

    public enum PlayCode {DEFAULT_PLAY, ORDER_PLAY, LOOP_PLAY}

    private PlayCode playCode = PlayCode.DEFAULT_PLAY;
    //密钥把开始播放的密钥保存起来，切换的时候以作对比，用来区分处理
    private long timeKeyTemp;
    /**
     * True only on Android Q (API 29) and later. The value is handed to createPlayer each time a
     * new player instance is built.
     */
    public boolean allowHardDecode = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    public boolean isShowInWebView = false;
    public String orgUrl;
    public ViewGroup orginParent;
    public boolean fullScreenAdd2WindowContentLayer = false;
    /**
     * Refilled from videobj.get(currentMediaIndex).getMediaItem() whenever the current object
     * changes. errorLines, playLineIndex and controlBarViewControl.selectedQuality all hold
     * positions in this list.
     */
    private List<StreamQuality> videoline = new ArrayList<StreamQuality>(); // 播放线路
    private List<MediaObject> videobj = new ArrayList<MediaObject>(); // 媒体列表
    /**
     * Expected duration in seconds supplied by the caller. -1 means none. getDuration prefers it
     * over the player's own value when the two differ by more than 60 percent, and seek uses it as
     * the progress bar maximum when positive.
     */
    public int configDuration = -1;
    private TouchFeedbackOverlay touchSeekTipsViewControl;
    /**
     * Playback position in whole seconds. getcurrentPlayPosition, the code 14 tick, seek and
     * onCompletion all write it, and the progress bar and completion check read it.
     */
    public int currentPlayPosition = 0;
    /**
     * Duration in seconds captured by the first code 14 tick that sees a positive duration.
     * clearData resets it to 0 so the next item captures its own.
     */
    public int videoDuration = 0;
    /**
     * Position in seconds that code 200 seeks to right after prepare when it is above 0. playobj
     * and playVideobj reset it to 0 so a new item starts from the beginning.
     */
    public int ChangeQuality = 0;
    public int originalVideoWidth, originalVideoHeight;
    /**
     * Set by onError and consumed by onCompletion, which then marks the current line as failed and
     * switches to the next unfailed line.
     */
    public boolean isErrorLine = false;
    public List<Integer> errorLines = new ArrayList<Integer>(); // 记录播放失败的播放线路
    public int currentMediaIndex = 0;
    private StreamQuality mediaVideoItem;
    private String backgroundcolor = "#FF000000";
    public boolean isPrepared = false;
    public boolean isComplete = false;
    public boolean isHandeModeComplete = false;
    /**
     * Set to true by TouchUpResetRunnable 200 ms after a horizontal drag step, and reset by onDown
     * and each scroll event. Code 6 only performs its seek while this is true.
     */
    public boolean touchUp = false;
    /**
     * While true, the code 14 tick neither updates currentPlayPosition nor reschedules itself.
     * onSeekComplete, a 100 percent buffering update, setVolume and setBrightness clear it.
     */
    public boolean isSeekAction = false;
    public boolean isPlay = false;
    public boolean startBuffer = false;
    /**
     * Set by play() when the address contains "m3u8". It lets the code 14 tick accept a position
     * that moves backward, which it otherwise only logs.
     */
    public boolean isHLSMode = false;
    private boolean toggleFullScreenEnable = true; // 是否允许切换全屏, 默认允许
    /**
     * Listeners notified of prepare, buffering, seek, error, stop, completion and full-screen
     * changes. Each event passes currentMediaIndex.
     */
    public List<PlayerEventListener> listhandle = new ArrayList<PlayerEventListener>();
    /**
     * Main-looper handler whose message codes carry all timed and deferred work of the player.
     */
    public PlayerHandler mediaHandle = new PlayerHandler();
    public int mCurrentState = STATE_IDLE;
    public int mTargetState = STATE_IDLE;

    // 当前播放线路下标
    public int playLineIndex = -1;

    private int mVideoLayout = VIDEO_LAYOUT_SCALE;

    /**
     * Read from the sizePercent attribute. A positive width-to-height ratio makes onMeasure force
     * height = width / ratio outside full screen. 0 leaves measuring to RelativeLayout.
     */
    private float mAspectRatio = 0f; // 显示宽高限制比例

    public boolean mSeekable = false;
    public boolean isHandSeek = false;
    public boolean isBeforeChangeQualitPause = false;

    // player
    public IMediaPlayer mediaPlayer;

    // TAG
    private static String TAG = "VideoPlayer";

    public boolean allowNotice;
    public boolean unRegister = false;

    public int mVideoWidth;
    public int mVideoHeight;
    public int mVideoSarNum;
    public int mVideoSarDen;

    public ReadyListener videoServiceListener;

    /**
     * Flags marking a running pre-roll, post-roll or pause ad. Gesture handling, pause and
     * adResume branch on them.
     */
    public boolean isAdstartplay = false;
    public boolean isAdeendplay = false;
    public boolean isAdpuaseplay = false;
    /**
     * Ad queues played by adVideoView: adstartList before the main content (checkPlay) and
     * adendList after it finishes (onCompletion).
     */
    public List<MediaItem> adstartList = new ArrayList<MediaItem>();
    public List<MediaItem> adendList = new ArrayList<MediaItem>();
    private VideoPlayerListener playEventHandle;
    private boolean misChange = false;

    public MediaItem adpauseImageItem;

    public long lastLeftTime = 0L;
    /**
     * Total ad length in seconds, summed from each item's getBitrate() and shown by the countdown.
     * clearAdStartItem and the setters zero it before summing.
     */
    public int adTotalTime = 0;
    /**
     * Seconds elapsed for the current image ad. Code 202 increments it once per second, and
     * showAdImagevertiseView resets it to 0.
     */
    private int adImageTime = 0;

    /**
     * Player position in milliseconds saved by pause() for the tenant_jiangxi configuration.
     * playPassKeyUrl seeks to it, divided by 1000, after re-signing the URL.
     */
    private long mRecordPosition;
    public boolean isHandModePause = false;//用户手动暂停

    private ArrayList<HashMap<String, List<? extends MusicItem>>> ProgramListItem = new ArrayList<HashMap<String, List<? extends MusicItem>>>();

    private TextView tvPayTips;

    /**
     * Milliseconds returned by Date.getTime() for a time of day parsed by setServiceTime.
     */
    public long mServiceTimeDuration = 0L;

    private ImageView payAmountPoster;

    public boolean isFIrst = true;

    public final String M3U8 = "m3u8";

    /**
     * Position in milliseconds saved when checkWifiAndPlay pauses for the mobile-data prompt.
     * onPrepared seeks to it, in seconds, and then clears it.
     */
    public long netChangePosition = 0L;

    private ConfigProvider authWay;

    public int videoWatchCount = 0;

    public AdControlView videoAdControl; // 显示自定义的广告时长，跳过等按钮
    public AdVideoView adVideoView;

    /**
     * Installed as the control bar's full-screen listener in initWithTenantId on non-TV devices.
     * It shows the back button in full screen unless hideButtonBack set isHideBackBtn, and hides
     * it otherwise.
     */
    public class BackBtnFullScreenListener implements FullScreenChangeListener {
        @Override
        public void onFullScreenChanged() {
            if (isFullScreen()) {// 全屏时
                if (!isHideBackBtn) {
                    backBtn.setVisibility(VISIBLE);
                }
            } else {// 非全屏时
                backBtn.setVisibility(GONE);
            }
        }
    }

    /**
     * The order of the steps matters. adVideoView must exist before setView, because setView calls
     * initAdVideoView and setAdView on it. setView assigns mContext through initVideoView and
     * creates backBtn and controlBarViewControl, and both initWithTenantId and initNetStatusBroad
     * use these.
     */
    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only sizePercent is read. Its absence leaves mAspectRatio at 0, which disables
        // aspect-driven measuring.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IJKVideoPlayer);
        if (a != null) {
            mAspectRatio = a.getFloat(R.styleable.IJKVideoPlayer_sizePercent, 0f);
            a.recycle();
        }

        adVideoView = new AdVideoView(context);
        // Fires on every layout pass. The size comparison against playerWidth/playerHeight keeps
        // the surface from being re-laid out when nothing changed.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (playerHeight == getHeight() && playerWidth == getWidth()) {
                    return;
                }
                setVideoFit_Full();
            }
        });
        playEventHandle = new MediaPlayerEventListener();

        setView(context);
        initWithTenantId();
        initNetStatusBroad();

        // Connects this view to the player service. createPlayer and getPlayer obtain player
        // instances from it later.
        PlayerServiceKtKt.initPlayerService(this);
    }

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The same poster URL goes to the pay notice's image and to the control bar.
     */
    public void setPoster(final String url) {
        ImageLoader.displayImageWithCallback(url, payAmountPoster, null);
        controlBarViewControl.loadPoster(url);
    }

    /**
     * Returns the lowest line index not listed in errorLines, or -1 when every line has failed or
     * videoline is empty. Example: with 3 lines and errorLines [0, 2], the loop skips 0, returns
     * 1.
     */
    public int getNextLineIndex() {
        for (int i = 0; i < getMediaItemList().size(); i++) {
            if (errorLines.indexOf(i) == -1) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Parses a time of day as HH:mm:ss. Date.getTime() gives milliseconds from the epoch for that
     * time on 1 January 1970 in the default time zone, so the stored value depends on the zone: at
     * UTC, "00:01:30" gives 90000. Unparseable text leaves mServiceTimeDuration unchanged.
     */
    @SuppressLint("SimpleDateFormat")
    public void setServiceTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return;
        }
        mServiceTimeDuration = date.getTime();
        System.out.println(mServiceTimeDuration);
    }

    /**
     * Replaces the whole programme list instead of appending to it.
     */
    public void addProgramListItem(ArrayList<HashMap<String, List<? extends MusicItem>>> list) {
        ClearProgramListItem();
        ProgramListItem.addAll(list);
    }

    @Override
    public void ClearProgramListItem() {
        ProgramListItem.clear();
    }

    /**
     * Runs asynchronously. The key arrives in PublicKeyTask.onPostExecute on the main thread,
     * which then signs pathUrl and starts playback.
     */
    private void getPublicKey() {
        new PublicKeyTask().execute("");
    }

    public class PublicKeyTask extends AsyncTask<String, Integer, Long> {

        /**
         * Runs off the main thread. It pulls the number between the <timekey> tags out of the
         * response and returns the sentinel 10086 when the text has no "timekey" at all, which
         * onPostExecute reads as failure.
         */
        @Override
        public Long doInBackground(String... arg0) {
            String urlResult = HttpUtil.fetchText(publicKeyUrl);
            long key = 0;
            if (urlResult.contains("timekey")) {
                // 9 is the length of "<timekey>". Example: for "<r><timekey>12345</timekey></r>",
                // the tag starts at 3, the value at 12, and the substring up to "</timekey>" at 17
                // is "12345".
                int start = 9;
                int startTagIndex = urlResult.indexOf("<timekey>");
                int startTimeKeyIndex = startTagIndex + start;
                String str = urlResult.substring(startTimeKeyIndex, urlResult.indexOf("</timekey>"));
                key = Long.parseLong(str);
                if (key != timeKeyTemp) {
                    timeKeyTemp = key;
                }
            } else {
                key = 10086;
            }
            return key;
        }

        /**
         * On the sentinel, pathUrl stays unsigned. Otherwise the key goes into publicKey before
         * setPassKey reads it, and the passkey is appended. Playback starts in both cases.
         */
        @Override
        public void onPostExecute(Long key) {
            /*取密钥失败时返回10086，直接以原地址播放，否则带上由服务器密钥算出的passkey*/
            if (key != 10086) {
                publicKey = key;
                long pass = setPassKey();
                // Picks the separator by whether a query already exists: "v.m3u8" becomes
                // "v.m3u8?passkey=N", and "v.m3u8?a=1" becomes "v.m3u8?a=1&passkey=N".
                if (pathUrl.contains("?")) {
                    pathUrl = pathUrl + "&passkey=" + pass;
                } else {
                    pathUrl = pathUrl + "?passkey=" + pass;
                }
            }
            playPassKeyUrl();
            super.onPostExecute(key);
        }
    }

    /**
     * Used by resume() for the tenant_jiangxi configuration. It checks whether the stored time key
     * is still current before resuming. A response without "timekey" returns timeKeyTemp itself,
     * so a failed fetch counts as unchanged and playback resumes.
     */
    public class ResumeKeyTask extends AsyncTask<String, Integer, Long> {

        @Override
        public Long doInBackground(String... arg0) {
            String urlResult = HttpUtil.fetchText(publicKeyUrl);
            long key = 0;
            if (urlResult.contains("timekey")) {
                int start = 9;
                int startTagIndex = urlResult.indexOf("<timekey>");
                int startTimeKeyIndex = startTagIndex + start;
                String str = urlResult.substring(startTimeKeyIndex, urlResult.indexOf("</timekey>"));
                key = Long.parseLong(str);
            } else {
                // Returning the stored key makes the equality test in onPostExecute succeed.
                key = timeKeyTemp;
            }
            return key;
        }

        @Override
        public void onPostExecute(Long key) {
            // Unchanged key: a suspended player only gets its target state moved to RESUME, while
            // a paused one is started directly.
            if (timeKeyTemp == key) {
                //没有过期 继续播放

                if (mCurrentState == STATE_SUSPEND) {
                    mTargetState = STATE_RESUME;
                } else if (mCurrentState == STATE_PAUSED) {
                    start();
                }
                isHandModePause = false;

            } else {
                //过期了 重新获取密钥 从最新的开始播放
                if (orgUrl != null) {
                    // Changed key: the address is taken again from the current line and re-signed
                    // through getPublicKey. PublicKeyTask then records the new key and prepares
                    // playback from the start of the fresh URL.
                    String address = mediaVideoItem.getAddress();
                    orgUrl = address;
                    pathUrl = address;
                    getPublicKey();
                }
            }
            super.onPostExecute(key);
        }
    }

    /**
     * Endpoint queried by both key tasks. Its response is searched for a <timekey> element.
     */
    public String publicKeyUrl = "http://streaming.example/ess/gettimekey";  // 公钥接口
    /**
     * Overwritten by PublicKeyTask before setPassKey reads it, so the initial value only matters
     * if setPassKey runs first.
     */
    public long publicKey = 1001L;   // 公钥
    /**
     * Address handed to the player in playPassKeyUrl. It is orgUrl plus the passkey query
     * parameter.
     */
    public String pathUrl = "";

    /**
     * Prepares the player on the signed pathUrl. It creates a player and attaches the listeners
     * only when none exists. prepareAsync returns at once and onPrepared continues later. Codes 25
     * and 14 keep the screen on and start the progress tick.
     */
    public void playPassKeyUrl() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = PlayerServiceKtKt.createPlayer(this, allowHardDecode);
                setVideoListener();
            }

            mediaPlayer.setDataSource(pathUrl);

            mVideoSurfaceView.setVisibility(View.GONE);
            mVideoSurfaceView.setVisibility(View.VISIBLE);

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setSurface(mSurface);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.prepareAsync();
            mCurrentState = STATE_PREPARING;
            controlBarViewControl.postRefreshQuality();
            isPlay = true;
            /*切换线路要回到之前停止的那个时间点续播
             * */
            if (mRecordPosition > 0 && videoDuration != 0) {

                // Resumes a re-signed stream at the position saved by pause(). seek works in
                // seconds while mRecordPosition is in milliseconds.
                seek(mRecordPosition / 1000);
            }
            mediaHandle.sendEmptyMessage(25);
            mediaHandle.sendEmptyMessage(14);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;

            for (PlayerEventListener handle : listhandle) {
                handle.onError(currentMediaIndex, 1, 0);
            }
            mediaHandle.removeMessages(14);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;

            for (PlayerEventListener handle : listhandle) {
                handle.onError(currentMediaIndex, 1, 0);
            }
            mediaHandle.removeMessages(14);
        }
    }

    public void setPayAmountClickListener(OnClickListener listener) {
        payAmount.setOnClickListener(listener);
    }

    public void setVipPayAmountClickListener(OnClickListener listener) {
        vipPayAmount.setOnClickListener(listener);
    }

    public void setCollectionchecked(boolean ischecked) {
        controlBarViewControl.setCollectionState(ischecked);
    }

    /**
     * Bound to the main looper, so every case runs on the UI thread no matter which thread posts
     * the message. The cases are keyed by integer codes.
     */
    public class PlayerHandler extends Handler {

        public PlayerHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Deferred seek from a horizontal drag, with arg1 as the target in seconds.
                // onScroll posts it 250 ms after each drag step and the touch-up runnable sets
                // touchUp at 200 ms, so it only seeks once the finger has paused or lifted.
                case 6:
                    int time1 = msg.arg1;
                    if (touchUp) {
                        touchSeekTipsViewControl.hide();
                        seek(time1);
                        mediaHandle.sendEmptyMessageDelayed(14, 500);
                    }
                    break;
                // Progress tick. It samples position and duration, updates the control bar, and
                // reschedules itself every 500 ms while playing and not seeking.
                case 14:
                    // When the show_video_codec resource is "1", each tick also refreshes the
                    // codec label through code 204.
                    if ("1".equals(mContext.getResources().getString(R.string.show_video_codec))) {
                        sendEmptyMessage(204);
                    }
                    // Captures the duration once. Later ticks keep the first positive value until
                    // clearData resets it to 0.
                    if (getDuration() > 0 && videoDuration == 0) {
                        videoDuration = (int) getDuration();
                        Log.d(TAG, "videoDuration:" + videoDuration + " lastPostion:" + currentPlayPosition);
                    }
                    // When the player is in a playback state, getcurrentPlayPosition already
                    // stores the player's position into currentPlayPosition before the comparisons
                    // below run.
                    int times = (int) getcurrentPlayPosition();
                    // A zero position or an active seek leaves currentPlayPosition alone. A
                    // position below the recorded one is only accepted in HLS mode. Otherwise it
                    // is logged and ignored.
                    if (times != 0 && !isSeekAction) {
                        if (!isHandSeek && times > currentPlayPosition) {
                            currentPlayPosition = times;
                        }
                        if (!isHandSeek && times < currentPlayPosition) {
                            if (isHLSMode) {
                                currentPlayPosition = times;
                            } else {
                                Log.e(TAG, "播放器bug  暂时不更新postion  currentPlayPosition:" + currentPlayPosition);
                            }
                        }
                    }
                    if (isPlay) {
                        centerBigPlay.setVisibility(View.GONE);
                    }
                    controlBarViewControl.postProgress(currentPlayPosition, (int) getDuration());
                    // Stopping the loop here is what lets seek and buffering pause it.
                    // onSeekComplete, buffering end and start() post 14 again to restart it.
                    if (isPlay && !isSeekAction) {
                        mediaHandle.sendEmptyMessageDelayed(14, 500);
                    }
                    break;
                // Posted by onBufferingUpdate 2 s earlier with the position of that moment in
                // arg1. If playback has moved past it since, the loading overlay is hidden.
                case 18:
                    if (currentPlayPosition > msg.arg1) {
                        loadingViewControl.hideAll();
                        Log.e(TAG, "直播 延时隐藏假缓冲区为空的缓冲图");
                    }
                    break;
                // Shows the second comma-separated field of the selected video track's inline
                // info. Only an IjkMediaPlayer can report the selected track. Any exception, such
                // as info without a comma, is swallowed and leaves the label as it was.
                case 204:
                    if (!"1".equals(mContext.getResources().getString(R.string.show_video_codec))) {
                        return;
                    }
                    try {

                        if (!(mediaPlayer instanceof IjkMediaPlayer)) {
                            return;
                        }

                        int trackIndex = ((IjkMediaPlayer) mediaPlayer).getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_VIDEO);
                        ITrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                        if (trackIndex >= 0 && trackIndex < trackInfo.length) {
                            String infoInline = trackInfo[trackIndex].getInfoInline();
                            String s = infoInline.split(",")[1];
                            controlBarViewControl.tracksInfo.setText(s);
                        }
                    } catch (Exception e) {
                    }
                    break;
                // Sent from onPrepared. It restores a position held in ChangeQuality, which is in
                // seconds.
                case 200:
                    if (ChangeQuality > 0) {
                        seek(ChangeQuality);
                    }
                    break;
                // Hides the volume/brightness tips. Each adjustment posts it after 200 ms, and
                // each new vertical drag step removes it, so the tips stay on screen while the
                // finger moves.
                case 20:
                    touchSeekTipsViewControl.hide();
                    break;
                case 22:
                    controlBarViewControl.postPlayingState();
                    break;
                // Image-ad countdown tick, once per second. For a remote ad, the tick on which
                // adImageTime reaches getBitrate() schedules code 203 a second later. Example:
                // getBitrate() 5 ends on the fifth tick. A local ad keeps ticking until
                // removeAdImageMsg.
                case 202:
                    Log.w("FUCK", " player.adTotalTime:" + adTotalTime + " adImageTime:" + adImageTime);
                    videoAdControl.updateCountdown(adImageTime, adTotalTime);
                    adImageTime++;
                    // 图片广告展示时长到了之后结束广告
                    if (!adItem.isLocal() && adItem.getBitrate() == adImageTime) {
                        // 移除进度条回调消息
                        adVideoView.cancelProgressUpdate();
                        mediaHandle.sendEmptyMessageDelayed(203, 1000);
                    } else {
                        Log.w("FUCK", "handle sendEmptyMessageDelayed: Ad_SHOW_IMG");
                        mediaHandle.sendEmptyMessageDelayed(202, 1000);
                    }
                    break;

                // Ends an image ad: hides it, stops the countdown and tells the countdown listener
                // the ad is complete.
                case 203:
                    hideAdvertiseView();
                    removeAdImageMsg();
                    if (null != adImageListener) {
                        adImageListener.onComplete();
                    }
                    break;
                // arg1 carries a View visibility constant from setErrorViewVisible.
                case 24:
                    errorView.setVisibility(msg.arg1);
                    break;
                // Codes 25 and 26 switch keep-screen-on on and off. Playback start posts 25, and
                // stopWithChangeQuality posts 26.
                case 25:
                    if (!getKeepScreenOn()) {
                        setKeepScreenOn(true);
                    }
                    break;
                case 26:
                    if (getKeepScreenOn()) {
                        setKeepScreenOn(false);
                    }
                    break;
            }
        }
    }

    /**
     * Only cancels pending countdown ticks. An already scheduled code 203 still fires.
     */
    public void removeAdImageMsg() {
        mediaHandle.removeMessages(202);
    }

    /**
     * Clears the loading and control overlays so the image ad is unobstructed, then starts the
     * countdown at once.
     */
    public void sendAdImageMsg() {
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingViewControl.hideAll();
        }
        if (controlView.getVisibility() == View.VISIBLE) {
            controlView.setVisibility(View.GONE);
        }
        Log.w("FUCK", "sendAdImageMsg: Ad_SHOW_IMG");
        mediaHandle.sendEmptyMessage(202);
    }


    public void removeEventHandle(PlayerEventListener handler) {
        if (listhandle.contains(handler)) {
            listhandle.remove(handler);
        }
    }

    /**
     * Assigns mContext, which later steps of setView and the constructor rely on. Registering this
     * view as the TextureView listener is what makes onSurfaceTextureAvailable supply mSurface.
     */
    private void initVideoView(Context context) {
        mContext = context;
        mVideoWidth = 0;
        mVideoHeight = 0;
        mVideoSarNum = 0;
        mVideoSarDen = 0;
        mVideoSurfaceView.setSurfaceTextureListener(this);
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
        // While the hosting activity is in front, hardware volume keys adjust the music stream the
        // player uses.
        if (context instanceof Activity) { // 媒体音量
            ((Activity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * Sums the queued post-roll lengths. Example: items of 15 and 30 give 45. An empty list leaves
     * 0.
     */
    public void setAdEndTotalTime() {
        adTotalTime = 0;
        if (adendList.size() > 0) {
            for (MediaItem item : adendList) {
                adTotalTime += item.getBitrate();
            }
        }
    }

    public void addAdstartItem(MediaItem item) {
        adstartList.add(item);
    }

    /**
     * Also zeroes adTotalTime so a stale pre-roll total is not shown.
     */
    public void clearAdStartItem() {
        adTotalTime = 0;
        adstartList.clear();
    }

    public void addAdstartItem(List<? extends MediaItem> list) {
        clearAdStartItem();
        if (list != null) {
            adstartList.addAll(list);
        }
    }

    /**
     * The countdown display is only reset when the list has items. Otherwise it keeps its previous
     * text while the total becomes 0.
     */
    public void setAdStartTotalTime() {
        adTotalTime = 0;
        if (adstartList.size() > 0) {
            for (MediaItem item : adstartList) {
                adTotalTime += item.getBitrate();
            }

            videoAdControl.updateCountdown(0, adTotalTime);
        }
    }

    public void addAdEndItem(MediaItem item) {
        adendList.add(item);
    }

    public void clearAdEndItem() {
        adendList.clear();
    }

    /**
     * Replaces the queue. A null list leaves it empty.
     */
    public void addAdEndItem(List<? extends MediaItem> list) {
        clearAdEndItem();
        if (list != null) {
            adendList.addAll(list);
        }
    }

    /**
     * One instance, stored in playEventHandle, serves all seven callbacks that setVideoListener
     * attaches to each new player.
     */
    public class MediaPlayerEventListener implements VideoPlayerListener {

        /**
         * Delay before code 19 fires after a buffering update that is not yet complete.
         */
        private static final long BUFFER_TIMEOUT_MS = 30000;

        /**
         * Marks the item prepared and playing and applies a pending network-change seek. It then
         * starts the tick, notifies listeners, queues the quality-change seek (200) and the codec
         * label (204), and refits the surface to the now-known size.
         */
        @Override
        public void onPrepared(IMediaPlayer mp) {
            controlBarViewControl.hidePoster();
            isComplete = false;
            isPrepared = true;
            isPlay = true;

            // netChangePosition is in milliseconds and seek takes seconds. It is cleared so a
            // later prepare does not seek again.
            if (netChangePosition != 0) {
                seek((int) (netChangePosition / 1000));
                netChangePosition = 0;
            }
            loadingViewControl.hideAll();
            mCurrentState = STATE_PREPARED;

            // mCurrentState becomes PREPARED, not PLAYING. isInPlaybackState already accepts
            // PREPARED.
            mTargetState = STATE_PLAYING;
            mediaHandle.sendEmptyMessage(14);
            for (PlayerEventListener handler : listhandle) {
                handler.onPrepared(currentMediaIndex);
            }
            mediaHandle.sendEmptyMessage(200);
            mediaHandle.sendEmptyMessage(204);
            setVideoFit_Full();

        }

        /**
         * Stores both the player's reported size and the callback's width and height. fitSize uses
         * the latter.
         */
        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            mVideoSarNum = sarNum;
            mVideoSarDen = sarDen;
            originalVideoWidth = width;
            originalVideoHeight = height;

            Log.e("", "==setVideoSize==" + width + "  " + height + " " + sarNum + "  " + sarDen);

            // Only the first size report refits here. onPrepared and the layout listener refit on
            // other occasions.
            if (isFIrst) {
                isFIrst = false;
                setVideoFit_Full();
            }

        }

        /**
         * Always returns false. 10001 is only logged.
         */
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            switch (what) {
                case 10001:
                    Log.w("FUCK", "MEDIA_INFO_VIDEO_ROTATION_CHANGED");
                    break;
                // Buffering start brings the next tick forward to 200 ms so the position shown is
                // fresh when the spinner appears.
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    startBuffer = true;
                    mediaHandle.removeMessages(14);
                    mediaHandle.sendEmptyMessageDelayed(14, 200);
                    loadingViewControl.showLoading();
                    for (PlayerEventListener handler : listhandle) {
                        handler.onstartBuffer(currentMediaIndex);
                    }
                    break;
                // Buffering end hides the spinner and restarts the tick at once.
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    startBuffer = false;
                    loadingViewControl.hideAll();
                    mediaHandle.sendEmptyMessage(14);
                    for (PlayerEventListener handler : listhandle) {
                        handler.onEndBuffer(currentMediaIndex);
                    }
                    break;
            }
            return false;
        }

        /**
         * Runs for every completed seek.
         */
        @Override
        public void onSeekComplete(IMediaPlayer mp) {
            Log.d(TAG, "onSeekCompletes");
            // With isBeforeChangeQualitPause set, the player is paused again and the controls
            // shown after the seek.
            if (isBeforeChangeQualitPause) {
                pause();
                showControlerView();
            }
            for (PlayerEventListener handler : listhandle) {
                handler.onSeekComplete(currentMediaIndex);
            }
            // Clearing both seek flags lets the tick started next update the position again.
            isHandSeek = false;
            isSeekAction = false;
            mediaHandle.sendEmptyMessage(14);
            // 隐藏图标
            loadingViewControl.hideAll();
        }

        /**
         * Each update cancels the pending 18 and 19 messages, so only the watchdogs from the
         * latest update remain.
         */
        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
            mediaHandle.removeMessages(19);
            mediaHandle.removeMessages(18);
            for (PlayerEventListener handler : listhandle) {
                handler.onPlayingBufferCache(currentMediaIndex, percent);
            }
            // At 100 percent the seek flags are cleared and the tick restarted. Below that,
            // progress is shown only while a buffering-start event is active.
            if (percent == 100) {
                isHandSeek = false;
                isSeekAction = false;
                loadingViewControl.hideAll();
                mediaHandle.sendEmptyMessage(14);
            } else {
                if (startBuffer) {
                    loadingViewControl.setProgress(percent);
                } else {
                    loadingViewControl.hideAll();
                }
                // Both watchdogs carry the current position in arg1, so they can tell later
                // whether playback has advanced.
                Message msge = mediaHandle.obtainMessage();
                msge.arg1 = currentPlayPosition;
                msge.what = 18;
                mediaHandle.sendMessageDelayed(msge, 2000);
                Message msgbuf = mediaHandle.obtainMessage();
                msgbuf.arg1 = currentPlayPosition;
                msgbuf.what = 19;
                mediaHandle.sendMessageDelayed(msgbuf, BUFFER_TIMEOUT_MS);
            }
        }

        /**
         * Marks the line as failed, stops the tick, notifies listeners, stops counting as playing
         * and leaves full screen.
         */
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            isErrorLine = true;
            if (what == -1010) {
                isErrorLine = true;
            }

            mediaHandle.removeMessages(14);
            Log.d(TAG, "onError arg0:" + mp + " arg1:" + what);

            for (PlayerEventListener handler : listhandle) {
                handler.onError(currentMediaIndex, what, extra);
            }
            isPlay = false;

            if (isFullScreen()) {
                toggleFullScreen();
            }
            // Under the MediaPlayer convention, returning false reports the error as unhandled so
            // completion is signalled next. onCompletion then uses isErrorLine to try another
            // line.
            return false;
        }


        /**
         * Handles both real ends and ends caused by errors. It may switch lines, restart an early
         * end, start post-roll ads, or report completion.
         */
        @Override
        public void onCompletion(IMediaPlayer mp) {
            mCurrentState = STATE_PLAYBACK_COMPLETED;
            mTargetState = STATE_PLAYBACK_COMPLETED;
            Log.e(TAG, "onCompletion");
            mediaHandle.removeMessages(14);
            isComplete = true;
            isPlay = false;
            // When the caller handles completion itself, nothing beyond the state change happens.
            if (isHandeModeComplete) {
                return;
            }

            // The failed line is recorded by its position in videoline. The lowest unfailed line
            // becomes current. If none remains, the error view is shown and handling stops.
            if (isErrorLine) {
                isErrorLine = false;
                errorLines.add(getMediaItemList().indexOf(mediaVideoItem));

                int playIndex = getNextLineIndex();
                if (playIndex == -1) {
                    // 线路都播放失败
                    setErrorViewVisible(View.VISIBLE);
                    Log.e(TAG, "播放线路 全部出错");
                    return;
                } else {
                    playLineIndex = playIndex;
                    mediaVideoItem = getMediaItemList().get(playIndex);
                    controlBarViewControl.selectedQuality = playIndex;
                    setErrorViewVisible(View.GONE);
                    controlBarViewControl.postRefreshQuality();
                    Log.e(TAG, "找到新的播放线路:" + playLineIndex);
                }
            }

            // With a known length, an end before the last second counts as premature and the item
            // is played again. Example: videoDuration 120 and position 50 give 51 < 120, so
            // restart. Position 119 gives 120, not < 120, so finished. Each bound only applies
            // when positive.
            if (videoDuration > 0 || configDuration > 0) {
                Log.e(TAG, "videoDuration=" + videoDuration + "=currentPlayPosition=" + currentPlayPosition + "=configDuration=" + configDuration);
                if ((videoDuration <= 0 || (currentPlayPosition + 1) < videoDuration) &&
                        (configDuration <= 0 || (currentPlayPosition + 1) < configDuration)
                ) {
                    showLoadingView();
                    Log.e(TAG, "点播 的 paly-->");
                    play();
                } else {
                    // Finished: position and progress go back to 0, the replay control is shown,
                    // and pre-roll items are cleared so a replay does not run them again.
                    currentPlayPosition = 0;
                    controlBarViewControl.showPausedState();
                    controlBarViewControl.postShowReplay();
                    isComplete = true;
                    controlBarViewControl.postProgress(0, (int) getDuration());
                    playEnd();
                    clearAdStartItem();
                    // Post-roll: the main surface is detached so the ad player can draw, controls
                    // are hidden, and the ad view is reloaded with adendList and started at its
                    // first item.
                    if (adendList.size() > 0) {
                        if (mediaPlayer != null) {
                            mediaPlayer.setSurface(null);
                        }
                        controlBarViewControl.hideRootView();
                        adVideoView.clearAdList();
                        adVideoView.onAdEnded();
                        adTotalTime = 0;
                        setAdEndTotalTime();
                        isAdeendplay = true;
                        adVideoView.setAdList(adendList, false);
                        adVideoView.setPlayCallback(adVideoPlayListener);
                        adVideoView.playAd(0);
                        hideVideoSurfaceView();
                    } else {
                        controlBarViewControl.postShowControls();
                    }
                    // Listeners learn of completion only on a finished item, not on premature
                    // restarts.
                    for (PlayerEventListener handler : listhandle) {
                        handler.oncomplete(currentMediaIndex);
                    }
                }
            } else {
                // Neither length is known, so the stream is treated as live and restarted from
                // position 0.
                showLoadingView();
                currentPlayPosition = 0;
                Log.e(TAG, "直播的 paly-->");
                play();
            }


        }

    }

    /**
     * Registered for connectivity changes by initNetStatusBroad. The broadcast is first passed to
     * the analytics push helper.
     */
    public class VideoPlayNetChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            boolean allow_notice = allowNotice;
            if (!allow_notice) {
                return;
            }

        }

    }

    /**
     * unRegister stops a second call from unregistering again. An exception such as an
     * unregistered receiver is printed and leaves receiver non-null.
     */
    public void onUnregisterReceiver() {
        if (receiver != null && !unRegister) {
            unRegister = true;
            try {
                mContext.unregisterReceiver(receiver);
                receiver = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the view and fades it from opaque to invisible over 2.5 s, then sets it GONE. It is
     * used for the mobile-data traffic notice.
     */
    public void noWifiPlayNotice(final View view) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        anim.setDuration(2500);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(GONE);
            }
        });
        anim.start();
    }

    /**
     * Resets unRegister so onUnregisterReceiver can undo this registration later.
     */
    public void initNetStatusBroad() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            receiver = new VideoPlayNetChangeReceiver();
            unRegister = false;
            // 注册广播
            mContext.registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detaches the surface from both the main and the ad player before it disappears.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        misChange = !misChange;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }

        if (adVideoView.isPrepared()) {
            adVideoView.onSurfaceUpdated(null);
        }
        // Returning false keeps the SurfaceTexture alive under the TextureView contract.
        // onSurfaceTextureAvailable releases the previous texture when a new one arrives.
        return false;
    }

    private void setAdView() {
        adVideoView.setAdCallback(loadingViewControl);
        adVideoView.setAdStatsReporter(videoAdControl);
        adVideoView.setVideoPlayer(this);
    }

    /**
     * Resumes whichever ad was interrupted. A remote image ad restarts its per-second countdown.
     * Otherwise a prepared ad video continues once its surface is ready.
     */
    public void adResume() {
        // 图片广告继续倒计时
        if (isAdstartplay || isAdeendplay) {
            if (adItem != null && !adItem.isLocal()) {
                Log.w("FUCK", "adResume sendEmptyMessage: Ad_SHOW_IMG");
                mediaHandle.sendEmptyMessage(202);
                return;
            }
        }
        // Also reached for local image ads and outside ad playback. It only acts when the ad view
        // has a prepared video.
        if (adVideoView.isPrepared()) {
            adVideoView.resumeIfSurfaceReady();
        }

    }

    private void showVideoAd() {
        controlView.setVisibility(GONE);
    }

    private void hideView4Ad() {
        controlBarViewControl.hideBottomBar();
        controlBarViewControl.hideTitle();
    }

    private void showView4Ad() {
        controlBarViewControl.showBottomBar();
        controlBarViewControl.showTitle();
    }

    public void showAdTime() {
        hideView4Ad();
    }

    public void hideAdTime() {
        showView4Ad();

    }

    /**
     * Forwards ad completion to the external listener, if one is set.
     */
    @Override
    public void adComplete(boolean isStartAd, AdPlayListener.ADType adType) {
        if (adPlayListener != null) {
            adPlayListener.adComplete(isStartAd, adType);
        }
    }

    public void changeView() {
        videoAdControl.updateControls();
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture arg0) {
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture arg0, int arg1, int arg2) {
    }

    /**
     * With a positive aspect ratio outside full screen, height is forced to width / ratio.
     * Example: width 1080 and ratio 1.7778 give 607. Each overlay is then sized to getWidth() and
     * getHeight(), which hold the size from the previous layout pass.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mAspectRatio > 0) {
            //先把宽度按限制的比例拉伸
            int width = MeasureSpec.getSize(widthMeasureSpec);
            MeasureSpec.getSize(heightMeasureSpec);

            // In full screen the parent's specs are used unchanged, so the ratio does not apply.
            if (isFullScreen()) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                int newHeight = (int) (width / mAspectRatio);
                Log.e(TAG, "width=" + width + "=height=" + newHeight);
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY));
                setMeasuredDimension(width, newHeight);
            }

            RelativeLayout.LayoutParams controliew_params = (RelativeLayout.LayoutParams) controlView.getLayoutParams();
            controliew_params.width = getWidth();
            controliew_params.height = getHeight();
            controliew_params.setMargins(0, 0, 0, 0);
            controlView.setLayoutParams(controliew_params);
            controlView.invalidate();

            RelativeLayout.LayoutParams adControl_params = (RelativeLayout.LayoutParams) adcontrolview.getLayoutParams();
            adControl_params.width = getWidth();
            adControl_params.height = getHeight();
            adControl_params.setMargins(0, 0, 0, 0);
            adcontrolview.setLayoutParams(adControl_params);
            adcontrolview.invalidate();

            RelativeLayout.LayoutParams loadingView_params = (RelativeLayout.LayoutParams) loadingView.getLayoutParams();
            loadingView_params.width = getWidth();
            loadingView_params.height = getHeight();
            loadingView_params.setMargins(0, 0, 0, 0);
            loadingView.setLayoutParams(loadingView_params);
            loadingView.invalidate();

            RelativeLayout.LayoutParams ads_params = (RelativeLayout.LayoutParams) fullscreenAdvertiseView.getLayoutParams();
            ads_params.width = getWidth();
            ads_params.height = getHeight();
            ads_params.setMargins(0, 0, 0, 0);
            fullscreenAdvertiseView.setLayoutParams(ads_params);
            fullscreenAdvertiseView.invalidate();

            RelativeLayout.LayoutParams touch_params = (RelativeLayout.LayoutParams) touchTipsView.getLayoutParams();
            touch_params.width = getWidth();
            touch_params.height = getHeight();
            touch_params.setMargins(0, 0, 0, 0);
            touchTipsView.setLayoutParams(touch_params);
            touchTipsView.invalidate();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    @Override
    public void setAlarm(Class<?> cls, String alarmtitle) {
        controlBarViewControl.setTarget(cls, alarmtitle);
    }

    @Override
    public void setControlProgramme(String programme) {
        controlBarViewControl.setProgrammeText(programme);
    }

    @Override
    public void setControlanthology(String anthology) {
        controlBarViewControl.setAnthologyText(anthology);
    }

    public void setProgressSeekBarThumb(@DrawableRes int resId) {
        controlBarViewControl.seekBar.setThumb(mContext.getResources().getDrawable(resId));
    }

    public void setProgressSeekBarStyle(@DrawableRes int resId) {
        controlBarViewControl.seekBar.setProgressDrawable(mContext.getResources().getDrawable(resId));
    }

    /**
     * synchronized because it is reached from layout callbacks and player callbacks. It applies
     * whichever mode fitToScreen currently selects.
     */
    public synchronized void setVideoFit_Full() {
        if (fitToScreen) {
            fitSize();
        } else {
            fullSize();
        }
    }

    /**
     * Letterboxes the video inside the view by comparing cross products, so no division happens
     * unless the ratios differ. Example: view 1080x720, video 1920x1080: 1920*720 > 1080*1080, so
     * the height becomes 1080*1080/1920 = 607 and the surface is 1080x607, centred.
     */
    public void fitSize() {
        int sh = getHeight(), sw = getWidth();
        playerWidth = sw;
        playerHeight = sh;

        int mw = this.originalVideoWidth, mh = this.originalVideoHeight;
        // Before the video size is known both originals are 0, both products are 0, and the
        // surface fills the view.
        if (mw * sh < sw * mh) {
            // 辅助黑边
            sw = mw * sh / mh;
        } else if (mw * sh > sw * mh) {
            // 辅助黑边
            sh = sw * mh / mw;
        }
        RelativeLayout.LayoutParams layoutParam = new LayoutParams(sw, sh);
        layoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        mVideoSurfaceView.setLayoutParams(layoutParam);
        fitToScreen = true;
    }

    /**
     * Fills the whole view and ignores the video's proportions. It records the size for the layout
     * listener like fitSize does.
     */
    public void fullSize() {
        int sh = this.getHeight(), sw = this.getWidth();
        RelativeLayout.LayoutParams layoutParam = new LayoutParams(sw, sh);
        layoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        mVideoSurfaceView.setLayoutParams(layoutParam);
        fitToScreen = false;
        playerHeight = sh;
        playerWidth = sw;
    }

    /**
     * Records the non-full-screen height only once, from the layout params. This can be a sentinel
     * such as MATCH_PARENT. onConfigurationChanged restores it on leaving full screen.
     */
    @Override
    public void onAttachedToWindow() {
        //非全屏时记录一下高度，全屏时获取的高度会有问题
        if (minHeight == 0) {
            minHeight = getLayoutParams().height;
        }
        super.onAttachedToWindow();
        Log.e(TAG, "onAttachedToWindow:" + minHeight);
    }

    /**
     * Full screen takes the display height for the current orientation, and otherwise the height
     * saved by onAttachedToWindow.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        widthPixels = getResources().getDisplayMetrics().widthPixels;
        heightPixels = getResources().getDisplayMetrics().heightPixels;

        ViewGroup.LayoutParams param = getLayoutParams();
        if (controlBarViewControl.isFullScreen()) {
            param.height = heightPixels;
        } else {
            param.height = minHeight;
        }
        this.setLayoutParams(param);
        Log.e(TAG, "onConfigurationChanged w:" + widthPixels + "h:" + heightPixels);
    }

    public int widthPixels, heightPixels;

    /**
     * Stored in a static field shared by every player instance.
     */
    public void setUserAgent(String userAgent) {
        HttpConfig.userAgent = userAgent;
    }

    private void doAuthAction(String url) {
    }

    /**
     * Listeners are appended without a duplicate check, so adding one twice delivers each event to
     * it twice.
     */
    @Override
    public void setOnPlayerListener(PlayerEventListener handler) {
        listhandle.add(handler);
    }

    public void showCoverView(String coverUrl, Drawable placeholderImg) {
        ImageLoader.displayImageWithPlaceholder(coverUrl, mCoverView, null, placeholderImg);
        mCoverView.setVisibility(View.VISIBLE);
    }

    /**
     * Loads a drawable resource through Glide, using placeHolder both while loading and on error.
     */
    public void showCoverView(int drawableId, int placeHolder) {

        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(placeHolder);
        Glide.with(mContext)
                .load(drawableId)
                .apply(options)
                .into(mCoverView);
        mCoverView.setVisibility(VISIBLE);
    }

    public void hideCoverView() {
        mCoverView.setVisibility(View.GONE);
    }

    /**
     * The flag keeps BackBtnFullScreenListener from showing the button again in full screen.
     */
    public void hideButtonBack() {
        isHideBackBtn = true;
        backBtn.setVisibility(GONE);
    }

    public void hideControlerDelay() {
        controlBarViewControl.scheduleAutoHide();
    }

    /**
     * Indices at or past the end are ignored. With pre-roll ads queued, only the ads start here.
     * playobj, which starts the main content, runs only in the branch without ads.
     */
    public void checkPlay(int index) {
        if (index >= videobj.size()) {
            return;
        }
        currentMediaIndex = index;
        controlBarViewControl.hideRootView();
        if (adstartList.size() > 0) {
            centerBigPlay.setVisibility(View.GONE);
            adVideoView.onAdEnded();
            adTotalTime = 0;
            setAdStartTotalTime();
            isAdstartplay = true;
            adVideoView.setAdList(adstartList, true);
            adVideoView.setPlayCallback(adVideoPlayListener);
            adVideoView.playAd(0);
        } else {
            playobj(index);
        }

    }


    public void setDamuEnable(boolean enables) {
        controlBarViewControl.barrageOn = enables;
    }

    /*计算cdn密钥*/
    private long setPassKey() {
        // Builds the CDN passkey: the low 32 bits of publicKey in little-endian order, followed by
        // the salt bytes in the platform charset, hashed with CRC32. The result lies between 0 and
        // 2^32 - 1.
        long passkey;
        long tt = publicKey;
        byte[] timekey = new byte[4];
        // Example: publicKey 0x01020304 gives the bytes 04 03 02 01. Bits above the lowest 32 are
        // dropped.
        timekey[0] = (byte) (tt & 0xFF);
        timekey[1] = (byte) ((tt >> 8) & 0xFF);
        timekey[2] = (byte) ((tt >> 16) & 0xFF);
        timekey[3] = (byte) (tt >>> 24);
        byte[] sbtserver = "YOUR_PASSKEY_SALT".getBytes();
        byte[] buffer = new byte["YOUR_PASSKEY_SALT".getBytes().length + 4];
        for (int i = 0; i < 4; i++) {
            buffer[i] = timekey[i];
        }
        for (int i = 0; i < sbtserver.length; i++) {
            buffer[i + 4] = sbtserver[i];
        }
        // The hashed length is rounded down to a multiple of 4. Example: a 21-byte buffer is
        // hashed over its first 20 bytes only.
        int len = buffer.length;
        if (len % 4 != 0) {
            len = len / 4 * 4;
        }
        CRC32 crc = new CRC32();
        crc.update(buffer, 0, len);
        passkey = crc.getValue();
        return passkey;
    }

    public void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    public void setvideoQualityTitleViseble(int viseble) {
        if (controlBarViewControl != null) {
            controlBarViewControl.setQualityVisibility(viseble);
        }
    }

    public void setvideoQualityTitleViseble(Activity activity) {
        if (controlBarViewControl != null) {
            controlBarViewControl.setupActivityMode(activity);
        }
    }

    /**
     * Starts in fill mode for the tenant_qingdao_lanjing configuration and in fit mode for all
     * others. The back button is hidden on TV devices. Elsewhere it follows full screen and
     * finishes the hosting activity when tapped.
     */
    public void initWithTenantId() {

        fitToScreen = !mContext.getResources().getString(R.string.tenantid).equals(mContext.getResources().getString(R.string.tenant_qingdao_lanjing));

        if (NetworkUtil.isTvDevice(mContext)) {
            backBtn.setVisibility(GONE);
        } else {
            if (!isHideBackBtn) {
                backBtn.setVisibility(VISIBLE);
            }

            controlBarViewControl.setFullScreenChangeListener(new BackBtnFullScreenListener());
            backBtn.setOnClickListener(new OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).finish();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    public void hideDamuViewSend() {
    }

    public void showDamuViewSend() {
    }

    @Override
    public void deleteMediaString() {
    }

    @Override
    public void deleteMediaItem() {
    }

    @Override
    public void addMediaObjs(int index, List<MediaObject> medias) {
        videobj.addAll(index, medias);
    }


    @Override
    public void addMediaObjs(List<MediaObject> medias) {
        videobj.addAll(medias);
    }

    @Override
    public void addMediaObjs(MediaObject mediaObject) {
        videobj.add(mediaObject);
    }

    /**
     * Keeps currentMediaIndex on the same object after a removal. Example: current 2, remove 0,
     * current becomes 1. Removing the current item stops playback, steps back one and calls
     * playnext. That plays the item that moved into the gap, and wraps to 0 when the removed item
     * was last.
     */
    @Override
    public void deletedItemMediaVideo(int index) {
        //删除videobj对应的对象
        if (index >= 0 && index < videobj.size()) {
            if (index < currentMediaIndex) {
                videobj.remove(index);
                currentMediaIndex = currentMediaIndex - 1;
            } else if (index > currentMediaIndex) {
                videobj.remove(index);
            } else if (index == currentMediaIndex) {
                videobj.remove(index);
                stop(false);
                currentMediaIndex--;
                playnext();
            }
        }
    }

    /**
     * Delegates to stop(), which also clears the playlist data.
     */
    @Override
    public void deletedMediaMusicItemList() {
        stop();
    }

    public void hideNoPorgramView() {
        noProgramView.hide();
    }

    public void showNoProgramView(String content) {
        noProgramView.showNoProgress(content);
    }

    /**
     * 是否播放结束
     *
     * @return
     */
    public boolean isComplete() {
        return isComplete;
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    /**
     * Builds the call-state listener. It ignores changes unless isPlaying() is true, pauses on
     * ringing or off-hook, and calls start on idle.
     */
    private void initPhoneListener() {
        mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                if (!isPlaying()) {
                    return;
                }
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        start();
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                    case TelephonyManager.CALL_STATE_RINGING:
                        pause();
                        break;
                }
            }
        };
    }

    @Override
    public void setConfigDuration(int duration) {
        this.configDuration = duration;
    }

    /**
     * 创建播放器的各个子视图
     *
     * @param context
     */
    @SuppressLint("InflateParams")
    private void setView(Context context) {

        // Children are added in z-order, each above the previous: surface, cover, controls,
        // full-screen ad, ad controls, loading, touch tips, no-programme, error, non-Wi-Fi prompt,
        // traffic tip, centre play button, pay notice, hint text, watch count, and the back button
        // on top.
        this.setBackgroundColor(0xFF000000);

        // The TextureView supplies the Surface the player draws into. Its listener is set in
        // initVideoView just below.
        mVideoSurfaceView = new TextureView(context);
        LayoutParams fParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        fParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(mVideoSurfaceView, fParam);
        // Must run before the steps below that use mContext, because this is where it is assigned.
        initVideoView(context);
        initAdVideoView();

        mCoverView = new ImageView(context);

        LayoutParams layoutParam = new LayoutParams(-1, -1);
        layoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        mCoverView.setLayoutParams(layoutParam);
        mCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.addView(mCoverView);
        mCoverView.setVisibility(View.GONE);

        controlView = LayoutInflater.from(context).inflate(R.layout.layout_player_control, null);
        LayoutParams controliew_params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        controliew_params.addRule(RelativeLayout.CENTER_IN_PARENT);
        controlView.setLayoutParams(controliew_params);
        // Created after controlView is inflated, because it binds to that view's children.
        controlBarViewControl = new ControlBarViewControl(context, this, controlView, null);
        this.addView(controlView);

        fullscreenAdvertiseView = LayoutInflater.from(context).inflate(R.layout.layout_fullscreen_advertisement, null);
        LayoutParams paramsAd = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(fullscreenAdvertiseView, paramsAd);
        fullscreenAdvertiseView.setVisibility(View.GONE);
        // The image-ad view draws into the full-screen ad layout and keeps a reference back to
        // this player.
        mAdvertiseView = new AdImageView(context, fullscreenAdvertiseView);
        mAdvertiseView.player = VideoPlayer.this;

        adcontrolview = LayoutInflater.from(context).inflate(R.layout.layout_video_ad, null);
        LayoutParams adparams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        adparams.addRule(RelativeLayout.CENTER_IN_PARENT);
        adcontrolview.setLayoutParams(adparams);
        videoAdControl = new AdControlView(mContext, adcontrolview, VideoPlayer.this);
        this.addView(adcontrolview);
        adcontrolview.setVisibility(View.GONE);

        loadingView = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
        LayoutParams loadingParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(loadingParams);
        loadingViewControl = new InfoOverlay(mContext, loadingView);
        this.addView(loadingView);


        touchTipsView = LayoutInflater.from(context).inflate(R.layout.touch_seek_tips, null);
        LayoutParams touchTipsParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        touchTipsParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        touchTipsView.setLayoutParams(touchTipsParams);
        touchSeekTipsViewControl = new TouchFeedbackOverlay(context, this, touchTipsView);
        this.addView(touchTipsView);
        touchTipsView.setVisibility(View.GONE);

        mNoProgramLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_no_program, null);
        LayoutParams loadingProgramParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(mNoProgramLayout, loadingProgramParams);
        mNoProgramLayout.setVisibility(View.GONE);
        noProgramView = new NoProgramView(mContext, this, mNoProgramLayout);

        errorView = LayoutInflater.from(context).inflate(R.layout.layout_error, null);
        LayoutParams errorParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        errorParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        errorView.setLayoutParams(errorParams);
        this.addView(errorView);
        errorView.setVisibility(View.GONE);
        // Retry restarts playback only when checkNetType finds an available network. Otherwise it
        // shows a toast.
        errorView.findViewById(R.id.retry).setOnClickListener(new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (checkNetType()) {
                    play();
                } else {
                    Toast.makeText(mContext, "当前手机无法上网，无法播放视频", Toast.LENGTH_SHORT).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        layout_NonWifiTips = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.ijkplayer_not_wifi, null);
        LayoutParams layout_NonWifiTipsParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layout_NonWifiTips.setVisibility(GONE);
        layout_NonWifiTips.setBackgroundColor(0xFF000000);
        continuePlaying = (TextView) layout_NonWifiTips.findViewById(R.id.playGoOn_Button);
        setGrndentrawable(continuePlaying, 0xffffffff);
        // Continuing on mobile data starts from scratch through checkPlay when nothing has played
        // yet, and otherwise resumes.
        continuePlaying.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View arg0) {
                if (begin) {

                    begin = false;
                    checkPlay(currentMediaIndex);

                } else {
                    start();
                }

                layout_NonWifiTips.setVisibility(GONE);
                // Recording the consent makes later checkWifiAndPlay calls skip the prompt.
                allow_gprs_play = true;
                controlBarViewControl.notifyListenersResumed();
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });

        fParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(layout_NonWifiTips, layout_NonWifiTipsParams);

        layout_TrafficTips = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.my_toast_layout, null);
        LayoutParams tipsParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layout_TrafficTips.setVisibility(View.GONE);
        fParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(layout_TrafficTips, tipsParams);

        //中间的播放按钮
        centerBigPlay = new ImageView(context);
        // Square button whose side comes from a dimension resource.
        int width = context.getResources().getDimensionPixelSize(R.dimen.sbplayer_center_btnsize);
        LayoutParams centerBigParams = new LayoutParams(width, width);
        centerBigParams.addRule(RelativeLayout.CENTER_IN_PARENT, getId());
        centerBigPlay.setImageResource(R.drawable.play_center);
        this.addView(centerBigPlay, centerBigParams);

        centerBigPlay.setOnClickListener(new OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                centerBigPlayClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        payAmountLayout = LayoutInflater.from(mContext).inflate(R.layout.pay_amount_notice_layout, null);
        LayoutParams payAmountParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        payAmount = (TextView) payAmountLayout.findViewById(R.id.pay_how_much);
        vipPayAmount = (TextView) payAmountLayout.findViewById(R.id.tv_vip_pay_how_much);
        tvPayTips = (TextView) payAmountLayout.findViewById(R.id.tv_pay_tips);
        payAmountPoster = (ImageView) payAmountLayout.findViewById(R.id.poster);
        payAmountLayout.setVisibility(GONE);
        payAmountParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(payAmountLayout, payAmountParams);

        hintTextView = new TextView(context);
        hintTextView.setTextColor(0xffffffff);
        hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        hintTextView.setGravity(Gravity.CENTER);

        LayoutParams hintParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hintParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(hintTextView, hintParams);

        //播放量
        watchView = LayoutInflater.from(context).inflate(R.layout.layout_player_watch_count, null);
        // The watch-count badge sits at the bottom end corner and stays hidden until
        // setVideoWatchCount.
        watchTextView = (TextView) watchView.findViewById(R.id.textView);
        LayoutParams watchParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        watchParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        watchParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        this.addView(watchView, watchParams);
        hideWatchView();

        backBtn = LayoutInflater.from(context).inflate(R.layout.back_img, null);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        this.addView(backBtn, backParams);

        // Attached last, because the gesture callbacks reach the overlays and controllers created
        // above.
        setListener();

        viewWidthHalf = getResources().getDisplayMetrics().widthPixels / 2;

        setAdView();
    }

    /**
     * Hides the button at once and lets the control bar decide whether to play or pause.
     */
    public void centerBigPlayClick() {
        centerBigPlay.setVisibility(View.GONE);
        controlBarViewControl.togglePlayPause();
    }

    public void hideControlBarView() {
        controlView.setVisibility(GONE);
    }

    public void showControlBarView() {
        controlView.setVisibility(VISIBLE);
    }

    public void hideVideoSurfaceView() {
    }

    public void showVideoSurfaceView() {
    }

    public void hideWatchView() {
        watchView.setVisibility(GONE);
    }

    /**
     * Rounded outline background with a 40 px corner radius and a 3 px stroke. The stroke and the
     * text share one colour.
     */
    public void setGrndentrawable(TextView view, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(40);
        drawable.setStroke(3, color);
        drawable.setShape(GradientDrawable.RECTANGLE);
        view.setBackground(drawable);
        view.setTextColor(color);
    }

    public void setNonWifiTipsMainColor(int color) {
        setGrndentrawable(continuePlaying, color);
    }

    // 最后加上所有的监听
    private void setListener() {
        // Every touch on the view goes to the gesture detector. Because onDown returns true, the
        // rest of each gesture is delivered too.
        mGestureDetector = new GestureDetector(getContext(), new TouchGestureListener());
        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return mGestureDetector.onTouchEvent(motionEvent);
            }
        });

        initPhoneListener();
    }

    // 手势监听
    public class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Per-gesture snapshot taken in onDown. Drag amounts in onScroll are measured from these
         * values, not from the previous event.
         */
        public int downX = 0, downY = 0;
        public long durationAtDown = 0, positionAtDown = 0;

        public int maxVolume = 0, volumeAtDown = 0;
        /**
         * Delay after a drag step before the touch-up flag is set, code 20 fires, or, with 50 ms
         * added, code 6 seeks.
         */
        public int scrollDelayMs = 200; // 滑动后，将调节生效
        /**
         * Target in seconds of the pending drag seek, clamped to 0 and to the duration read at
         * touch-down.
         */
        public long seekTarget = 0;

        public int brightnessAtDown = 0, maxLight = 0;


        /**
         * Resets touchUp and scrollMode so each new gesture picks its own direction.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            downX = (int) e.getX();
            downY = (int) e.getY();

            // Snapshot of the control bar's values. onScroll scales vertical drags by maxVolume
            // and maxLight and offsets them from volumeAtDown and brightnessAtDown.
            maxVolume = controlBarViewControl.getProgressValue();
            volumeAtDown = controlBarViewControl.getMaxValue();
            maxLight = controlBarViewControl.getBrightness();
            brightnessAtDown = controlBarViewControl.getVolume();

            durationAtDown = getDuration();
            positionAtDown = currentPlayPosition;

            touchUp = false;
            scrollMode = 0;
            return true;
        }


        /**
         * Posted 200 ms after each horizontal drag step. Once it runs, code 6 may perform the
         * pending seek.
         */
        public class TouchUpResetRunnable implements Runnable {
            @Override
            public void run() {
                touchUp = true;
            }
        }

        public TouchUpResetRunnable touchUpRunnable = new TouchUpResetRunnable();

        /**
         * 显示控制栏
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // During a pre-roll ad with a click listener set, a tap reports the current ad and is
            // consumed. Without a listener it falls through to toggling the controls.
            if (isAdstartplay) {

                if (adCliclkListenter != null) {
                    adItem = adVideoView.getCurrentAd();
                    if (adItem != null && adCliclkListenter != null) {
                        adCliclkListenter.onAdClick(adItem.getArtist(), adItem.isLocal(), adItem);
                    }
                    return true;
                }
            } else if (isAdeendplay) {
                // During a post-roll ad a tap is always consumed and reported only when both the
                // ad and a listener exist.
                adItem = adVideoView.getCurrentAd();
                if (adItem != null && adCliclkListenter != null) {
                    adCliclkListenter.onAdClick(adItem.getArtist(), adItem.isLocal(), adItem);
                }
                return true;
            } else if (isAdpuaseplay) {
                // During a pause ad the current ad is only recorded, and the tap still toggles the
                // controls.
                adItem = adVideoView.getCurrentAd();
            }
            // Showing the controls while playing schedules their automatic hiding.
            if (controlBarViewControl.isControlsVisible()) {
                hideControlerView();
            } else {
                showControlerView();
                if (isPlaying()) {
                    hideControlerDelay();
                }
            }
            return true;
        }


        /**
         * 滑动模式，通过上一次状态比对赋值。 -1，横向移动调节进度 0，默认状态，手势初始化为0
         * 1，纵向移动调节声音或亮度
         */
        public int scrollMode = 0;

        /**
         * The direction is fixed by the first decisive step of a gesture. Once scrollMode is -1,
         * the vertical branch is skipped and false is returned for vertical steps. Once it is 1,
         * horizontal steps go to the vertical branch.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // While a pause ad is shown, every drag is consumed and ignored.
            if (isAdpuaseplay) {
                return true;
            }
            int startX = downX, startY = downY;
            int endX = (int) e2.getX(), endY = (int) e2.getY();

            int differX = startX - endX, differDistanceX = Math.abs(differX);
            int differY = startY - endY, differDistanceY = Math.abs(differY);
            touchUp = false;

            if (differDistanceX > differDistanceY && scrollMode <= 0) { // 横向移动
                scrollMode = -1;
                // Seeking is disabled while an ad video plays, but the gesture stays horizontal.
                if (adVideoView.isPlaying()) {
                    return true;
                }
                // 横向处理 以屏幕宽度计算一分钟
                if (videoline.size() > 0) {
                    // Seeking needs a positive duration. Live content with duration 0 consumes the
                    // drag without effect.
                    long duration = getDuration();
                    if (duration > 0) {
                        // differX below 0 means the finger moved right, which is forward. One full
                        // width of drag equals 60 seconds. Example: 540 px in a 1080 px view adds
                        // 30 s.
                        if (differX < 0) { // 快进 右滑
                            long target;
                            // In full screen the longer display side is the reference width,
                            // whatever the orientation.
                            if (controlBarViewControl.isFullScreen()) {
                                DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
                                int screenWidth = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
                                target = (long) (positionAtDown + (differDistanceX * 60.f / screenWidth));
                            } else {
                                target = (int) (positionAtDown + (differDistanceX * 60.f / getWidth()));
                            }
                            if (controlBarViewControl.isControlsEnabled()) {
                                isSeekAction = true;
                                // Clamped to the duration read at touch-down.
                                seekTarget = (target <= durationAtDown) ? target : durationAtDown;
                                new Handler().postDelayed(touchUpRunnable, scrollDelayMs);
                                // Removing the pending seek on every step means only the last drag
                                // position is sought, 250 ms after the final step.
                                mediaHandle.removeMessages(6);
                                Message msg = mediaHandle.obtainMessage();
                                msg.what = 6;
                                msg.arg1 = (int) seekTarget;
                                mediaHandle.sendMessageDelayed(msg, scrollDelayMs + 50);
                                touchSeekTipsViewControl.showSeekAdvance((int) seekTarget, (int) getDuration());
                            }
                            return true;
                        }
                        // 快退 左滑
                        float position;
                        // Backward drag. Example: from position 100 s, 270 px left in a 1080 px
                        // view gives 100 - 15 = 85 s, clamped below at 0.
                        if (controlBarViewControl.isFullScreen()) {
                            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
                            int screenWidth = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
                            position = positionAtDown - (differDistanceX * 60.f / screenWidth);
                        } else {
                            position = positionAtDown - (differDistanceX * 60.f / getWidth());
                        }
                        long target = (long) position;
                        if (controlBarViewControl.isControlsEnabled()) {
                            isSeekAction = true;
                            seekTarget = (target >= 0) ? target : 0;
                            new Handler().postDelayed(touchUpRunnable, scrollDelayMs);
                            mediaHandle.removeMessages(6);
                            Message msg = mediaHandle.obtainMessage();
                            msg.what = 6;
                            msg.arg1 = (int) seekTarget;
                            mediaHandle.sendMessageDelayed(msg, scrollDelayMs + 50);
                            touchSeekTipsViewControl.showSeekBack((int) seekTarget, (int) getDuration());
                        }
                    }
                }
                return true;
            } else if (scrollMode >= 0) {
                // Vertical drag: the right half of the screen adjusts volume and the left half
                // brightness. A drag over the full reference height spans the full range.
                scrollMode = 1;
                // 纵向处理
                mediaHandle.removeMessages(20);

                // 全屏时以屏幕短边为滑动高度
                int screenHeight;
                // In full screen the shorter display side is the reference height.
                if (controlBarViewControl.isFullScreen()) {
                    DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
                    screenHeight = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
                } else {
                    screenHeight = getHeight();
                }

                // 控件右侧上下滑调整音量
                if (endX > viewWidthHalf) {
                    // differY above 0 means the finger moved up, which increases the value.
                    // Example: maxVolume 15, height 600, drag 200 px up from 4 gives 4 + 5 = 9,
                    // capped at maxVolume.
                    if (differY > 0) {
                        int value = (int) (volumeAtDown + ((float) differDistanceY * maxVolume / screenHeight));
                        // A drag too short to change the truncated value still moves it by one
                        // step, so every upward or downward drag has a visible effect.
                        if (value <= volumeAtDown) {
                            value += 1;
                        }
                        setVolume(value > maxVolume ? maxVolume : value);
                        mediaHandle.sendEmptyMessageDelayed(20, scrollDelayMs);
                    } else {
                        int value = (int) (volumeAtDown - ((float) differDistanceY * maxVolume / screenHeight));
                        if (value >= volumeAtDown) {
                            value -= 1;
                        }
                        setVolume(value >= 0 ? value : 0);
                        mediaHandle.sendEmptyMessageDelayed(20, scrollDelayMs);
                    }
                    // 控件左侧上下滑调整亮度
                } else {
                    if (differY > 0) {
                        int value = (int) (brightnessAtDown + ((float) differDistanceY * maxLight / screenHeight));
                        if (value <= brightnessAtDown) {
                            value += 1;
                        }
                        setBrightness(value > maxLight ? maxLight : value);
                        mediaHandle.sendEmptyMessageDelayed(20, scrollDelayMs);
                    } else {
                        int value = (int) (brightnessAtDown - ((float) differDistanceY * maxLight / screenHeight));
                        if (value >= brightnessAtDown) {
                            value -= 1;
                        }
                        setBrightness(value >= 0 ? value : 0);
                        mediaHandle.sendEmptyMessageDelayed(20, scrollDelayMs);
                    }
                }
                return true;
            }
            return false;
        }


        @Override
        public boolean onDoubleTap(MotionEvent e) {//屏幕全屏
            // Full screen toggles only when toggling is enabled, no pre-roll items are queued, and
            // the player is in a playback state.
            if (toggleFullScreenEnable) {
                //广告播放的时候 不允许切换全屏
                if (adstartList.size() == 0) {
                    if (isInPlaybackState()) {
                        toggleFullScreen();
                    }
                }
            }
            return true;
        }
    }

    /**
     * Besides forwarding the value and showing the tip, it clears the seek flag and pushes the
     * next tick 500 ms out, so progress resumes after the gesture.
     */
    public void setBrightness(int value) {
        controlBarViewControl.postNotifyHelperG(value);
        touchSeekTipsViewControl.showLight(value);
        isSeekAction = false;
        mediaHandle.removeMessages(14);
        mediaHandle.sendEmptyMessageDelayed(14, 500);
    }

    @Override
    public void setVolume(int value) {
        controlBarViewControl.postNotifyHelperH(value);
        touchSeekTipsViewControl.showSound(value);
        isSeekAction = false;
        mediaHandle.removeMessages(14);
        mediaHandle.sendEmptyMessageDelayed(14, 500);
    }

    // control
    public void showControlerView() {
        // Control-bar visibility helpers below only forward to ControlBarViewControl.
        controlBarViewControl.postShowControls();
    }

    public void hideView() {
        controlBarViewControl.hideRootView();
    }

    public void hideprogrammeList() {
        controlBarViewControl.hideProgramme();
    }

    public void showView() {
        controlBarViewControl.showRootView();
    }

    public void hideControlerView() {
        controlBarViewControl.cancelHideMessage();
        controlBarViewControl.hideAllPanels();
    }

    /**
     * Returns the control bar's progress value, the same source onDown uses for maxVolume.
     */
    public int getMaxVolume() {
        return controlBarViewControl.getProgressValue();

    }

    public int getMaxLight() {
        return controlBarViewControl.getBrightness();
    }

    public int getVolume() {
        return controlBarViewControl.getVolume();
    }

    @Override
    public StreamQuality getMediaItem() {
        return mediaVideoItem;
    }

    public List<StreamQuality> getMediaItemList() {
        return videoline;
    }

    @Override
    public List<MediaObject> getMediaObjs() {
        return videobj;
    }

    @Override
    public int getCurrentMediaIndex() {
        return currentMediaIndex;
    }

    @Override
    public void setCurrentMediaIndex(int currentMediaIndex) {
        this.currentMediaIndex = currentMediaIndex;
    }


    /**
     * Converts the player's milliseconds to whole seconds and stores them in currentPlayPosition.
     * Outside a playback state it returns 0 and leaves the field untouched.
     */
    @Override
    public long getcurrentPlayPosition() {
        if (isInPlaybackState()) {
            currentPlayPosition = (int) (mediaPlayer.getCurrentPosition() / 1000);
            return currentPlayPosition;
        } else {
            return 0;
        }
    }

    public InfoOverlay getLoadingViewControl() {
        return loadingViewControl;
    }

    /**
     * Returns seconds, or 0 outside a playback state.
     */
    @Override
    public long getDuration() {
        if (!isInPlaybackState()) {
            return 0;
        }

        // Example with configDuration 100: a player duration of 30 s differs by 70 > 60, so 100 is
        // returned. 90 s differs by 10, so 90 is returned. A live stream reporting 0 differs by
        // 100, so 100 is returned.
        if (configDuration > 0 && Math.abs(mediaPlayer.getDuration() / 1000.0 - configDuration) > configDuration * 0.6) {
            return configDuration;
        } else {
            return mediaPlayer != null ? mediaPlayer.getDuration() / 1000 : 0;
        }
    }

    /**
     * mCurrentState is checked as well, because it becomes PAUSED in pause() even if the player
     * still reports playing.
     */
    @Override
    public boolean isPlaying() {
        if (!isInPlaybackState()) {
            return false;
        }
        return mediaPlayer != null && mediaPlayer.isPlaying() && mCurrentState != STATE_PAUSED;
    }

    @Override
    public boolean isFullScreen() {
        return controlBarViewControl.isFullScreen();
    }

    /**
     * The control bar performs the switch. The ad view's layout is refreshed 500 ms later, after
     * the size change has been laid out, and any exception from that refresh is ignored.
     */
    public void toggleFullScreen() {
        controlBarViewControl.postFinish();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    adVideoView.updateVideoLayout();
                } catch (Exception e) {
                }
            }
        }, 500);
    }

    @Override
    public boolean isToggleFullScreenEnable() {
        return toggleFullScreenEnable;
    }

    @Override
    public void toggleFullScreenEnable(boolean toggleFullScreenEnable) {
        this.toggleFullScreenEnable = toggleFullScreenEnable;
    }

    @Override
    public void setonCollectionListener(ViewPositionListener cell) {
        controlBarViewControl.setCollectionListener(cell);
    }

    /**
     * Shows the badge with the count as plain digits.
     */
    public void setVideoWatchCount(int watchCount) {
        videoWatchCount = watchCount;
        watchTextView.setText(String.valueOf(watchCount));
        watchView.setVisibility(VISIBLE);
    }

    public void setCollectionBtnVisible(boolean visibility) {
        controlBarViewControl.postCollectionVisible(visibility);
    }

    public void setShareAndMoreButtonGone() {
        controlBarViewControl.hideTopRight();
    }

    public void setShareBtnVisible(boolean visibility) {
        controlBarViewControl.postFullScreenButtonVisible(visibility);
    }

    @Override
    public void setSeekBarEnable(boolean enable) {
        controlBarViewControl.setSeekEnabled(enable);
    }

    @Override
    public void setShareItemData(List<TitledItem> items) {
        controlBarViewControl.setMediaGroups(items);
    }

    public void setShareOnItemClick(ItemClickListener itemListener) {
        controlBarViewControl.setShareData(itemListener);
    }

    public void setOnProgramClickListener(DataListener itemListener) {
        controlBarViewControl.setSelectListener(itemListener);
    }

    /**
     * Applies the same visibility to the main control bar and to the ad controls.
     */
    public void setFullScreenBtnVisible(int visibility) {
        controlBarViewControl.postSetControlsVisibility(visibility);
        videoAdControl.setControlsVisibility(visibility);
    }

    public void setTopControlViewVisible(int visibility) {
        controlBarViewControl.setTopControlVisibility(visibility);
    }

    public int getVideoWatchCount() {
        return videoWatchCount;
    }

    /**
     * Unregisters the connectivity receiver, frees the danmu panel and the player. Unlike
     * release(boolean), it also resets the target state.
     */
    @Override
    public void release() {
        onUnregisterReceiver();
        controlBarViewControl.releaseDanmuPanel();
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            mCurrentState = STATE_IDLE;
            mTargetState = STATE_IDLE;

        }
    }

    /**
     * Empties the playlist and lines and resets position and duration. configDuration returns to
     * -1, meaning no configured length.
     */
    @Override
    public void clearData() {
        currentMediaIndex = 0;
        isPlay = false;
        lastLeftTime = 0;
        if (videoline != null) {
            videoline.clear();
        }
        if (videobj != null) {
            videobj.clear();
        }
        if (mediaVideoItem != null) {
            mediaVideoItem = null;
        }
        videoDuration = 0;
        currentPlayPosition = 0;
        configDuration = -1;
        controlBarViewControl.postProgress(0, 0);
    }

    /**
     * 停止
     */
    @Override
    public void stop() {
        // clearData runs first, so listeners receive onstop with currentMediaIndex already at 0.
        // Unlike stop(boolean), this also hides the TextureView.
        clearData();
        begin = true;
        mediaHandle.removeMessages(202);
        videoAdControl.hideView();
        hideAdvertiseView();
        hideControlBarView();
        adVideoView.stop();
        if (mediaPlayer != null) {
            mediaHandle.removeMessages(14);
            mediaPlayer.stop();
            for (PlayerEventListener handler : listhandle) {
                handler.onstop(currentMediaIndex);
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mVideoSurfaceView.setVisibility(View.GONE);
    }

    public void resume_button_playstatus() {
        controlBarViewControl.postPlayingState();
    }

    /**
     * 手机通话操作时的处理
     */
    public PhoneStateListener mPhoneStateListener;
    /**
     * Created in initNetStatusBroad and set back to null once unregistered.
     */
    public VideoPlayNetChangeReceiver receiver;

    /**
     * 下一条
     */
    @Override
    public void playnext() {
        // next() wraps an index past the end back to 0.
        currentMediaIndex++;
        next();

    }

    /**
     * 播放器是否处于可播放状态
     */
    public boolean isInPlaybackState() {
        // A null player, an error, idle or still preparing all count as not playable. PREPARED,
        // PLAYING, PAUSED and COMPLETED count as playable.
        if (mediaPlayer == null || mCurrentState == STATE_ERROR || mCurrentState == STATE_IDLE || mCurrentState == STATE_PREPARING) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Controls only whether the loading overlay's icons are shown.
     */
    public void showLoadingView(boolean showImg) {
        loadingViewControl.setIconsVisible(showImg);
    }

    public void showLoadingView() {
        loadingViewControl.showLoading();
    }

    public void hideLoadingView() {
        loadingViewControl.hideAll();
    }

    public void showBufferTextImage(int imgResId, String text) {
        loadingViewControl.showLogoResourceTips(imgResId, text);
    }

    public void showBufferTextImage(String imgUrl, String text) {
        loadingViewControl.showLogoUrlTips(imgUrl, text);
    }

    public void canShowLoadingView(boolean canContinuePlay) {
        loadingViewControl.setEnabled(false);
    }

    /**
     * Returns whether any network is available. The network type is stored in mNetType only in
     * that case, so a failed check keeps the previous type.
     */
    private boolean checkNetType() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isAvailable()) {
            return false;
        } else {
            mNetType = networkInfo.getType();
            return true;
        }
    }

    /**
     * Runs inside setView. The listener created here is later handed to adVideoView whenever an ad
     * list starts.
     */
    private void initAdVideoView() {
        adVideoView.setAdController(controlBarViewControl);
        adVideoView.onAdShown();
        adVideoPlayListener = new AdVideoPlayListener(this);
    }

    public void setAdPlayListener(AdPlayListener listener) {
        adPlayListener = listener;
    }

    public AdClickListener getAdCliclkListenter() {
        return adCliclkListenter;
    }

    public void setAdCliclkListenter(AdClickListener adCliclkListenter) {
        this.adCliclkListenter = adCliclkListenter;
        videoAdControl.setClickListener(adCliclkListenter);
    }

    public AdPlayListener getAdPlayListener() {
        return adPlayListener;
    }

    /**
     * Wraps one URL in a single-line playlist, appends it to videobj and makes it current. begin
     * is true, so checkWifiAndPlay goes through checkPlay and queued pre-roll ads play first. Null
     * or empty URLs are ignored.
     */
    @Override
    public void play(final String url) {
        if (url == null || TextUtils.isEmpty(url)) {
            return;
        }
        CdnQualityInfo info = new CdnQualityInfo();
        info.address = url;
        List<StreamQuality> list = new ArrayList<>();
        list.add(info);

        MediaPlaylist mediaPlaylist = new MediaPlaylist();
        mediaPlaylist.mediaItems = list;
        videobj.add(mediaPlaylist);
        currentMediaIndex = videobj.size() - 1;
        begin = true;

        videoline.clear();
        mediaVideoItem = info;
        videoline.add(info);
        checkWifiAndPlay();
        mVideoSurfaceView.setVisibility(View.VISIBLE);
    }


    /**
     * Prepares an image ad: creates the countdown listener once, records start or end placement,
     * shows the ad controls without skipping, and resets the elapsed time. The countdown itself
     * begins with sendAdImageMsg.
     */
    public void showAdImagevertiseView(MediaItem item, boolean isStart, boolean isAdPlayed) {
        if (item != null) {
            if (adImageListener == null) {
                adImageListener = new AdCountDownListener(this);
            }
            showVideoAdItem(item, isStart);
            adImageListener.setStartAd(isStart);
            adImageListener.setAdPlayed(isAdPlayed);
            if (adcontrolview.getVisibility() != VISIBLE) {
                adcontrolview.setVisibility(VISIBLE);
            }
            adImageTime = 0;
            videoAdControl.setSkippable(false);
            videoAdControl.setAdInfo(item);
            videoAdControl.setUrl(item.getArtist());
            mAdvertiseView.setAdWithEvents(item, adImageListener, adCliclkListenter, true);
        }
    }

    /**
     * The pause-ad listener is created even when item is null. The ad is shown only when both the
     * item and the ad view exist.
     */
    public void showAdPausevertiseView(MediaItem item) {
        if (adImagePauseListener == null) {
            adImagePauseListener = new AdPauseListener(this);
        }
        if (item != null) {
            adpauseImageItem = item;
            if (null != mAdvertiseView) {
                isAdpuaseplay = true;
                mAdvertiseView.setAdWithEvents(item, adImagePauseListener, adCliclkListenter, false);
            }
        }
    }

    /**
     * Marks the item as current and raises the pre-roll or post-roll flag.
     */
    public void showVideoAdItem(MediaItem item, boolean isStart) {
        adItem = item;
        if (isStart) {
            isAdstartplay = true;
        } else {
            isAdeendplay = true;
        }
    }


    /**
     * Ends ad mode: clears both ad flags, hides the ad controls, makes the main surface visible
     * again and releases the ad view.
     */
    public void hideAdcontrolview() {
        isAdstartplay = false;
        isAdeendplay = false;
        if (adcontrolview.getVisibility() != GONE) {
            adcontrolview.setVisibility(GONE);
        }
        mVideoSurfaceView.setVisibility(View.VISIBLE);
        adVideoView.releaseAdView();
    }

    public void showAdcontrolview() {

        if (adcontrolview.getVisibility() != VISIBLE) {
            adcontrolview.setVisibility(VISIBLE);
        }
    }

    public void hideAdvertiseView() {
        isAdpuaseplay = false;
        if (mAdvertiseView != null) {
            mAdvertiseView.hide();
        }
    }

    public TextureView mVideoSurfaceView;
    public Context mContext;

    private void canvasSurfaceViewbg() {
    }

    public void showPauseStatus() {
        controlBarViewControl.showPausedState();
    }

    public void showVideoTitle() {
        controlBarViewControl.showTitle();
    }

    public void showVideoTitleInfo(String tile) {
        controlBarViewControl.postTitleText(tile);
    }

    public void showButtonBack() {
        isHideBackBtn = false;
        backBtn.setVisibility(VISIBLE);

    }

    public void showRetryButton() {
        errorView.findViewById(R.id.retry).setVisibility(View.VISIBLE);
    }

    @Override
    public void setControlProgrammeEnable(boolean enable) {
        controlBarViewControl.setProgrammeVisible(enable);
    }

    public void setControlProgrammeAlarmEnable(boolean enable) {
        controlBarViewControl.setInteractive(enable);
    }

    public boolean getDanmuEnable() {
        return controlBarViewControl.barrageOn;
    }

    @Override
    public void setControlanthologyEnable(boolean enable) {
        controlBarViewControl.setAnthologyVisible(enable);
    }

    /**
     * Stops and releases without a reset and without notifying listeners. stopWithChangeQuality
     * uses it.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {

            mediaHandle.removeMessages(14);
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            mCurrentState = STATE_IDLE;
            mTargetState = STATE_IDLE;

        }
    }

    /**
     * 点播播放失败显示View
     *
     * @param visible
     */
    public void setErrorViewVisible(int visible) {
        // Visibility is applied through code 24, so it takes effect in order with other queued
        // messages. The centre play button hides immediately.
        centerBigPlay.setVisibility(View.GONE);
        Message msg = mediaHandle.obtainMessage();
        msg.arg1 = visible;
        msg.what = 24;
        mediaHandle.sendMessage(msg);
    }

    /**
     * Must be called on every new player instance. play() and playPassKeyUrl each create one.
     */
    private void setVideoListener() {
        mediaPlayer.setOnPreparedListener(playEventHandle);
        mediaPlayer.setOnCompletionListener(playEventHandle);
        mediaPlayer.setOnBufferingUpdateListener(playEventHandle);
        mediaPlayer.setOnSeekCompleteListener(playEventHandle);
        mediaPlayer.setOnErrorListener(playEventHandle);
        mediaPlayer.setOnInfoListener(playEventHandle);
        mediaPlayer.setOnVideoSizeChangedListener(playEventHandle);
    }

    @Override
    public void play() {
        // Any previous player is discarded but mTargetState is kept. An empty address later in
        // this method therefore leaves no player behind.
        release(false);
        if (videoline.size() > 0) {
            setErrorViewVisible(View.GONE);
            adVideoView.stop();
            // Falls back to the first line when none is selected and tells the control bar.
            if (mediaVideoItem == null) {
                mediaVideoItem = videoline.get(0);
                controlBarViewControl.setSelectedQuality(0);

            }

            if (mediaVideoItem == null || TextUtils.isEmpty(mediaVideoItem.getAddress())) {
                return;
            }

            // The check ignores case, so ".M3U8" also enables HLS mode.
            if (mediaVideoItem.getAddress().toLowerCase().contains(M3U8)) {
                isHLSMode = true;
            } else {
                isHLSMode = false;
            }

            if (mediaPlayer == null) {
                mediaPlayer = PlayerServiceKtKt.createPlayer(this, allowHardDecode);
            }

            try {
                setVideoListener();
                // For the tenant_jiangxi configuration, preparation is deferred: PublicKeyTask
                // fetches the key, signs pathUrl and calls playPassKeyUrl, which reuses the player
                // and listeners set up above.
                if (getResources().getString(R.string.tenantid).equals(getResources().getString(R.string.tenant_jiangxi))) {
                    // 取得播放地址
                    String address = mediaVideoItem.getAddress();
                    if (TextUtils.isEmpty(address)) {
                        address = "";
                    }
                    orgUrl = address;
                    pathUrl = address;

                    /*取公钥播放*/
                    getPublicKey();

                    return;
                }
                if (authWay != null) {
                    String url = mediaVideoItem.getAddress();
                    if (TextUtils.isEmpty(url)) {
                        url = "";
                    }
                    doAuthAction(url);
                } else {
                    // 直接使用原始的播放地址
                    Map<String, String> headers = new HashMap<>();
                    // A Referer header is sent only when the open_video_refere resource is "1".
                    if ("1".equals(mContext.getResources().getString(R.string.open_video_refere))) {
                        headers.put("Referer", mContext.getResources().getString(R.string.video_referer_key));
                    }
                    String src = mediaVideoItem.getAddress();
                    Log.e("encoded video: src ", src);
                    // currentMediaIndex must be a valid videobj index. Otherwise the exception
                    // lands in the catch below and is reported as an error.
                    MediaObject mediaObject = videobj.get(currentMediaIndex);
                    // The line's address is rewritten through CdnUrlResolver using play info
                    // looked up from the line's CDN data and the current object's media and site
                    // ids.
                    String dst = CdnUrlResolver.resolveUrl(CdnUrlResolver.fetchPlayInfo(mediaVideoItem.cdnEncypt(), mediaObject.getMediaId(), mediaObject.getSiteId()), src);
                    Log.e("encoded video: dst ", dst);

                    ((IjkMediaPlayer) mediaPlayer).setDataSource(dst, headers);
                }

                mVideoSurfaceView.setVisibility(View.GONE);
                mVideoSurfaceView.setVisibility(View.VISIBLE);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setSurface(mSurface);
                mediaPlayer.setScreenOnWhilePlaying(true);
                // Preparation finishes in onPrepared. Until then the state stays PREPARING and
                // isInPlaybackState is false.
                mediaPlayer.prepareAsync();
                mCurrentState = STATE_PREPARING;
                controlBarViewControl.postRefreshQuality();
                isPlay = true;
                centerBigPlay.setVisibility(View.GONE);
                mediaHandle.sendEmptyMessage(25);
                mediaHandle.sendEmptyMessage(14);
                resume_button_playstatus();
            } catch (Exception e) {
                e.printStackTrace();
                mCurrentState = STATE_ERROR;
                mTargetState = STATE_ERROR;
                for (PlayerEventListener handler : listhandle) {
                    handler.onError(currentMediaIndex, 1, 0);
                }
                mediaHandle.removeMessages(14);
            }
        } else {
            // No lines to play: only the error view is shown.
            setErrorViewVisible(View.VISIBLE);
        }
    }


    /**
     * 检查网络后播放
     */
    public void checkWifiAndPlay() {

        // Lets the connectivity receiver act once playback has been requested.
        allowNotice = true;

        // Without a network only a toast is shown. Playback state is left as it is.
        if (checkNetType()) {

            // On a non-Wi-Fi network without prior consent, the prompt is shown instead of
            // playing.
            if (mNetType != ConnectivityManager.TYPE_WIFI && !allow_gprs_play) {
                centerBigPlay.setVisibility(View.GONE);
                layout_NonWifiTips.setVisibility(View.VISIBLE);
                if (isPlaying()) {
                    // The position is saved in milliseconds, and begin is set so the continue
                    // button restarts through checkPlay. onPrepared then seeks back to the saved
                    // position.
                    netChangePosition = mediaPlayer.getCurrentPosition();
                    mediaPlayer.pause();
                    begin = true;
                }
            } else {
                // First request: starts through checkPlay, so pre-roll ads run first. Later
                // requests only resume.
                if (begin) {

                    checkPlay(currentMediaIndex);

                    begin = false;
                } else {
                    start();
                }
                layout_NonWifiTips.setVisibility(GONE);
                // On mobile data with consent, the traffic notice fades in and out.
                if (mNetType != ConnectivityManager.TYPE_WIFI) {
                    noWifiPlayNotice(layout_TrafficTips);
                }
                controlBarViewControl.notifyListenersResumed();
            }
        } else {

            Toast.makeText(mContext, "当前手机无法上网，无法播放视频", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 播放
     */
    @Override
    public void play(int index) {
        // Out-of-range indices and an empty line list are ignored.
        if (videoline.size() <= 0 || index < 0 || index >= videoline.size()) {
            return;
        }
        mediaVideoItem = videoline.get(index);
        checkWifiAndPlay();
    }

    /**
     * Releases the current player and reloads the lines of the object at currentMediaIndex before
     * playing, wrapping to 0 past the end. With no objects it only stops.
     */
    private void next() {
        if (videobj.size() > 0) {
            seek(0);
            pause();
            stop(false);
            if (currentMediaIndex > videobj.size() - 1) {
                Log.e(TAG, "currentMediaIndex" + currentMediaIndex);
                currentMediaIndex = 0;
            }
            videoline.clear();
            videoline.addAll(videobj.get(currentMediaIndex).getMediaItem());
            play();
        } else {
            stop(false);
        }
    }

    /**
     * stop:release
     *
     * @param cleardata
     */
    public final void stop(boolean cleardata) {
        // Unlike stop(), the playlist is kept unless cleardata is true, and the TextureView stays
        // visible.
        if (cleardata) {
            clearData();
        }
        begin = true;
        mediaHandle.removeMessages(202);
        videoAdControl.hideView();
        hideAdvertiseView();
        hideControlBarView();

        adVideoView.stop();
        if (mediaPlayer != null) {
            mediaHandle.removeMessages(14);
            mediaPlayer.stop();
            for (PlayerEventListener handler : listhandle) {
                handler.onstop(currentMediaIndex);
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            if (adVideoView != null) {
                adVideoView.stop();
            }

        }
    }

    /**
     * stop:release
     */
    private void release(boolean cleartargetstate) {
        // mCurrentState always returns to IDLE. The target state is cleared only on request, so
        // play() can keep the intended state across a restart.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            mCurrentState = STATE_IDLE;
            if (cleartargetstate) {
                mTargetState = STATE_IDLE;
            }
        }
    }

    /**
     * 上一条
     */
    @Override
    public void playpre() {
        // Needs at least two objects. Stepping back from 0 wraps to the last one.
        if (videobj.size() > 1) {
            seek(0);
            pause();
            stop(false);
            currentMediaIndex--;
            if (currentMediaIndex < 0) {
                currentMediaIndex = videobj.size() - 1;
            }

            videoline.clear();
            videoline.addAll(videobj.get(currentMediaIndex).getMediaItem());
            play();
        }
    }

    /**
     * currentMediaIndex must be a valid videobj index.
     */
    public void refreshLineList() {
        videoline.clear();
        videoline.addAll(videobj.get(currentMediaIndex).getMediaItem());
        controlBarViewControl.postRefreshQuality();
    }

    /**
     * 暂停
     */
    @Override
    public void pause() {
        // Pausing also halts an ad video and, during pre-roll or post-roll, the image-ad
        // countdown.
        if (adVideoView != null && adVideoView.isPlaying()) {
            adVideoView.pause();
        }
        if (isAdstartplay || isAdeendplay) {
            mediaHandle.removeMessages(202);
        }
        // The main player is only paused while it is actually playing. mTargetState still becomes
        // PAUSED in every case.
        if (isInPlaybackState()) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {

                    // For the tenant_jiangxi configuration the position is kept so a re-signed URL
                    // can resume there.
                    if (getResources().getString(R.string.tenantid).equals(getResources().getString(R.string.tenant_jiangxi))) {
                        mRecordPosition = mediaPlayer.getCurrentPosition();
                    }

                    controlBarViewControl.notifyListenersPaused();
                    mediaPlayer.pause();
                    controlBarViewControl.postShowCenterPlay();
                    mCurrentState = STATE_PAUSED;
                    mediaHandle.removeMessages(14);
                    centerBigPlay.setVisibility(View.VISIBLE);
                }

            }
        }
        mTargetState = STATE_PAUSED;
    }

    /**
     * 播放
     */
    public void start() {
        // UI and state change only in a playback state. A visible pause ad is hidden at the same
        // moment.
        if (isInPlaybackState()) {

            controlBarViewControl.postShowPlaying();
            if (!IshideAdvertiseView()) {
                mAdvertiseView.hide();
                isAdpuaseplay = false;
            }

            mCurrentState = STATE_PLAYING;
        }


        try {
            // With no player, one is fetched from the service. Exceptions from starting, such as
            // an unprepared player, are printed and ignored.
            if (mediaPlayer == null) {
                mediaPlayer = PlayerServiceKtKt.getPlayer(this);
            }
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Any ad video is stopped once main playback is started.
        try {
            adVideoView.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tick is restarted even when the player could not start. It reschedules itself only
        // while isPlay is true.
        mTargetState = STATE_PLAYING;
        mediaHandle.sendEmptyMessage(14);
        centerBigPlay.setVisibility(View.GONE);

    }

    /**
     * 广告图片是否已经结束
     *
     * @return
     */
    private boolean IshideAdvertiseView() {
        // True when the full-screen ad layout is not visible, meaning no image ad covers the
        // video.
        return fullscreenAdvertiseView.getVisibility() != View.VISIBLE;
    }

    @Override
    public void playVideobj(int index) {
        // Selects the object and its first line. An empty line list shows the error view instead.
        // Position and quality offsets reset to 0.
        if (videobj != null && videobj.size() > 0) {

            if (index >= 0 && index < videobj.size()) {
                videoline.clear();
                videoline.addAll(videobj.get(index).getMediaItem());
                currentMediaIndex = index;
                if (videoline.size() > 0) {
                    setErrorViewVisible(View.GONE);
                    mediaVideoItem = videoline.get(0);
                    setConfigDuration(videobj.get(index).getDuration());
                } else {
                    setErrorViewVisible(View.VISIBLE);
                }
                currentPlayPosition = 0;
                ChangeQuality = 0;
                controlBarViewControl.postRefreshQuality();
            }
        }

        // With auto-play on, the network check decides how to start. Otherwise the paused state is
        // shown without playing. An invalid index still reaches this step with the previous
        // selection.
        if (isAutoPlay) {
            checkWifiAndPlay();
        } else {
            mediaHandle.removeMessages(14);
            loadingView.setVisibility(View.GONE);
            controlView.setVisibility(View.VISIBLE);
            controlBarViewControl.showPausedState();
        }
    }


    /**
     * Like playVideobj but plays at once, without the network check or auto-play flag. An invalid
     * index or empty list does nothing.
     */
    public void playobj(int index) {
        if (videobj != null && videobj.size() > 0) {

            if (index >= 0 && index < videobj.size()) {
                videoline.clear();
                videoline.addAll(videobj.get(index).getMediaItem());
                currentMediaIndex = index;
                currentPlayPosition = 0;
                ChangeQuality = 0;
                if (videoline.size() > 0) {
                    setErrorViewVisible(View.GONE);
                    mediaVideoItem = videoline.get(0);
                    setConfigDuration(videobj.get(index).getDuration());
                    showLoadingView();
                    play();
                } else {
                    setErrorViewVisible(View.VISIBLE);
                }

            }
        }
    }

    /**
     * 跳转到指定的时间点（秒）
     */
    @Override
    public void seek(long times) {
        // Takes seconds. The tick stops and the bar moves at once. onSeekComplete restarts the
        // tick.
        mediaHandle.removeMessages(14);

        isSeekAction = true;
        currentPlayPosition = (int) times;
        // The bar's maximum is configDuration when positive, otherwise the captured videoDuration.
        if (configDuration > 0) {
            controlBarViewControl.postProgress(currentPlayPosition, configDuration);
        } else {
            controlBarViewControl.postProgress(currentPlayPosition, videoDuration);
        }

        // After completion no seek reaches the player. Only the playing state is shown.
        if (isComplete) {
            controlBarViewControl.postShowPlaying();
        } else {
            isHandSeek = true;
            if (mediaPlayer != null) {
                // Converts to milliseconds. Example: seek(90) calls seekTo(90000).
                mediaPlayer.seekTo(times * 1000);
            }
        }

    }

    /**
     * In a WebView host the control bar switches to immersive mode first.
     */
    public void resume() {

        if (isShowInWebView) {
            controlBarViewControl.setImmersiveMode();
        }
        // For the tenant_jiangxi configuration with a signed source, resumption waits on
        // ResumeKeyTask. It either continues or re-signs the URL when the key has changed.
        if (getResources().getString(R.string.tenantid).equals(getResources().getString(R.string.tenant_jiangxi))) {
            /*先取密钥播放*/
            if (orgUrl != null) {
                new ResumeKeyTask().execute("");
            } else {

                // Otherwise playback starts directly, and the target or listeners are updated from
                // the state found.
                start();

                if (mCurrentState == STATE_SUSPEND) {
                    mTargetState = STATE_RESUME;
                } else if (mCurrentState == STATE_PAUSED) {
                    controlBarViewControl.notifyListenersResumed();
                }
                isHandModePause = false;
            }

        } else {
            start();

            if (mCurrentState == STATE_SUSPEND) {
                mTargetState = STATE_RESUME;
            } else if (mCurrentState == STATE_PAUSED) {
                controlBarViewControl.notifyListenersResumed();
            }
            isHandModePause = false;
        }
    }

    /**
     * Resetting begin makes the next checkWifiAndPlay start through checkPlay again.
     */
    public void setAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        begin = true;
        controlBarViewControl.updatePlayIcon();
    }

    public void setBegin(boolean begin) {
        this.begin = begin;
    }

    /**
     * Releases the player and clears keep-screen-on through code 26.
     */
    public final void stopWithChangeQuality() {
        stopPlayback();
        mediaHandle.sendEmptyMessage(26);
    }

    /**
     * Written by setVideoLayout from the video size but not read elsewhere in this class.
     */
    private int mSurfaceHeight;
    private int mSurfaceWidth;

    /**
     * Sizes this view's own layout params, not the surface, from the window and video ratios, with
     * the SAR applied when known.
     */
    public void setVideoLayout(int layout) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        int windowWidth = getWidth();
        int windowHeight = getHeight();
        float windowRatio = (float) windowWidth / (float) windowHeight;
        int sarNum = mVideoSarNum;
        int sarDen = mVideoSarDen;
        // With an unknown video size the params are left alone, but the mode is still stored.
        if (mVideoHeight > 0 && mVideoWidth > 0) {
            float videoRatio = (float) mVideoWidth / mVideoHeight;
            if (sarNum > 0 && sarDen > 0) {
                videoRatio = videoRatio * sarNum / sarDen;
            }
            mSurfaceHeight = mVideoHeight;
            mSurfaceWidth = mVideoWidth;
            // ORIGIN keeps the native size only when the video is smaller than the window in both
            // dimensions. Otherwise it falls through to the scale logic. Example: 640x360 in
            // 1080x720 stays 640x360.
            if (layout == VIDEO_LAYOUT_ORIGIN && mVideoWidth < windowWidth && mVideoHeight < windowHeight) {
                lp.width = (int) (mVideoHeight * videoRatio);
                lp.height = mVideoHeight;
            } else if (layout == VIDEO_LAYOUT_ZOOM) {
                lp.width = windowRatio > videoRatio ? windowWidth : (int) (windowHeight * videoRatio);
                lp.height = windowRatio < videoRatio ? windowHeight : (int) (windowWidth / videoRatio);
            } else {
                // SCALE fits inside the window and STRETCH fills it. Example: window 1080x720
                // (1.5) and video 1.778: SCALE gives 1080 wide and 1080/1.778 = 607 high.
                boolean full = layout == VIDEO_LAYOUT_STRETCH;
                lp.width = (full || windowRatio < videoRatio) ? windowWidth : (int) (windowHeight * videoRatio);
                lp.height = (full || windowRatio > videoRatio) ? windowHeight : (int) (windowWidth / videoRatio);
            }
            setLayoutParams(lp);
        }
        mVideoLayout = layout;
    }

    /**
     * Releases the previous texture and surface, because onSurfaceTextureDestroyed kept them
     * alive, and wraps the new texture. The new surface goes to the ad view, which starts if
     * prepared, and to the main player when the surface is valid.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
        }
        if (mSurface != null) {
            mSurface.release();
        }

        mSurfaceTexture = surface;
        mSurface = new Surface(mSurfaceTexture);
        canvasSurfaceViewbg();
        adVideoView.onSurfaceUpdated(mSurface);

        if (adVideoView.isPrepared()) {
            adVideoView.start();
        }
        if (mediaPlayer != null && mSurface.isValid()) {
            mediaPlayer.setSurface(mSurface);
        }

    }

    public Surface getSurface() {
        return mSurface;
    }

    public ReadyListener getVideoServiceListener() {
        return videoServiceListener;
    }

    /**
     * If the service is already bound, the listener is called immediately.
     */
    public void setVideoServiceListener(ReadyListener videoServiceListener) {
        this.videoServiceListener = videoServiceListener;
        if (PlayerServiceKtKt.isServiceBound()) {
            videoServiceListener.onReady();
        }
    }

    public int getOriginalVideoWidth() {
        return originalVideoWidth;
    }

    public int getOriginalVideoHeight() {
        return originalVideoHeight;
    }

    public void setHintText(String text) {
        if (hintTextView != null) {
            hintTextView.setText(text);
            hintTextView.setVisibility(VISIBLE);
        }
    }

    public void hideHintText() {
        if (hintTextView != null) {
            hintTextView.setVisibility(GONE);
        }
    }

    /**
     * Refreshes the ad controls for the new size and tells each listener the full-screen state.
     */
    public void toggleFullScreen(boolean isFullScreen) {
        //切换广告控制视图的显示
        changeView();
        for (PlayerEventListener handler : listhandle) {
            handler.ontoggleFullScreen(currentMediaIndex, isFullScreen);
        }
    }

    public void playEnd() {
        switch (playCode) {
            case DEFAULT_PLAY:
                break;
            case ORDER_PLAY:
                break;
            case LOOP_PLAY:
                break;
        }
    }

    /**
     * The control bar uses this to show or omit the hour in time labels.
     */
    public void setTimeLabelShowHour(boolean isShowHour) {
        if (controlBarViewControl != null) {
            controlBarViewControl.useHourFormat = isShowHour;
        }
    }

    public boolean getTimeLabelShowHour() {
        if (controlBarViewControl != null) {
            return controlBarViewControl.useHourFormat;
        }

        return false;
    }

    public void setTitleMargin(int x, int y, int width, int height) {
        if (controlBarViewControl != null) {
            controlBarViewControl.setTitleMargins(x, y, width, height);
        }
    }

    /**
     * Fills both price lines from formatted string resources and hides the centre play button. An
     * empty tips text keeps whatever tip was shown before.
     */
    public void showPayAmountLayout(boolean isShow, String payAmountText, String strVipAmount, String tips) {
        if (isShow) {
            payAmount.setText(String.format(mContext.getResources().getString(R.string.pay_watch), payAmountText));
            vipPayAmount.setText(String.format(mContext.getResources().getString(R.string.vip_pay_watch), strVipAmount));
            if (!TextUtils.isEmpty(tips)) {
                tvPayTips.setText(tips);
            }
            vipPayAmount.setVisibility(View.VISIBLE);
            payAmountLayout.setVisibility(View.VISIBLE);
            centerBigPlay.setVisibility(GONE);
        } else {
            payAmountLayout.setVisibility(GONE);
        }
    }

    /**
     * Same as above but with a single price, so the VIP line is hidden.
     */
    public void showPayAmountLayout(boolean isShow, String payAmountText, String tips) {
        if (isShow) {
            if (!TextUtils.isEmpty(tips)) {
                tvPayTips.setText(tips);
            }
            payAmount.setText(String.format(mContext.getResources().getString(R.string.pay_watch), payAmountText));
            vipPayAmount.setVisibility(GONE);
            payAmountLayout.setVisibility(View.VISIBLE);
            centerBigPlay.setVisibility(GONE);
        } else {
            payAmountLayout.setVisibility(GONE);
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes by the caller affect this player.
     */
    public ArrayList<HashMap<String, List<? extends MusicItem>>> getProgramListItem() {
        return ProgramListItem;
    }

}
