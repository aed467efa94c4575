/*
 * isFullFeatured always returns true, so every caller takes the full-featured branch.
 */
package app.tv.core.config;

/**
 * Build flavour switches of the home screen: the full-featured build shows a tab for every
 * navigation item when restoring and asks for the district popup of the located area.
 */
public final class AppConfig {

    private AppConfig() {
    }

    public static boolean isFullFeatured() {
        return true;
    }
}
