package com.lorberex.beautifultv.pay;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.ui.activity.GoldsActivity;
import com.lorberex.beautifultv.mvp.ui.activity.IntegralListActivity;
import com.lorberex.beautifultv.mvp.ui.activity.IntegralTaskActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import app.common.RouteNavigator;

import static org.junit.Assert.assertTrue;

/**
 * PAY7 points record and PAY9 gold coins record, with totals the server computed. The "我的" tab lists
 * them only on the alternative host (its hidden switch), so they are opened by the app's routes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PointsAndGoldsTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void pointsShowTheUsersTotalAndTheNewestFirst() throws Exception {
        PayFlow.homeSignedIn(driver, "13800000001");
        RouteNavigator.openIntegralList(UserManageObserver.getInstance(RuntimeEnvironment.getApplication()).getUser());
        PayFlow.waitFor(driver, IntegralListActivity.class, "120");
        List<String> texts = AppDriver.visibleTexts();
        assertTrue(texts.toString(), texts.indexOf("发表评论") < texts.indexOf("每日登入"));
        assertTrue(texts.contains("10积分"));
    }

    @Test
    public void goldsShowTheBalanceOfTheUsersLedger() throws Exception {
        PayFlow.homeSignedIn(driver, "13800000002");
        RouteNavigator.openGolds();
        PayFlow.waitFor(driver, GoldsActivity.class, "25");
        List<String> texts = AppDriver.visibleTexts();
        assertTrue(texts.toString(), texts.indexOf("每日签到") < texts.indexOf("新用户奖励"));
        assertTrue(texts.contains("20"));
    }

    /** PAY8: the points tasks screen (no screen links to it; its route is in the table) leads to the record. */
    @Test
    public void pointTasksLeadToThePointsRecord() throws Exception {
        PayFlow.homeSignedIn(driver, "13800000001");
        ARouter.getInstance().build("/gxtv/IntegralTask")
                .withParcelable("user", UserManageObserver.getInstance(RuntimeEnvironment.getApplication()).getUser()).navigation();
        PayFlow.waitFor(driver, IntegralTaskActivity.class, "名称0");
        assertTrue(driver.tap("积分明细"));
        PayFlow.waitFor(driver, IntegralListActivity.class, "120");
    }
}
