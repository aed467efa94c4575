/*
 * Tests the push path between the push SDK, the app and the server. One test signs in and polls
 * the server's users record until its pushPlatformId equals the SDK's registration id. The other
 * two simulate the SDK's notification-received broadcast with pushArrives and read posted
 * notifications through Robolectric's NotificationManager shadow. The first of these checks the
 * notification's title and text, and that its content intent opens the article. The second checks
 * that nothing is posted once push is switched off in the settings screen. The notification id and
 * the texts asserted all come from the extras pushArrives sends.
 */
package com.lorberex.beautifultv.news;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.ui.activity.SettingActivity;
import com.lorberex.beautifultv.mvp.ui.activity.NewsDetailsActivity;
import com.lorberex.beautifultv.start.AppDriver;
import com.lorberex.beautifultv.start.StartTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

import app.common.RouteNavigator;
import cn.jpush.android.api.JPushInterface;
import stationserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push plumbing: the device's push registration reaches the server at sign-in; a push arrives as a notification whose tap opens its article. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = NewsSteps.SCREEN)
public class PushTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        StartTest.pointAppAtServer();
        SignIn.reset();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void signingInSendsTheDevicesPushRegistration() {
        NewsSteps.home(driver, "首页");
        SignIn.as(driver, "13800000001", "123456");
        // An empty id is rejected first, so the comparison below checks a real value.
        String registration = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        assertFalse(registration.isEmpty());
        assertTrue(driver.run(Duration.ofSeconds(5), d -> registration.equals(
                Store.str(d.server().store().byField("users", "id", "1"), "pushPlatformId"))));
    }

    @Test
    public void aPushShowsANotificationWhoseTapOpensTheArticle() throws Exception {
        NewsSteps.home(driver, "首页");
        pushArrives();
        ShadowNotificationManager notifications = notifications();
        // Exactly one notification must be posted; a second one from the same broadcast would fail
        // this check.
        assertTrue(driver.run(Duration.ofSeconds(10), d -> notifications.size() == 1));
        // Id 7 is the EXTRA_NOTIFICATION_ID pushArrives sends. The title and text come from its
        // EXTRA_NOTIFICATION_TITLE and EXTRA_ALERT.
        Notification shown = notifications.getNotification(7);
        assertEquals("南宁青秀山举办桂花节", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("青秀山桂花节开幕", shown.extras.getString(Notification.EXTRA_TEXT));

        // Sending the content PendingIntent stands for tapping the notification. The detail screen
        // must then show 南宁广播电视台 from the pushed article.
        shown.contentIntent.send();
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(NewsDetailsActivity.class.getName())
                && AppDriver.visibleTexts().contains("南宁广播电视台")));
    }

    @Test
    public void noNotificationShowsOncePushIsSwitchedOffInTheSettings() {
        NewsSteps.home(driver, "首页");
        RouteNavigator.openSetting();
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(SettingActivity.class.getName())));
        // One tap on this entry must turn push off. The next poll waits until the settings held by
        // UserManageObserver report push as false.
        assertTrue(driver.tap("消息推送设置"));
        UserManageObserver users = UserManageObserver.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(driver.run(Duration.ofSeconds(5), d -> users.getSetting() != null && !users.getSetting().push));
        pushArrives();
        // Used here only to let the app run for up to 300 ms, so a notification it posted would
        // appear before the count is read.
        driver.run(Duration.ofMillis(300), null);
        assertEquals(0, notifications().size());
    }

    /** What the push SDK broadcasts when a notification of the station comes in. */
    private static void pushArrives() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the broadcast to the app's own receivers. The EXTRA_EXTRA JSON names
        // article a4, which the tap test expects to open.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MSG_ID, "m100")
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "南宁青秀山举办桂花节")
                .putExtra(JPushInterface.EXTRA_ALERT, "青秀山桂花节开幕")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"id\":\"a4\",\"recordId\":\"p1\",\"title\":\"南宁青秀山举办桂花节\",\"contentType\":0,\"dataSource\":\"0\"}"));
    }

    private static ShadowNotificationManager notifications() {
        // Robolectric's shadow of the application's NotificationManager, fetched fresh on each
        // call. It keeps every notification the app posts.
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
