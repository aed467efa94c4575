/*
 * Each test starts the driver's local server, maps RetrofitUrlManager's "api-domain" to the API
 * base URL and resets SignIn, then opens series ds1 through the same launch call a home card's
 * click uses. openDrama confirms the playback prompt and waits until the player's engine is
 * playing, so both tests begin from a running first episode. The first test drives pause, play,
 * seek and an episode switch through the on-screen controls and checks each against the engine.
 * The second checks brightness and volume swipes. With the looper paused, time moves only inside
 * driver.run, so every check that depends on posted work waits there first.
 */
package com.lorberex.beautifultv.video;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.activity.DramaActivity;
import com.lorberex.beautifultv.mvp.ui.widget.HxyVideoPlayer;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.lorberex.beautifultv.start.AppDriver;
import com.pelrelia.sb.sbplayer.service.VideoService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A drama card opens the drama screen; its episodes play on the engine (in the foreground video service the player starts), and the user pauses, seeks and picks the next one. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp")
public class DramaTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets a fresh driver, and
     * tearDown stops it.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        // RetrofitUrlManager redirects requests tagged with the "api-domain" name to the URL given
        // here; without the mapping those calls would keep their built-in host.
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        SignIn.reset();
    }

    @After
    public void tearDown() {
        // Runs also after a failed assertion, so a failing test still stops the driver.
        driver.stop();
    }

    /** Opens a drama card of the home screen (data source 3: a series) as the card's click does. */
    private HxyVideoPlayer openDrama(String seriesId) {
        Article card = new Article();
        // The data source picks the screen that launch opens; 3 leads to DramaActivity, as the
        // assertion two steps on checks.
        card.setDataSource(3);
        card.setObjId(seriesId);
        card.setTitle("山歌传奇");
        SampleClickSupport.launch(RuntimeEnvironment.getApplication(), card);
        // run returns whether the condition came true within the time, so a missing prompt fails
        // here with this message rather than at a later step.
        assertTrue("the drama screen asks before playing over a mobile network",
                driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("继续播放")));
        assertTrue(driver.current() instanceof DramaActivity);
        // The wait for the engine comes only after the prompt is confirmed.
        driver.tap("继续播放");
        HxyVideoPlayer player = driver.current().findViewById(R.id.mVideoPlayer);
        // mediaPlayer is null-checked first because the condition is polled and may run before the
        // engine exists.
        assertTrue("the engine plays", driver.run(Duration.ofSeconds(5), d -> player.mediaPlayer != null && player.mediaPlayer.isPlaying()));
        return player;
    }

    @Test
    public void episodePlaysPausesSeeksAndTheNextOneIsPicked() {
        HxyVideoPlayer player = openDrama("ds1");
        assertTrue("the player starts the video service", driver.started(VideoService.class));
        assertNotNull("which runs in the foreground", shadowOf(driver.service(VideoService.class)).getLastForegroundNotification());
        // With no episode chosen, the first one plays: id vv1, streamed from ds1-1.m3u8.
        assertEquals("vv1", player.getVideo().getId());
        assertTrue(AppDriver.visibleTexts().contains("山歌传奇 第1集"));
        assertTrue(player.mediaPlayer.getDataSource().endsWith("static/video/ds1-1.m3u8"));

        // A tap at the centre of the player, half its width and half its height.
        Host.touch(player, 0.5f, 0.5f);
        // The click sits inside run, so it is retried until the toggle button can take it; this
        // doubles as the wait for the control bar.
        assertTrue("a tap on the picture shows the control bar", driver.run(Duration.ofSeconds(10), d -> AppDriver.click(R.id.toggleButton)));
        // The paused looper runs the posted pause only while time advances here, so isPlaying is
        // read after 200 ms.
        driver.run(Duration.ofMillis(200), null);
        assertFalse("pause reaches the engine", player.mediaPlayer.isPlaying());
        assertEquals("the bar shows the episode's length", "02:00", ((TextView) player.findViewById(R.id.player_totoal_timelabel)).getText().toString());
        AppDriver.click(R.id.toggleButton);
        assertTrue("play reaches the engine", driver.run(Duration.ofSeconds(10), d -> player.mediaPlayer.isPlaying()));

        SeekBar bar = player.findViewById(R.id.seekbar);
        // Tapping at three quarters of the bar's width moves its progress there before the engine
        // is read.
        Host.touch(bar, 0.75f, 0.5f);
        // Progress is taken as seconds and the position as milliseconds, with 100 ms slack: a
        // progress of 90 needs a position of at least 89900.
        assertTrue("the seek reaches the engine", player.mediaPlayer.getCurrentPosition() >= bar.getProgress() * 1000L - 100);

        assertTrue(driver.tap("山歌传奇 第2集"));
        // The id and the engine are checked together, and the engine is null-checked, because the
        // condition is polled during the switch.
        assertTrue("the next episode plays", driver.run(Duration.ofSeconds(5),
                d -> "vv2".equals(player.getVideo().getId()) && player.mediaPlayer != null && player.mediaPlayer.isPlaying()));
        assertTrue(player.mediaPlayer.getDataSource().endsWith("static/video/ds1-2.m3u8"));
    }

    /** A swipe up the picture's left half brightens the screen from its level, one down its right half lowers the volume from its level. */
    @Test
    public void swipesChangeBrightnessAndVolumeFromTheirLevels() {
        HxyVideoPlayer player = openDrama("ds1");
        AudioManager audio = (AudioManager) driver.current().getSystemService(Context.AUDIO_SERVICE);
        // Flags 0 set the music volume to 8 without showing the system volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
        // At a quarter of the width (left half), from 60% to 40% of the height: up by a fifth of
        // the view.
        Host.swipe(player, 0.25f, 0.6f, 0.4f);
        driver.run(Duration.ofMillis(300), null);
        // 25/255 stands for the window's 0.1 and 51/255 for a fifth of the full range, so the
        // expected level is 76/255, about 0.298, within 0.02.
        assertEquals("the window's 0.1 and a fifth of the way up", (25 + 51) / 255f, driver.current().getWindow().getAttributes().screenBrightness, 0.02f);
        // At three quarters of the width (right half), from 40% down to 60%: a fifth of the
        // height.
        Host.swipe(player, 0.75f, 0.4f, 0.6f);
        driver.run(Duration.ofMillis(300), null);
        // A fifth of the 15 steps is 3, so 8 drops to 5.
        assertEquals("8 of 15, a fifth of the way down", 5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
