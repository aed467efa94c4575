/*
 * Tests an account's home page reached from the 县融 tab against the local server. openQingxiu walks
 * from the home screen to the tab and then the account, checking its first two articles and its
 * intro line; each test seeds data or signs in before calling it. Home.serve resets sign-in before
 * every test, so a test is signed out unless it calls SignIn.as. Follow state is checked both on
 * screen and in the server's subscribe_follows list.
 */
package com.lorberex.beautifultv.subscribe;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.ui.activity.LoginActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An account's home from the 县融 tab: its counts and articles, follow and unfollow. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountHomeTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        Home.serve(driver);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private void openQingxiu() {
        Home.open(driver);
        assertTrue(driver.tap("县融"));
        Home.see(driver, "青秀区融媒体中心");
        assertTrue(driver.tap("青秀区融媒体中心"));
        // the account's articles, newest first, under the header the app adds
        Home.see(driver, "青秀区新建三所学校");
        assertTrue(AppDriver.visibleTexts().contains("青秀区举办社区运动会"));
        assertTrue(AppDriver.visibleTexts().contains("简介:青秀区新闻"));
    }

    @Test
    public void aSignedInUserFollowsAndUnfollowsTheAccount() {
        // Signing in before the account is opened means the page loads with this user's follow
        // state. The follows checked below are stored under userId "1".
        SignIn.as(driver, "13800000001", "123456");
        openQingxiu();
        // 120 followers before, as the server counts them
        assertTrue(AppDriver.visibleTexts().contains("120"));
        // Following must store a follow for userId "1" and dept-qx, raising the count from 120 to
        // 121. Tapping 已关注 must then remove that entry again.
        assertTrue(driver.tap("关注"));
        Home.see(driver, "已关注");
        assertTrue(Home.follows(driver, "1", "dept-qx"));
        assertTrue(AppDriver.visibleTexts().contains("121"));
        assertTrue(driver.tap("已关注"));
        Home.see(driver, "关注");
        assertFalse(Home.follows(driver, "1", "dept-qx"));
    }

    /** 21 articles: the first page holds 20 of them under the header, the 21st comes with the next page. */
    @Test
    public void anAccountsArticleBeyondTheFirstPageLoads() {
        // These 19 articles plus the two already shown for the account make the 21 of this test.
        // Each has a createTime day equal to i, so i == 1 has the earliest time of the added ones,
        // and its distinct title lets the test find it.
        for (int i = 1; i <= 19; i++) {
            JsonObject article = new JsonObject();
            article.addProperty("id", "qx" + i);
            article.addProperty("objId", "qx" + i);
            article.addProperty("title", i == 1 ? "青秀区首篇简讯" : String.format("青秀区简讯第%02d期", i));
            article.addProperty("contentType", 0);
            article.addProperty("dataSource", 0);
            article.addProperty("deptId", "dept-qx");
            article.addProperty("platformId", "pf1");
            article.addProperty("createTime", String.format("2026-11-%02d 08:00:00", i));
            driver.server().store().add("subscribe_articles", article);
        }
        openQingxiu();
        // the oldest, alone on page 2, once the list is scrolled to its end
        assertTrue("the 21st article did not load: " + AppDriver.visibleTexts(),
                driver.run(Duration.ofSeconds(15), d -> d.tap("青秀区首篇简讯")));
    }

    @Test
    public void withoutSignInFollowLeadsToTheLoginAndStoresNothing() {
        openQingxiu();
        assertTrue(driver.tap("关注"));
        assertTrue(driver.run(Duration.ofSeconds(3), d -> d.at(LoginActivity.class.getName())));
        // The store stays empty because the tap leads to LoginActivity instead of sending a
        // follow.
        assertTrue(driver.server().store().list("subscribe_follows").isEmpty());
    }
}
