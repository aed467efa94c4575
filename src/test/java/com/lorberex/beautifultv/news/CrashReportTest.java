/*
 * Crashes a named background thread while the app is on its home screen and counts the report
 * files written under crasheye. It then starts the crash reporter again, as a new launch would,
 * and waits until the server's crash_reports store holds the report and the local report files are
 * gone. The sent record's exception class, message and thread name are checked against what the
 * worker threw.
 */
package com.lorberex.beautifultv.news;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.account.SignIn;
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

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.crash.report.CrashReporter;
import app.crash.report.ReportFiles;
import stationserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Crash reporting: an uncaught exception is written as a report, and the next start sends it to the crash server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = NewsSteps.SCREEN)
public class CrashReportTest {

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
    public void aCrashIsWrittenAndSentAtTheNextStart() throws Exception {
        NewsSteps.home(driver, "首页");
        // Nothing catches this, so the exception goes to the uncaught handler; the thread name is
        // what the report's thread field must carry.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("the worker failed");
        }, "worker-7");
        worker.start();
        // The uncaught handler runs on the dying thread, so join returns only after that thread
        // has finished handling the crash.
        worker.join();
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crasheye");
        assertTrue("the report is written", reports(folder) > 0);

        CrashReporter.start(RuntimeEnvironment.getApplication()); // what the app's next start runs
        // Both conditions at once: the report has reached the server and its local file has been
        // removed.
        assertTrue(driver.run(Duration.ofSeconds(10), d -> !d.server().store().list("crash_reports").isEmpty() && reports(folder) == 0));
        List<JsonObject> sent = driver.server().store().list("crash_reports");
        assertEquals(1, sent.size());
        JsonObject crash = sent.get(0).getAsJsonObject("report").getAsJsonObject("crash");
        assertEquals("java.lang.IllegalStateException", Store.str(crash, "exception"));
        assertEquals("the worker failed", Store.str(crash, "message"));
        assertEquals("worker-7", Store.str(crash, "thread"));
        assertEquals("error", Store.str(sent.get(0).getAsJsonObject("action"), "action"));
    }

    /**
     * Counts report files in the folder, leaving out those whose names start with session-. A
     * missing folder makes listFiles return null, which counts as 0.
     */
    private static int reports(File folder) {
        File[] files = folder.listFiles(ReportFiles.reportFilter());
        int count = 0;
        for (File file : files == null ? new File[0] : files) {
            if (!file.getName().startsWith("session-")) {
                count++;
            }
        }
        return count;
    }
}
