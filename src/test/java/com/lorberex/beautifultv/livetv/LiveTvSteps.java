/*
 * Holds the shared steps of the live TV tests. toHome and toTvTab take the app from launch to the
 * home tabs and then to the 电视 tab, waiting on visible texts. channel reads a channel straight
 * from the test server over HTTP, so a test can compare the screen with what the server reports at
 * that moment. Each needs the driver's server already running.
 */
package com.lorberex.beautifultv.livetv;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;
import com.lorberex.beautifultv.start.AppDriver;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertTrue;

/** Steps of a user of the live TV part (home screen, the 电视 tab, taps on shown texts), and the server's view of a channel. */
final class LiveTvSteps {

    private LiveTvSteps() {
    }

    /** Starts the launcher, agrees to the first-start consent and waits for the home screen's tabs. */
    static void toHome(AppDriver driver) {
        driver.start(AppDriver.launcherIntent());
        assertTrue("reaches the home screen", driver.run(Duration.ofSeconds(30), d -> {
            // Clicking agree on every poll answers the consent whenever it shows, however late;
            // the poll passes only once MainActivity's tab layout lists 电视.
            AppDriver.click(R.id.agree);
            return d.at(MainActivity.class.getName()) && d.current().findViewById(R.id.mTabLayout) != null
                    && AppDriver.visibleTexts(d.current().findViewById(R.id.mTabLayout)).contains("电视");
        }));
    }

    /** From the launcher to the 电视 tab, until the programme on air of the first channel shows. */
    static void toTvTab(AppDriver driver) {
        toHome(driver);
        assertTrue(driver.tap("电视"));
        // Asked of the server now rather than fixed, so the wait matches whatever programme the
        // server reports as on air.
        String onAir = channel(driver, "ch-news").get("programName").getAsString();
        assertTrue("the 电视 tab shows what is on air", driver.run(Duration.ofSeconds(30), d -> AppDriver.visibleTexts().contains(onAir)));
    }

    /** The channel as the server replacement answers it now (with its programme on air). */
    static JsonObject channel(AppDriver driver, String id) {
        try (InputStream in = new URL(driver.server().baseUrl() + "memberApi/channel/selectChannelById?channelId=" + id).openStream()) {
            // Returns only the answer's data object. An IOException is rethrown unchecked, so
            // callers inside lambdas need not declare it.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
