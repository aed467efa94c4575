/*
 * Applies one fixed set of WebSettings to a WebView when AgentWeb calls toSetting, and keeps that
 * settings object so that getWebSettings can return it afterwards.
 */
package app.common;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.IAgentWebSettings;

/**
 * The app's WebView settings for AgentWeb pages (the H5 screens and the verify-code popup):
 * JavaScript and DOM storage on, pages fitted to the screen, the app cache directory for storage.
 */
public class WebViewSettings implements IAgentWebSettings<WebSettings> {
    private final Activity activity;
    /**
     * This is null until toSetting runs, so getWebSettings returns null if it is called first.
     */
    private WebSettings webSettings;

    public WebViewSettings(Activity activity) {
        this.activity = activity;
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // A wide viewport together with overview mode scales pages laid out for a wider viewport
        // down to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        // Pinning text zoom at 100 keeps page text at its designed size whatever the system font
        // scale is.
        webSettings.setTextZoom(100);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDefaultTextEncodingName("utf-8");
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
