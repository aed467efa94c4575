/*
 * Takes my approved room b1 from its home to the push screen and checks what the server and the
 * live SDK record at each step. openApprovedRoom opens my live rooms, the 直播 tab and 邕江夜景直播, and
 * waits for its 已审核 home. Starting is mStart, the 是否立即开启直播？ dialog and 开始; a stored
 * "livepush_sessions" row shows the push screen signed in. Pushing is mPlay, the mobile-data
 * dialog and 确定; the room's behaviorState and tvRoom fields, the SDK's pushing flag and the
 * HeartService show the live running and ending. The orientation switch opens the landscape
 * pusher, which signs in again.
 */
package com.lorberex.beautifultv.livepush;

import com.dorvimex.flive.manager.FLLivePushManager;
import com.dorvimex.flive.service.HeartService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorberex.beautifultv.mvp.ui.activity.BroadcastHomeActivity;
import com.lorberex.beautifultv.mvp.ui.activity.LiveBroadcastActivity;
import com.lorberex.beautifultv.mvp.ui.activity.LivePushActivity;
import com.lorberex.beautifultv.mvp.ui.activity.LivePushLandscapeActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import flylive.stream.model.FlyLiveConfig;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From my approved room's home the live starts on the push screen (the streaming
 * account signs in to the live-push API, which prepares the room's channel); pushing begins the
 * live on the server, the heartbeat service reports while the stream runs, and stopping ends it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LivePushTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        Ui.pointAppAtServer();
        Ui.resetLivePushSdk();
        Ui.forgetDestroyedSubscribers();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private JsonObject room(String id) {
        // Read fresh on every call, so polls see the server's latest writes.
        return driver.server().store().byField("livepush_broadcasts", "id", id);
    }

    /** My live rooms, the 直播 tab, the approved room 邕江夜景直播: its home. */
    private BroadcastHomeActivity openApprovedRoom() {
        Ui.openMyLiveRooms(driver);
        assertTrue(driver.tap("直播"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> AppDriver.visibleTexts().contains("邕江夜景直播")));
        assertTrue(driver.tap("邕江夜景直播"));
        assertTrue("the room's home: " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(5),
                d -> d.at(BroadcastHomeActivity.class.getName()) && AppDriver.visibleTexts().contains("已审核")));
        return (BroadcastHomeActivity) driver.current();
    }

    @Test
    public void anApprovedRoomStartsItsLiveOnThePushScreen() {
        openApprovedRoom();
        assertTrue(AppDriver.visibleTexts().contains("邕江夜景直播"));
        assertTrue(driver.tapId("mStart"));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("是否立即开启直播？")));
        assertTrue(driver.tap("开始"));
        assertTrue("the push screen opens, signed in to the live-push API", driver.run(Duration.ofSeconds(10),
                d -> d.at(LivePushActivity.class.getName()) && driver.server().store().list("livepush_sessions").size() == 1));
    }

    /** When the live-push API refuses to prepare the room, the push screen says so instead of loading for good. */
    @Test
    public void aRoomTheLiveApiDoesNotPrepareEndsTheLoading() {
        openApprovedRoom();
        // b1's tvRoom roomId is changed in the store before the live is started.
        JsonArray rooms = driver.server().store().get("livepush_broadcasts").getAsJsonArray();
        rooms.forEach(b -> {
            if ("b1".equals(b.getAsJsonObject().get("id").getAsString())) {
                b.getAsJsonObject().getAsJsonObject("tvRoom").addProperty("roomId", "100099"); // the API no longer knows the app's room
            }
        });
        driver.server().store().put("livepush_broadcasts", rooms);
        assertTrue(driver.tapId("mStart"));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("是否立即开启直播？")));
        assertTrue(driver.tap("开始"));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> d.at(LivePushActivity.class.getName())
                && driver.server().store().list("livepush_sessions").size() == 1));
        // The failure text must appear, and the 正在加载 text must no longer show.
        assertTrue("the failure shows", driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("直播开启失败！")));
        assertFalse("the loading ends", AppDriver.visibleTexts().contains("正在加载"));
    }

    @Test
    public void aPushBeginsTheLiveReportsItsHeartbeatAndEnds() throws Exception {
        openApprovedRoom();
        assertTrue(driver.tapId("mStart"));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("是否立即开启直播？")));
        assertTrue(driver.tap("开始"));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> d.at(LivePushActivity.class.getName())));
        // With no predicate, runs three seconds on the push screen before the play tap.
        driver.run(Duration.ofSeconds(3), null);

        assertTrue(driver.tapId("mPlay"));
        // mPlay first asks whether to go live on mobile data; 确定 confirms.
        assertTrue(driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("在使用流量直播，是否继续？")));
        assertTrue(driver.tap("确定"));
        // Both are required: behaviorState "1" and a pushing entry under tvRoom.
        assertTrue("live on the server", driver.run(Duration.ofSeconds(10), d -> "1".equals(room("b1").get("behaviorState").getAsString())
                && room("b1").getAsJsonObject("tvRoom").has("pushing")));
        FLLivePushManager push = FLLivePushManager.getInstance(RuntimeEnvironment.getApplication());
        // The SDK's own pushing flag must agree with the server.
        assertTrue(driver.run(Duration.ofSeconds(5), d -> push.isPushing()));

        assertTrue("the heartbeat service was started", driver.run(Duration.ofSeconds(5), d -> d.started(HeartService.class)));
        // The server records heartbeats under tvRoom within 8 seconds.
        assertTrue("heartbeats reported", driver.run(Duration.ofSeconds(8),
                d -> room("b1").getAsJsonObject("tvRoom").has("heartbeats")));

        // A second mPlay tap asks 是否要结束此次直播？, and 是 ends the live.
        assertTrue(driver.tapId("mPlay"));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("是否要结束此次直播？")));
        assertTrue(driver.tap("是"));
        // Ending sets behaviorState "3" and pushing false, stops the SDK's push and leaves no
        // HeartService running.
        assertTrue("ended on the server", driver.run(Duration.ofSeconds(10), d -> "3".equals(room("b1").get("behaviorState").getAsString())));
        assertFalse(room("b1").getAsJsonObject("tvRoom").get("pushing").getAsBoolean());
        assertFalse(push.isPushing());
        assertTrue("the heartbeat service is stopped", driver.run(Duration.ofSeconds(5), d -> d.service(HeartService.class) == null));
    }

    /** The push screen's orientation switch opens the landscape pusher, which streams in landscape. */
    @Test
    public void theOrientationSwitchPushesInLandscape() {
        openApprovedRoom();
        assertTrue(driver.tapId("mStart"));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("是否立即开启直播？")));
        assertTrue(driver.tap("开始"));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> d.at(LivePushActivity.class.getName())
                && driver.server().store().list("livepush_sessions").size() == 1));

        assertTrue(driver.tapId("mScreenSwitch"));
        // The switch starts a new activity; followStartedActivities makes the driver bring it up.
        driver.followStartedActivities();
        assertTrue("the landscape pusher signs in again", driver.run(Duration.ofSeconds(10),
                d -> d.at(LivePushLandscapeActivity.class.getName()) && driver.server().store().list("livepush_sessions").size() == 2));
        FLLivePushManager push = FLLivePushManager.getInstance(RuntimeEnvironment.getApplication());
        // The SDK's config must hold the landscape orientation value.
        assertEquals(FlyLiveConfig.ORIENTATION.ORIENTATION_LANDSCAPE, push.getLiveConfig().g());
        driver.run(Duration.ofSeconds(2), null);

        assertTrue(driver.tapId("mPlay"));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("在使用流量直播，是否继续？")));
        assertTrue(driver.tap("确定"));
        // The stored room is put in the failure message, so a timeout shows its fields.
        assertTrue("live on the server: " + room("b1"), driver.run(Duration.ofSeconds(10), d -> "1".equals(room("b1").get("behaviorState").getAsString())
                && room("b1").getAsJsonObject("tvRoom").has("pushing")));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> push.isPushing()));
    }
}
