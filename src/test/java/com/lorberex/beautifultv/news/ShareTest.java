/*
 * Shares an article from its detail screen. openShareBoardOfAnArticle opens the article from home,
 * taps the toolbar's share button and waits until the board lists 微信, 微信朋友圈, QQ and 新浪微博. With
 * WeChat installed through MiniProgramTest.installWeChat, tapping 微信 must start an ACTION_SEND
 * intent to com.tencent.mm carrying the title and a link ending in the article's id. QQ is never
 * installed, so tapping it must show 未安装QQ and start no activity.
 */
package com.lorberex.beautifultv.news;

import android.app.Application;
import android.content.Intent;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.ui.activity.NewsDetailsActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share: the article's share button opens the share board, and the chosen platform gets the article's title and link. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = NewsSteps.SCREEN)
public class ShareTest {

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

    private void openShareBoardOfAnArticle() {
        NewsSteps.home(driver, "南宁青秀山举办桂花节");
        NewsSteps.tap("南宁青秀山举办桂花节");
        // 南宁广播电视台 on the detail screen shows the article has loaded before the share button is
        // used.
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(NewsDetailsActivity.class.getName())
                && AppDriver.visibleTexts().contains("南宁广播电视台")));
        assertTrue(AppDriver.click(R.id.toobarShare));
        assertTrue("the share board", driver.run(Duration.ofSeconds(10),
                d -> AppDriver.visibleTexts().containsAll(java.util.List.of("微信", "微信朋友圈", "QQ", "新浪微博"))));
    }

    @Test
    public void sharingToWeChatHandsItTheArticlesTitleAndLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WeChat must be installed before the tap; otherwise it is reported missing, as the QQ
        // test shows for QQ.
        MiniProgramTest.installWeChat();
        openShareBoardOfAnArticle();
        assertTrue(driver.tap("微信"));
        // Takes the oldest activity start Robolectric recorded and not yet handed out.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the share goes to WeChat", sent);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("南宁青秀山举办桂花节", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the link is checked, so the address in front of it may vary; a4 is the
        // article's id.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("wap/news/detail.html?id=a4"));
    }

    @Test
    public void aPlatformThatIsNotInstalledIsNamed() {
        openShareBoardOfAnArticle();
        assertTrue(driver.tap("QQ"));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("未安装QQ")));
        // null means no activity start was recorded, so nothing was handed to a QQ app.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
