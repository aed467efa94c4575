package com.lorberex.beautifultv.mvp.ui.widget.agentwebx5;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * WebChromeClient middleware: when one is set, AgentWebX5 installs it as the web view's chrome
 * client in front of its own, which moves the progress line and hands progress, title and alerts
 * to the page host; an override that calls super passes the callback on.
 */
public class MiddleWareWebChromeBase extends WebChromeClient {

    private WebChromeClient mWebChromeClient;

    public void setWebChromeClient(WebChromeClient webChromeClient) {
        this.mWebChromeClient = webChromeClient;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mWebChromeClient != null) {
            mWebChromeClient.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (mWebChromeClient != null) {
            mWebChromeClient.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (mWebChromeClient != null) {
            return mWebChromeClient.onJsAlert(view, url, message, result);
        }
        return super.onJsAlert(view, url, message, result);
    }
}
