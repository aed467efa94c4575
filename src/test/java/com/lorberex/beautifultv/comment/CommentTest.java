/*
 * Robolectric tests drive the app through AppDriver against a local server whose store holds
 * seeded comments on article a4. Each test that needs different data edits the store first and
 * then opens the article, so the app loads the changed data. Each test signs in as user 1, taps
 * and types on the screen, then checks both what is shown and what the server stored. With the
 * main looper paused, time passes only inside driver.run, which every wait goes through.
 */
package com.lorberex.beautifultv.comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.ui.adapter.CommentAdapter;
import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;
import com.lorberex.beautifultv.mvp.ui.activity.NewsDetailsActivity;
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
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The comments under an article (seeded on a4): read, post, reply, like; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp-mdpi") // a tall screen: the article's comments all in view
@LooperMode(LooperMode.Mode.PAUSED)
public class CommentTest {

    /**
     * The title of the article card on the home screen; tapping it opens the article.
     */
    private static final String ARTICLE = "南宁青秀山举办桂花节";

    /**
     * JUnit makes a new instance per test, so each test gets its own driver and server.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // The server starts before the domain is registered, and sign-in state is reset, so no
        // test inherits a session.
        driver.startServer();
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        SignIn.reset();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Runs the app for up to the given seconds until the predicate holds. On failure the message
     * names the current screen's class and its visible texts.
     */
    private void await(int seconds, Predicate<AppDriver> until) {
        boolean reached = driver.run(Duration.ofSeconds(seconds), until);
        assertTrue(driver.current().getClass().getSimpleName() + " " + AppDriver.visibleTexts(), reached);
    }

    /** Shown on the screen's page (a list may need scrolling to bring it into view). */
    private static boolean shown(String text) {
        // Checks every window, so text in dialogs and sheets counts as well as the activity's own.
        for (View root : AppDriver.screenWindows()) {
            if (Taps.find(root, text) != null) {
                return true;
            }
        }
        return false;
    }

    /** The comment cell (its whole row) holding the text. */
    private static View cellOf(String text) {
        View view = null;
        for (View root : AppDriver.screenWindows()) {
            // Keeps the first match; later windows do not replace it.
            view = view != null ? view : Taps.find(root, text);
        }
        // Walks up the parents to the CommentView row, so a text outside any comment row never
        // ends this loop.
        while (!(view instanceof com.lorberex.beautifultv.mvp.ui.widget.tangram.CommentView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private List<JsonObject> storedComments(String content) {
        return driver.server().store().find("comment_comments", c -> content.equals(c.get("content").getAsString()), null);
    }

    /** Adds count copies of the stored comment id, as comments p1..pN with their own seq and content 第i条留言. */
    private void addCopiesOf(String id, int count) {
        // Example with count 2: p1 gets seq 101 and content 第1条留言, p2 gets seq 102 and content
        // 第2条留言; all other fields come from the source comment.
        for (int i = 1; i <= count; i++) {
            JsonObject comment = driver.server().store().byField("comment_comments", "id", id);
            comment.addProperty("id", "p" + i);
            comment.addProperty("seq", 100 + i);
            comment.addProperty("content", "第" + i + "条留言");
            driver.server().store().add("comment_comments", comment);
        }
    }

    /** Home screen, signed in as user 1, the article opened from its card, its comments shown. */
    private void openArticleSignedIn() {
        driver.start(AppDriver.launcherIntent());
        // The agree tap is retried on each pass until the home screen lists the article, so the
        // consent prompt is closed whenever it appears.
        await(30, d -> {
            d.tapId("agree");
            return d.at(MainActivity.class.getName()) && AppDriver.visibleTexts().contains(ARTICLE);
        });
        SignIn.as(driver, "13800000001", "123456");
        await(5, d -> d.at(MainActivity.class.getName()) && d.tap(ARTICLE));
        // The two seeded comments both being shown marks the comment list as loaded.
        await(10, d -> d.at(NewsDetailsActivity.class.getName()) && shown("报道很及时") && shown("希望多报道本地新闻"));
    }

    private void writeComment(String text) {
        assertTrue(driver.tap("写评论…"));
        // Typing is retried until the input field exists, since the editor opens after the tap.
        await(3, d -> d.type("editText", text));
        assertTrue(driver.tapId("button"));
    }

    @Test
    public void signedInUserPostsACommentThatTheListShows() {
        openArticleSignedIn();
        writeComment("地铁开通真方便");
        await(10, d -> shown("地铁开通真方便"));
        List<JsonObject> stored = storedComments("地铁开通真方便");
        assertEquals(1, stored.size());
        // The post must target a4 from user 1, and an empty parentId marks it as top-level rather
        // than a reply.
        assertEquals("a4", stored.get(0).get("objId").getAsString());
        assertEquals("1", stored.get(0).get("createrUid").getAsString());
        assertEquals("", stored.get(0).get("parentId").getAsString());
    }

    @Test
    public void replyGoesUnderItsCommentAndALikeCounts() {
        openArticleSignedIn();
        // The seeded count reads one reply before the reply and two after.
        assertTrue(shown("共1条回复"));
        assertTrue(driver.tapIn("报道很及时", "reply"));
        await(3, d -> d.type("editText", "我也这么想"));
        assertTrue(driver.tapId("button"));
        await(10, d -> shown("共2条回复"));
        assertEquals("c1", storedComments("我也这么想").get(0).get("parentId").getAsString());

        assertTrue(driver.tapIn("希望多报道本地新闻", "like"));
        // Waits for the like count in that row to read 1, then checks that the server stored
        // likeNum 1 on c2.
        await(5, d -> "1".contentEquals(((android.widget.TextView) cellOf("希望多报道本地新闻")
                .findViewById(com.lorberex.beautifultv.R.id.tv_like_count)).getText()));
        assertEquals(1, driver.server().store().byField("comment_comments", "id", "c2").get("likeNum").getAsInt());
    }

    @Test
    public void allCommentsSheetLoadsTheNextPageTheServerComputed() {
        addCopiesOf("c2", 20); // 22 comments on a4: two pages of 20, newest first
        giveTheArticleToItsStation();
        openArticleSignedIn();
        assertTrue(driver.tap("全部"));
        await(5, d -> sheetTexts().contains("第20条留言"));
        RecyclerView list = sheet().findViewById(com.lorberex.beautifultv.R.id.list_view);
        await(10, d -> {
            // Scrolling to the last row reaches the load-more footer, which fetches page 2. That
            // page holds the oldest comment, 报道很及时.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return sheetTexts().contains("报道很及时");
        });
        assertEquals("page 2 added to page 1", 22 + 1, list.getAdapter().getItemCount()); // + the load-more footer
    }

    @Test
    public void moreRepliesGoUnderTheCommentTheyAnswer() {
        // Copies c3 as c4 answering c2, so c2 and c1 each have one reply in the store.
        JsonObject reply = driver.server().store().byField("comment_comments", "id", "c3");
        reply.addProperty("id", "c4");
        reply.addProperty("parentId", "c2");
        reply.addProperty("content", "说得对");
        driver.server().store().add("comment_comments", reply); // both comments have a reply
        addCopiesOf("c1", 4); // six comments: the article's card shows 全部
        giveTheArticleToItsStation();
        openArticleSignedIn();
        assertTrue(driver.tap("全部"));
        await(5, d -> sheetTexts().contains("第4条留言"));
        RecyclerView list = sheet().findViewById(com.lorberex.beautifultv.R.id.list_view);
        CommentAdapter adapter = (CommentAdapter) list.getAdapter();
        // Newest first: the four copies take rows 0 to 3, leaving c2 at 4 and c1 at 5, as the
        // asserts below check.
        int c1 = 5; // the two oldest rows, c2 then c1, at the bottom of the list
        int c2 = 4;
        await(10, d -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // Both rows must be bound before replyRows can read their view holders.
            return list.findViewHolderForAdapterPosition(c1) != null && list.findViewHolderForAdapterPosition(c2) != null;
        });
        assertEquals("c2", adapter.getData().get(c2).getId());
        assertEquals("c1", adapter.getData().get(c1).getId());
        Comment more = new Comment();
        more.setContent("再补充一句");
        // The same extra reply goes to both rows, so each reply list should grow from one to two.
        adapter.addReplies(adapter.getData().get(c2), Collections.singletonList(more));
        adapter.addReplies(adapter.getData().get(c1), Collections.singletonList(more));
        driver.run(Duration.ofSeconds(1), null);
        assertEquals(2, replyRows(list, c2));
        assertEquals(2, replyRows(list, c1));
    }

    /** The number of replies the reply list of the sheet's row holds. */
    private static int replyRows(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((RecyclerView) row.findViewById(com.lorberex.beautifultv.R.id.mRecyclerView)).getAdapter().getItemCount();
    }

    private static View sheet() {
        List<View> windows = AppDriver.screenWindows();
        // The last window is the topmost one, which is the sheet once it is open.
        return windows.get(windows.size() - 1);
    }

    private static List<String> sheetTexts() {
        return AppDriver.visibleTexts(sheet());
    }

    @Test
    public void anEmptyCommentIsRefusedAndNothingIsSent() {
        openArticleSignedIn();
        int before = driver.server().store().list("comment_comments").size();
        // An empty text must be refused on the client: a toast, the send button still shown, and
        // the store's size unchanged.
        writeComment("");
        driver.run(Duration.ofSeconds(1), null);
        assertEquals("请输入要评论的内容", AppDriver.latestToast());
        assertTrue("the input stays open", shown("发送"));
        assertEquals(before, driver.server().store().list("comment_comments").size());
    }

    /** The sheet pages an article of a station: a4 gets its card's d1. */
    private void giveTheArticleToItsStation() {
        // Sets deptId d1 on a4 and writes the array back under the same key before the app loads
        // the article.
        JsonArray articles = driver.server().store().get("news_articles").getAsJsonArray();
        for (JsonElement article : articles) { // the sheet pages an article of a station (its card's d1)
            if ("a4".equals(article.getAsJsonObject().get("id").getAsString())) {
                article.getAsJsonObject().addProperty("deptId", "d1");
            }
        }
        driver.server().store().put("news_articles", articles);
    }

}
