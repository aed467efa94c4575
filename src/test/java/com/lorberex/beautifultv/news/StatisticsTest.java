package com.lorberex.beautifultv.news;


import com.google.gson.JsonObject;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.activity.DramaActivity;
import com.lorberex.beautifultv.mvp.ui.widget.HxyVideoPlayer;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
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

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stationserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Usage statistics: what the user watches is counted on the server, at the pace of the server's statistics config. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = NewsSteps.SCREEN)
public class StatisticsTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        StartTest.pointAppAtServer();
        SignIn.reset();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
        driver.stop();
    }

    /** The live channel the TV tab plays is reported once a liveTime (minutes) while it plays; each report adds to its count. */
    @Test
    public void watchingALiveChannelIsCountedEachLivePeriod() {
        TestScheduler clock = new TestScheduler(); // the app's timers run on this clock, moved on with the driver's
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        driver.start(AppDriver.launcherIntent());
        assertTrue(driver.run(Duration.ofSeconds(40), d -> {
            clock.advanceTimeBy(50, TimeUnit.MILLISECONDS);
            AppDriver.click(R.id.agree);
            return d.at(MainActivity.class.getName()) && AppDriver.visibleTexts().contains("电视");
        }));
        assertTrue(driver.tap("电视"));
        assertTrue("the channel's open is counted", driver.run(Duration.ofSeconds(20), d -> {
            clock.advanceTimeBy(50, TimeUnit.MILLISECONDS);
            return count(d, "news_click_records", "id", "ch-news") > 0;
        }));
        driver.run(Duration.ofSeconds(1), null); // the live timer is put on the clock from an io thread
        clock.advanceTimeBy(2, TimeUnit.MINUTES); // liveTime is 1 minute (the config's default)
        boolean counted = driver.run(Duration.ofSeconds(5), d -> count(d, "news_live_statistics", "objId", "ch-news") == 2);
        assertTrue(driver.server().store().list("news_live_statistics").toString(), counted);
        assertEquals("1", Store.str(driver.server().store().list("news_live_statistics").get(0), "source"));
    }

    /** An episode that plays for the config's videoTime (seconds) counts as one view of that video. */
    @Test
    public void anEpisodePlayedForTheVideoTimeCountsAView() {
        playTheDramaWithVideoTime(1);
        boolean counted = driver.run(Duration.ofSeconds(10), d -> count(d, "news_watch_numbers", "id", "m1") == 1); // the episode's media id
        assertTrue(driver.server().store().list("news_watch_numbers").toString(), counted);
    }

    /** An episode switched to before the first one's videoTime ran out still counts its view once it has played for the videoTime. */
    @Test
    public void anEpisodeSwitchedToCountsItsView() {
        playTheDramaWithVideoTime(3);
        HxyVideoPlayer player = driver.current().findViewById(R.id.mVideoPlayer);
        assertTrue(driver.run(Duration.ofSeconds(5), d -> player.mediaPlayer != null && player.mediaPlayer.isPlaying()));
        driver.run(Duration.ofMillis(1500), null);
        assertTrue(driver.tap("山歌传奇 第2集"));
        boolean counted = driver.run(Duration.ofSeconds(10), d -> count(d, "news_watch_numbers", "id", "m2") == 1); // the second episode's media id
        assertTrue(driver.server().store().list("news_watch_numbers").toString(), counted);
    }

    /** The drama ds1 opened from its card and played, with the config's videoTime at these seconds. */
    private void playTheDramaWithVideoTime(int seconds) {
        JsonObject config = driver.server().store().get("statis_config").getAsJsonObject();
        config.addProperty("videoTime", seconds);
        driver.server().store().put("statis_config", config);
        NewsSteps.home(driver, "首页");
        Article card = new Article();
        card.setDataSource(3);
        card.setObjId("ds1");
        card.setTitle("山歌传奇");
        SampleClickSupport.launch(RuntimeEnvironment.getApplication(), card);
        assertTrue(driver.current() + " " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(10), d -> d.current() instanceof DramaActivity && AppDriver.visibleTexts().contains("继续播放")));
        driver.tap("继续播放");
    }

    private static long count(AppDriver driver, String name, String field, String id) {
        List<JsonObject> found = driver.server().store().find(name, r -> id.equals(Store.str(r, field)), null);
        return found.isEmpty() ? 0 : Store.num(found.get(0), "count");
    }
}
