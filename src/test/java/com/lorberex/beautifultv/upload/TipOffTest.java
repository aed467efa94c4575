/*
 * Drives the tip-off screens end to end under Robolectric against a local server that AppDriver
 * starts before each test and stops after it. openTipOffForm signs in, opens the tip-off list and
 * taps through to the form, and slot finds the video or picture cell on that form. The tests then
 * check the server's store: uploads are counted in upload_files and saved tip-offs are read back
 * from upload_tipoffs. The looper is paused, so every step that needs the app to progress waits
 * through driver.run, either on a condition or for a fixed time.
 */
package com.lorberex.beautifultv.upload;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.account.SignIn;
import com.lorberex.beautifultv.livepush.Ui;
import com.lorberex.beautifultv.mvp.ui.activity.AttachmentUploadActivity;
import com.lorberex.beautifultv.mvp.ui.activity.MyUploadActivity;
import com.lorberex.beautifultv.start.AppDriver;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;

import app.common.RouteNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A tip-off (video, pictures, title, contact) sent from my tip-offs is stored for me
 * and listed there; a tip-off without title or phone is refused on the form, nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TipOffTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own driver and
     * server.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // The server is started first and the app is then pointed at it; every test below depends
        // on both.
        driver.startServer();
        Ui.pointAppAtServer();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Signs in, opens my tip-offs as the personal center does, and taps 我要爆料. */
    private AttachmentUploadActivity openTipOffForm() {
        SignIn.as(driver, "13800000001", "123456");
        RouteNavigator.openMyUpload();
        // Waiting for the seeded tip-off proves that the list's first load came back from the
        // server, not only that the screen opened.
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.at(MyUploadActivity.class.getName())
                && AppDriver.visibleTexts().contains("民族大道积水")));
        assertTrue(driver.tap("我要爆料"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.at(AttachmentUploadActivity.class.getName())));
        // The cast holds because the wait above proved that the current screen is the form.
        return (AttachmentUploadActivity) driver.current();
    }

    private static View slot(AttachmentUploadActivity form, boolean video) {
        QMUIFloatLayout slots = form.findViewById(R.id.mQMUIFloatLayout);
        // The video cell is always the first child and the picture cell the last one; the click
        // goes to the mImage view inside each cell.
        return slots.getChildAt(video ? 0 : slots.getChildCount() - 1).findViewById(R.id.mImage);
    }

    @Test
    public void aTipOffWithVideoAndPicturesIsStoredAndListedInMyTipOffs() throws Exception {
        AttachmentUploadActivity form = openTipOffForm();

        slot(form, true).performClick();
        // The picker assert fails if the tap did not ask for a file, which keeps a missing picker
        // apart from a failed upload.
        assertTrue("the video picker was asked", driver.pick(Ui.file("flood.mp4", 8192).getPath()));
        Ui.confirmMobileData(driver);
        // The single picked video makes one row in upload_files; the two pictures below bring the
        // count to 3.
        assertTrue("video uploaded", driver.run(Duration.ofSeconds(10), d -> driver.server().store().list("upload_files").size() == 1));
        // Running half a second more with no condition lets the form finish handling the upload
        // before the next cell is clicked.
        driver.run(Duration.ofMillis(500), null);

        slot(form, false).performClick();
        assertTrue("the picture picker was asked", driver.pick(Ui.file("a.jpg", 1000).getPath(), Ui.file("b.jpg", 2000).getPath()));
        Ui.confirmMobileData(driver);
        // One video plus two pictures gives 3 rows; fewer means a picture upload did not arrive.
        assertTrue("pictures uploaded", driver.run(Duration.ofSeconds(10), d -> driver.server().store().list("upload_files").size() == 3));
        driver.run(Duration.ofMillis(500), null);

        assertTrue(driver.type("mTitle", "朝阳路井盖缺失"));
        assertTrue(driver.type("mPhone", "13800000001"));
        assertTrue(driver.type("mName", "李先生"));
        assertTrue(driver.type("mDescription", "路口井盖不见了"));
        assertTrue(driver.tapId("mSave"));
        // The form must finish first; only then is the list checked for the new title.
        assertTrue("the form closes with its result", driver.run(Duration.ofSeconds(10), d -> form.isFinishing()));
        assertTrue("sent and back in my tip-offs: " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(10),
                d -> d.at(MyUploadActivity.class.getName()) && AppDriver.visibleTexts().contains("朝阳路井盖缺失")));

        List<JsonObject> stored = driver.server().store().find("upload_tipoffs", t -> "朝阳路井盖缺失".equals(t.get("title").getAsString()), null);
        assertEquals(1, stored.size());
        JsonObject tip = stored.get(0);
        // The creator uid "1" is the same one the paging test gives its own tip-offs so that they
        // list as the signed-in user's.
        assertEquals("1", tip.get("createrUid").getAsString());
        assertEquals("13800000001", tip.get("phone").getAsString());
        assertEquals("李先生", tip.get("name").getAsString());
        assertEquals(2, tip.getAsJsonArray("images").size());
        // The video is linked only by its url, so looking it up in upload_files and checking its
        // size of 8192 ties the tip-off to the picked file rather than to any upload.
        JsonObject video = driver.server().store().byField("upload_files", "url", tip.get("uploadFileUrl").getAsString());
        assertEquals("the video is the picked file", 8192, video.get("size").getAsInt());
    }

    /** More tip-offs than a page (20): scrolling to the end of my tip-offs brings the next page. */
    @Test
    public void myTipOffsLoadTheirNextPageAtTheEndOfTheList() {
        // These 20 rows fill a page of 20 by themselves and are newer than the seeded tip-off,
        // which pushes it to page 2; seeing it proves the next page loaded. %02d gives minutes 01
        // to 20, so i=5 gives minute 05 and the order is stable.
        for (int i = 1; i <= 20; i++) { // newer than the seeded 民族大道积水, which goes to page 2
            JsonObject tip = new JsonObject();
            tip.addProperty("id", "tpx" + i);
            tip.addProperty("createrUid", "1");
            tip.addProperty("title", "第" + i + "条爆料");
            tip.addProperty("createTime", String.format("2026-12-01 10:%02d:00", i));
            driver.server().store().add("upload_tipoffs", tip);
        }
        SignIn.as(driver, "13800000001", "123456");
        RouteNavigator.openMyUpload();
        // The newest row showing proves that page one has loaded.
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.at(MyUploadActivity.class.getName())
                && AppDriver.visibleTexts().contains("第20条爆料")));
        RecyclerView list = driver.current().findViewById(R.id.mRecyclerView);
        // The scroll runs inside the condition, so each poll scrolls again to whatever the last
        // item is once page 2 has been appended.
        assertTrue("page 2 shows at the end: " + AppDriver.visibleTexts(), driver.run(Duration.ofSeconds(10), d -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return AppDriver.visibleTexts().contains("民族大道积水");
        }));
    }

    @Test
    public void aTipOffWithoutTitleOrPhoneIsRefused() throws Exception {
        AttachmentUploadActivity form = openTipOffForm();
        // The first save has a phone but no title, so only the title error is expected.
        assertTrue(driver.type("mDescription", "路口井盖不见了"));
        assertTrue(driver.type("mPhone", "13800000001"));
        assertTrue(driver.tapId("mSave"));
        assertEquals("请填写标题！", String.valueOf(((EditText) form.findViewById(R.id.mTitle)).getError()));

        assertTrue(driver.type("mTitle", "朝阳路井盖缺失"));
        // Typing an empty string clears the phone for the second save.
        assertTrue(driver.type("mPhone", ""));
        assertTrue(driver.tapId("mSave"));
        assertEquals("请填写电话！", String.valueOf(((EditText) form.findViewById(R.id.mPhone)).getError()));
        // Filling the title clears its error, so the phone is the only field flagged.
        assertNull(((EditText) form.findViewById(R.id.mTitle)).getError());

        driver.run(Duration.ofSeconds(1), null);
        assertTrue(driver.at(AttachmentUploadActivity.class.getName()));
        // After a second the form is still open and upload_tipoffs holds only the seeded row.
        assertEquals("nothing sent", 1, driver.server().store().list("upload_tipoffs").size());
    }
}
