// Stand-in for AgentWeb (DefaultWebClient): how other apps' pages are opened.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
