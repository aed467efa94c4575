/*
 * Creates a broadcast through the form reached from my live rooms and checks what the server
 * stores for it. The test opens the form, picks a cover (picker then crop, both answered with the
 * same file), chooses a start time, is refused with an empty title, then fills title and
 * introduction and saves. The room's home must open, and the stored broadcast must carry user 1,
 * the content, the picked begin time and a cover whose upload has the picked file's size. Going
 * back, the list must show the new room with no submit window left over.
 */
package com.lorberex.beautifultv.livepush;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.activity.AddBroadcastActivity;
import com.lorberex.beautifultv.mvp.ui.activity.BroadcastHomeActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A broadcast created from my live rooms' sheet (title, introduction, start time, cover) is stored for me and opens
 * its room; saved with an empty title, the form refuses it and nothing is stored.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddBroadcastTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startServer();
        Ui.pointAppAtServer();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aNewBroadcastWithItsCoverIsStoredAndItsRoomOpens() throws Exception {
        // My live rooms' 直播 tab lists the seeded room 邕江夜景直播.
        Ui.openMyLiveRooms(driver);
        assertTrue(driver.tap("直播"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> AppDriver.visibleTexts().contains("邕江夜景直播")));
        // The add button opens a sheet; the 300 ms pause lets it show before 开始直播 is tapped.
        assertTrue(driver.tapId("mActionAdd"));
        driver.run(Duration.ofMillis(300), null);
        assertTrue(driver.tap("开始直播"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.at(AddBroadcastActivity.class.getName())));
        // The form is kept so its draft fields and views can be read directly.
        AddBroadcastActivity form = (AddBroadcastActivity) driver.current();

        assertTrue(driver.tapId("mCover"));
        driver.run(Duration.ofMillis(300), null);
        // A file of 2048 bytes; the stored upload's size is matched against this number later.
        File picture = Ui.file("cover.jpg", 2048);
        // Each pick answers one pending request; the first is the picker, the second the crop.
        assertTrue("the picker was asked", driver.pick(picture.getPath()));
        assertTrue("the crop was asked", driver.pick(picture.getPath()));
        // The draft's headPic is set once the upload has answered.
        assertTrue("cover uploaded", driver.run(Duration.ofSeconds(10), d -> form.draft.headPic != null));

        assertTrue(form.itemViews.get("开始时间").performClick());
        // Waits until btnSubmit exists in the time picker, then taps it; idOf gives 0 while the id
        // is not known.
        assertTrue(driver.run(Duration.ofSeconds(10), d -> AppDriver.idOf("btnSubmit") != 0 && d.tapId("btnSubmit")));
        driver.run(Duration.ofMillis(300), null);
        // The chosen time is read from the draft to compare with what the server stores.
        String beginTime = form.draft.beginTime;

        int rows = driver.server().store().list("livepush_broadcasts").size();
        assertTrue(driver.tapId("mSave"));
        driver.run(Duration.ofSeconds(2), null);
        // Saving with an empty title sets the required-field error on titleEdit, and the row count
        // stays the same.
        assertEquals("the empty title is refused", form.getString(R.string.error_field_required),
                String.valueOf(form.titleEdit.getError()));
        assertEquals("nothing stored", rows, driver.server().store().list("livepush_broadcasts").size());

        // Both fields are found by their hint texts.
        assertTrue(driver.type("请输入活动标题", "五象湖音乐节"));
        assertTrue(driver.type("请输入活动简介", "湖边的夏夜音乐会"));
        assertTrue(driver.tapId("mSave"));
        assertTrue("the room opens: " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(10),
                d -> d.at(BroadcastHomeActivity.class.getName()) && AppDriver.visibleTexts().contains("未审核")));
        assertTrue(AppDriver.visibleTexts().toString(), AppDriver.visibleTexts().contains("五象湖音乐节"));

        List<JsonObject> mine = driver.server().store().find("livepush_broadcasts",
                b -> "五象湖音乐节".equals(b.get("name").getAsString()), null);
        assertEquals(1, mine.size());
        assertEquals("1", mine.get(0).get("createrUid").getAsString());
        assertEquals("湖边的夏夜音乐会", mine.get(0).get("content").getAsString());
        assertEquals("the picked start time", beginTime, mine.get(0).get("beginTime").getAsString());
        // The stored headPic1 URL leads to its upload row, whose size must be the picked file's
        // 2048 bytes.
        JsonObject cover = driver.server().store().byField("upload_files", "url", mine.get(0).get("headPic1").getAsString());
        assertEquals("the cover is the picked file", 2048, cover.get("size").getAsInt());

        driver.back(); // the list shows the new room, and no window that the closed form left
        assertTrue(AppDriver.visibleTexts().toString(), driver.run(Duration.ofSeconds(5),
                d -> AppDriver.visibleTexts().contains("五象湖音乐节") && !AppDriver.visibleTexts().contains("提交中……")));
    }
}
