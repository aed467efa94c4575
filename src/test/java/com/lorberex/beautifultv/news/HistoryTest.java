/*
 * Seeds the server's news_history store, or plays an episode, then opens the personal center's 历史
 * entry and checks what the history screen lists. It must list only the signed-in user's entries,
 * newest first by seq, show further pages on scroll, and include an episode the app itself
 * recorded. Each test starts its own server and signs in before opening 我的.
 */
package com.lorberex.beautifultv.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.ui.activity.DramaActivity;
import com.lorberex.beautifultv.mvp.ui.activity.NewsHistoryActivity;
import com.lorberex.beautifultv.start.AppDriver;
import com.lorberex.beautifultv.start.StartTest;

import androidx.recyclerview.widget.RecyclerView;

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

/** The personal center's 历史 entry lists the signed-in user's watch and read history. */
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
        // User 1 owns h1 and h3, and user 2 owns h2. h3 has the higher seq, so its title must come
        // first.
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
        // indexOf gives -1 for a missing title, so the comparison also fails if the older entry is
        // absent. User 2's entry must not appear.
        assertTrue(shown.toString(), shown.indexOf("柳州本地快讯第2期") < shown.indexOf("南宁青秀山举办桂花节")
                && !shown.contains("邕江两岸夜景灯光提升完工"));
    }

    /** A history longer than a page (20) shows its older entries when the list is scrolled to its end. */
    @Test
    public void theHistoryListLoadsItsNextPageAtTheEnd() {
        JsonArray seeded = new JsonArray();
        // Twenty-two entries for user 1. Newest first, page one holds seq 22 down to 3 and page
        // two holds 2 and 1.
        for (int i = 1; i <= 22; i++) {
            seeded.add(entry("h" + i, i, "1", "a4", "历史记录第" + i + "条"));
        }
        driver.server().store().put("news_history", seeded);
        NewsSteps.home(driver, "我的");
        SignIn.as(driver, "13800000001", "123456");
        driver.tap("我的");
        driver.run(Duration.ofSeconds(2), null);
        assertTrue(AppDriver.visibleTexts().toString(), driver.tapId("history"));
        driver.followStartedActivities();
        assertTrue(driver.run(Duration.ofSeconds(10), d -> d.at(NewsHistoryActivity.class.getName())
                && AppDriver.visibleTexts().contains("历史记录第22条")));
        RecyclerView list = NewsSteps.listOf("历史记录第22条");
        // Each check scrolls again, so the list keeps reaching its end until entry 1 appears or
        // fifteen seconds pass.
        assertTrue("the oldest entry, on the second page, is shown", driver.run(Duration.ofSeconds(15), d -> {
            NewsSteps.scrollToEnd(list);
            return AppDriver.visibleTexts().contains("历史记录第1条");
        }));
    }

    /**
     * A drama episode that the signed-in user plays reaches 历史: while it plays, the drama screen
     * records it every watchRecord seconds of the statistics config that the home screen loaded
     * (5 in the seed; the app's default is 30), and signing in keeps that config.
     */
    @Test
    public void aPlayedEpisodeIsListedInTheHistory() {
        NewsSteps.home(driver, "电视");
        SignIn.as(driver, "13800000002", "123456");
        // Each tap is retried until its label is on screen and the tap succeeds.
        for (String text : new String[] {"电视", "影视剧场", "漓江故事"}) {
            assertTrue(text, driver.run(Duration.ofSeconds(10), d -> d.tap(text)));
        }
        assertTrue(driver.run(Duration.ofSeconds(10), d -> d.at(DramaActivity.class.getName()) && d.tap("继续播放")));
        // Ten seconds is two periods of the seeded watchRecord of 5, so the episode must be
        // recorded within two rounds.
        assertTrue("the played episode is recorded within two watchRecord periods", driver.run(Duration.ofSeconds(10),
                d -> d.server().store().byField("news_history", "title", "漓江故事 第1集") != null));
        driver.back();
        driver.tap("我的");
        driver.run(Duration.ofSeconds(2), null);
        assertTrue(driver.tapId("history"));
        assertTrue(AppDriver.visibleTexts().toString(), driver.run(Duration.ofSeconds(10),
                d -> d.at(NewsHistoryActivity.class.getName()) && AppDriver.visibleTexts().contains("漓江故事 第1集")));
    }

    /**
     * Builds one seeded history record. seq sets the order the tests expect, and uid and objId tie
     * the record to a user and an object.
     */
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
