// Stand-in for the vendor live-push SDK (package flylive.stream, named h.a by the code; real class names unknown): the push configuration (members under the code's names).
package flylive.stream.model;

public class FlyLiveConfig {
    public enum ORIENTATION {
        ORIENTATION_PORTRAIT, ORIENTATION_LANDSCAPE
    }

    public ORIENTATION a = ORIENTATION.ORIENTATION_PORTRAIT;
    private int width;
    private int height;
    private int bitRate;
    private int fps;
    private int frontCameraDirectionMode;
    private int backCameraDirectionMode;
    private int cameraIndex;
    private String rtmpAddr;

    /** A config for a preview of this size. */
    public static FlyLiveConfig n(int width, int height) {
        FlyLiveConfig config = new FlyLiveConfig();
        config.width = width;
        config.height = height;
        return config;
    }

    /** The orientation. */
    public ORIENTATION g() {
        return a;
    }

    /** Sets the front camera's direction mode. */
    public void o(int mode) {
        this.frontCameraDirectionMode = mode;
    }

    /** Sets the back camera's direction mode. */
    public void s(int mode) {
        this.backCameraDirectionMode = mode;
    }

    /** Sets the bit rate. */
    public void p(int bitRate) {
        this.bitRate = bitRate;
    }

    /** Sets the frame rate. */
    public void A(int fps) {
        this.fps = fps;
    }

    /** Sets the camera. */
    public void q(int cameraIndex) {
        this.cameraIndex = cameraIndex;
    }

    /** Sets the push address. */
    public void w(String rtmpAddr) {
        this.rtmpAddr = rtmpAddr;
    }
}
