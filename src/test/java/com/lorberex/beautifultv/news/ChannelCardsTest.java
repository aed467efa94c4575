/*
 * Each test gets a new AppDriver that starts the local station server and points the app at it,
 * then drives the home tab to check three things: card paging, opening an article from a card, and
 * the vote float of an article. The server's data store is read and edited through
 * driver.server().store(). Any store edit happens before the home screen is shown, so the app
 * loads the changed data. Tests run under Robolectric with a paused looper, so screens advance
 * only while driver.run polls its condition.
 */
package com.lorberex.beautifultv.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lorberex.beautifultv.mvp.ui.activity.NewsDetailsActivity;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.start.AppDriver;
import com.lorberex.beautifultv.start.StartTest;
import com.lorberex.beautifultv.web.WebPages;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowWebView;

import app.config.AppConstants;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's cards, paged from the server; a tapped card opens its article. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = NewsSteps.SCREEN)
public class ChannelCardsTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        StartTest.pointAppAtServer();
        SignIn.reset(); // ARouter and the user singletons of an earlier test in this JVM
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aChannelCardLoadsItsListAndTheNextPageAtTheEnd() {
        NewsSteps.home(driver, "南宁本地快讯第1期");
        RecyclerView cards = NewsSteps.listOf("南宁本地快讯第1期");
        // The scroll sits inside the polled condition, so it repeats on every poll and reaches the
        // end again after new rows arrive. The check passes once item 22 shows, which the message
        // places on the second page.
        assertTrue("the second page (articles 21 and 22) is shown", driver.run(Duration.ofSeconds(20), d -> {
            NewsSteps.scrollToEnd(cards);
            return AppDriver.visibleTexts().contains("贵港本地快讯第22期");
        }));
    }

    @Test
    public void tappingACardOpensTheArticleTheServerSends() {
        NewsSteps.home(driver, "南宁青秀山举办桂花节");
        NewsSteps.tap("南宁青秀山举办桂花节");
        boolean shown = driver.run(Duration.ofSeconds(20), d -> d.at(NewsDetailsActivity.class.getName())
                && AppDriver.visibleTexts().contains("南宁广播电视台"));
        // The message carries the current activity and the visible texts, so a failure shows where
        // the app ended up.
        assertTrue(driver.current() + " " + AppDriver.visibleTexts(), shown);
        // the article's body goes into editor.html once that page has loaded, not before
        WebView web = NewsSteps.first(driver.current().getWindow().getDecorView(), WebView.class);
        ShadowWebView page = shadowOf(web);
        // The article screen first loads the bundled editor.html asset into its WebView.
        assertEquals("file:///android_asset/editor.html", page.getLastLoadedUrl());
        // With no condition, the run simply lets a second of queued work pass, so the next check
        // sees whatever the app would run early.
        driver.run(Duration.ofSeconds(1), null);
        assertNull("nothing is run in editor.html before it has loaded", page.getLastEvaluatedJavascript());
        // The test calls onPageFinished on the app's WebViewClient itself, standing in for the
        // page finishing its load.
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        driver.run(Duration.ofSeconds(10), d -> page.getLastEvaluatedJavascript() != null);
        // The body reaches the page URL-encoded inside the script, so the expected text is
        // compared in its URLEncoder form.
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript()
                .contains(URLEncoder.encode("青秀山桂花节开幕", StandardCharsets.UTF_8)));
    }

    /** The vote float of an article with a vote opens the vote page for the signed-in user: its request carries the user's token. */
    @Test
    @Config(shadows = WebPages.CookiesOnLoad.class)
    public void votePageOpensWithTheSignedInUsersToken() {
        // Gives article a4 a vote subject, which makes its page show the vote float.
        JsonArray articles = driver.server().store().get("news_articles").getAsJsonArray();
        for (JsonElement article : articles) {
            if ("a4".equals(article.getAsJsonObject().get("id").getAsString())) {
                article.getAsJsonObject().addProperty("voteSubjectId", "v1");
            }
        }
        // Writes the edited array back under the same key before the home screen loads it.
        driver.server().store().put("news_articles", articles);
        NewsSteps.home(driver, "南宁青秀山举办桂花节");
        // Signs in only after the home screen shows, so the vote page has a session token to send.
        SignIn.as(driver, "13800000001", "123456");
        NewsSteps.tap("南宁青秀山举办桂花节");
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(NewsDetailsActivity.class.getName())
                && AppDriver.visibleTexts().contains("南宁广播电视台")));
        // The vote page's request must carry exactly one cookie, named token, whose value is the
        // app's current session token.
        assertEquals("token=" + AppConstants.Session.token, WebPages.CookiesOnLoad.ofTheVotePageItsFloatOpens(driver));
    }
}
