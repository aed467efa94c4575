// Stand-in for ijkplayer (misc.ITrackInfo): one stream of the media.
package tv.danmaku.ijk.media.player.misc;

public interface ITrackInfo {
    int MEDIA_TRACK_TYPE_VIDEO = 1;

    String getInfoInline();
}
