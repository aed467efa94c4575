package com.lorberex.beautifultv.livetv;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.activity.NewsVideoActivity;
import com.lorberex.beautifultv.mvp.ui.activity.RadioWithTvTabsActivity;
import com.lorberex.beautifultv.mvp.ui.fragment.TvFragment;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.ProgramScheduleItemView;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import app.common.RouteNavigator;
import com.jalmefen.taldarel.service.MediaService;
import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 电视 tab, the live TV and radio player, switching channel, this week's programme guide, the media service. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h1200dp")
public class LiveTvTest {

    private static final String PLAYER = RadioWithTvTabsActivity.class.getName();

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

    /** The tab lists the TV channels switched on (not the stopped one, no radio) and what the tapped one has on air. */
    @Test
    public void tvTabListsTheLiveChannelsAndWhatIsOnAir() {
        LiveTvSteps.toTvTab(driver);
        List<String> texts = AppDriver.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(List.of("新闻综合", "都市生活", "影视剧场")));
        assertFalse("a channel with state 0 is left out", texts.contains("公共频道"));
        assertFalse("radio is not on the TV tab", texts.contains("交通广播"));

        String cityOnAir = LiveTvSteps.channel(driver, "ch-city").get("programName").getAsString();
        assertTrue(driver.tap("都市生活"));
        assertTrue(driver.run(Duration.ofSeconds(30), d -> AppDriver.visibleTexts().contains(cityOnAir)));
    }

    /** With no TV channel switched on, the tab stops loading once the server's list came. */
    @Test
    public void tvTabWithNoChannelOnStopsLoading() {
        JsonArray channels = driver.server().store().get("livetv_channels").getAsJsonArray();
        channels.forEach(channel -> channel.getAsJsonObject().addProperty("state", 0));
        driver.server().store().put("livetv_channels", channels);
        LiveTvSteps.toHome(driver);
        assertTrue(driver.tap("电视"));
        driver.run(Duration.ofSeconds(5), d -> false);
        assertFalse("the tab's spinner stops", tvTabLoading(driver));
    }

    /** Whether the shown 电视 tab's pull-to-refresh spinner turns. */
    private static boolean tvTabLoading(AppDriver driver) {
        for (Fragment fragment : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TvFragment && fragment.isVisible()) {
                return ((SwipeRefreshLayout) fragment.requireView().findViewById(R.id.mSwipeRefreshLayout)).isRefreshing();
            }
        }
        throw new AssertionError("the 电视 tab does not show");
    }

    /** The programme strip of the tab opens the player of the channel, with its tabs and the TV channels. */
    @Test
    public void programmeStripOpensTheLiveTvPlayer() {
        openPlayerFromTvTab();
        List<String> texts = AppDriver.visibleTexts();
        assertTrue(texts.containsAll(List.of("节目单", "点播", "电视节目", "新闻综合", "都市生活", "影视剧场")));
        assertFalse(texts.contains("交通广播"));
    }

    /** A channel tapped in the player plays there; a programme without network rights shows so, and the guide follows. */
    @Test
    public void tappingAChannelInThePlayerSwitchesToIt() {
        openPlayerFromTvTab();
        assertTrue(driver.tap("影视剧场"));
        assertTrue("the programme on air has no network rights", driver.run(Duration.ofSeconds(30),
                d -> AppDriver.visibleTexts().contains("当前节目无网络播放版权")));
        assertTrue(driver.tap("节目单"));
        assertTrue("the guide shows the new channel", driver.run(Duration.ofSeconds(30),
                d -> d.drawFrame() && guideRows(d).stream().anyMatch(row -> row.contains("午夜影院"))));
    }

    /** Today's tab of the week is chosen and marks the programme on air; another day lists that day's programmes. */
    @Test
    public void programmeGuideMarksWhatIsOnAirToday() {
        openPlayerFromTvTab();
        String onAir = LiveTvSteps.channel(driver, "ch-news").get("programName").getAsString();
        assertTrue(driver.tap("节目单"));
        assertTrue(driver.run(Duration.ofSeconds(30), d -> d.drawFrame() && guideRows(d).size() > 5));
        List<List<String>> playing = new ArrayList<>();
        for (List<String> row : guideRows(driver)) {
            if (row.contains("播放中")) {
                playing.add(row);
            }
        }
        assertEquals(1, playing.size());
        assertTrue(playing.get(0) + " is " + onAir, playing.get(0).contains(onAir));

        boolean weekend = LocalDate.now().getDayOfWeek().getValue() >= DayOfWeek.SATURDAY.getValue();
        assertTrue(driver.tap(weekend ? "星期一" : "星期六"));
        String only = weekend ? "民生关注" : "一周新闻回顾";
        assertTrue(driver.run(Duration.ofSeconds(30), d -> d.drawFrame() && guideRows(d).stream().anyMatch(row -> row.contains(only))));
        assertTrue("another day has nothing on air", guideRows(driver).stream().noneMatch(row -> row.contains("播放中")));
    }

    /** For radio: a radio card opens the player with the radio stations; a station without a published guide says so. */
    @Test
    public void radioOpensWithItsStationsAndAStationWithoutGuideSaysSo() {
        LiveTvSteps.toHome(driver);
        Article radio = new Article();
        radio.setObjId("fm-traffic");
        radio.setDataSource(1);
        RouteNavigator.openRadioWithTVArticle(radio);
        assertTrue(driver.run(Duration.ofSeconds(30), d -> d.at(PLAYER) && AppDriver.visibleTexts().contains("音乐广播")));
        List<String> texts = AppDriver.visibleTexts();
        assertTrue(texts.containsAll(List.of("节目单", "点播", "直播", "交通广播")));
        assertFalse(texts.contains("新闻综合"));

        assertTrue(driver.tap("音乐广播"));
        assertTrue(driver.tap("节目单"));
        assertTrue(driver.run(Duration.ofSeconds(30), d -> d.drawFrame() && AppDriver.visibleTexts().contains("本频道暂不提供节目单")));
    }

    /** A channel of the Arc engine plays through the media service, which runs in the foreground and builds its player. */
    @Test
    public void anArcChannelPlaysThroughTheMediaService() {
        LiveTvSteps.toTvTab(driver);
        assertTrue(driver.tap("都市生活"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.tap("继续播放")));
        assertTrue("the channel's player is built by the service", driver.run(Duration.ofSeconds(30),
                d -> d.service(MediaService.class) != null && d.service(MediaService.class).binder.getPlayer() != null));
        assertTrue(driver.started(MediaService.class));
        assertNotNull(shadowOf(driver.service(MediaService.class)).getLastForegroundNotification());
    }

    /** In full screen, the Arc player's 弹幕 toggle shows the danmaku write button and hides it again. */
    @Test
    public void theArcPlayersDanmakuToggleShowsAndHidesTheWriteButton() {
        LiveTvSteps.toTvTab(driver);
        assertTrue(driver.tap("都市生活"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.tap("继续播放")));
        assertTrue(driver.run(Duration.ofSeconds(30), d -> d.service(MediaService.class) != null && d.service(MediaService.class).binder.getPlayer() != null));
        assertTrue(driver.tapId("mContainer", 1, 1)); // a finger on the picture shows the control bar
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.tapId("full_screen_btn")));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.tapId("btn_Barrage")));
        assertTrue("the write button shows", driver.run(Duration.ofSeconds(5), d -> driver.current().findViewById(R.id.damu_write).isShown()));
        assertTrue(driver.tapId("btn_Barrage"));
        assertFalse("and hides again", driver.current().findViewById(R.id.damu_write).isShown());
    }

    /**
     * The home screen's live event card opens the event with its image-text feed (newest first),
     * where a new post shows within the feed's polling interval (60 s), and its chat room tab, where
     * another signed-in viewer's comment shows within the chat room's (the station's liveRefresh).
     */
    @Test
    public void liveEventCardOpensItsFeedAndChatRoom() throws IOException {
        JsonObject config = driver.server().store().get("statis_config").getAsJsonObject();
        config.addProperty("liveRefresh", 5); // the station's chat room refresh, in seconds
        driver.server().store().put("statis_config", config);
        LiveTvSteps.toHome(driver);
        assertTrue("the card shows on the home screen", driver.run(Duration.ofSeconds(30), d -> d.tap("南宁国际龙舟邀请赛直播")));
        String latest = "首轮比赛结束，青秀队以两秒优势领先。";
        boolean shown = driver.run(Duration.ofSeconds(30), d -> d.at(NewsVideoActivity.class.getName())
                && AppDriver.visibleTexts().contains(latest));
        assertTrue(AppDriver.visibleTexts().toString(), shown);
        List<String> texts = AppDriver.visibleTexts();
        assertTrue(texts.containsAll(List.of("直播间", "聊天室")));
        int older = texts.indexOf("记者阿梅");
        assertTrue("newest first", texts.indexOf("记者小黄") >= 0 && (older < 0 || older > texts.indexOf(latest)));
        driver.server().store().add("livetv_live_details", JsonParser.parseString("{\"id\": \"ld7\", \"liveId\": \"ev1\", "
                + "\"userName\": \"记者小黄\", \"state\": 1, \"createTime\": \"2026-12-12 10:00:00\", "
                + "\"content\": \"第二轮开赛，江南队奋起直追。\", \"imgArr\": []}").getAsJsonObject());
        assertTrue("the new post shows in the open feed", driver.run(Duration.ofSeconds(70),
                d -> d.drawFrame() && AppDriver.visibleTexts().contains("第二轮开赛，江南队奋起直追。")));
        assertTrue(driver.tap("聊天室"));
        assertTrue("the chat room of the event", driver.run(Duration.ofSeconds(10),
                d -> d.drawFrame() && AppDriver.visibleTexts().containsAll(List.of("聊天室还没有人发言，快来抢沙发吧", "写评论…"))));
        anotherViewerComments("ev1", "青秀队加油！");
        assertTrue("another viewer's comment shows in the open chat room", driver.run(Duration.ofSeconds(15),
                d -> d.drawFrame() && AppDriver.visibleTexts().contains("青秀队加油！")));
    }

    /** The live event's feed pages back, 20 posts a page, to its oldest post on the third page. */
    @Test
    public void liveEventFeedPagesBackToItsOldestPost() {
        for (int n = 1; n <= 43; n++) {
            driver.server().store().add("livetv_live_details", JsonParser.parseString(String.format("{\"id\": \"old%d\", \"liveId\": \"ev1\", "
                    + "\"userName\": \"记者阿梅\", \"state\": 1, \"createTime\": \"2026-12-11 08:%02d:00\", "
                    + "\"content\": \"早前快讯第%d条\", \"imgArr\": []}", n, 59 - n, n)).getAsJsonObject());
        }
        LiveTvSteps.toHome(driver);
        assertTrue(driver.run(Duration.ofSeconds(30), d -> d.tap("南宁国际龙舟邀请赛直播")));
        assertTrue(driver.run(Duration.ofSeconds(30), d -> d.at(NewsVideoActivity.class.getName())
                && AppDriver.visibleTexts().contains("首轮比赛结束，青秀队以两秒优势领先。")));
        assertTrue("the oldest post, on the third page, shows", driver.run(Duration.ofSeconds(30), d -> d.tap("早前快讯第43条")));
    }

    /** User 2 signs in to the server and comments on the object, as the app of another viewer does. */
    private void anotherViewerComments(String objId, String text) throws IOException {
        Base64.Encoder base64 = Base64.getEncoder();
        JsonObject login = post("memberApi/loginByApp?userName=" + base64.encodeToString("13800000002".getBytes(StandardCharsets.UTF_8))
                + "&password=" + base64.encodeToString("123456".getBytes(StandardCharsets.UTF_8)), null);
        JsonObject answer = post("memberApi/comment/addComment?objId=" + objId + "&content=" + URLEncoder.encode(text, StandardCharsets.UTF_8),
                login.getAsJsonObject("data").get("token").getAsString());
        assertTrue(answer.toString(), answer.get("success").getAsBoolean());
    }

    private JsonObject post(String path, String token) throws IOException {
        HttpURLConnection request = (HttpURLConnection) new URL(driver.server().baseUrl() + path).openConnection();
        request.setRequestMethod("POST");
        if (token != null) {
            request.setRequestProperty("Authorization", token);
        }
        try (InputStream in = request.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void openPlayerFromTvTab() {
        LiveTvSteps.toTvTab(driver);
        String onAir = LiveTvSteps.channel(driver, "ch-news").get("programName").getAsString();
        assertTrue(driver.tap(onAir));
        assertTrue(driver.run(Duration.ofSeconds(30), d -> d.at(PLAYER) && AppDriver.visibleTexts().contains("影视剧场")));
    }

    /** The rows of the programme guide on screen, each row's texts. */
    private static List<List<String>> guideRows(AppDriver driver) {
        List<List<String>> rows = new ArrayList<>();
        collectRows(driver.current().getWindow().getDecorView(), rows);
        return rows;
    }

    private static void collectRows(View view, List<List<String>> rows) {
        if (view instanceof ProgramScheduleItemView) {
            List<String> texts = AppDriver.visibleTexts(view);
            if (!texts.isEmpty()) {
                rows.add(texts);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }
}
