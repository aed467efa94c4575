// Stand-in for DanmakuFlameMaster (ui.widget.DanmakuSurfaceView): parses on prepare() and reports prepared; draws nothing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuSurfaceView extends SurfaceView {
    private DrawHandler.Callback callback;
    private final Danmakus added = new Danmakus();
    private IDanmakus parsed;
    private boolean prepared;
    private boolean paused = true;
    private long startedAt;
    private long playedBefore;

    public DanmakuSurfaceView(Context context) {
        super(context);
    }

    public DanmakuSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser) {
        if (parser != null) {
            try {
                final float density = getResources().getDisplayMetrics().density;
                final float scaled = getResources().getDisplayMetrics().scaledDensity;
                parser.setDisplayer(new IDisplayer() {
                    @Override
                    public int getWidth() {
                        return DanmakuSurfaceView.this.getWidth();
                    }

                    @Override
                    public int getHeight() {
                        return DanmakuSurfaceView.this.getHeight();
                    }

                    @Override
                    public float getDensity() {
                        return density;
                    }

                    @Override
                    public float getScaledDensity() {
                        return scaled;
                    }
                }).setTimer(new DanmakuTimer());
                parsed = parser.getDanmakus();
            } catch (RuntimeException e) {
                parsed = null;
            }
        }
        prepared = true;
        // Posted to the main thread even when parser is null or parsing failed. updateTimer is
        // never called here, unlike DanmakuFlameMaster, which calls it as frames are drawn.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void showFPS(boolean show) {
    }

    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void addDanmaku(BaseDanmaku item) {
        added.addItem(item);
    }

    public long getCurrentTime() {
        return paused ? playedBefore : playedBefore + SystemClock.uptimeMillis() - startedAt;
    }

    /**
     * Resumes from the paused time here, while DanmakuFlameMaster's start() plays from 0.
     */
    public void start() {
        if (paused) {
            startedAt = SystemClock.uptimeMillis();
            paused = false;
        }
    }

    public void pause() {
        if (!paused) {
            playedBefore = getCurrentTime();
            paused = true;
        }
    }

    public void stop() {
        pause();
        playedBefore = 0;
    }

    public void release() {
        stop();
        prepared = false;
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    public void clear() {
    }
}
