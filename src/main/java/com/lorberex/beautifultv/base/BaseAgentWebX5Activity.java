/*
 * Base activity that embeds the X5-kernel AgentWebX5 browser into a data-binding screen. onCreate
 * first passes two TBS loader flags to QbSdk and inflates the layout from initView. setupAgentWeb
 * then builds the browser in the container from getAgentWebParent and loads getUrl3, and initData
 * runs last. The browser uses the clients held in this class's fields, and page completion is
 * forwarded to onPageLoaded. Pause, resume, destroy and key events go to the browser before the
 * activity, and the cache and lifecycle-subject plumbing match the other base activities.
 */
package com.lorberex.beautifultv.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import androidx.databinding.DataBindingUtil;
import com.jess.arms.mvp.IPresenter;
import com.lorberex.beautifultv.mvp.ui.widget.agentwebx5.AgentWebX5;
import com.lorberex.beautifultv.mvp.ui.widget.agentwebx5.ChromeClientCallbackManager;
import com.lorberex.beautifultv.mvp.ui.widget.agentwebx5.CustomSettings;
import com.lorberex.beautifultv.mvp.ui.widget.agentwebx5.DefaultWebClient;
import com.lorberex.beautifultv.mvp.ui.widget.agentwebx5.MiddleWareWebChromeBase;
import com.lorberex.beautifultv.mvp.ui.widget.agentwebx5.MiddleWareWebClientBase;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;

import javax.inject.Inject;

public abstract class BaseAgentWebX5Activity<DB extends ViewDataBinding, P extends IPresenter> extends AppCompatActivity
        implements IActivity, ActivityLifecycleable {

    public final String className = this.getClass().getSimpleName();

    public DB binding;

    @Inject
    @Nullable
    public P presenter;//如果当前页面逻辑简单, Presenter 可以为 null

    private Cache<String, Object> cache;
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Null until setupAgentWeb completes, so the lifecycle overrides guard against it.
     */
    public AgentWebX5 agentWeb;
    private MiddleWareWebChromeBase middleWareWebChrome;
    private MiddleWareWebClientBase middleWareWebClient;

    @NonNull
    public abstract ViewGroup getAgentWebParent();//必须返回 WebView 父容器布局

    public void setupAgentWeb() {
        // The clients passed here are instance fields initialized at construction, so they exist
        // by the time onCreate calls this. -1, -1 layout params make the browser fill the parent.
        // Security uses default_check, and settings come from CustomSettings.
        agentWeb = AgentWebX5.with(this).setAgentWebParent(getAgentWebParent(), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setIndicatorColorWithHeight(getIndicatorColor(), getIndicatorHeight())//自定义进度条
                .setReceivedTitleCallback(receivedTitleCallback)
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .useMiddleWareWebChrome(getMiddleWareWebChrome())//设置WebChromeClient中间件
                .useMiddleWareWebClient(getMiddleWareWebClient())//设置WebViewClient中间件
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownScheme() //拦截找不到相关页面的Scheme
                .setSecutityType(AgentWebX5.SecurityType.default_check)
                .setWebSettings(new CustomSettings())
                .createAgentWeb()
                .ready().go(getUrl3());
        // Clears the WebView cache after go() has begun loading getUrl3.
        agentWeb.clearWebCache();
        agentWeb.getLoader().loadUrl(getUrl3());
    }

    public AgentWebX5 getAgentWeb() {
        return agentWeb;
    }

    @Nullable
    public String getUrl3() {
        return null;
    }

    /**
     * Indicator hooks used by setupAgentWeb. Color and height both default to -1.
     */
    @ColorInt
    public int getIndicatorColor() {
        return -1;
    }

    public int getIndicatorHeight() {
        return -1;
    }

    public MiddleWareWebChromeBase getMiddleWareWebChrome() {
        return middleWareWebChrome;
    }

    public MiddleWareWebClientBase getMiddleWareWebClient() {
        return middleWareWebClient;
    }

    /**
     * Created once per activity instance. onPageStarted only logs.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // super runs first, then whether the view has back history is forwarded to
            // onPageLoaded.
            super.onPageFinished(view, url);
            onPageLoaded(view.canGoBack());
        }

    };

    /**
     * Hook for subclasses, empty by default. canBack mirrors WebView.canGoBack when a page
     * finishes.
     */
    public void onPageLoaded(boolean canBack) {

    }

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
            return false;
        }
    };

    private ChromeClientCallbackManager.ReceivedTitleCallback receivedTitleCallback = new ChromeClientCallbackManager.ReceivedTitleCallback() {
        @Override
        public void onReceivedTitle(WebView webView, String title) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The TBS flags are set before inflation and before setupAgentWeb creates the X5
            // WebView.
            HashMap<String, Object> map = new HashMap<>();
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);//tbs内核初始化加速接入
            int layoutResID = initView(savedInstanceState);
            //如果initView返回0,则不会调用setContentView()
            if (layoutResID != 0) {
                binding = DataBindingUtil.setContentView(this, layoutResID);
            }
            setupAgentWeb();
        } catch (Exception e) {
            // Only InflateException propagates. Any other failure, including one from QbSdk or
            // setupAgentWeb, is printed, and initData still runs with agentWeb possibly null.
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }
        initData(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        // The web lifecycle is destroyed first, then the binding and presenter are released, with
        // super last.
        if (agentWeb != null) {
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
        // The browser consumes keys such as back navigation first. Other keys fall through to the
        // activity.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // The web view is paused before super.onPause and resumed before super.onResume.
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
}
