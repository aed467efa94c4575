/*
 * Runs the app under Robolectric with a paused main looper against a local test server that
 * AppDriver starts before each test and stops after it. The single test signs in, opens the live
 * rooms screen, switches to its 直播 tab and checks the texts of the broadcast fragment's view. The
 * server must be started before Ui.pointAppAtServer, because that call reads the API base URL of
 * the running server.
 */
package com.lorberex.beautifultv.livepush;

import com.lorberex.beautifultv.mvp.ui.activity.LiveBroadcastActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My live rooms, opened as the personal center opens them, list the signed-in user's broadcasts with their state. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveRoomsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own driver and
     * server.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        Ui.pointAppAtServer();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void myLiveRoomsListMyBroadcastsWithTheirState() throws Exception {
        LiveBroadcastActivity rooms = Ui.openMyLiveRooms(driver);
        // The wait below polls for up to ten seconds, because the broadcast list fills some time
        // after the tab is chosen, not at once.
        assertTrue(driver.tap("直播"));
        assertTrue("my broadcasts shown: " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(10),
                d -> AppDriver.visibleTexts(rooms.broadcastFragment.getView()).contains("邕江夜景直播")));
        // Read only after the wait passed, so the list already holds the first expected broadcast
        // when the other titles and both review states are checked.
        List<String> texts = AppDriver.visibleTexts(rooms.broadcastFragment.getView());
        assertTrue(texts.toString(), texts.contains("青秀山登高"));
        assertTrue(texts.toString(), texts.contains("已审核"));
        assertTrue(texts.toString(), texts.contains("未审核"));
        // Fails if the list shows a broadcast that belongs to another seed user.
        assertFalse("not another user's", texts.contains("南宁观众的直播"));
    }
}
