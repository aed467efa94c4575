// Stand-in for the vendor live-push SDK (package flylive.stream, named h.a by the code; real class names unknown): the beauty filter, a GPUImage filter.
package h.a.c;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class b extends GPUImageFilter {
    public b() {
    }
}
