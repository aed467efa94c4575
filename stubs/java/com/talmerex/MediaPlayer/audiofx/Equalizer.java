// Stand-in for the vendored ArcSoft media player SDK (renamed com.talmerex.MediaPlayer): its
// equalizer audio effect, returned by the player; the app only passes it on.
package com.talmerex.MediaPlayer.audiofx;

public class Equalizer {
}
