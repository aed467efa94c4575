package com.lorberex.beautifultv.subscribe;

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

/** The home screen's 掌桂 channel lists the accounts of the chosen category. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class CategoryTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        Home.serve(driver);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aCategoryChipListsItsAccounts() {
        Home.open(driver);
        assertTrue(driver.tap("掌桂"));
        // the first category (媒体) and its first second-level type (县级融媒) are chosen
        Home.seeDrawn(driver, "柳江区融媒体中心");
        assertTrue(AppDriver.visibleTexts().contains("县级融媒"));
        assertTrue(driver.tap("政务"));
        Home.see(driver, "南宁公安");
        assertTrue(AppDriver.visibleTexts().contains("健康广西"));
        assertFalse(AppDriver.visibleTexts().contains("柳江区融媒体中心"));
    }

    /** Tapping the second-level type that is already chosen keeps its accounts listed. */
    @Test
    public void theChosenSecondLevelTypeTappedAgainKeepsItsAccounts() {
        Home.open(driver);
        assertTrue(driver.tap("掌桂"));
        Home.seeDrawn(driver, "柳江区融媒体中心");
        assertTrue(driver.tap("县级融媒"));
        driver.run(Duration.ofSeconds(3), null);
        assertTrue(AppDriver.visibleTexts().toString(), AppDriver.visibleTexts().contains("柳江区融媒体中心"));
    }
}
