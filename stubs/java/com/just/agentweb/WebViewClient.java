// Stand-in for AgentWeb (WebViewClient): the library's web client, the framework's behaviour.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
