/*
 * Signs in as user 1 and opens the change-password screen by its route. It fills in the old
 * password and the new one twice, then saves. It checks both the screen's outcome and the password
 * held in the server's store.
 */
package com.lorberex.beautifultv.account;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.mvp.ui.activity.ChangePasswordActivity;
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
import static org.junit.Assert.assertTrue;

/**
 * Change the password (old -> new). No screen of the tree opens it (account security opens the
 * SMS reset); it is started by its route "/gxtv/ChangePassword", as a server-sent route would.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChangePasswordTest {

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
     * Keeps a reference to the screen itself so the caller can check isFinishing after saving.
     */
    private Activity change(String old, String password) {
        SignIn.as(driver, "13800000001", "123456");
        ARouter.getInstance().build("/gxtv/ChangePassword").navigation();
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(ChangePasswordActivity.class.getName())));
        Activity screen = driver.current();
        driver.type("mPassword", old);
        driver.type("mNewPassword", password);
        // The same new password goes into both new fields, so this test never covers a mismatch.
        driver.type("mNewPassword1", password);
        assertTrue(driver.tapId("mSave"));
        return screen;
    }

    @Test
    public void theOldPasswordIsReplaced() {
        Activity screen = change("123456", "abc12345");
        // A successful change closes the screen, and the store holds the new password exactly as
        // typed.
        assertTrue(driver.run(Duration.ofSeconds(20), d -> screen.isFinishing()));
        assertEquals("abc12345", driver.server().store().byField("users", "id", "1").get("password").getAsString());
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        Activity screen = change("654321", "abc12345");
        // The refusal is shown as this toast text.
        assertTrue(driver.run(Duration.ofSeconds(20), d -> "原密码错误".equals(AppDriver.latestToast())));
        // The screen stays open and the stored password keeps its seeded value.
        assertFalse(screen.isFinishing());
        assertEquals("123456", driver.server().store().byField("users", "id", "1").get("password").getAsString());
    }
}
