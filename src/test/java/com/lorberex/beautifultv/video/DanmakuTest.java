/*
 * Checks the danmaku path from the player's write panel through BackService to the server and on
 * to other services. The drama screen's panel binds its own BackService. viewer() builds further
 * instances with Robolectric, each standing for another device, and returns the IBackService a
 * client would use. received() listens on the process-wide local broadcast for
 * BackService.MESSAGE_ACTION. It therefore collects what every service in the test hands on, the
 * panel's own included. Services are connected through refreshConnection("") before anything is
 * sent, and the tests count deliveries to tell which services got a line.
 */
package com.lorberex.beautifultv.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.ixnevex.barrage.service.BackService;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.widget.HxyVideoPlayer;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.barrage.BarrageUtils;
import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import app.barrage.json.BarrageJsonParser;
import app.barrage.service.IBackService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A danmaku typed under the player is sent by the danmaku service, stored by the server and reaches the other viewers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp")
public class DanmakuTest {

    private final AppDriver driver = new AppDriver();
    /**
     * Every service made by viewer(), in creation order, so tests can reach one by index; the
     * first one made sends in the last two tests.
     */
    private final List<ServiceController<BackService>> services = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // No app URL setup here; the two tests that open the panel map "api-domain" themselves.
        driver.startServer();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Another viewer: the danmaku service of another device, connected to the server. */
    private IBackService viewer() {
        // create() runs only onCreate; the service is not bound through a context, so onBind is
        // called by hand below.
        ServiceController<BackService> service = Robolectric.buildService(BackService.class).create();
        services.add(service);
        // asInterface on a binder from the same process gives the stub's interface, so calls on it
        // run in this service instance.
        return IBackService.BackServiceStub.asInterface(service.get().onBind(new Intent()));
    }

    /** The danmaku lines the viewers' services hand on. */
    private List<String> received() {
        List<String> received = new ArrayList<>();
        // The receiver gets broadcasts from every BackService in the process, so the list counts
        // deliveries from all of them.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getStringExtra("message"));
            }
        }, new IntentFilter(BackService.MESSAGE_ACTION));
        return received;
    }

    /** Plays a drama in full screen and opens the danmaku panel under the player. */
    private void openPanel() {
        // A card with data source 3 and id ds1, launched as a home card tap would, opens the drama
        // screen.
        Article card = new Article();
        card.setDataSource(3);
        card.setObjId("ds1");
        SampleClickSupport.launch(RuntimeEnvironment.getApplication(), card);
        assertTrue(driver.run(Duration.ofSeconds(10), d -> AppDriver.visibleTexts().contains("继续播放")));
        driver.tap("继续播放");
        HxyVideoPlayer player = driver.current().findViewById(R.id.mVideoPlayer);
        assertTrue(driver.run(Duration.ofSeconds(5), d -> player.mediaPlayer != null && player.mediaPlayer.isPlaying()));
        // A touch in the middle of the player brings up its controls.
        Host.touch(player, 0.5f, 0.5f);
        // Polled, because the full-screen button is clickable only once the controls are shown.
        assertTrue("full screen", driver.run(Duration.ofSeconds(10), d -> AppDriver.click(R.id.full_screen_btn)));
        // Touched again so the full-screen control bar shows its danmaku switch.
        Host.touch(player, 0.5f, 0.5f);
        assertTrue("the control bar's danmaku switch", driver.run(Duration.ofSeconds(10), d -> d.tap("弹幕")));
        assertTrue("shows the write button, which opens the panel", AppDriver.click(R.id.damu_write));
        assertTrue("the panel's danmaku service connects", driver.run(Duration.ofSeconds(5),
                d -> d.service(BackService.class) != null && d.service(BackService.class).refreshConnection("")));
    }

    @Test
    public void danmakuTypedUnderThePlayerIsStoredAndReachesTheOtherViewer() throws Exception {
        // Maps the "api-domain" name RetrofitUrlManager picks base URLs by to
        // ApiUrls.getApiBaseUrl(), so the app's API calls go there.
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        SignIn.reset();
        viewer();
        List<String> received = received();
        // The other viewer must be connected before the panel sends; the one-second sleep is real
        // time, outside the driver's clock.
        assertTrue(driver.run(Duration.ofSeconds(5), d -> services.get(0).get().refreshConnection("")));
        Thread.sleep(1000);

        openPanel();
        assertTrue(driver.type("danmu_edit", "好戏开场！"));
        assertTrue(driver.tap("发送"));

        // Once the other viewer has it, the store and the delivery count are checked.
        assertTrue("the other viewer gets it", driver.run(Duration.ofSeconds(5), d -> !received.isEmpty()));
        List<JsonObject> stored = driver.server().store().list("barrages");
        assertEquals(1, stored.size());
        assertEquals("好戏开场！", stored.get(0).get("val").getAsString());
        // The panel's service broadcasts to the same receiver, so a count of 1 means the sender's
        // service got no copy back.
        assertEquals("one copy: the sender gets none back", 1, received.size());
        assertEquals("好戏开场！", BarrageJsonParser.parseItems(received.get(0)).get(0).text);
    }

    @Test
    public void closingThePlayerReleasesThePanelsDanmakuService() {
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        openPanel();
        // Back is pressed twice because the player is in full screen; the check below waits for
        // the drama screen to be destroyed.
        driver.back();
        driver.back();
        assertTrue("the drama screen closed", driver.run(Duration.ofSeconds(5), d -> d.current().isDestroyed()));
        // Null means the driver finds no live BackService, so the one the panel bound was unbound
        // and destroyed.
        assertNull("its danmaku service is unbound and gone", driver.service(BackService.class));
    }

    @Test
    public void danmakuWithoutTextIsNotStored() throws Exception {
        IBackService sender = viewer();
        assertTrue(driver.run(Duration.ofSeconds(5), d -> services.get(0).get().refreshConnection("")));
        // The two messages differ in one field and in their text; this one's text is a single
        // space.
        assertTrue(sender.check(BarrageUtils.buildLiveDanmuJson("127.0.0.1", "ds1", "vv1", "3", "1", "2", "ffffff", " ")));
        assertTrue(sender.check(BarrageUtils.buildLiveDanmuJson("127.0.0.1", "ds1", "vv1", "4", "1", "2", "ffffff", "第二条")));
        // Waits for the first stored danmaku; the blank one was sent first, so finding only 第二条
        // shows it was never stored.
        assertTrue(driver.run(Duration.ofSeconds(5), d -> !d.server().store().list("barrages").isEmpty()));
        List<JsonObject> stored = driver.server().store().list("barrages");
        assertEquals("only the danmaku with text is stored", 1, stored.size());
        assertEquals("第二条", stored.get(0).get("val").getAsString());
    }

    @Test
    public void aDestroyedDanmakuServiceReceivesNoMore() throws Exception {
        // Three services: index 0 sends, indexes 1 and 2 receive.
        IBackService sender = viewer();
        viewer();
        viewer();
        List<String> received = received();
        // All three must report a connection before one of them is destroyed.
        assertTrue(driver.run(Duration.ofSeconds(5), d -> services.stream().allMatch(s -> s.get().refreshConnection(""))));
        Thread.sleep(1000);

        // destroy runs onDestroy of the middle viewer only; the sender and the last viewer stay
        // connected.
        services.get(1).destroy();
        assertTrue(sender.check(BarrageUtils.buildLiveDanmuJson("127.0.0.1", "ds1", "vv1", "3", "1", "2", "ffffff", "好戏开场！")));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> !received.isEmpty()));
        // One more second, so a late delivery to the destroyed viewer would be counted before the
        // check.
        driver.run(Duration.ofSeconds(1), null);
        // One delivery: none to the sender, none to the destroyed viewer, one to the viewer at
        // index 2.
        assertEquals("only the viewer still watching gets it", 1, received.size());
    }
}
