/*
 * Shows and drives an audio player panel: it inflates the player layout, sends taps and seek-bar
 * drags to a MediaControllerCompat built from the session given to setMediaSession, and redraws
 * title, cover, duration and play/pause state from that controller's callbacks. While playing, a
 * single-thread scheduler fires once a second and posts updateProgress to the UI thread through
 * the handler, and pausing, buffering, stopping or dragging cancels it. refreshPlaylist lazily
 * builds two bottom-sheet dialogs, a track list and a sleep timer. Call setMusicPlayerViewListener
 * before setMediaPlayer, and setMediaPlayer and setMediaSession before refreshPlaylist or release;
 * after release the scheduler is shut down and progress updates no longer start.
 */
package com.welletix.musicplayer2.Player;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welletix.musicplayer.R;

import app.player.adapter.AlarmListAdapter;
import app.player.base.adapter.AudioPlayer;
import app.player.adapter.MediaItem;
import app.player.adapter.MediaItemData;
import app.player.adapter.MediaListAdapter;
import app.player.base.adapter.PlayerListener;
import app.util.Logger2;
import app.live.util.NetworkUtils;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The view is its own click and seek-bar listener, so one onClick branches on the view id for the
 * transport buttons and the two dialog buttons.
 */
public class MusicPlayerView extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private static final String TAG = Logger2.getTag(MusicPlayerView.class);
    /**
     * The first progress tick comes 100 ms after a start, then one every 1000 ms, which matches
     * the one-second resolution of the time text.
     */
    private static final long initialDelayMs = 100L;
    private static final long updatePeriodMs = 1000L;

    /**
     * Created in setMediaSession and set to null in release; onClick, getPlayPosition and
     * onStopTrackingTouch check for null before using it.
     */
    public MediaControllerCompat mediaController;
    public MediaSessionCompat mediaSession;
    /**
     * The countdown currently shown in alarmTimeText; cancelAlarmTimer cancels it and clears the
     * field before a new one is started.
     */
    private AlarmCountDownTimer alarmTimer;
    /**
     * Set by the instance initializer at the end of the class and applied to every play/pause icon
     * load.
     */
    public RequestOptions requestOptions;
    public RoundedCorners roundedCorners;
    private BottomSheetDialog alarmDialog;
    private AlarmListAdapter alarmAdapter;
    private AppCompatImageView coverImage;
    private AppCompatImageView expandButton;
    private AppCompatTextView alarmTimeText;
    private AppCompatTextView descriptionText;
    private AppCompatTextView endTimeText;
    private AppCompatTextView listCountText;
    private AppCompatImageView playPauseButton;
    private AppCompatImageView skipNextButton;
    private AppCompatImageView skipPrevButton;
    private AppCompatTextView startTimeText;
    private AppCompatTextView titleText;
    /**
     * Supplies the track list, current index, duration and position; the listener is added to it
     * in setMediaPlayer.
     */
    private AudioPlayer mediaPlayer;
    private BottomSheetDialog playlistDialog;
    private Group controllersGroup;
    private LinearLayout alarmButton;
    private LinearLayout playlistButton;
    private List<MediaItemData> mediaList;
    private MediaListAdapter playlistAdapter;
    private MusicPlayerListener listener;
    private ProgressBar loadingBar;
    private SeekBar seekBar;
    /**
     * description and title are read only in article mode, by applyMediaDescription.
     */
    private String description;
    /**
     * Toggled by expandButton; reset to false on every metadata change when not in article mode.
     */
    private boolean expanded;
    private boolean isArticle;
    private String title;
    private String iconUrl;
    private Group payGroup;
    private TextView payButton;
    private TextView payDescription;
    private ImageView payBackground;

    /**
     * One shared Runnable, so each tick posts the same updateProgress call.
     */
    private final Runnable updateRunnable = () -> updateProgress();

    /**
     * Schedules the periodic progress updates; {@link #handler} posts them to the UI thread.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so posted
     * updates run on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * The current repeating progress task; it still holds a cancelled future after
     * stopProgressUpdates and is null after release.
     */
    private ScheduledFuture<?> progressTask;
    private boolean ready = true;

    public MusicPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public MusicPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends in initViews. Instance initializers run before the constructor body,
     * so requestOptions is already set when initViews uses it.
     */
    public MusicPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Same as the three-argument constructor, for the four-argument super constructor that needs
     * API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MusicPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Cancels any earlier task first, so at most one repeating task runs. It skips scheduling
     * after release because a shut-down executor rejects new tasks with an exception.
     */
    private void startProgressUpdates() {
        stopProgressUpdates();
        if (!scheduler.isShutdown()) {
            // The scheduler thread never touches views; it only posts updateRunnable to the
            // handler.
            progressTask = scheduler.scheduleAtFixedRate(
                    () -> handler.post(updateRunnable), initialDelayMs, updatePeriodMs, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The icon and the description's visibility both follow expanded.
     */
    private void updateExpandState() {
        if (expanded) {
            expandButton.setImageResource(R.drawable.ic_collapse);
        } else {
            expandButton.setImageResource(R.drawable.ic_expand);
        }
        descriptionText.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    private void initViews() {
        // Attaches the layout's views as children of this FrameLayout, so the findViewById calls
        // below search that tree.
        FrameLayout.inflate(getContext(), R.layout.fragment_player, this);
        titleText = findViewById(R.id.mTitle);
        descriptionText = findViewById(R.id.mDescribe);
        expandButton = findViewById(R.id.mExpand);
        expandButton.setOnClickListener(v -> {
            expanded = !expanded;
            updateExpandState();
        });

        skipNextButton = findViewById(R.id.mSkipNext);
        skipPrevButton = findViewById(R.id.mSkipPrev);
        startTimeText = findViewById(R.id.mStart);
        playPauseButton = findViewById(R.id.mPlayPause);
        seekBar = findViewById(R.id.mSeekbar);
        endTimeText = findViewById(R.id.mEnd);
        coverImage = findViewById(R.id.mCover);
        loadingBar = findViewById(R.id.mLoading);
        controllersGroup = findViewById(R.id.mControllers);
        playlistButton = findViewById(R.id.mPlaylist);
        alarmButton = findViewById(R.id.mAlarm);
        alarmTimeText = findViewById(R.id.mAlarmTime);
        listCountText = findViewById(R.id.mListCount);

        skipNextButton.setOnClickListener(this);
        skipPrevButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        playlistButton.setOnClickListener(this);
        alarmButton.setOnClickListener(this);
        // Draws the initial play icon; updatePlaybackState swaps icons with the same Glide call
        // and options.
        Glide.with(getContext().getApplicationContext()).load(R.drawable.ic_play_48dp)
                .apply(requestOptions).into(playPauseButton);
        // Both start hidden. updateExpandState only changes the description's visibility.
        expandButton.setVisibility(View.GONE);
        descriptionText.setVisibility(View.GONE);

        payGroup = findViewById(R.id.mPayGroup);
        payButton = findViewById(R.id.mPay);
        payDescription = findViewById(R.id.mPayDes);
        payBackground = findViewById(R.id.mPayBg);
    }

    /**
     * cancel(false) lets a tick that is already running finish instead of interrupting it.
     * Cancelling an already cancelled future does nothing, so repeated calls are harmless.
     */
    private void stopProgressUpdates() {
        if (progressTask != null) {
            progressTask.cancel(false);
        }
    }

    /**
     * Sets the seek bar's maximum and the end time text from the duration in the
     * {@link MediaMetadataCompat}.
     */
    private void updateDuration(MediaMetadataCompat metadata) {
        if (metadata == null) {
            return;
        }
        Logger2.logDebug(TAG, "updateDuration called ");
        // The duration is in milliseconds, so the seek bar's max and progress are in milliseconds
        // too. For example, 245000 ms sets max 245000 and the end text formatElapsedTime(245),
        // "04:05".
        int duration = (int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
        seekBar.setMax(duration);
        endTimeText.setText(DateUtils.formatElapsedTime(duration / 1000));
    }

    /**
     * 更新界面显示的信息，在切换播放内容时调用
     */
    private void applyMediaDescription(MediaDescriptionCompat description) {
        if (description == null) {
            return;
        }
        // In article mode the texts come from setTitle and setDescription, not from the metadata;
        // the empty check then overwrites the text set just before with a fixed placeholder.
        if (isArticle) {
            titleText.setText(title);
            descriptionText.setText(this.description);
            if (TextUtils.isEmpty(this.description)) {
                descriptionText.setText("暂无简介");
            } else {
                descriptionText.setText(this.description);
            }
        } else {
            // Each new track starts collapsed.
            expanded = false;
            updateExpandState();
            titleText.setText(description.getTitle());
            if (TextUtils.isEmpty(description.getSubtitle())) {
                descriptionText.setText("暂无简介");
            } else {
                descriptionText.setText(description.getSubtitle());
            }
        }
        Logger2.logDebug(TAG, "updateMediaDescription called ");
        // The cover always comes from the metadata's icon URI, whatever the mode.
        loadCover(description);
    }

    /**
     * Updates the state based on the {@link PlaybackStateCompat}.
     */
    private void updatePlaybackState(PlaybackStateCompat state) {
        Log.e("audioFocusPlayer", "state" + state);
        // state must be non-null; its only caller is onPlaybackStateChanged, whose parameter is
        // @NonNull.
        switch (state.getState()) {
            // Playing: hide the spinner, show the pause icon and controls, start the one-second
            // ticks, and report the current media id to the listener when metadata exists.
            case PlaybackStateCompat.STATE_PLAYING:
                loadingBar.setVisibility(View.INVISIBLE);
                playPauseButton.setVisibility(View.VISIBLE);
                Glide.with(getContext().getApplicationContext()).load(R.drawable.ic_pause_48dp)
                        .apply(requestOptions).into(playPauseButton);
                controllersGroup.setVisibility(View.VISIBLE);
                startProgressUpdates();
                if (listener != null && mediaController != null && mediaController.getMetadata() != null) {
                    listener.onPlay(mediaController.getMetadata().getDescription().getMediaId());
                }
                break;
            // Paused: same views as playing but with the play icon, and the ticks stop.
            case PlaybackStateCompat.STATE_PAUSED:
                controllersGroup.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.INVISIBLE);
                playPauseButton.setVisibility(View.VISIBLE);
                Glide.with(getContext().getApplicationContext()).load(R.drawable.ic_play_48dp)
                        .apply(requestOptions).into(playPauseButton);
                stopProgressUpdates();
                break;
            // Buffering shows the spinner and stops ticks but leaves the play/pause icon as it
            // was.
            case PlaybackStateCompat.STATE_BUFFERING:
                loadingBar.setVisibility(View.VISIBLE);
                stopProgressUpdates();
                break;
            // Unlike stopped and paused, this state leaves the progress task as it is.
            case PlaybackStateCompat.STATE_NONE:
                loadingBar.setVisibility(View.INVISIBLE);
                playPauseButton.setVisibility(View.VISIBLE);
                Glide.with(getContext().getApplicationContext()).load(R.drawable.ic_play_48dp)
                        .apply(requestOptions).into(playPauseButton);
                break;
            // Stopped: one last updateProgress draws the final position, then refreshPlaylist
            // rebuilds both dialog lists, which requires mediaPlayer to be set.
            case PlaybackStateCompat.STATE_STOPPED:
                loadingBar.setVisibility(View.INVISIBLE);
                playPauseButton.setVisibility(View.VISIBLE);
                Glide.with(getContext().getApplicationContext()).load(R.drawable.ic_play_48dp)
                        .apply(requestOptions).into(playPauseButton);
                stopProgressUpdates();
                updateProgress();
                refreshPlaylist();
                break;
            // Errors only forward a non-empty message to the listener; the views are left
            // unchanged.
            case PlaybackStateCompat.STATE_ERROR:
                if (!TextUtils.isEmpty(state.getErrorMessage())) {
                    if (listener != null) {
                        listener.showMessage(state.getErrorMessage().toString());
                    }
                }
                break;
            // Fast-forward, rewind and any other state fall through to the default: spinner
            // hidden, ticks stopped.
            case PlaybackStateCompat.STATE_FAST_FORWARDING:
            case PlaybackStateCompat.STATE_REWINDING:
            default:
                Logger2.logDebug(TAG, "Unhandled state ", state.getState());
                loadingBar.setVisibility(View.INVISIBLE);
                stopProgressUpdates();
        }
    }

    // Update the progress bar.
    private void updateProgress() {
        // getPlayPosition returns whole seconds, and multiplying by 1000 brings it back to the
        // seek bar's milliseconds, so the thumb moves in one-second steps: 65432 ms becomes 65,
        // then 65000. setProgress also fires onProgressChanged, which redraws the start time.
        seekBar.setProgress((int) getPlayPosition() * 1000);
    }

    private void updatePlaylistCount() {
        // Cleared first so an old count does not stay when there is no player or list. The index
        // is zero-based and shown one-based: index 2 of 7 tracks reads "3/7".
        listCountText.setText("");
        if (mediaPlayer == null || mediaPlayer.getMediaObjs() == null) {
            return;
        }
        listCountText.setText((mediaPlayer.getCurrentIndex() + 1) + "/" + mediaPlayer.getMediaObjs().size());
    }

    private void cancelAlarmTimer() {
        // Resets the label to its default text before dropping the countdown.
        alarmTimeText.setText("定时关闭");
        if (alarmTimer != null) {
            alarmTimer.cancel();
        }
        alarmTimer = null;
    }

    /**
     * showError is computed only for the log line. When offline, showError is set but no message
     * is sent. When online and the controller is in STATE_ERROR with a non-empty message, that
     * message goes to the listener. Otherwise a forced call shows a toast plus a listener message.
     */
    private void checkForUserVisibleErrors(boolean forceError) {
        boolean showError = forceError;
        // When offline, always treat it as an error.
        if (!NetworkUtils.isOnline(getContext())) {
            showError = true;
        } else {
            // otherwise, if state is STATE_ERROR and metadata!=null, use playback state error message:
            if (mediaController != null
                    && mediaController.getMetadata() != null
                    && mediaController.getPlaybackState() != null
                    && mediaController.getPlaybackState().getState() == PlaybackStateCompat.STATE_ERROR
                    && mediaController.getPlaybackState().getErrorMessage() != null) {
                // onPlaybackStateChanged runs updatePlaybackState before this method, and both
                // forward a non-empty error message, so an error state reaches
                // listener.showMessage twice.
                if (!TextUtils.isEmpty(mediaController.getPlaybackState().getErrorMessage())) {
                    if (listener != null) {
                        listener.showMessage(mediaController.getPlaybackState().getErrorMessage().toString());
                    }
                }
                showError = true;
            } else if (forceError) {
                // Finally, if the caller requested to show error, show a generic message:
                Toast.makeText(getContext(), "音频加载错误", Toast.LENGTH_LONG).show();
                if (listener != null) {
                    listener.showMessage("音频加载错误！");
                }
                showError = true;
            }
        }
        Logger2.logDebug(TAG, "checkForUserVisibleErrors. forceError=", forceError,
                " showError=", showError,
                " isOnline=", NetworkUtils.isOnline(getContext()));
    }

    private void loadCover(@NonNull MediaDescriptionCompat description) {
        // With no icon URI, the cover keeps whatever it showed before; iconUrl holds the last URI
        // loaded.
        if (description.getIconUri() == null) {
            return;
        }
        iconUrl = description.getIconUri().toString();
        // Glide.with(this) ties the request to this view, so the load follows the view's
        // lifecycle.
        Glide.with(this).load(iconUrl).into(coverImage);
    }

    private void initAlarmDialog() {
        // Built once; later calls return, so the adapter and listeners are created only on the
        // first refreshPlaylist.
        if (alarmDialog != null) {
            return;
        }
        alarmAdapter = new AlarmListAdapter(getContext());
        alarmDialog = new BottomSheetDialog(getContext(), R.style.Theme_MaterialComponents_BottomSheetDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_sheet, null);
        alarmDialog.setContentView(view);
        // design_bottom_sheet is the Material bottom-sheet container; making it transparent lets
        // the inflated layout's own background show.
        alarmDialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        ListView listView = view.findViewById(R.id.list_view);
        AppCompatTextView title = view.findViewById(R.id.mTitle);
        title.setText("定时");
        listView.setAdapter(alarmAdapter);
        listView.setOnItemClickListener(this::onAlarmItemClick);

        view.findViewById(R.id.mClose).setOnClickListener(this::onAlarmCloseClick);
    }

    /**
     * Creates a dialog to show the track list.
     */
    private void initPlaylistDialog() {
        // Built once, so the adapter keeps the mediaPlayer and mediaController it received on the
        // first call, even if either is set again later.
        if (playlistDialog != null) {
            return;
        }
        playlistAdapter = new MediaListAdapter(getContext(), mediaPlayer, mediaController);
        playlistDialog =
                new BottomSheetDialog(getContext(), R.style.Theme_MaterialComponents_BottomSheetDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_sheet, null);
        playlistDialog.setContentView(view);
        playlistDialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        ListView listView = view.findViewById(R.id.list_view);
        listView.setAdapter(playlistAdapter);
        listView.setOnItemClickListener(this::onPlaylistItemClick);

        view.findViewById(R.id.mClose).setOnClickListener(this::onPlaylistCloseClick);
    }

    private void onAlarmItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Relies on the order set in refreshPlaylist: position 0 has delay 0, and position 1 is
        // the play-to-end item. That item's delay is recomputed at selection time as duration
        // minus current position, for example 300000 - 120000 = 180000 ms, a 03:00 countdown.
        AlarmMediaItem item = alarmAdapter.getItem(position);
        if (position == 1) {
            item.delayMillis = mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition();
        }
        // A positive delay restarts the countdown; zero or a negative remainder only cancels it.
        // Either way the item goes to the session as a custom action, with "item" as the extras
        // key.
        if (item.delayMillis > 0) {
            cancelAlarmTimer();
            alarmTimer = new AlarmCountDownTimer(item);
            alarmTimer.start();
        } else {
            cancelAlarmTimer();
        }
        Bundle extras = new Bundle();
        extras.putParcelable("item", item);
        mediaController.getTransportControls().sendCustomAction("定时", extras);
        alarmAdapter.setCheckedPosition(position);
        alarmDialog.hide();
    }

    private void onAlarmCloseClick(View v) {
        alarmDialog.hide();
    }

    private void onPlaylistItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Stops the current track before asking the session to play the chosen item, using the
        // item's key as the media id.
        mediaController.getTransportControls().stop();
        checkForUserVisibleErrors(false);
        mediaController.getTransportControls().playFromMediaId(playlistAdapter.getItem(i).getKey(), null);
        playlistDialog.hide();
    }

    private void onPlaylistCloseClick(View v) {
        playlistDialog.hide();
    }

    /**
     * Unregisters the callback first so no later state change reaches the views. Requires
     * mediaController and mediaPlayer to be set. The controller is cleared last, so onClick and
     * seeking do nothing afterwards.
     */
    public void release() {
        unregisterMediaCallback();
        mediaPlayer.removeListener(listener);
        listener = null;

        if (playlistDialog != null) {
            playlistDialog.dismiss();
        }
        playlistDialog = null;
        if (alarmAdapter != null) {
            alarmAdapter = null;
        }
        if (alarmDialog != null) {
            alarmDialog.dismiss();
        }
        alarmDialog = null;
        if (playlistAdapter != null) {
            playlistAdapter = null;
        }
        // Shutting down the scheduler makes every later startProgressUpdates a no-op; any
        // exception here is swallowed.
        try {
            stopProgressUpdates();
            scheduler.shutdown();
            progressTask = null;
        } catch (Exception e) {
        }
        mediaController = null;
    }

    /**
     * play and pause go straight to the AudioPlayer, not through the session's transport controls.
     */
    public void play() {
        if (mediaPlayer != null) {
            mediaPlayer.setPlaying(true);
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.setPlaying(false);
        }
    }

    public void unregisterMediaCallback() {
        // Needs mediaController set, so only call it after setMediaSession.
        mediaController.unregisterCallback(mediaCallback);
    }

    public void onPaySuccess() {
        if (mediaPlayer != null) {
            mediaPlayer.paySuccess();
        }
    }

    /**
     * Seeks the AudioPlayer directly, bypassing the controller and without restarting the progress
     * ticks.
     */
    public void seekTo2(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    /**
     * Shows the pay overlay; the button text wraps the price string between fixed words, and the
     * caller's listener handles the tap.
     */
    public void showPayView(String description, String price, OnClickListener onClickListener) {
        payGroup.setVisibility(VISIBLE);
        payDescription.setText(description);
        payButton.setText("支付" + price + "元观看");
        payButton.setOnClickListener(onClickListener);
    }

    /**
     * Extends PlayerListener so the same object can be added to the AudioPlayer in setMediaPlayer.
     */
    public interface MusicPlayerListener extends PlayerListener {
        void updateMediaDescription(CharSequence title, CharSequence subtitle, String id);

        void showMessage(String msg);

        void onPlay(String mediaId);
    }

    /**
     * Returns whole seconds, or 0 with no controller or state. While playing it extrapolates from
     * the last update: a position of 10000 ms stamped 1500 ms ago at speed 1.0 gives 11500 ms,
     * returned as 11. In any other state it returns the stored position.
     */
    public long getPlayPosition() {
        if (mediaController == null) {
            return 0;
        }
        PlaybackStateCompat playbackState = mediaController.getPlaybackState();
        if (playbackState == null) {
            return 0;
        }
        long currentPosition = playbackState.getPosition();
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // While playing, extrapolate from the last position update:
            // (elapsed time * playback speed) + last known position.
            long timeDiff = SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime();
            currentPosition += (int) timeDiff * playbackState.getPlaybackSpeed();
        }
        return currentPosition / 1000;
    }

    /**
     * Counts down the chosen delay in one-second steps on alarmTimeText. onFinish only stops the
     * progress ticks and resets the label; playback is not touched here.
     */
    public class AlarmCountDownTimer extends CountDownTimer {

        public AlarmCountDownTimer(AlarmMediaItem item) {
            super(item.delayMillis, 1000);
        }

        @Override
        public void onFinish() {
            stopProgressUpdates();
            alarmTimeText.setText("定时关闭");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 600000 ms left shows formatElapsedTime(600), "10:00".
            alarmTimeText.setText("" + DateUtils.formatElapsedTime(millisUntilFinished / 1000));
        }
    }

    @Override
    public void onClick(View v) {
        // Nothing responds before setMediaSession or after release.
        if (mediaController != null) {
            if (v.getId() == R.id.mSkipNext) {
                mediaController.getTransportControls().skipToNext();
            } else if (v.getId() == R.id.mSkipPrev) {
                mediaController.getTransportControls().skipToPrevious();
            } else if (v.getId() == R.id.mPlayPause) {
                PlaybackStateCompat stateObj = mediaController.getPlaybackState();
                if (stateObj != null) {
                    MediaControllerCompat.TransportControls controls = mediaController.getTransportControls();
                    switch (stateObj.getState()) {
                        // Buffering counts as playing, so a tap while loading pauses. Ticks start
                        // or stop right away instead of waiting for the state callback.
                        case PlaybackStateCompat.STATE_BUFFERING:
                        case PlaybackStateCompat.STATE_PLAYING:
                            controls.pause();
                            stopProgressUpdates();
                            break;
                        case PlaybackStateCompat.STATE_STOPPED:
                        case PlaybackStateCompat.STATE_PAUSED:
                        case PlaybackStateCompat.STATE_NONE:
                            controls.play();
                            startProgressUpdates();
                            break;
                        default:
                            Logger2.logDebug(TAG, "onClick with state ", stateObj.getState());
                    }
                }
            } else if (v.getId() == R.id.mPlaylist) {
                // The dialogs exist only after the first refreshPlaylist; before that these taps
                // do nothing.
                if (playlistDialog != null) {
                    playlistDialog.show();
                }
            } else if (v.getId() == R.id.mAlarm) {
                if (alarmDialog != null) {
                    alarmDialog.show();
                }
            }
        }
    }

    /**
     * Shows the seek bar position as elapsed time.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for user drags and for updateProgress alike; progress is in milliseconds, so 65000
        // shows formatElapsedTime(65), "01:05".
        startTimeText.setText(DateUtils.formatElapsedTime(progress / 1000));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the ticks during a drag so updateProgress does not pull the thumb back under the
        // finger.
        stopProgressUpdates();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mediaController != null) {
            // The progress is in milliseconds, the same unit as the duration used for the seek
            // bar's max.
            mediaController.getTransportControls().seekTo(seekBar.getProgress());
            startProgressUpdates();
            // Index 1 is the play-to-end item. If it is enabled, the remaining time is recomputed
            // from the new position: a 300000 ms track dragged to 240000 restarts a 60000 ms
            // countdown and resends the item to the session.
            AlarmMediaItem item = alarmAdapter != null && alarmAdapter.getCount() > 1 ? alarmAdapter.getItem(1) : null;
            if (item != null && item.enabled) {
                item.delayMillis = mediaPlayer.getDuration() - seekBar.getProgress();
                if (item.delayMillis > 0) {
                    cancelAlarmTimer();
                    alarmTimer = new AlarmCountDownTimer(item);
                    alarmTimer.start();
                    Bundle extras = new Bundle();
                    extras.putParcelable("item", item);
                    mediaController.getTransportControls().sendCustomAction("定时", extras);
                }
            }
        }
    }

    // Receives callbacks from the MediaController and updates the title, description,
    // duration and playback state.
    private final MediaControllerCompat.Callback mediaCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            // Text, cover and duration are updated before the count and the list refresh, and the
            // listener is told last.
            if (metadata != null) {
                applyMediaDescription(metadata.getDescription());
                updateDuration(metadata);
                updatePlaylistCount();
                if (playlistAdapter != null) {
                    playlistAdapter.notifyDataSetChanged();
                }
                MediaDescriptionCompat description = metadata.getDescription();
                if (listener != null && description != null) {
                    listener.updateMediaDescription(description.getTitle(), description.getSubtitle(), description.getMediaId());
                }
            }
        }

        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            Logger2.logDebug(TAG, "onPlaybackstate changed", state);
            updatePlaybackState(state);
            checkForUserVisibleErrors(false);
            if (playlistAdapter != null) {
                playlistAdapter.notifyDataSetChanged();
            }
        }

    };

    public void hidePayView() {
        payGroup.setVisibility(View.GONE);
    }

    /**
     * Calls the init methods first, so the dialogs are built on the first call. Both lists are
     * cleared each time, and if the player's list is null both stay empty. Requires mediaPlayer to
     * be set.
     */
    public void refreshPlaylist() {
        updatePlaylistCount();

        initAlarmDialog();
        initPlaylistDialog();

        alarmAdapter.clear();
        playlistAdapter.clear();

        List<MediaItem> mediaItems = mediaPlayer.getMediaObjs();
        if (mediaItems != null) {

            // The five timer options are added in a fixed order that onAlarmItemClick and
            // onStopTrackingTouch depend on: index 0 has delay 0 and index 1 is play-to-end.
            AlarmMediaItem alarmMediaItem0 = new AlarmMediaItem();
            alarmMediaItem0.enabled = true;
            alarmMediaItem0.delayMillis = 0;
            alarmMediaItem0.label = "不开启";
            alarmAdapter.add(alarmMediaItem0);

            AlarmMediaItem alarmMediaItem1 = new AlarmMediaItem();
            alarmMediaItem1.enabled = false;
            // Starts at the full duration; the remaining time replaces it when the item is
            // selected or the user seeks.
            alarmMediaItem1.delayMillis = mediaPlayer.getDuration();
            alarmMediaItem1.label = "播完当前音频";
            alarmAdapter.add(alarmMediaItem1);

            AlarmMediaItem alarmMediaItem10 = new AlarmMediaItem();
            alarmMediaItem10.enabled = false;
            // 1000 * 60 * 10 = 600000 ms; the next two give 1200000 and 1800000 ms.
            alarmMediaItem10.delayMillis = 1000 * 60 * 10;
            alarmMediaItem10.label = "10分钟";
            alarmAdapter.add(alarmMediaItem10);

            AlarmMediaItem alarmMediaItem20 = new AlarmMediaItem();
            alarmMediaItem20.enabled = false;
            alarmMediaItem20.delayMillis = 1000 * 60 * 20;
            alarmMediaItem20.label = "20分钟";
            alarmAdapter.add(alarmMediaItem20);

            AlarmMediaItem alarmMediaItem30 = new AlarmMediaItem();
            alarmMediaItem30.enabled = false;
            alarmMediaItem30.delayMillis = 1000 * 60 * 30;
            alarmMediaItem30.label = "30分钟";
            alarmAdapter.add(alarmMediaItem30);

            // The playlist gets the player's items in their own order, so list positions match the
            // player's indexes.
            playlistAdapter.addAll(mediaItems);
        }

        alarmAdapter.notifyDataSetChanged();
        playlistAdapter.notifyDataSetChanged();
    }

    public void setArticle(boolean article) {
        isArticle = article;
        // Only hides the title for non-article mode; nothing here makes it visible again. Article
        // mode reads setTitle and setDescription on the next metadata change.
        if (!isArticle) {
            titleText.setVisibility(View.GONE);
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMediaPlayer(AudioPlayer mediaPlayer) {
        // The listener is added only if it is already set, so call setMusicPlayerViewListener
        // first.
        this.mediaPlayer = mediaPlayer;
        if (listener != null) {
            mediaPlayer.addListener(listener);
        }
    }

    public void setMediaSession(@NonNull MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
        // Builds a controller connected to this session and registers mediaCallback, so from here
        // on metadata and state changes update the view.
        mediaController = new MediaControllerCompat(getContext(), mediaSession);
        mediaController.registerCallback(mediaCallback);

    }

    public void setMusicPlayerViewListener(MusicPlayerListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Asks the AudioPlayer directly and returns false when none is set.
     */
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    {
        // Runs before every constructor body: rounded corners of 72 px, with images resized to 144
        // by 144 px for the play/pause icon.
        roundedCorners = new RoundedCorners(72);
        requestOptions = RequestOptions.bitmapTransform(roundedCorners).override(144, 144);
    }

}
