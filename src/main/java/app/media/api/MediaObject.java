/*
 * Sets the contract for a playable entry: implementations must supply the stream list, the
 * duration and the title. Every optional getter has a fixed default (null, true or false), so
 * callers must handle null from any getter an implementation does not override.
 */
package app.media.api;

import java.util.List;

/**
 * One playable entry of the players (a programme, episode or song): its title and duration and
 * the list of streams it can be played from (one StreamQuality per quality / line). MediaGroup
 * (video) and MediaPlaylist (music) implement it; the descriptive getters each of them does not
 * keep have defaults here. getMediaId / getSiteId are the key and iv for decrypting the CDN
 * play info of an encrypted stream (CdnUrlResolver.fetchPlayInfo).
 */
public interface MediaObject {

    <T extends StreamQuality> List<T> getMediaItem();

    int getDuration();

    String getTitle();

    default String getDescription() {
        return null;
    }

    /**
     * Falls back to getTitle, so the media title follows the title unless it is overridden.
     */
    default String getMediaTitle() {
        return getTitle();
    }

    default String getMediaSubtitle() {
        return null;
    }

    /**
     * Entries count as enabled and remote unless an implementation says otherwise.
     */
    default boolean isEnabled() {
        return true;
    }

    default boolean isLocal() {
        return false;
    }

    default String getLink() {
        return null;
    }

    default String getImage() {
        return null;
    }

    default String getIcon() {
        return null;
    }

    default String getSinger() {
        return null;
    }

    default String getAlbum() {
        return null;
    }

    default String getAddress() {
        return null;
    }

    default String getCoverUrl() {
        return null;
    }

    default String getLyric() {
        return null;
    }

    /**
     * Null by default, so an entry that does not override these two has no key or iv to offer.
     */
    default String getMediaId() {
        return null;
    }

    default String getSiteId() {
        return null;
    }
}
