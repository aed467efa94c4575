// Stand-in for the vendored ArcSoft media player SDK (renamed com.talmerex.MediaPlayer): the audio
// output interface a caller may hand to the player; nobody in the app implements it.
package com.talmerex.MediaPlayer;

public interface IAudioSink {
}
