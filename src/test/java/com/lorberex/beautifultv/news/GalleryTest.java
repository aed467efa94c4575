/*
 * Opens a gallery card from the home screen and waits for the photo screen to show the first
 * caption, the 1/3 counter and the save button. It then saves the picture and compares the saved
 * file byte for byte with the one the server serves. The toast confirming the save is checked
 * last.
 */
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

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.config.ApiConfig;
import app.config.AppConstants;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A gallery card opens the server's photos with their captions; a picture is saved. */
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
    public void aGalleryCardShowsTheServersPhotosAndSavesTheShownOne() throws Exception {
        NewsSteps.home(driver, "图集：北部湾海岸风光");
        NewsSteps.tap("图集：北部湾海岸风光");
        // the save button shows once the first photo is downloaded
        assertTrue(AppDriver.visibleTexts().toString(), driver.run(Duration.ofSeconds(15), d -> d.at(AtlasActivity.class.getName())
                && AppDriver.visibleTexts().containsAll(List.of("银滩的清晨", "1/3", "保存图片"))));
        assertTrue(driver.tap("保存图片"));
        File saved = new File(AppConstants.Storage.atlasDir, "atlas_1.png");
        // Saving completes asynchronously, so the file is waited for before it is read.
        assertTrue(saved.toString(), driver.run(Duration.ofSeconds(5), d -> saved.isFile()));
        byte[] served;
        // Fetched straight from the server under the same base URL the app uses, so any change
        // made while saving makes the arrays differ.
        try (InputStream in = new URL(ApiConfig.getBaseUrl() + "static/atlas_1.png").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals("the server's picture", served, Files.readAllBytes(saved.toPath()));
        assertEquals("图片保存成功，请到相册中查看", AppDriver.latestToast());
    }
}
