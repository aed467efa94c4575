/*
 * Drives the real screens under Robolectric against the driver's local server. It signs in and
 * walks from the settings to account security. It then checks three things: rebinding a phone with
 * an SMS code, the refusal of a phone that is already in use, and where the change-password entry
 * leads. Results are read back from the server's stored users as well as from the screen.
 */
package com.lorberex.beautifultv.account;

import android.app.Activity;
import android.view.View;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.activity.AccountSecurityActivity;
import com.lorberex.beautifultv.mvp.ui.activity.ForgetActivity;
import com.lorberex.beautifultv.mvp.ui.activity.LoginActivity;
import com.lorberex.beautifultv.mvp.ui.activity.RebindNumberActivity;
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
import static org.junit.Assert.assertTrue;

/** Account security, from the settings, and changing the bound phone with an SMS code. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountSecurityTest {

    /**
     * A number that no seeded user has, so the server reports it as free.
     */
    private static final String NEW_PHONE = "13900000456";

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        // Registers ApiUrls' base URL under the "api-domain" key before any screen starts a
        // request.
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        SignIn.reset();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private void openAccountSecurity() {
        SignIn.as(driver, "13800000001", "123456");
        RouteNavigator.openSetting();
        // Each wait is asserted, so a screen that never opens fails the test at this step.
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(SettingActivity.class.getName())));
        assertTrue(driver.tap("账号与安全"));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(AccountSecurityActivity.class.getName())));
    }

    @Test
    public void theBoundPhoneIsChangedWithTheSmsCodeAndTheUserSignsInAgain() throws Exception {
        openAccountSecurity();
        assertTrue(driver.tap("重新绑定手机号码"));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(RebindNumberActivity.class.getName())));
        Activity rebind = driver.current();
        driver.type("mPhone", NEW_PHONE);
        View getCode = rebind.findViewById(R.id.mGetvcode);
        // The code button is enabled only once the server's check of the typed phone comes back,
        // so this wait proves the check passed.
        assertTrue("the server says the phone is free", driver.run(Duration.ofSeconds(20), d -> getCode.isEnabled()));
        driver.tapId("mGetvcode");
        // Allows one second for the code request to reach the server before the code is read back.
        driver.run(Duration.ofSeconds(1), null);
        Sms.slide(driver, 1, NEW_PHONE);
        driver.type("mVcode", Sms.code(driver, NEW_PHONE));
        assertTrue(driver.tapId("mRegister"));
        assertTrue("the login screen asks to sign in again", driver.run(Duration.ofSeconds(5),
                d -> d.at(LoginActivity.class.getName())));
        // User 1, the one signed in, now carries the new number in the server's store.
        assertEquals(NEW_PHONE, driver.server().store().byField("users", "id", "1").get("mobile").getAsString());
        // The change signs the user out, and then the new number with the old password signs in.
        assertFalse(SignIn.user().isLogin());
        SignIn.as(driver, NEW_PHONE, "123456");
    }

    @Test
    public void aPhoneOfAnotherUserCannotBeBound() {
        openAccountSecurity();
        // The bound number is shown masked.
        assertTrue(AppDriver.visibleTexts().contains("138****0001"));
        assertTrue(driver.tap("重新绑定手机号码"));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(RebindNumberActivity.class.getName())));
        driver.type("mPhone", "13800000002");
        assertTrue(driver.run(Duration.ofSeconds(20), d -> AppDriver.visibleTexts().contains("该手机号码已注册")));
        // A number that is already registered leaves the code button disabled, so no code can be
        // requested.
        assertFalse(driver.current().findViewById(R.id.mGetvcode).isEnabled());
    }

    @Test
    public void changePasswordOpensTheSmsReset() {
        openAccountSecurity();
        assertTrue(driver.tap("修改密码"));
        // The entry opens the SMS reset screen, not ChangePasswordActivity.
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(ForgetActivity.class.getName())));
    }
}
