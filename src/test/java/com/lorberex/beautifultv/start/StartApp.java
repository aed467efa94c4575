package com.lorberex.beautifultv.start;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.time.Duration;

import com.lorberex.beautifultv.R;

/**
 * The start command (not a test: its name keeps it out of the test run). Starts the server
 * replacement, starts the launcher activity named in the manifest under Robolectric, lets the app
 * run (agreeing to the first-start consent like a user would), then prints the visible texts of
 * the screen it reached and writes a PNG of it to target/start/screen.png
 * (-Dstart.png=... elsewhere; -Dstart.seconds=N runs the app longer, default 20).
 *
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    private static final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void startServer() throws Exception {
        driver.startServer();
        System.out.println("[start] server replacement on " + driver.server().baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        driver.stop();
    }

    @Test
    public void start() throws Exception {
        Activity launcher = driver.start(AppDriver.launcherIntent());
        System.out.println("[start] launcher: " + launcher.getClass().getName());
        long seconds = Long.getLong("start.seconds", 20L);
        long end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos();
        Class<?> last = launcher.getClass();
        while (System.nanoTime() < end) {
            driver.run(Duration.ofMillis(500), null);
            if (AppDriver.click(R.id.agree)) {
                System.out.println("[start] first start: agreed to the user agreement and privacy policy");
            }
            if (driver.current().getClass() != last) {
                last = driver.current().getClass();
                System.out.println("[start] now at: " + last.getName());
            }
        }
        Activity screen = driver.current();
        System.out.println("[start] screen reached: " + screen.getClass().getName());
        System.out.println("[start] visible texts:");
        for (String text : AppDriver.visibleTexts()) {
            System.out.println("    " + text);
        }
        File png = new File(System.getProperty("start.png", "target/start/screen.png"));
        driver.writePng(png);
        System.out.println("[start] screenshot: " + png.getAbsolutePath());
    }
}
