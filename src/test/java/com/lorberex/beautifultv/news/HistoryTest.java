package com.lorberex.beautifultv.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.ui.activity.NewsHistoryActivity;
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
import java.util.List;

import static org.junit.Assert.assertTrue;

/** N7 the personal center's 历史 entry lists the signed-in user's watch and read history. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = NewsSteps.SCREEN)
public class HistoryTest {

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
    public void theHistoryEntryListsOnlyTheSignedInUsersOwnNewestFirst() {
        JsonArray seeded = new JsonArray();
        seeded.add(entry("h1", 1, "1", "a4", "南宁青秀山举办桂花节"));
        seeded.add(entry("h2", 2, "2", "a5", "邕江两岸夜景灯光提升完工"));
        seeded.add(entry("h3", 3, "1", "l2", "柳州本地快讯第2期"));
        driver.server().store().put("news_history", seeded);
        NewsSteps.home(driver, "我的");
        SignIn.as(driver, "13800000001", "123456");
        driver.tap("我的");
        driver.run(Duration.ofSeconds(2), null);
        assertTrue(AppDriver.visibleTexts().toString(), driver.tapId("history"));
        driver.followStartedActivities();
        boolean listed = driver.run(Duration.ofSeconds(10), d -> d.at(NewsHistoryActivity.class.getName())
                && AppDriver.visibleTexts().contains("柳州本地快讯第2期"));
        List<String> shown = AppDriver.visibleTexts();
        assertTrue(driver.current() + " " + shown, listed);
        assertTrue(shown.toString(), shown.indexOf("柳州本地快讯第2期") < shown.indexOf("南宁青秀山举办桂花节")
                && !shown.contains("邕江两岸夜景灯光提升完工"));
    }

    private static JsonObject entry(String id, long seq, String user, String objId, String title) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("seq", seq);
        item.addProperty("uid", user);
        item.addProperty("objId", objId);
        item.addProperty("title", title);
        item.addProperty("createTime", "2026-12-14 0" + seq + ":00:00");
        return item;
    }
}
