/*
 * Provides an embeddable video player view. It is a RelativeLayout that stacks a TextureView under
 * poster, control, ad, loading, seek-tip, error, non-WiFi, pay and watch-count layers, and drives
 * an ArcMediaPlayer through create, setDataSource, prepareAsync, start, pause, stop and release.
 * Items live in mediaObjects; each one expands into stream lines copied into mediaItemList, and
 * currentStream is the line fed to the player. MediaPlayerListener callbacks and PlayerHandler
 * messages on the main looper move two state fields, mediaState for the decoder and uiState for
 * the controls. Gestures seek and change volume or brightness, pre-roll ads hold back the main
 * stream, and two async tasks sign playUrl before playWithUrl.
 */
package com.jalmefen.taldarel;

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
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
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

import com.talmerex.MediaPlayer.ArcMediaPlayer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ixnevex.cloud.ijkplayer.R;
import com.ixnevex.cloud.ijkplayers.listener.AdPlayListener;

import taldarel.service.PlayerFactoryKt;
import player.api2.VideoPlayer2;
import app.player.gesture.ControlBarViewControl;
import app.player.gesture.TipView;
import app.player.gesture.TouchGestureOverlay;
import app.player.listener3.PlayerListener;
import app.player.overlay2.ControlBarView;
import app.player.overlay2.ImageAdOverlay;
import app.player.overlay2.NoProgramOverlay;
import app.media.security.ConfigProvider;
import app.media.api.CdnQualityInfo;
import app.media.api.MediaItem;
import app.media.api.MediaObject;
import app.media.api.MediaPlaylist;
import app.media.api.MusicItem;
import app.media.api.StreamQuality;
import app.media.api.TitledItem;
import player.ads.AdCountDownListener;
import player.ads.AdPauseListener;
import player.ads.AdVideoPlayListener;
import player.ads.HttpConfig;
import player.ads.HttpUtil;
import player.ads.ImageLoader;
import player.ads.NetworkUtil;
import app.player.listener2.AdClickListener;
import app.player.listener2.DataListener;
import app.player.listener2.ItemClickListener;
import app.player.listener2.ResultListener;
import app.player.listener2.ViewPositionListener;
import app.player.listener.PlayerEventListener;
import app.player.factory.ReadyListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.zip.CRC32;

public class TalmeRexPlayer extends RelativeLayout implements VideoPlayer2, TextureView.SurfaceTextureListener, AdPlayListener {
    private static String logTag = "TalmeRexPlayer";
    public static final String CALL_CLOSE_FILE = "callClose.txt";

    /**
     * Decoder states held in mediaState and uiState. isPlayerReady treats ERROR, IDLE and
     * PREPARING as not ready, so every state from PREPARED on allows position, duration and start
     * calls.
     */
    public final static int STATE_ERROR = -1;
    public final static int STATE_IDLE = 0;
    public final static int STATE_PREPARING = 1;
    public final static int STATE_PREPARED = 2;
    public final static int STATE_PLAYING = 3;
    public final static int STATE_PAUSED = 4;
    public final static int STATE_COMPLETED = 5;
    public final static int STATE_STOPPED = 6;
    public final static int STATE_BUFFERING = 7;
    public final static int STATE_SEEKING = 8;
    /**
     * Scaling modes taken by setVideoLayout. Mode 0 keeps native pixel size when the video fits, 2
     * stretches to the view, and 3 covers the view and crops the overflow. Mode 1, or any other
     * value, fits the whole frame inside the view.
     */
    public static final int RATIO_MODE_0 = 0;
    public static final int RATIO_MODE_1 = 1;
    public static final int RATIO_MODE_2 = 2;
    public static final int RATIO_MODE_3 = 3;

    // 播放地址签名用的密钥
    private static final String BASEKEY = "YOUR_STREAMING_KEY";

    private View payNoticeLayout;
    private ImageView posterImage;
    private ConfigProvider configProvider;
    private TextView payHowMuchText;
    private TextView payTipsText;
    private String userInfoName;
    private String userInfoId;
    /**
     * Owned by this view. onSurfaceTextureAvailable releases the old Surface and texture and
     * replaces them, and play and playWithUrl hand the current Surface to each new player.
     */
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public VideoPlayNetChangeReceiver netChangeReceiver;
    /**
     * When non-null, resumePlay for one tenant re-checks the time key before resuming.
     * AddressRefreshTask overwrites it with the current stream address when the key has changed.
     */
    public String redirectUrl;
    /**
     * Last time key stored by PassKeyFetchTask. AddressRefreshTask compares a fresh fetch against
     * it to decide whether the URL must be signed again.
     */
    private long timeKey;
    /**
     * Milliseconds, taken from getCurrentPosition in pause for one tenant. playWithUrl copies it
     * into pendingSeekMs so that onPrepared seeks back there.
     */
    public long resumePosition;
    public ReadyListener videoServiceListener;
    public Context context;
    /**
     * Decoded frame size and optional crop, set in onVideoSizeChanged (which resets the crop to
     * 0). setVideoLayout reads them to get the video aspect.
     */
    public int decodedWidth;
    public int decodedHeight;
    public int cropWidth;
    public int cropHeight;
    private int videoWidth;
    private TextView vipPayText;
    private int videoHeight;
    private View backButton;
    private RelativeLayout toastLayout;
    private int lastHeight;
    private TextView hintText;
    private int lastWidth;
    private View watchCountLayout;
    public GestureDetector gestureDetector;
    /**
     * Size reported by onVideoSizeChanged. fitVideoToRatio letterboxes the TextureView to this
     * width/height ratio.
     */
    public int originalVideoWidth;
    private TextView watchCountText;
    public PhoneStateListener phoneStateListener;
    public int originalVideoHeight;
    public int screenWidth;
    public ArcMediaPlayer mediaPlayer;
    public int screenHeight;
    public TextureView textureView;
    public ImageView centerPlayButton;
    /**
     * ConnectivityManager type of the active network. refreshNetworkState refreshes it and
     * startPlayback tests it against TYPE_WIFI.
     */
    public int networkType;
    public ImageView posterView;
    public boolean playRequested;
    public View controlLayout;
    public MediaItem mediaAd;
    public ControlBarViewControl controlView;
    private AdCountDownListener adCountDown;
    public View fullScreenAdLayout;
    public int oldState;
    private AdPauseListener adPauseListener;
    public ImageAdOverlay fullScreenAd;
    public AdClickListener adClickListener;
    public View videoAdLayout;
    public ViewGroup rootView;
    public View loadingLayout;
    public AdPlayListener adPlayListener;
    public TipView loadingControl;
    public Object lock;
    public AdVideoPlayListener adVideoPlayListener;
    public View seekTipsLayout;
    private ResultListener resultListener;
    private TouchGestureOverlay seekTipsControl;
    private StreamQuality currentStream;
    private RelativeLayout noProgramLayout;
    private NoProgramOverlay noProgramControl;
    public View errorLayout;
    private RelativeLayout notWifiLayout;
    private MediaItem currentAd;
    private TextView playGoOnButton;
    public ControlBarView videoAdControl;
    /**
     * When true, onSeekComplete pauses and shows the controls, so a seek lands on a still frame.
     */
    public boolean pauseAfterSeek = false;
    /**
     * True until the current item has started once. While it is true, startPlayback and the
     * non-WiFi continue button go through playIndex and its pre-roll ads; once it is false they
     * resume the existing player. stopAndReset, stop and setAutoPlay set it back to true.
     */
    public boolean begin = true;
    /**
     * When false, playVideobj only shows the play icon instead of calling startPlayback.
     */
    private boolean autoPlay = true;
    /**
     * Chooses the strategy used by updateVideoLayout: true letterboxes via fitVideoToRatio and
     * false fills via fillVideoSurface. Each of those methods also sets it, and initPlayerLayout
     * sets it from the tenant id resource.
     */
    private boolean fullScreenToggle = true;
    private boolean backButtonHidden = false;
    /**
     * Layout height captured once in onAttachedToWindow. onConfigurationChanged restores it when
     * the controls are not in full-screen mode.
     */
    public int originalLayoutHeight = 0;
    /**
     * Display width halved once in setView. Scroll touches to the right of it adjust volume and
     * touches to the left adjust brightness.
     */
    private int halfScreenWidth = 0;
    private PlayCode playCode = PlayCode.DEFAULT_PLAY;
    public boolean hardwareMode = false;
    public boolean restoreOnResume = false;
    public boolean isReady = false;
    /**
     * Stream lines of the current media object. play picks currentStream from this list, and the
     * tryNextLine path walks its indices.
     */
    private List<StreamQuality> mediaItemList = new ArrayList<StreamQuality>();
    /**
     * The playlist. currentMediaIndex indexes it, and deletedItemMediaVideo shifts that index so
     * it keeps pointing at the same item.
     */
    private List<MediaObject> mediaObjects = new ArrayList<MediaObject>();
    /**
     * Duration in seconds supplied with the media object; -1 or 0 means unknown. getDuration
     * prefers it when the decoder value differs from it by more than 60 percent, and onCompletion
     * uses it to tell a premature end from a real one.
     */
    public int configDuration = -1;
    /**
     * Playback position in whole seconds, as shown on the progress bar. The 14 tick advances it,
     * seek sets it, and it is reset to 0 when an item starts or finishes.
     */
    public int lastPostion = 0;
    /**
     * Seconds, captured by the first 14 tick after getDuration turns positive. 0 means not yet
     * known, and onCompletion treats an item with both this and configDuration unknown as live.
     */
    public int videoDuration = 0;
    /**
     * Seconds to seek to after prepare. Message 200, sent from onPrepared, applies it only when it
     * is positive.
     */
    public int seekStart = 0;
    /**
     * Set by onError so that the following onCompletion moves to an untried stream line.
     */
    public boolean tryNextLine = false;
    /**
     * Indices into mediaItemList already tried after errors; getNextLineIndex skips them.
     */
    public List<Integer> playedLines = new ArrayList<Integer>();
    public int currentLineIndex = -1;
    public int currentMediaIndex = 0;
    private String defaultColor = "#FF000000";
    /**
     * completed makes seek restart playback through the controls instead of calling the decoder.
     * holdCompletion makes onCompletion return right after recording the state.
     */
    public boolean prepared = false;
    public boolean completed = false;
    public boolean holdCompletion = false;
    /**
     * Set by ScrollFlagResetter 200 ms after a horizontal scroll and cleared again by every scroll
     * and by onDown. The deferred seek in message 6 runs only when it is set, so a drag seeks once
     * the finger pauses.
     */
    public boolean scrollCooldown = false;
    /**
     * While true, the 14 tick neither takes lastPostion from the decoder nor reschedules itself.
     * It is cleared on seek completion, on a full buffer, and when volume or brightness changes.
     */
    public boolean seekPending = false;
    /**
     * Keeps the 14 tick rescheduling and the center play button hidden. It is set when a source is
     * prepared and cleared on completion and error.
     */
    public boolean playbackStarted = false;
    /**
     * True between info 701 and 702. onBufferingUpdate shows buffer progress only while it is set.
     */
    public boolean buffering = false;
    /**
     * True when the current address contains m3u8. Only then may the 14 tick move lastPostion
     * backwards.
     */
    public boolean m3u8Source = false;
    private boolean toggleFullScreenEnabled = true;
    public List<PlayerEventListener> playerEventListeners = new ArrayList<PlayerEventListener>();
    /**
     * Bound to the main looper, so decoder callbacks, gestures and async tasks can all post UI
     * work through it.
     */
    public PlayerHandler handler = new PlayerHandler();
    /**
     * mediaState follows the decoder and gates isPlayerReady. uiState is what the controls should
     * show and is set even when no player exists; for example, pause sets it to PAUSED
     * unconditionally.
     */
    public int mediaState = STATE_IDLE;
    public int uiState = STATE_IDLE;
    private int ratioMode = RATIO_MODE_1;
    /**
     * Width-to-height ratio read from the sizePercent attribute. When it is positive and the view
     * is not in full screen, onMeasure derives the height from the width.
     */
    private float videoRatio = 0.0F;
    public boolean seekPerformed = false;
    /**
     * True from an API or gesture seek until seek completion or a full buffer. While set, the 14
     * tick keeps lastPostion still.
     */
    public boolean seeking = false;
    public final String streamFormat = "m3u8";
    /**
     * Marks an ad as due before (pre) or after (post) the main video. pause and resumeAd stop or
     * restart the image-ad countdown only while one is set, and hideAdLayer clears both.
     */
    public boolean preRollPending = false;
    public boolean postRollPending = false;
    public boolean fullScreenAdShown = false;
    /**
     * Ads queued before and after the video. Their getBitrate values are summed as the countdown
     * total. A non-empty pre-roll list blocks double-tap full screen and keeps playIndex from
     * starting the video.
     */
    public List<MediaItem> preRollAds = new ArrayList<MediaItem>();
    public List<MediaItem> postRollAds = new ArrayList<MediaItem>();
    private boolean surfaceToggled = false;
    public long elapsedTime = 0L;
    /**
     * Countdown total for the current ad block, summed from getBitrate by computeAdTotalTime or
     * computeRemainingAdTime.
     */
    public int adTotalTime = 0;
    /**
     * Seconds elapsed in the image ad; each 202 tick advances it and 203 resets it.
     */
    private int adImageTime = 0;
    public boolean retryPending = false;
    /**
     * Sent with every setDataSource call; the constructor adds the User-Agent entry.
     */
    private HashMap<String, String> headers = new HashMap<String, String>();
    private ArrayList<HashMap<String, List<? extends MusicItem>>> programListItem = new ArrayList<HashMap<String, List<? extends MusicItem>>>();
    /**
     * Milliseconds obtained by parsing an HH:mm:ss string in setServiceTime.
     */
    public long serviceTime = 0L;
    /**
     * Lets only the first onVideoSizeChanged call refit the video through updateVideoLayout.
     */
    public boolean needsLayout = true;
    /**
     * Milliseconds to seek to once prepared; onPrepared converts the value to seconds and clears
     * it. startPlayback stores the position here when it pauses for the non-WiFi prompt, and
     * playWithUrl stores resumePosition here.
     */
    public long pendingSeekMs = 0L;
    /**
     * Guards unregisterNetworkReceiver against a second unregister; registerNetworkReceiver clears
     * it.
     */
    public boolean receiverUnregistered = false;
    /**
     * Address prepared by playWithUrl. PassKeyFetchTask appends the passkey query parameter to it,
     * and AddressRefreshTask replaces it with the current stream address.
     */
    public String playUrl = "";
    // 仅支持 HTTP
    public String timeKeyUrl = "http://timekey.example/ess/gettimekey";
    /**
     * Its low 32 bits become the first four bytes that computeSignature hashes. Each time key
     * fetched by PassKeyFetchTask replaces it.
     */
    public long passKeySeed = 1001L;
    /**
     * Set once the user accepts playing without WiFi. From then on startPlayback stops showing the
     * non-WiFi prompt.
     */
    public boolean manualPause = false;
    public int videoWatchCount = 0;
    private PlayerListener playerListener;

    public TalmeRexPlayer(Context context) {
        this(context, null);
    }

    public TalmeRexPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the sizePercent ratio and then builds every child layer in setView. initPlayerLayout
     * runs after setView because it needs backButton and controlView. registerNetworkReceiver uses
     * the context field that setView stored through initTextureView.
     */
    public TalmeRexPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray localTypedArray = context.obtainStyledAttributes(attrs, R.styleable.IJKVideoPlayer);
        if (localTypedArray != null) {
            videoRatio = localTypedArray.getFloat(R.styleable.IJKVideoPlayer_sizePercent, 0.0F);
            localTypedArray.recycle();
        }
        // Refits the video only when this view's size has changed since the last fit.
        // fitVideoToRatio and fillVideoSurface record the size they used in lastWidth and
        // lastHeight.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 仅在尺寸变化时重新计算
                if (lastHeight == getHeight() && lastWidth == getWidth()) {
                    return;
                }
                updateVideoLayout();
            }
        });
        // One listener instance is shared by every player created later; bindMediaPlayerListeners
        // attaches it.
        this.playerListener = new MediaPlayerListener();
        headers.put("User-Agent", "Talmerex Player/3.5");
        setView(context);
        initPlayerLayout();
        registerNetworkReceiver();
        PlayerFactoryKt.initPlayerService(this);
    }

    /**
     * Routes every touch on this view to a GestureDetector backed by GestureListener, then
     * prepares the call-state listener.
     */
    private void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

        initPhoneStateListener();
    }

    /**
     * Builds the passkey from the seed's low 32 bits in little-endian order followed by BASEKEY's
     * bytes, hashed with CRC32 over the largest multiple of four bytes. With the default seed 1001
     * (0x3E9) the prefix is E9 03 00 00. If BASEKEY were 10 bytes long, the buffer would hold 14
     * bytes and only the first 12 would be hashed.
     */
    private long computeSignature() {
        byte[] baseKey = new byte[4];
        long seed = passKeySeed;
        baseKey[0] = (byte) (int) (seed & 0xffL);
        baseKey[1] = (byte) (int) (seed >> 8 & 0xffL);
        baseKey[2] = (byte) (int) (0xffL & seed >> 16);
        // The shift followed by the byte cast keeps bits 24 to 31, and bits above 31 of the long
        // are dropped.
        baseKey[3] = (byte) (int) (seed >>> 24);

        // getBytes uses the platform default charset, so the signed bytes follow that charset.
        byte[] extraBase = BASEKEY.getBytes();
        int length = BASEKEY.getBytes().length + 4;
        byte[] signBase = new byte[length];
        for (int i = 0; i < 4; i++) {
            signBase[i] = baseKey[i];
        }
        for (int i = 0; i < extraBase.length; i++) {
            signBase[i + 4] = extraBase[i];
        }
        // CRC32 只计算 4 字节对齐的部分
        int len = length / 4 * 4;
        // len rounds length down to a multiple of 4, so up to three trailing key bytes are left
        // out of the checksum.
        CRC32 crc32 = new CRC32();
        crc32.update(signBase, 0, len);
        return crc32.getValue();
    }

    /**
     * Returns true when an active, available network exists and caches its type in networkType. On
     * false, callers only show a no-connection toast.
     */
    private boolean refreshNetworkState() {
        NetworkInfo ni = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (ni != null && ni.isAvailable()) {
            networkType = ni.getType();
            return true;
        }
        return false;
    }

    /**
     * Must run after a player is created and before prepareAsync, so that onPrepared and the other
     * callbacks reach MediaPlayerListener.
     */
    private void bindMediaPlayerListeners() {
        mediaPlayer.setOnBufferingUpdateListener(playerListener);
        mediaPlayer.setOnCompletionListener(playerListener);
        mediaPlayer.setOnErrorListener(playerListener);
        mediaPlayer.setOnInfoListener(playerListener);
        mediaPlayer.setOnPreparedListener(playerListener);
        mediaPlayer.setOnSeekCompleteListener(playerListener);
        mediaPlayer.setOnVideoSizeChangedListener(playerListener);
    }

    /**
     * startMediaPlayer uses this to hide a visible full-screen ad when playback resumes.
     */
    private boolean isFullScreenAdHidden() {
        return fullScreenAdLayout.getVisibility() != View.VISIBLE;
    }

    private void hideControlLayer() {
        controlLayout.setVisibility(View.GONE);
    }

    private void resetControls() {
        controlView.hideBottomBar();
        controlView.hideTitle();
    }

    /**
     * Starts PassKeyFetchTask, which signs playUrl and then calls playWithUrl on the main thread.
     */
    private void getPublicKey() {
        new PassKeyFetchTask().execute("");
    }

    /**
     * Pauses while a call rings or is active and restarts on the return to idle. Both branches do
     * nothing unless the player is playing when the call state changes.
     */
    private void initPhoneStateListener() {
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (!isPlaying()) {
                    return;
                }
                if (state != TelephonyManager.CALL_STATE_RINGING && state != TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (state == TelephonyManager.CALL_STATE_IDLE) {
                        startMediaPlayer();
                    }
                } else {
                    pause();
                }
            }
        };
    }

    private void resetProgress() {
        controlView.showBottomBar();
        controlView.showTitle();
    }

    /**
     * Resets the decoded and crop sizes and both states, and registers this view for surface
     * events. It stores the context in the field used by later code. For an Activity, the hardware
     * volume keys then control the music stream.
     */
    private void initTextureView(Context context) {
        this.context = context;
        decodedWidth = 0;
        decodedHeight = 0;
        cropWidth = 0;
        cropHeight = 0;
        textureView.setSurfaceTextureListener(this);
        mediaState = STATE_IDLE;
        uiState = STATE_IDLE;
        if (context instanceof Activity) {
            ((Activity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * Shared by playnext and deletion. It tears down the current player, wraps currentMediaIndex
     * to 0 when it ran past the end, loads that item's stream lines and plays. For example, with 3
     * items at index 2, playnext makes the index 3, which wraps to 0. With an empty playlist it
     * only stops.
     */
    private void reloadCurrentMedia() {
        if (mediaObjects.size() > 0) {
            seek(0L);
            pause();
            stopAndReset(false);
            if (currentMediaIndex > mediaObjects.size() - 1) {
                Log.e(logTag, "currentMediaIndex" + currentMediaIndex);
                currentMediaIndex = 0;
            }
            mediaItemList.clear();
            mediaItemList.addAll(mediaObjects.get(currentMediaIndex).getMediaItem());
            play();
        } else {
            stopAndReset(false);
        }
    }

    /**
     * Adds the child layers in z-order, bottom first: TextureView, poster, controls, full-screen
     * ad, video ad, loading, seek tips, no-program, error, non-WiFi, toast, center button, pay
     * notice, hint text, watch count and back button. Later layers draw above earlier ones, so
     * moving an addView call changes which layer covers which.
     */
    @SuppressLint("InflateParams")
    private void setView(Context context) {
        setBackgroundColor(Color.BLACK);
        textureView = new TextureView(context);
        RelativeLayout.LayoutParams nLayoutParamsWW = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        nLayoutParamsWW.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(textureView, nLayoutParamsWW);

        // Must follow the TextureView's addView and come before anything that reads the context
        // field, such as the pay notice inflation further down.
        initTextureView(context);

        posterView = new ImageView(context);
        RelativeLayout.LayoutParams posterParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        posterParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        posterView.setLayoutParams(posterParams);
        posterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(posterView);
        posterView.setVisibility(View.GONE);

        controlLayout = LayoutInflater.from(context).inflate(R.layout.layout_player_control, null);
        RelativeLayout.LayoutParams controlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        controlParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        controlLayout.setLayoutParams(controlParams);
        controlView = new ControlBarViewControl(context, this, controlLayout, null);
        addView(controlLayout);
        // 全屏广告
        fullScreenAdLayout = LayoutInflater.from(context).inflate(R.layout.layout_fullscreen_advertisement, null);
        RelativeLayout.LayoutParams fullScreenAdParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        addView(fullScreenAdLayout, fullScreenAdParams);
        fullScreenAdLayout.setVisibility(View.GONE);
        fullScreenAd = new ImageAdOverlay(context, fullScreenAdLayout);
        fullScreenAd.player = this;
        videoAdLayout = LayoutInflater.from(context).inflate(R.layout.layout_video_ad, null);
        RelativeLayout.LayoutParams videoAdParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        videoAdParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoAdLayout.setLayoutParams(videoAdParams);
        videoAdControl = new ControlBarView(context, videoAdLayout, this);
        addView(videoAdLayout);
        videoAdLayout.setVisibility(View.GONE);
        //加载动画
        loadingLayout = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingLayout.setLayoutParams(loadingParams);
        loadingControl = new TipView(context, loadingLayout);
        addView(loadingLayout);
        //seek 拖动提示
        seekTipsLayout = LayoutInflater.from(context).inflate(R.layout.touch_seek_tips, null);
        RelativeLayout.LayoutParams seekTipsParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        seekTipsParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        seekTipsLayout.setLayoutParams(seekTipsParams);
        seekTipsControl = new TouchGestureOverlay(context, this, seekTipsLayout);
        addView(seekTipsLayout);
        seekTipsLayout.setVisibility(View.GONE);
        noProgramLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_no_program, null);
        RelativeLayout.LayoutParams noProgramLayoutParmas = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        addView(noProgramLayout, noProgramLayoutParmas);
        noProgramLayout.setVisibility(View.GONE);
        noProgramControl = new NoProgramOverlay(context, this, noProgramLayout);

        errorLayout = LayoutInflater.from(context).inflate(R.layout.layout_error, null);
        RelativeLayout.LayoutParams errorParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        errorParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        errorLayout.setLayoutParams(errorParams);
        addView(errorLayout);
        errorLayout.setVisibility(View.GONE);
        // Retry replays only when a network is available; otherwise it only shows a toast.
        errorLayout.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (refreshNetworkState()) {
                    play();
                } else {
                    Toast.makeText(TalmeRexPlayer.this.context, "当前手机无法上网，无法播放视频", Toast.LENGTH_SHORT).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //非wifi网络的提示
        notWifiLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.ijkplayer_not_wifi, null);
        RelativeLayout.LayoutParams nLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        notWifiLayout.setVisibility(View.GONE);
        notWifiLayout.setBackgroundColor(Color.BLACK);
        playGoOnButton = (TextView) notWifiLayout.findViewById(R.id.playGoOn_Button);
        styleNotWifiButton(playGoOnButton, Color.WHITE);
        // Continue without WiFi. It starts the item fresh through playIndex if it never started,
        // otherwise resumes, and sets manualPause so startPlayback skips this prompt from then on.
        playGoOnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (begin) {
                    begin = false;
                    playIndex(currentMediaIndex);
                } else {
                    startMediaPlayer();
                }
                notWifiLayout.setVisibility(View.GONE);
                manualPause = true;
                controlView.notifyResume();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        nLayoutParamsWW.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(notWifiLayout, nLayoutParams);
        //非wifi环境下显示 自动隐藏的提示
        toastLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.my_toast_layout, null);
        RelativeLayout.LayoutParams toastParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        toastLayout.setVisibility(View.GONE);
        nLayoutParamsWW.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(toastLayout, toastParams);
        // 中间播放按钮
        centerPlayButton = new ImageView(context);
        int buttonSize = context.getResources().getDimensionPixelSize(R.dimen.sbplayer_center_btnsize);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, getId());
        centerPlayButton.setImageResource(R.drawable.play_center);
        addView(centerPlayButton, layoutParams);
        centerPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onCenterPlayClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        payNoticeLayout = LayoutInflater.from(this.context).inflate(R.layout.pay_amount_notice_layout, null);
        RelativeLayout.LayoutParams payNoticelayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        payHowMuchText = (TextView) payNoticeLayout.findViewById(R.id.pay_how_much);
        vipPayText = (TextView) payNoticeLayout.findViewById(R.id.tv_vip_pay_how_much);
        payTipsText = (TextView) payNoticeLayout.findViewById(R.id.tv_pay_tips);
        posterImage = (ImageView) payNoticeLayout.findViewById(R.id.poster);
        payNoticeLayout.setVisibility(View.GONE);
        payNoticelayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(payNoticeLayout, payNoticelayoutParams);

        hintText = new TextView(context);
        hintText.setTextColor(Color.WHITE);
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
        hintText.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams hintlayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        hintlayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(hintText, hintlayoutParams);

        watchCountLayout = LayoutInflater.from(context).inflate(R.layout.layout_player_watch_count, null);
        watchCountText = (TextView) watchCountLayout.findViewById(R.id.textView);
        RelativeLayout.LayoutParams watchCountParmas = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        watchCountParmas.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        watchCountParmas.addRule(RelativeLayout.ALIGN_PARENT_END);
        addView(watchCountLayout, watchCountParmas);

        // The watch count stays hidden until setVideoWatchCount supplies a value.
        hideWatchCount();

        backButton = LayoutInflater.from(context).inflate(R.layout.back_img, null);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        addView(backButton, backParams);

        initGestureDetector();
        halfScreenWidth = getResources().getDisplayMetrics().widthPixels / 2;
    }

    /**
     * Releases the current player before play builds a new one. With arg1 true it also resets
     * uiState; play passes false, so uiState is left as it was.
     */
    private void stopAndClearScreenAndRefresh(boolean arg1) {
        ArcMediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            mediaState = STATE_IDLE;
            if (arg1) {
                uiState = STATE_IDLE;
            }
        }
    }

    /**
     * Replaces the queue rather than appending, and clearPreRollAds also zeroes adTotalTime. A
     * null list leaves the queue empty.
     */
    public void setPreRollAds(List<? extends MediaItem> arg1) {
        clearPreRollAds();
        if (arg1 != null) {
            preRollAds.addAll(arg1);
        }
    }

    /**
     * Hides the loading and control layers, then starts the 202 tick, which counts the image ad
     * once per second.
     */
    public void showAdImage() {
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            loadingControl.hideAll();
        }
        if (controlLayout.getVisibility() == View.VISIBLE) {
            controlLayout.setVisibility(View.GONE);
        }
        Log.w("FUCK", "sendAdImageMsg: Ad_SHOW_IMG");
        handler.sendEmptyMessage(202);
    }

    /**
     * Replaces the stored program list with the given entries; a null argument throws in addAll.
     */
    public void setProgramList(ArrayList<HashMap<String, List<? extends MusicItem>>> programListItems) {
        ClearProgramListItem();
        this.programListItem.addAll(programListItems);
    }

    /**
     * Sums getBitrate of the post-roll ads into adTotalTime. Unlike computeAdTotalTime, it does
     * not push the total to the countdown view.
     */
    public void computeRemainingAdTime() {
        adTotalTime = 0;
        if (postRollAds.size() > 0) {
            for (MediaItem ad : postRollAds) {
                adTotalTime += ad.getBitrate();
            }
        }
    }

    public void setLoadingEnabled(boolean hasData) {
        loadingControl.setTipsEnabled(false);
    }

    /**
     * Sums getBitrate of the pre-roll ads and shows a countdown of 0 against that total; for
     * example, ads of 15 and 30 give 45. With no ads, adTotalTime stays 0 and the countdown view
     * is untouched.
     */
    public void computeAdTotalTime() {
        adTotalTime = 0;
        if (preRollAds.size() > 0) {
            for (MediaItem ad : preRollAds) {
                adTotalTime += ad.getBitrate();
            }
            videoAdControl.showCountdown(0, adTotalTime);
        }
    }

    @Override
    public void ClearProgramListItem() {
        programListItem.clear();
    }

    /**
     * Outlines a button with a rounded stroke and text in the same color. setNonWifiTipsMainColor
     * reuses it to recolor the continue button.
     */
    public void styleNotWifiButton(TextView pControlButton, int pColor) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(40);
        background.setStroke(3, pColor);
        background.setShape(GradientDrawable.RECTANGLE);
        pControlButton.setBackground(background);
        pControlButton.setTextColor(pColor);
    }

    public void onCenterPlayClick() {
        centerPlayButton.setVisibility(View.GONE);
        controlView.togglePlayPause();
    }

    public void resetVideoAd() {
        videoAdControl.refreshFullScreen();
    }

    public void showStopState() {
        controlView.sendStopState();
    }

    /**
     * Entry point for starting an item, and out-of-range indices are ignored. With pre-roll ads
     * queued it only hides the center button, computes the countdown and marks preRollPending,
     * leaving the main stream unstarted. Otherwise playVideoAt loads and plays the item.
     */
    public void playIndex(int index) {
        if (index >= mediaObjects.size()) {
            return;
        }
        currentMediaIndex = index;
        controlView.hideRootView();
        if (preRollAds.size() > 0) {
            centerPlayButton.setVisibility(View.GONE);
            adTotalTime = 0;
            computeAdTotalTime();
            preRollPending = true;
        } else {
            playVideoAt(index);
        }
    }

    public void layoutControls(int arg1, int arg2, int arg3, int arg4) {
        ControlBarViewControl control = controlView;
        if (control != null) {
            control.setTitleMargins(arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Network gate for every start. With no network it only shows a toast. On a non-WiFi network
     * before the user has accepted it, it shows the prompt. Otherwise it starts the item (first
     * time) or resumes it, and on mobile data fades a short notice out over 2.5 s.
     */
    public void startPlayback() {
        playRequested = true;
        if (refreshNetworkState()) {
            if (networkType != ConnectivityManager.TYPE_WIFI && !manualPause) {
                centerPlayButton.setVisibility(View.GONE);
                notWifiLayout.setVisibility(View.VISIBLE);
                if (isPlaying()) {
                    // Saving the millisecond position lets onPrepared return to this point.
                    // Resetting begin makes the continue button restart through playIndex.
                    pendingSeekMs = mediaPlayer.getCurrentPosition();
                    mediaPlayer.pause();
                    begin = true;
                }
            } else {
                if (begin) {
                    playIndex(currentMediaIndex);
                    begin = false;
                } else {
                    startMediaPlayer();
                }
                notWifiLayout.setVisibility(View.GONE);
                if (networkType != ConnectivityManager.TYPE_WIFI) {
                    fadeView(toastLayout);
                }
                controlView.notifyResume();
            }
        } else {
            Toast.makeText(context, "当前手机无法上网，无法播放视频", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reapplies whichever sizing strategy was last chosen. It is called on size changes, from
     * onPrepared and on the first video size report.
     */
    public synchronized void updateVideoLayout() {
        if (fullScreenToggle) {
            fitVideoToRatio();
        } else {
            fillVideoSurface();
        }
    }

    public void clearPostRollAds() {
        postRollAds.clear();
    }

    public void clearPreRollAds() {
        adTotalTime = 0;
        preRollAds.clear();
    }

    public void hideControlBars() {
        resetControls();
    }

    public void showVideoAdLayer() {
        if (videoAdLayout.getVisibility() != View.VISIBLE) {
            videoAdLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Letterboxes the TextureView to the video ratio by comparing cross products instead of
     * dividing. For a 1080x1000 view and 1920x1080 video, 1920*1000 > 1080*1080, so the height
     * becomes 1080*1080/1920 = 607 at full width. Equal ratios, or a 0x0 video before any size
     * report, keep the full view size.
     */
    public void fitVideoToRatio() {
        int height = getHeight();
        int width = getWidth();
        lastHeight = height;
        lastWidth = width;
        int videoW = originalVideoWidth;
        int videoH = originalVideoHeight;
        if (videoW * height < width * videoH) {
            width = videoW * height / videoH;
        } else if (videoW * height > width * videoH) {
            height = videoH * width / videoW;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textureView.setLayoutParams(layoutParams);
        fullScreenToggle = true;
    }

    public void showLoadingMessage(int backgroundResId, String text) {
        loadingControl.showLogoAndTips(backgroundResId, text);
    }

    /**
     * Stretches the TextureView over the whole view, ignoring the video ratio, and records the
     * size for the layout listener.
     */
    public void fillVideoSurface() {
        int height = getHeight();
        int width = getWidth();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textureView.setLayoutParams(layoutParams);
        fullScreenToggle = false;
        lastHeight = height;
        lastWidth = width;
    }

    public void setLoadingTitle(String buffer_bg_url, String text) {
        loadingControl.showLogoUrlAndTips(buffer_bg_url, text);
    }

    public void refreshControls() {
        resetProgress();
    }

    public void showBackButton() {
        backButtonHidden = false;
        backButton.setVisibility(View.VISIBLE);
    }

    /**
     * Ends any ad phase: clears both pending flags, hides the video-ad layer and shows the video
     * surface again.
     */
    public void hideAdLayer() {
        preRollPending = false;
        postRollPending = false;
        if (videoAdLayout.getVisibility() != View.GONE) {
            videoAdLayout.setVisibility(View.GONE);
        }
        textureView.setVisibility(View.VISIBLE);
    }

    public void showControlLayer() {
        controlLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Clears fullScreenAdShown first, which lets GestureListener handle scroll gestures again.
     */
    public void hideFullScreenAd() {
        fullScreenAdShown = false;
        ImageAdOverlay ad = this.fullScreenAd;
        if (ad != null) {
            ad.hide();
        }
    }

    public void showPlayControls() {
        controlView.sendShowControlsMessage();
    }

    public void hideBackButton() {
        backButtonHidden = true;
        backButton.setVisibility(View.GONE);
    }

    /**
     * Loads a drawable resource through Glide into the poster view, shows the placeholder on
     * error, and makes the poster visible.
     */
    public void loadPoster(int imageRes, int placeholder) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(context)
                .load(Integer.valueOf(imageRes))
                .apply(options)
                .into(posterView);
        posterView.setVisibility(View.VISIBLE);
    }

    public void hideControlLayerNow() {
        controlLayout.setVisibility(View.GONE);
    }

    public void loadImage(String url, Drawable defaultDrawable) {
        ImageLoader.displayImageWithPlaceholder(url, posterView, null, defaultDrawable);
        posterView.setVisibility(View.VISIBLE);
    }

    public void hidePlayControls() {
        controlView.scheduleAutoHide();
    }

    /**
     * Cancels any scheduled auto-hide before hiding, so a pending hide cannot act on controls that
     * are shown again later.
     */
    public void dismissPlayControls() {
        controlView.removeHideMessages();
        controlView.hideAllControls();
    }

    public void showLoading() {
        loadingControl.hideLoading();
    }

    public void hidePoster() {
        posterView.setVisibility(View.GONE);
    }

    public void setLoadingVisible(boolean visible) {
        loadingControl.showOverlay(visible);
    }

    public void showNoProgramMessage(String data) {
        noProgramControl.showNextProgram(data);
    }

    public void hideError() {
        errorLayout.setVisibility(View.GONE);
    }

    public void resetSeekBar() {
        controlView.showPlayIcon();
    }

    public void hideHintText() {
        TextView text = this.hintText;
        if (text != null) {
            text.setVisibility(View.GONE);
        }
    }

    /**
     * 支付金额提示
     *
     * @param shouldShow 是否显示
     * @param payAmount  支付金额
     * @param showTips   支付提示
     */
    public void showPayNotice(boolean shouldShow, String payAmount, String showTips) {
        // An empty showTips keeps the tips text from the previous call. The VIP price line is
        // hidden here; showVipPayNotice is the method that shows it.
        if (shouldShow) {
            if (!TextUtils.isEmpty(showTips)) {
                payTipsText.setText(showTips);
            }
            // pay_watch is a format string whose single argument is payAmount.
            payHowMuchText.setText(String.format(context.getResources().getString(R.string.pay_watch), payAmount));
            vipPayText.setVisibility(View.GONE);
            payNoticeLayout.setVisibility(View.VISIBLE);
            centerPlayButton.setVisibility(View.GONE);
        } else {
            payNoticeLayout.setVisibility(View.GONE);
        }
    }

    public void hideLoading() {
        loadingControl.hideAll();
    }

    /**
     * Same as showPayNotice, but it also fills and shows the VIP price line from the vip_pay_watch
     * format. An empty showTips keeps the earlier tips text.
     */
    public void showVipPayNotice(boolean shouldShow, String payAmount, String vipAmount, String showTips) {
        if (shouldShow) {
            payHowMuchText.setText(String.format(context.getResources().getString(R.string.pay_watch), payAmount));
            vipPayText.setText(String.format(context.getResources().getString(R.string.vip_pay_watch), vipAmount));
            if (!TextUtils.isEmpty(showTips)) {
                payTipsText.setText(showTips);
            }
            vipPayText.setVisibility(View.VISIBLE);
            payNoticeLayout.setVisibility(View.VISIBLE);
            centerPlayButton.setVisibility(View.GONE);
        } else {
            payNoticeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * @param url 点播地址
     */
    @Override
    public void setUserInfo(String userName, String userId, String url) {
        userInfoName = userName;
        userInfoId = userId;
        // A non-empty url is wrapped as a one-line playlist entry, appended to mediaObjects and
        // made current, then started through startPlayback's network gate. play later sends the
        // user name and id to each player when both are non-empty.
        if (url != null && !TextUtils.isEmpty(url)) {
            CdnQualityInfo cdnQualityInfo = new CdnQualityInfo();
            cdnQualityInfo.address = url;
            List<StreamQuality> mediaItems = new ArrayList<StreamQuality>();
            mediaItems.add(cdnQualityInfo);
            MediaPlaylist mediaPlaylist = new MediaPlaylist();
            mediaPlaylist.mediaItems = mediaItems;
            mediaObjects.add(mediaPlaylist);
            mediaItemList.clear();
            currentStream = cdnQualityInfo;
            mediaItemList.add(cdnQualityInfo);
            startPlayback();
            textureView.setVisibility(View.VISIBLE);
        }
    }

    public void hideNoProgram() {
        noProgramControl.hide();
    }

    public void showRetryButton() {
        errorLayout.findViewById(R.id.retry).setVisibility(View.VISIBLE);
    }

    /**
     * Forwards to the listener set through setAdPlayListener; nothing happens when none is set.
     */
    @Override
    public void adComplete(boolean isPreroll, AdPlayListener.ADType type) {
        AdPlayListener listener = this.adPlayListener;
        if (listener != null) {
            listener.adComplete(isPreroll, type);
        }
    }

    @Override
    public void addMediaObjs(List<MediaObject> mediaObjects) {
        this.mediaObjects.addAll(mediaObjects);
    }

    public void resetControlView() {
        controlView.hideRootView();
    }

    /**
     * Records the ad whose getBitrate and isLocal drive the 202 countdown. The 202 handler reads
     * it directly, so it must be set before showAdImage starts the countdown.
     */
    public void setCurrentAd(MediaItem ad, boolean isPreRoll) {
        this.currentAd = ad;
        if (isPreRoll) {
            preRollPending = true;
        } else {
            postRollPending = true;
        }
    }

    /**
     * Forgets the whole playlist and position state and zeroes the progress bar. The decoder is
     * untouched, so stop and stopAndReset(true) pair this with a release.
     */
    @Override
    public void clearData() {
        currentMediaIndex = 0;
        playbackStarted = false;
        elapsedTime = 0L;
        List<StreamQuality> items = this.mediaItemList;
        if (items != null) {
            items.clear();
        }
        List<MediaObject> objects = this.mediaObjects;
        if (objects != null) {
            objects.clear();
        }
        if (currentStream != null) {
            currentStream = null;
        }
        videoDuration = 0;
        lastPostion = 0;
        configDuration = -1;
        controlView.sendProgressUpdate(0, 0);
    }

    /**
     * Keeps currentMediaIndex on the same item. Deleting an item before it shifts the index down
     * (current 3, delete 1 gives current 2), and deleting one after it changes nothing. Deleting
     * the current item stops playback and loads whatever now sits at that index, wrapping to 0 if
     * it was the last. Out-of-range indices are ignored.
     */
    @Override
    public void deletedItemMediaVideo(int index) {
        if (index >= 0 && index < mediaObjects.size()) {
            int current = currentMediaIndex;
            if (index < current) {
                mediaObjects.remove(index);
                currentMediaIndex--;
            } else if (index > current) {
                mediaObjects.remove(index);
            } else if (index == current) {
                mediaObjects.remove(index);
                stopAndReset(false);
                reloadCurrentMedia();
            }
        }
    }

    @Override
    public void deletedMediaMusicItemList() {
        stop();
    }

    public void hideWatchCount() {
        watchCountLayout.setVisibility(View.GONE);
    }

    public void resetSeekTips() {
        controlView.showTitle();
    }

    public void resetDanmuView() {
        controlView.hideTopRightCorner();
    }

    public void setDanmuTitle(String text) {
        controlView.sendTitleText(text);
    }

    /**
     * Registers for connectivity broadcasts on the context stored in setView, and failures are
     * only logged. unregisterNetworkReceiver, which release calls, removes the registration.
     */
    public void registerNetworkReceiver() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            VideoPlayNetChangeReceiver receiver = netChangeReceiver = new VideoPlayNetChangeReceiver();
            receiverUnregistered = false;
            context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideDanmu() {
        controlView.closeDanmu();
    }

    public AdClickListener getAdCliclkListenter() {
        return adClickListener;
    }

    public AdPlayListener getAdPlayListener() {
        return adPlayListener;
    }

    @Override
    public int getCurrentMediaIndex() {
        return currentMediaIndex;
    }

    public boolean getDanmuEnable() {
        return controlView.inlineMode;
    }

    @Override
    public long getDuration() {
        // 实际时长与配置时长相差 60% 以上时使用配置时长
        if (isPlayerReady()) {
            // The decoder reports milliseconds and configDuration is in seconds. With
            // configDuration 100, a decoder value of 30000 ms differs by 70 > 60, so 100 is
            // returned; 90000 ms differs by 10, so 90 is returned. The method returns 0 until the
            // player is ready.
            if (this.configDuration > 0) {
                double diff = Math.abs(this.mediaPlayer.getDuration() / 1000.0 - this.configDuration);
                int config = this.configDuration;
                if (diff > config * 0.6) {
                    return config;
                }
            }
            ArcMediaPlayer player = this.mediaPlayer;
            if (player != null) {
                return player.getDuration() / 1000;
            }
        }
        return 0L;
    }

    public TipView getLoadingViewControl() {
        return loadingControl;
    }

    public int getMaxLight() {
        return controlView.getMaxBrightness();
    }

    public int getMaxVolume() {
        return controlView.getMaxVolume();
    }

    @Override
    public StreamQuality getMediaItem() {
        return currentStream;
    }

    public List<StreamQuality> getMediaItemList() {
        return mediaItemList;
    }

    @Override
    public List<MediaObject> getMediaObjs() {
        return mediaObjects;
    }

    /**
     * Returns the first stream line not yet in playedLines, or -1 when every line has been tried.
     * For example, with 3 lines and playedLines [0] it returns 1.
     */
    public int getNextLineIndex() {
        for (int i = 0; i < getMediaItemList().size(); i++) {
            if (playedLines.indexOf(Integer.valueOf(i)) == -1) {
                return i;
            }
        }
        return -1;
    }

    public int getOriginalVideoHeight() {
        return originalVideoHeight;
    }

    public int getOriginalVideoWidth() {
        return originalVideoWidth;
    }

    public ArrayList<HashMap<String, List<? extends MusicItem>>> getProgramListItem() {
        return programListItem;
    }

    public Surface getSurface() {
        return surface;
    }

    public boolean getTimeLabelShowHour() {
        ControlBarViewControl control = controlView;
        if (control != null) {
            return control.showHours;
        }
        return false;
    }

    public ReadyListener getVideoServiceListener() {
        return videoServiceListener;
    }

    public int getVideoWatchCount() {
        return videoWatchCount;
    }

    public int getVolume() {
        return controlView.getCurrentVolume();
    }

    /**
     * Converts the decoder's milliseconds to whole seconds and also stores them in lastPostion. It
     * returns 0 when the player is not ready, and the 14 tick treats 0 as no reading.
     */
    @Override
    public long getcurrentPlayPosition() {
        if (isPlayerReady()) {
            lastPostion = mediaPlayer.getCurrentPosition() / 1000;
            return lastPostion;
        }
        return 0L;
    }

    /**
     * Resumes playback. When the player is ready it tells the controls, hides a visible
     * full-screen ad and marks PLAYING. It then creates a player through the factory if none
     * exists and starts it, only logging failures. The 14 tick restarts and uiState becomes
     * PLAYING whether or not start succeeded.
     */
    public void startMediaPlayer() {
        if (isPlayerReady()) {
            controlView.sendStartPlayback();
            if (!isFullScreenAdHidden()) {
                fullScreenAd.hide();
                fullScreenAdShown = false;
            }
            mediaState = STATE_PLAYING;
        }
        try {
            if (mediaPlayer == null) {
                mediaPlayer = PlayerFactoryKt.getPlayer(this);
            }
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        uiState = STATE_PLAYING;
        handler.sendEmptyMessage(14);
        centerPlayButton.setVisibility(View.GONE);
    }

    @Override
    public boolean isFullScreen() {
        return controlView.isFullScreenMode();
    }

    /**
     * Requires a ready player that reports playing and a mediaState other than PAUSED.
     */
    @Override
    public boolean isPlaying() {
        if (isPlayerReady()) {
            ArcMediaPlayer player = this.mediaPlayer;
            if (player != null && player.isPlaying() && mediaState != STATE_PAUSED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isToggleFullScreenEnable() {
        return toggleFullScreenEnabled;
    }

    /**
     * Picks letterbox or fill sizing from the tenant id resource. It then either hides the back
     * button for good, or shows it unless hideBackButton was called. In that case it also adds a
     * callback that follows full-screen changes and a click that finishes the host Activity.
     */
    public void initPlayerLayout() {
        fullScreenToggle = !context.getResources().getString(R.string.tenantid)
                .equals(context.getResources().getString(R.string.tenant_qingdao_lanjing));
        if (NetworkUtil.shouldHideBackButton(context)) {
            backButton.setVisibility(View.GONE);
        } else {
            if (!backButtonHidden) {
                backButton.setVisibility(View.VISIBLE);
            }
            BackButtonVisibilityCallback visibilityCallback = new BackButtonVisibilityCallback();
            controlView.setFullScreenCallback(visibilityCallback);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Context ctx = TalmeRexPlayer.this.context;
                    if (ctx instanceof Activity) {
                        ((Activity) ctx).finish();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Stops the ad tick and ad layers, and calls onstop on listeners before the decoder is reset
     * and released. begin stays true, so the next start goes through playIndex. With clear true
     * the playlist is wiped as well. isPlayerReady turns false because mediaPlayer becomes null,
     * although mediaState keeps its value.
     */
    public final void stopAndReset(boolean clear) {
        if (clear) {
            clearData();
        }
        begin = true;
        handler.removeMessages(202);
        videoAdControl.hide();
        hideFullScreenAd();
        hideControlLayerNow();
        if (mediaPlayer != null) {
            handler.removeMessages(14);
            mediaPlayer.stop();
            for (PlayerEventListener listener : playerEventListeners) {
                listener.onstop(currentMediaIndex);
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Stops and releases the decoder without reset or listener notification and returns both
     * states to IDLE. onError uses it to drop a failed decoder.
     */
    public void stopMediaPlayer() {
        if (mediaPlayer != null) {
            handler.removeMessages(14);
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            mediaState = STATE_IDLE;
            uiState = STATE_IDLE;
        }
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * Also drops the keep-screen-on flag through message 26.
     */
    public final void stopAndReleaseScreen() {
        stopMediaPlayer();
        handler.sendEmptyMessage(26);
    }

    public boolean isPlayerReady() {
        ArcMediaPlayer player = this.mediaPlayer;
        if (player != null) {
            int state = mediaState;
            if (state != STATE_ERROR && state != STATE_IDLE && state != STATE_PREPARING) {
                return true;
            }
        }
        return false;
    }

    public void toggleFullScreen() {
        controlView.sendToggleFullScreen();
    }

    public boolean isPrepared() {
        return prepared;
    }

    /**
     * Refits the video-ad layer for the new mode and notifies listeners with the current index.
     */
    public void onFullScreenChanged(boolean full) {
        resetVideoAd();
        for (PlayerEventListener listener : playerEventListeners) {
            listener.ontoggleFullScreen(currentMediaIndex, full);
        }
    }

    /**
     * Captures the layout height only on the first attach, so the value saved before any
     * full-screen change is the one onConfigurationChanged restores. The parent must already have
     * set the layout params when this runs.
     */
    @Override
    public void onAttachedToWindow() {
        if (originalLayoutHeight == 0) {
            originalLayoutHeight = getLayoutParams().height;
        }
        super.onAttachedToWindow();
        Log.e(logTag, "onAttachedToWindow:" + originalLayoutHeight);
    }

    /**
     * On a configuration change, sets this view's height to the screen height in full-screen mode,
     * or back to the height saved on first attach.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (controlView.isFullScreenMode()) {
            params.height = screenHeight;
        } else {
            params.height = originalLayoutHeight;
        }
        setLayoutParams(params);
        Log.e(logTag, "onConfigurationChanged w:" + screenWidth + "h:" + screenHeight);
    }

    /**
     * With a positive videoRatio outside full screen, the height is forced to width / videoRatio;
     * for example, width 1080 and ratio 1.7778 give 607. The overlay layers are then sized to this
     * view's getWidth and getHeight with no margins, which hold the values from the previous
     * layout pass.
     */
    @Override
    public void onMeasure(int arg1, int arg2) {
        super.onMeasure(arg1, arg2);
        if (videoRatio > 0.0F) {
            int width = View.MeasureSpec.getSize(arg1);
            View.MeasureSpec.getSize(arg2);
            if (!isFullScreen()) {
                int targetHeight = (int) (width / videoRatio);
                Log.e(logTag, "width=" + width + "=height=" + targetHeight);
                super.onMeasure(arg1, View.MeasureSpec.makeMeasureSpec(targetHeight, View.MeasureSpec.EXACTLY));
                setMeasuredDimension(width, targetHeight);
            } else {
                super.onMeasure(arg1, arg2);
            }
            RelativeLayout.LayoutParams controlParams = (RelativeLayout.LayoutParams) controlLayout.getLayoutParams();
            controlParams.width = getWidth();
            controlParams.height = getHeight();
            controlParams.setMargins(0, 0, 0, 0);
            controlLayout.setLayoutParams(controlParams);
            controlLayout.invalidate();

            RelativeLayout.LayoutParams videoAdParams = (RelativeLayout.LayoutParams) videoAdLayout.getLayoutParams();
            videoAdParams.width = getWidth();
            videoAdParams.height = getHeight();
            videoAdParams.setMargins(0, 0, 0, 0);
            videoAdLayout.setLayoutParams(videoAdParams);
            videoAdLayout.invalidate();

            RelativeLayout.LayoutParams loadingLayoutParams = (RelativeLayout.LayoutParams) loadingLayout.getLayoutParams();
            loadingLayoutParams.width = getWidth();
            loadingLayoutParams.height = getHeight();
            loadingLayoutParams.setMargins(0, 0, 0, 0);
            loadingLayout.setLayoutParams(loadingLayoutParams);
            loadingLayout.invalidate();

            RelativeLayout.LayoutParams fullScreenAdLayoutParams = (RelativeLayout.LayoutParams) fullScreenAdLayout.getLayoutParams();
            fullScreenAdLayoutParams.width = getWidth();
            fullScreenAdLayoutParams.height = getHeight();
            fullScreenAdLayoutParams.setMargins(0, 0, 0, 0);
            fullScreenAdLayout.setLayoutParams(fullScreenAdLayoutParams);
            fullScreenAdLayout.invalidate();

            RelativeLayout.LayoutParams seekTipsLayoutParams = (RelativeLayout.LayoutParams) seekTipsLayout.getLayoutParams();
            seekTipsLayoutParams.width = getWidth();
            seekTipsLayoutParams.height = getHeight();
            seekTipsLayoutParams.setMargins(0, 0, 0, 0);
            seekTipsLayout.setLayoutParams(seekTipsLayoutParams);
            seekTipsLayout.invalidate();
        } else {
            super.onMeasure(arg1, arg2);
        }
    }

    /**
     * Releases the previous texture and Surface before wrapping the new texture, then attaches the
     * Surface to a live player. A player created later picks it up from the surface field in play
     * or playWithUrl.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int arg2, int arg3) {
        SurfaceTexture oldTexture = this.surfaceTexture;
        if (oldTexture != null) {
            oldTexture.release();
        }
        Surface oldSurface = this.surface;
        if (oldSurface != null) {
            oldSurface.release();
        }
        this.surfaceTexture = texture;
        surface = new Surface(this.surfaceTexture);
        onSurfaceReady();
        if (mediaPlayer != null && surface.isValid()) {
            mediaPlayer.setSurface(surface);
        }
    }

    /**
     * Detaches the player so it stops drawing into the surface being destroyed. Returning false
     * tells TextureView not to release the texture itself; this class releases it on the next
     * onSurfaceTextureAvailable.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surfaceToggled ^= true;
        ArcMediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.setSurface(null);
        }
        return false;
    }

    /**
     * Makes the view visible, fades its alpha from 1 to 0 over 2.5 s, then hides it.
     */
    public void fadeView(final View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F, 0.0F});
        animator.setDuration(2500L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    /**
     * During an ad phase, stops the ad countdown first. When the decoder is actually playing, it
     * pauses it, tells the controls before and after, stops the 14 tick and shows the center play
     * button. For one tenant the millisecond position is saved into resumePosition first. uiState
     * becomes PAUSED even if nothing was playing.
     */
    @Override
    public void pause() {
        if (preRollPending || postRollPending) {
            handler.removeMessages(202);
        }
        if (isPlayerReady()) {
            ArcMediaPlayer player = this.mediaPlayer;
            if (player != null && player.isPlaying()) {
                if (getResources().getString(R.string.tenantid)
                        .equals(getResources().getString(R.string.tenant_jiangxi))) {
                    resumePosition = this.mediaPlayer.getCurrentPosition();
                }
                controlView.sendPlayState();
                this.mediaPlayer.pause();
                controlView.notifyPause();
                mediaState = STATE_PAUSED;
                handler.removeMessages(14);
                centerPlayButton.setVisibility(View.VISIBLE);
            }
        }
        uiState = STATE_PAUSED;
    }

    /**
     * Rebuilds the decoder for currentStream. Any old player is released, and the first line is
     * chosen when none is current. The source is prepared asynchronously, so onPrepared starts
     * playback. An empty line list only shows the error layer, and an empty address does nothing.
     * A setup failure sets both states to ERROR and reports onError(index, 1, 0) to listeners.
     */
    @Override
    public void play() {
        stopAndClearScreenAndRefresh(false);
        if (mediaItemList.size() > 0) {
            setErrorViewVisible(View.GONE);
            if (this.currentStream == null) {
                this.currentStream = mediaItemList.get(0);
                controlView.setSelectedQuality(0);
            }
            StreamQuality stream = this.currentStream;
            if (stream != null && !TextUtils.isEmpty(stream.getAddress())) {
                m3u8Source = this.currentStream.getAddress().toLowerCase().contains("m3u8");
                if (mediaPlayer == null) {
                    mediaPlayer = PlayerFactoryKt.createTaldaRel(this, context, hardwareMode);
                }
                try {
                    if (!TextUtils.isEmpty(userInfoName) && !TextUtils.isEmpty(userInfoId)) {
                        mediaPlayer.setUserInfo(83886329, userInfoName);
                        mediaPlayer.setUserInfo(83886330, userInfoId);
                    }
                    mediaPlayer.setDataSource(this.currentStream.getAddress(), headers);
                    bindMediaPlayerListeners();
                    textureView.setVisibility(View.GONE);
                    textureView.setVisibility(View.VISIBLE);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setSurface(surface);
                    mediaPlayer.setHardwareMode(hardwareMode);
                    mediaPlayer.setConfig(83886316, 500);
                    mediaPlayer.setConfig(83886322, 5000);
                    mediaPlayer.setConfig(83886323, 10000);
                    mediaPlayer.setConfig(83886324, 0);
                    mediaPlayer.setScreenOnWhilePlaying(true);
                    mediaPlayer.prepareAsync();//准备完成后播放
                    mediaState = STATE_PREPARING;
                    controlView.sendRefreshQualities();
                    playbackStarted = true;
                    centerPlayButton.setVisibility(View.GONE);
                    // Message 25 keeps the screen on and 14 starts the progress tick, which keeps
                    // rescheduling while playbackStarted is true.
                    handler.sendEmptyMessage(25);
                    handler.sendEmptyMessage(14);
                    showPlayState();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    mediaState = STATE_ERROR;
                    uiState = STATE_ERROR;
                    for (PlayerEventListener listener : playerEventListeners) {
                        listener.onError(currentMediaIndex, 1, 0);
                    }
                    handler.removeMessages(14);
                    return;
                }
            }
        } else {
            setErrorViewVisible(View.VISIBLE);
        }
    }

    /**
     * Loads the item's lines and configured duration and resets the positions. It then starts
     * through startPlayback, or with autoPlay off only shows the play icon. An invalid index skips
     * the loading but still reaches the autoPlay branch with the previously loaded item.
     */
    @Override
    public void playVideobj(int index) {
        List<MediaObject> objects = this.mediaObjects;
        if (objects != null && objects.size() > 0 && index >= 0 && index < this.mediaObjects.size()) {
            mediaItemList.clear();
            mediaItemList.addAll(this.mediaObjects.get(index).getMediaItem());
            currentMediaIndex = index;
            if (mediaItemList.size() > 0) {
                setErrorViewVisible(View.GONE);
                currentStream = mediaItemList.get(0);
                setConfigDuration(this.mediaObjects.get(index).getDuration());
            } else {
                setErrorViewVisible(View.VISIBLE);
            }
            lastPostion = 0;
            seekStart = 0;
            controlView.sendRefreshQualities();
        }
        if (autoPlay) {
            startPlayback();
        } else {
            handler.removeMessages(14);
            loadingLayout.setVisibility(View.GONE);
            controlLayout.setVisibility(View.VISIBLE);
            controlView.showPlayIcon();
        }
    }

    /**
     * When the index moves past the last item, reloadCurrentMedia wraps it to the first.
     */
    @Override
    public void playnext() {
        currentMediaIndex++;
        reloadCurrentMedia();
    }

    /**
     * Needs at least two items. It steps back one item and wraps from the first to the last; for
     * example, index 0 of 4 becomes 3.
     */
    @Override
    public void playpre() {
        if (mediaObjects.size() > 1) {
            seek(0L);
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            stopAndReset(false);
            if (--currentMediaIndex < 0) {
                currentMediaIndex = mediaObjects.size() - 1;
            }
            mediaItemList.clear();
            mediaItemList.addAll(mediaObjects.get(currentMediaIndex).getMediaItem());
            play();
        }
    }

    /**
     * Marks itself as done before unregistering, so a repeated call does nothing even if
     * unregistering threw.
     */
    public void unregisterNetworkReceiver() {
        VideoPlayNetChangeReceiver receiver = netChangeReceiver;
        if (receiver != null && !receiverUnregistered) {
            receiverUnregistered = true;
            try {
                context.unregisterReceiver(receiver);
                netChangeReceiver = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void checkPlayCode() {
        playCode.ordinal();
    }

    /**
     * Unregisters the connectivity receiver, then resets and frees the decoder and returns both
     * states to IDLE.
     */
    @Override
    public void release() {
        unregisterNetworkReceiver();
        ArcMediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            mediaState = STATE_IDLE;
            uiState = STATE_IDLE;
        }
    }

    /**
     * Prepares playUrl, which PassKeyFetchTask has signed when it got a key. Unlike play, it keeps
     * an existing player and binds listeners only when it creates one. When a duration is already
     * known, it queues a seek back to resumePosition (ms). Argument and IO failures set both
     * states to ERROR and notify listeners; security and state failures are only logged.
     */
    public void playWithUrl() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = PlayerFactoryKt.createTaldaRel(this, context, hardwareMode);
                bindMediaPlayerListeners();
            }
            if (!TextUtils.isEmpty(userInfoName) && !TextUtils.isEmpty(userInfoId)) {
                mediaPlayer.setUserInfo(83886329, userInfoName);
                mediaPlayer.setUserInfo(83886330, userInfoId);
            }
            mediaPlayer.setDataSource(playUrl, headers);
            textureView.setVisibility(View.GONE);
            textureView.setVisibility(View.VISIBLE);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.prepareAsync();//准备完成后播放
            mediaState = STATE_PREPARING;
            controlView.sendRefreshQualities();
            playbackStarted = true;
            long position = resumePosition;
            if (position > 0L && videoDuration != 0) {
                pendingSeekMs = position;
            }
            handler.sendEmptyMessage(25);
            handler.sendEmptyMessage(14);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            mediaState = STATE_ERROR;
            uiState = STATE_ERROR;
            for (PlayerEventListener listener : playerEventListeners) {
                listener.onError(currentMediaIndex, 1, 0);
            }
            handler.removeMessages(14);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            mediaState = STATE_ERROR;
            uiState = STATE_ERROR;
            for (PlayerEventListener listener : playerEventListeners) {
                listener.onError(currentMediaIndex, 1, 0);
            }
            handler.removeMessages(14);
        }
    }

    /**
     * Takes seconds. It updates lastPostion and the progress bar at once, against configDuration
     * when set and videoDuration otherwise, and stops the 14 tick until the seek finishes. It then
     * asks the decoder for position * 1000 ms, so seek(90) seeks to 90000 ms. After completion it
     * only restarts playback through the controls.
     */
    @Override
    public void seek(long pPosition) {
        handler.removeMessages(14);
        seekPending = true;
        int position = (int) pPosition;
        lastPostion = position;
        int config = this.configDuration;
        if (config > 0) {
            controlView.sendProgressUpdate(position, config);
        } else {
            controlView.sendProgressUpdate(position, videoDuration);
        }
        if (completed) {
            controlView.sendStartPlayback();
        } else {
            seeking = true;
            ArcMediaPlayer player = this.mediaPlayer;
            if (player != null) {
                player.seekTo(position * 1000);
            }
        }
    }

    public void setAdCliclkListenter(AdClickListener cliclkListenter) {
        this.adClickListener = cliclkListenter;
        videoAdControl.setClickListener(cliclkListenter);
    }

    public void setAdPlayListener(AdPlayListener playListener) {
        this.adPlayListener = playListener;
    }

    @Override
    public void setAlarm(Class<?> pClazz, String pPackage) {
        controlView.setTargetInfo(pClazz, pPackage);
    }

    /**
     * Also resets begin, so the next start goes through playIndex.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        begin = true;
        controlView.updatePlayIcon();
    }

    public void setBegin(boolean begin) {
        this.begin = begin;
    }

    /**
     * Applies the level and shows the brightness tip. Clearing seekPending and re-sending 14 after
     * 500 ms restarts progress updates that a drag may have held back.
     */
    public void setBrightness(int brightness) {
        controlView.sendBrightnessAdjust(brightness);
        seekTipsControl.showBrightness(brightness);
        seekPending = false;
        handler.removeMessages(14);
        handler.sendEmptyMessageDelayed(14, 500L);
    }

    public void setCollectionBtnVisible(boolean isVisible) {
        controlView.sendCollectionVisibility(isVisible);
    }

    public void setCollectionchecked(boolean collection) {
        controlView.setCollectionState(collection);
    }

    @Override
    public void setConfigDuration(int time) {
        this.configDuration = time;
    }

    @Override
    public void setControlProgramme(String programme) {
        controlView.setProgrammeLabel(programme);
    }

    public void setControlProgrammeAlarmEnable(boolean enable) {
        controlView.setRestoreSystemUi(enable);
    }

    @Override
    public void setControlProgrammeEnable(boolean programmeButtonEnable) {
        controlView.setProgrammeEnabled(programmeButtonEnable);
    }

    @Override
    public void setControlanthology(String anthology) {
        controlView.setAnthologyLabel(anthology);
    }

    @Override
    public void setControlanthologyEnable(boolean anthologyButtonEnable) {
        controlView.setAnthologyEnabled(anthologyButtonEnable);
    }

    @Override
    public void setCurrentMediaIndex(int cuPlayIndex) {
        this.currentMediaIndex = cuPlayIndex;
    }

    public void setDamuEnable(boolean danmuButtonEnable) {
        controlView.inlineMode = danmuButtonEnable;
    }

    /**
     * Posts the visibility through message 24, so it is applied on the main thread even when
     * called from decoder callbacks; the center play button is hidden at once.
     */
    public void setErrorViewVisible(int arg1) {
        centerPlayButton.setVisibility(View.GONE);
        Message msg = handler.obtainMessage();
        msg.arg1 = arg1;
        msg.what = 24;
        handler.sendMessage(msg);
    }

    public void setFullScreenBtnVisible(int visibility) {
        controlView.sendOverlayVisibility(visibility);
        videoAdControl.setControlsVisibility(visibility);
    }

    public void setHintText(String text) {
        TextView hint = this.hintText;
        if (hint != null) {
            hint.setText(text);
            this.hintText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置非wifi提示的主色
     */
    public void setNonWifiTipsMainColor(int color) {
        styleNotWifiButton(playGoOnButton, color);
    }

    @Override
    public void setOnPlayerListener(PlayerEventListener listener) {
        playerEventListeners.add(listener);
    }

    public void setOnProgramClickListener(DataListener listener) {
        controlView.setProgramListener(listener);
    }

    public void setPayAmountClickListener(View.OnClickListener l) {
        payHowMuchText.setOnClickListener(l);
    }

    public void setPoster(String url) {
        ImageLoader.displayImageWithCallback(url, posterImage, null);
        controlView.loadPosterImage(url);
    }

    /**
     * 设置seekBar 样式
     */
    public void setProgressSeekBarStyle(@DrawableRes int id) {
        controlView.seekBar.setProgressDrawable(context.getResources().getDrawable(id));
    }

    /**
     * 设置seekBar 滑块
     */
    public void setProgressSeekBarThumb(@DrawableRes int id) {
        controlView.seekBar.setThumb(context.getResources().getDrawable(id));
    }

    @Override
    public void setSeekBarEnable(boolean seekBarEnable) {
        controlView.setSeekBarEnabled(seekBarEnable);
    }

    /**
     * The HH:mm:ss pattern has no date, so getTime gives milliseconds from the epoch for that time
     * of day on the epoch's first day, shifted by the default time zone. Unparsable input leaves
     * serviceTime unchanged.
     */
    @SuppressLint("SimpleDateFormat")
    public void setServiceTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        Date date;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        if (date == null) {
            return;
        }
        long value = serviceTime = date.getTime();
        System.out.println(value);
    }

    public void setShareBtnVisible(boolean shareBtnVisible) {
        controlView.sendShareVisibility(shareBtnVisible);
    }

    @Override
    public void setShareItemData(List<TitledItem> shareList) {
        controlView.setMediaItems(shareList);
    }

    public void setShareOnItemClick(ItemClickListener listener) {
        controlView.setShareInfo(listener);
    }

    public void setTimeLabelShowHour(boolean timeLabelShowHour) {
        ControlBarViewControl control = controlView;
        if (control != null) {
            control.showHours = timeLabelShowHour;
        }
    }

    public void setTopControlViewVisible(int visibility) {
        controlView.setTopControlVisibility(visibility);
    }

    public void setUserAgent(String userAgent) {
        HttpConfig.userAgent = userAgent;
    }

    /**
     * 缩放 video 视频
     *
     * @param arg1 scale
     */
    public void setVideoLayout(int arg1) {
        // Resizes this view (not the TextureView) using factor1, the view's width/height, and
        // factor2, the decoded aspect scaled by the crop ratio when a crop is set. For a 1000x500
        // view (2.0) and 1280x720 video (1.78), mode 1 gives 888x500, mode 3 gives 1000x562 and
        // mode 2 keeps 1000x500. Nothing is resized until a decoded size is known, but the mode is
        // still stored.
        ViewGroup.LayoutParams nLayoutParams = getLayoutParams();
        int totalWidth = getWidth();
        int totalHeight = getHeight();
        float widthF = totalWidth;
        float heightF = totalHeight;
        float factor1 = widthF / heightF;
        int cropW = cropWidth;
        int cropH = cropHeight;
        int decodedH = decodedHeight;
        if (decodedH > 0) {
            int decodedW = decodedWidth;
            if (decodedW > 0) {
                float factor2 = (float) decodedW / decodedH;
                if (cropW > 0 && cropH > 0) {
                    factor2 = factor2 * cropW / cropH;
                }
                videoHeight = decodedH;
                videoWidth = decodedW;
                // Mode 0 applies only when the decoded frame is smaller than the view in both
                // directions; otherwise it falls through to the fit branch.
                if (arg1 == RATIO_MODE_0 && decodedW < totalWidth && decodedH < totalHeight) {
                    nLayoutParams.width = (int) (decodedH * factor2);
                    nLayoutParams.height = decodedH;
                } else if (arg1 == RATIO_MODE_3) {
                    nLayoutParams.width = factor1 > factor2 ? totalWidth : (int) (heightF * factor2);
                    nLayoutParams.height = factor1 < factor2 ? totalHeight : (int) (widthF / factor2);
                } else {
                    boolean isMatch = arg1 == RATIO_MODE_2;
                    nLayoutParams.width = isMatch || factor1 < factor2 ? totalWidth : (int) (heightF * factor2);
                    nLayoutParams.height = isMatch || factor1 > factor2 ? totalHeight : (int) (widthF / factor2);
                }
                setLayoutParams(nLayoutParams);
            }
        }
        ratioMode = arg1;
    }

    public void setVideoServiceListener(ReadyListener listener) {
        videoServiceListener = listener;
    }

    public void setVideoWatchCount(int count) {
        videoWatchCount = count;
        watchCountText.setText(String.valueOf(count));
        watchCountLayout.setVisibility(View.VISIBLE);
    }

    public void setVipPayAmountClickListener(View.OnClickListener l) {
        vipPayText.setOnClickListener(l);
    }

    /**
     * Applies the volume and shows the volume tip. Clearing seekPending and re-sending 14 after
     * 500 ms restarts progress updates that a drag may have held back.
     */
    @Override
    public void setVolume(int volume) {
        controlView.sendAdjustVolume(volume);
        seekTipsControl.showVolume(volume);
        seekPending = false;
        handler.removeMessages(14);
        handler.sendEmptyMessageDelayed(14, 500L);
    }

    @Override
    public void setonCollectionListener(ViewPositionListener viewPositionListener) {
        controlView.setCollectionListener(viewPositionListener);
    }

    public void setvideoQualityTitleViseble(Activity activity) {
        ControlBarViewControl control = controlView;
        if (control != null) {
            control.initBackButton(activity);
        }
    }

    public void setvideoQualityTitleViseble(int visibility) {
        ControlBarViewControl control = controlView;
        if (control != null) {
            control.setQualityButtonVisibility(visibility);
        }
    }

    /**
     * The same teardown as stopAndReset(true), plus hiding the TextureView so that no frame stays
     * on screen.
     */
    @Override
    public void stop() {
        clearData();
        begin = true;
        handler.removeMessages(202);
        videoAdControl.hide();
        hideFullScreenAd();
        hideControlLayerNow();
        if (mediaPlayer != null) {
            handler.removeMessages(14);
            mediaPlayer.stop();
            for (PlayerEventListener listener : playerEventListeners) {
                listener.onstop(currentMediaIndex);
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        textureView.setVisibility(View.GONE);
    }

    /**
     * Loads the item's stream lines, resets the positions, and picks the first line and the item's
     * configured duration before playing. An item with no lines only shows the error layer, and an
     * invalid index does nothing.
     */
    public void playVideoAt(int index) {
        List<MediaObject> objects = this.mediaObjects;
        if (objects != null && objects.size() > 0 && index >= 0 && index < this.mediaObjects.size()) {
            mediaItemList.clear();
            mediaItemList.addAll(this.mediaObjects.get(index).getMediaItem());
            currentMediaIndex = index;
            lastPostion = 0;
            seekStart = 0;
            if (mediaItemList.size() > 0) {
                setErrorViewVisible(View.GONE);
                currentStream = mediaItemList.get(0);
                setConfigDuration(this.mediaObjects.get(index).getDuration());
                showLoading();
                play();
            } else {
                setErrorViewVisible(View.VISIBLE);
            }
        }
    }

    @Override
    public void toggleFullScreenEnable(boolean b) {
        toggleFullScreenEnabled = b;
    }

    /**
     * Refreshes the line list from the current item without restarting playback; currentMediaIndex
     * must be a valid index.
     */
    public void reloadMediaItems() {
        mediaItemList.clear();
        mediaItemList.addAll(mediaObjects.get(currentMediaIndex).getMediaItem());
        controlView.sendRefreshQualities();
    }

    /**
     * During an ad phase, restarts the one-second 202 countdown, and only for a non-local current
     * ad.
     */
    public void resumeAd() {
        if (preRollPending || postRollPending) {
            MediaItem ad = this.currentAd;
            if (ad != null && !ad.isLocal()) {
                Log.w("FUCK", "adResume sendEmptyMessage: Ad_SHOW_IMG");
                handler.sendEmptyMessage(202);
            }
        }
    }

    public void removeAdMessages() {
        handler.removeMessages(202);
    }

    public void addPostRollAd(MediaItem ad) {
        postRollAds.add(ad);
    }

    public void removePlayerListener(PlayerEventListener listener) {
        if (playerEventListeners.contains(listener)) {
            playerEventListeners.remove(listener);
        }
    }

    public void setPostRollAds(List<? extends MediaItem> ads) {
        clearPostRollAds();
        if (ads != null) {
            postRollAds.addAll(ads);
        }
    }

    /**
     * For one tenant with a redirectUrl, AddressRefreshTask re-checks the time key first;
     * otherwise playback resumes directly. After startMediaPlayer, a STOPPED mediaState makes the
     * UI show buffering and a PAUSED one notifies the controls.
     */
    public void resumePlay() {
        if (restoreOnResume) {
            controlView.hideSystemUi();
        }
        if (getResources().getString(R.string.tenantid).equals(getResources().getString(R.string.tenant_jiangxi))) {
            if (redirectUrl != null) {
                new AddressRefreshTask().execute("");
            } else {
                startMediaPlayer();
                int state = mediaState;
                if (state == STATE_STOPPED) {
                    uiState = STATE_BUFFERING;
                } else if (state == STATE_PAUSED) {
                    controlView.notifyResume();
                }
                retryPending = false;
            }
        } else {
            startMediaPlayer();
            int state = mediaState;
            if (state == STATE_STOPPED) {
                uiState = STATE_BUFFERING;
            } else if (state == STATE_PAUSED) {
                controlView.notifyResume();
            }
            retryPending = false;
        }
    }

    public void addPreRollAd(MediaItem ad) {
        preRollAds.add(ad);
    }

    public void showPlayState() {
        controlView.sendShowStopState();
    }

    @Override
    public void addMediaObjs(int index, List<MediaObject> mediaObjects) {
        this.mediaObjects.addAll(index, mediaObjects);
    }

    @Override
    public void addMediaObjs(MediaObject mediaObject) {
        this.mediaObjects.add(mediaObject);
    }

    /**
     * Selects the stream line at pMediaNum as currentStream and goes through startPlayback.
     * Out-of-range numbers are ignored.
     */
    @Override
    public void play(int pMediaNum) {
        if (mediaItemList.size() > 0 && pMediaNum >= 0 && pMediaNum < mediaItemList.size()) {
            currentStream = mediaItemList.get(pMediaNum);
            startPlayback();
        }
    }

    private void onSurfaceReady() {
    }

    private void onUrlChanged(String url) {
    }

    public void onCenterShown() {
    }

    public void onSeekbarUpdated() {
    }

    public void onPostRollAdStart() {
    }

    public void onVideoSizeReady() {
    }

    @Override
    public void deleteMediaItem() {
    }

    @Override
    public void deleteMediaString() {
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int arg2, int arg3) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    /**
     * Fetches the time key off the main thread; the +9 skips the length of the "<timekey>" tag. If
     * the key equals the stored timeKey, playback resumes as it is. Otherwise the current stream
     * address becomes both redirectUrl and playUrl, and PassKeyFetchTask signs it and prepares it
     * again.
     */
    public class AddressRefreshTask extends AsyncTask<String, Integer, Long> {
        @Override
        public Long doInBackground(String... params) {
            String srcResult = HttpUtil.get(timeKeyUrl);
            if (srcResult.contains("timekey")) {
                return Long.parseLong(srcResult.substring(srcResult.indexOf("<timekey>") + 9, srcResult.indexOf("</timekey>")));
            }
            return timeKey;
        }

        @Override
        public void onPostExecute(Long result) {
            // A reply without a time key returns the stored key, so it counts as unchanged.
            if (result.longValue() == timeKey) {
                int state = mediaState;
                if (state == STATE_STOPPED) {
                    uiState = STATE_BUFFERING;
                } else if (state == STATE_PAUSED) {
                    startMediaPlayer();
                }
                retryPending = false;
            } else {
                if (redirectUrl != null) {
                    String url = currentStream.getAddress();
                    redirectUrl = url;
                    playUrl = url;
                    getPublicKey();
                }
            }
            super.onPostExecute(result);
        }
    }

    /**
     * On a reply containing a time key, stores it and returns it. Otherwise it returns the
     * sentinel 10086, which onPostExecute treats as failure, and playUrl is then prepared
     * unsigned.
     */
    public class PassKeyFetchTask extends AsyncTask<String, Integer, Long> {
        @Override
        public Long doInBackground(String... params) {
            String srcResult = HttpUtil.get(timeKeyUrl);
            if (srcResult.contains("timekey")) {
                long newTimeKey = Long.parseLong(srcResult.substring(srcResult.indexOf("<timekey>") + 9, srcResult.indexOf("</timekey>")));
                if (newTimeKey != timeKey) {
                    timeKey = newTimeKey;
                }
                return newTimeKey;
            }
            return 10086L;
        }

        @Override
        public void onPostExecute(Long result) {
            if (result.longValue() != 10086L) {
                passKeySeed = result;
                long passKey = computeSignature();
                // Appends with & when the URL already has a query and starts one with ? otherwise,
                // so "…?a=1" becomes "…?a=1&passkey=<crc>".
                if (playUrl.contains("?")) {
                    playUrl = playUrl + "&passkey=" + passKey;
                } else {
                    playUrl = playUrl + "?passkey=" + passKey;
                }
            }
            playWithUrl();
            super.onPostExecute(result);
        }
    }

    public class VideoPlayNetChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (playRequested) {
            }
        }
    }

    /**
     * Shows the back button only in full screen and only when hideBackButton has not been called;
     * outside full screen it always hides it.
     */
    public class BackButtonVisibilityCallback implements VisibilityCallback {
        @Override
        public void onVisibilityChange() {
            if (isFullScreen()) {
                if (!backButtonHidden) {
                    backButton.setVisibility(View.VISIBLE);
                }
            } else {
                backButton.setVisibility(View.GONE);
            }
        }
    }

    public interface VisibilityCallback {
        void onVisibilityChange();
    }

    /**
     * Turns touches into seeks and volume or brightness changes. onDown snapshots volume,
     * brightness, duration and position. Every scroll computes its change from that snapshot and
     * the total finger offset since the down, not from the previous scroll event.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public int downX = 0;
        public int downY = 0;
        public long duration = 0L;
        public long positionAtDown = 0L;
        public int maxVolume = 0;
        public int currentVolume = 0;
        // 滑动间隔
        public int delayMs = 200;
        public long seekTarget = 0L;
        public int currentBrightness = 0;
        public int maxBrightness = 0;
        public ScrollFlagResetter scrollFlagResetter = new ScrollFlagResetter();
        /* -1: 调节进度, 1: 调节音量或亮度 */
        public int scrollFlag = 0;

        /**
         * Toggles full screen only when toggling is enabled and no pre-roll ads are queued.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (toggleFullScreenEnabled && preRollAds.size() == 0) {
                toggleFullScreen();
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            downX = (int) e.getX();
            downY = (int) e.getY();
            maxVolume = controlView.getMaxVolume();
            currentVolume = controlView.getCurrentVolume();
            maxBrightness = controlView.getMaxBrightness();
            currentBrightness = controlView.getCurrentBrightness();
            duration = getDuration();
            positionAtDown = lastPostion;
            scrollCooldown = false;
            scrollFlag = 0;
            return true;
        }

        /**
         * The first dominant direction locks the gesture. Horizontal sets scrollFlag to -1 and
         * seeks; vertical sets it to 1 and adjusts volume on the right half or brightness on the
         * left. A horizontally locked gesture that turns vertical returns false, and a vertical
         * one never becomes a seek. Scrolls are ignored while a full-screen ad shows.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (fullScreenAdShown) {
                return true;
            }
            int startX = downX;
            int startY = downY;
            int x = (int) e2.getX();
            int y = (int) e2.getY();
            int offsetX = startX - x;
            int offsetX1 = Math.abs(offsetX);
            int offsetY = startY - y;
            int offsetY1 = Math.abs(offsetY);
            int minValue = 0;
            scrollCooldown = false;
            if (offsetX1 > offsetY1 && scrollFlag <= 0) {
                scrollFlag = -1;
                if (mediaItemList.size() > 0) {
                    long totalDuration = getDuration();
                    long minPosition = 0L;
                    if (totalDuration > 0L) {
                        if (offsetX < 0) {//向后移动，快进
                            long target;
                            if (controlView.isFullScreenMode()) {
                                DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
                                int widthPixels = dm.widthPixels;
                                int heightPixels = dm.heightPixels;
                                int max = widthPixels <= heightPixels ? heightPixels : widthPixels;
                                // One full screen length equals 60 seconds: the longer display
                                // side in full screen, otherwise this view's width. For example, a
                                // 540 px drag on a 1080 px view moves 30 s forward, capped at the
                                // duration captured in onDown.
                                target = (long) (positionAtDown + offsetX1 * 60.0F / max);
                            } else {
                                target = (int) (positionAtDown + offsetX1 * 60.0F / getWidth());
                            }
                            // The seek is debounced. Each scroll replaces the pending message 6,
                            // sent after 250 ms. It runs only if ScrollFlagResetter has set
                            // scrollCooldown at 200 ms and no newer scroll has cleared it since.
                            if (controlView.isBarrageEnabled()) {
                                seekPending = true;
                                long maxPosition = duration;
                                seekTarget = target > maxPosition ? maxPosition : target;
                                new Handler().postDelayed(scrollFlagResetter, delayMs);
                                handler.removeMessages(6);
                                Message seekMsg = handler.obtainMessage();
                                seekMsg.what = 6;
                                seekMsg.arg1 = (int) seekTarget;
                                handler.sendMessageDelayed(seekMsg, delayMs + 50);
                                seekTipsControl.showSeekForward((int) seekTarget, (int) getDuration());
                            }
                            return true;
                        }
                        //往前移动，快退
                        float targetF;
                        if (controlView.isFullScreenMode()) {
                            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
                            int widthPixels = dm.widthPixels;
                            int heightPixels = dm.heightPixels;
                            int max = widthPixels <= heightPixels ? heightPixels : widthPixels;
                            targetF = positionAtDown - offsetX1 * 60.0F / max;
                        } else {
                            targetF = positionAtDown - offsetX1 * 60.0F / getWidth();
                        }
                        long target = (long) targetF;
                        if (controlView.isBarrageEnabled()) {
                            seekPending = true;
                            // Backward targets are clamped at 0, so a drag past the start seeks to
                            // the beginning.
                            seekTarget = target >= 0L ? target : minPosition;
                            new Handler().postDelayed(scrollFlagResetter, delayMs);
                            handler.removeMessages(6);
                            Message seekMsg = handler.obtainMessage();
                            seekMsg.what = 6;
                            seekMsg.arg1 = (int) seekTarget;
                            handler.sendMessageDelayed(seekMsg, delayMs + 50);
                            seekTipsControl.showSeekBack((int) seekTarget, (int) getDuration());
                        }
                    }
                }
                return true;
            }
            // 每次触摸后第一次 scroll 若是调节音量和亮度，随后只调节音量和亮度
            if (scrollFlag >= 0) {
                scrollFlag = 1;
                handler.removeMessages(20);
                if (x > halfScreenWidth) {
                    if (offsetY > 0) {
                        // 音量增大
                        float delta;
                        int base;
                        if (controlView.isFullScreenMode()) {
                            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
                            int widthPixels = dm.widthPixels;
                            int heightPixels = dm.heightPixels;
                            int height = widthPixels > heightPixels ? heightPixels : widthPixels;
                            // Maps the drag to volume steps in proportion to the shorter display
                            // side. For example, with a maximum of 15 and a 1000 px height, a 200
                            // px upward drag from 5 gives 8. If truncation leaves the value
                            // unchanged it still steps up by one, and the result is capped at the
                            // maximum.
                            delta = (float) offsetY1 * maxVolume / height * 1.0F;
                            base = currentVolume;
                        } else {
                            delta = (float) offsetY1 * maxVolume / getHeight() * 1.0F;
                            base = currentVolume;
                        }
                        int down = (int) (delta + base);
                        if (down <= currentVolume) {
                            down++;
                        }
                        int max = maxVolume;
                        setVolume(down > max ? max : down);
                        handler.sendEmptyMessageDelayed(20, delayMs);
                        return true;
                    }
                    // 音量减小
                    int height;
                    float base;
                    float delta;
                    if (controlView.isFullScreenMode()) {
                        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
                        height = dm.widthPixels;
                        int heightPixels = dm.heightPixels;
                        if (height > heightPixels) {
                            height = heightPixels;
                        }
                        base = currentVolume;
                        delta = (float) offsetY1 * maxVolume;
                    } else {
                        base = currentVolume;
                        delta = (float) offsetY1 * maxVolume;
                        height = getHeight();
                    }
                    // A downward drag mirrors the increase: the volume moves at least one step
                    // down and is clamped at 0.
                    int down = (int) (base - delta / height * 1.0F);
                    if (down >= currentVolume) {
                        down--;
                    }
                    setVolume(down >= 0 ? down : minValue);
                    handler.sendEmptyMessageDelayed(20, delayMs);
                    return true;
                }
                if (offsetY > 0) {
                    // 亮度增大
                    float delta;
                    int base;
                    if (controlView.isFullScreenMode()) {
                        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
                        int widthPixels = dm.widthPixels;
                        int heightPixels = dm.heightPixels;
                        int height = widthPixels > heightPixels ? heightPixels : widthPixels;
                        // Same mapping as for volume, scaled by maxBrightness and based on the
                        // brightness captured in onDown.
                        delta = (float) offsetY1 * maxBrightness / height * 1.0F;
                        base = currentBrightness;
                    } else {
                        delta = (float) offsetY1 * maxBrightness / getHeight() * 1.0F;
                        base = currentBrightness;
                    }
                    int down = (int) (delta + base);
                    if (down <= currentBrightness) {
                        down++;
                    }
                    int max = maxBrightness;
                    setBrightness(down > max ? max : down);
                    handler.sendEmptyMessageDelayed(20, delayMs);
                    return true;
                }
                // 亮度减小
                int height;
                float base;
                float delta;
                if (controlView.isFullScreenMode()) {
                    DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
                    height = dm.widthPixels;
                    int heightPixels = dm.heightPixels;
                    if (height > heightPixels) {
                        height = heightPixels;
                    }
                    base = currentBrightness;
                    delta = (float) offsetY1 * maxBrightness;
                } else {
                    base = currentBrightness;
                    delta = (float) offsetY1 * maxBrightness;
                    height = getHeight();
                }
                int down = (int) (base - delta / height * 1.0F);
                if (down >= currentBrightness) {
                    down--;
                }
                setBrightness(down >= 0 ? down : minValue);
                handler.sendEmptyMessageDelayed(20, delayMs);
                return true;
            }
            // Reached only when a horizontally locked gesture turns vertical.
            return false;
        }

        /**
         * Toggles the control overlay, and when it shows the controls during playback it schedules
         * their auto-hide.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (controlView.isControlsVisible()) {
                dismissPlayControls();
            } else {
                showPlayControls();
                if (isPlaying()) {
                    hidePlayControls();
                }
            }
            return true;
        }

        public class ScrollFlagResetter implements Runnable {
            @Override
            public void run() {
                scrollCooldown = true;
            }
        }
    }

    /**
     * Main-looper message hub. 6 is the deferred gesture seek, 14 the progress tick, 18 the
     * buffering overlay check and 20 hides the seek tips. 22 shows the stop state, 24 sets error
     * visibility, and 25/26 set and clear keep-screen-on. 200 is the start-position seek, 202/203
     * the image-ad countdown and finish, and 204 the codec flag check.
     */
    public class PlayerHandler extends Handler {
        public PlayerHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 6: {
                    int seekPosition = msg.arg1;
                    if (scrollCooldown) {
                        seekTipsControl.hide();
                        seek(seekPosition);
                        handler.sendEmptyMessageDelayed(14, 500L);
                    }
                    break;
                }
                case 14: {
                    if ("1".equals(context.getResources().getString(R.string.show_video_codec))) {
                        sendEmptyMessage(204);
                    }
                    // The duration is captured only once, when it first turns positive; only
                    // clearData resets videoDuration to 0.
                    if (getDuration() > 0L && videoDuration == 0) {
                        videoDuration = (int) getDuration();
                        Log.d(logTag, "videoDuration:" + videoDuration + " lastPostion:" + lastPostion);
                    }
                    // The position only moves forward unless the source is m3u8, and zero readings
                    // and readings during a seek are skipped. For example, with lastPostion 40, a
                    // reading of 38 keeps 40 for other sources but takes 38 for m3u8.
                    int currentPlayPosition = (int) getcurrentPlayPosition();
                    if (currentPlayPosition != 0 && !seekPending) {
                        boolean isSeeking = seeking;
                        if (!isSeeking && currentPlayPosition > lastPostion) {
                            lastPostion = currentPlayPosition;
                        }
                        if (!isSeeking && currentPlayPosition < lastPostion) {
                            if (m3u8Source) {
                                lastPostion = currentPlayPosition;
                            } else {
                                Log.e(logTag, "播放器bug  暂时不更新postion  currentPlayPosition:" + lastPostion);
                            }
                        }
                    }
                    if (playbackStarted) {
                        centerPlayButton.setVisibility(View.GONE);
                    }
                    controlView.sendProgressUpdate(lastPostion, (int) getDuration());
                    // Reschedules every 500 ms while playback runs. A pending seek stops the loop
                    // until onSeekComplete or a full buffer sends 14 again.
                    if (playbackStarted && !seekPending) {
                        handler.sendEmptyMessageDelayed(14, 500L);
                    }
                    break;
                }
                case 18:
                    // Scheduled 2 s after a partial buffer update, carrying the position at that
                    // time. If playback has advanced since then, the buffering overlay is hidden.
                    if (lastPostion > msg.arg1) {
                        loadingControl.hideAll();
                        Log.e(logTag, "直播 延时隐藏假缓冲区为空的缓冲图");
                    }
                    break;
                case 20:
                    seekTipsControl.hide();
                    break;
                case 22:
                    controlView.sendShowStopState();
                    break;
                case 200:
                    // seekStart is in seconds, and 0 means playback starts from the beginning.
                    if (seekStart > 0) {
                        seek(seekStart);
                    }
                    break;
                case 24:
                    errorLayout.setVisibility(msg.arg1);
                    break;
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
                case 202:
                    // Shows adImageTime against adTotalTime, then counts one second. For a
                    // non-local ad, reaching its getBitrate value schedules 203 one second later;
                    // otherwise the tick repeats. With getBitrate 5, the ticks at 0 to 4 s show 0
                    // to 4 and 203 follows at 5 s.
                    Log.w("FUCK", " player.adTotalTime:" + adTotalTime + " adImageTime:" + adImageTime);
                    videoAdControl.showCountdown(adImageTime, adTotalTime);
                    adImageTime++;
                    if (!currentAd.isLocal() && currentAd.getBitrate() == adImageTime) {
                        handler.sendEmptyMessageDelayed(203, 1000L);
                        break;
                    }
                    Log.w("FUCK", "handle sendEmptyMessageDelayed: Ad_SHOW_IMG");
                    handler.sendEmptyMessageDelayed(202, 1000L);
                    break;
                case 203:
                    // Ends the image ad: hides it, cancels remaining ticks, resets the counter and
                    // notifies adCountDown if one is set.
                    hideFullScreenAd();
                    removeAdMessages();
                    adImageTime = 0;
                    if (adCountDown != null) {
                        adCountDown.onComplete();
                    }
                    break;
                case 204:
                    if (!"1".equals(context.getResources().getString(R.string.show_video_codec))) {
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives decoder callbacks and turns them into state changes, listener notifications and
     * handler messages.
     */
    public class MediaPlayerListener implements PlayerListener {
        private static final long BUFFER_TIMEOUT_MS = 30000L;

        /**
         * Each update cancels the earlier 18 and 19 checks, so only the latest counts. At 100
         * percent the seek flags clear and the progress tick restarts. Below that, progress shows
         * only while buffering, and checks 18 (2 s) and 19 (30 s) are scheduled with the current
         * position.
         */
        @Override
        public void onBufferingUpdate(ArcMediaPlayer arg1, int arg2) {
            handler.removeMessages(19);
            handler.removeMessages(18);
            for (PlayerEventListener listener : playerEventListeners) {
                listener.onPlayingBufferCache(currentMediaIndex, arg2);
            }
            if (arg2 == 100) {
                seeking = false;
                seekPending = false;
                loadingControl.hideAll();
                handler.sendEmptyMessage(14);
            } else {
                if (buffering) {
                    loadingControl.showProgress(arg2);
                } else {
                    loadingControl.hideAll();
                }
                Message msg = handler.obtainMessage();
                msg.arg1 = lastPostion;
                msg.what = 18;
                handler.sendMessageDelayed(msg, 2000L);
                Message msg1 = handler.obtainMessage();
                msg1.arg1 = lastPostion;
                msg1.what = 19;
                handler.sendMessageDelayed(msg1, 30000L);
            }
        }

        /**
         * Chooses between retrying and finishing. After an error it first moves to the next
         * untried line, or shows the error layer when all lines are used. With no known duration
         * the stream counts as live and is replayed. Otherwise an end before duration-1 seconds is
         * premature and replays: with duration 120, position 100 replays and 119 finishes. A real
         * finish resets the position, shows the replay control, clears pre-roll ads, starts
         * post-roll ads if any and notifies listeners.
         */
        @Override
        public void onCompletion(ArcMediaPlayer arcMediaPlayer) {
            mediaState = STATE_COMPLETED;
            uiState = STATE_COMPLETED;
            Log.e(logTag, "onCompletion");
            handler.removeMessages(14);
            completed = true;
            playbackStarted = false;
            if (holdCompletion) {
                return;
            }
            if (tryNextLine) {
                tryNextLine = false;
                playedLines.add(Integer.valueOf(currentLineIndex));
                int next = getNextLineIndex();
                if (next == -1) {
                    setErrorViewVisible(View.VISIBLE);
                    Log.e(logTag, "播放线路 全部出错");
                    return;
                }
                currentLineIndex = next;
                controlView.selectedQuality = next;
                setErrorViewVisible(View.GONE);
                controlView.sendRefreshQualities();
                Log.e(logTag, "找到新的播放线路:" + currentLineIndex);
            }
            if (videoDuration <= 0 && configDuration <= 0) {
                showLoading();
                lastPostion = 0;
                Log.e(logTag, "直播的 paly-->");
                play();
            } else {
                Log.e(logTag,
                        "videoDuration=" + videoDuration + "=currentPlayPosition=" + lastPostion
                                + "=configDuration=" + configDuration);
                // A duration of 0 or less is ignored in its half of the test, so only known
                // durations decide whether the end was premature.
                if ((videoDuration <= 0 || (lastPostion + 1) < videoDuration)
                        && (configDuration <= 0 || (lastPostion + 1) < configDuration)) {
                    showLoading();
                    Log.e(logTag, "点播 的 paly-->");
                    play();
                    return;
                }
                lastPostion = 0;
                controlView.showPlayIcon();
                controlView.sendRepeatCenterVisible();
                completed = true;
                controlView.sendProgressUpdate(0, (int) getDuration());
                checkPlayCode();
                clearPreRollAds();
                if (postRollAds.size() > 0) {
                    ArcMediaPlayer player = mediaPlayer;
                    if (player != null) {
                        player.setSurface(null);
                    }
                    controlView.hideRootView();
                    adTotalTime = 0;
                    computeRemainingAdTime();
                    postRollPending = true;
                    onPostRollAdStart();
                } else {
                    controlView.sendShowControlsMessage();
                }
                for (PlayerEventListener listener : playerEventListeners) {
                    listener.oncomplete(currentMediaIndex);
                }
            }
        }

        /**
         * Marks both states ERROR and sets tryNextLine so the next completion picks another line,
         * then notifies listeners and logs the code. It leaves full screen, releases the decoder
         * and shows the error layer. Codes 100400 to 100599 are logged as HTTP status failures. It
         * returns true for every code.
         */
        @Override
        public boolean onError(ArcMediaPlayer arg1, int framework_err, int impl_err) {
            mediaState = STATE_ERROR;
            uiState = STATE_ERROR;
            tryNextLine = true;
            handler.removeMessages(14);
            Log.d(logTag, "onError arg0:" + arg1 + " arg1:" + framework_err);
            for (PlayerEventListener listener : playerEventListeners) {
                listener.onError(currentMediaIndex, framework_err, impl_err);
            }
            playbackStarted = false;
            switch (framework_err) {
                case 1:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_UNKNOWN, value = " + framework_err);
                    break;
                case 8000:
                    Log.e(logTag, "===license onError");
                    break;
                //media source error
                case 100001:
                    tryNextLine = true;
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_UNSUPPORTED_SCHEME, value = " + framework_err);
                    break;
                case 100002:
                    tryNextLine = true;
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_NETWORK_CONNECTFAIL, value = " + framework_err);
                    break;
                case 100003:
                    tryNextLine = true;
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_STREAM_OPEN, value = " + framework_err);
                    break;
                case 100004:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_STREAM_SEEK, value = " + framework_err);
                    break;
                case 100005:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_DATARECEIVE_TIMEOUT, value = " + framework_err);
                    break;
                case 100006:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_FORMAT_UNSUPPORTED, value = " + framework_err);
                    break;
                case 100007:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_FORMAT_MALFORMED, value = " + framework_err);
                    break;
                case 100008:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_DNS_RESOLVE, value = " + framework_err);
                    break;
                case 100009:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_DNS_RESOLVE_TIMEOUT, value = " + framework_err);
                    break;
                case 100010:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_NETWORK_CONNECTIMEOUT, value = " + framework_err);
                    break;
                case 100011:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_DATARECEIVE_FAIL, value = " + framework_err);
                    break;
                case 100012:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_DATASEND_TIMEOUT, value = " + framework_err);
                    break;
                case 100013:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_DATASEND_FAIL, value = " + framework_err);
                    break;
                case 100014:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_DATAERROR_HTML, value = " + framework_err);
                    break;
                case 100015:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_BUFFER_TIMEOUT, value = " + framework_err);
                    break;
                case 100016:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_DATARECEIVE_NOBODY, value = " + framework_err);
                    break;
                case 100017:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_SOURCE_SEEK_BEYONDFILESIZE, value = " + framework_err);
                    break;
                //player error
                case 200001:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_PLAYER_DISPLAY_INIT_FAILED, value = " + framework_err);
                    break;
                case 200002:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_PLAYER_NOAUDIO_VIDEOUNSUPPORT, value = " + framework_err);
                    break;
                case 200003:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_PLAYER_NOVIDEO_AUDIOUNSUPPORT, value = " + framework_err);
                    break;
                case 200004:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_PLAYER_AVCODEC_UNSUPPORT, value = " + framework_err);
                    break;
                case 200005:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_PLAYER_OPERATION_CANNOTEXECUTE, value = " + framework_err);
                    break;
                case 200006:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_PLAYER_AVCODEC_AUDIOUNSUPPORT, value = " + framework_err);
                    break;
                case 200007:
                    Log.e(logTag, "onError: error type is MEDIA_ERROR_PLAYER_AVCODEC_VIDEOUNSUPPORT, value = " + framework_err);
                    break;
                default:
                    if (framework_err >= 100400 && framework_err <= 100599) {
                        Log.e(logTag, "onError: error type is one of the http critical status code, value = " + framework_err);
                    } else {
                        Log.e(logTag, "onError: what the Fxxxx!! error is " + framework_err + "? code is " + impl_err);
                    }
                    break;
            }
            if (isFullScreen()) {
                toggleFullScreen();
            }
            stopMediaPlayer();
            hideLoading();
            errorLayout.setVisibility(View.VISIBLE);
            if (framework_err != 8000) {
                Log.e(logTag, "Error code = " + framework_err + ", extra = " + impl_err);
            }
            return true;
        }

        /**
         * 701 starts and 702 ends buffering; both update the buffering flag, restart the progress
         * tick and notify listeners. All other codes are only logged, and the method returns true
         * for every code.
         */
        @Override
        public boolean onInfo(ArcMediaPlayer arg1, int arg2, int arg3) {
            switch (arg2) {
                case 1:
                    Log.w(logTag, "Unknown info, extra is " + arg3);
                    break;
                case 700:
                    Log.w(logTag, "It's too complex for the decoder, extra is " + arg3);
                    break;
                case 701: {
                    buffering = true;
                    handler.removeMessages(14);
                    handler.sendEmptyMessageDelayed(14, 200L);
                    loadingControl.hideLoading();
                    for (PlayerEventListener listener : playerEventListeners) {
                        listener.onstartBuffer(currentMediaIndex);
                    }
                    break;
                }
                case 702: {
                    buffering = false;
                    loadingControl.hideAll();
                    handler.sendEmptyMessage(14);
                    for (PlayerEventListener listener : playerEventListeners) {
                        listener.onEndBuffer(currentMediaIndex);
                    }
                    break;
                }
                case 800:
                    Log.e(logTag, "Bad interleaving of media file, audio/video are not well-formed, extra is " + arg3);
                    break;
                case 801:
                    Log.e(logTag, "The stream cannot be seeked, extra is " + arg3);
                    break;
                case 802:
                    Log.w(logTag, "A new set of metadata is available, extra is " + arg3);
                    break;
                case 900:
                    Log.w(logTag, "video decode succeeded, start rendering");
                    break;
                case 8001:
                    Log.e(logTag, "===license onInfo");
                default:
                    Log.i(logTag, "Unknown info code: " + arg2 + ", extra is " + arg3);
                    break;
                case 12293:
                    Log.e(logTag, "MEDIA_INFO_ACODEC_DECODE_ERROR, Info type is " + arg2 + ", level is " + arg3);
                    break;
                case 12297:
                    Log.e(logTag, "MEDIA_INFO_VCODEC_DECODE_ERROR, Info type is " + arg2 + ", level is " + arg3);
                    break;
                case 32769:
                    Log.e(logTag, "MEDIA_INFO_SPLITTER_NOVIDEO, Info type is " + arg2 + ", level is " + arg3);
                    break;
                case 32770:
                    Log.e(logTag, "MEDIA_INFO_SPLITTER_NOAUDIO ,Info type is " + arg2 + ", level is " + arg3);
                    break;
            }
            return true;
        }

        /**
         * Marks the item ready and applies a pending millisecond seek converted to seconds (95000
         * becomes seek(95)). It then hides loading, starts the progress tick and notifies
         * listeners. Finally it queues the seekStart seek and refits the surface before starting
         * the decoder.
         */
        @Override
        public void onPrepared(ArcMediaPlayer mp) {
            controlView.hidePoster();
            completed = false;
            prepared = true;
            playbackStarted = true;
            long pending = pendingSeekMs;
            if (pending != 0L) {
                seek((int) (pending / 1000L));
                pendingSeekMs = 0L;
            }
            loadingControl.hideAll();
            mediaState = STATE_PREPARED;
            uiState = STATE_PLAYING;
            handler.sendEmptyMessage(14);
            for (PlayerEventListener listener : playerEventListeners) {
                listener.onPrepared(currentMediaIndex);
            }
            handler.sendEmptyMessage(200);
            handler.sendEmptyMessage(204);
            updateVideoLayout();
            mediaPlayer.start();
        }

        /**
         * Ends a seek: optionally pauses and shows the controls, and notifies listeners. It clears
         * both seek flags so the 14 tick resumes updating, then hides loading.
         */
        @Override
        public void onSeekComplete(ArcMediaPlayer mp) {
            Log.d(logTag, "onSeekCompletes");
            if (pauseAfterSeek) {
                pause();
                showPlayControls();
            }
            for (PlayerEventListener listener : playerEventListeners) {
                listener.onSeekComplete(currentMediaIndex);
            }
            seeking = false;
            seekPending = false;
            handler.sendEmptyMessage(14);
            loadingControl.hideAll();
        }

        /**
         * Records the decoded size, resets the crop, and stores the reported size for
         * fitVideoToRatio. Only the first report refits the video, because needsLayout is cleared
         * here.
         */
        @Override
        public void onVideoSizeChanged(ArcMediaPlayer player, int width, int height) {
            decodedWidth = player.getVideoWidth();
            decodedHeight = player.getVideoHeight();
            cropWidth = 0;
            cropHeight = 0;
            originalVideoWidth = width;
            originalVideoHeight = height;
            Log.e("", "==setVideoSize==" + width + "  " + height);
            if (needsLayout) {
                needsLayout = false;
                updateVideoLayout();
            }
        }
    }

    public enum PlayCode {
        DEFAULT_PLAY, ORDER_PLAY, LOOP_PLAY
    }
}
