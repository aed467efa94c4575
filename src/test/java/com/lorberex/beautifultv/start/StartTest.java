/*
 * Drives the app under Robolectric from its launcher intent to the home screen, using a local
 * server started for each test, and compares the home tabs with the navigation data that server
 * stores. setUp must start the server before pointing the app's "api-domain" at it, because
 * ApiUrls.getApiBaseUrl() only then names that server; tearDown stops both. SPLASH, MAIN,
 * pointAppAtServer and tabTexts are static so UpdateCheckTest can reach the home screen the same
 * way.
 */
package com.lorberex.beautifultv.start;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;
import com.lorberex.beautifultv.mvp.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.config.ApiConfig;
import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app started from its launcher reaches the home screen with the tabs the server sent. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest {

    static final String SPLASH = SplashActivity.class.getName();
    static final String MAIN = MainActivity.class.getName();

    private final AppDriver driver = new AppDriver();

    /**
     * The server of a test starts after the Application (Robolectric makes one per test before
     * @Before), so the app's API host is pointed at it here, as the hidden host switch does.
     */
    public static void pointAppAtServer() {
        // Requests under the "api-domain" key get this base URL as their host. It has to run after
        // driver.startServer() so the URL is the running server's, which is why setUp calls it
        // second.
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
    }

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        pointAppAtServer();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void launcherIsTheSplashAndLeadsToTheHomeTabsOfTheServer() {
        Activity launcher = driver.start(AppDriver.launcherIntent());
        assertEquals(SPLASH, launcher.getClass().getName());
        // The predicate is retried until it returns true or 30 seconds pass. Each try taps
        // R.id.agree first, so an agree prompt is answered whenever it shows up during the splash.
        assertTrue("reaches the home screen", driver.run(Duration.ofSeconds(30), d -> {
            AppDriver.click(R.id.agree);
            return d.at(MAIN) && tabTexts(d.current()).size() > 0;
        }));
        List<String> expected = new ArrayList<>();
        // The expected names come from the server's own store at navigation, then "1", then
        // navinfo, in stored order. The equality at the end therefore checks both the names and
        // their order.
        JsonArray navinfo = driver.server().store().get("navigation").getAsJsonObject()
                .getAsJsonObject("1").getAsJsonArray("navinfo");
        for (JsonElement item : navinfo) {
            expected.add(item.getAsJsonObject().get("name").getAsString());
        }
        assertEquals(expected, tabTexts(driver.current()));
        // The loopback prefix shows the app's base URL ended up at the local server and not at
        // another host.
        assertTrue(ApiConfig.getBaseUrl().startsWith("http://127.0.0.1:"));
    }

    static List<String> tabTexts(Activity main) {
        View tabs = main.findViewById(R.id.mTabLayout);
        // A screen without mTabLayout yields an empty list instead of throwing, so the wait above
        // keeps polling while the splash is still showing.
        return tabs == null ? new ArrayList<>() : AppDriver.visibleTexts(tabs);
    }
}
