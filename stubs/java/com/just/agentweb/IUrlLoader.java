// Stand-in for AgentWeb (IUrlLoader): loads, reloads or stops the page.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    void reload();

    void stopLoading();
}
