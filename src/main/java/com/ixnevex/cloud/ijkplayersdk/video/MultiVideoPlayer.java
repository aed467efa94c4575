/*
 * Shows one shared video player's output on a TextureView that this layout builds itself, and
 * overlays play/pause, seek, time, title, full-screen and close controls. The player belongs to
 * the singleton manager. When a surface texture becomes available, the view either starts playback
 * on it or, when it is floating, reattaching, in full screen or asked to resume, moves the
 * existing player onto the new surface. It then registers itself as the player's listener. A
 * main-thread Handler drives a one-second progress loop and a three-second auto-hide of the
 * controls. The view moves between its inline place, a small window pinned to the bottom end of
 * the activity content, and full screen.
 */
package com.ixnevex.cloud.ijkplayersdk.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixnevex.cloud.ijkplayer.R;

import app.player.control.ActivityHelper;
import app.player.control.IjkPlayerManager;


import java.util.Locale;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Implements the player, texture and click listener interfaces itself, so the same instance is
 * registered directly with the player, the TextureView and the buttons, and also serves as the
 * Handler's callback.
 */
public class MultiVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener,
        IMediaPlayer.OnPreparedListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnInfoListener,
        View.OnClickListener, Handler.Callback {
    //播放状态监听
    public interface OnPlayStatusListener {
        //当播放完成时
        void onPlayCompleted(MultiVideoPlayer playView);

        //当播放发生错误时
        void onPlayError(MultiVideoPlayer playView);

    }

    //全屏状态监听
    public interface OnViewChangeListener {
        //当退出全屏时
        void onExitFullScreen();

        //进入全屏时
        void onEnterFullScreen();
    }

    //当关闭小窗口时
    public interface OnWindowCloseListener {
        /**
         * Called by the close button handler after the view has been rebuilt, removed from its
         * parent and the shared player released through the manager.
         */
        void onClose();
    }

    //播放状态的监听器
    public OnPlayStatusListener playStatusListener;

    //全屏状态的监听器
    public OnViewChangeListener viewChangeListener;

    //关闭小屏幕的监听器
    public OnWindowCloseListener windowCloseListener;

    //播放器
    private IjkMediaPlayer mediaPlayer;

    //设置id
    private int viewId = 142672006;

    //定时更新播放进度的消息
    public final int progressMessage = 65574;

    /**
     * Message code for the delayed auto-hide of the controls; it only has to differ from
     * progressMessage, since both go through the same handler.
     */
    private final int hideMessage = 0x00007586;

    //显示播放在第多少秒
    public TextView playTimeLabel;

    //显示视频总共多长
    public TextView totalTimeLabel;

    //是不是正在播放
    public boolean isPlaying = false;

    //暂停时显示画面的视图
    public ImageView coverImage;

    //其他视图
    public View infoView;

    //TextureView，作为我们的videview的容器
    public TextureView textureView;

    //是否全屏的状态
    public boolean fullScreenRequested;

    //接受消息的处理
    public Handler handler = new Handler(this);

    //控制视图的最外层布局
    public View controlLayout;

    //滑动进度条
    public SeekBar seekBar;

    //播放或是暂停的按钮
    public ImageView playOrPauseButton;

    //是否处于全屏
    public boolean isFullScreen = false;

    /**
     * Second full-screen toggle in the control layout; onClick handles it exactly like
     * fullScreenButton.
     */
    public ImageView videoFullScreenButton;
    //全屏按钮
    public ImageView fullScreenButton;

    /**
     * Play/pause button in the control bar; updatePlayButtons swaps its icon and installs a fresh
     * click listener on every call.
     */
    public ImageView toggleButton;

    /**
     * Closes the small window, but only when a windowCloseListener has been set; otherwise a toast
     * is shown.
     */
    public ImageView closeButton;

    //视频的标题提示
    public TextView titleView;

    public TextView hintView;

    /**
     * Shown only in the small window when not in full screen; updateControlVisibility swaps it
     * with bottomControl and topControlBar.
     */
    public LinearLayout topControl;

    public LinearLayout bottomControl;

    public LinearLayout topControlBar;

    public boolean autoPlay = true;

    //链接的view
    public MultiVideoPlayer linkedPlayer;

    public int magicId = 3365221;
    //视频的真实宽度
    public int videoWidth;

    //视频的真实高度
    public int videoHeight;

    /**
     * While true, the next surface-available pass that reuses an existing player attaches this
     * view as its listener. It is cleared once that happens, or when a fresh playback starts.
     */
    public boolean needsListenerSetup = true;
    /**
     * Set by syncPlayingState so that the next surface callback takes over the running player
     * instead of starting playback; that callback clears it again.
     */
    public boolean resumeOnSurface = false;


    /**
     * When true, the progress loop and the seek listener are skipped, and the time labels and seek
     * bar are made invisible.
     */
    private boolean isLive = false;


    /**
     * Kept locally and forwarded to the manager by setUrl.
     */
    public String url = "";
    /**
     * Written into titleView on each initViews and each surface-available callback, so setTitle
     * alone does not update the screen.
     */
    public String title = "";

    //悬浮window，视频是不是在小屏展示
    public boolean isFloating = false;

    //是不是再次绘制加完成
    public boolean isReattaching = false;

    //测试时候的Tag
    public String logTag = "MulyVideoPlayer:";

    /**
     * True after pausePlayback until startPlayback or release. It decides whether the center
     * button and the saved cover frame are shown, and whether onPrepared pauses right away.
     */
    public boolean isPaused = false;
    /**
     * Wraps the current SurfaceTexture; it is released and replaced each time a new texture
     * becomes available.
     */
    public Surface surface;

    //改变系统bar的颜色
    public String changeBarColorAction = "com.ixnevex.app.fac.change_bar_color";
    /**
     * Broadcast action sent when entering full screen; changeBarColorAction is sent when leaving
     * it.
     */
    public String changeBarColorTransAction = "com.ixnevex.app.fac.change_bar_color.trans";

    /**
     * Every constructor builds the child views at once through initViews, so all view fields are
     * non-null after construction.
     */
    public MultiVideoPlayer(Context context) {
        super(context);
        initViews();
    }

    public MultiVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MultiVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The four-argument View constructor exists only from API 21, so the lint check is suppressed
     * for it.
     */
    @SuppressLint("NewApi")
    public MultiVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }


    //开始定时更新播放的进度
    private void postProgressMessage() {
        // Live streams have no progress loop, so neither scheduling nor cancelling touches the
        // handler for them.
        if (isLive) {
            return;
        }
        // A one-shot message; handleMessage re-posts it after each update, which gives a
        // once-a-second loop until it is cancelled.
        handler.sendEmptyMessageDelayed(progressMessage, 1000);
    }

    //取消定时更新播放进度
    private void cancelProgressMessages() {
        if (isLive) {
            return;
        }
        handler.removeMessages(progressMessage);
    }

    //更新进度条和时间显示
    private void updateProgress() {
        // Duration and position are in milliseconds and are used directly as the bar's max and
        // progress. A user drag's progress value can therefore be passed straight to seekTo.
        seekBar.setMax((int) mediaPlayer.getDuration());
        seekBar.setProgress((int) mediaPlayer.getCurrentPosition());
        String totaltime = formatTime(mediaPlayer.getDuration());
        Log.i("test", "total:" + totaltime);
        String playTime = formatTime(mediaPlayer.getCurrentPosition());
        playTimeLabel.setText(playTime);
        totalTimeLabel.setText(totaltime);
    }

    //当定时进程出发的时候
    @Override
    public boolean handleMessage(Message message) {
        // A progress tick refreshes the bar and schedules the next tick. The hide message hides
        // the controls, but hides the center button only while playing, so a paused view keeps its
        // play button.
        switch (message.what) {
            case progressMessage:
                updateProgress();
                postProgressMessage();
                break;
            case hideMessage:
                controlLayout.setVisibility(View.GONE);
                if (isPlaying) {
                    playOrPauseButton.setVisibility(View.GONE);
                }
                break;
            default:
                break;

        }
        // Returning false lets the Handler fall through to its own handleMessage, which does
        // nothing for a plain Handler.
        return false;
    }

    //暂停播放
    public void pausePlayback() {
        Log.w("XXX", "mediaPlayer.isPlaying():" + mediaPlayer.isPlaying() + " isPlay:" + isPlaying);
        try {
            mediaPlayer.pause();
            isPlaying = false;
            isPaused = true;
            // Captures the current frame from the TextureView into the manager; a rebuilt view
            // shows it as a cover while paused, in onSurfaceTextureAvailable.
            IjkPlayerManager.getInstance().frame = textureView.getBitmap();
        } catch (Exception e) {
            // Any failure is only logged; flags set before the failing call stay as they are.
            e.printStackTrace();
        }
    }

    //开始播放
    public void startPlayback() {
        // The cover is hidden first, even when the start below does not run.
        coverImage.setVisibility(View.GONE);
        try {
            // Starts only when a player is attached and reports itself playable; otherwise the
            // playing flags stay as they were.
            if (mediaPlayer != null && mediaPlayer.isPlayable()) {
                mediaPlayer.start();
                isPlaying = true;
                isPaused = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //释放资源，并设置参数
    public void release() {
        // Stops the progress loop and clears both flags. The player itself is released through the
        // manager that owns it, not through mediaPlayer.
        cancelProgressMessages();
        isPaused = false;
        isPlaying = false;
        IjkPlayerManager.getInstance().release();
    }

    //关闭全屏按钮点击的时候
    public void exitFullScreen() {
        // Clears the request flag, broadcasts the normal bar color, forces portrait and drops the
        // full-screen window flag before changing the layout.
        fullScreenRequested = false;
        Intent intent = new Intent(changeBarColorAction);
        ActivityHelper.getActivity(getContext()).sendBroadcast(intent);
        ActivityHelper.getActivity(getContext()).setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActivityHelper.getActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //target是小视频的时候
        if (isFloating) {
            // A floating view shrinks back to the 180×101 dp window at the bottom end with 9 and
            // 19 dp margins, the same as showFloatingWindow. At density 2 that is 360×202 px with
            // 18 and 38 px margins.
            ViewGroup rootView = (ViewGroup) ActivityHelper.getActivity(getContext()).findViewById(android.R.id.content);
            LayoutParams params = (LayoutParams) getLayoutParams();
            params.setMargins(0, 0, dpToPx(getContext(), 9), dpToPx(getContext(), 19));
            params.height = dpToPx(getContext(), 101);
            params.width = dpToPx(getContext(), 180);
            params.gravity = Gravity.END | Gravity.BOTTOM;
            setLayoutParams(params);
            rootView.invalidate();
            isFullScreen = false;
            fullScreenButton.setImageResource(R.drawable.ic_media_fullscreen);
            updateControlVisibility();
            // A paused floating view notifies the listener, clears its flags and returns early, so
            // isFloating ends up false and ActivityHelper.fullScreenActive is not updated on this
            // path.
            if (isPaused) {
                if (viewChangeListener != null) {
                    viewChangeListener.onExitFullScreen();
                }
                isPaused = false;
                isPlaying = false;
                isFloating = false;
                return;
            }
        } else {
            // The inline case hands the layout change to viewChangeListener, so that listener must
            // be set before full screen is left.
            viewChangeListener.onExitFullScreen();
            isFullScreen = false;
            fullScreenButton.setImageResource(R.drawable.ic_media_fullscreen);
        }
        // Publishes the result to the activity helper's static flag for other code to read.
        ActivityHelper.fullScreenActive = isFullScreen;
    }

    //进入全屏
    private void enterFullScreen() {
        // Mirrors exitFullScreen: it requests landscape, sets the full-screen window flag and
        // broadcasts the transparent bar color before changing the layout.
        fullScreenRequested = true;
        ActivityHelper.getActivity(getContext()).setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ActivityHelper.getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = new Intent(changeBarColorTransAction);
        ActivityHelper.getActivity(getContext()).sendBroadcast(intent);
        //如果是小窗口的时候进入全屏
        if (isFloating) {
            // A floating view is stretched in place to fill its parent. Its surface is kept, so
            // playback continues without a rebuild.
            ViewGroup rootView = (ViewGroup) ActivityHelper.getActivity(getContext()).findViewById(android.R.id.content);
            LayoutParams params = (LayoutParams) getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            params.height = LayoutParams.MATCH_PARENT;
            params.width = LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            setLayoutParams(params);
            rootView.invalidate();
        }
        //进入全屏功能
        else if (null == viewChangeListener) {
            // An inline view without a listener returns after changing orientation and window
            // flags, leaving isFullScreen false.
            return;
        } else {
            // The listener runs first. It must detach this view from its old parent, because
            // addView throws when the child still has one.
            viewChangeListener.onEnterFullScreen();
            ViewGroup rootView = (ViewGroup) ActivityHelper.getActivity(getContext()).findViewById(android.R.id.content);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            params.setMargins(0, 0, 0, 0);
            rootView.addView(this, params);
            //重置
            removeAllViews();
            initViews();
        }
        // Reached by the floating and listener paths only.
        isFullScreen = true;
        ActivityHelper.fullScreenActive = true;
        fullScreenButton.setImageResource(R.drawable.ic_media_fullscreen_exit);
        updateControlVisibility();
        // In the small window the controls were hidden, so they are shown at once after expanding.
        if (isFloating) {
            showControls();
        }
    }

    //更新播放的图标
    private void updatePlayButtons() {
        // Icons follow isPlaying, while the center button's visibility follows isPaused, so a
        // stopped but unpaused view shows no center button.
        if (isPlaying) {
            toggleButton.setImageResource(R.drawable.player_stop_btn);
            playOrPauseButton.setImageResource(R.drawable.player_stop_btn);
        } else {
            playOrPauseButton.setImageResource(R.drawable.play_center);
            toggleButton.setImageResource(R.drawable.player_play_btn);
        }
        // A new listener replaces the previous one on every call.
        toggleButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                togglePlayPause();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        if (isPaused) {
            playOrPauseButton.setVisibility(View.VISIBLE);
        } else {
            playOrPauseButton.setVisibility(View.GONE);
        }

    }

    //根据时间换算
    public String formatTime(long timeMs) {

        String normalizedTime = "";

        // Integer division truncates, and minutes are not capped at 59. For example, 3725000 ms
        // gives 3725 s, which is formatted as "62:05".
        long totalSeconds = timeMs / 1000;

        normalizedTime = String.format(Locale.CHINA, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);

        return normalizedTime;
    }

    //绘制中间的播放view
    @SuppressLint("InflateParams")
    private void initViews() {

        // Builds the layers in z-order: a black backdrop, the TextureView, the cover image, the
        // control layout, the info view and the center play/pause button.
        setContentDescription(MultiVideoPlayer.class.getSimpleName());
        // Detaches a previous TextureView if it still has a parent, so a fresh one can be created
        // below.
        if (textureView != null && textureView.getParent() != null) {
            ((ViewGroup) textureView.getParent()).removeView(textureView);
            textureView = null;
        }


        RelativeLayout.LayoutParams playerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        playerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        //黑色的背景View
        View grayView = new View(getContext());
        grayView.setBackgroundColor(getContext().getResources().getColor(R.color.black));
        addView(grayView, playerParams);
        // Each call adds a random 0 to 1079 to viewId and assigns the result to the new
        // TextureView, so the id drifts across rebuilds.
        viewId = viewId + (int) (Math.random() * 1080);
        // A clickable layout consumes touches, so they do not reach views beneath it, for example
        // when it floats over other content.
        this.setClickable(true);

        textureView = new TextureView(getContext());
        textureView.setContentDescription("TextureView");
        RelativeLayout.LayoutParams textureParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textureParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The listener is set before the view is attached, so onSurfaceTextureAvailable fires once
        // the texture is laid out.
        textureView.setSurfaceTextureListener(this);
        textureView.setId(viewId);
        IjkPlayerManager.getInstance().setContext(getContext());
        addView(textureView, textureParams);

        coverImage = new ImageView(getContext());
        addView(coverImage, playerParams);

        infoView = LayoutInflater.from(getContext()).inflate(R.layout.activity_multi_infos, null);

        if (IjkPlayerManager.getInstance().isPlaying() || isPaused) {
            infoView.setVisibility(View.GONE);
        }
        // The info view starts hidden in every case; only resetState makes it visible again, and
        // onPrepared hides it.
        infoView.setVisibility(View.GONE);
        View playControlView = LayoutInflater.from(getContext()).inflate(R.layout.activity_multi_play, null);
        topControl = (LinearLayout) playControlView.findViewById(R.id.player_top_control);
        bottomControl = (LinearLayout) playControlView.findViewById(R.id.player_bottom_control);
        topControlBar = (LinearLayout) playControlView.findViewById(R.id.player_top_control_bar);

        titleView = (TextView) playControlView.findViewById(R.id.tx_title);
        titleView.setText(title);
        closeButton = (ImageView) playControlView.findViewById(R.id.VideoClose);
        videoFullScreenButton = (ImageView) playControlView.findViewById(R.id.VideofullScreen);
        fullScreenButton = (ImageView) playControlView.findViewById(R.id.full_screen_btn);
        toggleButton = (ImageView) playControlView.findViewById(R.id.toggleButton);
        playTimeLabel = (TextView) playControlView.findViewById(R.id.player_play_timelabel);
        totalTimeLabel = (TextView) playControlView.findViewById(R.id.player_totoal_timelabel);
        seekBar = (SeekBar) playControlView.findViewById(R.id.seekbar);
        closeButton.setOnClickListener(this);
        videoFullScreenButton.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        // controlLayout is the whole inflated control view. It stays hidden until showControls or
        // a tap reveals it.
        this.controlLayout = playControlView;
        playControlView.setVisibility(View.GONE);
        addView(playControlView);
        addView(infoView);

        View playOrPauseView = LayoutInflater.from(getContext()).inflate(R.layout.activity_multi_playorpause, null);
        playOrPauseButton = (ImageView) playOrPauseView.findViewById(R.id.is_play_or_pause);

        playOrPauseButton.setVisibility(View.GONE);
        playOrPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                togglePlayPause();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (isLive) {
            playTimeLabel.setVisibility(View.INVISIBLE);
            totalTimeLabel.setVisibility(View.INVISIBLE);
            seekBar.setVisibility(View.INVISIBLE);
        }

        addView(playOrPauseView);
        // These calls choose the floating or normal control layout, install the texture tap
        // handler, and sync the icons with the flags, which survive the rebuild.
        updateControlVisibility();

        updatePlayButtons();

    }

    //显示控制界面
    private void showControls() {
        // Acts only once media is playing or paused. In the small window outside full screen the
        // controls stay hidden, but the auto-hide is still scheduled three seconds out.
        if (isPlaying || isPaused) {
            if (!isLive) {
                // The seek listener is installed again because onCompletion and onError remove it.
                setSeekListener();
            }
            if (!isFloating || isFullScreen) {
                controlLayout.setVisibility(View.VISIBLE);
                playOrPauseButton.setVisibility(View.VISIBLE);
            }
            handler.sendEmptyMessageDelayed(hideMessage, 3000);
        }
    }

    //当播放视频的控制发生点击事件的时候
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // Only a click on a view carrying the current viewId with playback running toggles the
        // controls here. Showing them schedules the auto-hide; hiding them cancels it.
        if (id == viewId && isPlaying) {
            if (controlLayout.isShown()) {
                controlLayout.setVisibility(View.GONE);
                handler.removeMessages(hideMessage);
            } else {
                controlLayout.setVisibility(View.VISIBLE);
                handler.sendEmptyMessageDelayed(hideMessage, 3000);

            }
        } else if (id == R.id.full_screen_btn || id == R.id.VideofullScreen) {
            if (isFullScreen) {
                Log.i("test", "plyer:outs");
                exitFullScreen();
            } else {
                enterFullScreen();
            }
        } else if (id == R.id.VideoClose) {

            // The close steps run in this order: leave floating mode, rebuild as reattaching,
            // remove this view from its parent (which must exist), stop the progress loop, release
            // the shared player, then notify the listener.
            if (windowCloseListener != null) {
                clearFloating();
                reattachViews();
                ((ViewGroup) getParent()).removeView(this);
                cancelProgressMessages();
                IjkPlayerManager.getInstance().release();
                windowCloseListener.onClose();
            } else {
                Toast.makeText(getContext(), "Can't set OnWindowCloseListner.", Toast.LENGTH_SHORT).show();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //设置播放url
    public void setUrl(String url) {
        // Only hands the URL to the manager; this view starts playback itself only in
        // onSurfaceTextureAvailable, through playWithSurface.
        this.url = url;
        IjkPlayerManager.getInstance().setUrl(url);
    }

    //设置播放视频的标题
    public void setTitle(String title) {
        // A null title is ignored and the previous one kept.
        if (title != null) {
            this.title = title;
        }
    }

    //播放完成后
    @Override
    public void onCompletion(IMediaPlayer imp) {
        // isPaused is left unchanged. The seek listener is removed, so the bar cannot seek until
        // showControls or onPrepared installs it again.
        isPlaying = false;
        cancelProgressMessages();

        clearSeekListener();
        updatePlayButtons();
        if (playStatusListener != null) {
            playStatusListener.onPlayCompleted(this);
        }
    }

    //播放发生错误的时候
    @Override
    public boolean onError(IMediaPlayer imp, int arg1, int arg2) {
        // The listener is told first; then the loop is stopped, seeking disabled and the icons
        // reset to the play state.
        if (playStatusListener != null) {
            playStatusListener.onPlayError(this);
        }
        Log.i("test", "player:onError");
        cancelProgressMessages();
        clearSeekListener();
        isPlaying = false;
        updatePlayButtons();

        return false;
    }

    //播放信息回调
    @Override
    public boolean onInfo(IMediaPlayer imp, int what, int extra) {
        Log.i("test", "player:onInfo");
        return false;
    }

    //当播放准备好的时候，回掉
    @Override
    public void onPrepared(IMediaPlayer imp) {
        // Hides the info view, starts the progress loop and seeking for non-live media, marks the
        // view playing and shows the controls.
        Log.i("test", "player:onPrepared");
        infoView.setVisibility(View.GONE);
        if (!isLive) {
            postProgressMessage();
            setSeekListener();
        }
        isPlaying = true;
        updatePlayButtons();
        showControls();
        // Rebinds the player to the current surface, which may have changed while preparing.
        IjkPlayerManager.getInstance().updateSurface(surface);
        // If the user paused before preparation finished, the player is paused again at once.
        if (isPaused) {
            imp.pause();
        }

    }


    //缓冲进度更新时
    @Override
    public void onBufferingUpdate(IMediaPlayer arg0, int percent) {
    }

    @Override
    public void onSeekComplete(IMediaPlayer arg0) {
        // A user drag pauses the player before seeking, so playback resumes here once the seek
        // lands, unless the user had paused it.
        if (!isPaused) {
            arg0.start();
        }
    }

    /**
     * No per-frame work is needed; frames reach the screen through the TextureView itself.
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    //surfaceView可用时候
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture arg0, int arg1, int arg2) {
        Log.i("test", "onSurfaceTextureAvailable");
        // A pending auto-hide from the old layout is dropped.
        handler.removeMessages(hideMessage);
        // The previous Surface wrapper is released before the new texture is wrapped, so only one
        // is held at a time.
        if (surface != null) {
            surface.release();
        }
        surface = null;
        surface = new Surface(arg0);

        titleView.setText(title);
        // A fresh playback starts only when none of the four flags is set. Otherwise the existing
        // player is moved onto the new surface and this view syncs its state with it.
        if (!isFloating && !isReattaching && !isFullScreen && !resumeOnSurface) {

            Log.i("test", "onSurfaceTextureAvailable:PlayUrl");
            needsListenerSetup = false;
            IjkPlayerManager.getInstance().playWithSurface(surface);
            attachPlayerListeners();

        } else {
            // A reattach ends here: the flags set by reattachViews or showFloatingWindow are
            // cleared, so later surfaces follow normal rules.
            if (isReattaching) {
                isReattaching = false;
                isFloating = false;
            }
            resumeOnSurface = false;
            // In full screen, isReattaching is set again, which makes the next surface, for
            // example after leaving full screen, also take over the player.
            if (isFullScreen) {
                isReattaching = true;
            }
            Log.i("test", "onSurfaceTextureAvailable:changemSurface");
            IjkPlayerManager.getInstance().updateSurface(surface);
            // The playing state is read from the manager, because this rebuilt view may have
            // missed the player's callbacks.
            isPlaying = IjkPlayerManager.getInstance().isPlaying();
            if (needsListenerSetup) {
                attachPlayerListeners();
                needsListenerSetup = false;
            }
            if (isPlaying) {
                cancelProgressMessages();
                postProgressMessage();
                updatePlayButtons();
            }
            // The frame saved by pausePlayback covers the black texture while playback is paused.
            if (isPaused) {
                updatePlayButtons();
                if (IjkPlayerManager.getInstance().frame != null) {
                    coverImage.setVisibility(View.VISIBLE);
                    coverImage.setImageBitmap(IjkPlayerManager.getInstance().frame);
                }

            }
            // In full screen the flag set just above is true, so the controls appear as soon as
            // the view is rebuilt.
            if ((isFullScreen && isReattaching) || resumeOnSurface) {
                showControls();
            }
        }
        updateVideoSize();
    }

    //surfaceView尺寸变化的时候
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture arg0, int arg1, int arg2) {
        updateVideoSize();
    }

    //surfaceView销毁的时候
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture arg0) {
        Log.i("test", "player:onSurfaceTextureDestroyed");
        // Returning false tells TextureView that this code releases the SurfaceTexture itself,
        // which happens here together with the Surface wrapper.
        surface.release();
        arg0.release();
        return false;
    }

    //读取视频尺寸并更新显示
    public void updateVideoSize() {
        // Nothing happens until attachPlayerListeners has fetched the player.
        if (mediaPlayer == null) {
            return;
        }
        videoWidth = mediaPlayer.getVideoWidth();
        videoHeight = mediaPlayer.getVideoHeight();
        updateVideoTransform();
    }

    //根据窗口的变化，调整播放视频的大小
    private void updateVideoTransform() {
        // A zero-size TextureView has not been laid out yet, so the update is retried after
        // layout. A zero video size means the size is still unknown; the size-change callback
        // retries it later.
        if (textureView.getWidth() == 0 || textureView.getHeight() == 0) {
            waitForLayout();
            return;
        }
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        // The transform stretches the texture to the video's pixel size, centers it, then scales
        // it uniformly by the smaller ratio to fit. For a 1000×1000 view and 2000×1000 video, the
        // ratios are 0.5 and 1, and the picture ends up 1000×500, centered vertically.
        float scaleX = textureView.getWidth() / (float) videoWidth;
        float scaleY = textureView.getHeight() / (float) videoHeight;
        Matrix matrix = new Matrix();
        matrix.preTranslate((getWidth() - videoWidth) / 2, (textureView.getHeight() - videoHeight) / 2);
        matrix.preScale(videoWidth / (float) getWidth(), videoHeight / (float) textureView.getHeight());
        if (scaleX >= scaleY) {
            matrix.postScale(scaleY, scaleY, textureView.getWidth() / 2, textureView.getHeight() / 2);
        } else {
            matrix.postScale(scaleX, scaleX, textureView.getWidth() / 2, textureView.getHeight() / 2);
        }
        textureView.setTransform(matrix);
        textureView.postInvalidate();
    }

    //把播放视频移到小窗口
    public void showFloatingWindow(MultiVideoPlayer playContainer) {
        // Moves the given player into the content root as a 180×101 dp window at the bottom end,
        // then rebuilds this view. Because isFloating is set, the new surface reuses the running
        // player. At density 3 the window is 540×303 px.
        isFloating = true;
        ViewGroup rootView = (ViewGroup) ActivityHelper.getActivity(getContext()).findViewById(android.R.id.content);
        LayoutParams params = new FrameLayout.LayoutParams(dpToPx(getContext(), 180), dpToPx(getContext(), 101));
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.setMargins(0, 0, dpToPx(getContext(), 9), dpToPx(getContext(), 19));
        if (playContainer.getParent() != null) {
            ((ViewGroup) playContainer.getParent()).removeView(playContainer);
        }
        rootView.addView(playContainer, params);
        removeAllViews();
        initViews();
    }

    //dp转换为px
    public int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating. For example, 101 dp at
        // density 2.75 gives 277.75 + 0.5, which is 278 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    //更新控制组件的显示
    public void updateControlVisibility() {
        // The small window outside full screen shows only topControl from the control layout; the
        // center button appears only while paused. Every other mode shows the bottom bar and top
        // bar instead.
        if (isFloating && !isFullScreen) {
            controlLayout.setVisibility(View.GONE);
            topControl.setVisibility(View.VISIBLE);
            bottomControl.setVisibility(View.GONE);
            topControlBar.setVisibility(View.GONE);

            if (isPaused) {
                playOrPauseButton.setVisibility(View.VISIBLE);
            } else {
                playOrPauseButton.setVisibility(View.GONE);
            }
            textureView.setOnClickListener(null);

        } else {
            controlLayout.setVisibility(View.GONE);
            topControl.setVisibility(View.GONE);
            bottomControl.setVisibility(View.VISIBLE);
            topControlBar.setVisibility(View.VISIBLE);
        }
        // A tap toggles the center button and the control layout, then schedules an auto-hide.
        // From hidden while playing, a tap shows both. A second tap hides both, cancels the
        // pending hide, and still re-posts one.
        textureView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                handler.removeMessages(hideMessage);
                if (isPlaying || isPaused) {
                    if (isPaused) {
                        playOrPauseButton.setVisibility(View.VISIBLE);
                    } else {
                        if (playOrPauseButton.isShown()) {
                            playOrPauseButton.setVisibility(View.GONE);
                        } else {
                            if (!isFloating || isFullScreen) {
                                playOrPauseButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    if (controlLayout.isShown()) {
                        if (isPlaying) {
                            playOrPauseButton.setVisibility(View.GONE);
                        }
                        controlLayout.setVisibility(View.GONE);
                        handler.removeMessages(hideMessage);
                    } else {
                        if (!isFloating || isFullScreen) {
                            playOrPauseButton.setVisibility(View.VISIBLE);
                        }
                        controlLayout.setVisibility(View.VISIBLE);

                    }
                }
                handler.sendEmptyMessageDelayed(hideMessage, 3000);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //等待布局完成后再更新视频尺寸
    public void waitForLayout() {
        // A one-shot layout listener: it removes itself after the first layout, and
        // updateVideoSize registers another if the view is still unsized.
        textureView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateVideoSize();
                textureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    //获取播放器并设置监听
    private void attachPlayerListeners() {
        // The player comes from the manager. If it has none yet, no listeners are attached and
        // mediaPlayer stays as it was.
        mediaPlayer = IjkPlayerManager.getInstance().getPlayer();
        if (mediaPlayer == null) {
            return;
        }
        // Each setter holds a single listener, so the view that attached most recently receives
        // the player's callbacks.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        // A change in video size recomputes the fit transform.
        mediaPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
                updateVideoSize();
            }
        });
    }

    //返回是否在播放
    public boolean isPlayerActive() {
        // Asks the manager rather than mediaPlayer, so it answers even before this view has
        // attached its listeners.
        return IjkPlayerManager.getInstance().isPlaying();
    }

    /**
     * Static accessors let the anonymous seek listener reach the private player and the progress
     * loop.
     */
    public static IjkMediaPlayer getMediaPlayer(MultiVideoPlayer inPlayer) {
        return inPlayer.mediaPlayer;
    }

    public static void startProgressUpdates(MultiVideoPlayer startPlayer) {
        startPlayer.postProgressMessage();
    }

    public static void stopProgressUpdates(MultiVideoPlayer stopPlayer) {
        stopPlayer.cancelProgressMessages();
    }

    public void setMultiVideoPlayer(MultiVideoPlayer multiVideoPlayer) {
        // Only stores the reference.
        this.linkedPlayer = multiVideoPlayer;
    }

    public void clearSeekListener() {
        // With the listener removed, drags move the thumb but no longer seek.
        seekBar.setOnSeekBarChangeListener(null);
    }

    public void setSeekListener() {
        // Every user-driven change pauses and seeks to the progress value in milliseconds, and
        // onSeekComplete restarts playback unless the user paused. The progress loop stops while
        // the thumb is held, so ticks do not move it, and restarts on release.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //如果是用户触发的请求，进行拖动的时候
                if (fromUser) {
                    if (MultiVideoPlayer.getMediaPlayer(MultiVideoPlayer.this) != null) {
                        MultiVideoPlayer.getMediaPlayer(MultiVideoPlayer.this).pause();
                        MultiVideoPlayer.getMediaPlayer(MultiVideoPlayer.this).seekTo(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                MultiVideoPlayer.stopProgressUpdates(MultiVideoPlayer.this);


            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                MultiVideoPlayer.startProgressUpdates(MultiVideoPlayer.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);

            }
        });
    }

    //悬浮窗口回掉到之前的播放界面
    public void reattachViews() {
        // Rebuilds with isReattaching set, so the new surface takes over the running player and
        // the callback then clears both isReattaching and isFloating.
        isReattaching = true;
        removeAllViews();
        initViews();
    }

    //进行小窗口模式关闭
    public void clearFloating() {
        // Only clears the flag; the layout is not changed here.
        isFloating = false;
    }

    /**
     * Returns to inline, non-reattaching mode, rebuilds the children and shows the info view of
     * the new layout. The new surface will then start playback afresh unless another flag is set.
     */
    public void resetState() {
        handler.removeMessages(hideMessage);
        isReattaching = false;
        infoView.setVisibility(View.VISIBLE);
        isFloating = false;
        removeAllViews();
        initViews();
        infoView.setVisibility(View.VISIBLE);
    }

    public void syncPlayingState() {
        // Prepares a takeover: the next surface callback reuses the player, and isPaused is the
        // inverse of the manager's playing state.
        resumeOnSurface = true;
        isPlaying = IjkPlayerManager.getInstance().isPlaying();
        isPaused = !isPlaying;

    }

    public void togglePlayPause() {
        // The branch is chosen from the player's own state, not from isPlaying. Without an
        // attached player the start branch runs, and startPlayback then only hides the cover.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            IjkPlayerManager.getInstance().autoPlay = true;
            pausePlayback();
            playOrPauseButton.setVisibility(View.VISIBLE);
        } else {
            IjkPlayerManager.getInstance().autoPlay = false;
            startPlayback();
            playOrPauseButton.setVisibility(View.GONE);
        }
        handler.sendEmptyMessageDelayed(hideMessage, 3000);
        updatePlayButtons();
    }

    /**
     * Passing null turns off completion and error callbacks, since both callers check for it.
     */
    public void setOnPlayStausListner(OnPlayStatusListener listener) {
        this.playStatusListener = listener;
    }

    public void setOnViewChangeListner(OnViewChangeListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }

    public void setOnWindowCloseListner(OnWindowCloseListener listener) {
        this.windowCloseListener = listener;
    }

    public void setIsLive(boolean isLive) {
        // The labels and seek bar are hidden immediately only once the views exist. initViews
        // applies the same rule to later rebuilds.
        this.isLive = isLive;
        if (isLive && playTimeLabel != null && totalTimeLabel != null && seekBar != null) {
            playTimeLabel.setVisibility(View.INVISIBLE);
            totalTimeLabel.setVisibility(View.INVISIBLE);
            seekBar.setVisibility(View.INVISIBLE);
        }
    }
}
