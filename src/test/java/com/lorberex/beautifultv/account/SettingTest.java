/*
 * Works the settings screen, which openSettings reaches by the app's own route. Signed in as user
 * 1, one test taps 消息推送设置 and waits for the server's acceptClientPush to become 0. It then writes
 * a file into the cache directory and checks that 清理缓存 and its confirmation remove it. The other
 * test taps 退出登录 and checks that the screen finishes, the app's user is signed out and the static
 * session token is empty. Setup order: server, "api-domain" mapping, SignIn.reset().
 */
package com.lorberex.beautifultv.account;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.ui.activity.SettingActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.common.RouteNavigator;
import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The push switch, clearing the cache and logging out on the settings screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingTest {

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

    private Activity openSettings() {
        RouteNavigator.openSetting();
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(SettingActivity.class.getName())));
        return driver.current();
    }

    @Test
    public void pushSwitchIsStoredForTheUserAndTheCacheIsCleared() throws Exception {
        SignIn.as(driver, "13800000001", "123456");
        Activity settings = openSettings();
        assertTrue(driver.tap("消息推送设置"));
        // Polled because the change reaches the store through a server call. The check expects the
        // one tap to leave the value at 0.
        assertTrue("the server stores the choice", driver.run(Duration.ofSeconds(20), d ->
                d.server().store().byField("users", "id", "1").get("acceptClientPush").getAsInt() == 0));

        File cached = new File(settings.getCacheDir(), "picture.tmp");
        // A 4096-byte file gives the clear something to remove; its absence afterwards shows the
        // clear reached the cache directory.
        Files.write(cached.toPath(), new byte[4096]);
        assertTrue(driver.tap("清理缓存"));
        // The runs between taps let the confirm dialog appear and the clearing finish on the
        // paused looper.
        driver.run(Duration.ofSeconds(1), null);
        assertTrue(driver.tap("确定"));
        driver.run(Duration.ofSeconds(1), null);
        assertFalse(cached.exists());
    }

    @Test
    public void logOutLeavesTheAppSignedOut() {
        SignIn.as(driver, "13800000001", "123456");
        Activity settings = openSettings();
        assertTrue(driver.tap("退出登录"));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> settings.isFinishing()));
        assertFalse(SignIn.user().isLogin());
        // Logging out must also empty the static session token, not just sign out the user object.
        assertTrue(android.text.TextUtils.isEmpty(app.config.AppConstants.Session.token));
    }
}
