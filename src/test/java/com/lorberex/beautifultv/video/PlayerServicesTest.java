/*
 * Covers player code outside the app's main screens. The first test builds MediaService directly
 * with Robolectric and asks its binder for a player. It then finds the NetReceiver that player
 * registered for connectivity broadcasts, wraps the detector's listener so each report is recorded
 * and still passed on, and sends one broadcast. The second test starts three demo activities in
 * turn on the same driver. The third plays on PlayerAdActivity, finishes it, and checks that the
 * engine stopped and its field was cleared.
 */
package com.lorberex.beautifultv.video;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;

import com.ixnevex.barrage.until.BarrageActvity;
import com.ixnevex.cloud.ijkplayersdk.CeshiActivtiy;
import com.ixnevex.cloud.ijkplayersdk.PlayerActivity;
import com.ixnevex.cloud.ijkplayersdk.PlayerAdActivity;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;
import com.lorberex.beautifultv.R;
import com.jalmefen.taldarel.service.MediaService;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.start.AppDriver;
import com.talmerex.MediaPlayer.ArcMediaPlayer;
import com.talmerex.MediaPlayer.ArcMediaPlayer$4;
import com.talmerex.MediaPlayer.DnsServersDetector;
import com.talmerex.MediaPlayer.NetReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The media engine hears of a network change; the player demo screens, started by their intents. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp")
public class PlayerServicesTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        SignIn.reset();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** The player the app's media service builds watches the network itself; a change reaches its listener. */
    @Test
    public void networkChangeReachesTheEngineListener() {
        Application app = RuntimeEnvironment.getApplication();
        // create() runs the service's onCreate only; the test uses its binder field directly
        // instead of binding.
        MediaService service = Robolectric.buildService(MediaService.class).create().get();
        ArcMediaPlayer player = service.binder.createPlayer(app, false);
        Intent change = new Intent("android.net.conn.CONNECTIVITY_CHANGE");
        DnsServersDetector detector = null;
        // Of the receivers matching the broadcast, the last NetReceiver wins; any other receiver
        // leaves detector as it was.
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(change)) {
            detector = receiver instanceof NetReceiver ? ((NetReceiver) receiver).detector : detector;
        }
        assertNotNull("the player registered its network watch", detector);
        // The engine's listener is read before it is replaced, so the wrapper below can still pass
        // reports on to it.
        DnsServersDetector.NetContentListener engine = DnsServersDetector.getListener(detector);
        // The listener must be an ArcMediaPlayer$4 whose player field is this very player,
        // compared by reference.
        assertTrue("the player's own listener", engine instanceof ArcMediaPlayer$4 && ((ArcMediaPlayer$4) engine).player == player);
        List<Boolean> reports = new ArrayList<>();
        // Records each report, then forwards it, so the engine still hears the change while the
        // test sees it.
        detector.setListener(ready -> {
            reports.add(ready);
            engine.netContent(ready);
        });
        app.sendBroadcast(change);
        // The result is not asserted; an empty list fails the next check.
        driver.run(Duration.ofSeconds(5), d -> !reports.isEmpty());
        // Exactly one report, and it is true.
        assertEquals(java.util.Collections.singletonList(true), reports);
        // Releases the player through the binder at the end of the test.
        service.binder.release();
    }

    @Test
    public void demoScreensStartFromTheirIntents() {
        // After 500 ms each screen must still be the current one and not finishing, which catches
        // a screen that closes itself on start.
        for (Class<?> screen : new Class<?>[]{PlayerActivity.class, CeshiActivtiy.class, BarrageActvity.class}) {
            driver.start(new Intent(RuntimeEnvironment.getApplication(), screen));
            driver.run(Duration.ofMillis(500), null);
            assertTrue(screen.getSimpleName(), driver.current().getClass() == screen && !driver.current().isFinishing());
        }
    }

    /** The ad player screen plays its stream; closing the screen stops the engine and lets it go. */
    @Test
    public void closingTheAdPlayerScreenStopsItsEngine() {
        Activity screen = driver.start(new Intent(RuntimeEnvironment.getApplication(), PlayerAdActivity.class));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> AppDriver.visibleTexts().contains("继续播放")));
        driver.tap("继续播放");
        VideoPlayer player = screen.findViewById(R.id.videoPlayer);
        assertTrue("the engine plays", driver.run(Duration.ofSeconds(5), d -> player.mediaPlayer != null && player.mediaPlayer.isPlaying()));
        // The engine is kept in a local before finishing, since the player's field is expected to
        // be cleared.
        IMediaPlayer engine = player.mediaPlayer;
        screen.finish();
        // finish() only starts closing; the wait covers the run up to onDestroy.
        assertTrue(driver.run(Duration.ofSeconds(2), d -> screen.isDestroyed()));
        assertFalse("the engine stopped", engine.isPlaying());
        assertNull("and let go", player.mediaPlayer);
    }
}
