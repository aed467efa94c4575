/*
 * Runs the app end to end as a scripted command rather than as an assertion test. It starts the
 * server replacement once and launches the manifest's launcher activity. It then polls in
 * half-second slices, clicking the consent button whenever shown, until the home activity has been
 * on screen for 3 seconds or the time limit runs out. After that it may sign in, feeds each
 * ';'-separated step to step, and finally writes a screenshot. step parses the verb and its
 * suffixes and hands the work to the shared AppDriver, and show prints the current activity, its
 * texts and any toast not printed just before.
 */
package com.lorberex.beautifultv.start;

import android.app.Activity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.account.SignIn;

/**
 * The start command (not a test: its name keeps it out of the test run). Starts the server
 * replacement, starts the launcher activity named in the manifest under Robolectric, lets the app
 * run until it shows the home screen (agreeing to the first-start consent like a user would; at
 * most -Dstart.seconds=N, default 20), then follows a user's path of steps, split by ';':
 * tap:TEXT (the shown view with that text or content description, a list scrolled to it),
 * tapid:NAME (the view R.id.NAME; NAME#N: the Nth of them on screen), either with *N to tap N
 * times in quick succession (tap:TEXT*5), tapin:TEXT=NAME (the view R.id.NAME in the list row that
 * shows TEXT), type:NAME=TEXT (into the EditText R.id.NAME, else the shown field without an id
 * whose hint is NAME: type:请输入活动标题=...), pick:PATH[,PATH...] (answers the
 * system's file picker that the app asked for with those files, or its crop with the cropped
 * picture), back, wait:N (N seconds more). -Dstart.login=PHONE:PASSWORD signs in first, through
 * the app's login screen.
 * After each step it prints the step, the activity on screen, its visible texts and a new toast;
 * at the end it writes a PNG of the screen to target/start/screen.png (-Dstart.png=... elsewhere).
 *
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
 *          -Dstart.steps="tap:本地;wait:3;back"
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

    /** After the run, inside the app's process: its screens and services end before the server does. */
    @After
    public void stopServer() {
        driver.stop();
    }

    @Test
    public void start() throws Exception {
        Activity launcher = driver.start(AppDriver.launcherIntent());
        System.out.println("[start] launcher: " + launcher.getClass().getName());
        // Long.getLong falls back to 20 when start.seconds is absent or not a number.
        long seconds = Long.getLong("start.seconds", 20L);
        long end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos();
        Class<?> last = launcher.getClass();
        long homeSince = 0;
        // The loop ends at the time limit, or 3 seconds (3_000_000_000 ns) after home was first
        // seen, whichever comes first. For example, with home seen at 7 s of a 20 s limit, the
        // loop stops near 10 s.
        while (System.nanoTime() < end && (homeSince == 0 || System.nanoTime() - homeSince < 3_000_000_000L)) {
            driver.run(Duration.ofMillis(500), null);
            // Tried on every pass because the consent may come up at any point of startup; only a
            // successful click is reported.
            if (AppDriver.click(R.id.agree)) {
                System.out.println("[start] first start: agreed to the user agreement and privacy policy");
            }
            if (driver.current().getClass() != last) {
                last = driver.current().getClass();
                System.out.println("[start] now at: " + last.getName());
            }
            // Set once, so homeSince keeps the first time home was seen even if the app moves on.
            if (homeSince == 0 && driver.at(HOME)) {
                homeSince = System.nanoTime();
            }
        }
        show("screen reached");
        String login = System.getProperty("start.login", "");
        // Without a colon no sign-in is tried; the limit of 2 keeps later colons in the password,
        // so p:a:b gives phone p and password a:b.
        if (login.contains(":")) {
            String[] account = login.split(":", 2);
            SignIn.as(driver, account[0], account[1]);
            show("signed in as " + account[0]);
        }
        // An unset start.steps splits into one empty string, which the emptiness check skips, as
        // it does the blank between doubled semicolons.
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                step(step.trim());
            }
        }
        File png = new File(System.getProperty("start.png", "target/start/screen.png"));
        driver.writePng(png);
        System.out.println("[start] screenshot: " + png.getAbsolutePath());
    }

    private static final String HOME = "com.lorberex.beautifultv.mvp.ui.activity.MainActivity";

    /**
     * The toast last seen by show; an equal toast is not printed again, so a lingering toast shows
     * once.
     */
    private static String lastToast;

    /** Runs one step of the path, lets the app answer, then shows the screen. */
    private static void step(String step) throws IOException {
        // Everything before the first colon is the verb, so the argument may hold colons; back has
        // no colon and gets an empty argument.
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        boolean done = true;
        // The app runs 2 seconds after each step unless wait sets another count.
        long seconds = 2;
        int times = 1;
        int nth = 1;
        // A trailing *N is stripped for any verb, but only tap and tapid use it: tap:Play*5 gives
        // arg Play and times 5.
        if (arg.matches(".*\\*\\d+")) {
            times = Integer.parseInt(arg.substring(arg.lastIndexOf('*') + 1));
            arg = arg.substring(0, arg.lastIndexOf('*'));
        }
        // Taken after the count, so tapid:list#2*3 taps the second list three times.
        if (verb.equals("tapid") && arg.matches(".*#\\d+")) {
            nth = Integer.parseInt(arg.substring(arg.lastIndexOf('#') + 1));
            arg = arg.substring(0, arg.lastIndexOf('#'));
        }
        switch (verb) {
            case "tap":
                done = driver.tap(arg, times);
                break;
            case "tapid":
                done = driver.tapId(arg, nth, times);
                break;
            case "tapin":
                // Split at the last '=', so the row text may contain '='; with no '=' the step
                // counts as not done.
                done = arg.contains("=") && driver.tapIn(arg.substring(0, arg.lastIndexOf('=')), arg.substring(arg.lastIndexOf('=') + 1));
                break;
            case "pick":
                done = driver.pick(arg.split(","));
                break;
            case "type":
                // Split at the first '=', so the typed text may contain '='.
                done = arg.contains("=") && driver.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                break;
            case "back":
                driver.back();
                break;
            case "wait":
                // A non-numeric count throws NumberFormatException out of start and ends the run.
                seconds = Long.parseLong(arg.trim());
                break;
            default:
                done = false;
        }
        if (!done) {
            System.out.println("[start] step " + step + ": found nothing to do it on; going on");
        }
        // Runs even after a failed step, so the printout still shows where the app stands.
        driver.run(Duration.ofSeconds(seconds), null);
        show("step " + step);
    }

    private static void show(String what) {
        System.out.println("[start] " + what + " -> " + driver.current().getClass().getName());
        for (String text : AppDriver.visibleTexts()) {
            System.out.println("    " + text);
        }
        String toast = AppDriver.latestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("    [toast] " + toast);
        }
        lastToast = toast;
    }
}
