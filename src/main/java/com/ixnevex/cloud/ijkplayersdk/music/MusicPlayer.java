/*
 * Plays a playlist of MediaSource items through ijkplayer, one IjkMediaPlayer per track, and
 * reports progress and state to the registered PlaybackListener objects. play() builds a fresh
 * player for currentItem, attaches the single PlayerListener and prepares it asynchronously. The
 * PlayerListener callbacks update playerState and targetState and start or stop the PlayHandler
 * progress tick. On completion, advanceByPlayCode picks the next track from playCode and calls
 * play() again. The playlist, currentIndex, currentItem, lastPosition and the seek flags are
 * shared between the public controls, the handler and the listener callbacks, so they must all run
 * on the handler's thread.
 */
package com.ixnevex.cloud.ijkplayersdk.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.util.Log;

import app.media.player.core.api.PlayerControl;
import app.media.api.MediaSource;
import app.media.security.CdnUrlResolver;
import media.sdk.core.music.util.RandomIndexUtil;
import app.player.listener.MediaPlayerListener;
import app.player.listener.PlaybackListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * @Description: 音乐播放类
 */
@SuppressLint("WrongConstant")
public class MusicPlayer implements PlayerControl {
    private static String TAG = "VLCMusic";


    /**
     * playerState holds the player's actual state and targetState the state the caller asked for.
     * isPrepared treats ERROR, IDLE and PREPARING as not ready, so getDuration, position queries,
     * pause and start do nothing in those states. resume branches on the three SUSPEND values.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;
    private static final int STATE_SUSPEND = 6;
    private static final int STATE_SUSPEND_PAUSED = 7;
    private static final int STATE_SUSPEND_UNSUPPORTED = 8;

    /**
     * Only advanceByPlayCode reads this, and only after a track completes; playnext, playpre and
     * play(int) move through the list without looking at it.
     */
    public enum PlayCode {
        /**
         * 顺序播放：播放完列表停止播放
         */
        ORDER_PLAY,
        /**
         * 循环播放：播放完列表开始循环播放
         */
        LOOP_PLAY,
        /**
         * 单曲循环：循环播放单个视频
         */
        SINGLE_LOOP_PLAY,
        /**
         * 随机播放
         */
        RANDOM_PLAY
    }

    public PhoneStateListener phoneStateListener;


    /**
     * 媒体播放器
     */
    private IMediaPlayer mediaPlayer;

    /**
     * 源地址
     */
    private String sourceUrl;

    /**
     * 播放总时长,<=0 表示使用真实总时长, 获取真实播放的时长
     */
    private int configuredDuration = -1;

    /**
     * 播放列表
     */
    private LinkedList<MediaSource> playlist = new LinkedList<MediaSource>();

    /**
     * 当前索引
     */
    private int currentIndex = 0;

    /**
     * 当前媒体对象
     */
    private MediaSource currentItem;

    /**
     * 记录当前播放位置
     */
    private int lastPosition = 0;

    /**
     * 总时长缓存
     */
    private int durationCache = 0;

    /**
     * 播放码，顺序播放、循环播放、单个循环
     */
    private PlayCode playCode = PlayCode.ORDER_PLAY;

    /**
     * 是否播放完成
     */
    private boolean completed = false;

    /**
     * 播放监听器
     */
    private PlayerListener listener;

    /**
     * Every callback is sent to each entry in order. add() does not check for duplicates, so a
     * listener registered twice is called twice. The list is cleared only by stopPlayer(true).
     */
    private List<PlaybackListener> listeners = new ArrayList<PlaybackListener>();

    /**
     * While this is true, the progress tick neither raises lastPosition nor reschedules itself. It
     * is cleared when a seek completes or buffering reaches 100 percent.
     */
    public boolean userSeeking = false;
    /**
     * seek() sets this just before seekTo, and onSeekComplete or a 100 percent buffering update
     * clears it. While it is set, the tick does not record the position, so a position read in
     * mid-seek cannot overwrite lastPosition.
     */
    public boolean seekPending = false;

    /**
     * 随机索引
     */
    private int randomIndex;

    private int playerState = STATE_IDLE;
    private int targetState = STATE_IDLE;

    /**
     * Created when the field is initialised with the no-argument Handler constructor. That binds
     * it to the Looper of the constructing thread, so the player must be built on a thread that
     * has a Looper, and all ticks run there.
     */
    private PlayHandler playHandler = new PlayHandler();

    public int bufferSize = 32;

    /**
     * prepareNext creates the PlayerListener. attachListeners registers that object on each new
     * player, so the constructor has to run prepareNext before any play() call. The Context
     * argument is not stored.
     */
    public MusicPlayer(Context context) {
        prepareNext();
    }

    /**
     * Handles the progress tick sent as message 14. Each tick caches the duration, records the
     * furthest position reached, sends onSeek with position and duration to every listener, and
     * reschedules itself every 500 ms while the player is playing.
     */
    @SuppressLint("HandlerLeak")
    public class PlayHandler extends Handler {
        private PlayHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 14) {
                // Caches the first positive duration and keeps it. play() restores lastPosition
                // only when this cache is non-zero, so a track that never reported a duration is
                // not seeked on rebuild.
                if (getDuration() > 0 && durationCache == 0) {
                    durationCache = (int) getDuration();
                }
                int currentPosition = (int) getcurrentPlayPosition();
                // lastPosition only moves forward here. If it holds 30000 and the player reports
                // 29500, it stays at 30000. A zero reading or any reading taken during a seek is
                // ignored. Only seek() or the static setter can lower it.
                if (currentPosition != 0 && !userSeeking && !seekPending && currentPosition > lastPosition) {
                    lastPosition = currentPosition;
                }
                // Progress goes out through onSeek on every tick, not only after a user seek, so
                // listeners get a position update about twice a second.
                List<PlaybackListener> listeners = getListeners(MusicPlayer.this);
                for (PlaybackListener listener : listeners) {
                    listener.onSeek(getCurrentIndex(MusicPlayer.this), (int) getcurrentPlayPosition(), (int) getDuration());
                }
                // The loop stops by itself once playback pauses, stops or errors, because nothing
                // reschedules it then. Callbacks such as onPrepared, onSeekComplete and buffering
                // end restart it with sendEmptyMessage.
                if (isPlaying() && !userSeeking) {
                    getPlayHandler(MusicPlayer.this).sendEmptyMessageDelayed(14, 500);
                }
            }
        }
    }

    /**
     * One instance is created by prepareNext and attached by attachListeners to every
     * IjkMediaPlayer that play() builds. It turns the player's callbacks into changes of the
     * shared state and forwards them to each PlaybackListener.
     */
    public class PlayerListener implements MediaPlayerListener {

        /**
         * 缓冲进度回调
         */
        @Override
        public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
            // A full buffer is taken as the end of any seek in progress. Both seek flags are
            // cleared and a tick is sent at once, so the progress display resumes.
            if (percent == 100) {
                seekPending = false;
                userSeeking = false;
                getPlayHandler(MusicPlayer.this).sendEmptyMessage(14);
            }
            List<PlaybackListener> listeners = getListeners(MusicPlayer.this);
            for (PlaybackListener listener : listeners) {
                listener.onPlayingBufferCache(getCurrentIndex(MusicPlayer.this), percent);
            }

        }

        /**
         * 播放完成后，按播放码继续播放
         */
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            // completed is set before advancing. That makes seek(0) inside advanceByPlayCode skip
            // seekTo on the finished player, and the next onPrepared clears it again. Listeners
            // receive oncomplete after the advance, so the index they get is the new track's
            // index; in ORDER_PLAY on the last track it is unchanged.
            completed = true;
            MusicPlayer.this.playerState = STATE_COMPLETED;
            MusicPlayer.this.targetState = STATE_COMPLETED;
            getPlayHandler(MusicPlayer.this).removeMessages(14);
            advance(MusicPlayer.this);
            List<PlaybackListener> listeners = getListeners(MusicPlayer.this);
            for (PlaybackListener listener : listeners) {
                listener.oncomplete(getCurrentIndex(MusicPlayer.this));

            }

        }

        /**
         * 播放错误监听
         */
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
            // Returning true marks the error as handled, so the player does not also report
            // completion. Without that, advanceByPlayCode would run and move past the failed
            // track.
            playerState = STATE_ERROR;
            targetState = STATE_ERROR;
            getPlayHandler(MusicPlayer.this).removeMessages(14);
            List<PlaybackListener> listeners = getListeners(MusicPlayer.this);
            for (PlaybackListener listener : listeners) {
                listener.onError(getCurrentIndex(MusicPlayer.this), i, i1);
            }
            return true;
        }

        /**
         * 缓冲提示
         */
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
            switch (i) {
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    getPlayHandler(MusicPlayer.this).sendEmptyMessage(14);
                    List<PlaybackListener> listeners1 = getListeners(MusicPlayer.this);
                    for (PlaybackListener listener : listeners1) {
                        listener.onEndBuffer(getCurrentIndex(MusicPlayer.this));
                    }
                    break;
                // The pending tick is dropped and a single one is scheduled 200 ms later. If
                // playback has not resumed by then, isPlaying is false and that tick does not
                // reschedule itself.
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    getPlayHandler(MusicPlayer.this).removeMessages(14);
                    // 缓冲开始后延迟刷新进度
                    getPlayHandler(MusicPlayer.this).sendEmptyMessageDelayed(14, 200);

                    List<PlaybackListener> listeners = getListeners(MusicPlayer.this);
                    for (PlaybackListener listener : listeners) {
                        listener.onstartBuffer(getCurrentIndex(MusicPlayer.this));
                    }
                    break;
            }
            return true;
        }

        /**
         * 准备完成后 播放器控制的监听
         */
        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            // targetState becomes PLAYING although playerState is only PREPARED. start() is not
            // called here, so the player starts through its own start-on-prepared handling, where
            // it is configured.
            completed = false;
            playerState = STATE_PREPARED;
            targetState = STATE_PLAYING;
            getPlayHandler(MusicPlayer.this).sendEmptyMessage(14);
            List<PlaybackListener> listeners1 = getListeners(MusicPlayer.this);
            for (PlaybackListener listener : listeners1) {
                listener.onPrepared(getCurrentIndex(MusicPlayer.this));
            }

        }

        /**
         * seek 滑动完成
         */
        @Override
        public void onSeekComplete(IMediaPlayer iMediaPlayer) {
            seekPending = false;
            userSeeking = false;
            getPlayHandler(MusicPlayer.this).sendEmptyMessage(14);
            List<PlaybackListener> listeners = getListeners(MusicPlayer.this);
            for (PlaybackListener listener : listeners) {
                listener.onSeekComplete(getCurrentIndex(MusicPlayer.this));
            }
        }
    }

    /**
     * These static accessors give the inner classes access to the outer instance's private fields.
     * Each setter returns the value it stored.
     */
    public static int getLastPosition(MusicPlayer player) {
        return player.lastPosition;
    }

    public static int setLastPosition(MusicPlayer player, int value) {
        player.lastPosition = value;
        return value;
    }

    public static boolean setCompleted(MusicPlayer player, boolean state) {
        player.completed = state;
        return state;
    }

    public static int setPlayerState(MusicPlayer player, int state) {
        player.playerState = state;
        return state;
    }

    public static int setTargetState(MusicPlayer player, int state) {
        player.targetState = state;
        return state;
    }

    public static PlayHandler getPlayHandler(MusicPlayer player) {
        return player.playHandler;
    }

    /**
     * Returns the live list, not a copy, as a raw List. Callers assign it to
     * List<PlaybackListener> unchecked.
     */
    public static List getListeners(MusicPlayer player) {
        return player.listeners;
    }

    public static int getCurrentIndex(MusicPlayer player) {
        return player.currentIndex;
    }

    public static void advance(MusicPlayer player) {
        player.advanceByPlayCode();
    }

    public static int getDurationCache(MusicPlayer player) {
        return player.durationCache;
    }

    public static int setDurationCache(MusicPlayer player, int value) {
        player.durationCache = value;
        return value;
    }

    /**
     * Each branch calls seek(0), then stopPlayer(false), then play(). seek(0) zeroes lastPosition,
     * so play() does not jump back into the old track. stopPlayer(false) keeps listeners and
     * targetState. In ORDER_PLAY with three items, index 2 goes to 3, fails the bound check and
     * goes back to 2, so nothing more starts. In LOOP_PLAY, index 2 goes to 3 and wraps to 0. With
     * an empty list, LOOP_PLAY and SINGLE_LOOP_PLAY replay currentItem, such as an item from
     * play(String).
     */
    private void advanceByPlayCode() {
        switch (playCode) {
            case ORDER_PLAY:
                if (playlist.size() > 0) {
                    currentIndex++;
                    if (currentIndex < playlist.size()) {
                        currentItem = playlist.get(currentIndex);
                        seek(0);
                        stopPlayer(false);
                        play();
                    } else {
                        currentIndex--;
                    }
                }
                break;
            case SINGLE_LOOP_PLAY:
                seek(0);
                stopPlayer(false);
                play();
                break;
            case LOOP_PLAY:
                if (playlist.size() > 0) {
                    currentIndex++;
                    if (currentIndex >= playlist.size()) {
                        currentIndex = 0;
                    }
                    currentItem = playlist.get(currentIndex);
                    seek(0);
                    stopPlayer(false);
                    play();
                } else {
                    seek(0);
                    stopPlayer(false);
                    play();
                }
                break;
            case RANDOM_PLAY:
                nextRandomIndex();
                // If the util returns an index outside the list, currentItem stays as it is and
                // the same track is replayed.
                if (randomIndex < playlist.size()) {
                    currentIndex = randomIndex;
                    currentItem = playlist.get(currentIndex);
                }
                seek(0);
                stopPlayer(false);
                play();
                break;
        }
    }

    /**
     * Does nothing when there is no player. Otherwise it resets, releases and drops the player,
     * which leaves isPrepared false. targetState is cleared only when the caller asks, so a track
     * change keeps the intended state.
     */
    private void releasePlayer(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            playHandler.removeMessages(14);
            mediaPlayer = null;
            playerState = STATE_IDLE;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
        }
    }

    /**
     * mediaPlayer must already be assigned and listener already created by prepareNext; otherwise
     * these calls fail or register null.
     */
    private void attachListeners() {
        mediaPlayer.setOnBufferingUpdateListener(listener);
        mediaPlayer.setOnCompletionListener(listener);
        mediaPlayer.setOnErrorListener(listener);
        mediaPlayer.setOnInfoListener(listener);
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.setOnSeekCompleteListener(listener);
    }

    /**
     * 获取下一个随机索引
     */
    private void nextRandomIndex() {
        // The previous random index is passed in with the list size. randomIndex starts at 0 and
        // is kept between calls.
        randomIndex = RandomIndexUtil.nextIndex(playlist.size(), randomIndex);
    }

    /**
     * Before reloading, seek(0) zeroes lastPosition and pause() sets targetState to PAUSED. An
     * index past the end wraps to 0: with three items, playnext from index 2 goes to 3, which
     * becomes 0. An empty list only stops the player.
     */
    private void reloadCurrent() {
        if (playlist.size() > 0) {
            seek(0);
            pause();
            stopPlayer(false);
            if (currentIndex > playlist.size() - 1) {
                Log.e(TAG, "currentMediaIndex" + currentIndex);
                currentIndex = 0;
            }
            currentItem = playlist.get(currentIndex);
            play();
        } else {
            stopPlayer(false);
        }
    }

    /**
     * Only three states act. SUSPEND just sets targetState. SUSPEND_UNSUPPORTED rebuilds the
     * player through play(). PAUSED calls start() on the existing player. Any other state is left
     * alone.
     */
    public final void resume() {
        Log.e("resume", "resume" + playerState);
        if (playerState == STATE_SUSPEND) {
            targetState = STATE_SUSPEND_PAUSED;
            Log.e("STATE_SUSPEND", "STATE_SUSPEND");
        } else if (playerState == STATE_SUSPEND_UNSUPPORTED) {
            Log.e("STATE_SUSPEND_UNSUPPORTED", "STATE_SUSPEND_UNSUPPORTED");
            play();
            playHandler.sendEmptyMessage(14);
        } else if (playerState == STATE_PAUSED) {
            start();
            playHandler.sendEmptyMessage(14);
        }
    }

    /**
     * @param sourceUrl 源地址
     */
    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    /**
     * With exit set, the playlist and current item are cleared first, even if there is no player.
     * Because of the early return when no player exists, listeners are then kept in that case.
     * Otherwise the player is stopped, listeners get onstop, and releasePlayer also clears
     * targetState on exit.
     */
    public final void stopPlayer(boolean exit) {
        if (exit)
            clearData();
        if (mediaPlayer == null)
            return;
        playHandler.removeMessages(14);
        mediaPlayer.stop();
        List<PlaybackListener> listeners1 = listeners;
        for (PlaybackListener listener : listeners1) {
            listener.onstop(currentIndex);
        }
        // The registered PlaybackListeners are dropped only on exit; a track change keeps them.
        if (exit)
            listeners.clear();
        releasePlayer(exit);
    }

    /**
     * stopPlayer(false) already releases and nulls mediaPlayer, so afterwards both states are set
     * back to IDLE no matter what state it left.
     */
    public void destroyPlayer() {
        if (mediaPlayer != null) {
            stopPlayer(false);
            if (mediaPlayer != null)
                mediaPlayer.release();
            mediaPlayer = null;
            playerState = STATE_IDLE;
            targetState = STATE_IDLE;
        }
    }

    //=============================Controller Parent Interface============================

    @Override
    public void setPlaybackIndex(int index) {
        // An index at or beyond the list size is ignored, and the current index is replayed. The
        // item's own duration becomes configuredDuration, so getDuration reports that value
        // whenever it is positive.
        if (playlist != null && playlist.size() > 0 && index < playlist.size()) {
            currentIndex = index;
        }
        if (currentIndex < playlist.size() && playlist.get(currentIndex) != null) {
            currentItem = playlist.get(currentIndex);
            setConfigDuration(currentItem.getDuration());
            play();
        }
    }

    @Override
    public void addMediaObjs(List<MediaSource> medias) {
        // Appends to the end. currentIndex and currentItem stay as they are.
        playlist.addAll(medias);
    }

    @Override
    public void setPlayStateListener(PlaybackListener listener) {
        // Adds one more listener rather than replacing the existing ones.
        listeners.add(listener);
    }

    @Override
    public void setPlayCode(PlayCode playCode) {
        this.playCode = playCode;
    }

    @Override
    public void clearData() {
        // Clears only the list and the position in it. A running player keeps playing until it is
        // stopped.
        currentIndex = 0;
        if (playlist != null) {
            playlist.clear();
        }
        if (currentItem != null) {
            currentItem = null;
        }
    }

    @Override
    public void prepareNext() {
        // Replaces the PlayerListener. A player that already exists keeps the old instance until
        // the next play() attaches the new one.
        listener = new PlayerListener();
        playerState = STATE_IDLE;
        targetState = STATE_IDLE;
    }

    //=============================Controller Extra Interface============================


    @Override
    public void deleteMediaItem() {
        // Stops the player only while it is actually playing. A paused player stays allocated,
        // while currentItem is cleared either way.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            seek(0);
            stopPlayer(false);
        }
        currentItem = null;
    }

    @Override
    public void deleteMediaString() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            seek(0);
            stopPlayer(false);
        }
        currentItem = null;
    }

    @Override
    public void deletedMediaMusicItemList() {
        playlist.clear();
        stopPlayer(true);
    }

    /**
     * 从播放列表中移除与之地址相同的媒体对象，若为当前媒体则重新加载
     *
     * @param mediaItem 媒体对象
     */
    @Override
    public void addMediaObj(MediaSource mediaItem) {
        if (mediaItem == null) {
            Log.e(TAG, "mediaMusicItem is null");
            return;
        }

        // Calls getAddress().equals on each entry, so every list entry needs a non-null address.
        // When an entry before the current one is removed, the index shifts down with it: with
        // current index 3, removing index 1 leaves index 2, which still points at the same track.
        if (playlist.size() > 0) {
            for (int i = 0; i < playlist.size(); i++) {
                if (playlist.get(i).getAddress().equals(mediaItem.getAddress())) {
                    if (i < currentIndex) {
                        currentIndex--;
                    }
                    playlist.remove(i);
                }
            }
        }

        // If the playing track had that address, it is dropped and reloadCurrent plays whatever
        // now sits at currentIndex, wrapping to 0 if the index is past the end.
        if (currentItem != null && currentItem.getAddress().equals(mediaItem.getAddress())) {
            currentItem = null;
            reloadCurrent();
        }
    }

    @Override
    public void removeMediaObj(MediaSource mediaItem) {
        // Appends the item only if no equal item (by equals) is already in the list.
        if (!playlist.contains(mediaItem)) {
            playlist.add(mediaItem);
        }
    }

    @Override
    public MediaSource getCurrentMediaObj() {
        return currentItem;
    }

    @Override
    public int getCurrentMediaIndex() {
        return currentIndex;
    }

    @Override
    public long getDuration() {
        // Returns -1 until the player is prepared. After that, a positive configuredDuration takes
        // precedence over the length the player reports.
        if (isPrepared()) {
            if (configuredDuration > 0) {
                return configuredDuration;
            }
            return mediaPlayer.getDuration();
        }
        return -1;
    }

    @Override
    public long getcurrentPlayPosition() {
        if (isPrepared()) {
            return (int) mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public List<MediaSource> getMediaObjs() {
        return playlist;
    }

    /**
     * Out-of-range indexes are logged and ignored. Removing the playing track decrements
     * currentIndex and then calls playnext, which increments it again. With current index 2 in
     * four items, the old item 3 moves to index 2 and plays. If the removed track was last,
     * reloadCurrent wraps to 0.
     */
    @Override
    public void removeMediaObjAt(int currentMediaIndex) {
        if (currentMediaIndex >= playlist.size()) {
            Log.e(TAG, "currentMediaIndex than list size");
            return;
        }
        if (currentMediaIndex < 0) {
            Log.e(TAG, "currentMediaIndex must than 0");
            return;
        }
        if (currentIndex < currentMediaIndex) {
            playlist.remove(currentMediaIndex);
        } else if (currentIndex == currentMediaIndex) {
            playlist.remove(currentMediaIndex);
            currentIndex--;
            playnext();
        } else if (currentIndex > currentMediaIndex) {
            playlist.remove(currentMediaIndex);
            currentIndex--;
        }
    }

    @Override
    public boolean isPlaying() {
        return isPrepared() && mediaPlayer.isPlaying();
    }

    @Override
    public final void pause() {
        // targetState becomes PAUSED even when nothing is playing. Listeners get onpause only when
        // a real pause happened.
        if (isPrepared() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playerState = STATE_PAUSED;
            playHandler.removeMessages(14);
            List<PlaybackListener> listeners1 = listeners;
            for (PlaybackListener listener : listeners1) {
                listener.onpause(currentIndex);
            }
        }
        targetState = STATE_PAUSED;
    }

    /**
     * Every call releases the previous player and builds a new one. A null currentItem in a
     * non-empty list becomes item 0. An empty address returns early and leaves the old player
     * untouched.
     */
    @Override
    public void play() {
        if (playlist.size() > 0) {
            if (currentItem == null) {
                currentItem = playlist.get(0);
            }
            if (currentItem == null || TextUtils.isEmpty(currentItem.getAddress()))
                return;
            releasePlayer(false);
            tv.danmaku.ijk.media.player.IjkMediaPlayer player = new tv.danmaku.ijk.media.player.IjkMediaPlayer();
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);//关闭range检测
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);//关闭旋转
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0);//关闭分辨率变换
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);//关闭OPEN SLE
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);//准备完成后自动播放
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1);//使用硬解码
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", tv.danmaku.ijk.media.player.IjkMediaPlayer.SDL_FCC_RV32);//设置overlay格式
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1); //图像质量影响因素,可通过丢帧保持正常
            mediaPlayer = player;
            attachListeners();
            try {
                String src = currentItem.getAddress();
                String musicCover = currentItem.getCover();
                Log.e("encoded audio: src ", src);
                // The data source is not the raw address. It is the string CdnUrlResolver builds
                // from the item's cover, album name and singer together with the address.
                String dst = CdnUrlResolver.resolveUrl(CdnUrlResolver.fetchPlayInfo(musicCover, currentItem.getAlbumName(), currentItem.getSinger()), src);
                Log.e("encoded audio: dst ", dst);
                mediaPlayer.setDataSource(dst);
                mediaPlayer.prepareAsync();
                playerState = STATE_PREPARING;
                // Restores the saved position only when one exists and a duration was cached
                // earlier. Track changes go through seek(0) first, so this applies mainly when the
                // same item is rebuilt.
                if (lastPosition > 0 && durationCache != 0) {
                    mediaPlayer.seekTo(lastPosition);
                }
                // The state is PREPARING here, so start() does not start the player. It only sets
                // targetState, sends a tick and sends onPrepared, and the player's callback later
                // sends onPrepared again.
                start();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "Unable to open content: " + currentItem.getAddress(), e);
                playerState = STATE_ERROR;
                targetState = STATE_ERROR;
                List<PlaybackListener> listeners1 = listeners;
                for (PlaybackListener listener : listeners1) {
                    listener.onError(currentIndex, 1, 0);
                }
                playHandler.removeMessages(14);
            }

        } else {
            // This branch runs when the playlist is empty, for an item set by play(String). It
            // sets a shorter option list and does not call start() after preparing.
            if (currentItem == null || TextUtils.isEmpty(currentItem.getAddress()))
                return;
            releasePlayer(false);
            tv.danmaku.ijk.media.player.IjkMediaPlayer player = new tv.danmaku.ijk.media.player.IjkMediaPlayer();
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", tv.danmaku.ijk.media.player.IjkMediaPlayer.SDL_FCC_RV32);//设置overlay格式
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
            player.setOption(tv.danmaku.ijk.media.player.IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1); //图像质量影响因素,可通过丢帧保持正常
            mediaPlayer = player;
            attachListeners();
            try {
                String src = currentItem.getAddress();
                String musicCover = currentItem.getCover();
                Log.e("encoded audio: src ", src);
                String dst = CdnUrlResolver.resolveUrl(CdnUrlResolver.fetchPlayInfo(musicCover, currentItem.getAlbumName(), currentItem.getSinger()), src);
                Log.e("encoded audio: src ", dst);
                mediaPlayer.setDataSource(dst);
                mediaPlayer.prepareAsync();
                playerState = STATE_PREPARING;
                if (lastPosition > 0 && durationCache != 0) {
                    mediaPlayer.seekTo(lastPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "Unable to open content: " + currentItem.getAddress(), e);
                playerState = STATE_ERROR;
                targetState = STATE_ERROR;
                List<PlaybackListener> listeners1 = listeners;
                for (PlaybackListener listener : listeners1) {
                    listener.onError(currentIndex, 1, 0);
                }
                playHandler.removeMessages(14);
            }


        }


    }

    @Override
    public void playnext() {
        // No bound check here. reloadCurrent wraps an index past the end back to 0.
        currentIndex++;
        reloadCurrent();
    }

    @Override
    public void playpre() {
        // Does nothing with fewer than two items. Moving back from index 0 wraps to the last item.
        if (playlist.size() > 1) {
            seek(0);
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            stopPlayer(false);
            currentIndex--;
            if (currentIndex < 0) {
                currentIndex = playlist.size() - 1;
            }
            currentItem = playlist.get(currentIndex);
            play();
        }
    }

    /**
     * Any exception, including a null player, is swallowed. The field and the state variables are
     * not changed.
     */
    @Override
    public void release() {
        try {
            mediaPlayer.reset();
            mediaPlayer.release();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void seek(long msec) {
        // With no player, nothing happens and lastPosition keeps its value. Otherwise lastPosition
        // takes the requested value and listeners get onSeek with it, using configuredDuration
        // when it is positive.
        if (mediaPlayer == null) {
            return;
        }
        lastPosition = (int) msec;
        if (configuredDuration > 0) {
            List<PlaybackListener> listeners1 = listeners;
            for (PlaybackListener listener : listeners1) {
                listener.onSeek(currentIndex, lastPosition, configuredDuration);
            }
        } else {
            List<PlaybackListener> listeners1 = listeners;
            for (PlaybackListener listener : listeners1) {
                listener.onSeek(currentIndex, lastPosition, getDuration());
            }
        }
        // After completion the finished player is not sought. seekPending stays false in that
        // case, so the tick is not held back.
        if (!completed) {
            seekPending = true;
            mediaPlayer.seekTo(msec);
        }
    }

    @Override
    public void setConfigDuration(int duration) {
        // A value of zero or less makes getDuration use the length the player reports.
        this.configuredDuration = duration;
    }

    @Override
    public void setCurrentMediaIndex(int currentIndex) {
        // Sets the index without a bound check and without changing currentItem. reloadCurrent
        // later wraps an out-of-range value to 0.
        this.currentIndex = currentIndex;
    }

    @Override
    public void setVolume(float left, float right) {
        // Moves the next progress tick to 500 ms from now, even when there is no player.
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(left, right);
        }
        playHandler.removeMessages(14);
        playHandler.sendEmptyMessageDelayed(14, 500);
    }

    @Override
    public void start() {
        // Listeners get onPrepared on every call, whether or not the player was actually started.
        if (isPrepared()) {
            mediaPlayer.start();
            playerState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
        playHandler.sendEmptyMessage(14);
        List<PlaybackListener> listeners1 = listeners;
        for (PlaybackListener listener : listeners1) {
            listener.onPrepared(currentIndex);
        }
    }

    @Override
    public final void stop() {
        // 将状态设置为停止状态
        if (mediaPlayer != null) {
            // The player object stays allocated. Setting IDLE makes isPrepared false, so the tick
            // stops rescheduling and the position reads as 0.
            try {
                mediaPlayer.stop();
                playerState = STATE_IDLE;
            } catch (Exception e) {
                // ignore
            }
            List<PlaybackListener> listeners1 = listeners;
            for (PlaybackListener listener : listeners1) {
                listener.onstop(currentIndex);
            }
        }
    }

    @Override
    public void addMediaObjs(int currentMediaIndex, List<MediaSource> medias) {
        // Inserts the items at the given position. currentIndex is not shifted, so it may now name
        // a different item.
        playlist.addAll(currentMediaIndex, medias);
    }

    @Override
    public void play(int index) {
        // An out-of-range index does not change the selection and replays the current item. A
        // valid one zeroes lastPosition through seek(0) before the rebuild.
        if (playlist.size() > 0 && index >= 0 && index < playlist.size()) {
            currentIndex = index;
            currentItem = playlist.get(index);
            seek(0);
            play();
        } else {
            play();
        }
    }

    @Override
    public void play(String url) {
        // The item has only an address, with a null singer, cover and album and a duration of 0,
        // and it is not added to the playlist. Because currentItem is set, a non-empty list still
        // plays this item through the first branch of play().
        MusicItem musicItem = new MusicItem();
        musicItem.address = url;
        currentItem = musicItem;
        seek(0);
        play();
    }

    public PlayCode getPlayCode() {
        return playCode;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isPrepared() {
        // Returns true only for PREPARED, PLAYING, PAUSED, COMPLETED and the SUSPEND states while
        // a player exists.
        return (mediaPlayer != null) && (playerState != STATE_ERROR) && (playerState != STATE_IDLE) && (playerState != STATE_PREPARING);
    }

    public boolean isPaused() {
        return (mediaPlayer != null) && (playerState == STATE_PAUSED);
    }

    /** 由播放地址构造的简单媒体对象 */
    public class MusicItem implements MediaSource {
        public String singer;
        public String cover;
        public String address;
        public String albumName;
        public int duration = 0;

        /**
         * The constructor is private, so only MusicPlayer creates these items, in play(String).
         */
        private MusicItem() {
        }

        @Override
        public String getSinger() {
            return singer;
        }

        @Override
        public String getAlbumName() {
            return albumName;
        }

        @Override
        public String getCover() {
            return cover;
        }

        @Override
        public String getAddress() {
            return address;
        }

        @Override
        public int getDuration() {
            return duration;
        }

    }
}
