// Stand-in for the vendored ArcSoft media player SDK (renamed com.talmerex.MediaPlayer): the
// rectangle of its GL renderer (MDisplayContext's frame output rect).
package com.talmerex.MediaPlayer.glrender;

public class MRect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public MRect() {
    }
}
