package com.lorberex.beautifultv.livetv;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.activity.NewsMusicActivity;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

import app.config.url.ApiUrls;
import com.welletix.musicplayer2.PlayServer;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An audio VOD opens in the audio screen, bound to the background play service. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h1200dp")
public class AudioTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** From home, opens the audio vv4 as its card does. */
    private void openTheAudio() {
        LiveTvSteps.toHome(driver);
        Article audio = new Article();
        audio.setObjId("vv4");
        audio.setContentType(3);
        audio.setDataSource(4);
        SampleClickSupport.launch(driver.current(), audio);
    }

    /**
     * An audio card opens the audio screen with the server's audio, its series' playlist and
     * related list; the sleep timer counts down and ends.
     */
    @Test
    public void audioOpensWithItsPlaylistAndTheSleepTimerRunsOut() {
        openTheAudio();
        String title = driver.server().store().byField("video_vods", "id", "vv4").get("name").getAsString();
        assertTrue(driver.run(Duration.ofSeconds(30), d -> d.at(NewsMusicActivity.class.getName()) && AppDriver.visibleTexts().contains(title)));
        List<String> texts = AppDriver.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(List.of("相关推荐", "漓江故事 第2集", "1/2", "定时")));

        assertTrue(driver.tap("定时"));
        assertTrue(driver.run(Duration.ofSeconds(3), d -> AppDriver.visibleTexts().contains("10分钟")));
        assertTrue(pick("10分钟"));
        assertTrue(driver.run(Duration.ofSeconds(3), d -> AppDriver.visibleTexts().stream().anyMatch(t -> t.matches("(10:00|09:5\\d)"))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("定时关闭")));
    }

    /**
     * The audio plays in the background service with a media notification; its pause button
     * (the PendingIntent as the app builds it) pauses the player, and the notification then offers play.
     */
    @Test
    @Config(shadows = {MediaSessionRelay.class, MediaSessionRelay.Session.class})
    public void theNotificationsPauseButtonPausesThePlayer() throws PendingIntent.CanceledException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(240_000, 10));
        openTheAudio();
        assertTrue("the audio screen binds the play service", driver.run(Duration.ofSeconds(10), d -> d.service(PlayServer.class) != null));
        PlayServer service = driver.service(PlayServer.class);
        String title = driver.server().store().byField("video_vods", "id", "vv4").get("name").getAsString();
        assertTrue(driver.run(Duration.ofSeconds(30), d -> d.at(NewsMusicActivity.class.getName()) && AppDriver.visibleTexts().contains(title)));
        // the play button does nothing until the service has published the playlist's first state
        assertTrue(driver.run(Duration.ofSeconds(10), d -> service.getMediaSession().getController().getPlaybackState() != null));
        assertTrue(driver.tapId("mPlayPause"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        boolean shown = driver.run(Duration.ofSeconds(30), d -> action(notifications, title, "暂停") != null);
        assertTrue("a playing notification; session " + service.getMediaSession().getController().getPlaybackState()
                + ", notifications " + notifications.getActiveNotifications().length, shown);
        assertTrue(PlayServer.getPlayer(service).playerCore.isPlaying());

        action(notifications, title, "暂停").actionIntent.send();
        assertTrue("the notification offers play", driver.run(Duration.ofSeconds(10), d -> action(notifications, title, "播放") != null));
        assertFalse(PlayServer.getPlayer(service).playerCore.isPlaying());
    }

    /** A row of the related sheet (the related card's 全部) puts its audio in the player, as the card's own rows do. */
    @Test
    public void aRowOfTheRelatedSheetPutsItsAudioInThePlayer() {
        for (int i = 4; i <= 6; i++) { // more than five audios related to vv4 and to vv1: their related cards show 全部
            JsonObject vod = driver.server().store().byField("video_vods", "id", "vv1");
            vod.addProperty("id", "vv1" + i);
            vod.addProperty("name", "山歌传奇 第" + i + "集");
            driver.server().store().add("video_vods", vod);
        }
        openTheAudio();
        assertTrue(driver.run(Duration.ofSeconds(30), d -> d.service(PlayServer.class) != null && AppDriver.visibleTexts().contains("全部")));
        PlayServer service = driver.service(PlayServer.class);
        assertTrue(driver.tap("山歌传奇 第1集")); // a row of the card: its audio goes to the player, and the sheet is built
        assertTrue(driver.run(Duration.ofSeconds(10), d -> "vv1".equals(PlayServer.getPlayer(service).playerCore.getCurrentItem().getKey())));
        assertTrue(driver.tap("全部"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> AppDriver.screenWindows().size() > 1
                && AppDriver.visibleTexts(AppDriver.screenWindows().get(AppDriver.screenWindows().size() - 1)).contains("漓江故事 第1集")));
        assertTrue(driver.tap("漓江故事 第1集"));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> "vv4".equals(PlayServer.getPlayer(service).playerCore.getCurrentItem().getKey())));
    }

    /** The play service bound and unbound before any screen handed it a player view is destroyed, its media session released. */
    @Test
    public void thePlayServiceUnboundBeforeItHasAPlayerIsDestroyed() {
        PlayServer service = Robolectric.buildService(PlayServer.class).create().bind().unbind().destroy().get();
        assertFalse(service.getMediaSession().isActive());
    }

    /** The action with this title of the shown media notification of the track, or null. */
    private static Notification.Action action(NotificationManager notifications, String track, String title) {
        for (StatusBarNotification shown : notifications.getActiveNotifications()) {
            Notification notification = shown.getNotification();
            if (track.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE))) && notification.actions != null) {
                for (Notification.Action action : notification.actions) {
                    if (title.contentEquals(action.title)) {
                        return action;
                    }
                }
            }
        }
        return null;
    }

    /** Taps the row of a shown list (a ListView answers taps on its rows, not on the row's views). */
    private static boolean pick(String text) {
        for (View root : AppDriver.screenWindows()) {
            ListView list = listWith(root, text);
            if (list != null) {
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (AppDriver.visibleTexts(list.getChildAt(i)).contains(text)) {
                        int position = list.getFirstVisiblePosition() + i;
                        return list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                    }
                }
            }
        }
        return false;
    }

    private static ListView listWith(View view, String text) {
        if (view instanceof ListView && AppDriver.visibleTexts(view).contains(text)) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
