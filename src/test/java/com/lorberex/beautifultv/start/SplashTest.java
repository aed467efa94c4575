/*
 * Drives the splash activity against a fresh local server replacement for each test and checks its
 * countdown. With the seeded ad, it shows the ad's title and counts 3 seconds; with an emptied ad
 * list, it counts 5 seconds and hides the title. The server is started and the app pointed at it
 * before each test, and both are stopped afterwards. Under the paused looper, the tests wait
 * through driver.run, each call with a condition and a time limit.
 */
package com.lorberex.beautifultv.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.lorberex.beautifultv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The splash shows the launch ad the server has for today, or only the countdown without one. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        // Runs after startServer, so the app is pointed at a server that is already up.
        StartTest.pointAppAtServer();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private Activity startSplashAndAgree() {
        Activity splash = driver.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), StartTest.SPLASH));
        // The click is the condition given to run, so the test fails if no agree button could be
        // clicked within 10 seconds.
        assertTrue(driver.run(Duration.ofSeconds(10), d -> AppDriver.click(R.id.agree)));
        return splash;
    }

    @Test
    public void showsTodaysAdWithItsCountdownThenLeaves() {
        Activity splash = startSplashAndAgree();
        TextView title = splash.findViewById(R.id.tips);
        TextView countdown = splash.findViewById(R.id.duration);
        assertTrue("the ad's title shows", driver.run(Duration.ofSeconds(5),
                d -> title.getVisibility() == View.VISIBLE && "广西新闻 每晚七点半".contentEquals(title.getText())));
        // the seeded ad runs 3 seconds (the expired one of 2019 is not shown)
        assertEquals(splash.getString(R.string.splash_skip, 3), countdown.getText().toString());
        // Four seconds leaves one second of slack over the 3-second countdown.
        assertTrue("the splash ends after the countdown", driver.run(Duration.ofSeconds(4), d -> splash.isFinishing()));
    }

    @Test
    public void withoutAnAdCountsFiveSecondsAndShowsNoTitle() {
        // Replacing splash_ads with an empty array before the splash starts leaves the server with
        // no ad to return.
        driver.server().store().put("splash_ads", new JsonArray());
        Activity splash = startSplashAndAgree();
        TextView title = splash.findViewById(R.id.tips);
        TextView countdown = splash.findViewById(R.id.duration);
        assertTrue("the countdown starts at 5", driver.run(Duration.ofSeconds(5),
                d -> splash.getString(R.string.splash_skip, 5).contentEquals(countdown.getText())));
        assertFalse(title.isShown());
        // Together the two waits span 6 seconds: the first 3 must pass without finishing, and the
        // next 3 cover the end of the 5-second count with a second to spare.
        assertFalse("still counting after 3 s", driver.run(Duration.ofSeconds(3), d -> splash.isFinishing()));
        assertTrue("the splash ends after 5 s", driver.run(Duration.ofSeconds(3), d -> splash.isFinishing()));
    }
}
