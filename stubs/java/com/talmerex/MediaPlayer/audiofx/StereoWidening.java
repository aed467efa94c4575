// Stand-in for the vendored ArcSoft media player SDK (renamed com.talmerex.MediaPlayer): its
// stereo-widening audio effect, returned by the player; the app only passes it on.
package com.talmerex.MediaPlayer.audiofx;

public class StereoWidening {
}
