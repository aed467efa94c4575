package com.lorberex.beautifultv.start;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;
import com.lorberex.beautifultv.app.utils.UpdateAppHttpUtil;
import com.vector.update_app.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.config.url.ApiUrls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** S5: the update check asks the server for the newest release and tells a newer version from the installed one (versionCode 100). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UpdateCheckTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        StartTest.pointAppAtServer();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private JsonObject check(int serverVersionCode, String version) {
        JsonObject release = new JsonObject();
        release.addProperty("id", "v" + serverVersionCode);
        release.addProperty("versionType", 2);
        release.addProperty("versionCode", serverVersionCode);
        release.addProperty("version", version);
        release.addProperty("isUpdate", 1);
        release.addProperty("description", "修复若干问题");
        release.addProperty("url", "downloads/beautifultv-" + version + ".apk");
        JsonArray versions = new JsonArray();
        versions.add(release);
        driver.server().store().put("versions", versions);

        UpdateAppHttpUtil http = new UpdateAppHttpUtil(
                ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager());
        AtomicReference<String> answer = new AtomicReference<>();
        http.asyncGet(ApiUrls.getVersionUrl(), new HashMap<>(), new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                answer.set(result);
            }

            @Override
            public void onError(String error) {
                answer.set("error: " + error);
            }
        });
        driver.run(Duration.ofSeconds(10), d -> answer.get() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the update check answered", answer.get());
        return JsonParser.parseString(answer.get()).getAsJsonObject();
    }

    @Test
    public void aNewerReleaseIsOfferedAndTheSameOneIsNot() {
        JsonObject newer = check(101, "1.0.1");
        assertEquals("Yes", newer.get("update").getAsString());
        assertEquals("1.0.1", newer.get("new_version").getAsString());
        assertEquals(true, newer.get("constraint").getAsBoolean());

        JsonObject same = check(100, "1.0.0");
        assertEquals("No", same.get("update").getAsString());
    }
}
