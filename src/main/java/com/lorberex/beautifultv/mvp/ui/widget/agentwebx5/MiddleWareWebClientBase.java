/*
 * Base class for a client passed to useMiddleWareWebClient, which then replaces DefaultWebClient
 * as the web view's client.
 */
package com.lorberex.beautifultv.mvp.ui.widget.agentwebx5;

import com.tencent.smtt.sdk.WebViewClient;

/**
 * WebViewClient middleware: forwards every callback to the client it wraps, or to the base
 * behaviour when it wraps none.
 */
public class MiddleWareWebClientBase extends WrapperWebViewClient {

    public MiddleWareWebClientBase() {
        super(null);
    }

    public MiddleWareWebClientBase(WebViewClient webViewClient) {
        super(webViewClient);
    }
}
