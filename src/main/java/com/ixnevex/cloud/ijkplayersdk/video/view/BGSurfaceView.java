/*
 * Paints this SurfaceView solid black each time its surface is created or changed, using a
 * callback that init registers on the view's own holder. drawBlack locks the holder's canvas,
 * fills a rectangle covering the view's current width and height, and posts the result.
 */
package com.ixnevex.cloud.ijkplayersdk.video.view;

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
        this(context, null, 0);
    }

    public BGSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //获取holder
        holder = getHolder();
        // 对SurfaceHolder添加状态监听
        holder.addCallback(this);

        //设置SurfaceView背景透明
        holder.setFormat(PixelFormat.TRANSLUCENT);
        holder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL);

    }

    // Fills the whole surface with black
    public void drawBlack() {
        Log.e("","BGSurfaceView");

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);

        // lockCanvas returns null when the surface is not valid, for example before creation or
        // after destruction, so drawing is skipped.
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }

        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // Every successful lockCanvas must be paired with this call, which both releases the lock
        // and shows the frame.
        holder.unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        drawBlack();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        drawBlack();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

}
