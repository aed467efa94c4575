/*
 * Holds static helpers for state shared by all X5 web views.
 */
package com.lorberex.beautifultv.mvp.ui.widget.agentwebx5;

import com.tencent.smtt.sdk.CookieManager;

/**
 * Process-wide settings of the X5 web views: the cookie store they share.
 */
public final class AgentWebX5Config {

    private AgentWebX5Config() {
    }

    /**
     * Stores cookie (for example "token=...") for url and writes the store out, so pages loaded
     * afterwards send it.
     */
    public static void syncCookie(String url, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies must be accepted before setCookie takes effect; flush writes the store to disk
        // at once instead of later.
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        cookieManager.flush();
    }
}
