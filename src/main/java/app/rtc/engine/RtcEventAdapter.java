/*
 * Adds three more empty callbacks; ChannelSession's default handler is an anonymous subclass that
 * overrides nothing.
 */
package app.rtc.engine;

public abstract class RtcEventAdapter extends RtcEventHandler {
     public void J(int uid, int width, short height, short count) {
    }

    public void K(byte data[]) {
    }

    public void L(int uid, int width, short height, short count) {
    }
}
