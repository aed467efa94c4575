/*
 * Plain holder for one stream variant: its address, a cdnEncypt value and a Quality label, each
 * returned unchanged by the matching StreamQuality getter.
 */
package app.media.model;

import app.media.api.StreamQuality;

public class QualityItem implements StreamQuality {
    public String address;
    public String cdnEncypt;
    public String Quality;

    @Override
    public String cdnEncypt() {
        return this.cdnEncypt;
    }

    @Override
    public String getAddress() {
        return this.address;
    }

    @Override
    public String getQuality() {
        return this.Quality;
    }
}
