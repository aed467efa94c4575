package com.lorberex.beautifultv.news;

import com.lorberex.beautifultv.mvp.ui.activity.AtlasActivity;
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

/** N2: a gallery card opens the server's photos with their captions. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = NewsSteps.SCREEN)
public class GalleryTest {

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
    public void aGalleryCardShowsTheServersPhotosWithTheirCaptions() {
        NewsSteps.home(driver, "图集：北部湾海岸风光");
        NewsSteps.tap("图集：北部湾海岸风光");
        assertTrue(AppDriver.visibleTexts().toString(), driver.run(Duration.ofSeconds(15), d -> d.at(AtlasActivity.class.getName())
                && AppDriver.visibleTexts().contains("银滩的清晨") && AppDriver.visibleTexts().contains("1/3")));
    }
}
