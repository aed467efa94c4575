/*
 * Checks the live SDK's registration flow for user 2, whose streaming account the live-push API
 * does not know yet. openRegistration opens user 2's approved landscape room, starts the live and
 * waits for the registration screen over the landscape pusher, with no session stored. Codes are
 * read from the server's "livepush_codes" rows rather than sent. A correct code creates account
 * fl2 and the pusher then signs in; a taken number or a wrong code creates neither account nor
 * session.
 */
package com.lorberex.beautifultv.livepush;

import com.dorvimex.flive.ui.RegisterActivity;
import com.google.gson.JsonObject;
import com.lorberex.beautifultv.mvp.ui.activity.LivePushLandscapeActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * User 2's streaming account is not registered with the live-push API yet; opening the push
 * screen of their approved (landscape) room opens the live SDK's registration screen, which
 * registers the account with an SMS code, and the push screen then signs in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveAccountRegisterTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        Ui.pointAppAtServer();
        Ui.resetLivePushSdk();
        Ui.forgetDestroyedSubscribers();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private List<JsonObject> sessions() {
        // Each stored session is one sign-in to the live-push API.
        return driver.server().store().list("livepush_sessions");
    }

    /** User 2's room 南宁观众的直播, started: the landscape pusher, refused sign-in, the registration screen. */
    private RegisterActivity openRegistration() {
        // Opens my live rooms signed in with user 2's number.
        Ui.openMyLiveRooms(driver, "13800000002");
        assertTrue(driver.tap("直播"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> AppDriver.visibleTexts().contains("南宁观众的直播")));
        assertTrue(driver.tap("南宁观众的直播"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> AppDriver.visibleTexts().contains("已审核")));
        // mStart asks 是否立即开启直播？, and 开始 opens the landscape pusher.
        assertTrue(driver.tapId("mStart"));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("是否立即开启直播？")));
        assertTrue(driver.tap("开始"));
        // The pusher opens the registration screen at once, often within the same step.
        assertTrue("the registration screen: " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(10),
                d -> d.running(LivePushLandscapeActivity.class) != null && d.at(RegisterActivity.class.getName())));
        // No session yet: the first sign-in did not succeed.
        assertEquals(0, sessions().size());
        return (RegisterActivity) driver.current();
    }

    private String sentCode(String mobile) {
        // Waits until the server has stored a code for that number, then reads it from the store.
        assertTrue("a code was sent", driver.run(Duration.ofSeconds(5),
                d -> driver.server().store().byField("livepush_codes", "mobile", mobile) != null));
        return driver.server().store().byField("livepush_codes", "mobile", mobile).get("code").getAsString();
    }

    @Test
    public void anUnregisteredStreamingAccountIsRegisteredAndSignsIn() {
        RegisterActivity register = openRegistration();
        assertTrue(driver.type("edit_register_number", "13900000002"));
        assertTrue(driver.tap("获取验证码"));
        String code = sentCode("13900000002");
        assertTrue(driver.type("edit_register_verification", code));
        assertTrue(driver.tap("注册"));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> register.isFinishing()));

        // After registering, the pusher signs in, storing exactly one session.
        assertTrue("signed in after registering", driver.run(Duration.ofSeconds(10), d -> sessions().size() == 1));
        // The new account fl2 carries the number just registered, and the session is under fl2.
        JsonObject account = driver.server().store().byField("livepush_accounts", "login_name", "fl2");
        assertEquals("13900000002", account.get("mobile").getAsString());
        assertEquals("fl2", sessions().get(0).get("login_name").getAsString());
    }

    /** A number that has an account gets no code (the server's "codemobile/…/text" shown); a wrong code registers nothing. */
    @Test
    public void aTakenNumberOrAWrongCodeRegistersNothing() {
        RegisterActivity register = openRegistration();
        assertTrue(driver.type("edit_register_number", "13800000001"));
        assertTrue(driver.tap("获取验证码"));
        // 13800000001 already has an account, so the server answers with the toast 该手机号已注册.
        assertTrue(driver.run(Duration.ofSeconds(5), d -> "该手机号已注册".equals(driver.latestToast())));

        assertTrue(driver.type("edit_register_number", "13900000002"));
        assertTrue(driver.tap("获取验证码"));
        String code = sentCode("13900000002");
        // Picks a code that cannot match the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        assertTrue(driver.type("edit_register_verification", code.equals("000000") ? "111111" : "000000"));
        assertTrue(driver.tap("注册"));
        // The registration screen closes on a wrong code too; the push screen then shows 验证码错误.
        assertTrue(driver.run(Duration.ofSeconds(10), d -> register.isFinishing()));
        assertTrue("the push screen tells why: " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(5),
                d -> d.at(LivePushLandscapeActivity.class.getName()) && AppDriver.visibleTexts().contains("验证码错误")));
        assertNull(driver.server().store().byField("livepush_accounts", "login_name", "fl2"));
        assertEquals(0, sessions().size());
    }
}
