// Stand-in for the Agora signalling SDK (IAgoraAPI): the signalling API and its callback type.
package io.agora;

public interface IAgoraAPI {
    void callbackSet(ICallBack callback);

    void channelJoin(String channelName);

    void channelLeave(String channelName);

    int getuid();

    /**
     * Declares no methods here, unlike the Agora signalling SDK's ICallBack, which lists its event
     * callbacks.
     */
    interface ICallBack {
    }
}
