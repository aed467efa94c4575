package app.config3;

/**
 * Application build configuration values.
 */
public final class AppConfig {

    /**
     * Whether debug mode is enabled
     */
    public static final boolean DEBUG = false;

    /**
     * Application package name
     */
    public static final String PACKAGE_NAME = "com.dorvimex.flive";

    /**
     * Build type
     */
    public static final String BUILD_TYPE = "release";
}
