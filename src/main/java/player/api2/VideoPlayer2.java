/*
 * Declares what a player implementation offers its callers. This covers a list of MediaObject
 * items with a current index, starting, pausing, seeking and stepping through them, querying
 * duration and position, toggling full screen, and attaching listeners and share items. Only
 * signatures appear here, so behaviour such as what position means in play(int) is left to each
 * implementation.
 */
package player.api2;

import app.player.listener.PlayerEventListener;
import app.media.api.StreamQuality;
import app.media.api.MediaObject;
import app.media.api.TitledItem;
import app.player.listener2.ViewPositionListener;

import java.util.List;

public interface VideoPlayer2 {

    void setonCollectionListener(ViewPositionListener viewPositionListener);
    void setUserInfo(String sourceId, String channel, String mediaId);
    int getCurrentMediaIndex();

    void setCurrentMediaIndex(int mCurrentMediaIndex);

    void clearData();

    void setAlarm(Class<?> alarmClass, String alarmText);

    List<MediaObject> getMediaObjs();

    void addMediaObjs(List<MediaObject> mediaObjs);

    /**
     * The three overloads append a list, insert a list at location, or add a single object.
     */
    void addMediaObjs(int location, List<MediaObject> mediaObjs);

    void addMediaObjs(MediaObject mediaObj);

    void seek(long position);

    void play(int position);

    long getDuration();

    long getcurrentPlayPosition();

    void setConfigDuration(int duration);

    void setControlProgramme(String programmeId);

    void setControlProgrammeEnable(boolean visible);

    void setControlanthology(String anthologyId);

    void setControlanthologyEnable(boolean visible);
    void ClearProgramListItem();

    void setSeekBarEnable(boolean enable);

    void setShareItemData(List<TitledItem> shareItems);

    boolean isToggleFullScreenEnable();

    void setVolume(int volume);

    void setOnPlayerListener(PlayerEventListener onPlayerListener);

    void playpre();

    void playnext();

    void deleteMediaItem();

    void deleteMediaString();

    void deletedMediaMusicItemList();

    void deletedItemMediaVideo(int position);

    void playVideobj(int position);

    void play();

    boolean isPlaying();

    void pause();

    void stop();

    void release();

    void toggleFullScreenEnable(boolean enable);

    boolean isFullScreen();



    StreamQuality getMediaItem();
}
