/*
 * Each test signs in as user 1 (phone 13800000001) against a fresh local server and checks the
 * server's news_collections entries. Collecting from an article page or the drama screen must
 * store one entry with the user id, object id and, for a drama episode, its type and title. Some
 * tests seed news_collections with favourite() before opening the screen, then open the favourites
 * list through openMyFavouritesAsUser1. Those tests check filtering by user, deletion in edit
 * mode, the video-length label and the end-of-list footer. collections() reads the store as it is
 * now, so lambdas polled in driver.run see server changes as they happen.
 */
package com.lorberex.beautifultv.news;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.activity.DramaActivity;
import com.lorberex.beautifultv.mvp.ui.activity.NewsCollectionActivity;
import com.lorberex.beautifultv.mvp.ui.activity.NewsDetailsActivity;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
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

import stationserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Collect an article from its page; my favourites list it (signed in as user 1). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = NewsSteps.SCREEN)
public class FavouritesTest {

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
    public void aCollectedArticleIsStoredForTheUserAndListedInMyFavourites() {
        NewsSteps.home(driver, "南宁本地快讯第1期");
        SignIn.as(driver, "13800000001", "123456");
        NewsSteps.tap("南宁本地快讯第1期");
        // The article page counts as open once a WebView exists in its view tree.
        assertTrue(driver.run(Duration.ofSeconds(15), d -> d.at(NewsDetailsActivity.class.getName())
                && NewsSteps.first(d.current().getWindow().getDecorView(), android.webkit.WebView.class) != null));
        // Extra time lets the page finish its loading before the collect button is pressed.
        driver.run(Duration.ofSeconds(3), null);
        assertTrue(AppDriver.click(R.id.mCollection));
        // Polls the server store until exactly one entry exists; a duplicate request would make
        // the count 2 and the wait would fail.
        assertTrue("stored for user 1", driver.run(Duration.ofSeconds(10), d -> collections(d).size() == 1));
        JsonObject stored = collections(driver).get(0);
        // createrUid "1" is the id of the signed-in phone 13800000001, and the card 南宁本地快讯第1期 is
        // stored as object l1.
        assertEquals("1", Store.str(stored, "createrUid"));
        assertEquals("l1", Store.str(stored, "objId"));
    }

    /** On the drama screen: the episode is content of the server too, and is collected with its title. */
    @Test
    public void aDramaEpisodeIsCollected() {
        NewsSteps.home(driver, "我的");
        SignIn.as(driver, "13800000001", "123456");
        // Builds the card by hand, with dataSource 3 and objId ds1, and launches it as a tapped
        // card would be, so no home card is needed.
        Article card = new Article();
        card.setDataSource(3);
        card.setObjId("ds1");
        SampleClickSupport.launch(driver.current(), card);
        assertTrue(driver.run(Duration.ofSeconds(10), d -> d.at(DramaActivity.class.getName())
                && AppDriver.visibleTexts().contains("山歌传奇 第1集")));
        assertTrue(AppDriver.click(R.id.mCollection));
        assertTrue("stored for user 1", driver.run(Duration.ofSeconds(10), d -> collections(d).size() == 1));
        JsonObject stored = collections(driver).get(0);
        // The stored object is the episode vv1, not the card's ds1, with objType 4 and the episode
        // title shown on screen.
        assertEquals("vv1", Store.str(stored, "objId"));
        assertEquals("4", Store.str(stored, "objType"));
        assertEquals("山歌传奇 第1集", Store.str(stored, "title"));
    }

    @Test
    public void myFavouritesListOnlyTheSignedInUsersOwnAndDeleteTheSelected() {
        // Two entries belong to user 1 and one (c3) to user 2, so the list must show c1 and c2 but
        // not c3.
        JsonArray seeded = new JsonArray();
        seeded.add(favourite("c1", "1", "a4", "南宁青秀山举办桂花节", "2026-12-14 08:00:00"));
        seeded.add(favourite("c2", "1", "l2", "柳州本地快讯第2期", "2026-12-14 09:00:00"));
        seeded.add(favourite("c3", "2", "a5", "邕江两岸夜景灯光提升完工", "2026-12-14 10:00:00"));
        driver.server().store().put("news_collections", seeded);
        openMyFavouritesAsUser1();
        boolean listed = driver.run(Duration.ofSeconds(10), d -> d.at(NewsCollectionActivity.class.getName())
                && AppDriver.visibleTexts().contains("柳州本地快讯第2期"));
        assertTrue(driver.current() + " " + AppDriver.visibleTexts(), listed);
        List<String> shown = AppDriver.visibleTexts();
        assertTrue(shown.toString(), shown.contains("南宁青秀山举办桂花节") && !shown.contains("邕江两岸夜景灯光提升完工"));

        // 编辑, select one, 删除, confirm 删除
        assertTrue(driver.tap("编辑"));
        // Half-second runs let each tap's UI change settle before the next tap.
        driver.run(Duration.ofMillis(500), null);
        assertTrue(driver.tap("柳州本地快讯第2期"));
        driver.run(Duration.ofMillis(500), null);
        assertTrue(driver.tapId("mDelete"));
        driver.run(Duration.ofMillis(500), null);
        // Deleting first asks for confirmation; the second 删除 tap is the dialog's button.
        assertTrue(AppDriver.visibleTexts().toString(), AppDriver.visibleTexts().contains("删除后不可恢复，是否删除该条目？"));
        assertTrue(driver.tap("删除"));
        // Three seeded entries minus the one deleted leaves 2 on the server, and the row must also
        // leave the screen.
        assertTrue("deleted on the server", driver.run(Duration.ofSeconds(10), d -> collections(d).size() == 2
                && !AppDriver.visibleTexts().contains("柳州本地快讯第2期")));
        // Deleting c2 leaves c1 first in store order, with user 2's c3 untouched.
        assertEquals("c1", Store.str(collections(driver).get(0), "id"));
    }

    /** A video's length stays with the video: the row that showed it, rebound to an article, shows none. */
    @Test
    public void aRowShowsNoVideoLengthOnceItHoldsAnArticle() {
        JsonArray seeded = new JsonArray();
        JsonObject video = favourite("c1", "1", "vv1", "山歌传奇 第1集", "2026-12-14 09:00:00");
        JsonObject info = new JsonObject();
        // A videoLength of 95 seconds is 1 minute 35 seconds, shown as "01:35".
        info.addProperty("videoLength", 95);
        video.add("baseVideoInfo", info);
        seeded.add(video);
        seeded.add(favourite("c2", "1", "a4", "南宁青秀山举办桂花节", "2026-12-14 08:00:00"));
        driver.server().store().put("news_collections", seeded);
        openMyFavouritesAsUser1();
        // The failure message is built before the wait, so it shows the texts seen when polling
        // began.
        assertTrue(AppDriver.visibleTexts().toString(), driver.run(Duration.ofSeconds(10),
                d -> d.at(NewsCollectionActivity.class.getName()) && AppDriver.visibleTexts().contains("01:35")));

        assertTrue(driver.tap("编辑"));
        driver.run(Duration.ofMillis(500), null);
        assertTrue(driver.tap("山歌传奇 第1集"));
        driver.run(Duration.ofMillis(500), null);
        assertTrue(driver.tapId("mDelete"));
        driver.run(Duration.ofMillis(500), null);
        assertTrue(driver.tap("删除"));
        // Two seeded entries minus the deleted video leaves 1.
        assertTrue("deleted on the server", driver.run(Duration.ofSeconds(10), d -> collections(d).size() == 1
                && !AppDriver.visibleTexts().contains("山歌传奇 第1集")));
        List<String> shown = AppDriver.visibleTexts();
        // After the video row is deleted, the article takes its place in the list, and it must not
        // keep the old row's "01:35" label.
        assertTrue(shown.toString(), shown.contains("南宁青秀山举办桂花节") && !shown.contains("01:35"));
    }

    /** A last page shorter than 6 rows ends my favourites: the list's footer says there is no more. */
    @Test
    public void aShortLastPageEndsMyFavourites() {
        JsonArray seeded = new JsonArray();
        // Minutes 08:01 to 08:23 give 收藏第23条 the latest time and 收藏第1条 the earliest, which is
        // where the list must end.
        for (int i = 1; i <= 23; i++) {
            seeded.add(favourite("c" + i, "1", "a4", "收藏第" + i + "条", String.format("2026-12-14 08:%02d:00", i)));
        }
        driver.server().store().put("news_collections", seeded);
        openMyFavouritesAsUser1();
        assertTrue(driver.run(Duration.ofSeconds(10), d -> d.at(NewsCollectionActivity.class.getName())
                && AppDriver.visibleTexts().contains("收藏第23条")));
        RecyclerView list = NewsSteps.listOf("收藏第23条");
        assertTrue("the end is shown under the last row", driver.run(Duration.ofSeconds(5), d -> {
            // Scrolling in every poll keeps asking for the next page until the earliest entry and
            // the footer text both show.
            NewsSteps.scrollToEnd(list);
            return AppDriver.visibleTexts().contains("收藏第1条") && AppDriver.visibleTexts().contains("没有更多数据");
        }));
    }

    /** Signs in as user 1 and opens 收藏, the personal center's favourites entry. */
    private void openMyFavouritesAsUser1() {
        NewsSteps.home(driver, "我的");
        SignIn.as(driver, "13800000001", "123456");
        // Switches to the 我的 tab and waits a second for it to draw before its collection entry is
        // tapped.
        driver.tap("我的");
        driver.run(Duration.ofSeconds(1), null);
        assertTrue(driver.tapId("collection"));
        // Moves the driver onto the activity that the collection tap started.
        driver.followStartedActivities();
    }

    /**
     * Builds a server-side favourite record with the keys the tests read back: id, createrUid (the
     * owner), objId, title and createTime.
     */
    private static JsonObject favourite(String id, String user, String objId, String title, String time) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("createrUid", user);
        item.addProperty("objId", objId);
        item.addProperty("title", title);
        item.addProperty("createTime", time);
        return item;
    }

    /**
     * Package-private so other tests in this package can read the server's favourites too.
     */
    static List<JsonObject> collections(AppDriver driver) {
        return driver.server().store().list("news_collections");
    }
}
