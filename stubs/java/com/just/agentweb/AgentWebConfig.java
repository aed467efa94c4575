// Stand-in for AgentWeb (AgentWebConfig): cookie and cache helpers.
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;

public class AgentWebConfig {
    public static void removeAllCookies() {
        try {
            CookieManager.getInstance().removeAllCookies(null);
        } catch (RuntimeException e) {
            // no cookie store on this host
        }
    }

    public static void syncCookie(String url, String cookie) {
        try {
            CookieManager.getInstance().setCookie(url, cookie);
        } catch (RuntimeException e) {
            // no cookie store on this host
        }
    }

    /**
     * Does nothing in this stub; AgentWeb deletes the WebView's cache files on disk.
     */
    public static void clearDiskCache(Context context) {
    }
}
