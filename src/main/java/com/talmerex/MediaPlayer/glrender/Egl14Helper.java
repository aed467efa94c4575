/*
 * Sets up an EGL display, an OpenGL ES 2.0 context and a window surface through
 * android.opengl.EGL14 for a Surface. initialize runs obtainDisplay, initEgl, chooseConfig and
 * createContext in that order, then creates and binds a window surface, stopping at the first step
 * that returns false. Each EGL object is held twice: a typed m-field used for EGL calls, and the
 * matching Object field of EglHelper that callers read. suspend and resume swap only the window
 * surface and keep the display and context. release unbinds and destroys everything, then
 * terminates the display. The getNative methods convert the typed fields into numeric handles
 * whose type depends on the SDK level.
 */
package com.talmerex.MediaPlayer.glrender;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

public final class Egl14Helper extends EglHelper {
    private static final String TAG = "MOpenGL14";
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    /**
     * These are typed copies of the base-class display, context and config. EGL calls use these
     * copies, while the EglHelper getters return the Object fields that are set alongside them.
     */
    private EGLDisplay mEGLDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext mEGLContext = EGL14.EGL_NO_CONTEXT;
    private EGLConfig mEGLConfig = null;
    /**
     * Holds the most recently created window surface for getNativeSurface; createSurface sets it
     * and destroySurface clears it.
     */
    public EGLSurface mEGLSurface = null;

    private int mGLVersion = -1;
    private int sdkVersion;
    /**
     * The SDK level is read once here and decides between the long and int handle accessors in the
     * getNative methods.
     */
    public Egl14Helper() {
        this.sdkVersion = Build.VERSION.SDK_INT;
    }

    /**
     * eglGetError reports the error of the last EGL call made on this thread, so this must run
     * immediately after the call named in op; success logs nothing.
     */
    private void logEglError(String op) {
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            Log.e(TAG, op + ": EGL error: 0x" + Integer.toHexString(error));
        }
    }

    private boolean initEgl() {
        int[] version = new int[2];
        // The major and minor version are written to offsets 0 and 1 of the same array. On failure
        // the typed display is set to null.
        if (!EGL14.eglInitialize(this.mEGLDisplay, version, 0, version, 1)) {
            this.mEGLDisplay = null;
            Log.e(TAG, "unable to initialize EGL14");
            return false;
        }

        return true;
    }

    /**
     * A failed lookup is only logged. The result is still stored in both display fields and true
     * is returned, which leaves it to eglInitialize in initEgl to reject EGL_NO_DISPLAY.
     */
    private boolean obtainDisplay() {
        // Get default display
        this.mEGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (this.mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            Log.e(TAG, "unable to get EGL14 display");
        }

        this.display = this.mEGLDisplay;
        return true;
    }

    private boolean chooseConfig() {
        // Configure EGL for RGBA8888 and OpenGL ES 2.0.
        int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE, 0,
                EGL14.EGL_NONE
        };

        // Only the first matching config is kept. EGL stops reading the attribute list at the
        // first EGL_NONE, so the entries after it are not applied.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(this.mEGLDisplay, attribList, 0, configs, 0, configs.length,
                numConfigs, 0)) {
            Log.w(TAG, "unable to find RGB8888 /  EGLConfig");
            return false;
        }
        // If the call succeeds with no match, configs[0] stays null, and that null is stored as
        // the config.
        this.mEGLConfig = configs[0];
        this.config = this.mEGLConfig;

        return true;
    }

    /**
     * The context is created only when none exists yet, so repeated calls keep the first context.
     * A failed creation is only logged through logEglError, and the method returns true either
     * way.
     */
    private boolean createContext() {

        if (this.mEGLContext == EGL14.EGL_NO_CONTEXT) {
            if (this.mEGLConfig == null) {
                this.getConfig();
            }

            if (this.mEGLConfig == null) {
                Log.e(TAG, "Unable to find a suitable EGLConfig");
            }

            int[] attrib_list = {
                    EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                    EGL14.EGL_NONE
            };

            // Passing EGL_NO_CONTEXT as the share context gives a context that shares no objects.
            // The attributes ask for client version 2, matching the ES2 renderable bit chosen in
            // chooseConfig.
            EGLContext context = EGL14.eglCreateContext(this.mEGLDisplay,
                    this.mEGLConfig, EGL14.EGL_NO_CONTEXT, attrib_list, 0);
            logEglError("eglCreateContext");

            this.mEGLContext = context;
            this.mGLVersion = 2;
            this.context = this.mEGLContext;
        }

        return true;
    }

    /**
     * Unbinds any surface and context from this thread and forgets currentSurface. It is skipped
     * when no display was obtained, and a failed unbind is only logged.
     */
    private void releaseCurrent() {
        if (this.mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            return;
        }
        if (!EGL14.eglMakeCurrent(mEGLDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_CONTEXT)) {
            Log.e(TAG, "eglMakeCurrent failed");
        }

        this.currentSurface = null;
    }

    /**
     * Returns early when the base display or context is null. Otherwise it destroys the context
     * and resets the context and config fields, so a later createContext starts from no context.
     */
    private void destroyContext() {
        if (this.display == null || this.context == null) {
            return;
        }

        EGL14.eglDestroyContext(this.mEGLDisplay,this.mEGLContext);
        this.mEGLContext = EGL14.EGL_NO_CONTEXT;
        this.mEGLConfig = null;
        this.config = null;

        this.context = null;
    }

    /**
     * Unlike the EGL10 helper, this expects a Surface rather than a SurfaceHolder. It fails unless
     * the helper is suspended, and suspended is cleared only when both surface creation and
     * binding succeed.
     */
    public boolean resume(Object surfaceProvider) {
        if (!this.suspended || surfaceProvider == null || !(surfaceProvider instanceof Surface)
                || !((Surface)surfaceProvider).isValid())
            return false;

        this.surface = this.createSurface(surfaceProvider);
        if (this.surface == null)
            return false;

        if (!this.makeCurrent(this.surface))
            return false;

        this.suspended = false;

        return true;
    }


    /**
     * glOffscreenSize is not read. The provider must be a valid Surface before any EGL work
     * starts.
     */
    public boolean initialize(Object surfaceProvider, int[] glOffscreenSize) {

        Log.i(TAG, "initOpenGL EGL14");
        if (surfaceProvider == null || !(surfaceProvider instanceof Surface) ||
                !((Surface) surfaceProvider).isValid()) {
            return false;
        }

        if (!obtainDisplay()) {
            return false;
        }

        if (!initEgl()) {
            return false;
        }

        if (!chooseConfig()) {
            return false;
        }
        if (!createContext()) {
            return false;
        }

        // By this point display, config and context all exist, and eglCreateWindowSurface needs
        // all three.
        this.surface = this.createSurface(surfaceProvider);
        if (this.surface == null) {
            Log.e(TAG, "failed to create egl surface");
            return false;
        }

        if (!this.makeCurrent(this.surface)) {
            Log.e(TAG, "failed to make current surface");
            return false;
        }

        this.suspended = false;

        return true;
    }

    /**
     * A provider of an unexpected type is only logged and is still passed to EGL. A null or
     * EGL_NO_SURFACE result is turned into null. The result replaces mEGLSurface either way, so
     * getNativeSurface reflects the latest attempt until destroySurface clears it.
     */
    public Object createSurface(Object provider) {
        EGLSurface eglSurface = null;
        if (provider == null
                || ((!(provider instanceof Surface))
                        && (!(provider instanceof SurfaceTexture)))) {
            Log.e(TAG, "invalid surface: " + provider);
        }

        // An attribute list holding only EGL_NONE requests the default window-surface attributes.
        int[] surfaceAttribs = {
                EGL14.EGL_NONE
        };
        eglSurface = EGL14.eglCreateWindowSurface(
                this.mEGLDisplay, this.mEGLConfig, provider, surfaceAttribs, 0);
        logEglError("eglCreateWindowSurface");

        if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
            Log.e(TAG, "eglSurface  was null");
            eglSurface = null;
        }

        this.mEGLSurface = eglSurface;
        return eglSurface;
    }


    /**
     * The order matters. Unbinding first keeps the surface and context from being current while
     * they are destroyed, and eglReleaseThread and eglTerminate come after that. The display
     * fields are reset last, because the EGL calls before them still need mEGLDisplay.
     */
    public void release() {
        this.releaseCurrent();
        this.destroySurface(this.surface);
        this.surface = null;

        this.destroyContext();
        EGL14.eglReleaseThread();
        EGL14.eglTerminate(mEGLDisplay);

        this.mEGLDisplay = EGL14.EGL_NO_DISPLAY;
        this.display = null;
    }


    /**
     * Skipped when the surface or the base display is null. Otherwise mEGLSurface is cleared
     * whichever surface was passed in, not only when it matches.
     */
    public void destroySurface(Object surface1) {

        if (surface1 != null && this.display != null) {
            EGL14.eglDestroySurface(this.mEGLDisplay, (EGLSurface) surface1);

            this.mEGLSurface = null;
        }
    }


    /**
     * Returns false only when already suspended. Otherwise it unbinds, destroys the window surface
     * and sets suspended, keeping the display and context for resume.
     */
    public boolean suspend() {
        if (this.suspended)
            return false;

        this.releaseCurrent();
        this.destroySurface(this.surface);
        this.surface = null;

        this.suspended = true;

        return true;
    }


    /**
     * A missing display is only logged before the call. currentSurface is set even when
     * eglMakeCurrent fails; initialize and resume read the returned boolean and treat false as
     * failure.
     */
    public boolean makeCurrent(Object surface1) {
        if (this.mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            Log.d(TAG, "NOTE: makeCurrent w/o display");
        }

        boolean made = EGL14.eglMakeCurrent(mEGLDisplay, (EGLSurface) surface1,
                (EGLSurface) surface1, this.mEGLContext);
        if (!made) {
            Log.e(TAG, "eglMakeCurrent failed");
        }

        this.currentSurface = surface1;

        return made;
    }

    /**
     * Ignores its argument, reads mEGLDisplay, and returns null for EGL_NO_DISPLAY. Above API 20
     * it returns getNativeHandle boxed as a Long; otherwise it returns getHandle boxed as an
     * Integer. The context and config variants below follow the same pattern.
     */
    @Override
    public Object getNativeDisplay(Object _jEglDisplay) {
        EGLDisplay _jEGLDisplay = this.mEGLDisplay;

        if (_jEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            return null;
        }

        if(this.sdkVersion > 20) {
            //API 21 才有的函数
            Log.e(TAG, "mEGLDisplay NativeHandle = " + this.mEGLDisplay.getNativeHandle());
            return this.mEGLDisplay.getNativeHandle();
        } else {
            int eglDisplay = _jEGLDisplay.getHandle();

            return eglDisplay;
        }
    }

    @Override
    public Object getNativeContext(Object _jEglContext) {
        EGLContext _jEGLContext = this.mEGLContext;

        if (_jEGLContext == EGL14.EGL_NO_CONTEXT) {
            return null;
        }
        if(this.sdkVersion > 20) {
            //API 21 才有的函数
            Log.e(TAG, "mEGLContext NativeHandle = " + this.mEGLContext.getNativeHandle());
            return this.mEGLContext.getNativeHandle();
        } else {
            int eglContext = _jEGLContext.getHandle();

            return eglContext;
        }
    }

    public Object getNativeConfig(Object _jEglConfig) {
        EGLConfig _jEGLConfig = this.mEGLConfig;

        if (_jEGLConfig == null) {
            return null;
        }
        if(this.sdkVersion > 20) {
            //API 21 才有的函数
            Log.e(TAG, "mEGLConfig NativeHandle = " + this.mEGLConfig.getNativeHandle());
            return this.mEGLConfig.getNativeHandle();
        } else {
            int eglConfig = _jEGLConfig.getHandle();

            return eglConfig;
        }
    }

    /**
     * Reads mEGLSurface, the last window surface created, rather than currentSurface or the base
     * surface field.
     */
    public Object getNativeSurface(Object _jEglSurface) {
        EGLSurface _jEGLSurface = this.mEGLSurface;

        if (_jEGLSurface == null) {
            return null;
        }
        if(this.sdkVersion > 20) {
            //API 21 才有的函数
            Log.e(TAG, "mEGLSurface NativeHandle = " + this.mEGLSurface.getNativeHandle());
            return this.mEGLSurface.getNativeHandle();
        } else {
            int eglSurface = _jEGLSurface.getHandle();

            return eglSurface;
        }
    }
}
