/*
 * Checks the VIP purchase flow end to end under Robolectric against the server replacement. Each
 * test signs a user in through PayFlow, drives the VIP and order screens with AppDriver taps and
 * waits, then reads the pay_orders rows the server stored. The purchase tests call orderMonthlyVip
 * first, because it leaves the order screen open for the payment taps that follow. orders()
 * returns only rows whose createrUid is "1", so every count asserted below is of that user's
 * orders alone.
 */
package com.lorberex.beautifultv.pay;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.activity.PayOrderActivity;
import com.lorberex.beautifultv.mvp.ui.activity.PayStatusActivity;
import com.lorberex.beautifultv.mvp.ui.activity.VIPActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import app.common.RouteNavigator;
import stationserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * PAY5 buy VIP, PAY1 pay an order, PAY2 WeChat Pay's answer, PAY3 the result screen: from the VIP
 * screen (as the "我的" tab opens it) the monthly plan is ordered on the server replacement and paid.
 * The billing services answer unpaid; only the test's own calls pay.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PayOrderTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver, and
     * tearDown stops it before the next test.
     */
    private final AppDriver driver = new AppDriver();
    /**
     * The screen PayFlow.homeSignedIn returns; only anOrderOfNothingIsRefusedAndCannotBePaid uses
     * it, as the calling screen for openPayOrder.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        home = PayFlow.homeSignedIn(driver, "13800000001");
    }

    @After
    public void tearDown() {
        // Destroys the activities and services and stops the server, then clears the system
        // properties startServer set, so nothing carries into the next test.
        driver.stop();
    }

    /** The VIP screen's monthly plan, priced from the server's config, ordered: the order screen. */
    private void orderMonthlyVip() {
        // The VIP screen is opened by its route rather than through a tab tap, and waitFor holds
        // until the VIP activity shows the monthly price text, so the buy button exists when it is
        // tapped.
        RouteNavigator.openVip();
        PayFlow.waitFor(driver, VIPActivity.class, "¥ 19.9");
        buyMonthlyVip();
    }

    private void buyMonthlyVip() {
        // Kept separate from orderMonthlyVip because goldCoinsPayOnlyWhatTheBalanceCovers calls it
        // a second time from the VIP screen it went back to, without opening the route again.
        assertTrue(driver.tap("立即开通"));
        PayFlow.waitFor(driver, PayOrderActivity.class, "￥19.90");
        List<String> texts = AppDriver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("包月会员"));
        // The coin price is the yuan price times ten: 19.90 becomes 199, which must appear as an
        // exact text on the order screen.
        assertTrue("coin price 19.90 x 10 " + texts, texts.contains("199"));
    }

    private List<JsonObject> orders() {
        // A row is kept only when its createrUid is the string "1"; rows of other users never
        // reach the assertions.
        return driver.server().store().find("pay_orders", o -> "1".equals(Store.str(o, "createrUid")), null);
    }

    @Test
    public void vipOrderPaidWithAlipayStaysUnpaidAndTheResultScreenSaysSo() {
        orderMonthlyVip();
        // Alipay is picked before paying; with the billing replacement answering unpaid, the app
        // lands on the failure screen and the stored row keeps success "0".
        assertTrue(driver.tap("支付宝支付"));
        assertTrue(driver.tap("立即支付"));
        PayFlow.waitFor(driver, PayStatusActivity.class, "支付失败");
        assertTrue(AppDriver.visibleTexts().contains("订单支付出现小问题，再试一次？"));
        List<JsonObject> orders = orders();
        // One row only: the failed payment made no second order.
        assertEquals(1, orders.size());
        assertEquals("VIP", Store.str(orders.get(0), "contentType"));
        assertEquals("19.90", Store.str(orders.get(0), "amount"));
        assertEquals("2", Store.str(orders.get(0), "way"));
        assertEquals("unpaid", "0", Store.str(orders.get(0), "success"));
    }

    @Test
    public void weChatsAnswerReachesTheOrderScreenAndShowsTheResult() {
        orderMonthlyVip();
        assertTrue(driver.tap("立即支付"));
        // The WeChat request is seen through the store: the test waits up to 5 seconds until the
        // order's way field reads "1".
        assertTrue("the WeChat request was made", driver.run(Duration.ofSeconds(5), d -> "1".equals(Store.str(orders().get(0), "way"))));
        // The first WeChat answer, -2, is expected to leave the order screen showing the cancel
        // toast; the later answer, 0, leads to the success screen.
        PayFlow.weChatAnswers(-2);
        // The result of this wait is not checked here; the assertion on the next line reports a
        // missing toast.
        driver.run(Duration.ofSeconds(10), d -> "支付已取消".equals(AppDriver.latestToast()));
        assertEquals("支付已取消", AppDriver.latestToast());
        PayFlow.weChatAnswers(0);
        PayFlow.waitFor(driver, PayStatusActivity.class, "支付成功");
        assertTrue(AppDriver.visibleTexts().contains("您已成功购买VIP！"));
        // The success screen follows from the app's own answer, yet the stored row stays unpaid,
        // because nothing in this test tells the server.
        assertEquals("the server is told only by WeChat's server, not by the app", "0", Store.str(orders().get(0), "success"));
    }

    @Test
    public void goldCoinsPayOnlyWhatTheBalanceCovers() {
        orderMonthlyVip();
        // The balance reads "0" before the user has any ledger row.
        assertTrue("no coins yet", AppDriver.visibleTexts().contains("0"));
        assertTrue(driver.tap("金币支付"));
        assertTrue(driver.tap("立即支付"));
        PayFlow.waitFor(driver, PayStatusActivity.class, "支付失败");
        assertEquals("0", Store.str(orders().get(0), "success"));
        // Retrying from the failure screen must return to the order screen; the test then backs
        // out to the VIP screen so it can order again after funding.
        assertTrue(driver.tap("重新支付"));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> d.at(PayOrderActivity.class.getName())));
        driver.back();
        PayFlow.waitFor(driver, VIPActivity.class, "立即开通");

        // A single ledger row of 250 coins for uid "1" goes straight into the store, which covers
        // the 199-coin price: 250 - 199 leaves 51.
        JsonObject coins = new JsonObject();
        coins.addProperty("uid", "1");
        coins.addProperty("summary", "充值");
        coins.addProperty("num", "250");
        coins.addProperty("createTime", "2026-12-01 10:00:00");
        driver.server().store().add("pay_golds", coins);
        buyMonthlyVip();
        assertTrue("the balance", AppDriver.visibleTexts().contains("250"));
        assertTrue(driver.tap("金币支付"));
        assertTrue(driver.tap("立即支付"));
        PayFlow.waitFor(driver, PayStatusActivity.class, "支付成功");
        List<JsonObject> orders = orders();
        // The second purchase must reuse the unpaid order from the failed attempt, so the count
        // stays at one.
        assertEquals("the unpaid order was paid, not a second one made", 1, orders.size());
        assertEquals("1", Store.str(orders.get(0), "success"));
        assertEquals("4", Store.str(orders.get(0), "way"));
        JsonObject user = driver.server().store().byField("users", "id", "1");
        assertEquals(0, Store.num(user, "VipState"));
        // Only the date part is compared: today plus one month, formatted yyyy-MM-dd, must begin
        // the stored VipExpir.
        String expiry = LocalDateTime.now().plusMonths(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        assertTrue(Store.str(user, "VipExpir"), Store.str(user, "VipExpir").startsWith(expiry));
        // The debit is the first ledger row whose num starts with "-"; it must equal minus the
        // coin price, -199.
        assertEquals("-199", Store.str(driver.server().store().find("pay_golds",
                g -> Store.str(g, "num").startsWith("-"), null).get(0), "num"));
    }

    @Test
    public void anOrderOfNothingIsRefusedAndCannotBePaid() {
        // An empty id with type VIDEO names no product: the screen stays open with the toast,
        // shows no ￥ price, and no order row is stored.
        RouteNavigator.openPayOrder("", "VIDEO", "", home);
        assertTrue(driver.run(Duration.ofSeconds(5), d -> "商品不存在".equals(AppDriver.latestToast())));
        assertTrue(driver.at(PayOrderActivity.class.getName()));
        assertFalse("no order, no price", AppDriver.visibleTexts().stream().anyMatch(t -> t.startsWith("￥")));
        assertTrue(orders().isEmpty());
    }
}
