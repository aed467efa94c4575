/*
 * Checks that a paid drama episode stays behind the pay wall until its order is marked paid in the
 * server replacement's store. playPaidEpisode opens the drama screen through SampleClickSupport,
 * resumes play and selects the third episode, then returns the player so the test can inspect its
 * mediaPlayer. The test creates the order with the wall's button and marks it paid directly in the
 * store. It then selects the episode again and expects it to play.
 */
package com.lorberex.beautifultv.pay;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.activity.DramaActivity;
import com.lorberex.beautifultv.mvp.ui.activity.PayOrderActivity;
import com.lorberex.beautifultv.mvp.ui.widget.HxyVideoPlayer;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import stationserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * PAY4: a paid episode of a drama stays behind the pay wall (the server's play-right check) until
 * its order is paid; the wall's button orders it. Only the test marks the order paid.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PayWallTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver, and
     * tearDown stops it.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        PayFlow.homeSignedIn(driver, "13800000001");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** The drama card of the home screen opened, and its third (paid) episode picked. */
    private HxyVideoPlayer playPaidEpisode() {
        // The card imitates a home-screen drama item, with the data source, object id ds1 and
        // title that the launch reads.
        Article card = new Article();
        card.setDataSource(3);
        card.setObjId("ds1");
        card.setTitle("山歌传奇");
        SampleClickSupport.launch(RuntimeEnvironment.getApplication(), card);
        // Both conditions are needed: the drama activity can already be current before its
        // content, including the resume button text, has loaded.
        assertTrue(driver.run(Duration.ofSeconds(10), d -> d.at(DramaActivity.class.getName()) && AppDriver.visibleTexts().contains("继续播放")));
        assertTrue(driver.tap("继续播放"));
        // The player is looked up before the episode tap, so the same instance is polled
        // afterwards.
        HxyVideoPlayer player = driver.current().findViewById(R.id.mVideoPlayer);
        assertTrue(driver.tap("山歌传奇 第3集"));
        // The player's video id switching to vv3 shows the episode selection took effect.
        assertTrue(driver.run(Duration.ofSeconds(5), d -> "vv3".equals(player.getVideo().getId())));
        return player;
    }

    @Test
    public void aPaidEpisodeStaysBehindTheWallUntilItsOrderIsPaid() {
        HxyVideoPlayer player = playPaidEpisode();
        assertTrue("the pay wall shows " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(5),
                d -> AppDriver.visibleTexts().contains("付费观看 3.00 元")));
        assertTrue(AppDriver.visibleTexts().contains("此视频为付费视频\n购买后可观看视频"));
        // This passes when the player is absent, idle or playing another source; it fails only if
        // the ds1-3.m3u8 stream is playing.
        assertFalse("the episode does not play", player.mediaPlayer != null && player.mediaPlayer.isPlaying()
                && player.mediaPlayer.getDataSource().endsWith("ds1-3.m3u8"));

        // The wall's button opens the order screen priced at 3.00, and the new order is found by
        // the user and by the episode's objId vv3, still unpaid.
        assertTrue(driver.tap("付费观看 3.00 元"));
        PayFlow.waitFor(driver, PayOrderActivity.class, "￥3.00");
        JsonObject order = driver.server().store().find("pay_orders",
                o -> "1".equals(Store.str(o, "createrUid")) && "vv3".equals(Store.str(o, "objId")), null).get(0);
        assertEquals("0", Store.str(order, "success"));
        // Back returns to the drama screen, where the same player is still held.
        driver.back();

        // The whole pay_orders list is rebuilt with success "1" on the row whose orderNo matches,
        // then written back with put.
        JsonArray orders = new JsonArray();
        for (JsonObject o : driver.server().store().list("pay_orders")) {
            if (Store.str(o, "orderNo").equals(Store.str(order, "orderNo"))) {
                o.addProperty("success", "1");
            }
            orders.add(o);
        }
        driver.server().store().put("pay_orders", orders);
        // Selecting episode 2 and then 3 makes the player load episode 3 again, so the play-right
        // check runs again against the now-paid order.
        assertTrue(driver.tap("山歌传奇 第2集"));
        assertTrue(driver.tap("山歌传奇 第3集"));
        assertTrue("the paid episode plays", driver.run(Duration.ofSeconds(5), d -> player.mediaPlayer != null
                && player.mediaPlayer.isPlaying() && player.mediaPlayer.getDataSource().endsWith("ds1-3.m3u8")));
        assertFalse(AppDriver.visibleTexts().contains("付费观看 3.00 元"));
    }
}
