/*
 * Relays WebView callbacks from the smtt WebView SDK to a replaceable upper-level WebViewClient,
 * so the wrapper can be installed on the view once while the handler behind it changes. Every
 * override reads mWebViewClient at the moment of the callback. When it is set, the call and any
 * return value go to it; when it is null, the base WebViewClient behaviour runs. Two fallbacks
 * differ from that pattern: URL overriding answers false, and the request-object form of resource
 * interception routes through the URL-string form.
 */
package com.lorberex.beautifultv.mvp.ui.widget.agentwebx5;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.KeyEvent;

import com.tencent.smtt.export.external.interfaces.ClientCertRequest;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WrapperWebViewClient extends WebViewClient {

    /**
     * 上层的WebViewClient
     */
    private WebViewClient mWebViewClient;

    /**
     * The delegate may be null; every callback then uses its fallback until setWebViewClient
     * supplies one.
     */
    public WrapperWebViewClient(WebViewClient webViewClient) {
        this.mWebViewClient = webViewClient;
    }


    @Override
    public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
        // The null check runs on each call rather than once, so a delegate set or cleared later is
        // honoured from the next callback on.
        if (mWebViewClient != null) {
            mWebViewClient.doUpdateVisitedHistory(webView, s, b);
        } else {
            super.doUpdateVisitedHistory(webView, s, b);
        }
    }

    @Override
    public void onFormResubmission(WebView webView, Message message, Message message1) {
        if (mWebViewClient != null) {
            mWebViewClient.onFormResubmission(webView, message, message1);
        } else {
            super.onFormResubmission(webView, message, message1);
        }
    }

    @Override
    public void onLoadResource(WebView webView, String s) {
        if (mWebViewClient != null) {
            mWebViewClient.onLoadResource(webView, s);
        } else {
            super.onLoadResource(webView, s);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        if (mWebViewClient != null) {
            mWebViewClient.onPageFinished(webView, s);
        } else {
            super.onPageFinished(webView, s);
        }
    }


    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        if (mWebViewClient != null) {
            mWebViewClient.onPageStarted(webView, s, bitmap);
        } else {
            super.onPageStarted(webView, s, bitmap);
        }
    }


    @Override
    public void onReceivedClientCertRequest(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.ClientCertRequest clientCertRequest) {
        if (mWebViewClient != null) {
            mWebViewClient.onReceivedClientCertRequest(webView, clientCertRequest);
        } else {
            super.onReceivedClientCertRequest(webView, clientCertRequest);
        }
    }


    /**
     * Older error callback carrying an error code, description and failing URL; the request-based
     * overload further down is forwarded separately, so a delegate receives whichever one the
     * WebView invokes.
     */
    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        if (mWebViewClient != null) {
            mWebViewClient.onReceivedError(webView, i, s, s1);
        } else {
            super.onReceivedError(webView, i, s, s1);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler handler, String s, String s1) {
        if (mWebViewClient != null) {
            mWebViewClient.onReceivedHttpAuthRequest(webView, handler, s, s1);
        } else {
            super.onReceivedHttpAuthRequest(webView, handler, s, s1);
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (mWebViewClient != null) {
            mWebViewClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } else {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView webView, String s, String s1, String s2) {
        if (mWebViewClient != null) {
            mWebViewClient.onReceivedLoginRequest(webView, s, s1, s2);
        } else {
            super.onReceivedLoginRequest(webView, s, s1, s2);
        }
    }

    /**
     * The SslErrorHandler is passed on untouched, so whether the load proceeds or is cancelled is
     * decided by the delegate or, without one, by the base class.
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (mWebViewClient != null) {
            mWebViewClient.onReceivedSslError(webView, sslErrorHandler, sslError);
        } else {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }


    @Override
    public void onScaleChanged(WebView webView, float v, float v1) {
        if (mWebViewClient != null) {
            mWebViewClient.onScaleChanged(webView, v, v1);
        } else {
            super.onScaleChanged(webView, v, v1);
        }
    }

    @Override
    @Deprecated
    public void onTooManyRedirects(WebView webView, Message message, Message message1) {
        if (mWebViewClient != null) {
            mWebViewClient.onTooManyRedirects(webView, message, message1);
        } else {
            super.onTooManyRedirects(webView, message, message1);
        }
    }


    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        if (mWebViewClient != null) {
            mWebViewClient.onUnhandledKeyEvent(webView, keyEvent);
        } else {
            super.onUnhandledKeyEvent(webView, keyEvent);
        }
    }

    /**
     * 替换上层的WebViewClient
     *
     * @param webViewClient 上层的WebViewClient
     */
    public void setWebViewClient(WebViewClient webViewClient) {
        // Replacing the delegate needs no re-registration on the WebView, because each callback
        // reads this field afresh; passing null switches every callback back to its fallback.
        this.mWebViewClient = webViewClient;
    }


    @Deprecated
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
        if (mWebViewClient != null) {
            // The delegate's response is returned as is, including null, with no base-class step
            // afterwards.
            return mWebViewClient.shouldInterceptRequest(webView, s);
        }
        return super.shouldInterceptRequest(webView, s);
    }


    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        if (mWebViewClient != null) {
            // The delegate's boolean alone decides whether the WebView skips its own handling of
            // the key.
            return mWebViewClient.shouldOverrideKeyEvent(webView, keyEvent);
        } else {
            return super.shouldOverrideKeyEvent(webView, keyEvent);
        }
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        if (mWebViewClient != null) {
            return mWebViewClient.shouldOverrideUrlLoading(webView, s);
        }
        // Without a delegate the answer is false without calling super, which tells the WebView to
        // load the URL itself.
        return false;
    }

    /**
     * Request-based error callback; like the legacy overload it reaches either the delegate or
     * super, never both.
     */
    @Override
    public void onReceivedError(WebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest, com.tencent.smtt.export.external.interfaces.WebResourceError webResourceError) {
        if (mWebViewClient != null) {
            mWebViewClient.onReceivedError(webView, webResourceRequest, webResourceError);
        } else {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest) {
        if (mWebViewClient != null) {
            return mWebViewClient.shouldInterceptRequest(webView, webResourceRequest);
        } else {
            // With no delegate, the request's URL is turned into a string and handed to the string
            // overload above, which then falls back to super; a subclass overriding only the
            // string form therefore still sees these requests.
            return shouldInterceptRequest(webView, webResourceRequest.getUrl().toString());
        }
    }

}
