/*
 * Bean that fastjson fills through its setters from the decrypted JSON in
 * CdnUrlResolver.fetchPlayInfo. resolveUrl and the signer then read fields whose roles differ from
 * their names: duration is the "true" transform flag, title the CDN provider, token the signing
 * scheme, playUrl the signing key and cdnKey the millisecond validity offset.
 */
package app.media.security;

public class PlayInfo {

    /**
     * Fields absent from the JSON stay null. A null duration or title just means no transform, but
     * a null cdnKey makes Long.valueOf throw, which buildAliyunUrl turns into an empty URL.
     */
    private String title;
    private String url;
    private String poster;
    private String cdnKey;
    private String playUrl;
    private String backupUrl;
    private String quality;
    private String format;
    private String token;
    private String duration;

    public String getTitle() {
        return title;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getToken() {
        return token;
    }

    public String getPoster() {
        return poster;
    }

    public String getCdnKey() {
        return cdnKey;
    }

    public String getDuration() {
        return duration;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getQuality() {
        return quality;
    }

    public String getFormat() {
        return format;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setCdnKey(String cdnKey) {
        this.cdnKey = cdnKey;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setBackupUrl(String backupUrl) {
        this.backupUrl = backupUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
