/*
 * Registers a new phone through the login screen's 注册 entry. The tests type the phone, nickname
 * and password, request the code through the slider page that Sms.slide drives, and type back the
 * code the server stored. A right code signs in the new user, closes both the register and login
 * screens, and leaves the server holding the typed fields. A wrong code is refused by toast and
 * stores no user. A third test checks third-party sign-in when the app's package is absent. Setup
 * order: server, "api-domain" mapping, SignIn.reset().
 */
package com.lorberex.beautifultv.account;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.mvp.ui.activity.RegisterActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Register a new phone with the SMS code the server sent; third-party sign-in without the app. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RegisterTest {

    /**
     * The phone both registering tests use; no stored user may have it before they run.
     */
    private static final String NEW_PHONE = "13900000123";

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

    /**
     * Set by openRegister and read later to see the login screen close after a successful
     * registration.
     */
    private Activity login;

    private Activity openRegister() {
        login = SignIn.openLogin(driver);
        assertTrue(driver.tap("注册"));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(RegisterActivity.class.getName())));
        return driver.current();
    }

    /** Once the server said the phone is free, "获取验证码" opens the slider page, which has the code sent. */
    private void askForTheCode(Activity register) throws Exception {
        android.view.View button = register.findViewById(com.lorberex.beautifultv.R.id.mGetvcode);
        // Polled because the code button turns enabled once the app's check of the phone has come
        // back.
        assertTrue("the phone was checked", driver.run(Duration.ofSeconds(20), d -> button.isEnabled()));
        assertTrue(driver.tapId("mGetvcode"));
        // One second for the slider popup to show before Sms.slide looks for its web view.
        driver.run(Duration.ofSeconds(1), null);
        // Has the server send a code for NEW_PHONE and hands the server's reply to the page's
        // bridge.
        Sms.slide(driver, 1, NEW_PHONE);
    }

    @Test
    public void aNewPhoneRegistersWithTheSmsCodeAndIsSignedIn() throws Exception {
        Activity register = openRegister();
        driver.type("mPhone", NEW_PHONE);
        driver.type("mNickName", "邕城新人");
        driver.type("mPassword", "abc12345");
        askForTheCode(register);
        driver.type("mVcode", Sms.code(driver, NEW_PHONE));
        // Tapped once to tick the agreement box; unlike SignIn.enter, its state is not checked
        // first.
        driver.tapId("mDescribe1");
        assertTrue(driver.tapId("mRegister"));
        assertTrue("signed in as the new user", driver.run(Duration.ofSeconds(5),
                d -> SignIn.user().isLogin() && register.isFinishing()));
        assertTrue("the login screen gets the result and closes", driver.run(Duration.ofSeconds(5), d -> login.isFinishing()));
        JsonObject stored = driver.server().store().byField("users", "mobile", NEW_PHONE);
        assertNotNull(stored);
        assertEquals("邕城新人", stored.get("nickName").getAsString());
        // The server keeps the password exactly as typed, so it is compared as plain text.
        assertEquals("abc12345", stored.get("password").getAsString());
        assertEquals(stored.get("id").getAsString(), SignIn.user().getUser().getId());
    }

    @Test
    public void aWrongSmsCodeRegistersNobody() throws Exception {
        Activity register = openRegister();
        driver.type("mPhone", NEW_PHONE);
        driver.type("mPassword", "abc12345");
        askForTheCode(register);
        // The wrong code is "000000" unless that happens to be the real code, in which case
        // "111111" is used.
        String wrong = Sms.code(driver, NEW_PHONE).equals("000000") ? "111111" : "000000";
        driver.type("mVcode", wrong);
        driver.tapId("mDescribe1");
        driver.tapId("mRegister");
        // The refusal shows as a toast, read through AppDriver.latestToast().
        assertTrue(driver.run(Duration.ofSeconds(20), d -> "验证码错误".equals(AppDriver.latestToast())));
        assertFalse(register.isFinishing());
        assertEquals(null, driver.server().store().byField("users", "mobile", NEW_PHONE));
    }

    @Test
    public void weChatSignInSaysTheAppIsNotInstalled() {
        SignIn.openLogin(driver);
        driver.tapId("mDescribe1");
        assertTrue(driver.tapId("mWechat"));
        // With no package installed, unlike LoginTest which installs one, the app answers with
        // 未安装微信.
        assertTrue(driver.run(Duration.ofSeconds(20), d -> AppDriver.visibleTexts().contains("未安装微信")));
    }
}
