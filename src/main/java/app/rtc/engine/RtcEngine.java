/*
 * Declares the engine interface as abstract methods and adds static helpers. create keeps one
 * RtcEngineImpl in a private static field and passes the arguments of later calls to X1 on that
 * same object instead of building another. destroy calls e1 and clears the field, so the next
 * create builds a fresh object. Version, error-text and device-capability lookups forward to
 * static calls, and createRendererView builds a view for rendering.
 */
package app.rtc.engine;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import io.agora.rtc.internal.DeviceUtils;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import io.agora.rtc.internal.RtcEngineImpl;
import io.agora.rtc.video.ViEAndroidGLES20;

public abstract class RtcEngine {

	public abstract int C0();
	/**
	 * Shared by create and destroy, which are both static synchronized and so take the class lock,
	 * so they never run at the same time.
	 */
	private static RtcEngineImpl engineImpl;

	public abstract int E0(String hst);
	public abstract int u0(String path);
	public abstract int w0(String path);
	public abstract int y0(String str);

	public abstract int h(boolean enable, boolean vol);
	public abstract String C(String name, String value);
	public abstract int Y(int vcall, String dynkey);
	public abstract int S(String usr, int vcall, String dynkey);

    public abstract int b(int content);

    public abstract int c(int content);

    public abstract int Z(boolean videoSource) ;

    public abstract int a0(boolean codecSource);

    public abstract int P(int clearCfg, boolean clearMode);

    public abstract int X(int clearCfg);

    public abstract int R();

    public abstract int Q(int start, boolean end);

    public abstract int v(boolean bl);

    public abstract int e();

    public abstract int d(int indicate);

    public abstract boolean F();

    public abstract int x();

    public abstract int n(boolean out);

    public abstract int O(boolean choice);

    public abstract boolean q(boolean audio);

    public abstract long B() ;

    public abstract int b0(String path);

    public abstract int V();

    public abstract int j();

    public abstract int k();

    public abstract int l();

    public abstract int F0();

    public abstract int m();

    /**
     * ChannelSession's worker calls G for each queued join, passing extra, channel, an empty
     * string and getuid() in that order, and calls H for each leave.
     */
    public abstract int G(String optionalInfo, String channelKey, String extra, int uid);

    public abstract int H();

    public abstract int s();

    /**
     * These lookups are static and never read engineImpl, so they work before create and after
     * destroy.
     */
    public static String getChatEngineVersion() {
        return RtcEngineImpl.nativeGetChatEngineVersion();
    }

    public static String getSdkVersion(){
        return  RtcEngineImpl.nativeGetSdkVersion();
    }

    public static String getErrorDescription(int errorCodes)
    {
        return RtcEngineImpl.nativeGetErrorDescription(errorCodes);
    }

    public static int getDeviceCapability()
    {
        return DeviceUtils.getDeviceCapability();
    }

    public abstract int n0(int set);

    public abstract int q0(boolean set);

    public abstract int r(boolean ingore);

    public abstract int p(boolean write) ;

    public  abstract int N(boolean ignore) ;

    public abstract int M(boolean ignore);

    public abstract int o(int executed, int max);

    public abstract int t(boolean reved) ;

    public abstract int L(boolean wrked);

    // Uses a GLES20 view when the device supports it, a plain SurfaceView otherwise
    public static SurfaceView createRendererView(Context context) {
        SurfaceView surfaceView;
        if (ViEAndroidGLES20.b(context)) {
            surfaceView = new ViEAndroidGLES20(context);
        } else {
            surfaceView = new SurfaceView(context);
        }
        // Visibility is set after either branch, so the caller gets a visible view from the GLES20
        // path as well.
        surfaceView.setVisibility(View.VISIBLE);
        return surfaceView;
    }

    public abstract int d0(boolean first, boolean second, boolean third);

    public abstract int e0(int size);

    public abstract int o0(VideoCanvas canvas);

    public abstract int p0(int v, boolean clear);

    public abstract int r0(VideoEncoderConfiguration video);

    public abstract int s0(VideoEncoderConfiguration video);

    public  abstract int f0(String tag);

    public  abstract int g0(int counts);

    public abstract int i0(int t, int b, int l, int r);

    public abstract int k0(int t, int b, int l, int r);

    public abstract int l0(int driver, int multiple);

    public static synchronized RtcEngine create(Context context, String appId, RtcEventHandler handler) throws SecurityException {
        // Every call returns the same object until destroy runs, so a second create with another
        // handler hands it to the existing engine through X1 rather than making a new one.
        if (engineImpl == null) {
            engineImpl = new RtcEngineImpl(context, appId, handler);
        } else {
            engineImpl.X1(context, appId, handler);
        }
        return engineImpl;
    }

    public static synchronized void destroy() {
        // Calling destroy with no engine, or twice in a row, returns at once.
        if (engineImpl == null) {
            return;
        }
        engineImpl.e1();
        engineImpl = null;
        // System.gc only requests a collection; the runtime may ignore it.
        System.gc();
    }

    public abstract int A0();

    public abstract int B0();

    public abstract int D0();

    public abstract void G0(int first, int second);

    public abstract void I(boolean enabled);

    public abstract void J(boolean enabled);

    public abstract void K(boolean enabled);

    public abstract int T();

    public abstract int U(String value);

    public abstract int W(int value, byte[] data);

    public abstract int c0(String value);

    public abstract int f(String first, String second);

    public abstract int h0(String value);

    /**
     * Deprecated only produces compiler warnings; being abstract, it must still be implemented by
     * subclasses.
     */
    @Deprecated
    public abstract void j0(boolean enabled);

    public abstract int m0(int first, int second);

    public abstract int t0(String value, boolean first, boolean second, int count);

    public abstract int u();

    public abstract int v0();

    public abstract int w();

    public abstract int x0();

    public abstract String y();

    public abstract int z0();
}
