/*
 * Carries a CDN URL, an address and a quality label in public fields and exposes them through
 * StreamQuality; cdnEncypt returns cdnUrl as it is, and quality starts as an empty string.
 */
package app.media.api;

public class CdnQualityInfo implements StreamQuality {
    public String cdnUrl;
    public String address;

    public String quality = "";

    @Override
    public String cdnEncypt() {
        return cdnUrl;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getQuality() {
        return quality;
    }
}
