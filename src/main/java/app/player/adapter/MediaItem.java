/*
 * Read-only contract for a playable media entry, adding key, text, artwork, album, file path and
 * position accessors on top of MediaSource.
 */
package app.player.adapter;

import androidx.annotation.Nullable;

import app.media.api.MediaSource;

/**
 * MediaItem数据接口
 */
public interface MediaItem extends MediaSource {
    String getKey();
    String getSource();
    String getDescription();
    String getArtUrl();
    String getAlbum();
    String getFilePath();

    @Override
    int getDuration();
    int getPosition();
    String getTitle();

    @Nullable
    String getThumbnail();

    String getSubtitle();
}
