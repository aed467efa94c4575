package com.lorberex.beautifultv.upload;

import com.lorberex.beautifultv.livepush.Ui;
import com.lorberex.beautifultv.start.AppDriver;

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

/** UP5: my live rooms' video and article tabs list my uploads of that type with their audit state. */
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
        assertFalse("no article under videos", videos.contains("三月三歌圩图集"));

        assertTrue(driver.tap("图文"));
        assertTrue("my articles: " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(5),
                d -> AppDriver.visibleTexts().contains("三月三歌圩图集")));
        List<String> articles = AppDriver.visibleTexts();
        assertTrue(articles.toString(), articles.contains("已审核"));
        assertFalse("not another user's", articles.contains("别人的图集"));
    }
}
