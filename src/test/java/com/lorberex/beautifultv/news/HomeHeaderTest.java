/*
 * Robolectric tests that drive the app from its launcher against a server started by AppDriver and
 * check the home header. One test checks the weather text shown for the city the location client
 * reports. The other checks the new-message dot before and after signing in. Each test starts the
 * server and points the app at it before anything runs. It then resets the sign-in state, so a
 * user signed in by an earlier test in the same JVM is gone. The located city is passed through a
 * system property, and tearDown clears it so it cannot reach later tests.
 */
package com.lorberex.beautifultv.news;

import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;
import com.lorberex.beautifultv.start.AppDriver;
import com.lorberex.beautifultv.start.StartTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tabs' header shows the weather of the located city and the new-message dot. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = NewsSteps.SCREEN)
public class HomeHeaderTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own driver and server.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        StartTest.pointAppAtServer();
        SignIn.reset(); // ARouter and the user singletons of an earlier test in this JVM
    }

    @After
    public void tearDown() {
        driver.stop();
        // Without this, the location set by the weather test would stay in the JVM for every later
        // test. Clearing a property that was never set has no effect.
        System.clearProperty(AMapLocationClient.PROPERTY_LOCATION);
    }

    @Test
    public void theHeaderShowsTheServersWeatherOfTheLocatedCity() {
        // This is the location AMapLocationClient reports for this run. The expected header text
        // "阴 长沙市 12°" names its city, 长沙市, so the weather shown is the server's answer for that
        // city.
        System.setProperty(AMapLocationClient.PROPERTY_LOCATION, "湖南省,长沙市,0731,岳麓区,430104");
        NewsSteps.home(driver, "南宁本地快讯第1期");
        // Polls for up to 15 seconds. On failure the message lists every visible text.
        assertTrue(AppDriver.visibleTexts().toString(), driver.run(Duration.ofSeconds(15),
                d -> AppDriver.visibleTexts().contains("阴 长沙市 12°")));
    }

    @Test
    public void aSignedInUserWithUnreadMessagesSeesTheDotOnReopeningTheApp() {
        NewsSteps.home(driver, "南宁本地快讯第1期");
        // Checked right after home appears, while no user is signed in yet.
        assertEquals("no dot before signing in", View.INVISIBLE, dot(driver).getVisibility());
        SignIn.as(driver, "13800000001", "123456");
        // Starting again from the launcher stands for reopening the app. The dot then has up to 10
        // seconds to turn visible.
        NewsSteps.home(driver, "南宁本地快讯第1期");
        assertTrue("the dot shows", driver.run(Duration.ofSeconds(10), d -> dot(d).getVisibility() == View.VISIBLE));
    }

    private static View dot(AppDriver driver) {
        // Lets the app run up to 100 ms to settle on MainActivity before the view is read from
        // whatever screen is current.
        driver.run(Duration.ofMillis(100), d -> d.at(MainActivity.class.getName()));
        return driver.current().findViewById(R.id.mCircle);
    }
}
