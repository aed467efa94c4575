// Stand-in for DanmakuFlameMaster (danmaku.parser.BaseDanmakuParser): turns a data source into danmaku for a displayer.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;

public abstract class BaseDanmakuParser {
    protected IDataSource<?> mDataSource;
    protected DanmakuTimer mTimer;
    protected int mDispWidth;
    protected int mDispHeight;
    protected float mDispDensity;
    protected float mScaledDensity;
    protected IDisplayer mDisp;
    private IDanmakus mDanmakus;

    public BaseDanmakuParser setDisplayer(IDisplayer disp) {
        mDisp = disp;
        // Only copies the displayer's metrics; DanmakuFlameMaster's version also updates its
        // context's danmaku factory viewport.
        if (disp != null) {
            mDispWidth = disp.getWidth();
            mDispHeight = disp.getHeight();
            mDispDensity = disp.getDensity();
            mScaledDensity = disp.getScaledDensity();
        }
        return this;
    }

    public BaseDanmakuParser load(IDataSource<?> source) {
        mDataSource = source;
        return this;
    }

    public BaseDanmakuParser setTimer(DanmakuTimer timer) {
        mTimer = timer;
        return this;
    }

    public IDanmakus getDanmakus() {
        if (mDanmakus != null) {
            return mDanmakus;
        }
        mDanmakus = parse();
        release();
        return mDanmakus;
    }

    protected abstract IDanmakus parse();

    public void release() {
        if (mDataSource != null) {
            mDataSource.release();
        }
        mDataSource = null;
    }
}
