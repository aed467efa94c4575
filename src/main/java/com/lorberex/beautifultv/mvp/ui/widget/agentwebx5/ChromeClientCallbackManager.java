/*
 * Groups callback interfaces passed to AgentWebX5.Builder; ReceivedTitleCallback is called from
 * ChromeClient.onReceivedTitle, before the host's chrome client.
 */
package com.lorberex.beautifultv.mvp.ui.widget.agentwebx5;

import com.tencent.smtt.sdk.WebView;

/**
 * Callbacks of the AgentWebX5 chrome client that a page host can register.
 */
public class ChromeClientCallbackManager {

    /**
     * Receives the title of each page the web view loads.
     */
    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView webView, String title);
    }
}
