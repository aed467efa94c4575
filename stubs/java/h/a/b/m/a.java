// Stand-in for the vendor live-push SDK (package flylive.stream, named h.a by the code; real class names unknown): connection listener.
package h.a.b.m;

public interface a {
    void onOpenConnectionResult(int result);

    void onWriteError(int error);

    void onCloseConnectionResult(int result);
}
