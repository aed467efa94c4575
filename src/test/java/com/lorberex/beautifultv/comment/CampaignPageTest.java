/*
 * Checks under Robolectric, against the driver's local server, that launching a campaign card
 * leads to the H5 web screen loading the server's page for it. Each test starts the server, maps
 * the "api-domain" key to ApiUrls' base URL and resets sign-in. open() builds the Article a card
 * would carry, launches it through SampleClickSupport and waits until the web screen shows the
 * title with a loaded URL. The test then fetches that URL again to check what the server put in
 * the page.
 */
package com.lorberex.beautifultv.comment;

import android.app.Activity;

import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.activity.H5WebViewActivity;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.lorberex.beautifultv.start.AppDriver;
import com.lorberex.beautifultv.web.WebPages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertTrue;

/** A campaign card (vote, lottery wheel) opens its H5 page in the web screen, as the server shows it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CampaignPageTest {

    /**
     * One driver per test instance: setUp starts its server and tearDown stops it.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        // RetrofitUrlManager sends requests tagged with the "api-domain" key to the URL registered
        // here.
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        SignIn.reset();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Opens the card as a tap on it does; returns the page the H5 screen loads once it shows the card's title. */
    private String open(Activity context, int dataSource, String objId, String title) throws Exception {
        Article card = new Article();
        card.setId(objId);
        card.setDataSource(dataSource);
        card.setContentType(0);
        card.setTitle(title);
        SampleClickSupport.launch(context, card);
        // All three conditions must hold together, because the web screen can be on top before the
        // title is drawn or before its web view has a URL.
        boolean shown = driver.run(Duration.ofSeconds(10), d -> d.at(H5WebViewActivity.class.getName())
                && AppDriver.visibleTexts().contains(title) && WebPages.loadedUrl(d.current().getWindow().getDecorView()) != null);
        // On a timeout, the failure message lists the texts that were visible.
        assertTrue(AppDriver.visibleTexts().toString(), shown);
        return WebPages.loadedUrl(driver.current().getWindow().getDecorView());
    }

    @Test
    public void voteAndLotteryCardsOpenTheirPages() throws Exception {
        Activity context = driver.start(AppDriver.launcherIntent());
        // Data source 12 opens the vote page, with the card's objId as its query parameter, as the
        // next assertion checks.
        String vote = open(context, 12, "v1", "节目评选");
        // startsWith lets the page URL carry more after objId=v1.
        assertTrue(vote, vote.startsWith(driver.server().baseUrl() + "html/vote/vote.html?objId=v1"));
        String page = WebPages.fetch(vote);
        assertTrue(page, page.contains("<h1>最受欢迎的节目</h1>") && page.contains("<li>新闻夜班 8票</li>"));

        // The second card is launched from whatever activity is current after going back, not from
        // the first context.
        driver.back();
        // Data source 11 opens the lottery wheel, whose file name embeds the objId: w1 gives
        // lottery/wheelDish_w1.html.
        String wheel = open(driver.current(), 11, "w1", "幸运大转盘");
        assertTrue(wheel, wheel.startsWith(driver.server().baseUrl() + "lottery/wheelDish_w1.html"));
        assertTrue(WebPages.fetch(wheel).contains("<li>一等奖 蓝牙音箱</li>"));
    }
}
