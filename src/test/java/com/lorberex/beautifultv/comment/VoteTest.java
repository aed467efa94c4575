/*
 * Opens the native vote screen through its ARouter route with an Article holding only the vote's
 * objId, as user 1. Tests tap options, save with mSave and check both the rows stored in
 * "comment_vote_logs" for user 1 and the counts on a reopened screen. ticketsOf reads an option
 * row's count label and logsOf filters the stored logs by uid.
 */
package com.lorberex.beautifultv.comment;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.activity.VoteActivity;
import com.lorberex.beautifultv.start.AppDriver;
import com.lorberex.beautifultv.web.Taps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The native vote screen (route /gxtv/Vote with the vote's Article, as server cells open it). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp-mdpi") // a tall screen: every option group in view
@LooperMode(LooperMode.Mode.PAUSED)
public class VoteTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        SignIn.reset();
        // Starts the app and signs in as user 1 before each test; the votes are then stored under
        // uid "1".
        driver.start(AppDriver.launcherIntent());
        SignIn.as(driver, "13800000001", "123456");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private void await(int seconds, Predicate<AppDriver> until) {
        boolean reached = driver.run(Duration.ofSeconds(seconds), until);
        assertTrue(driver.current().getClass().getSimpleName() + " " + AppDriver.visibleTexts(), reached);
    }

    private void openVote(String id) {
        Article article = new Article();
        article.setObjId(id);
        // The screen takes its vote from the Parcelable extra "Article".
        ARouter.getInstance().build("/gxtv/Vote").withParcelable("Article", article).navigation();
        // 广西新闻 is one of the vote's options; its text marks the options as loaded.
        await(5, d -> d.at(VoteActivity.class.getName()) && AppDriver.visibleTexts().contains("广西新闻"));
    }

    /** The count shown on the option's row. */
    private String ticketsOf(String option) {
        // Finds the option's text on the current screen; its parent row holds the mTicket label,
        // whose text reads like "8票".
        View name = Taps.find(driver.current().getWindow().getDecorView(), option);
        return ((TextView) ((View) name.getParent()).findViewById(R.id.mTicket)).getText().toString();
    }

    private List<JsonObject> logsOf(String uid) {
        return driver.server().store().find("comment_vote_logs", l -> uid.equals(l.get("uid").getAsString()), null);
    }

    @Test
    public void choicesAreStoredAndTheCountsComeBack() {
        openVote("v1");
        assertTrue(AppDriver.visibleTexts().contains("最受欢迎的节目"));
        assertEquals("8票", ticketsOf("新闻夜班")); // 7 counted before, and user 2 voted for it
        assertTrue(driver.tap("新闻夜班"));
        assertTrue(driver.tap("体育快讯"));
        assertTrue(driver.tapId("mSave"));
        // Two tapped options give three stored logs, and in the next test one tapped option gives
        // two, so each save stores one log more than the options tapped.
        await(5, d -> logsOf("1").size() == 3);
        StringBuilder chosen = new StringBuilder();
        for (JsonObject log : logsOf("1")) {
            chosen.append(log.get("optionId").getAsString()).append(' ');
        }
        // Option ids joined in the order the store returns the logs.
        assertEquals("o2 o4 o5 ", chosen.toString());
        driver.back();
        // Reopening reloads the counts from the server: 新闻夜班 goes from 8票 to 9票.
        openVote("v1");
        assertEquals("9票", ticketsOf("新闻夜班"));
        assertEquals("6票", ticketsOf("体育快讯"));
    }

    @Test
    public void aSecondVoteOfTheSameUserIsRefused() {
        openVote("v1");
        assertTrue(driver.tap("广西新闻"));
        assertTrue(driver.tapId("mSave"));
        // The first save stores two logs for one tapped option.
        await(5, d -> logsOf("1").size() == 2);
        assertTrue(driver.tap("新闻夜班"));
        assertTrue(driver.tapId("mSave"));
        // No predicate: gives the second save two seconds to be answered.
        driver.run(Duration.ofSeconds(2), null);
        assertEquals("still the first vote only", 2, logsOf("1").size());
    }
}
