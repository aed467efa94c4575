// Stand-in for DanmakuFlameMaster (danmaku.model.BaseDanmaku): one danmaku and its fields (marginTop is this app's fork's vertical position).
package master.flame.danmaku.danmaku.model;

/**
 * A concrete class here, unlike DanmakuFlameMaster's abstract BaseDanmaku.
 */
public class BaseDanmaku {
    public final int type;
    public long time;
    public CharSequence text;
    public int textColor;
    public int textShadowColor;
    public int borderColor;
    public float textSize = -1;
    public int padding;
    public byte priority;
    public int index;
    public Object tag;
    public int marginTop;
    public Duration duration = new Duration(3800);
    private DanmakuTimer timer;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public void setTimer(DanmakuTimer timer) {
        this.timer = timer;
    }
}
