// Stand-in for the vendor live-push SDK (package flylive.stream, named h.a by the code; real class names unknown): video size listener.
package h.a.b.m;

public interface c_2 {
    void onVideoSizeChanged(int width, int height);
}
