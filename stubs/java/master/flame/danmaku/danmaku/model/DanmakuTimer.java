// Stand-in for DanmakuFlameMaster (danmaku.model.DanmakuTimer): the play clock of the danmaku.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
}
