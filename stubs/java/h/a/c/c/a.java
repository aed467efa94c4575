// Stand-in for the vendor live-push SDK (package flylive.stream, named h.a by the code; real class names unknown): base type of the streamer's video filters.
package h.a.c.c;

public abstract class a {
}
