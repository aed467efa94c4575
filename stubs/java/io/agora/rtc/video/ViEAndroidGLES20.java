// Stand-in for the Agora RTC SDK (video.ViEAndroidGLES20): the GLES renderer view; b(ctx) (is GLES 2 supported) answers false.
package io.agora.rtc.video;

import android.content.Context;
import android.view.SurfaceView;

public class ViEAndroidGLES20 extends SurfaceView {
    public ViEAndroidGLES20(Context context) {
        super(context);
    }

    /** Whether the device can render with OpenGL ES 2 (the code's name b). */
    public static boolean b(Context context) {
        return false;
    }
}
