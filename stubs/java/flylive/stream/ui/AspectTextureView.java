// Stand-in for the vendor live-push SDK (package flylive.stream, named h.a by the code; real class names unknown): a TextureView that keeps an aspect ratio.
package flylive.stream.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AspectTextureView extends TextureView {
    private int mode;
    private double ratio;

    public AspectTextureView(Context context) {
        super(context);
    }

    public AspectTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the scale mode and the aspect ratio. */
    public void a(int mode, double ratio) {
        this.mode = mode;
        this.ratio = ratio;
        requestLayout();
    }
}
