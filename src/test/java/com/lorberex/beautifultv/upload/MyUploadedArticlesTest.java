/*
 * Checks the video and article tabs of my live rooms against the server's seeded uploads:
 * filtering, paging, opening an approved upload, and the local cache of the article page. The
 * paging and cache tests reach into LiveBroadcastActivity's articleFragment for its RecyclerView,
 * adapter data and onRefresh. The cache test also reads AppDatabase's Result and UploadArticle
 * tables directly. Seeds go into the server's store before the rooms open, so the first load sees
 * them.
 */
package com.lorberex.beautifultv.upload;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.livepush.Ui;
import com.lorberex.beautifultv.mvp.model.entity.Result;
import com.lorberex.beautifultv.mvp.model.entity.UploadArticle;
import com.lorberex.beautifultv.mvp.ui.activity.LiveBroadcastActivity;
import com.lorberex.beautifultv.mvp.ui.activity.NewsDetailsActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My live rooms' video and article tabs list my uploads of that type with their audit state. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyUploadedArticlesTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        Ui.pointAppAtServer();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void eachTabListsMyUploadsOfItsTypeWithTheirAuditState() {
        Ui.openMyLiveRooms(driver);
        assertTrue("my videos: " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(5),
                d -> AppDriver.visibleTexts().contains("老友粉制作视频")));
        List<String> videos = AppDriver.visibleTexts();
        assertTrue(videos.toString(), videos.contains("审核中"));
        // The article existing under the other tab shows that each tab filters by content type.
        assertFalse("no article under videos", videos.contains("三月三歌圩图集"));

        assertTrue(driver.tap("图文"));
        assertTrue("my articles: " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(5),
                d -> AppDriver.visibleTexts().contains("三月三歌圩图集")));
        List<String> articles = AppDriver.visibleTexts();
        assertTrue(articles.toString(), articles.contains("已审核"));
        // 别人的图集 is stored under another creator, so its absence shows the list is filtered to the
        // signed-in user's uploads.
        assertFalse("not another user's", articles.contains("别人的图集"));
    }

    /** More articles than a page (20): the end of the articles tab adds the next page to the first. */
    @Test
    public void myArticlesLoadTheirNextPageBelowTheFirst() {
        // All 20 get createTime minutes 01 to 20, later than the seeded ones. A first page of 20
        // therefore holds exactly these, with 第20组图集 on top, and ua1 and ua4 are pushed to page 2.
        for (int i = 1; i <= 20; i++) { // newer than the seeded ua1 and ua4, which go to page 2
            JsonObject article = new JsonObject();
            article.addProperty("id", "uax" + i);
            article.addProperty("createrUid", "1");
            article.addProperty("title", "第" + i + "组图集");
            article.addProperty("contentType", 1);
            article.addProperty("createTime", String.format("2026-12-01 10:%02d:00", i));
            driver.server().store().add("upload_articles", article);
        }
        LiveBroadcastActivity rooms = Ui.openMyLiveRooms(driver);
        assertTrue(driver.tap("图文"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> AppDriver.visibleTexts().contains("第20组图集")));
        RecyclerView list = rooms.articleFragment.getView().findViewById(R.id.mRecyclerView);
        assertTrue("page 2 shows at the end: " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(10), d -> {
            // Scrolling to the last item on every poll triggers the next page. Since the item
            // count grows when page 2 arrives, the target moves along with it.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return AppDriver.visibleTexts().contains("南湖公园晨练");
        }));
        // 22 = the 20 added + the seeded ua1 and ua4. Anything other than 22 would mean page 2
        // replaced page 1 or arrived twice.
        assertEquals("page 2 added to page 1", 22, rooms.articleFragment.mUploadArticleAdapter.getData().size());
    }

    /** An approved upload opens on the article page: the server finds it among its articles. */
    @Test
    public void anApprovedUploadOpensOnTheArticlePage() {
        Ui.openMyLiveRooms(driver);
        assertTrue(driver.tap("图文"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> AppDriver.visibleTexts().contains("南湖公园晨练")));
        // The tap opens the upload's article page, so the server must hold this upload among the
        // articles it serves.
        assertTrue(driver.tap("南湖公园晨练"));
        assertTrue("the article: " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(10),
                d -> d.at(NewsDetailsActivity.class.getName()) && AppDriver.visibleTexts().contains("南湖公园晨练")));
    }

    /**
     * The articles tab keeps the page it was sent in the local database (a Result of its ids under
     * "MyUploadArticle1", the rows through UploadArticleDao), but a kept page counts as stale as soon
     * as the clock moves past its stamp: a refresh goes back to the server and keeps its answer.
     */
    @Test
    public void myArticlesPageIsKeptLocallyAndRefreshedFromTheServerOnceTheClockMoves() {
        LiveBroadcastActivity rooms = Ui.openMyLiveRooms(driver);
        assertTrue(driver.tap("图文"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> AppDriver.visibleTexts().contains("已审核")));
        // This is the Application Robolectric made for this test, so it is the same database the
        // app wrote to.
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        List<Result> pages = database.getResultDao().findByKey("MyUploadArticle1");
        // Exactly one kept page under that key after the first load.
        assertEquals(1, pages.size());
        List<UploadArticle> kept = database.getUploadArticleDao().getUploadArticlesByIds(pages.get(0).rows);
        assertEquals("三月三歌圩图集", kept.get(0).title);
        // Here 3 goes with the 已审核 the tab showed; after the change below, 4 goes with 取消审核.
        assertEquals(3, kept.get(0).auditOpinion);

        JsonArray articles = driver.server().store().get("upload_articles").getAsJsonArray();
        articles.get(0).getAsJsonObject().addProperty("auditOpinion", 4); // ua1's review is withdrawn
        // The array is written back with put, so the server's next answer carries 4 while the kept
        // row still holds 3.
        driver.server().store().put("upload_articles", articles);
        // Called directly on the test thread; its request and the screen update run during the
        // wait below.
        rooms.articleFragment.onRefresh(); // the list pulled down
        assertTrue("the server's state, not the kept one: " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(5),
                d -> AppDriver.visibleTexts().contains("取消审核")));
        pages = database.getResultDao().findByKey("MyUploadArticle1");
        // The kept page is rewritten with the server's answer: the key still finds a page whose
        // first row now holds 4.
        assertEquals(4, database.getUploadArticleDao().getUploadArticlesByIds(pages.get(0).rows).get(0).auditOpinion);
    }
}
