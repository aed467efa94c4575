/*
 * A view whose drawing surface is painted solid black each time the surface is created or changes
 * size. All three constructors chain to the last one, which registers the view as its own holder
 * callback with a translucent format. The callbacks then call drawBlackBackground, which locks the
 * canvas, fills a rectangle of the view's current size and posts the frame.
 */
package com.jalmefen.taldarel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class BGSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder;

    public BGSurfaceView(Context context) {
        this(context, null);
    }

    public BGSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSurface();
    }

    private void initSurface() {
        // The holder is kept in a field so that drawBlackBackground can lock and post its canvas
        // later.
        holder = getHolder();
        holder.addCallback(this);
        holder.setFormat(PixelFormat.TRANSLUCENT);
        holder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL);
    }

    public void drawBlackBackground() {
        Log.e("", "BGSurfaceView");
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(Color.BLACK);
        p.setStyle(Paint.Style.FILL);
        Canvas canvas = holder.lockCanvas();
        // lockCanvas gives null while no surface is ready, so the method returns without drawing
        // and without unlocking.
        if (canvas == null) {
            return;
        }
        // The view's current width and height are read at draw time, so a resize followed by
        // surfaceChanged repaints the whole new area.
        canvas.drawRect(0, 0, getWidth(), getHeight(), p);
        holder.unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        drawBlackBackground();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        drawBlackBackground();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
