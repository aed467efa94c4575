// Stand-in for DanmakuFlameMaster (danmaku.model.Duration): how long a danmaku stays on screen.
package master.flame.danmaku.danmaku.model;

public class Duration {
    public long value;

    public Duration(long initialDuration) {
        this.value = initialDuration;
    }
}
