/*
 * Applies one fixed set of options to a web view's WebSettings and returns itself for chaining;
 * AgentWebX5 uses a new instance when the builder is given none.
 */
package com.lorberex.beautifultv.mvp.ui.widget.agentwebx5;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * Web settings AgentWebX5 applies to its web view: JavaScript and DOM storage on, pages fitted to
 * the screen's width, no zoom, UTF-8 text.
 */
public class CustomSettings {

    public CustomSettings toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Lets scripts call window.open without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        // File access is off, even though DefaultWebClient keeps file: links inside the web view.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setDefaultTextEncodingName("utf-8");
        return this;
    }
}
