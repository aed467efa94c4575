/*
 * Base activity that embeds an AgentWeb browser into a data-binding screen and ties it to the
 * activity lifecycle. onCreate inflates the layout from initView. setupAgentWeb then builds the
 * browser inside the container from getAgentWebParent and loads getUrl2, and initData runs last.
 * The builder is fed by overridable hooks for the indicator, clients, settings, error page and
 * headers. The middleware clients forward page titles to onTitleReceived and page completion to
 * onPageLoaded. onPause, onResume, onDestroy and onKeyDown pass through to AgentWeb before the
 * activity's own handling, and the cache and lifecycle-subject plumbing match the plain base
 * activity.
 */
package com.lorberex.beautifultv.base;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import androidx.databinding.DataBindingUtil;
import com.jess.arms.mvp.IPresenter;
import com.lorberex.beautifultv.mvp.ui.widget.CommonWebChromeClient;
import modules.tools.util.common.JsonUtils;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.common.WebViewSettings;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;

import javax.inject.Inject;

public abstract class BaseAgentWebActivity<DB extends ViewDataBinding, P extends IPresenter> extends AppCompatActivity
        implements IActivity, ActivityLifecycleable {

    public final String className = this.getClass().getSimpleName();

    public DB binding;

    @Inject
    @Nullable
    public P presenter;//如果当前页面逻辑简单, Presenter 可以为 null

    private Cache<String, Object> cache;
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Null until setupAgentWeb succeeds, so every lifecycle override checks it first.
     */
    public AgentWeb agentWeb;
    /**
     * Lazily created by getErrorPageConfig. Changes to it only take effect if made before
     * setupAgentWeb reads it.
     */
    private ErrorPageConfig errorPageConfig;
    private MiddlewareWebChromeBase middlewareWebChrome;
    private MiddlewareWebClientBase middlewareWebClient;

    /**
     * Headers are added to this builder before the browser is created from it.
     */
    public AgentWeb.CommonBuilder agentWebBuilder;

    /**
     * Called from setupAgentWeb, which runs after setContentView, so the container can come from
     * the binding.
     */
    @NonNull
    public abstract ViewGroup getAgentWebParent();//必须返回 WebView 父容器布局

    public void setupAgentWeb() {
        // The default config gives the agentweb_error_page layout and view id 0, unless a subclass
        // changed them earlier, for example in initView.
        ErrorPageConfig errorPageConfig = getErrorPageConfig();
        int errorLayoutId = ErrorPageConfig.getErrorLayoutId(errorPageConfig);
        int errorViewId = ErrorPageConfig.getErrorViewId(errorPageConfig);
        // -1, -1 is MATCH_PARENT for width and height, so the browser fills the parent. Indicator
        // color and height come from the hooks below, and both default to -1.
        agentWebBuilder = AgentWeb.with(this).setAgentWebParent(getAgentWebParent(), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(getIndicatorColor(), getIndicatorHeight())
                .setWebChromeClient(getWebChromeClient())
                .setPermissionInterceptor(getPermissionInterceptor())
                .setWebLayout(getWebLayout())
                .setAgentWebUIController(getAgentWebUIController())
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .setOpenOtherPageWays(getOpenOtherAppWay())
                .useMiddlewareWebChrome(getMiddlewareWebChrome())
                .useMiddlewareWebClient(getMiddlewareWebClient())
                .setAgentWebWebSettings(getAgentWebSettings())
                .setMainFrameErrorView(errorLayoutId, errorViewId)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)

        ;
        // Headers are attached only when the map is non-null and non-empty, and only for the URL
        // returned by getUrl2.
        Map<String, String> header = getHeader();
        if (header != null && header.size() > 0) {
            agentWebBuilder.additionalHttpHeader(getUrl2(), header);
        }

        // createAgentWeb().ready().go() builds the browser and starts loading getUrl2. The
        // AgentWeb disk cache is cleared afterwards.
        agentWeb = agentWebBuilder.createAgentWeb().ready().go(getUrl2());
        AgentWebConfig.clearDiskCache(this);//清理 Agentweb 缓存
    }

    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    @Nullable
    public WebView getWebView2() {
        return null;
    }

    @Nullable
    public String getUrl2() {
        return null;
    }

    @Nullable
    public IWebLayout getWebLayout() {
        return null;
    }

    @ColorInt
    public int getIndicatorColor() {
        return -1;
    }

    public int getIndicatorHeight() {
        return -1;
    }

    /**
     * Lazily creates and keeps one config, so repeated calls return the same object and setters on
     * it persist until setupAgentWeb reads it.
     */
    @NonNull
    public ErrorPageConfig getErrorPageConfig() {
        if (errorPageConfig == null) {
            errorPageConfig = new ErrorPageConfig();
        }
        return errorPageConfig;
    }

    /*********************************** 以下是配置类 *****************************************/

    @Nullable
    public IAgentWebSettings getAgentWebSettings() {
        // A new WebViewSettings bound to this activity is built on every call.
        return new WebViewSettings(BaseAgentWebActivity.this);
    }

    @Nullable
    public DefaultWebClient.OpenOtherPageWays getOpenOtherAppWay() {
        // ASK makes AgentWeb prompt the user before a link opens another app.
        return DefaultWebClient.OpenOtherPageWays.ASK;
    }

    @NonNull
    public MiddlewareWebChromeBase getMiddlewareWebChrome() {
        // A fresh middleware is built on each call and stored in the field. Its title callback
        // calls super first so the chain continues, then forwards to onTitleReceived.
        this.middlewareWebChrome = new MiddlewareWebChromeBase() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                onTitleReceived(view, title);
            }

        };
        return middlewareWebChrome;
    }

    /**
     * Hook for subclasses, empty by default. It receives each title reported by the page.
     */
    public void onTitleReceived(WebView view, String title) {

    }

    @NonNull
    public MiddlewareWebClientBase getMiddlewareWebClient() {
        // onPageFinished passes on whether the WebView has back history after the page finishes.
        this.middlewareWebClient = new MiddlewareWebClientBase() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onPageLoaded(view.canGoBack());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler aborts the load on any certificate error instead of
                // proceeding. The super handling is not called.
                handler.cancel();
            }
        };
        return middlewareWebClient;
    }

    /**
     * Hook for subclasses, empty by default. canBack mirrors WebView.canGoBack at page finish.
     */
    public void onPageLoaded(boolean canBack) {

    }

    @Nullable
    public PermissionInterceptor getPermissionInterceptor() {
        // Logs each permission request with its URL, the permissions serialized to JSON and the
        // action. Returning false leaves the request to AgentWeb's normal handling.
        return new PermissionInterceptor() {
            @Override
            public boolean intercept(String url, String[] permissions, String action) {
                Log.i(className, "mUrl:" + url + "  permission:" + JsonUtils.toJson(permissions) + " action:" + action);
                return false;
            }
        };
    }

    @Nullable
    public WebChromeClient getWebChromeClient() {
        return new CommonWebChromeClient();
    }

    @Nullable
    public WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        };
    }

    @Nullable
    public AgentWebUIControllerImplBase getAgentWebUIController() {
        return null;
    }

    /**
     * Extra HTTP headers for getUrl2. Null or an empty map means none are added.
     */
    public abstract Map<String, String> getHeader();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupAgentWeb runs inside the same try as inflation. A non-inflation failure in either
        // step is printed, agentWeb may stay null, and initData still runs.
        try {
            int layoutResID = initView(savedInstanceState);
            //如果initView返回0,则不会调用setContentView()
            if (layoutResID != 0) {
                binding = DataBindingUtil.setContentView(this, layoutResID);
            }
            setupAgentWeb();
        } catch (Exception e) {
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Loading is stopped and the web lifecycle destroyed before the binding is unbound and the
        // presenter released. super comes last.
        if (agentWeb != null) {
            agentWeb.getUrlLoader().stopLoading();
            agentWeb.getWebLifeCycle().onDestroy();
        }
        if (binding != null) {
            binding.unbind();//释放资源
        }
        this.binding = null;

        if (presenter != null) {
            presenter.onDestroy();//释放资源
        }
        this.presenter =  null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first, for example to navigate back within the page history. Only
        // keys it does not consume reach the activity.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // The web view is paused before super.onPause, mirroring onResume, where it is resumed
        // before super.onResume.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // synchronized lazy creation of one activity-scoped cache from the app component.
        if (cache == null) {
            cache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY);
        }
        return cache;
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    /**
     * Holds the layout and view id for AgentWeb's main-frame error page. Both are read in
     * setupAgentWeb through the static getters.
     */
    public static class ErrorPageConfig {

        private int errorLayoutId = R.layout.agentweb_error_page;
        /**
         * Stays 0 unless setErrorViewId is called.
         */
        private int errorViewId;

        public static int getErrorLayoutId(ErrorPageConfig config) {
            return config.errorLayoutId;
        }

        public static int getErrorViewId(ErrorPageConfig config) {
            return config.errorViewId;
        }

        public void setErrorLayoutId(int errorLayoutId) {
            this.errorLayoutId = errorLayoutId;
        }

        public void setErrorViewId(int errorViewId) {
            this.errorViewId = errorViewId;
        }
    }
}
