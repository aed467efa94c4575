// Stand-in for the Agora RTC SDK (internal.RtcEngineImpl): the engine behind the app's vendored RtcEngine API; no native library, every call answers 0/false/"" and does nothing.
package io.agora.rtc.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;

import javax.microedition.khronos.egl.EGLContext;

import app.rtc.engine.RtcEngineEx;
import app.rtc.engine.RtcEventHandler;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngineImpl extends RtcEngineEx {
    private Context context;
    private String appId;
    private RtcEventHandler handler;

    public RtcEngineImpl(Context context, String appId, RtcEventHandler handler) {
        // Stores the three arguments through X1 and starts nothing, unlike Agora's engine, which
        // starts its native engine on construction.
        X1(context, appId, handler);
    }

    public static String nativeGetChatEngineVersion() {
        // Empty here, while Agora's native call returns the engine's version text.
        return "";
    }

    public static String nativeGetSdkVersion() {
        return "";
    }

    /**
     * Gives empty text for any code, where Agora returns a description of the error.
     */
    public static String nativeGetErrorDescription(int error) {
        return "";
    }

    /** Re-initialises the engine with new arguments (the code's name X1). */
    public void X1(Context context, String appId, RtcEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    /** Destroys the engine (the code's name e1). */
    public void e1() {
        // Only clears the handler: context and appId stay set, so o1 and q1 keep returning system
        // services after this call.
        handler = null;
    }

    /** The activity manager (the code's name o1). */
    public ActivityManager o1() {
        return context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /** The audio manager (the code's name q1). */
    public AudioManager q1() {
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** The call's statistics (the code's name A1); no call runs, so all are 0. */
    public RtcEventHandler.RtcFrameStats A1() {
        return new RtcEventHandler.RtcFrameStats();
    }

    /** An engine event with its payload (the code's name N1); no events come here. */
    public void N1(int eventCode, byte[] payload) {
    }

    @Override
    public int C0() {
        // Like every int-returning override below, this answers 0 and changes nothing because no
        // native engine is loaded; the boolean ones answer false and the String ones empty text.
        return 0;
    }

    @Override
    public int E0(String hst) {
        return 0;
    }

    @Override
    public int u0(String path) {
        return 0;
    }

    @Override
    public int w0(String path) {
        return 0;
    }

    @Override
    public int y0(String str) {
        return 0;
    }

    @Override
    public int h(boolean enable, boolean vol) {
        return 0;
    }

    @Override
    public String C(String name, String value) {
        return "";
    }

    @Override
    public int Y(int vcall, String dynkey) {
        return 0;
    }

    @Override
    public int S(String usr, int vcall, String dynkey) {
        return 0;
    }

    @Override
    public int b(int content) {
        return 0;
    }

    @Override
    public int c(int content) {
        return 0;
    }

    @Override
    public int Z(boolean videoSource) {
        return 0;
    }

    @Override
    public int a0(boolean codecSource) {
        return 0;
    }

    @Override
    public int P(int clearCfg, boolean clearMode) {
        return 0;
    }

    @Override
    public int X(int clearCfg) {
        return 0;
    }

    @Override
    public int R() {
        return 0;
    }

    @Override
    public int Q(int start, boolean end) {
        return 0;
    }

    @Override
    public int v(boolean bl) {
        return 0;
    }

    @Override
    public int e() {
        return 0;
    }

    @Override
    public int d(int indicate) {
        return 0;
    }

    @Override
    public boolean F() {
        return false;
    }

    @Override
    public int x() {
        return 0;
    }

    @Override
    public int n(boolean out) {
        return 0;
    }

    @Override
    public int O(boolean choice) {
        return 0;
    }

    @Override
    public boolean q(boolean audio) {
        return false;
    }

    @Override
    public long B() {
        return 0;
    }

    @Override
    public int b0(String path) {
        return 0;
    }

    @Override
    public int V() {
        return 0;
    }

    @Override
    public int j() {
        return 0;
    }

    @Override
    public int k() {
        return 0;
    }

    @Override
    public int l() {
        return 0;
    }

    @Override
    public int F0() {
        return 0;
    }

    @Override
    public int m() {
        return 0;
    }

    @Override
    public int G(String optionalInfo, String channelKey, String extra, int uid) {
        return 0;
    }

    @Override
    public int H() {
        return 0;
    }

    @Override
    public int s() {
        return 0;
    }

    @Override
    public int n0(int set) {
        return 0;
    }

    @Override
    public int q0(boolean set) {
        return 0;
    }

    @Override
    public int r(boolean ingore) {
        return 0;
    }

    @Override
    public int p(boolean write) {
        return 0;
    }

    @Override
    public int N(boolean ignore) {
        return 0;
    }

    @Override
    public int M(boolean ignore) {
        return 0;
    }

    @Override
    public int o(int executed, int max) {
        return 0;
    }

    @Override
    public int t(boolean reved) {
        return 0;
    }

    @Override
    public int L(boolean wrked) {
        return 0;
    }

    @Override
    public int d0(boolean first, boolean second, boolean third) {
        return 0;
    }

    @Override
    public int e0(int size) {
        return 0;
    }

    @Override
    public int o0(VideoCanvas canvas) {
        return 0;
    }

    @Override
    public int p0(int v, boolean clear) {
        return 0;
    }

    @Override
    public int r0(VideoEncoderConfiguration video) {
        return 0;
    }

    @Override
    public int s0(VideoEncoderConfiguration video) {
        return 0;
    }

    @Override
    public int f0(String tag) {
        return 0;
    }

    @Override
    public int g0(int counts) {
        return 0;
    }

    @Override
    public int i0(int t, int b, int l, int r) {
        return 0;
    }

    @Override
    public int k0(int t, int b, int l, int r) {
        return 0;
    }

    @Override
    public int l0(int driver, int multiple) {
        return 0;
    }

    @Override
    public int A0() {
        return 0;
    }

    @Override
    public int B0() {
        return 0;
    }

    @Override
    public int D0() {
        return 0;
    }

    @Override
    public void G0(int first, int second) {
    }

    @Override
    public void I(boolean enabled) {
    }

    @Override
    public void J(boolean enabled) {
    }

    @Override
    public void K(boolean enabled) {
    }

    @Override
    public int T() {
        return 0;
    }

    @Override
    public int U(String value) {
        return 0;
    }

    @Override
    public int W(int value, byte[] data) {
        return 0;
    }

    @Override
    public int c0(String value) {
        return 0;
    }

    @Override
    public int f(String first, String second) {
        return 0;
    }

    @Override
    public int h0(String value) {
        return 0;
    }

    @Override
    public void j0(boolean enabled) {
    }

    @Override
    public int m0(int first, int second) {
        return 0;
    }

    @Override
    public int t0(String value, boolean first, boolean second, int count) {
        return 0;
    }

    @Override
    public int u() {
        return 0;
    }

    @Override
    public int v0() {
        return 0;
    }

    @Override
    public int w() {
        return 0;
    }

    @Override
    public int x0() {
        return 0;
    }

    @Override
    public String y() {
        return "";
    }

    @Override
    public int z0() {
        return 0;
    }

    @Override
    public int M0() {
        return 0;
    }

    @Override
    public String K0(String key) {
        return "";
    }

    @Override
    public int I0(int unreg) {
        return 0;
    }

    @Override
    public int N0(String key, boolean enabled) {
        return 0;
    }

    @Override
    public String L0(String keys,int a, int b, int c) {
        return "";
    }

    @Override
    public int J0(boolean encodeType) {
        return 0;
    }

    @Override
    public int H0(boolean reg) {
        return 0;
    }

    @Override
    public int P0(int driver, int routing, int reportingSize, int rtcSize) {
        return 0;
    }

    @Override
    public int Q0(EGLContext context) {
        return 0;
    }

    @Override
    public int O0(int driver, EGLContext context, int frameRate, int level, long mode) {
        return 0;
    }
}
