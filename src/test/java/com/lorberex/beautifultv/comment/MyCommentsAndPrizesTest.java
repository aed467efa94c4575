/*
 * Robolectric tests for the personal center, run against a local server with the alternative host
 * switched on. setUp opens the app, closes consent, signs in as user 1 and taps the personal
 * center tab. Each test then starts from that screen: the user's comment list and the article it
 * opens, the prize history rows, and the claim form. The claim form must save recipient details to
 * the prize p1, or refuse a wrong phone number before anything is sent.
 */
package com.lorberex.beautifultv.comment;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.ui.activity.LotteryApplyActivity;
import com.lorberex.beautifultv.mvp.ui.activity.LotteryHistoryActivity;
import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;
import com.lorberex.beautifultv.mvp.ui.activity.MyCommentActivity;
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
import java.util.function.Predicate;

import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My comments, my prizes and claiming a prize: from the personal center ("我的"), signed in as user 1. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp-mdpi") // a tall screen: the personal center's whole list in view
@LooperMode(LooperMode.Mode.PAUSED)
public class MyCommentsAndPrizesTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        SignIn.reset();
        // the personal center lists these entries on the alternative host (its hidden host switch)
        ApiUrls.setUseAltHost(true);
        // The switch is set before the app starts, so its first requests already go to the
        // alternative host.
        driver.start(AppDriver.launcherIntent());
        await(30, d -> {
            d.tapId("agree");
            return d.at(MainActivity.class.getName()) && AppDriver.visibleTexts().contains("我的");
        });
        SignIn.as(driver, "13800000001", "123456");
        // The tap is retried until it succeeds, since the tab shows only after the sign-in returns
        // to the home screen.
        await(5, d -> d.at(MainActivity.class.getName()) && d.tap("我的"));
    }

    @After
    public void tearDown() {
        driver.stop();
        // The host switch is static state, so it is turned off again so that later tests use the
        // default host.
        ApiUrls.setUseAltHost(false);
    }

    private void await(int seconds, Predicate<AppDriver> until) {
        boolean reached = driver.run(Duration.ofSeconds(seconds), until);
        assertTrue(driver.current().getClass().getSimpleName() + " " + AppDriver.visibleTexts(), reached);
    }

    /**
     * Only the current visible texts are checked, not every window as in the comment tests.
     */
    private static boolean shows(String text) {
        return AppDriver.visibleTexts().contains(text);
    }

    @Test
    public void myCommentsListMineAndOpenWhatTheyComment() {
        await(5, d -> d.tap("我的评论"));
        await(5, d -> d.at(MyCommentActivity.class.getName()) && shows("同意楼上") && shows("南宁青秀山举办桂花节"));
        // The screen must list only user 1's comments; a comment of user 2 must be absent.
        assertFalse("user 2's comments are not listed", shows("报道很及时"));
        assertTrue(driver.tap("南宁青秀山举办桂花节"));
        await(10, d -> d.at(NewsDetailsActivity.class.getName()) && shows("南宁广播电视台"));
    }

    private void openPrize(String gift) {
        await(5, d -> d.tap("中奖记录"));
        // Two prizes of user 1 are listed, and user 2's is not.
        await(5, d -> d.at(LotteryHistoryActivity.class.getName()) && shows("奖品：蓝牙音箱") && shows("奖品：台历"));
        assertFalse("user 2's prize is not listed", shows("奖品：保温杯"));
        // the row's "查看" of the prize
        android.view.View row = (android.view.View) com.lorberex.beautifultv.web.Taps.find(
                driver.current().getWindow().getDecorView(), "奖品：" + gift).getParent().getParent();
        // The row is the grandparent of the prize text, so this lookup depends on that nesting in
        // the row layout.
        row.findViewById(com.lorberex.beautifultv.R.id.button).performClick();
        await(5, d -> d.at(LotteryApplyActivity.class.getName()) && shows("奖品：" + gift));
    }

    @Test
    public void aPrizeRowShowsItsActivityAndWinTime() {
        await(5, d -> d.tap("中奖记录"));
        await(5, d -> d.at(LotteryHistoryActivity.class.getName()) && shows("奖品：蓝牙音箱"));
        assertTrue(AppDriver.visibleTexts().toString(), shows("活动：国庆大转盘") && shows("中奖时间：2026-10-02 09:30:00"));
    }

    @Test
    public void aPrizeIsClaimedWithRecipientPhoneAndAddress() {
        openPrize("蓝牙音箱");
        assertTrue(driver.type("name", "李四"));
        assertTrue(driver.type("phone", "13912345678"));
        assertTrue(driver.type("address", "南宁市青秀区民族大道100号"));
        assertTrue(driver.tapId("mSave"));
        // Saving closes the form: the activity is finishing or another screen is current.
        await(5, d -> driver.current().isFinishing() || !d.at(LotteryApplyActivity.class.getName()));
        JsonObject prize = driver.server().store().byField("comment_prizes", "id", "p1");
        assertEquals("李四", prize.get("linkman").getAsString());
        assertEquals("13912345678", prize.get("tel").getAsString());
        assertEquals("南宁市青秀区民族大道100号", prize.get("address").getAsString());
        // The saved details land on p1 with userInfoFlag set to 1.
        assertEquals("1", prize.get("userInfoFlag").getAsString());
    }

    @Test
    public void aWrongPhoneNumberIsRefusedBeforeSending() {
        openPrize("蓝牙音箱");
        driver.type("name", "李四");
        // The phone number given here is too short; the store's tel for p1 must stay empty,
        // showing nothing was sent.
        driver.type("phone", "12345");
        driver.type("address", "南宁市青秀区民族大道100号");
        assertTrue(driver.tapId("mSave"));
        driver.run(Duration.ofSeconds(1), null);
        assertTrue("the form stays open", driver.at(LotteryApplyActivity.class.getName()));
        assertEquals("", driver.server().store().byField("comment_prizes", "id", "p1").get("tel").getAsString());
    }
}
