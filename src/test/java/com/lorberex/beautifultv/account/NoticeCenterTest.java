/*
 * Signs in as 13800000001 and walks the notice centre's pager tabs against the server's data. It
 * first waits for the notices list to show 新版本上线. On 私信 it sends a reply and waits for the server
 * to store it with the right sender and recipient. On 短信 it taps an item and waits for the server
 * to mark it read by user "1". Every check polls the driver until the text shows or the store
 * holds the expected record. Setup order is server, "api-domain" mapping, then SignIn.reset().
 */
package com.lorberex.beautifultv.account;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.mvp.ui.activity.NoticeCenterActivity;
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

import static org.junit.Assert.assertTrue;

/** The notice centre lists the server's notices and private messages; a reply and a read message are stored. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NoticeCenterTest {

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

    /** The tab tap scrolls the pager smoothly, and only drawing moves that scroll on: it is moved here. */
    private void settlePager() {
        androidx.viewpager.widget.ViewPager pager = driver.current().findViewById(com.lorberex.beautifultv.R.id.mViewPager);
        // Twenty rounds of 50 ms give the smooth scroll about a second of looper time. The
        // computeScroll call after each round stands in for the draw pass that would advance it.
        for (int i = 0; i < 20; i++) {
            driver.run(Duration.ofMillis(50), null);
            pager.computeScroll();
        }
    }

    @Test
    public void noticesAndMessagesShowAndAReadNoticeIsStored() {
        SignIn.as(driver, "13800000001", "123456");
        RouteNavigator.openPersonalCenter();
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(PersonalCenterActivity.class.getName())));
        assertTrue(driver.tap("通知中心"));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(NoticeCenterActivity.class.getName())
                && AppDriver.visibleTexts().contains("新版本上线")));
        assertTrue(driver.tap("私信"));
        settlePager();
        assertTrue(driver.run(Duration.ofSeconds(20), d -> AppDriver.visibleTexts().contains("你好，周末的音乐节还有票吗？")));
        assertTrue(driver.tap("回复"));
        // Gives the reply input time to appear before typing into editText.
        driver.run(Duration.ofMillis(300), null);
        assertTrue(driver.type("editText", "还有，周六晚上见"));
        assertTrue(driver.tapId("button"));
        assertTrue("the reply is stored for its sender", driver.run(Duration.ofSeconds(20), d -> {
            JsonObject reply = d.server().store().byField("account_messages", "content", "还有，周六晚上见");
            // The reply must go from user "1" to user "2", the sender of the message it answers,
            // as the stored fromUid and toUid show.
            return reply != null && "2".equals(reply.get("toUid").getAsString()) && "1".equals(reply.get("fromUid").getAsString());
        }));
        assertTrue(driver.tap("短信"));
        settlePager();
        assertTrue(driver.run(Duration.ofSeconds(20), d -> AppDriver.visibleTexts().contains("您的投稿《邕江夜景》已通过审核。")));
        assertTrue(driver.tap("您的投稿《邕江夜景》已通过审核。"));
        assertTrue("the server stores the short message as read", driver.run(Duration.ofSeconds(20), d -> {
            JsonObject sms = d.server().store().byField("account_push_records", "id", "p3");
            // readBy is matched as text containing "1" in quotes, so an id stored as a string
            // counts and a bare number 1 would not.
            return sms.has("readBy") && sms.getAsJsonArray("readBy").toString().contains("\"1\"");
        }));
    }
}
