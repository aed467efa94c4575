/*
 * Checks the danmaku settings stored through a context. It covers the default colour on a fresh
 * app and round trips of colour, size and location. It also checks that an unknown location value
 * is read back as 0.
 */
package app.barrage.danmaku;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DanmakuPrefsTest {

    @Test
    public void storesTheDanmakuSettingsAndKeepsAnUnknownLocationAsZero() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(DanmakuPrefs.DEFAULT_COLOR, DanmakuPrefs.getColor(context));
        DanmakuPrefs.setColor(context, DanmakuPrefs.COLOR_BLACK);
        DanmakuPrefs.setSize(context, 24);
        DanmakuPrefs.setLocation(context, DanmakuPrefs.LOCATION_MODE_2);
        assertEquals(DanmakuPrefs.COLOR_BLACK, DanmakuPrefs.getColor(context));
        assertEquals(24, DanmakuPrefs.getSize(context));
        assertEquals(DanmakuPrefs.LOCATION_MODE_2, DanmakuPrefs.getLocation(context));

        // 7 is not one of the location modes. Afterwards both the stored value and
        // getCurrentLocation, which needs no context, read 0.
        DanmakuPrefs.setLocation(context, 7);
        assertEquals(0, DanmakuPrefs.getLocation(context));
        assertEquals(0, DanmakuPrefs.getCurrentLocation());
    }
}
