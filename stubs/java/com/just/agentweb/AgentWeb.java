// Stand-in for AgentWeb (AgentWeb): web container; go(url) puts a plain WebView into the parent and loads the page.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView webView;
    private final Map<String, String> headers;

    private AgentWeb(CommonBuilder builder) {
        WebView view = null;
        try {
            view = new AgentWebView(builder.activity);
            // Without a settings object the WebView keeps the framework's own defaults in this
            // stub, JavaScript off among them, whereas AgentWeb applies its default settings,
            // which turn JavaScript on.
            if (builder.agentWebSettings != null) {
                builder.agentWebSettings.toSetting(view);
            }
            // When a middleware client is set, the plain client from setWebChromeClient or
            // setWebViewClient is dropped in this stub; AgentWeb puts the middleware in front of
            // that client and passes calls on to it.
            if (builder.middlewareWebClient != null) {
                view.setWebViewClient(builder.middlewareWebClient);
            } else if (builder.webViewClient != null) {
                view.setWebViewClient(builder.webViewClient);
            }
            if (builder.middlewareWebChrome != null) {
                view.setWebChromeClient(builder.middlewareWebChrome);
            } else if (builder.webChromeClient != null) {
                view.setWebChromeClient(builder.webChromeClient);
            }
            if (builder.parent != null) {
                ViewGroup.LayoutParams lp = builder.layoutParams != null ? builder.layoutParams
                        : new ViewGroup.LayoutParams(-1, -1);
                if (builder.index >= 0 && builder.index <= builder.parent.getChildCount()) {
                    builder.parent.addView(view, builder.index, lp);
                } else {
                    builder.parent.addView(view, lp);
                }
            }
        } catch (RuntimeException e) {
            // a host without a WebView: the page is simply not shown
        }
        this.webView = view;
        this.headers = builder.headers;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                if (webView != null && url != null) {
                    webView.loadUrl(url, headers);
                }
            }

            @Override
            public void reload() {
                if (webView != null) {
                    webView.reload();
                }
            }

            @Override
            public void stopLoading() {
                if (webView != null) {
                    webView.stopLoading();
                }
            }
        };
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                if (webView != null) {
                    webView.addJavascriptInterface(object, name);
                }
                return this;
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                if (webView != null) {
                    webView.onResume();
                }
            }

            @Override
            public void onPause() {
                if (webView != null) {
                    webView.onPause();
                }
            }

            @Override
            public void onDestroy() {
                if (webView != null) {
                    webView.destroy();
                }
            }
        };
    }

    public boolean back() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    AgentWeb go(String url) {
        getUrlLoader().loadUrl(url);
        return this;
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new CommonBuilder(activity, parent, -1, layoutParams);
        }

        public CommonBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            return new CommonBuilder(activity, parent, index, layoutParams);
        }
    }

    public static class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final int index;
        final ViewGroup.LayoutParams layoutParams;
        final Map<String, String> headers = new HashMap<>();
        android.webkit.WebViewClient webViewClient;
        android.webkit.WebChromeClient webChromeClient;
        MiddlewareWebClientBase middlewareWebClient;
        MiddlewareWebChromeBase middlewareWebChrome;
        IAgentWebSettings agentWebSettings;

        CommonBuilder(Activity activity, ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
        }

        /**
         * Ignored in this stub; AgentWeb adds a loading progress bar above the page.
         */
        public CommonBuilder useDefaultIndicator() {
            return this;
        }

        public CommonBuilder useDefaultIndicator(int color, int height) {
            return this;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        /**
         * Ignored in this stub; AgentWeb asks the interceptor before granting a page a permission.
         */
        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            return this;
        }

        /**
         * Ignored in this stub, as are the UI controller, unknown-URL interception, the
         * open-other-page mode, the error view and the security type below; AgentWeb applies each
         * of them.
         */
        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            return this;
        }

        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            this.middlewareWebChrome = middleware;
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            this.middlewareWebClient = middleware;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.agentWebSettings = settings;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /**
         * The URL is ignored in this stub, so these headers go with every page loaded, whereas
         * AgentWeb sends them only for the given URL.
         */
        public CommonBuilder additionalHttpHeader(String url, Map<String, String> headers) {
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            return agentWeb.go(url);
        }
    }
}
