package com.lorberex.beautifultv.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.ixnevex.barrage.service.BackService;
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
import app.barrage.json.BarrageJsonParser;
import app.barrage.model.BarrageItem;
import app.barrage.service.IBackService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** PS7 + the danmaku: a danmaku one viewer's service sends is stored by the server and reaches the other viewers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp")
public class DanmakuTest {

    private final AppDriver driver = new AppDriver();
    private final List<ServiceController<BackService>> services = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        System.setProperty("beautifultv.barrage.host", "127.0.0.1");
        System.setProperty("beautifultv.barrage.port", String.valueOf(driver.server().barragePort()));
    }

    @After
    public void tearDown() {
        System.clearProperty("beautifultv.barrage.host");
        System.clearProperty("beautifultv.barrage.port");
        driver.stop();
    }

    /** A viewer: the app's danmaku service, started as the system starts it, connected to the server. */
    private IBackService viewer() {
        ServiceController<BackService> service = Robolectric.buildService(BackService.class).create();
        services.add(service);
        return IBackService.BackServiceStub.asInterface(service.get().onBind(new Intent()));
    }

    @Test
    public void danmakuIsStoredAndReachesTheOtherViewer() throws Exception {
        List<String> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getStringExtra("message"));
            }
        }, new IntentFilter(BackService.MESSAGE_ACTION));
        IBackService sender = viewer();
        viewer();
        assertTrue("both viewers are connected", driver.run(Duration.ofSeconds(5), d -> d.server().store().list("barrages").isEmpty()
                && services.stream().allMatch(s -> s.get().refreshConnection(""))));
        // the server's id answers reach the viewers first (the app's reads have no framing)
        Thread.sleep(1000);
        driver.run(Duration.ofMillis(500), null);

        String danmaku = BarrageUtils.buildLiveDanmuJson("127.0.0.1", "ds1", "vv1", "12", "1", "2", "ffffff", "好看！");
        assertTrue(sender.check(danmaku));
        assertTrue("the other viewer gets it", driver.run(Duration.ofSeconds(5), d -> !received.isEmpty()));

        List<JsonObject> stored = driver.server().store().list("barrages");
        assertEquals(1, stored.size());
        assertEquals("好看！", stored.get(0).get("val").getAsString());
        assertEquals("vv1", stored.get(0).get("vId").getAsString());
        assertEquals("one copy: the sender gets none back", 1, received.size());
        List<BarrageItem> items = BarrageJsonParser.parseItems(received.get(0));
        assertEquals("好看！", items.get(0).text);
        assertEquals("12", items.get(0).time);
    }

    @Test
    public void danmakuWithoutTextIsNotStored() throws Exception {
        IBackService sender = viewer();
        assertTrue(driver.run(Duration.ofSeconds(5), d -> services.get(0).get().refreshConnection("")));
        assertTrue(sender.check(BarrageUtils.buildLiveDanmuJson("127.0.0.1", "ds1", "vv1", "3", "1", "2", "ffffff", " ")));
        assertTrue(sender.check(BarrageUtils.buildLiveDanmuJson("127.0.0.1", "ds1", "vv1", "4", "1", "2", "ffffff", "第二条")));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> !d.server().store().list("barrages").isEmpty()));
        List<JsonObject> stored = driver.server().store().list("barrages");
        assertEquals("only the danmaku with text is stored", 1, stored.size());
        assertEquals("第二条", stored.get(0).get("val").getAsString());
    }
}
