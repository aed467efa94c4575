/*
 * Passes page-load progress on to the AgentWeb base client, then logs each progress value, from 0
 * to 100, together with the reporting WebView.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.util.Log;
import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

public class CommonWebChromeClient extends WebChromeClient {

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Log.i("CommonWebChromeClient", "onProgressChanged:" + newProgress + "  view:" + view);
    }
}
