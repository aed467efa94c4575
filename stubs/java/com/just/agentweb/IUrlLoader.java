// Stand-in for AgentWeb (IUrlLoader): loads or reloads the page.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    void reload();
}
