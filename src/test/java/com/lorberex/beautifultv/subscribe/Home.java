/*
 * Gives the subscribe tests a shared setup and shared waits. serve is for @Before, open reaches
 * the home tabs, see and seeDrawn wait for a text, and follows reads the server's store. serve
 * must run before open, because that is where the app's API domain is pointed at the started
 * server. Every wait is driver.run with a predicate and a timeout, and a failed wait reports the
 * texts on screen.
 */
package com.lorberex.beautifultv.subscribe;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;
import com.lorberex.beautifultv.start.AppDriver;

import java.time.Duration;
import java.util.List;

import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertTrue;

/** The way in of this part's tests: the server, the app started from its launcher to the home tabs. */
final class Home {

    private Home() {
    }

    /** For @Before: starts the server replacement and points the app at it. */
    static void serve(AppDriver driver) throws Exception {
        driver.startServer();
        // Same redirect as StartTest.pointAppAtServer; it has to follow startServer so the base
        // URL is the running server's.
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        // Resetting here means that no test inherits a sign-in, so a test is signed in only
        // through SignIn.as.
        SignIn.reset();
    }

    /** Starts the launcher and waits for the home screen with its bottom tabs. */
    static void open(AppDriver driver) {
        driver.start(AppDriver.launcherIntent());
        assertTrue("the home screen shows", driver.run(Duration.ofSeconds(30), d -> {
            AppDriver.click(R.id.agree);
            // The 县融 text on screen marks the bottom tabs as present. The agree button is tapped
            // on every poll, whenever its prompt appears.
            return d.at(MainActivity.class.getName()) && AppDriver.visibleTexts().contains("县融");
        }));
    }

    /**
     * Waits until the text shows, drawing the screen on each frame as a device does (Robolectric
     * draws nothing by itself, so a pager's scroll to a tapped tab would never move on).
     */
    static void seeDrawn(AppDriver driver, String text) {
        assertTrue(text + " not on screen: " + AppDriver.visibleTexts(),
                driver.run(Duration.ofSeconds(10), d -> d.drawFrame() && AppDriver.visibleTexts().contains(text)));
    }

    /** Waits until the text shows; fails with what the screen shows instead. */
    static void see(AppDriver driver, String text) {
        assertTrue(text + " not on screen: " + AppDriver.visibleTexts() ,
                driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains(text)));
    }

    /** True when the server stores that the user follows the account. */
    static boolean follows(AppDriver driver, String userId, String deptId) {
        List<JsonObject> follows = driver.server().store().list("subscribe_follows");
        for (JsonObject f : follows) {
            // Both ids must match the same entry, and the first match returns. An entry missing
            // userId or deptId would throw rather than be skipped.
            if (userId.equals(f.get("userId").getAsString()) && deptId.equals(f.get("deptId").getAsString())) {
                return true;
            }
        }
        return false;
    }
}
