// Stand-in for AgentWeb (MiddlewareWebClientBase): web client in the middleware chain, the framework's behaviour.
package com.just.agentweb;

public class MiddlewareWebClientBase extends android.webkit.WebViewClient {
}
