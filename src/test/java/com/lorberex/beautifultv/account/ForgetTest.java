/*
 * Resets a forgotten password from the login screen. The phone and the new password are entered,
 * and the code button waits for the server's phone check. The SMS code the server issued is then
 * read back and typed in. After saving, the stored password is the new one and it signs in.
 */
package com.lorberex.beautifultv.account;

import android.app.Activity;
import android.view.View;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.activity.ForgetActivity;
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
import static org.junit.Assert.assertTrue;

/** A forgotten password is reset with the SMS code the server sent; the new one signs in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ForgetTest {

    /**
     * A number that is already registered, the same one the account security tests show as taken.
     */
    private static final String PHONE = "13800000002";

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
    public void theSmsCodeResetsThePasswordAndTheNewOneSignsIn() throws Exception {
        SignIn.openLogin(driver);
        assertTrue(driver.tap("忘记密码"));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(ForgetActivity.class.getName())));
        Activity forget = driver.current();
        driver.type("mPhone", PHONE);
        driver.type("mPassword", "newpass99");
        View getCode = forget.findViewById(R.id.mGetvcode);
        // The code button becoming enabled is the sign that the server's check of the phone has
        // returned.
        assertTrue("the phone was checked", driver.run(Duration.ofSeconds(20), d -> getCode.isEnabled()));
        driver.tapId("mGetvcode");
        driver.run(Duration.ofSeconds(1), null);
        Sms.slide(driver, 3, PHONE);
        driver.type("mVcode", Sms.code(driver, PHONE));
        assertTrue(driver.tapId("mSave"));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> forget.isFinishing()));
        // The user is looked up by mobile rather than by id, and the password is stored exactly as
        // typed.
        assertEquals("newpass99", driver.server().store().byField("users", "mobile", PHONE).get("password").getAsString());
        SignIn.as(driver, PHONE, "newpass99");
    }
}
