// Stand-in for the Agora RTC SDK (video.VideoEncoderConfiguration): video encoder settings.
package io.agora.rtc.video;

public class VideoEncoderConfiguration {
    public VideoEncoderConfiguration() {
    }
}
