// Stand-in for AgentWeb (JsInterfaceHolder): adds JavaScript interfaces to the WebView.
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
