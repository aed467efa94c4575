/*
 * Checks the video article form against a local server that is started before each test and
 * stopped after it. Both tests reach the form the same way: from my live rooms, through the add
 * action, to its video entry. One test uploads a video, saves the article, and reads back the
 * stored article and its linked file. The other closes the uploaded video before saving and
 * expects a toast with nothing stored. Every step that needs the paused looper to progress waits
 * through driver.run.
 */
package com.lorberex.beautifultv.upload;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.livepush.Ui;
import com.lorberex.beautifultv.mvp.ui.activity.VideoUploadActivity;
import com.lorberex.beautifultv.start.AppDriver;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A video picked on the video article form goes to the server through the upload
 * service (multipart), and the article saved with its address is stored for me and listed under
 * my videos.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoUploadTest {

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
    public void aVideoArticleIsUploadedThroughTheUploadServiceAndListedAsMine() throws Exception {
        // The add action opens a menu; the 300 ms run lets it show before its entry is tapped.
        Ui.openMyLiveRooms(driver);
        assertTrue(driver.tapId("mActionAdd"));
        driver.run(Duration.ofMillis(300), null);
        assertTrue(driver.tap("发布视频"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.at(VideoUploadActivity.class.getName())));
        VideoUploadActivity form = (VideoUploadActivity) driver.current();

        assertTrue(driver.tapId("mImage"));
        assertTrue("the video picker was asked", driver.pick(Ui.file("laoyoufen.mp4", 10000).getPath()));
        Ui.confirmMobileData(driver);
        // The picked video must leave exactly one row in upload_files before the title and
        // description are typed.
        assertTrue("video uploaded", driver.run(Duration.ofSeconds(10), d -> driver.server().store().list("upload_files").size() == 1));
        // A half-second run lets the form take the upload's result before saving.
        driver.run(Duration.ofMillis(500), null);
        assertTrue(driver.type("mTitle", "老友粉第二集"));
        assertTrue(driver.type("mDescription", "酸笋的做法"));
        assertTrue(driver.tapId("mSave"));
        // The store is read only after the form has finished, so the save has completed.
        assertTrue("the form closes with its result", driver.run(Duration.ofSeconds(10), d -> form.isFinishing()));

        List<JsonObject> stored = driver.server().store().find("upload_articles", a -> "老友粉第二集".equals(a.get("title").getAsString()), null);
        assertEquals(1, stored.size());
        JsonObject article = stored.get(0);
        assertEquals("1", article.get("createrUid").getAsString());
        assertEquals(2, article.get("contentType").getAsInt());
        assertEquals("酸笋的做法", article.get("description").getAsString());
        // The article keeps only the video's url, so the size of the matching upload_files row,
        // 10000, shows that it is the picked file.
        JsonObject video = driver.server().store().byField("upload_files", "url", article.get("videoUrl").getAsString());
        assertEquals("the video is the picked file", 10000, video.get("size").getAsInt());
        // After the form closes, the list underneath must show the new title.
        assertTrue("listed under my videos: " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(5),
                d -> AppDriver.visibleTexts().contains("老友粉第二集")));
    }

    /** A video uploaded and then closed on the form is no longer the article's: saving asks for a video. */
    @Test
    public void aClosedVideoIsNotSavedWithTheArticle() throws Exception {
        Ui.openMyLiveRooms(driver);
        assertTrue(driver.tapId("mActionAdd"));
        driver.run(Duration.ofMillis(300), null);
        assertTrue(driver.tap("发布视频"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.at(VideoUploadActivity.class.getName())));
        VideoUploadActivity form = (VideoUploadActivity) driver.current();
        assertTrue(driver.tapId("mImage"));
        assertTrue(driver.pick(Ui.file("laoyoufen.mp4", 10000).getPath()));
        Ui.confirmMobileData(driver);
        assertTrue("video uploaded", driver.run(Duration.ofSeconds(10), d -> driver.server().store().list("upload_files").size() == 1));
        driver.run(Duration.ofMillis(500), null);

        // Closing the first cell's mClose takes the video off the form, although its row stays in
        // upload_files.
        QMUIFloatLayout slots = form.findViewById(R.id.mQMUIFloatLayout);
        slots.getChildAt(0).findViewById(R.id.mClose).performClick();
        assertTrue(driver.type("mTitle", "老友粉第二集"));
        assertTrue(driver.type("mDescription", "酸笋的做法"));
        assertTrue(driver.tapId("mSave"));
        // Two seconds give any save a chance to happen, so an empty store below means that none
        // was sent.
        driver.run(Duration.ofSeconds(2), null);
        // The form refuses the save with a toast asking for a video.
        assertEquals("请选择视频！", AppDriver.latestToast());
        assertTrue("nothing saved", driver.server().store().find("upload_articles", a -> "老友粉第二集".equals(a.get("title").getAsString()), null).isEmpty());
    }
}
