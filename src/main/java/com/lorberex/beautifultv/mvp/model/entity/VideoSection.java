/*
 * Pairs a VideoInfo object with a cover image, ids for the video and an article, and a content
 * string, through plain getters and setters.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class VideoSection {
    /**
     * Set apart from videoInfoId; nothing checks that this object's id matches that field.
     */
    private VideoInfo videoInfo;
    private String imageCover;
    private String videoInfoId;
    private String id;
    private String articleId;
    /**
     * Kept as a raw string; the class does not parse it.
     */
    private String content;

    public String getArticleId() {
        return articleId;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getImageCover() {
        return imageCover;
    }

    /**
     * May be null if it was never set, for example when only videoInfoId was filled.
     */
    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public String getVideoInfoId() {
        return videoInfoId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageCover(String imageCover) {
        this.imageCover = imageCover;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setVideoInfoId(String videoInfoId) {
        this.videoInfoId = videoInfoId;
    }
}
