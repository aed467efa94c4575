/*
 * Checks the record screens: payment records opened from the 我的 tab, and the points, gold coin and
 * points-task screens opened by their routes. Each test signs in its own user through PayFlow,
 * since there is no @Before. It waits until the screen shows a text computed from the server's
 * data. It then checks the order of entries by comparing indexOf positions in visibleTexts, which
 * follow drawing order.
 */
package com.lorberex.beautifultv.pay;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.ui.activity.GoldsActivity;
import com.lorberex.beautifultv.mvp.ui.activity.IntegralListActivity;
import com.lorberex.beautifultv.mvp.ui.activity.IntegralTaskActivity;
import com.lorberex.beautifultv.mvp.ui.activity.PayOrderActivity;
import com.lorberex.beautifultv.mvp.ui.activity.PayRecordActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;

import app.common.RouteNavigator;
import stationserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * PAY6 payment records, PAY7 points record, PAY8 points tasks and PAY9 gold coins record, with what
 * the server computed. The "我的" tab lists points and golds only on the alternative host (its hidden
 * switch), so those are opened by the app's routes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RecordsTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver, and
     * tearDown stops it.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.stop();
    }

    /** PAY6: "我的" -> "我的订单": all of the user's orders, the unpaid ones, and paying an unpaid one. */
    @Test
    public void payRecordsListTheUsersOrdersAndAnUnpaidOneIsPaidAgain() throws Exception {
        PayFlow.homeSignedIn(driver, "13800000002");
        PayFlow.openMine(driver, "我的订单");
        // Waiting for the failure label shows the list has loaded, since a failed order is among
        // this user's orders.
        PayFlow.waitFor(driver, PayRecordActivity.class, "支付失败");
        List<String> all = AppDriver.visibleTexts();
        // The episode order must be drawn above the gala order. indexOf gives -1 for an absent
        // text, so the next line checks separately that the episode is present.
        assertTrue(all.toString(), all.indexOf("山歌传奇 第3集") < all.indexOf("桂花节晚会直播"));
        assertTrue(all.contains("山歌传奇 第3集") && all.contains("待支付"));

        assertTrue(driver.tap("待付款"));
        // drawFrame always returns true, so each step draws one frame, letting the tab's page
        // change finish, before the text check. The wait ends once the failed order's row has
        // gone.
        driver.run(Duration.ofSeconds(10), d -> d.drawFrame() && !AppDriver.visibleTexts().contains("桂花节晚会直播"));
        List<String> unpaid = AppDriver.visibleTexts();
        assertTrue(unpaid.toString(), unpaid.contains("山歌传奇 第3集"));
        assertFalse("a failed order is not waiting for payment " + unpaid, unpaid.contains("桂花节晚会直播"));

        // Tapping the unpaid row reopens its order at 3.00, shown as 30 coins (3.00 x 10).
        assertTrue(driver.tap("山歌传奇 第3集"));
        PayFlow.waitFor(driver, PayOrderActivity.class, "￥3.00");
        assertTrue(AppDriver.visibleTexts().contains("30"));
        // Still two rows for uid "2": reopening an unpaid order must not create a new one.
        assertEquals("the unpaid order is opened again, not made anew", 2,
                driver.server().store().find("pay_orders", o -> "2".equals(Store.str(o, "createrUid")), null).size());
    }

    @Test
    public void pointsShowTheUsersTotalAndTheNewestFirst() throws Exception {
        PayFlow.homeSignedIn(driver, "13800000001");
        // The points screen has no tab entry on this host, so its route is opened directly with
        // the signed-in user taken from UserManageObserver.
        RouteNavigator.openIntegralList(UserManageObserver.getInstance(RuntimeEnvironment.getApplication()).getUser());
        PayFlow.waitFor(driver, IntegralListActivity.class, "120");
        List<String> texts = AppDriver.visibleTexts();
        // The newer entry must be drawn above the older one; the contains check covers indexOf
        // giving -1 for a missing text.
        assertTrue(texts.toString(), texts.contains("发表评论") && texts.indexOf("发表评论") < texts.indexOf("每日登入"));
        assertTrue(texts.contains("10积分"));
    }

    @Test
    public void goldsShowTheBalanceOfTheUsersLedger() throws Exception {
        PayFlow.homeSignedIn(driver, "13800000002");
        RouteNavigator.openGolds();
        // The screen is awaited by its balance text, 25, computed by the server from this user's
        // ledger.
        PayFlow.waitFor(driver, GoldsActivity.class, "25");
        List<String> texts = AppDriver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("每日签到") && texts.indexOf("每日签到") < texts.indexOf("新用户奖励"));
        assertTrue(texts.contains("20"));
    }

    /** PAY8: the points tasks screen (no screen links to it; its route is in the table) leads to the record. */
    @Test
    public void pointTasksLeadToThePointsRecord() throws Exception {
        PayFlow.homeSignedIn(driver, "13800000001");
        // Opened through ARouter by its path string, because no screen links to it; the user goes
        // along as a parcelable extra named user.
        ARouter.getInstance().build("/gxtv/IntegralTask")
                .withParcelable("user", UserManageObserver.getInstance(RuntimeEnvironment.getApplication()).getUser()).navigation();
        PayFlow.waitFor(driver, IntegralTaskActivity.class, "名称0");
        assertTrue(driver.tap("积分明细"));
        PayFlow.waitFor(driver, IntegralListActivity.class, "120");
    }
}
