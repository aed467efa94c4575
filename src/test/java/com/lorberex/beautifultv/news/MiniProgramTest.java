/*
 * Checks that tapping a mini-program card on the home screen makes the WeChat SDK query the WeChat
 * app's content provider to launch that program. The test first adds a card carrying smallAppId
 * and smallAppUrl to the server's store. It then installs a WeChat package whose signature is read
 * from the SDK's own constant, and registers WeChatProvider under the SDK's provider authority.
 * The provider appends the arguments of each launch query to the static ASKED list, which the test
 * polls and then inspects. ShareTest reuses installWeChat so its share target counts as installed.
 */
package com.lorberex.beautifultv.news;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.start.AppDriver;
import com.lorberex.beautifultv.start.StartTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A card of a WeChat mini program asks the WeChat app (through the WeChat SDK) to open that program at its page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = NewsSteps.SCREEN)
public class MiniProgramTest {

    /** What the WeChat app on the device was asked (the SDK's query to its provider). */
    static final List<List<String>> ASKED = new ArrayList<>();

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        StartTest.pointAppAtServer();
        SignIn.reset();
        // ASKED is static and outlives the test instance, so queries recorded by an earlier test
        // would otherwise still be in it.
        ASKED.clear();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aMiniProgramCardAsksWeChatToOpenIt() throws Exception {
        // The card as the server stores it in news_articles. smallAppId and smallAppUrl are the
        // two values the launch must pass on to WeChat.
        JsonObject card = new JsonObject();
        card.addProperty("id", "mp1");
        card.addProperty("title", "小程序：桂花节门票");
        card.addProperty("contentType", 0);
        card.addProperty("dataSource", 0);
        card.addProperty("quotePositionId", "pos-local");
        card.addProperty("createTime", "2099-01-01 00:00:00");
        card.addProperty("smallAppId", "gh_station01");
        card.addProperty("smallAppUrl", "pages/ticket/index?id=7");
        // The card is added before the app starts, so it is already in the store when the home
        // screen first asks the server for articles.
        driver.server().store().add("news_articles", card);
        // Must happen before the tap. Without the WeChat package and provider, nothing records the
        // query and ASKED stays empty.
        installWeChat();

        NewsSteps.home(driver, "小程序：桂花节门票");
        NewsSteps.tap("小程序：桂花节门票");
        // The SDK's query reaches WeChatProvider.query, which appends to ASKED.
        assertTrue(driver.run(Duration.ofSeconds(10), d -> !ASKED.isEmpty()));
        // the app's WeChat app id, the program, its page, the release version, no extra data
        assertEquals(Arrays.asList("YOUR_WECHAT_APP_ID", "gh_station01", "pages/ticket/index?id=7", "0", ""), ASKED.get(0));
    }

    /** The WeChat app as the SDK checks it (its package, signed with WeChat's certificate) and its provider. */
    static void installWeChat() throws ReflectiveOperationException {
        // Reads the SDK's private WX_APP_SIGNATURE by reflection. The installed package therefore
        // carries exactly the signature the SDK compares against, without the test holding its own
        // copy.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's package manager shadow registers the package, so com.tencent.mm appears
        // installed to the app.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        // Creates the provider and registers it under the authority the SDK queries.
        Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
    }

    /** The WeChat app's side of the SDK: it notes what it was asked to launch. */
    public static class WeChatProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the launch path is recorded; queries to any other path leave ASKED unchanged.
            // The selection arguments are stored in the order the test asserts: app id, program,
            // page, version, extra data.
            if ("/launchWXMiniprogram".equals(uri.getPath())) {
                ASKED.add(Arrays.asList(args));
            }
            // No cursor is returned; the test reads only the recorded arguments.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
