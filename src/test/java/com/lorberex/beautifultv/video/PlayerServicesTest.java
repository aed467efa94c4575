package com.lorberex.beautifultv.video;

import android.content.Intent;

import com.ixnevex.barrage.until.BarrageActvity;
import com.ixnevex.cloud.ijkplayersdk.CeshiActivtiy;
import com.ixnevex.cloud.ijkplayersdk.PlayerActivity;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.start.AppDriver;
import com.talmerex.MediaPlayer.DnsServersDetector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** PS5: the media engine hears of a network change; O7: the player demo screens, started by their intents. */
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

    @Test
    public void networkChangeReachesTheEngineListener() {
        List<Boolean> reports = new ArrayList<>();
        DnsServersDetector detector = new DnsServersDetector(RuntimeEnvironment.getApplication());
        detector.setListener(reports::add);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        driver.run(Duration.ofSeconds(5), d -> !reports.isEmpty());
        assertEquals(java.util.Collections.singletonList(true), reports);
        detector.release();
    }

    @Test
    public void demoScreensStartFromTheirIntents() {
        for (Class<?> screen : new Class<?>[]{PlayerActivity.class, CeshiActivtiy.class, BarrageActvity.class}) {
            driver.start(new Intent(RuntimeEnvironment.getApplication(), screen));
            driver.run(Duration.ofMillis(500), null);
            assertTrue(screen.getSimpleName(), driver.current().getClass() == screen && !driver.current().isFinishing());
        }
    }
}
