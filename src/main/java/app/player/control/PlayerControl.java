/*
 * Defines the operations a player controller offers its callers. It covers playback (by url,
 * resume, by index, pause, stop, seek, volume) and full-screen state. It also keeps a list of
 * MediaObject entries with a current index, plus setters for control-bar entries such as
 * anthology, programme and share items. Listeners for player events and view position are
 * registered through it. Implementations decide how these calls map onto the underlying player.
 */
package app.player.control;

import app.player.listener.PlayerEventListener;
import app.player.listener2.ViewPositionListener;
import app.media.api.StreamQuality;
import app.media.api.MediaObject;
import app.media.api.TitledItem;

import java.util.List;

public interface PlayerControl {
    public void play(String url);

    public void play();

    public void play(int location);

    public void pause();

    public void release();

    public void stop();

    public void seek(long msec);

    public void setVolume(int volume);

    public boolean isPlaying();

    public boolean isFullScreen();

    public boolean isToggleFullScreenEnable();

    public void setSeekBarEnable(boolean enable);


    /**
     * 设置是否在全屏状态下有返回键
     */
    public void toggleFullScreenEnable(boolean enable);

    /**
     * 获取当前播放实例的状态
     */
    public StreamQuality getMediaItem();

    public void playpre();

    public void playnext();

    public List<MediaObject> getMediaObjs();

    /**
     * The three overloads add one object, a whole list, or a list placed at position i.
     */
    public void addMediaObjs(MediaObject MediaObjs);

    public void addMediaObjs(List<MediaObject> MediaObjs);

    public void addMediaObjs(int i, List<MediaObject> MediaObjs);

    public void setonCollectionListener(
            ViewPositionListener viewPositionListener);

    public long getDuration();

    public void setAlarm(Class<?> cls, String activity);

    public void setControlanthology(String anthology);

    public void setControlanthologyEnable(boolean enable);

    void setControlProgramme(String controlProgramme);

    void setControlProgrammeEnable(boolean enable);

    void setShareItemData(List<TitledItem> list);

    public void setConfigDuration(int duration);

    public long getcurrentPlayPosition();

    public void setOnPlayerListener(PlayerEventListener onPlayerListener);

    public void clearData();

    public void ClearProgramListItem();

    public void deleteMediaString();

    public void deleteMediaItem();

    public void deletedMediaMusicItemList();


    /**
     * Pairs with getCurrentMediaIndex to track which entry of getMediaObjs is current.
     */
    public void setCurrentMediaIndex(int i);

    public int getCurrentMediaIndex();

    public void deletedItemMediaVideo(int i);

    public void playVideobj(int i);
}
