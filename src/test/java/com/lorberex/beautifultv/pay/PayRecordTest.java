package com.lorberex.beautifultv.pay;

import com.lorberex.beautifultv.mvp.ui.activity.PayOrderActivity;
import com.lorberex.beautifultv.mvp.ui.activity.PayRecordActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;

import stationserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** PAY6: the user's orders from "我的" -> "我的订单": all of them, the unpaid ones, and paying an unpaid one. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PayRecordTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        PayFlow.homeSignedIn(driver, "13800000002");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void recordsListTheUsersOrdersAndAnUnpaidOneIsPaidAgain() {
        PayFlow.openMine(driver, "我的订单");
        PayFlow.waitFor(driver, PayRecordActivity.class, "支付失败");
        List<String> all = AppDriver.visibleTexts();
        assertTrue(all.toString(), all.indexOf("山歌传奇 第3集") < all.indexOf("桂花节晚会直播"));
        assertTrue(all.contains("待支付"));

        assertTrue(driver.tap("待付款"));
        driver.run(Duration.ofSeconds(2), d -> PayFlow.drawn(d) && !AppDriver.visibleTexts().contains("桂花节晚会直播"));
        List<String> unpaid = AppDriver.visibleTexts();
        assertTrue(unpaid.toString(), unpaid.contains("山歌传奇 第3集"));
        assertFalse("a failed order is not waiting for payment " + unpaid, unpaid.contains("桂花节晚会直播"));

        assertTrue(driver.tap("山歌传奇 第3集"));
        PayFlow.waitFor(driver, PayOrderActivity.class, "￥3.00");
        assertTrue(AppDriver.visibleTexts().contains("30"));
        assertEquals("the order is paid again, not made anew", 2,
                driver.server().store().find("pay_orders", o -> "2".equals(Store.str(o, "createrUid")), null).size());
    }
}
