/*
 * Checks that a link with the app's scheme is answered by the activity the manifest declares, and
 * that this activity starts the splash without passing the link on and then finishes. Both tests
 * build the same VIEW intent. The first resolves it through the package manager, so it also covers
 * the manifest entry. The second names the activity directly and only checks what the activity
 * does. No server is started, because the driver is only used to start the link screen.
 */
package com.lorberex.beautifultv.start;

import android.content.Intent;
import android.net.Uri;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A link into the app is answered by DeepLinkActivity (per the manifest), which starts the splash afresh. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void aLinkStartsTheSplashWithoutTheLinksData() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("beautifultv://open/news?id=a1"));
        // Limiting the intent to the app's own package keeps resolution among the activities this
        // manifest declares.
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        AppDriver driver = new AppDriver();
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertNotNull("the manifest answers the link", info);
        // The resolved component is set explicitly so driver.start launches exactly the manifest's
        // handler, not whatever an implicit start would pick.
        link.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        driver.start(link);
        // The shadow application records each activity start; this takes the first one made after
        // the link screen started, which should be the splash.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(StartTest.SPLASH, next.getComponent().getClassName());
        assertNull("the link's data is not passed on", next.getData());
    }

    @Test
    public void theLinksScreenClosesOnceItStartedTheSplash() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("beautifultv://open/news?id=a1"));
        // Resolution is skipped here because the first test already covers the manifest; only the
        // link screen's own behaviour is checked.
        link.setClassName(RuntimeEnvironment.getApplication(), "com.lorberex.beautifultv.mvp.ui.activity.DeepLinkActivity");
        android.app.Activity linkScreen = new AppDriver().start(link);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // isFinishing is true only if the link screen called finish() while starting, before the
        // driver moves on.
        assertTrue("back from the splash or the home screen does not come back to it", linkScreen.isFinishing());
    }
}
