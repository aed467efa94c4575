// Stand-in for the vendor live-push SDK (package flylive.stream, named h.a by the code; real class names unknown): wraps a GPUImage filter as a video filter.
package h.a.a;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class e_2<F extends GPUImageFilter> extends h.a.c.c.a {
    private final F filter;

    public e_2(F filter) {
        this.filter = filter;
    }
}
