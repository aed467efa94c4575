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
            AppDriver.click(R.id.agree);
            return d.at(MainActivity.class.getName()) && d.current().findViewById(R.id.mTabLayout) != null
                    && AppDriver.visibleTexts(d.current().findViewById(R.id.mTabLayout)).contains("电视");
        }));
    }

    /** From the launcher to the 电视 tab, until the programme on air of the first channel shows. */
    static void toTvTab(AppDriver driver) {
        toHome(driver);
        assertTrue(driver.tap("电视"));
        String onAir = channel(driver, "ch-news").get("programName").getAsString();
        assertTrue("the 电视 tab shows what is on air", driver.run(Duration.ofSeconds(30), d -> AppDriver.visibleTexts().contains(onAir)));
    }

    /**
     * Robolectric keeps static state between the tests of a run, so ARouter, initialised once,
     * would start screens on the first test's Application: pointed at this test's one here.
     */
    static void routeInThisApp() throws ReflectiveOperationException {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
    }

    /**
     * Draws the current screen, as a device does each frame: Robolectric draws nothing by itself,
     * so a pager's page change (scrolled while drawing) would never end. True, to be used in a wait.
     */
    static boolean drawn(AppDriver driver) {
        android.view.View decor = driver.current().getWindow().getDecorView();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(frame));
        return true;
    }

    /** The channel as the server replacement answers it now (with its programme on air). */
    static JsonObject channel(AppDriver driver, String id) {
        try (InputStream in = new URL(driver.server().baseUrl() + "memberApi/channel/selectChannelById?channelId=" + id).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
