/*
 * Robolectric tests that each of the app's web screens opens the right page of the local server.
 * Each test sets up server data if it needs to, starts or routes the app, and waits with await
 * until the expected activity shows with a loaded URL. Then it fetches that URL itself to check
 * the server's page, because the web views load nothing here. screen scopes texts and web views to
 * the current activity's window. state gives the failure message.
 */
package com.lorberex.beautifultv.web;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.activity.H5WebViewActivity;
import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;
import com.lorberex.beautifultv.mvp.ui.activity.WebViewActivity;
import com.lorberex.beautifultv.mvp.ui.activity.X5WebViewActivity;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.start.AppDriver;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's web screens open the pages of the server replacement. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebViewTest {

    /**
     * A new instance per test gives each test its own driver and server.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        SignIn.reset();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private View screen() {
        // Only the current activity's own window, so popups in other windows are not searched.
        return driver.current().getWindow().getDecorView();
    }

    /** What the screen shows, for a failed assertion. */
    private String state() {
        // Activity name, visible texts and loaded URL, so a failed wait shows where the app
        // stopped.
        return driver.current().getClass().getSimpleName() + " " + AppDriver.visibleTexts() + " " + WebPages.loadedUrl(screen());
    }

    /** Runs the app until the condition holds; fails with what the screen shows when it doesn't. */
    private void await(int seconds, java.util.function.Predicate<AppDriver> until) {
        boolean reached = driver.run(Duration.ofSeconds(seconds), until);
        assertTrue(state(), reached);
    }

    /** Taps the picture of the home screen's floating widget (beside its close mark). */
    private boolean tapFloatingWidget() {
        View close = Taps.find(screen(), "×");
        // The "×" must be the widget's close view, so any other "×" is ignored. The click goes to
        // the image that shares its parent.
        return close != null && close.getId() == R.id.close && ((View) close.getParent()).findViewById(R.id.image).performClick();
    }

    private boolean shows(String text) {
        // Unlike AppDriver.visibleTexts(), this counts only the current screen's texts.
        return AppDriver.visibleTexts(screen()).contains(text);
    }

    /** The consent popup's link opens the user agreement in the H5 screen, titled, from the server. */
    @Test
    public void consentLinkOpensTheUserAgreementPage() throws Exception {
        driver.start(AppDriver.launcherIntent());
        // The link is in the consent popup, which shows some time after launch, so tapping is
        // retried inside the wait.
        await(5, d -> WebPages.tapLink("《用户协议》"));
        await(5, d -> d.at(H5WebViewActivity.class.getName()) && shows("用户协议"));
        String url = WebPages.loadedUrl(screen());
        // Only the prefix is checked, because the URL ends with a time value.
        assertTrue(url, url.startsWith(driver.server().baseUrl() + "html/userAgreement.html?time="));
        String page = WebPages.fetch(url);
        // The page body comes from the server, so its heading proves which page the URL names.
        assertTrue(page, page.startsWith("200 ") && page.contains("<h1>用户协议</h1>"));
    }

    /** The home screen's floating widget opens its web page in the plain web page screen. */
    @Test
    public void floatingWidgetOpensItsPageInTheWebPageScreen() throws Exception {
        // The widgets come from the server store; the first is switched on with state 1 and put
        // back, so the home screen shows it.
        JsonArray widgets = driver.server().store().get("widgets").getAsJsonArray();
        widgets.get(0).getAsJsonObject().addProperty("state", 1);
        driver.server().store().put("widgets", widgets);
        driver.start(AppDriver.launcherIntent());
        await(20, d -> {
            // The consent button is clicked on every pass, so start-up gets past the popup.
            AppDriver.click(R.id.agree);
            return d.at(MainActivity.class.getName()) && tapFloatingWidget();
        });
        await(5, d -> d.at(WebViewActivity.class.getName())
                && "投票活动".contentEquals(((QMUITopBar) d.current().findViewById(R.id.toolbar)).getTitle())
                && WebPages.loadedUrl(screen()) != null);
        assertEquals(driver.server().baseUrl() + "html/vote/vote.html?objId=v1", WebPages.loadedUrl(screen()));
        String page = WebPages.fetch(WebPages.loadedUrl(screen()));
        assertTrue(page, page.contains("<h1>最受欢迎的节目</h1>") && page.contains("<li>广西新闻 12票</li>"));
    }

    /** A home tab of showType 1 is a web tab: its name over the page at its outUrl. */
    @Test
    public void navigationItemOfShowType1IsAWebTab() throws Exception {
        JsonObject navigation = driver.server().store().get("navigation").getAsJsonObject();
        // Navigation group "1", item 1 is turned into a web tab: name "报名", showType 1, and a
        // relative outUrl.
        JsonObject item = navigation.getAsJsonObject("1").getAsJsonArray("navinfo").get(1).getAsJsonObject();
        item.addProperty("name", "报名");
        item.addProperty("showType", 1);
        item.addProperty("outUrl", "html/enroll/enrollactivity.html?objId=e1");
        driver.server().store().put("navigation", navigation);
        driver.start(AppDriver.launcherIntent());
        await(20, d -> {
            AppDriver.click(R.id.agree);
            // The tap is retried until the tab's name shows and it clicks.
            return d.at(MainActivity.class.getName()) && Taps.tapText("报名");
        });
        await(5, d -> {
            // the tab's name on the tab and over the page
            return AppDriver.visibleTexts(screen()).stream().filter("报名"::equals).count() == 2 && WebPages.loadedUrl(screen()) != null;
        });
        String url = WebPages.loadedUrl(screen());
        // The relative outUrl is loaded against the server's base URL.
        assertEquals(driver.server().baseUrl() + "html/enroll/enrollactivity.html?objId=e1", url);
        assertTrue(WebPages.fetch(url).contains("<h1>少儿主持人大赛报名</h1>"));
    }

    /** An outside link marked opencore=x5 opens in the X5 screen, titled, on the server's page. */
    @Test
    public void linkMarkedX5OpensInTheX5Screen() throws Exception {
        // start returns the launched activity, which then serves as the context for the click
        // handler.
        Activity context = driver.start(AppDriver.launcherIntent());
        Article link = new Article();
        // Source 13 with contentType 1 makes the click handler open appOutUrl. The opencore=x5
        // mark in the URL sends it to the X5 screen.
        link.setDataSource(13);
        link.setContentType(1);
        link.setTitle("隐私政策");
        link.setAppOutUrl(driver.server().baseUrl() + "html/privacyPolicy.html?opencore=x5");
        SampleClickSupport.launch(context, link);
        await(10, d -> d.at(X5WebViewActivity.class.getName()) && shows("隐私政策")
                && WebPages.loadedUrl(screen()) != null);
        String url = WebPages.loadedUrl(screen());
        // Only the prefix is checked, so anything appended after it still passes.
        assertTrue(url, url.startsWith(driver.server().baseUrl() + "html/privacyPolicy.html?opencore=x5"));
        assertTrue(WebPages.fetch(url).contains("<h1>隐私政策</h1>"));
    }

    /** A page the H5 host doesn't have is answered 404 with a page naming it. */
    @Test
    public void unknownPageIsNotFound() throws Exception {
        // objId=none names no vote on the server, so the page fetch gets a 404.
        String page = WebPages.fetch(driver.server().baseUrl() + "html/vote/vote.html?objId=none");
        assertTrue(page, page.startsWith("404 "));
    }
}
