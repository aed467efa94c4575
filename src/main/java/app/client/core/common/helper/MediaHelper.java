/*
 * Builds playable stream lists from video records. qualities() emits up to four MediaItems in a
 * fixed order, skips empty paths and joins host and path through UrlHelper. toMediaObjs() wraps
 * any such list into a single MediaGroup whose stream entries keep that order. The record-specific
 * entry points only choose which getters feed qualities(). buildItems and fromUrl store their
 * addresses as given, with no host joining. No state is kept, and every call returns new lists.
 */
package app.client.core.common.helper;

import android.text.TextUtils;

import com.lorberex.beautifultv.mvp.model.entity.PartVideo;
import com.lorberex.beautifultv.mvp.model.entity.ReviewVideoInfo;
import com.lorberex.beautifultv.mvp.model.entity.VodList;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;

import java.util.ArrayList;
import java.util.List;

import app.common.helper.UrlHelper;
import app.media.api.MediaObject;
import app.media.api.StreamQuality;
import app.media.model.MediaGroup;
import app.media.model.QualityItem;

/**
 * Turns the app's video records into what the players play: one MediaItem per quality (流畅,
 * 标清, 高清, 超清, in that order, each only when its address is set) and, from a list of them,
 * one MediaGroup whose streams are those qualities, as PlayerActivity builds it by hand.
 */
public final class MediaHelper {

    private MediaHelper() {
    }

    /**
     * One stream of a video: its address and its quality label.
     */
    public static class MediaItem {
        /**
         * toMediaObjs copies a title onto the group only from the first item. fromUrl and trial
         * clips leave it null.
         */
        public String title;
        /**
         * Holds one of the four labels 流畅, 标清, 高清 or 超清, which toMediaObjs copies into the
         * stream's Quality field.
         */
        public String quality;
        public String url;

        public MediaItem() {
        }

        public MediaItem(String title, String quality, String url) {
            this.title = title;
            this.quality = quality;
            this.url = url;
        }
    }

    /**
     * A stream of an entry of a radio / TV on-demand list (VodList); same fields as MediaItem.
     */
    public static class Item extends MediaItem {
        public Item(String title, String quality, String url) {
            super(title, quality, url);
        }
    }

    /**
     * Full address of a stream from the record's host and path (UrlHelper's rule).
     */
    public static String buildUrl(String host, String path) {
        return UrlHelper.buildUrl(host, path);
    }

    /**
     * A null or empty path adds nothing, so a record missing a quality just yields a shorter list,
     * and the host is never used for it.
     */
    private static void add(ArrayList<MediaItem> list, String title, String quality, String host, String path) {
        if (!TextUtils.isEmpty(path)) {
            list.add(new MediaItem(title, quality, buildUrl(host, path)));
        }
    }

    /**
     * The order of the four calls fixes the order of the streams. A record with only standard and
     * super paths gives [标清, 超清]. One with no paths gives an empty list, which toMediaObjs turns
     * into no media object at all.
     */
    private static ArrayList<MediaItem> qualities(String title, String host, String fluent, String standard, String high, String superUrl) {
        ArrayList<MediaItem> list = new ArrayList<>();
        add(list, title, "流畅", host, fluent);
        add(list, title, "标清", host, standard);
        add(list, title, "高清", host, high);
        add(list, title, "超清", host, superUrl);
        return list;
    }

    /**
     * The recorded (look-back) video of a live broadcast.
     */
    public static ArrayList<MediaItem> fromReviewVideoInfo(ReviewVideoInfo info) {
        return qualities(info.getTitle(), info.getHost(), info.getFluentUrl(), info.getStandardUrl(), info.getHighUrl(), info.getSuperUrl());
    }

    /**
     * A single address (a live or look-back m3u8); empty when the address is empty.
     */
    public static ArrayList<MediaItem> fromUrl(String url) {
        ArrayList<MediaItem> list = new ArrayList<>();
        if (!TextUtils.isEmpty(url)) {
            // A bare address gets no title and is always labelled 高清, whatever its actual quality.
            list.add(new MediaItem(null, "高清", url));
        }
        return list;
    }

    /**
     * One part of a drama series.
     */
    public static ArrayList<MediaItem> buildMediaList(PartVideo video) {
        return qualities(video.getTitle(), video.getHost(), video.getFluentUrl(), video.getStandardUrl(), video.getHighUrl(), video.getSuperUrl());
    }

    /**
     * An entry of a radio / TV on-demand list; its addresses are already full.
     */
    public static ArrayList<Item> buildItems(VodList item) {
        ArrayList<Item> list = new ArrayList<>();
        // Unlike qualities(), this has no super quality and stores each URL as it is, without
        // buildUrl.
        if (!TextUtils.isEmpty(item.fluentUrl)) list.add(new Item(item.title, "流畅", item.fluentUrl));
        if (!TextUtils.isEmpty(item.standardUrl)) list.add(new Item(item.title, "标清", item.standardUrl));
        if (!TextUtils.isEmpty(item.highUrl)) list.add(new Item(item.title, "高清", item.highUrl));
        return list;
    }

    /**
     * One MediaGroup holding the given streams; an empty list gives no media object.
     */
    public static List<MediaObject> toMediaObjs(List<? extends MediaItem> items) {
        List<MediaObject> objects = new ArrayList<>();
        // Null or empty input returns an empty list rather than a group with no streams.
        if (items == null || items.isEmpty()) {
            return objects;
        }
        List<StreamQuality> streams = new ArrayList<>();
        for (MediaItem item : items) {
            QualityItem quality = new QualityItem();
            quality.address = item.url;
            quality.Quality = item.quality;
            streams.add(quality);
        }
        MediaGroup group = new MediaGroup();
        // Only the first item's title names the group, and later items' titles are ignored.
        group.setTitle(items.get(0).title);
        group.mediaItems = streams;
        objects.add(group);
        return objects;
    }

    /**
     * The full video of a VOD episode.
     */
    public static List<MediaObject> toMediaObjs(VodVideo video) {
        return toMediaObjs(qualities(video.getTitle(), video.getHost(), video.getFluentUrl(), video.getStandardUrl(), video.getHighUrl(), video.getSuperUrl()));
    }

    /**
     * The trial clip of a paid VOD episode.
     */
    public static List<MediaObject> trialToMediaObjs(VodVideo.TryVideoInfo info) {
        // The trial clip passes a null title, so its group has no title.
        return toMediaObjs(qualities(null, info.getHost(), info.getFluentUrl(), info.getStandardUrl(), info.getHighUrl(), info.getSuperUrl()));
    }
}
