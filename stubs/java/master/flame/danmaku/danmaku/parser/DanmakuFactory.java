// Stand-in for DanmakuFlameMaster (danmaku.parser.DanmakuFactory): makes danmaku and fills their text.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDisplayer;

public class DanmakuFactory {
    public static BaseDanmaku createDanmaku(int type) {
        return new BaseDanmaku(type);
    }

    /**
     * Ignores disp, which DanmakuFlameMaster uses to set scroll durations from the screen size.
     */
    public static BaseDanmaku createDanmaku(int type, IDisplayer disp) {
        return new BaseDanmaku(type);
    }

    public static void fillText(BaseDanmaku danmaku, String text) {
        danmaku.text = text;
    }
}
