// Stand-in for AgentWeb (MiddlewareWebChromeBase): chrome client in the middleware chain, the framework's behaviour.
package com.just.agentweb;

public class MiddlewareWebChromeBase extends android.webkit.WebChromeClient {
}
