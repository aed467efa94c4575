// Stand-in for the Agora RTC SDK (video.VideoEncoderConfiguration): video encoder settings.
package io.agora.rtc.video;

public class VideoEncoderConfiguration {
    public int width;
    public int height;
    public int frameRate;
    public int bitrate;

    public VideoEncoderConfiguration() {
    }

    public VideoEncoderConfiguration(int width, int height, int frameRate, int bitrate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
    }
}
