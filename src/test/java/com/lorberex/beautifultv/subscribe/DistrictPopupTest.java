/*
 * Simulates a location fix on the home screen and follows the district popup it raises. locate
 * reads MainActivity's private locationClient, fills an AMapLocation's private fields by
 * reflection and calls the client's stored listener directly, so no real location service takes
 * part. It must run after Home.open, when driver.current() is the main screen. The three tests
 * differ in adCode: a district with an account, a district without one, and a code outside
 * Guangxi.
 */
package com.lorberex.beautifultv.subscribe;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;
import com.lorberex.beautifultv.mvp.ui.activity.MoreDeptActivity;
import com.lorberex.beautifultv.mvp.ui.activity.SubscribeDetailsActivity;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home screen's district popup, shown for the district the device is located in: its 更多 leads
 * to the district's own account or, for a district without one, to its channel list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class DistrictPopupTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        Home.serve(driver);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** A location fix as the device's location service reports it to the home screen's listener. */
    private void locate(String adCode, String district) throws Exception {
        // driver.current() must be the activity that declares locationClient itself, since field()
        // does not search superclasses.
        Object client = field(driver.current(), "locationClient");
        AMapLocation fix = new AMapLocation("gps");
        // Every fix carries the same city, cityCode and province; only adCode and district change.
        // The 朝阳区 fix is therefore outside Guangxi by its adCode alone.
        for (String[] value : new String[][] {{"adCode", adCode}, {"district", district}, {"city", "南宁市"},
                {"cityCode", "0771"}, {"province", "广西壮族自治区"}}) {
            Field f = AMapLocation.class.getDeclaredField(value[0]);
            f.setAccessible(true);
            f.set(fix, value[1]);
        }
        ((AMapLocationListener) field(client, "listener")).onLocationChanged(fix);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField only looks at the runtime class's own fields, so an inherited one
        // throws NoSuchFieldException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void theDistrictsAccountOpensFromThePopup() throws Exception {
        Home.open(driver);
        locate("450103", "青秀区");
        Home.see(driver, "青秀区融媒体中心");
        // This headline appears in the popup before 更多 is tapped; the account's own article list
        // only shows after opening it.
        assertTrue(AppDriver.visibleTexts().contains("青秀区公交线路调整"));
        assertTrue(driver.tap("更多"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.at(SubscribeDetailsActivity.class.getName())));
        Home.see(driver, "青秀区新建三所学校");
    }

    @Test
    public void aDistrictWithoutAccountOpensItsChannelList() throws Exception {
        Home.open(driver);
        locate("450102", "兴宁区");
        Home.see(driver, "兴宁区老街改造完工");
        assertTrue(driver.tap("更多"));
        assertTrue(driver.run(Duration.ofSeconds(5), d -> d.at(MoreDeptActivity.class.getName())));
        Home.see(driver, "兴宁区举办非遗展");
        // Prints the channel list for inspection only; nothing is asserted from it.
        System.out.println("channel list " + AppDriver.visibleTexts());
    }

    @Test
    public void aFixOutsideGuangxiShowsQingxiusPopupAndKeepsItsCode() throws Exception {
        Home.open(driver);
        locate("110105", "朝阳区");
        Home.see(driver, "青秀区公交线路调整");
        // the code kept is the fallback's, not the fix's
        assertEquals("450103", ((MainActivity) driver.current()).userManageObserver.getSetting().adCode);
    }
}
