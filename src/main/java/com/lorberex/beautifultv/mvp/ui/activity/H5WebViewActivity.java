/*
 * Hosts an AgentWeb web view for a page given either by a plain URL and title or by an Article,
 * with back, close and share buttons in the title bar. Router and Dagger injection fill the fields
 * first. initData then registers the share observer, exposes a JsBridge to page scripts and syncs
 * the login token cookie. getUrl2 supplies the address to load and onPageLoaded toggles the close
 * button. Sharing, activity results and login changes go through shareObserver or the cookie sync
 * in onRefresh.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.config.AppConstants;
import com.lorberex.beautifultv.R;
import app.config.url.ApiUrls;
import com.lorberex.beautifultv.app.bridge.JsBridge;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.base.BaseAgentWebActivity;
import app.databinding.WebView2Binding;
import app.di.component.DaggerH5WebViewComponent;
import app.contract.UserMessageContract;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.presenter.H5WebViewPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWebConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@Route(path = "/gxtv/H5")
public class H5WebViewActivity extends BaseAgentWebActivity<WebView2Binding, H5WebViewPresenter> implements UserMessageContract.View2 {

    /**
     * Added as a lifecycle observer in initData and removed in onDestroy; it also receives
     * activity results for the share flow.
     */
    @Inject
    public ShareObserver shareObserver;
    @Autowired(name = "Url")
    public String url;
    @Autowired(name = "Title")
    public String title;
    @Autowired(name = "mArticle")
    public Article article;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getLifecycle().addObserver(shareObserver);
        // 通这种方式可以直接和js进行交互
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, this));
        // When an Article is present, its title wins over the Title extra, and an empty title
        // leaves the layout's text unchanged. Only push articles are marked read through the
        // presenter.
        if (article == null) {
            if (!TextUtils.isEmpty(title)) {
                binding.titleText.setText(title);
            }
        } else {
            if (!TextUtils.isEmpty(article.getTitle())) {
                binding.titleText.setText(article.getTitle());
            }
            if (article.isPush()) {
                presenter.markRead(article.getId());
            }
        }
        // Only syncs the token cookie; it loads nothing itself.
        onRefresh();
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.finishButton.setOnClickListener(this::onCloseClick);
        binding.shareButton.setOnClickListener(this::onShareClick);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // back() returns false when the web view has no history to go back to, and only then does
        // the activity close.
        if (!agentWeb.back()) {
            killMyself();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        killMyself();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onShareClick(View view) {
        // Once the user has navigated inside the web view, the current page's URL and title are
        // shared instead of the launch data.
        if (agentWeb.getWebCreator().getWebView().canGoBack()) {
            shareObserver.setShareData(
                    agentWeb.getWebCreator().getWebView().getUrl(),
                    agentWeb.getWebCreator().getWebView().getTitle(),
                    null,
                    agentWeb.getWebCreator().getWebView().getTitle()
            );
        } else {
            if (article == null) {
                // With no Article, the Title extra is used, falling back to the web page title
                // when it is empty.
                shareObserver.setShareData(url,
                        TextUtils.isEmpty(title) ? agentWeb.getWebCreator().getWebView().getTitle() : title,
                        null,
                        TextUtils.isEmpty(title) ? agentWeb.getWebCreator().getWebView().getTitle() : title);
            } else {
                // For articles whose isDept is "1", isDept=1 is appended to the Url extra, so x/p
                // becomes x/p?isDept=1 and x/p?a=2 becomes x/p?a=2&isDept=1. The image falls back
                // to headpic1 when there is no share image.
                String shareUrl = TextUtils.equals(article.getIsDept(), "1") ? (url.lastIndexOf("?") < 0 ? url + "?isDept=1" : url + "&isDept=1") : url;
                shareObserver.setShareData(shareUrl, article.getTitle(), TextUtils.isEmpty(article.getShareImg()) ? article.getHeadpic1() : article.getShareImg(), article.getDescription());
            }
        }
        shareObserver.openShareBoard();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Nullable
    @Override
    public String getUrl2() {
        // The Article's appOutUrl takes priority over the Url extra. A time parameter holding the
        // current milliseconds is appended, so a/b gives a/b?time=… and a/b?c=1 gives
        // a/b?c=1&time=…, and each call returns a distinct URL.
        String url = article == null ? this.url : article.getAppOutUrl();
        String newUrl = url.indexOf("?") > 0 ? url + "&time=" + System.currentTimeMillis() : url + "?time=" + System.currentTimeMillis();
        return newUrl;
    }

    @Override
    public int getIndicatorHeight() {
        return 3;
    }

    @Override
    public int getIndicatorColor() {
        return ContextCompat.getColor(this, R.color.color_primary);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerH5WebViewComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // Fills url, title and article from the Intent extras; initData reads them, so both
        // injections must happen before it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareObserver.onActivityResult2(requestCode, resultCode, data);
        // A CODE_300 result resyncs the token cookie and then reloads the current page.
        if (resultCode == AppConstants.CODE_300) {
            onRefresh();
            agentWeb.getUrlLoader().reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(shareObserver);
    }

    @Override
    public void onPageLoaded(boolean canGoBack) {
        try {
            if (null != binding && null != binding.finishButton) {
                // The close button shows only when the web view has history; otherwise the back
                // button already closes the activity.
                binding.finishButton.setVisibility(canGoBack ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Map<String, String> getHeader() {
        // An empty map adds no request headers.
        Map<String, String> headers = new HashMap<>();
        return headers;
    }

    @NonNull
    @Override
    public ViewGroup getAgentWebParent() {
        return findViewById(R.id.container);
    }

    @Override
    public void setUser(User user) {
        // Only a logged-in user triggers the cookie resync; a logged-out user leaves the cookie as
        // it is.
        if (user.getLogin()) {
            onRefresh();
        }
    }

    private void onRefresh() {
        // Writes token=<session token> as a cookie for the H5 base URL; with an empty token
        // nothing is written.
        if (!TextUtils.isEmpty(AppConstants.Session.token)) {
            AgentWebConfig.syncCookie(ApiUrls.getH5BaseUrl(), "token=" + AppConstants.Session.token);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
