/*
 * Checks the personal center against the test server. Signed in as 13800000002, it must show the
 * stored nickname 南宁观众 and open settings. Signed out, 通知中心 must lead to the login screen. The
 * about entry must load a web page whose URL lies on the test server and which that server answers
 * when fetched directly. Each test starts the server, maps "api-domain" and calls SignIn.reset(),
 * in that order, before any screen opens.
 */
package com.lorberex.beautifultv.account;

import com.lorberex.beautifultv.mvp.ui.activity.LoginActivity;
import com.lorberex.beautifultv.mvp.ui.activity.PersonalCenterActivity;
import com.lorberex.beautifultv.mvp.ui.activity.SettingActivity;
import com.lorberex.beautifultv.start.AppDriver;
import com.lorberex.beautifultv.web.WebPages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import app.common.RouteNavigator;
import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertTrue;

/** The personal center ("我的") shows the signed-in user and opens its entries (settings, the about page). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PersonalCenterTest {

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

    @Test
    public void showsTheServersUserAndOpensSettings() {
        SignIn.as(driver, "13800000002", "123456");
        RouteNavigator.openPersonalCenter();
        assertTrue("the nickname the server holds shows", driver.run(Duration.ofSeconds(5),
                d -> d.at(PersonalCenterActivity.class.getName()) && AppDriver.visibleTexts().contains("南宁观众")));
        assertTrue(driver.tap("设置"));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(SettingActivity.class.getName())));
    }

    @Test
    public void signedOutTheNoticeCentreAsksForTheLogin() {
        RouteNavigator.openPersonalCenter();
        // 登录 / 注册 appearing shows the header is in its signed-out state before the entry is
        // tapped.
        assertTrue(driver.run(Duration.ofSeconds(20), d -> AppDriver.visibleTexts().contains("登录 / 注册")));
        assertTrue(driver.tap("通知中心"));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(LoginActivity.class.getName())));
    }

    /** A screen tall enough to show the last entry, 关于广西视听. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aboutOpensTheAboutPageTheServerServes() throws Exception {
        RouteNavigator.openPersonalCenter();
        // The tap is the polled condition, so it is retried until the entry has been laid out and
        // found.
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.tap("关于广西视听")));
        // Waits until a web view in the current window reports a loaded URL, so the page has
        // started before its URL is read.
        assertTrue(driver.run(Duration.ofSeconds(20), d -> WebPages.loadedUrl(d.current().getWindow().getDecorView()) != null));
        String url = WebPages.loadedUrl(driver.current().getWindow().getDecorView());
        // The URL must start with the test server's base URL, so the about page comes from this
        // server and not a fixed address.
        assertTrue(url, url.startsWith(driver.server().baseUrl()));
        String page = WebPages.fetch(url);
        // Fetching the URL directly checks that the server serves the page, not just that the web
        // view was handed it.
        assertTrue(page, page.startsWith("200 "));
    }
}
