package com.lorberex.beautifultv.mvp.ui.widget.agentwebx5;

import com.tencent.smtt.sdk.WebChromeClient;

/**
 * WebChromeClient middleware: when one is set, AgentWebX5 installs it as the web view's chrome
 * client in place of the page host's own.
 */
public class MiddleWareWebChromeBase extends WebChromeClient {
}
