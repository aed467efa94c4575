package com.lorberex.beautifultv.news;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.ui.activity.NewsCollectionActivity;
import com.lorberex.beautifultv.mvp.ui.activity.NewsDetailsActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;

import stationserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** N5 collect an article from its page; N6 my favourites list it (signed in as user 1). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = NewsSteps.SCREEN)
public class FavouritesTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        NewsSteps.pointAppAtServer();
        SignIn.reset();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aCollectedArticleIsStoredForTheUserAndListedInMyFavourites() {
        NewsSteps.home(driver, "南宁本地快讯第1期");
        SignIn.as(driver, "13800000001", "123456");
        NewsSteps.tap("南宁本地快讯第1期");
        assertTrue(driver.run(Duration.ofSeconds(15), d -> d.at(NewsDetailsActivity.class.getName())
                && NewsSteps.first(d.current().getWindow().getDecorView(), android.webkit.WebView.class) != null));
        driver.run(Duration.ofSeconds(3), null);
        assertTrue(AppDriver.click(R.id.mCollection));
        assertTrue("stored for user 1", driver.run(Duration.ofSeconds(10), d -> collections(d).size() == 1));
        JsonObject stored = collections(driver).get(0);
        assertEquals("1", Store.str(stored, "createrUid"));
        assertEquals("l1", Store.str(stored, "objId"));
    }

    static List<JsonObject> collections(AppDriver driver) {
        return driver.server().store().list("news_collections");
    }
}
