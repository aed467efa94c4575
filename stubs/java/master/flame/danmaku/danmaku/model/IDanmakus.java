// Stand-in for DanmakuFlameMaster (danmaku.model.IDanmakus): a collection of danmaku.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {
    boolean addItem(BaseDanmaku item);
}
