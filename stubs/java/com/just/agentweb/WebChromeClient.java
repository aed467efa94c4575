// Stand-in for AgentWeb (WebChromeClient): the library's chrome client, the framework's behaviour.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
