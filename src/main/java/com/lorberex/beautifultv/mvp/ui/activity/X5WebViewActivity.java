/*
 * Shows a web page in an AgentWeb X5 container, with back, close and share buttons. The page is
 * either a plain Url/Title pair or an Article's outbound link. setupActivityComponent runs Dagger
 * injection first, which supplies shareObserver and the presenter. It then runs ARouter injection
 * of the intent extras. initData reads what both injections set. The login token is copied into a
 * cookie for the H5 base URL in three cases: on opening a plain URL, when the presenter reports a
 * logged-in user, and when the login screen returns, which also reloads the page. shareObserver
 * holds the share payload; each share click overwrites it before the share board opens.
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
import com.lorberex.beautifultv.base.BaseAgentWebX5Activity;
import app.databinding.ActivityX5WebViewBinding;
import app.di.component.DaggerX5WebViewComponent;
import app.contract.UserReadContract;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.lorberex.beautifultv.mvp.presenter.X5WebViewPresenter;
import com.lorberex.beautifultv.mvp.ui.widget.agentwebx5.AgentWebX5Config;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import javax.inject.Inject;

@Route(path = "/gxtv/X5")
public class X5WebViewActivity extends BaseAgentWebX5Activity<ActivityX5WebViewBinding, X5WebViewPresenter> implements UserReadContract.View2 {

    /**
     * Set from the "Url" extra; it is the address loaded when no article is passed, and the base
     * of article share links.
     */
    @Autowired(name = "Url")
    public String url;
    @Autowired(name = "Title")
    public String title;
    /**
     * When non-null, takes over from url and title for the loaded address, the heading and the
     * share data; push articles are also marked read.
     */
    @Autowired(name = "mArticle")
    public Article article;

    /**
     * Supplied by Dagger; it is registered on the lifecycle in initData and removed in onDestroy.
     */
    @Inject
    public ShareObserver shareObserver;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerX5WebViewComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
        // Fills url, title and article from the intent extras; the fields stay null until this
        // runs.
        ARouter.getInstance().inject(this);
    }

    @Override
    @NonNull
    public ViewGroup getAgentWebParent() {
        // The view with id container hosts the web view.
        return findViewById(R.id.container);
    }

    @Override
    public int getIndicatorColor() {
        return ContextCompat.getColor(this, R.color.color_primary);
    }

    @Override
    public int getIndicatorHeight() {
        return 3;
    }

    @Nullable
    @Override
    public String getUrl3() {
        // The local url shadows the field, so the field is read as this.url.
        String url;
        if (article == null) {
            url = this.url;
        } else {
            url = article.getAppOutUrl();
        }
        // A "?" past index 0 means a query already exists, so the stamp joins with "&":
        // "a.html?id=5" becomes "a.html?id=5&time=<millis>" and "a.html" becomes
        // "a.html?time=<millis>". The current time makes each load's address differ.
        if (url.indexOf("?") > 0) {
            url += "&time=" + System.currentTimeMillis();
        } else {
            url += "?time=" + System.currentTimeMillis();
        }
        return url;
    }

    @Override
    public void onPageLoaded(boolean isLoaded) {
        // The finish button appears only once the page reports loaded, and hides again if it
        // reports not loaded.
        binding.finishButton.setVisibility(isLoaded ? View.VISIBLE : View.GONE);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_x5_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getLifecycle().addObserver(shareObserver);
        // Exposes a JsBridge to page JavaScript under the name "android".
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, this));
        if (article == null) {
            if (!TextUtils.isEmpty(title)) {
                binding.titleText.setText(title);
            }
            // The cookie sync runs only on this plain-URL path; article pages get a token cookie
            // only through setUser or after login.
            onRefresh();
            // Sets initial share data, using "更多" as the title when no title was passed.
            shareObserver.setShareData(url, TextUtils.isEmpty(title) ? "更多" : title, null, null);
        } else {
            if (!TextUtils.isEmpty(article.getTitle())) {
                binding.titleText.setText(article.getTitle());
            }
            if (article.isPush()) {
                // Only push articles are marked read here.
                presenter.markAsRead(article.getId());
            }
        }
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.finishButton.setOnClickListener(this::onCloseClick);
        binding.shareButton.setOnClickListener(this::onShareClick);
    }

    /**
     * 返回
     */
    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // Steps back in the web view history; when back() reports nothing was handled, the
        // activity closes instead.
        if (!agentWeb.back()) {
            killMyself();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 关闭
     */
    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        killMyself();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 分享
     */
    @SensorsDataInstrumented
    private void onShareClick(View view) {
        // After navigating inside the web view, the current page's URL and title are shared, with
        // the title also used as the description.
        if (agentWeb.getWebCreator().get().canGoBack()) {
            shareObserver.setShareData(agentWeb.getWebCreator().get().getUrl(), agentWeb.getWebCreator().get().getTitle(), null, agentWeb.getWebCreator().get().getTitle());
        } else {
            if (article == null) {
                // The title falls back to "更多", while the description stays null when there is no
                // title.
                shareObserver.setShareData(url, TextUtils.isEmpty(title) ? "更多" : title, null, TextUtils.isEmpty(title) ? null : title);
            } else {
                // Uses getHeadpic1() as the share image when the article has no share image.
                String shareImg = TextUtils.isEmpty(article.getShareImg()) ? article.getHeadpic1() : article.getShareImg();
                String url1;
                if (TextUtils.equals(article.getIsDept(), "1")) {
                    // For department articles, "isDept=1" is appended with "?" or "&" as the url
                    // requires: "x.html" becomes "x.html?isDept=1" and "x.html?a=1" becomes
                    // "x.html?a=1&isDept=1".
                    if (url.lastIndexOf("?") < 0) {
                        url1 = url + "?isDept=1";
                    } else {
                        url1 = url + "&isDept=1";
                    }
                } else {
                    url1 = url;
                }
                shareObserver.setShareData(url1, article.getTitle(), shareImg, article.getDescription());
            }
        }
        // Opens the board after the share data above is set, so it shows the latest values.
        shareObserver.openShareBoard();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 同步登录 token 到网页 cookie
     */
    private void onRefresh() {
        // With no token held, no cookie is written and existing cookies are left as they are.
        if (!TextUtils.isEmpty(AppConstants.Session.token)) {
            AgentWebX5Config.syncCookie(ApiUrls.getH5BaseUrl(), "token=" + AppConstants.Session.token);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setUser(User user) {
        // Only a logged-in user triggers the cookie sync.
        if (user.getLogin()) {
            onRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to shareObserver before the login check.
        shareObserver.onActivityResult2(requestCode, resultCode, data);
        if (requestCode == AppConstants.REQUEST_CODE_LOGIN) {
            // The cookie is synced before the reload, so the reloaded page is requested with the
            // new token.
            onRefresh();
            agentWeb.getLoader().reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addObserver call in initData.
        getLifecycle().removeObserver(shareObserver);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
