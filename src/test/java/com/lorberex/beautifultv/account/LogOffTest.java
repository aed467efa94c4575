/*
 * Deletes an account through the settings screen against the test server. The test signs in as
 * 13800000002, scrolls the settings list to reach 账号注销, and on LogOffActivity scrolls the
 * conditions to their end. It ticks 我已知晓并同意, taps 下一步, scrolls again and confirms. The server
 * store must then lack that user and every session with userId "2", while still holding
 * 13800000001, and the app must end signed out. Setup follows the same order as the other account
 * tests: server start, "api-domain" mapping, SignIn.reset().
 */
package com.lorberex.beautifultv.account;

import com.lorberex.beautifultv.mvp.ui.activity.LogOffActivity;
import com.lorberex.beautifultv.mvp.ui.activity.SettingActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import app.common.RouteNavigator;
import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Deleting my account from the settings, after agreeing to the conditions. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogOffTest {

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

    /** The user swipes a page up to its end. */
    private void swipeToTheEnd(android.widget.ScrollView page) {
        // Scrolling to the height of the single child brings the end of the content into view. The
        // short run afterwards lets the paused looper process the scroll and layout before the
        // next tap by text.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        driver.run(Duration.ofMillis(100), null);
    }

    @Test
    public void theAccountIsDeletedAndTheAppSignedOut() {
        SignIn.as(driver, "13800000002", "123456");
        RouteNavigator.openSetting();
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(SettingActivity.class.getName())));
        // The settings list sits inside a ScrollView, so its parent is scrolled to bring 账号注销 on
        // screen before tapping it.
        swipeToTheEnd((android.widget.ScrollView) driver.current()
                .findViewById(com.lorberex.beautifultv.R.id.mGroupListView).getParent());
        assertTrue(driver.tap("账号注销"));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(LogOffActivity.class.getName())));
        android.widget.ScrollView page = driver.current().findViewById(com.lorberex.beautifultv.R.id.mLogOffScroll);
        swipeToTheEnd(page);
        // Until the agreement box is ticked, the next button stays disabled.
        assertFalse("\"下一步\" waits for the box", driver.current().findViewById(com.lorberex.beautifultv.R.id.next).isEnabled());
        assertTrue(driver.tap("我已知晓并同意"));
        assertTrue(driver.tap("下一步"));
        // After 下一步 the same scroll view holds the next step, so it is scrolled again to reach 确定.
        swipeToTheEnd(page);
        assertTrue(driver.tap("确定"));
        assertTrue("the server deletes the user", driver.run(Duration.ofSeconds(5),
                d -> d.server().store().byField("users", "mobile", "13800000002") == null));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> !SignIn.user().isLogin()));
        assertNotNull(driver.server().store().byField("users", "mobile", "13800000001"));
        // Sessions are matched by userId "2", the id this test takes as belonging to 13800000002.
        // None may remain after the deletion.
        assertEquals(0, driver.server().store().find("sessions", s -> "2".equals(s.get("userId").getAsString()), null).size());
    }
}
