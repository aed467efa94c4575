/*
 * Checks the screen that lists the accounts a signed-in user follows, and the full list reached
 * from it through 更多订阅. Follows live in the server's "subscribe_follows" and accounts in
 * "subscribe_depts". The tests change these before or between visits and then check what each
 * screen shows. RouteNavigator.openMySubscribe opens the screen the same way the 我的 tab's entry
 * does, so the tab is not tapped. It needs the signed-in user, so SignIn.as must come before it.
 * Home.see and driver.run waits guard each screen change before its texts are read.
 */
package com.lorberex.beautifultv.subscribe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.ui.activity.SubscribeActivity;
import com.lorberex.beautifultv.mvp.ui.activity.SubscribeByMyActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.Collections;

import app.common.RouteNavigator;
import com.lorberex.beautifultv.app.utils.UserManageObserver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的 -> my subscriptions lists the accounts the user follows; 更多订阅 lists all to follow more. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class MySubscriptionsTest {

    /**
     * A new driver per test, stopped in tearDown so no server or activity outlives the test.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Serves the home screen's data; the follow and account records the tests read come from
        // this server's store.
        Home.serve(driver);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void mySubscriptionsListTheFollowedAccountsAndMoreFollowsOne() {
        // A follow record tying user id "1" to dept-police; the signed-in account below is taken
        // to be user "1", as Home.follows is also checked with "1".
        JsonObject follow = new JsonObject();
        follow.addProperty("userId", "1");
        follow.addProperty("deptId", "dept-police");
        driver.server().store().add("subscribe_follows", follow);
        // Signed in before the home screen opens, so UserManageObserver has the user that
        // openMySubscribe is passed.
        SignIn.as(driver, "13800000001", "123456");
        Home.open(driver);
        // as the 我的 tab's 订阅 entry opens it
        RouteNavigator.openMySubscribe(UserManageObserver.getInstance(driver.current().getApplication()).getUser(), driver.current());
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.at(SubscribeByMyActivity.class.getName())));
        // Waits for the followed account; the next check makes sure an unfollowed one is not
        // listed with it.
        Home.see(driver, "南宁公安");
        assertFalse(AppDriver.visibleTexts().contains("健康广西"));
        assertTrue(driver.tap("更多订阅"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.at(SubscribeActivity.class.getName())));
        Home.see(driver, "健康广西");
        // every account, the followed one marked; the first row (青秀区) is followed from here
        assertTrue(AppDriver.visibleTexts().contains("已关注"));
        // tap takes the first "+ 关注" on screen, the 青秀区 row.
        assertTrue(driver.tap("+ 关注"));
        // Home.follows reads the server's store, so this proves the follow reached the server, not
        // only the button.
        assertTrue(driver.run(Duration.ofSeconds(5), d -> Home.follows(d, "1", "dept-qx")));
        // Two marks: the follow seeded above plus the new one on 青秀区.
        assertTrue(driver.run(Duration.ofSeconds(5), d -> Collections.frequency(AppDriver.visibleTexts(), "已关注") == 2));
    }

    /** The list 更多订阅 shows is kept for offline use; a first page that comes back empty empties it too. */
    @Test
    public void moreSubscriptionsShowNoAccountOnceTheServerListsNone() {
        SignIn.as(driver, "13800000001", "123456");
        Home.open(driver);
        RouteNavigator.openMySubscribe(UserManageObserver.getInstance(driver.current().getApplication()).getUser(), driver.current());
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.at(SubscribeByMyActivity.class.getName())));
        assertTrue(driver.tap("更多订阅"));
        // The first visit fills the list, which is kept for offline use.
        Home.see(driver, "健康广西");
        driver.back();
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.at(SubscribeByMyActivity.class.getName())));
        // The server's account list is emptied while the user is back on my subscriptions, so the
        // next visit's first page comes back empty.
        driver.server().store().put("subscribe_depts", new JsonArray());
        assertTrue(driver.tap("更多订阅"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.at(SubscribeActivity.class.getName())));
        // The empty state shows, and the list kept from the first visit is no longer shown.
        Home.see(driver, "还没有订阅");
        assertFalse(AppDriver.visibleTexts().contains("健康广西"));
    }
}
