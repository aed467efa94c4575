/*
 * Edits the signed-in user's profile. openProfile signs in as 13800000001, opens the personal
 * center and taps the nickname to reach UpdateUserActivity. One test picks a server-listed avatar
 * in ChooseAvatarActivity, sets a new nickname and saves. It then checks both the server's stored
 * user and the app's own user. The other test tries a nickname that another user holds and expects
 * a refusal with nothing stored. Setup order per test: server, "api-domain" mapping,
 * SignIn.reset().
 */
package com.lorberex.beautifultv.account;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.activity.ChooseAvatarActivity;
import com.lorberex.beautifultv.mvp.ui.activity.PersonalCenterActivity;
import com.lorberex.beautifultv.mvp.ui.activity.UpdateUserActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import app.common.RouteNavigator;
import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Editing the nickname and avatar, and picking a system avatar, from the personal center. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        SignIn.reset();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Returns the update screen; callers keep it to check later whether saving finished it.
     */
    private Activity openProfile() {
        SignIn.as(driver, "13800000001", "123456");
        RouteNavigator.openPersonalCenter();
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(PersonalCenterActivity.class.getName())
                && AppDriver.visibleTexts().contains("桂视听友")));
        assertTrue(driver.tap("桂视听友"));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(UpdateUserActivity.class.getName())));
        return driver.current();
    }

    @Test
    public void aSystemAvatarAndANewNicknameAreSaved() throws Exception {
        Activity profile = openProfile();
        assertTrue(driver.tapId("mHead"));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> d.at(ChooseAvatarActivity.class.getName())));
        Activity choose = driver.current();
        RecyclerView avatars = choose.findViewById(R.id.mRecyclerView);
        // The avatar list is filled from the server, so four children means the avatars have
        // arrived and been laid out.
        assertTrue("the server's avatars are listed", driver.run(Duration.ofSeconds(20), d -> avatars.getChildCount() == 4));
        assertTrue(driver.tapId("mImage", 2, 1));
        // The chooser finishes on the tap itself, which is checked right after it.
        assertTrue(choose.isFinishing());
        // Lets the profile screen return to the front before typing into its mNikeName field.
        driver.run(Duration.ofMillis(200), null);

        driver.type("mNikeName", "邕江听众");
        assertTrue(driver.tapId("mSave"));
        assertTrue(driver.run(Duration.ofSeconds(20), d -> profile.isFinishing()));
        JsonObject stored = driver.server().store().byField("users", "id", "1");
        assertEquals("邕江听众", stored.get("nickName").getAsString());
        // The stored headPic is the test server's base URL followed by static/avatar_river.png, an
        // absolute URL on that server.
        assertEquals(driver.server().baseUrl() + "static/avatar_river.png", stored.get("headPic").getAsString());
        // The app's in-memory user takes the new nickname as well as the server's record.
        assertEquals("邕江听众", SignIn.user().getUser().getNickName());
    }

    @Test
    public void aNicknameOfAnotherUserIsRefused() {
        Activity profile = openProfile();
        // 南宁观众 is the nickname PersonalCenterTest expects for 13800000002, so saving it for user 1
        // must be refused.
        driver.type("mNikeName", "南宁观众");
        driver.tapId("mSave");
        assertTrue(driver.run(Duration.ofSeconds(20), d -> AppDriver.visibleTexts().contains("昵称已被使用")));
        assertFalse(profile.isFinishing());
        // The stored nickname is unchanged after the refusal.
        assertEquals("桂视听友", driver.server().store().byField("users", "id", "1").get("nickName").getAsString());
    }
}
