// Stand-in for AgentWeb (AgentWebUIControllerImplBase): UI prompts of the web container, no-ops.
package com.just.agentweb;

import android.os.Handler;
import android.webkit.WebView;

/**
 * Every prompt and message is dropped in this stub; AgentWeb shows dialogs for them.
 */
public class AgentWebUIControllerImplBase {
    public void onSelectItemsPrompt(WebView view, String url, String[] items, Handler.Callback callback) {
    }

    public void onShowMessage(String message, String from) {
    }
}
