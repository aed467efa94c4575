/*
 * Extends the abstract engine with more abstract operations, two of which take an EGL context.
 * ChannelSession casts any engine it creates to this type.
 */
package app.rtc.engine;

import javax.microedition.khronos.egl.EGLContext;

public abstract class RtcEngineEx extends RtcEngine {

    public abstract int M0();

    public abstract String K0(String key);

    public abstract int I0(int unreg);

    public abstract int N0(String key, boolean enabled) ;

    public abstract String L0(String keys,int a, int b, int c);

    public abstract int J0(boolean encodeType) ;

    public abstract int H0(boolean reg);

    public abstract int P0(int driver, int routing, int reportingSize, int rtcSize);

    public abstract int Q0(EGLContext context) ;

    public abstract int O0(int driver, EGLContext context, int frameRate, int level,  long mode);
}
