/*
 * Builds an X5 web view inside a FrameLayout, optionally stacks a horizontal progress bar over its
 * top edge, adds that frame to the host's container and applies settings, the interface removal
 * and both client chains, all in the one constructor that createAgentWeb runs. Builder only
 * gathers options; nothing touches the view until createAgentWeb. The inner helper classes keep no
 * state of their own and all act on the same mWebView, so a loader, holder or lifecycle fetched at
 * any time reaches the one view. Chrome callbacks run from an optional middleware to ChromeClient
 * and then to the host's own client.
 */
package com.lorberex.beautifultv.mvp.ui.widget.agentwebx5;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * AgentWeb for the X5 (TBS) WebView: builds a web view inside a parent container with an optional
 * progress line on top, the page host's clients, settings and security checks, and hands out its
 * loader, JavaScript bridge holder and lifecycle.
 * <pre>
 * AgentWebX5.with(activity).setAgentWebParent(parent, lp).useDefaultIndicator()
 *         .createAgentWeb().ready().go(url);
 * </pre>
 */
public class AgentWebX5 {

    /**
     * default_check removes the JavaScript interfaces old WebViews expose by themselves.
     */
    public enum SecurityType {
        /**
         * In the constructor either value leads to the same removal of three interface names; only
         * a null type, set through setSecutityType, skips it.
         */
        default_check, strict
    }

    private final Activity mActivity;
    /**
     * Every inner helper class reads this field, so all of them operate on the view created here.
     */
    private final WebView mWebView;
    private final ViewGroup mParent;

    /**
     * Each step uses the web view created first. The progress bar is added after the web view so
     * it is drawn over it. Settings and the interface removal come before the clients are set.
     */
    private AgentWebX5(Builder builder) {
        mActivity = builder.activity;
        mParent = builder.parent;
        mWebView = new WebView(mActivity);
        FrameLayout frame = new FrameLayout(mActivity);
        // -1 is MATCH_PARENT for both width and height, so the web view fills the frame.
        frame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        ProgressBar indicator = null;
        if (builder.indicator) {
            // The horizontal style draws a bar that setProgress can fill. Max 100 matches the 0 to
            // 100 range that onProgressChanged passes in.
            indicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            // -1 is the builder's default and leaves the theme's tint in place.
            if (builder.indicatorColor != -1) {
                indicator.setProgressTintList(android.content.res.ColorStateList.valueOf(builder.indicatorColor));
            }
            // A height of zero or less falls back to 2dp in pixels; for example a density of 3.0
            // gives (int) 6.0 = 6 px.
            int height = builder.indicatorHeight > 0 ? builder.indicatorHeight
                    : (int) (2 * mActivity.getResources().getDisplayMetrics().density);
            // A FrameLayout places children at its top-left by default, so the bar covers the top
            // of the page at full width.
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height));
        }
        // Without a parent the frame is attached nowhere; the web view still exists and getWebView
        // returns it.
        if (mParent != null) {
            mParent.addView(frame, builder.layoutParams != null ? builder.layoutParams : new ViewGroup.LayoutParams(-1, -1));
        }
        (builder.settings != null ? builder.settings : new CustomSettings()).toSetting(mWebView);
        if (builder.securityType == SecurityType.default_check || builder.securityType == SecurityType.strict) {
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            mWebView.removeJavascriptInterface("accessibility");
            mWebView.removeJavascriptInterface("accessibilityTraversal");
        }
        WebViewClient client = new DefaultWebClient(mActivity, builder.webViewClient, builder.openOtherPageWays, builder.interceptUnknownScheme);
        if (builder.middleWareWebClient != null) {
            // The middleware comes first and passes on to the default client.
            builder.middleWareWebClient.setWebViewClient(client);
        }
        // With a middleware set, the view calls the middleware first, and it hands on to the
        // DefaultWebClient, which in turn gets the host's client. Without one, the
        // DefaultWebClient is installed directly.
        mWebView.setWebViewClient(builder.middleWareWebClient != null ? builder.middleWareWebClient : client);
        // The indicator is null when no progress bar was requested; ChromeClient checks for that.
        WebChromeClient chrome = new ChromeClient(builder.webChromeClient, builder.titleCallback, indicator);
        if (builder.middleWareWebChrome != null) {
            builder.middleWareWebChrome.setWebChromeClient(chrome);
        }
        // Same chaining as for the web client: middleware first, then ChromeClient, then the
        // host's chrome client.
        mWebView.setWebChromeClient(builder.middleWareWebChrome != null ? builder.middleWareWebChrome : chrome);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * Kept for the builder chain: ready().go(url).
     */
    public AgentWebX5 ready() {
        return this;
    }

    /**
     * A null url loads nothing; the instance is returned either way so calls can be chained.
     */
    public AgentWebX5 go(String url) {
        if (url != null) {
            mWebView.loadUrl(url);
        }
        return this;
    }

    public void clearWebCache() {
        mWebView.clearCache(true);
    }

    /**
     * Each call returns a new wrapper object. All of them act on the same mWebView, so keeping one
     * or asking again gives the same effect.
     */
    public UrlLoader getLoader() {
        return new UrlLoader();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    /**
     * Goes back one page; false when there is no page to go back to.
     */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Back goes back in the page history first; true means the key was used.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Only Back with page history is consumed. Other keys, and Back on the first page, return
        // false so the caller can handle them.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public class WebCreator {
        public WebView get() {
            return mWebView;
        }
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            mWebView.loadUrl(url);
        }

        public void reload() {
            mWebView.reload();
        }

        public void stopLoading() {
            mWebView.stopLoading();
        }
    }

    public class JsInterfaceHolder {
        /**
         * Registers object for the page's scripts under name.
         */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            // The web view's method takes the object first and the name second, the reverse of
            // this method's parameters.
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class WebLifeCycle {
        public void onResume() {
            mWebView.onResume();
        }

        public void onPause() {
            mWebView.onPause();
        }

        /**
         * Takes the web view out of its container and frees it.
         */
        public void onDestroy() {
            // The parent here is the FrameLayout built in the constructor, not mParent. The frame
            // and any progress bar stay in the host's container.
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.destroy();
        }
    }

    /**
     * Moves the progress line and forwards progress, title and alerts to the page host.
     */
    private static class ChromeClient extends WebChromeClient {
        private final WebChromeClient client;
        private final ChromeClientCallbackManager.ReceivedTitleCallback titleCallback;
        private final ProgressBar indicator;

        ChromeClient(WebChromeClient client, ChromeClientCallbackManager.ReceivedTitleCallback titleCallback, ProgressBar indicator) {
            this.client = client;
            this.titleCallback = titleCallback;
            this.indicator = indicator;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar follows progress and hides once it reaches 100: 40 shows it at 40, and 100
            // sets it GONE. A later value below 100 makes it visible again.
            if (indicator != null) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
            }
            if (client != null) {
                client.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The title callback runs before the host's chrome client, and each one is skipped
            // when null.
            if (titleCallback != null) {
                titleCallback.onReceivedTitle(view, title);
            }
            if (client != null) {
                client.onReceivedTitle(view, title);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // With no host client, the alert falls back to WebChromeClient's own handling.
            return client != null ? client.onJsAlert(view, url, message, result) : super.onJsAlert(view, url, message, result);
        }
    }

    /**
     * Collects the options of one AgentWebX5; every setter returns the builder.
     */
    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        /**
         * -1 is the unset marker for both colour and height; the constructor then keeps the theme
         * tint and a 2dp height.
         */
        private int indicatorColor = -1;
        private int indicatorHeight = -1;
        private ChromeClientCallbackManager.ReceivedTitleCallback titleCallback;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private MiddleWareWebChromeBase middleWareWebChrome;
        private MiddleWareWebClientBase middleWareWebClient;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownScheme;
        /**
         * The default is default_check, so the interface removal runs unless a caller passes null.
         */
        private SecurityType securityType = SecurityType.default_check;
        private CustomSettings settings;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            this.indicator = true;
            return this;
        }

        /**
         * -1 keeps the default colour or height (2dp).
         */
        public Builder setIndicatorColorWithHeight(int color, int heightPx) {
            // Setting colour or height also turns the indicator on, so useDefaultIndicator is not
            // needed as well.
            this.indicator = true;
            this.indicatorColor = color;
            this.indicatorHeight = heightPx;
            return this;
        }

        public Builder setReceivedTitleCallback(ChromeClientCallbackManager.ReceivedTitleCallback callback) {
            this.titleCallback = callback;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public Builder useMiddleWareWebChrome(MiddleWareWebChromeBase middleWare) {
            this.middleWareWebChrome = middleWare;
            return this;
        }

        public Builder useMiddleWareWebClient(MiddleWareWebClientBase middleWare) {
            this.middleWareWebClient = middleWare;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        /**
         * The flag is only stored here and passed to DefaultWebClient in the constructor.
         */
        public Builder interceptUnkownScheme() {
            this.interceptUnknownScheme = true;
            return this;
        }

        public Builder setSecutityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public Builder setWebSettings(CustomSettings settings) {
            this.settings = settings;
            return this;
        }

        /**
         * Each call builds a new web view and adds another frame to the parent, so calling it
         * twice leaves two views in the container.
         */
        public AgentWebX5 createAgentWeb() {
            return new AgentWebX5(this);
        }
    }
}
