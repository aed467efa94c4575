/*
 * Sets up an EGL display, an OpenGL ES 2.0 context and a window surface through the EGL10 API for
 * a SurfaceHolder. initialize must run first, because it fetches the EGL10 instance that every
 * other method calls through. It then obtains and initializes the display, picks a config, creates
 * the context and a window surface, and binds them to the calling thread. suspend destroys only
 * the window surface and keeps the display and context, so resume can build a surface from a new
 * holder and bind it. All EGL objects live in the untyped fields inherited from EglHelper.
 */
package com.talmerex.MediaPlayer.glrender;

import android.opengl.EGL14;
import android.util.Log;
import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class Egl10Helper extends EglHelper  {

    private static final String DISPLAY_IMPL_CLASS = "com.google.android.gles_jni.EGLDisplayImpl";
    private static final String SURFACE_IMPL_CLASS = "com.google.android.gles_jni.EGLSurfaceImpl";
    private static final String CONTEXT_IMPL_CLASS = "com.google.android.gles_jni.EGLContextImpl";
    private static final String CONFIG_IMPL_CLASS = "com.google.android.gles_jni.EGLConfigImpl";

    /**
     * Assigned only in initialize; makeCurrent and createSurface call through it directly, so they
     * need initialize to have run first.
     */
    private EGL10 egl = null;


    /**
     * Works only after suspend: it returns false unless suspended is set and the provider is a
     * SurfaceHolder with a valid surface. It then creates a new window surface from the kept
     * config and context and binds it.
     */
    public boolean resume(Object provider) {
        if (!this.suspended || provider == null || !(provider instanceof SurfaceHolder)
                || !((SurfaceHolder)provider).getSurface().isValid())
            return false;

        this.surface = createSurface(provider);

        this.makeCurrent(this.surface);

        this.suspended = false;

        return true;
    }

    @Override
    public boolean initialize(Object provider, int[] glOffscreenSize) {
        Log.e("MOpenGL10", "initOpenGL EGL10");
        if (provider == null || !(provider instanceof SurfaceHolder)
                || !((SurfaceHolder)provider).getSurface().isValid()) {
            return false;
        }

        // The EGL objects are stored as Object in the base class, so each EGL10 call below casts
        // them back to their EGL10 types.
        this.egl = (EGL10) EGLContext.getEGL();

        this.display = this.egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        Log.e("MOpenGL10","initOpenGL mDisplay = "+ this.display );

        boolean ris;

        // eglInitialize writes the major and minor EGL version into the two slots; neither value
        // is read afterwards.
        int[] version = new int[2];
        if (!(ris = this.egl.eglInitialize((EGLDisplay) this.display, version))) {
            return ris;
        }

        // The attribute list requires OpenGL ES 2.0 rendering and window surfaces; the first
        // matching config the driver lists is used.
        int[] configSpec = {
                EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT,
                EGL10.EGL_NONE
        };
        // There is room for one config only, and eglChooseConfig can succeed with zero matches;
        // the numConfigs check below turns that case into a failure.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!(ris = this.egl.eglChooseConfig((EGLDisplay) this.display, configSpec, configs, 1, numConfigs))) {
            return ris;
        }
        if (numConfigs[0] <= 0) {
            return false;
        }
        this.config = configs[0];

        // EGL10 declares no client-version attribute, so the EGL14 constant requests an ES 2.0
        // context that matches the ES2 renderable bit in the config.
        int[] contextAttributes = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL10.EGL_NONE
        };

        this.context = this.egl.eglCreateContext(
                (EGLDisplay) this.display,
                (EGLConfig) this.config,
                EGL10.EGL_NO_CONTEXT,
                contextAttributes);

        if (this.context == EGL10.EGL_NO_CONTEXT) {
            return false;
        }

        EGLSurface _jEGLSurface;
        // The field is assigned before the null check, so on failure surface is null and release
        // has no surface to destroy.
        this.surface = _jEGLSurface = (EGLSurface) this.createSurface(provider);
        if (_jEGLSurface == null) {
            Log.e("MOpenGL10", "failed to create egl surface");
            return false;
        }

        // Binding here also records the surface in currentSurface, which EglHelper.getSurface2
        // returns.
        if (!this.makeCurrent(_jEGLSurface)) {
            Log.e("MOpenGL10", "failed to make current surface");
            return false;
        }

        this.suspended = false;

        return true;
    }

    @Override
    public Object createSurface(Object provider) {
        if (provider == null || !(provider instanceof SurfaceHolder)
                || !((SurfaceHolder)provider).getSurface().isValid()) {
            return null;
        }

        EGLSurface _jEglSurface = this.egl.eglCreateWindowSurface(
                (EGLDisplay) this.display, (EGLConfig) this.config, provider, null);

        if (_jEglSurface == EGL10.EGL_NO_SURFACE) {
            return null;
        }

        return _jEglSurface;
    }

    @Override
    public void release() {
        // The guard makes release a no-op before initialize (egl is null) and on a second call
        // (display was nulled by the first).
        if ((this.egl != null) && (this.display != null) && (this.display != EGL10.EGL_NO_DISPLAY)) {
            // Unbinding first means neither the surface nor the context is current on this thread
            // when they are destroyed.
            this.egl.eglMakeCurrent(
                    (EGLDisplay) this.display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);

            if (this.surface != null) {
                this.destroySurface(this.surface);
                this.surface = null;
            }

            if ((this.context != null) && (EGL10.EGL_NO_CONTEXT != this.context)) {
                this.egl.eglDestroyContext((EGLDisplay) this.display, (EGLContext) this.context);
                this.context = null;
            }

            this.egl.eglTerminate((EGLDisplay) this.display);

            this.display = EGL10.EGL_NO_DISPLAY;
            this.display = null;
        }
    }

    @Override
    public void destroySurface(Object surface1) {
        if (surface1 != null && this.display != null && this.display != EGL10.EGL_NO_DISPLAY
                && this.egl != null) {
            this.egl.eglDestroySurface((EGLDisplay) this.display, (EGLSurface) surface1);
        }
    }

    @Override
    public boolean suspend() {
        // Returns false when already suspended or when no display was initialized. Otherwise it
        // unbinds, destroys only the window surface, and keeps the context for resume.
        if (this.suspended)
            return false;

        if ((this.egl != null) && (this.display != null) && (this.display != EGL10.EGL_NO_DISPLAY)) {
            this.egl.eglMakeCurrent(
                    (EGLDisplay) this.display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);

            this.currentSurface = null;
            this.destroySurface(this.surface);
            this.surface = null;
            this.suspended = true;

            return true;
        }

        return false;
    }

    /**
     * The surface is used for both drawing and reading with the stored context. currentSurface is
     * recorded before EGL reports success, and the boolean from eglMakeCurrent is returned
     * unchanged.
     */
    @Override
    public boolean makeCurrent(Object surface1) {
        this.currentSurface = surface1;
        return this.egl.eglMakeCurrent((EGLDisplay) this.display, (EGLSurface) surface1, (EGLSurface) surface1,
                (EGLContext) this.context);
    }

    /**
     * Ignores its argument and returns the stored display's hashCode boxed as an Integer; the
     * context and config variants below follow the same pattern.
     */
    public Object getNativeDisplay(Object _jEglDisplay) {
        EGLDisplay _jEGLDisplay = (EGLDisplay)this.display;

        int eglDisplay = _jEGLDisplay.hashCode();

        return eglDisplay;
    }

    @Override
    public Object getNativeContext(Object _jEglContext) {
        EGLContext _jEGLContext = (EGLContext)this.context;

        int eglContext = _jEGLContext.hashCode();

        return eglContext;
    }

    public Object getNativeConfig(Object _jEglConfig) {
        EGLConfig _jEGLConfig = (EGLConfig)this.config;

        int eglConfig = _jEGLConfig.hashCode();

        return eglConfig;
    }

    /**
     * Reads the surface field, which suspend and release set to null, rather than currentSurface.
     */
    public Object getNativeSurface(Object _jEglSurface) {
        EGLSurface _jEGLSurface = (EGLSurface)this.surface;

        int eglSurface = _jEGLSurface.hashCode();

        return eglSurface;
    }

}
