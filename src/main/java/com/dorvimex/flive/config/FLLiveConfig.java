/*
 * Holds the live-stream capture settings (camera, orientation, video size, bitrate, frame rate,
 * codec) in one shared instance that a nested holder class creates. The bitrate and frame rate
 * setters replace out-of-range input with defaults or bounds, and getCodec falls back to AVC, so
 * readers always get a usable value for those three. The remaining setters store whatever they are
 * given.
 */
package com.dorvimex.flive.config;

import android.text.TextUtils;

import media.core.video.VideoSize;

public class FLLiveConfig {

    // 摄像头类型
    public enum CameraFace {
        CAMERA_FACING_BACK(1),//后置摄像头
        CAMERA_FACING_FRONT(2);//前置摄像头

        public int value = 1;

        CameraFace(int value) {
            this.value = value;
        }

        /**
         * Unknown values such as 0 or 3 fall back to the front camera rather than failing.
         */
        public static CameraFace fromValue(int value) {
            switch (value) {
                case 1:
                    return CAMERA_FACING_BACK;
                case 2:
                    return CAMERA_FACING_FRONT;
            }
            return CAMERA_FACING_FRONT;
        }

        public int getValue() {
            return value;
        }
    }

    // hevc codec
    public static final String MIME_HEVC = "video/hevc";
    // avc codec
    public static final String MIME_AVC = "video/avc";

    // 横竖屏
    public enum Orientation {
        ORIENTATION_PORTRAIT(1),
        ORIENTATION_LANDSCAPE(2);

        public int value = 1;

        Orientation(int value) {
            this.value = value;
        }

        /**
         * Any value other than 1 or 2 yields landscape, which is also the default orientation of
         * the config.
         */
        public static Orientation fromValue(int value) {
            switch (value) {
                case 1:
                    return ORIENTATION_PORTRAIT;
                case 2:
                    return ORIENTATION_LANDSCAPE;
            }
            return ORIENTATION_LANDSCAPE;
        }

        public int getValue() {
            return value;
        }
    }

    private CameraFace cameraFace = CameraFace.CAMERA_FACING_FRONT;
    private Orientation orientation = Orientation.ORIENTATION_LANDSCAPE;
    private VideoSize videoSize = new VideoSize(800, 480);
    private int bitrate = 200000;
    private int frameRate = 15;
    private String codec = MIME_AVC;

    private FLLiveConfig() {
    }

    /**
     * INSTANCE is built when ConfigHolder is first loaded, which the JVM does once, so creation is
     * lazy and needs no locking.
     */
    public static class ConfigHolder {
        public static FLLiveConfig INSTANCE = new FLLiveConfig();

        private ConfigHolder() {
        }
    }

    public FLLiveConfig getInstance() {
        return ConfigHolder.INSTANCE;
    }

    public Orientation getOrientation() {
        return this.orientation;
    }

    public int getBitrate() {
        return this.bitrate;
    }

    public CameraFace getCameraFace() {
        return this.cameraFace;
    }

    public VideoSize getVideoSize() {
        return this.videoSize;
    }

    public String getCodec() {
        // A null or empty codec reads back as MIME_AVC, so setCodec(null) effectively restores the
        // default.
        return TextUtils.isEmpty(codec) ? MIME_AVC : codec;
    }

    public int getFrameRate() {
        return this.frameRate;
    }

    public void setBitrate(int bitrate) {
        // Zero or negative input resets the value to 200000; positive values are kept as given,
        // with no upper bound.
        this.bitrate = bitrate <= 0 ? 200000 : bitrate;
    }

    public void setCameraFace(CameraFace cameraFace) {
        this.cameraFace = cameraFace;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public void setVideoSize(VideoSize videoSize) {
        this.videoSize = videoSize;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public void setFrameRate(int frameRate) {
        // Clamps to the range 1..30, with non-positive input mapped to 15: 0 becomes 15, 45
        // becomes 30, and 24 stays 24.
        this.frameRate = frameRate <= 0 ? 15 : (frameRate >= 30 ? 30 : frameRate);
    }
}
