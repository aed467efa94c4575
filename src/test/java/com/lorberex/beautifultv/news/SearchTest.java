/*
 * Searches from the home screen. The test clicks the search icon, waits for SearchActivity, enters
 * a word and waits for a matching article from the server, then opens it in NewsDetailsActivity.
 * search types into the search field and fires the keyboard's search action, so no search button
 * is tapped.
 */
package com.lorberex.beautifultv.news;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.activity.NewsDetailsActivity;
import com.lorberex.beautifultv.mvp.ui.activity.SearchActivity;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.start.AppDriver;
import com.lorberex.beautifultv.start.StartTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertTrue;

/** Search from the home screen's search icon; the server's matches are listed and open. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = NewsSteps.SCREEN)
public class SearchTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        StartTest.pointAppAtServer();
        SignIn.reset(); // ARouter and the user singletons of an earlier test in this JVM
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aKeyWordListsTheMatchingArticles() {
        NewsSteps.home(driver, "南宁青秀山举办桂花节");
        assertTrue(AppDriver.click(R.id.search));
        assertTrue(driver.run(Duration.ofSeconds(10), d -> d.at(SearchActivity.class.getName())));
        // 地铁 must match the server's article 南宁地铁5号线开通运营.
        search("地铁");
        assertTrue(AppDriver.visibleTexts().toString(), driver.run(Duration.ofSeconds(15),
                d -> AppDriver.visibleTexts().contains("南宁地铁5号线开通运营")));
        NewsSteps.tap("南宁地铁5号线开通运营");
        assertTrue(driver.run(Duration.ofSeconds(15), d -> d.at(NewsDetailsActivity.class.getName())));
    }

    static void search(String word) {
        // The field is looked up in the last window, the screen just opened. If that window has no
        // such field, findViewById returns null and setText throws.
        EditText input = AppDriver.windows().get(AppDriver.windows().size() - 1).findViewById(R.id.mSearch);
        input.setText(word);
        // Stands for pressing the keyboard's search key. EditText.onEditorAction passes the action
        // to the listener the activity set on the field.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
