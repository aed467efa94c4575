// Stand-in for the Agora signalling SDK (NativeAgoraAPI): no native library; joins and leaves do nothing.
package io.agora;

public class NativeAgoraAPI implements IAgoraAPI {
    private ICallBack callback;

    public NativeAgoraAPI() {
    }

    @Override
    public void callbackSet(ICallBack callback) {
        this.callback = callback;
    }

    public void dbg(String key, String value) {
    }

    public void start() {
    }

    @Override
    public void channelJoin(String channelName) {
    }

    @Override
    public void channelLeave(String channelName) {
    }

    @Override
    public int getuid() {
        return 0;
    }

    /** The callback holder (the code's name a): forwards to the callback set with I(). */
    public static class a implements ICallBack {
        private ICallBack target;

        /** Sets the callback that gets the events. */
        public void I(ICallBack callback) {
            this.target = callback;
        }
    }
}
