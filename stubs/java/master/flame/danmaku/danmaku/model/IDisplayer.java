// Stand-in for DanmakuFlameMaster (danmaku.model.IDisplayer): the size and density of the surface that shows danmaku.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    int getWidth();

    int getHeight();

    float getDensity();

    float getScaledDensity();
}
