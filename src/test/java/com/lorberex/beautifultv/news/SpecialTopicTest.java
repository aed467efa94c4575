package com.lorberex.beautifultv.news;

import com.google.gson.JsonArray;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.ui.activity.NewsDetailsActivity;
import com.lorberex.beautifultv.mvp.ui.activity.SpecialTopicActivity;
import com.lorberex.beautifultv.start.AppDriver;
import com.lorberex.beautifultv.start.StartTest;
import com.lorberex.beautifultv.web.WebPages;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import app.config.AppConstants;
import stationserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home card "专题：壮族三月三" opens the topic with its template's cards; a card opens its article.
 * The open is counted on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = NewsSteps.SCREEN)
public class SpecialTopicTest {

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
    public void aTopicCardShowsTheTopicsCardsAndOpensTheirArticles() {
        NewsSteps.home(driver, "专题：壮族三月三");
        NewsSteps.tap("专题：壮族三月三");
        driver.followStartedActivities();
        boolean shown = driver.run(Duration.ofSeconds(15), d -> d.at(SpecialTopicActivity.class.getName())
                && AppDriver.visibleTexts().contains("五色糯米饭飘香八桂"));
        assertTrue(driver.current() + " " + AppDriver.visibleTexts(), shown);
        QMUIQQFaceView title = NewsSteps.first(driver.current().getWindow().getDecorView(), QMUIQQFaceView.class);
        assertEquals("壮族三月三", String.valueOf(title.getText())); // the topic's own title in the top bar
        // The topic's open is counted on the server (click record and visit), with its source and id
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.server().store().find("news_click_records",
                c -> "9".equals(Store.str(c, "type")) && "s1".equals(Store.str(c, "id")), null).size() == 1
                && !d.server().store().find("traffic", v -> "s1".equals(Store.str(v, "objId")), null).isEmpty()));
        NewsSteps.tap("三月三歌圩在南宁开幕");
        driver.followStartedActivities();
        assertTrue(driver.run(Duration.ofSeconds(15), d -> d.at(NewsDetailsActivity.class.getName())));
    }

    /** The vote float of a topic with a vote opens the vote page for the signed-in user: its request carries the user's token. */
    @Test
    @Config(shadows = WebPages.CookiesOnLoad.class)
    public void votePageOpensWithTheSignedInUsersToken() {
        JsonArray topics = driver.server().store().get("news_topics").getAsJsonArray();
        topics.get(0).getAsJsonObject().addProperty("voteSubjectId", "v1");
        driver.server().store().put("news_topics", topics);
        NewsSteps.home(driver, "专题：壮族三月三");
        SignIn.as(driver, "13800000001", "123456");
        NewsSteps.tap("专题：壮族三月三");
        driver.followStartedActivities();
        assertTrue(driver.run(Duration.ofSeconds(15), d -> d.at(SpecialTopicActivity.class.getName())
                && AppDriver.visibleTexts().contains("五色糯米饭飘香八桂")));
        assertEquals("token=" + AppConstants.Session.token, WebPages.CookiesOnLoad.ofTheVotePageItsFloatOpens(driver));
    }
}
