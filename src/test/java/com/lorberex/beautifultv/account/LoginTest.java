/*
 * Checks sign-in on the login screen against users the test server stores. A correct phone and
 * password sign in the stored user, and the server records loginTime and pushPlatformId for it. A
 * wrong password shows 密码错误 and keeps the login screen open. With the third-party app's package
 * installed, the mWechat path ends in a toast starting 失败： and nobody is signed in. Each test
 * starts the server, maps "api-domain" and calls SignIn.reset(), in that order.
 */
package com.lorberex.beautifultv.account;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in with phone and password, checked against the users the server stores; third-party sign-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginTest {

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
    public void phoneAndPasswordSignInTheServersUser() {
        SignIn.as(driver, "13800000001", "123456");
        // "1" and 桂视听友 are the id and nickname the server store holds for 13800000001; the
        // assertions depend on that seeded data.
        assertEquals("1", SignIn.user().getUser().getId());
        assertEquals("桂视听友", SignIn.user().getUser().getNickName());
        // the app sends its token back, and the server takes the user from it
        JsonObject stored = driver.server().store().byField("users", "id", "1");
        // A non-empty loginTime shows that the sign-in call reached the server and updated the
        // stored user.
        assertFalse(stored.get("loginTime").getAsString().isEmpty());
        assertTrue(stored.has("pushPlatformId"));
    }

    @Test
    public void aWrongPasswordIsRefusedWithItsMessage() {
        Activity login = SignIn.openLogin(driver);
        SignIn.enter(login, "13800000002", "654321");
        assertTrue(driver.run(Duration.ofSeconds(20), d -> AppDriver.visibleTexts().contains("密码错误")));
        assertFalse(SignIn.user().isLogin());
        // A refused login leaves the login activity running rather than finishing it.
        assertFalse(login.isFinishing());
    }

    /** With WeChat on the device, 微信 sign-in ends with the app's own message, nobody signed in. */
    @Test
    public void weChatSignInEndsWithTheAppsMessage() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Robolectric's package manager starts with no such package, so it is registered here to
        // steer the app away from the not-installed message that RegisterTest checks.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Activity login = SignIn.openLogin(driver);
        // mDescribe1 is the agreement box that SignIn.enter ticks by the same id; it is tapped
        // before the third-party button.
        assertTrue(driver.tapId("mDescribe1"));
        assertTrue(driver.tapId("mWechat"));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> toast().startsWith("失败：")));
        // 正在加载 still on screen would mean the loading indicator outlived the failure.
        assertFalse(AppDriver.visibleTexts().contains("正在加载"));
        assertFalse(SignIn.user().isLogin());
        assertFalse(login.isFinishing());
    }

    /** The text of the latest toast (the app's ToastUtils puts it in a view of its own), or "". */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A missing toast or a missing view both yield "", so the polling condition stays false
        // instead of throwing.
        TextView text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }
}
