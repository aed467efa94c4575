/*
 * Declares the EGL lifecycle that the EGL14 and EGL10 helpers implement, and holds the EGL objects
 * as untyped fields that each helper fills in and the getters return.
 */
package com.talmerex.MediaPlayer.glrender;

import android.os.Build;

public abstract class EglHelper {

    /**
     * Set by suspend and cleared by a successful initialize or resume. resume refuses to run
     * unless it is true.
     */
    public boolean suspended;

    public Object display;
    public Object context;
    public Object config;
    public Object surface;
    public Object currentSurface;

    /**
     * API 18 and later get the EGL14 helper, which takes a Surface; earlier levels get the EGL10
     * helper, which takes a SurfaceHolder.
     */
    public static EglHelper create() {
        EglHelper helper;
        if (Build.VERSION.SDK_INT >= 18) {
            helper = new Egl14Helper();
        }
        else {
            helper = new Egl10Helper();
        }

        return helper;
    }

    public abstract boolean initialize(Object provider, int[] offscreenSize);

    public abstract Object createSurface(Object provider);

    public abstract void release();

    public abstract void destroySurface(Object surface);

    public abstract boolean resume(Object provider);

    public abstract boolean suspend();

    public abstract boolean makeCurrent(Object surface);

    public abstract Object getNativeDisplay(Object _jEglDisplay);

    public abstract Object getNativeSurface(Object _jEglSurface);

    public abstract Object getNativeContext(Object _jEglContext);

    public abstract Object getNativeConfig(Object _jEglConfig);

    public Object getDisplay() {
        return display;
    }

    public Object getContext() {
        return context;
    }

    /**
     * Returns the surface last passed to makeCurrent, not the surface field.
     */
    public Object getSurface2() {
        return currentSurface;
    }

    public Object getConfig() {
        return config;
    }
}
