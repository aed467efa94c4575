/*
 * Opens three secondary screens and checks that each reaches its activity showing a text the
 * server provides. Two tests tap a card on the 推荐 tab through open. The third waits for home, then
 * navigates the /gxtv/More route directly through ARouter with the pageId, templateId and title
 * extras. assertShown polls until the named activity is current and the text is visible. On
 * failure it reports the current screen and the visible texts.
 */
package com.lorberex.beautifultv.news;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.ui.activity.LaunchPageActivity;
import com.lorberex.beautifultv.mvp.ui.activity.MoreActivity;
import com.lorberex.beautifultv.mvp.ui.activity.MoreTemplateActivity;
import com.lorberex.beautifultv.start.AppDriver;
import com.lorberex.beautifultv.start.StartTest;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The launch page, the "more" list, the "discover more" page: opened by a card of the home screen's
 * 推荐 tab (a jump link, a page link) or by its route, showing what the server holds for it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = NewsSteps.SCREEN)
public class MorePagesTest {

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
    public void aJumpLinkOpensTheLaunchPageOfTheSubscriptionCategories() {
        open("掌桂：全部分类");
        // The launch page must show 县级融媒 from the server's subscription categories.
        assertShown(LaunchPageActivity.class.getName(), "县级融媒");
    }

    /**
     * No screen of the app opens /gxtv/More with its extras (a card cell's "arouter" route carries one
     * extra at most): the route is sent through ARouter with the extras the screen reads.
     */
    @Test
    public void theMoreRouteListsTheCardsOfItsPage() {
        // Home is reached first, so the route is navigated from a running app with MainActivity on
        // screen.
        NewsSteps.home(driver, "推荐");
        ARouter.getInstance().build("/gxtv/More").withString("pageId", "p-more-local").withString("templateId", "t-more-local")
                .withString("title", "本地资讯").navigation();
        // 南宁本地快讯第1期 is expected among the cards listed for these extras.
        assertShown(MoreActivity.class.getName(), "南宁本地快讯第1期");
    }

    @Test
    public void aPageLinkOpensTheTemplateTheServersPageNames() {
        open("发现更多：广西文旅");
        assertShown(MoreTemplateActivity.class.getName(), "桂林山水文化旅游节开幕");
        // the top bar's title is the name of the page's template
        QMUIQQFaceView title = NewsSteps.first(driver.current().getWindow().getDecorView(), QMUIQQFaceView.class);
        assertEquals("广西文旅", String.valueOf(title.getText()));
    }

    /** Home, the 推荐 tab, then the card with this title. */
    private void open(String card) {
        NewsSteps.home(driver, "推荐");
        // Waiting for 推荐 to be visible does not select that tab; this tap switches to it.
        assertTrue(driver.tap("推荐"));
        // The tap is retried on each poll for up to 10 seconds, because the card may not be laid
        // out yet right after the tab switches.
        assertTrue(AppDriver.visibleTexts().toString(), driver.run(Duration.ofSeconds(10), d -> d.tap(card)));
    }

    private void assertShown(String screen, String text) {
        // Both conditions must hold in the same poll, so a matching text left on the previous
        // screen cannot pass.
        boolean shown = driver.run(Duration.ofSeconds(15), d -> d.at(screen) && AppDriver.visibleTexts().contains(text));
        assertTrue(driver.current() + " " + AppDriver.visibleTexts(), shown);
    }
}
