/*
 * Holds a titled group of stream-quality entries and exposes it through the MediaObject interface.
 * Title and subtitle come from the public fields or the two setters, while every other interface
 * method returns a fixed value.
 */
package app.media.model;

import app.media.api.MediaObject;
import app.media.api.StreamQuality;

import java.util.List;

public class MediaGroup implements MediaObject {
    public String title;
    public String subtitle;
    public List<StreamQuality> mediaItems;

    @Override
    public String getMediaTitle() {
        return this.title;
    }

    @Override
    public String getMediaSubtitle() {
        return this.subtitle;
    }

    /**
     * The cast is unchecked and the caller chooses T. If mediaItems holds other StreamQuality
     * types, the ClassCastException only appears when an element is read as T.
     */
    @Override
    public <T extends StreamQuality> List<T> getMediaItem() {
        return (List<T>) this.mediaItems;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String title) {
        this.subtitle = title;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getLink() {
        return null;
    }

    @Override
    public String getImage() {
        return null;
    }

    @Override
    public String getIcon() {
        return null;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }
}
