// Stand-in for the Agora RTC SDK (video.VideoCanvas): where a user's video is drawn.
package io.agora.rtc.video;

public class VideoCanvas {
}
