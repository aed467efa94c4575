/*
 * Checks the personal center's hidden host switch against a local test server, with Robolectric's
 * looper paused so time passes only through the driver's runs. Four taps on mBlank must not raise
 * the confirmation dialog, and a fifth must. Confirming must restart the app at SplashActivity and
 * leave ApiUrls on the alternate host, which then shows 我的积分. Each test starts the server first,
 * then maps "api-domain" to ApiUrls' base URL in RetrofitUrlManager, then calls SignIn.reset(), so
 * the app's calls reach this server.
 */
package com.lorberex.beautifultv.account;

import com.lorberex.beautifultv.mvp.ui.activity.PersonalCenterActivity;
import com.lorberex.beautifultv.mvp.ui.activity.SplashActivity;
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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Five quick taps on the personal center's blank switch the API host and restart the app. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HostSwitchTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        SignIn.reset();
    }

    @After
    public void tearDown() {
        // The test turns the alternate host on; clearing it here keeps it from reaching tests run
        // later in the same JVM.
        ApiUrls.setUseAltHost(false);
        driver.stop();
    }

    @Test
    public void fiveQuickTapsSwitchTheHostAndRestartFromTheSplash() {
        RouteNavigator.openPersonalCenter();
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(PersonalCenterActivity.class.getName())
                && AppDriver.visibleTexts().contains("设置")));
        // 我的积分 is absent on the default host; its appearance at the end is what shows the switch
        // took effect.
        assertFalse(AppDriver.visibleTexts().contains("我的积分"));
        driver.run(Duration.ofSeconds(1), null); // the taps' clock is the uptime, a second at least on a device
        // The first four taps; the assertion that follows checks the dialog has not appeared yet.
        assertTrue(driver.tapId("mBlank", 1, 4));
        assertFalse("four taps are not enough", AppDriver.visibleTexts().contains("是否切换至灰度环境？"));
        driver.tapId("mBlank");
        assertTrue(driver.run(Duration.ofSeconds(20), d -> AppDriver.visibleTexts().contains("是否切换至灰度环境？")));
        assertTrue(driver.tap("确定"));
        // Confirming restarts the app from the splash screen, and by then ApiUrls reports the
        // alternate host.
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(SplashActivity.class.getName())));
        assertTrue(ApiUrls.isUseAltHost());
        RouteNavigator.openPersonalCenter();
        assertTrue("the other host's entries show", driver.run(Duration.ofSeconds(5),
                d -> d.at(PersonalCenterActivity.class.getName()) && AppDriver.visibleTexts().contains("我的积分")));
    }
}
