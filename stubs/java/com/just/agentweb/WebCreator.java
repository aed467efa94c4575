// Stand-in for AgentWeb (WebCreator): hands out the WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
