// Stand-in for DanmakuFlameMaster (controller.DrawHandler): only its Callback type.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {
    /**
     * Only two methods here, while DanmakuFlameMaster's Callback also has danmakuShown and
     * drawingFinished.
     */
    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);
    }
}
