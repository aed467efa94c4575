/*
 * Carries a video's on-screen placement, as float bounds (left, top, right, bottom) plus width and
 * height, together with its playback data: highUrl, cover image, video id, media type, length and
 * vodNum. It is a plain bean with one getter and one setter per field and no validation. Nothing
 * ties width to right minus left or height to bottom minus top, so callers must keep those values
 * consistent themselves.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class PlayerRect {

    /**
     * Each edge and each size value is stored on its own, so setting one edge does not recompute
     * width or height.
     */
    private float bottom;
    private float height;
    private String highUrl;
    private String imageCover;
    private float left;
    /**
     * mediaType, videoLength and vodNum default to 0 when no setter runs, so a stored 0 cannot be
     * told apart from an unset value.
     */
    private int mediaType;
    private float right;
    private float top;
    private String videoId;
    private int videoLength;
    private int vodNum;
    private float width;

    public float getBottom() {
        return bottom;
    }

    public float getHeight() {
        return height;
    }

    public String getHighUrl() {
        return highUrl;
    }

    public String getImageCover() {
        return imageCover;
    }

    public float getLeft() {
        return left;
    }

    public int getMediaType() {
        return mediaType;
    }

    public float getRight() {
        return right;
    }

    public float getTop() {
        return top;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getVideoLength() {
        return videoLength;
    }

    public int getVodNum() {
        return vodNum;
    }

    public float getWidth() {
        return width;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setHighUrl(String highUrl) {
        this.highUrl = highUrl;
    }

    public void setImageCover(String imageCover) {
        this.imageCover = imageCover;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    public void setVodNum(int vodNum) {
        this.vodNum = vodNum;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
