/*
 * Compile-time build constants: a release build with debugging switched off and a fixed
 * application id.
 */
package app.config2;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.musicplayer";
    public static final String BUILD_TYPE = "release";
}
