/*
 * Opens the live event nv1 the way a home card's click does and waits until NewsVideoActivity
 * shows its product tab, then checks the summary and product tabs, a product page's link and the
 * vote float. Tests that need a vote add it to the driver server's store before the event opens,
 * because the screen reads the event from the server when it opens. Robolectric's web view renders
 * nothing and only records the URLs it is asked to load, so the tests fetch those URLs over HTTP
 * to read the pages, and they call the web view's client directly to follow a link. The vote token
 * test installs WebPages.CookiesOnLoad as the WebView shadow so each load records the cookies sent
 * with it.
 */
package com.lorberex.beautifultv.video;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.activity.NewsVideoActivity;
import com.lorberex.beautifultv.mvp.ui.activity.VodPackColumnActivity;
import com.lorberex.beautifultv.mvp.ui.fragment.ProductActivity;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.lorberex.beautifultv.start.AppDriver;
import com.lorberex.beautifultv.web.WebPages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.AppConstants;
import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A live event's summary tab and its related products, each opening what it sells (the feed and chat tabs: livetv.LiveTvTest). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp")
public class NewsVideoTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        SignIn.reset();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Opens a live-event card of the home screen (data source 2) as the card's click does. */
    private void openEvent() {
        Article card = new Article();
        // Data source 2 leads to NewsVideoActivity, as the wait below requires.
        card.setDataSource(2);
        card.setObjId("nv1");
        card.setTitle("壮锦文化周直播");
        SampleClickSupport.launch(RuntimeEnvironment.getApplication(), card);
        // Waiting for the product tab's title, not just the activity, makes sure the tabs have
        // been built.
        assertTrue("the event's tabs show", driver.run(Duration.ofSeconds(10),
                d -> d.current() instanceof NewsVideoActivity && AppDriver.visibleTexts().contains("相关产品")));
    }

    /** Taps a tab and waits until the text shows on its page. */
    private boolean tab(String title, String text) {
        driver.tap(title);
        // Returns false on timeout instead of failing, so each caller decides whether the page
        // must show.
        return driver.run(Duration.ofSeconds(5), d -> d.drawFrame() && AppDriver.visibleTexts().contains(text));
    }

    @Test
    public void eventSummaryNamesItsAccount() {
        openEvent();
        assertTrue(AppDriver.visibleTexts().containsAll(Arrays.asList("直播间", "聊天室", "简介", "相关产品")));
        assertTrue("the summary's header names the event's account", tab("简介", "青秀区融媒体中心"));
    }

    @Test
    public void relatedProductsShowAndOpenWhatTheySell() {
        openEvent();
        assertTrue("the product on sale shows its price", tab("相关产品", "¥ 68.00"));
        // The server's data also holds a product at 77.00; it must not show in the list.
        assertFalse("a product taken off sale does not", AppDriver.visibleTexts().contains("¥ 77.00"));
        driver.tap("¥ 68.00");
        assertTrue("the product opens the VOD pack it sells", driver.run(Duration.ofSeconds(10),
                d -> d.current() instanceof VodPackColumnActivity && AppDriver.visibleTexts().contains("山歌传奇")));
    }

    @Test
    public void productPageLinkOpensTheProductScreen() throws Exception {
        openEvent();
        // The result is not asserted here; the checks below fail on their own if the list never
        // loaded.
        tab("相关产品", "¥ 68.00");
        WebView page = driver.current().findViewById(R.id.mWebView);
        // The shadow gives only the URL; fetch reads the same page over HTTP.
        String list = fetch(shadowOf(page).getLastLoadedUrl());
        assertFalse("the page lists no product off sale", list.contains("77.00"));
        // Captures an href value that starts with "showurl", up to its closing quote.
        Matcher link = Pattern.compile("href=\"(showurl[^\"]+)\"").matcher(list);
        assertTrue("the page links the product on sale", link.find());
        // the user taps the link: the web view hands it to its client
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link.group(1));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.current() instanceof ProductActivity));
        // The product screen's web view is found by walking the whole decor view, without relying
        // on a view id.
        String product = shadowOf(findWebView(driver.current().getWindow().getDecorView())).getLastLoadedUrl();
        assertEquals("the product screen loads the linked page", link.group(1).substring("showurl".length()), product);
        assertTrue(fetch(product).contains("现价 ¥68.00"));
    }

    /** The vote float of an event with a vote opens the vote page for the signed-in user: its request carries the user's token. */
    @Test
    @Config(shadows = WebPages.CookiesOnLoad.class)
    public void votePageOpensWithTheSignedInUsersToken() {
        // The store is edited before the app starts, so the event loads with its vote.
        giveTheEventAVote();
        driver.start(AppDriver.launcherIntent());
        SignIn.as(driver, "13800000001", "123456");
        openEvent();
        // The expected cookie is "token=" plus the token the sign-in stored in the session.
        assertEquals("token=" + AppConstants.Session.token, WebPages.CookiesOnLoad.ofTheVotePageItsFloatOpens(driver));
    }

    @Test
    public void voteFloatHidesWithItsCloseButton() {
        giveTheEventAVote();
        openEvent();
        // The float is taken as the content frame's last child, which is drawn on top of the
        // others.
        ViewGroup content = driver.current().findViewById(android.R.id.content);
        View vote = content.getChildAt(content.getChildCount() - 1);
        assertTrue(vote.isShown());
        vote.findViewById(R.id.close).performClick();
        assertFalse(vote.isShown());
    }

    /** The event nv1 gets the vote v1 (its vote float then shows). */
    private void giveTheEventAVote() {
        // Only the entry with id nv1 gets voteSubjectId; the array is put back so the store holds
        // the edited events.
        JsonArray events = driver.server().store().get("livepush_broadcasts").getAsJsonArray();
        for (JsonElement event : events) {
            if ("nv1".equals(event.getAsJsonObject().get("id").getAsString())) {
                event.getAsJsonObject().addProperty("voteSubjectId", "v1");
            }
        }
        driver.server().store().put("livepush_broadcasts", events);
    }

    /** A page of the server, as the web view would load it. */
    private static String fetch(String url) throws Exception {
        // The whole body is read as UTF-8; for an error status URL.openStream throws instead of
        // returning the error page.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Searches depth first in child order and returns the first WebView or null; unlike
     * WebPages.webView, it does not require the view to be shown.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
