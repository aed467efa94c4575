/*
 * Opens feedback from the personal center without signing in and checks what the server stores. A
 * filled-in opinion is saved with its text, contact and kind, and the screen closes. An opinion
 * with no description sends nothing, and the screen stays open.
 */
package com.lorberex.beautifultv.account;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.mvp.ui.activity.FeedbackActivity;
import com.lorberex.beautifultv.mvp.ui.activity.PersonalCenterActivity;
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

/** An opinion sent from the personal center's "意见反馈" is stored with its kind and contact. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FeedbackTest {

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

    private Activity openFeedback() {
        RouteNavigator.openPersonalCenter();
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(PersonalCenterActivity.class.getName())));
        assertTrue(driver.tap("意见反馈"));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(FeedbackActivity.class.getName())));
        return driver.current();
    }

    @Test
    public void anOpinionIsStoredWithItsKindAndContact() {
        Activity feedback = openFeedback();
        // Choosing this kind is what the stored type 1 further down reflects.
        assertTrue(driver.tap("功能异常"));
        driver.type("mDescribe", "直播回看没有声音");
        driver.type("mPhone", "13912345678");
        assertTrue(driver.tapId("mSave"));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> feedback.isFinishing()));
        // Entry 0 is this opinion, the only one sent in this test.
        JsonObject stored = driver.server().store().list("feedback").get(0);
        assertEquals("直播回看没有声音", stored.get("content").getAsString());
        assertEquals("13912345678", stored.get("contact").getAsString());
        assertEquals(1, stored.get("type").getAsInt());
    }

    @Test
    public void anEmptyOpinionIsNotSent() {
        Activity feedback = openFeedback();
        driver.type("mPhone", "13912345678");
        // The result of the save tap is not asserted here; only its effects are checked.
        driver.tapId("mSave");
        // Gives a request one second to appear, so an empty store afterwards means nothing was
        // sent rather than not yet sent.
        driver.run(Duration.ofSeconds(1), null);
        // The screen staying open and the feedback list being empty together show that the form
        // was not submitted.
        assertFalse(feedback.isFinishing());
        assertTrue(driver.server().store().list("feedback").isEmpty());
    }
}
