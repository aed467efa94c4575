// Stand-in for the vendor live-push SDK (package flylive.stream, named h.a by the code; real class names unknown): the streamer; it keeps its state and never opens a camera or a connection.
package h.a.a;

import android.graphics.SurfaceTexture;

import flylive.stream.model.FlyLiveConfig;

public class d_2 {
    private FlyLiveConfig config;
    private h.a.b.m.a connectionListener;
    private h.a.b.m.c_2 videoChangeListener;
    private h.a.c.c.a filter;
    private boolean streaming;
    private boolean previewing;
    private boolean mirror;
    private boolean muted;

    public d_2() {
    }

    /** Prepares the streamer with a config. */
    public boolean e(FlyLiveConfig config) {
        this.config = config;
        return true;
    }

    /** Sets the connection listener. */
    public void s(h.a.b.m.a listener) {
        this.connectionListener = listener;
    }

    /** Sets the video size listener. */
    public void w(h.a.b.m.c_2 listener) {
        this.videoChangeListener = listener;
    }

    /** Starts streaming; no connection is ever opened. */
    public void y() {
        streaming = true;
    }

    /** Stops streaming. */
    public void A() {
        streaming = false;
    }

    /** Starts the preview on a surface. */
    public void x(SurfaceTexture surface, int width, int height) {
        previewing = true;
    }

    /** Mutes or unmutes the sound. */
    public void z(boolean muted) {
        this.muted = muted;
    }

    /** Whether it is streaming. */
    public boolean B() {
        return streaming;
    }

    /** Whether the preview runs. */
    public boolean E() {
        return previewing;
    }

    /** Changes the preview size. */
    public void F(int width, int height) {
    }

    /** Releases everything. */
    public void f() {
        streaming = false;
        previewing = false;
    }

    /** Whether the connection is up. */
    public boolean i() {
        return false;
    }

    /** Switches the mirror and tells the new state. */
    public boolean o() {
        mirror = !mirror;
        return mirror;
    }

    /** Takes a changed config. */
    public void q(FlyLiveConfig config) {
        this.config = config;
    }

    /** Sets the video filter. */
    public void t(h.a.c.c.a filter) {
        this.filter = filter;
    }

    /** Sets the mirror. */
    public void v(boolean mirror) {
        this.mirror = mirror;
    }
}
