/*
 * Robolectric tests that reach a TV channel's VOD list and open a drama from it, driving the app
 * through AppDriver against a local server whose store holds the test data. The first test opens
 * the channel screen directly through RouteNavigator. The second walks there from the launcher
 * through the channel's "更多" page. setUp starts the server, points Retrofit's api-domain at the
 * API base URL and resets sign-in, and tearDown stops the driver. Every wait is driver.run with a
 * timeout and a predicate, and it returns whether the predicate came true in time.
 */
package com.lorberex.beautifultv.video;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.model.entity.Channel;
import com.lorberex.beautifultv.mvp.ui.activity.DramaActivity;
import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;
import com.lorberex.beautifultv.mvp.ui.activity.MoreTemplateActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import app.common.RouteNavigator;
import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A TV channel's "点播" tab lists the channel's VOD items from its template; one opens its drama. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp")
public class VodListTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own driver and server.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        // RetrofitUrlManager swaps the host of requests tagged with the domain name "api-domain"
        // for this URL, so the app's API calls reach the base URL that ApiUrls gives.
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        SignIn.reset();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void channelVodTabListsItsItemsAndOneOpensItsDrama() {
        // the film channel of the live TV part's channel list, whose VOD template is t-ch-film
        JsonObject film = new JsonObject();
        film.addProperty("id", "ch-film");
        film.addProperty("name", "影视剧场");
        film.addProperty("templateId", "t-ch-film");
        film.addProperty("state", 1);
        // The record goes into the server's channel list before the screen opens, so the screen's
        // requests for the channel find it.
        driver.server().store().add("livetv_channels", film);
        // The Channel given to the route repeats the record's id, name and templateId, so the
        // screen and the server describe the same channel.
        Channel channel = new Channel();
        channel.setId("ch-film");
        channel.setName("影视剧场");
        channel.setTemplateId("t-ch-film");
        RouteNavigator.openRadioWithTVChannel(0, channel);
        // With the looper paused, nothing runs until driver.run advances it, so the tab only shows
        // inside this wait.
        boolean tabs = driver.run(Duration.ofSeconds(20), d -> AppDriver.visibleTexts().contains("点播"));
        // On failure, the message names the current activity and every visible text.
        assertTrue(driver.current() + " " + AppDriver.visibleTexts(), tabs);
        driver.tap("点播");
        assertTrue("the channel's VOD items show", driver.run(Duration.ofSeconds(20),
                d -> d.drawFrame() && AppDriver.visibleTexts().containsAll(java.util.Arrays.asList("往期回看", "漓江故事"))));
        driver.tap("漓江故事");
        assertTrue("the item opens its drama", driver.run(Duration.ofSeconds(20),
                d -> d.current() instanceof DramaActivity && AppDriver.visibleTexts().contains("漓江故事 第1集")));
    }

    /** From the launcher, 电视 → 影视剧场: 更多 of the title 往期回看 opens its page of the channel's VODs; one opens its drama. */
    @Test
    public void theVodTitlesMoreOpensItsPageAndAVodThereOpensItsDrama() {
        driver.start(AppDriver.launcherIntent());
        assertTrue(driver.run(Duration.ofSeconds(40), d -> {
            // The consent button is clicked on every pass, so it is dismissed whenever it appears
            // during start-up.
            AppDriver.click(R.id.agree);
            return d.at(MainActivity.class.getName()) && AppDriver.visibleTexts().contains("电视");
        }));
        assertTrue(driver.tap("电视"));
        // Tapping inside run retries until the channel name has appeared and the tap succeeds.
        assertTrue(driver.run(Duration.ofSeconds(10), d -> d.tap("影视剧场")));
        assertTrue(AppDriver.visibleTexts().toString(), driver.run(Duration.ofSeconds(10), d -> d.tap("更多")));
        assertTrue(driver.current() + " " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(15),
                d -> d.current() instanceof MoreTemplateActivity && AppDriver.visibleTexts().contains("山歌传奇")));
        // The "更多" page takes its title from the VOD title whose "更多" was tapped.
        assertEquals("往期回看", String.valueOf(driver.current().getTitle()));
        driver.tap("漓江故事");
        assertTrue(driver.run(Duration.ofSeconds(20),
                d -> d.current() instanceof DramaActivity && AppDriver.visibleTexts().contains("漓江故事 第1集")));
    }
}
