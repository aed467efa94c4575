/*
 * Holds an output rectangle and a target Surface or SurfaceHolder, and owns an EglHelper whose EGL
 * objects and native handles it caches. newInstance checks the provider and stores it in the form
 * the helper for the running API level expects. createEGL then builds and initializes the helper,
 * and get4Components copies out its four EGL objects and their numeric handles. resume and suspend
 * forward to the helper, and destroyEGL releases it.
 */
package com.talmerex.MediaPlayer.glrender;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

public final class MDisplayContext {

    private static final String TAG = "MDisplayContext";

    // 绘制矩形区域
    private MRect mFrameOutputRect = null;
    private boolean bUseOpenGL = false;

    // openGL 上下文保存
    private EglHelper mOpenGL = null;
    private Object mEglDpy = null;
    private Object mEglSur = null;
    private Object mEglCtx = null;
    private Object mEglCfg = null;

    // openGL 的句柄
    private long mEglDispNativeL = 0;
    private long mEglSurNativeL = 0;
    private long mEglContNativeL = 0;
    private long mEglConfNativeL = 0;

    private int mEglDispNativeI = 0;
    private int mEglSurNativeI = 0;
    private int mEglContNativeI = 0;
    private int mEglConfNativeI = 0;

    // Java Surface
    private Object mHolderOrSurface = null;

    private MDisplayContext() {
    }

    /**
     * A helper is built and initialized only when none exists. If one already exists, success
     * stays false, so the call returns -1 and turns bUseOpenGL off. Components are copied even
     * after a failed initialize.
     */
    private int createEGL(Object surface) {
        boolean success = false;
        if (this.mOpenGL == null) {
            this.mOpenGL = EglHelper.create();
            success = this.mOpenGL.initialize(surface, null);
        }
        get4Components();
        if (!success) {
            bUseOpenGL = false;
            return -1;
        }
        bUseOpenGL = true;
        return 0;
    }

    /**
     * Exceptions from release are caught and logged, and mOpenGL is cleared only when release
     * returns normally.
     */
    private void destroyEGL() {
        try {
            if (this.mOpenGL != null) {
                this.mOpenGL.release();
                this.mOpenGL = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "createEgl out but something has wrong, " + e.getMessage());
        }
    }

    /**
     * EGL 4 components
     */
    private void get4Components() {
        if (this.mOpenGL != null) {
            mEglCtx = this.mOpenGL.getContext();
            mEglDpy = this.mOpenGL.getDisplay();
            mEglSur = this.mOpenGL.getSurface2();
            mEglCfg = this.mOpenGL.getConfig();

            Object eglDisNative = this.mOpenGL.getNativeDisplay(this.mEglDpy);
            Object eglSurNative = this.mOpenGL.getNativeSurface(this.mEglSur);
            Object eglContNative = this.mOpenGL.getNativeContext(this.mEglCtx);
            Object eglConfNative = this.mOpenGL.getNativeConfig(this.mEglCfg);
            // Egl10Helper is created only below API 18 and returns Integer hash codes, so it
            // always takes the int branch. Egl14Helper returns Long handles above API 20 and
            // Integer handles otherwise.
            if (Build.VERSION.SDK_INT > 20) {
                mEglDispNativeL = (long) eglDisNative;
                mEglSurNativeL = (long) eglSurNative;
                mEglContNativeL = (long) eglContNative;
                mEglConfNativeL = (long) eglConfNative;
                Log.e(TAG, "mEglDispNativeL = "
                        + mEglDispNativeL + ","
                        + "mEglSurNativeL = "
                        + mEglSurNativeL + ","
                        + "mEglContNativeL = "
                        + mEglContNativeL + ","
                        + "mEglConfNativeL = "
                        + mEglConfNativeL);
            } else {
                mEglDispNativeI = (int) eglDisNative;
                mEglSurNativeI = (int) eglSurNative;
                mEglContNativeI = (int) eglContNative;
                mEglConfNativeI = (int) eglConfNative;
                Log.e(TAG, "mEglDispNativeI = "
                        + mEglDispNativeI + ","
                        + "mEglSurNativeI = "
                        + mEglSurNativeI + ","
                        + "mEglContNativeI = "
                        + mEglContNativeI + ","
                        + "mEglConfNativeI = "
                        + mEglConfNativeI);
            }
        }
    }

    @SuppressLint("NewApi")
    public static MDisplayContext newInstance(MRect lpRect, Object surfaceProvider) {
        Log.e(TAG, "MDisplayContext::newInstance ++ 1659");
        if (lpRect == null) {
            Log.e(TAG, "MDisplayContext::newInstance ,rect is null 123");
            return null;
        }
        Log.e(TAG, "MDisplayContext::newInstance 123456");
        MDisplayContext dps = null;
        Object holder = null;
        if (surfaceProvider instanceof SurfaceHolder) {
            Log.e(TAG, "MDisplayContext::newInstance 1 1436");
            holder = (SurfaceHolder) surfaceProvider;
            if (!((SurfaceHolder) holder).getSurface().isValid()) {
                Log.e(TAG, "MDisplayContext::newInstance");
                throw new RuntimeException("SurfaceHolder is invalid!!!");
            }
            dps = new MDisplayContext();
            dps.mFrameOutputRect = lpRect;
            if (Build.VERSION.SDK_INT >= 18) {
                dps.mHolderOrSurface = ((SurfaceHolder) holder).getSurface();
            } else {
                dps.mHolderOrSurface = holder;
            }
        } else if (surfaceProvider instanceof Surface) {
            Log.e(TAG, "MDisplayContext::newInstance 2 1436");
            holder = (Surface) surfaceProvider;
            if (!((Surface) holder).isValid()) {
                throw new RuntimeException("Surface is invalid!!!");
            }
            dps = new MDisplayContext();
            dps.mFrameOutputRect = lpRect;
            dps.mHolderOrSurface = holder;
        }

        // OpenGL stays off until createEGL succeeds.
        if (dps != null) {
            dps.bUseOpenGL = false;
        }

        Log.e(TAG, "MDisplayContext::newInstance --");
        return dps;
    }

    /**
     * For example, a rect with left 10 and right 330 gives a width of 320; with no rect, both
     * width and height are 0.
     */
    public int getWidth() {
        return (mFrameOutputRect == null) ? 0 : (mFrameOutputRect.right - mFrameOutputRect.left);
    }

    public int getHeight() {
        return (mFrameOutputRect == null) ? 0 : (mFrameOutputRect.bottom - mFrameOutputRect.top);
    }

    public boolean isUseOpenGL() {
        return bUseOpenGL;
    }

    /**
     * The helper's result is ignored. The components are re-read because a resume creates a new
     * window surface, which has a new handle.
     */
    private void resume(Object obj) {
        if (this.mOpenGL != null) {
            this.mOpenGL.resume(obj);
        }
        get4Components();
    }

    /**
     * Only the window surface is dropped, and the cached values keep their previous entries until
     * resume refreshes them.
     */
    private void suspend() {
        if (this.mOpenGL != null) {
            this.mOpenGL.suspend();
        }
    }
}
