/*
 * Declares the control surface of a media player. It covers editing a list of MediaSource entries,
 * transport calls such as play, pause, seek and stop, stepping to the next or previous track,
 * volume, duration and position queries, a playback listener and release. The list is paired with
 * a current index through setCurrentMediaIndex and getCurrentMediaIndex.
 */
package app.media.player.core.api;

import com.ixnevex.cloud.ijkplayersdk.music.MusicPlayer;

import app.player.listener.PlaybackListener;
import app.media.api.MediaSource;

import java.util.List;

/**
 *
 * 播放器控制.
 *
 */
public interface PlayerControl {

    //数据操作
    void clearData();

    void addMediaObj(MediaSource item);
    void addMediaObjs(int i, List<MediaSource> list);
    void addMediaObjs(List<MediaSource> list);
    void removeMediaObj(MediaSource item);
    void removeMediaObjAt(int index);
    void deleteMediaItem();
    void deleteMediaString();
    void deletedMediaMusicItemList();


    /**
     * play is overloaded three ways: by position in the list, by path string, or with no argument.
     */
    void play(int index);

    void seek(long pos);
    void stop();
    void pause();
    void start();
    void play(String path);
    void play();

    void playnext();
    void playpre();
    void prepareNext();
    //是否正在播放
    boolean isPlaying();

    void setVolume(float pan, float peak);
    /**
     * Duration and position are reported as long, while setConfigDuration takes an int.
     */
    long getDuration();
    long getcurrentPlayPosition();

    void  setPlayStateListener(PlaybackListener playStateListener);

    void setPlayCode(MusicPlayer.PlayCode playCode);

    void setCurrentMediaIndex(int i);
    int getCurrentMediaIndex();


    void setPlaybackIndex(int value);
    void release();

    void setConfigDuration(int duration);

    List<MediaSource> getMediaObjs();
    MediaSource getCurrentMediaObj();

}
