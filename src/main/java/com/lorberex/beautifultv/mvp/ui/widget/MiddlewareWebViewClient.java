/*
 * Logs each URL-loading decision under the "Info" tag with a running call number, then returns
 * whatever the base middleware decides.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.os.Build;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebClientBase;

public class MiddlewareWebViewClient extends MiddlewareWebClientBase {

  /**
   * Because the field is static, every instance in the process shares it. It starts at 1 and
   * post-increments on each logged call, so the numbers keep rising across all clients.
   */
  private static int count = 1;

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    // Below Lollipop this overload logs nothing and does not advance the count, but the request is
    // still forwarded.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Log.i("Info", "MiddlewareWebViewClient -- > "
          + " shouldOverrideUrlLoading:" + request.getUrl().toString() + "  c:" + (count++));
    }
    return super.shouldOverrideUrlLoading(view, request);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {

    Log.i("Info", "MiddlewareWebViewClient -- > "
        + " shouldOverrideUrlLoading:" + url + "  c:" + (count++));
    return super.shouldOverrideUrlLoading(view, url);
  }
}
