package com.lorberex.beautifultv.start;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorberex.beautifultv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** On the home screen's start the update check asks the server for the newest release; a newer one than the installed (versionCode 100) brings the update dialog, the same one none. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UpdateCheckTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        StartTest.pointAppAtServer();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** The server's newest release is this one; the app starts from its launcher to the home screen. */
    private void startWithRelease(int serverVersionCode, String version) {
        startWithRelease(serverVersionCode, version, "修复若干问题");
    }

    /** The same, with these release notes. */
    private void startWithRelease(int serverVersionCode, String version, String description) {
        JsonObject release = new JsonObject();
        release.addProperty("id", "v" + serverVersionCode);
        release.addProperty("versionType", 2);
        release.addProperty("versionCode", serverVersionCode);
        release.addProperty("version", version);
        release.addProperty("isUpdate", 1);
        release.addProperty("description", description);
        release.addProperty("url", "downloads/beautifultv-" + version + ".apk");
        JsonArray versions = new JsonArray();
        versions.add(release);
        driver.server().store().put("versions", versions);
        driver.start(AppDriver.launcherIntent());
        assertTrue("reaches the home screen", driver.run(Duration.ofSeconds(30), d -> {
            AppDriver.click(R.id.agree);
            return d.at(StartTest.MAIN) && StartTest.tabTexts(d.current()).size() > 0;
        }));
    }

    /** Some text on screen holds the text (the dialog's title ends in a zero-width space). */
    private static boolean shown(String text) {
        return AppDriver.visibleTexts().stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void aNewerReleaseBringsTheUpdateDialog() {
        startWithRelease(101, "1.0.1");
        assertTrue("the update dialog shows", driver.run(Duration.ofSeconds(10),
                d -> shown("有新版本啦") && AppDriver.visibleTexts().containsAll(List.of("修复若干问题", "去升级"))));
        assertFalse("an update the server marks as required can't be put off", shown("暂时不用"));
    }

    /** Release notes of several lines, with quotes and a backslash, reach the dialog as the server wrote them. */
    @Test
    public void releaseNotesWithQuotesAndLinesBringTheUpdateDialog() {
        startWithRelease(101, "1.0.1", "1. 修复\"首页\"闪退\n2. 下载目录改为 D:\\视频");
        assertTrue("the update dialog shows the notes", driver.run(Duration.ofSeconds(10),
                d -> shown("有新版本啦") && shown("1. 修复\"首页\"闪退") && shown("D:\\视频")));
    }

    @Test
    public void theSameReleaseBringsNoDialog() {
        startWithRelease(100, "1.0.0");
        assertFalse("no update dialog", driver.run(Duration.ofSeconds(5), d -> shown("有新版本啦")));
    }
}
