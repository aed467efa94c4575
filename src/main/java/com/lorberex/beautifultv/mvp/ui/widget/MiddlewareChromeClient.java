/*
 * Logs JavaScript alerts, with the page URL, and progress changes under the "Info" tag. It then
 * defers to the base middleware, so the rest of the chain still handles both events.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebChromeBase;

public class MiddlewareChromeClient extends MiddlewareWebChromeBase {

  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    Log.i("Info", "onJsAlert:" + url);
    return super.onJsAlert(view, url, message, result);
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);
    Log.i("Info", "onProgressChanged:");
  }
}
