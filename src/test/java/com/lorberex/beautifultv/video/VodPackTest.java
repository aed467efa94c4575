/*
 * Opens VOD pack vp1 the way a home card's click does and waits until its series title shows on
 * the pack page. From there one test taps through the series and its catalogue to a free episode,
 * confirms the playback prompt and checks the engine's source. Another reaches the pack's
 * introduction fragment, lets more than half a second pass before simulating the page finishing,
 * and checks that a setData script carrying the pack still reaches the page. The last one leaves
 * the pack page at once and checks that it is destroyed.
 */
package com.lorberex.beautifultv.video;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.activity.VodPackColumnActivity;
import com.lorberex.beautifultv.mvp.ui.activity.VodPackContentActivity;
import com.lorberex.beautifultv.mvp.ui.fragment.VodPackIntroduceFragment;
import com.lorberex.beautifultv.mvp.ui.widget.HxyVideoPlayer;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A VOD pack card opens the pack's page with its series; a series opens its episodes, which play. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp")
public class VodPackTest {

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

    /** Opens a pack card of the home screen (data source 14: a VOD pack) as the card's click does. */
    private void openPack(String packId) {
        Article card = new Article();
        // Data source 14 leads to VodPackColumnActivity.
        card.setDataSource(14);
        card.setObjId(packId);
        card.setTitle("八桂剧场");
        SampleClickSupport.launch(RuntimeEnvironment.getApplication(), card);
    }

    @Test
    public void packPageListsItsSeries() {
        openPack("vp1");
        assertTrue("the pack's series show", driver.run(Duration.ofSeconds(10),
                d -> d.current() instanceof VodPackColumnActivity && AppDriver.visibleTexts().contains("山歌传奇")));
        assertTrue(AppDriver.visibleTexts().contains("目录"));
    }

    @Test
    public void seriesOfAPackListsItsEpisodesAndAFreeOnePlays() {
        openPack("vp1");
        assertTrue(driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("山歌传奇")));
        driver.tap("山歌传奇");
        assertTrue("the series page shows its episode count", driver.run(Duration.ofSeconds(10),
                d -> d.current() instanceof VodPackContentActivity && AppDriver.visibleTexts().contains("(全部3集)")));
        HxyVideoPlayer player = driver.current().findViewById(R.id.mVideoPlayer);
        driver.tap("目录");
        // The tap sits inside run, so it is retried until the episode row shows and takes it.
        assertTrue("the episodes of the series show", driver.run(Duration.ofSeconds(5), d -> d.tap("山歌传奇 第1集")));
        // Not asserted: if the prompt never shows, the tap below does nothing and the playing
        // check fails.
        driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("继续播放"));
        driver.tap("继续播放");
        assertTrue("the engine plays the episode", driver.run(Duration.ofSeconds(5),
                d -> player.mediaPlayer != null && player.mediaPlayer.isPlaying()));
        assertEquals("vv1", player.getVideo().getId());
        assertTrue(player.mediaPlayer.getDataSource().endsWith("static/video/ds1-1.m3u8"));
    }

    /** The pack's introduction page gets the pack when it has loaded, also when that takes longer than half a second. */
    @Test
    public void theIntroductionPageGetsThePackOnceItHasLoaded() {
        openPack("vp1");
        assertTrue(driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("山歌传奇")));
        WebView page = null;
        for (Fragment fragment : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            // The view of the last VodPackIntroduceFragment among the activity's fragments is
            // taken as the page.
            page = fragment instanceof VodPackIntroduceFragment ? (WebView) fragment.getView() : page;
        }
        ShadowWebView shadow = shadowOf(page);
        // The introduction is a page bundled in the app's assets.
        assertEquals("file:///android_asset/vodPackIntroduce.html", shadow.getLastLoadedUrl());
        // a slow page: the half second is up before it has loaded; then the page runs some script of its own
        driver.run(Duration.ofSeconds(1), null);
        // An unrelated script is evaluated first, so the last evaluated script checked below must
        // have come after the page finished.
        page.evaluateJavascript("document.title", null);
        // Called on the client directly, as the web view would call it when the page finishes.
        shadow.getWebViewClient().onPageFinished(page, shadow.getLastLoadedUrl());
        driver.run(Duration.ofSeconds(1), null);
        String js = shadow.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:setData(") && js.contains("八桂剧场"));
    }

    /** Leaving the pack's page at once, before its introduction's half second is up, closes it. */
    @Test
    public void leavingThePackPageAtOnceClosesIt() {
        openPack("vp1");
        assertTrue(driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("山歌传奇")));
        android.app.Activity pack = driver.current();
        driver.back();
        // The extra second lets the pending half-second work and the activity's destruction run on
        // the paused looper.
        driver.run(Duration.ofSeconds(1), null);
        assertTrue(pack.isDestroyed());
    }
}
