/*
 * Walks a photo-article upload starting from my live rooms. The steps are: the add sheet, the
 * picker and the crop both answered with one local file, the upload of that picture, then the
 * title, caption and save. It then checks the article in the list and in the server's store. Ui
 * supplies the redirect, the rooms screen, the test file and the mobile-data confirm. The stored
 * article links to the uploaded file through its img url, and that file's size of 4096 shows the
 * picked file is the one sent.
 */
package com.lorberex.beautifultv.upload;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorberex.beautifultv.livepush.Ui;
import com.lorberex.beautifultv.mvp.ui.activity.AtlasUploadActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A photo article (title, a picked picture with its caption) sent from my live rooms' sheet is stored for me and listed under my articles, unaudited. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AtlasUploadTest {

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
    public void aPhotoArticleIsUploadedAndStoredForMe() throws Exception {
        Ui.openMyLiveRooms(driver);
        assertTrue(driver.tapId("mActionAdd"));
        // With a null predicate, run only lets 300 ms pass, so the sheet is open before 发布图文 is
        // tapped.
        driver.run(Duration.ofMillis(300), null);
        assertTrue(driver.tap("发布图文"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.at(AtlasUploadActivity.class.getName())));
        AtlasUploadActivity form = (AtlasUploadActivity) driver.current();

        assertTrue(driver.tapId("mImage"));
        driver.run(Duration.ofMillis(300), null);
        File river = Ui.file("river.jpg", 4096);
        // The two picks answer the pending requests in order, first the picker and then the crop,
        // both with the same file. Each returns true only when a request was waiting, per the
        // messages.
        assertTrue("the picker was asked", driver.pick(river.getPath()));
        assertTrue("the crop was asked", driver.pick(river.getPath()));
        // The upload waits on this mobile-data prompt; until it is confirmed, upload_files does
        // not grow.
        Ui.confirmMobileData(driver);
        assertTrue("picture uploaded", driver.run(Duration.ofSeconds(10),
                d -> driver.server().store().list("upload_files").size() == 1));
        driver.run(Duration.ofMillis(300), null);
        assertTrue(driver.type("mTitle", "邕江两岸新貌"));
        assertTrue(driver.type("mDescription", "夜色中的邕江大桥"));
        assertTrue(driver.tapId("mSave"));
        // The form object was kept before picking, so isFinishing shows that this same form closed
        // after saving.
        assertTrue("the form closes with its result", driver.run(Duration.ofSeconds(10), d -> form.isFinishing()));
        assertTrue(driver.tap("图文"));
        assertTrue("listed under my articles, unaudited: " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(5),
                d -> AppDriver.visibleTexts().contains("邕江两岸新貌") && AppDriver.visibleTexts().contains("待审核")));

        // The title filter finds the saved article among the store's seeded ones; exactly one must
        // match.
        List<JsonObject> stored = driver.server().store().find("upload_articles", a -> "邕江两岸新貌".equals(a.get("title").getAsString()), null);
        assertEquals(1, stored.size());
        JsonObject article = stored.get(0);
        assertEquals("1", article.get("createrUid").getAsString());
        // contentType 1 is the type the 图文 tab lists, the same value the next test seeds for
        // articles. auditOpinion 0 is the state shown as 待审核 above.
        assertEquals(1, article.get("contentType").getAsInt());
        assertEquals(0, article.get("auditOpinion").getAsInt());
        JsonArray files = article.getAsJsonArray("file");
        assertEquals(1, files.size());
        assertEquals("夜色中的邕江大桥", files.get(0).getAsJsonObject().get("desc").getAsString());
        // The article's img holds the url the server gave the upload, so the file is looked up in
        // upload_files by that url.
        JsonObject picture = driver.server().store().byField("upload_files", "url", files.get(0).getAsJsonObject().get("img").getAsString());
        assertEquals("the picture is the picked file", 4096, picture.get("size").getAsInt());
    }
}
