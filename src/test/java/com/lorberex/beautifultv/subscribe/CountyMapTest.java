/*
 * Checks which city's media accounts the 县融 tab lists, and how its map fragment reacts to
 * reverse-geocoding answers. Home.serve prepares the server data and Home.open brings up the home
 * screen, in that order. The map tests do not tap the map. They call the fragment's
 * onRegeocodeSearched directly with a result they built, so no AMap network call takes part. The
 * server data holds Nanning (0771) accounts, a Liuzhou (0772) account and an account with no
 * county. Each test asserts on what is visible after the list reloads, or after it fails to.
 */
package com.lorberex.beautifultv.subscribe;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorberex.beautifultv.mvp.ui.fragment.DistrictSubscriberMapFragment;
import com.lorberex.beautifultv.start.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home screen's 县融 tab lists the media accounts of its city (the default 0771, Nanning). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class CountyMapTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own driver, which is stopped in
     * tearDown.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Must run before Home.open, which expects the served data to be in place.
        Home.serve(driver);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void countyTabListsTheAccountsOfItsCity() {
        Home.open(driver);
        // tap returns false if no visible text matches, so a missing tab fails here rather than
        // later.
        assertTrue(driver.tap("县融"));
        // Home.see waits for the list to load; the plain visibleTexts checks after it rely on that
        // wait having passed.
        Home.see(driver, "青秀区融媒体中心");
        assertTrue(AppDriver.visibleTexts().contains("兴宁区融媒体中心"));
        // an account of another city (0772) and one of no county are left out
        assertFalse(AppDriver.visibleTexts().contains("柳江区融媒体中心"));
        assertFalse(AppDriver.visibleTexts().contains("南宁公安"));
    }

    @Test
    public void aMapTapWhoseAddressLookUpFailsKeepsTheCity() {
        // Already on the 县融 tab with the 0771 list shown, so a change to the list would come from
        // the callback alone.
        DistrictSubscriberMapFragment map = openTheCountyMap();
        // the tapped point's reverse geocoding answers a network error (AMap's 1804), no address
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(22.82, 108.36), 200, GeocodeSearch.AMAP);
        // A result with a null address and a non-success code takes the failure path of the
        // callback.
        map.onRegeocodeSearched(new RegeocodeResult(query, null), 1804);
        // Gives any work the callback posted one second to run before checking that the 0771 list
        // is still there.
        driver.run(Duration.ofSeconds(1), null);
        assertTrue(AppDriver.visibleTexts().contains("青秀区融媒体中心"));
    }

    @Test
    public void aMapTapOnAnotherCityListsItsAccountsBeforeTheCityOutlinesCame() {
        DistrictSubscriberMapFragment map = openTheCountyMap();
        // the province's district search has not answered (here it never does); a tap in Liuzhou
        RegeocodeAddress liuzhou = new RegeocodeAddress();
        liuzhou.setProvince("广西壮族自治区");
        liuzhou.setCity("柳州市");
        liuzhou.setCityCode("0772");
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(24.33, 109.41), 200, GeocodeSearch.AMAP);
        // Code 1000 with a full address takes the success path, unlike the 1804 answer in the test
        // above.
        map.onRegeocodeSearched(new RegeocodeResult(query, liuzhou), 1000);
        // Waits for the 0772 account, showing the list was reloaded for Liuzhou's city code
        // without the district outlines.
        Home.see(driver, "柳江区融媒体中心");
        assertFalse(AppDriver.visibleTexts().contains("青秀区融媒体中心"));
    }

    /** The 县融 tab, its 0771 accounts listed; its map fragment. */
    private DistrictSubscriberMapFragment openTheCountyMap() {
        Home.open(driver);
        assertTrue(driver.tap("县融"));
        Home.see(driver, "青秀区融媒体中心");
        DistrictSubscriberMapFragment map = null;
        // Keeps the last DistrictSubscriberMapFragment among the activity's fragments; returns
        // null if none is attached.
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            map = f instanceof DistrictSubscriberMapFragment ? (DistrictSubscriberMapFragment) f : map;
        }
        return map;
    }

}
