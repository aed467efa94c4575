/*
 * Stores danmaku display settings (colour, text size, screen location) and an alarm value and its
 * name in one SharedPreferences file, using static getters and setters. Every method that takes a
 * Context goes through getPrefs and so shares one lazily created handle. Each setter writes one
 * key and commits. setLocation also mirrors the mode into the static currentLocation, which
 * loadLocation refreshes from storage and getCurrentLocation reads without a Context. The first
 * getPrefs call needs a usable Context; later calls reuse the cached handle and ignore the Context
 * passed.
 */
package app.barrage.danmaku;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存弹幕相关的信息，如颜色，大小，位置
 *
 */
public class DanmakuPrefs {
    private static String prefsName = "info";
    private static String colorKey = "info_color";
    private static String sizeKey = "info_size";
    private static String locationKey = "info_loc";
    public final static String alarmKey = "info_alarm";
    public final static String alarmNameKey = "info_alarm_name";

    /**
     * Cached on the first getPrefs call and shared by every method; a later Context argument is
     * not used to reopen it.
     */
    private static SharedPreferences prefs;
    public static final int COLOR_BLACK = 0xff000000;
    public static final int DEFAULT_COLOR = 0x00ffffff;
    public static final int DEFAULT_SIZE = 16;

    public static final int LOCATION_MODE_1 = 1;
    public static final int LOCATION_MODE_2 = 2;
    public static final int LOCATION_MODE_3 = 3;

    /**
     * Mirror of the stored location, set only by setLocation and loadLocation; it stays 0 until
     * one of them runs.
     */
    public static int currentLocation;

    public static String getAlarmName(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString(alarmNameKey, "");
    }

    public static String getAlarm(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString(alarmKey, null);
    }

    public static int getLocation(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // With no saved location the default is random: Math.random() in [0,1) times 40, divided
        // by 10, gives [0,4), and the cast yields 0 to 3; e.g. 0.87 → 34.8 → 3.48 → 3. A fresh
        // value is drawn on each call until one is stored.
        return prefs.getInt(locationKey,
                (int) ((Math.random() * 40) / 10));
    }

    public static int getColor(Context context) {
        return getPrefs(context).getInt(colorKey, DEFAULT_COLOR);
    }

    public static int getCurrentLocation() {
        return currentLocation;
    }

    public static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, 0);
        }
        return prefs;
    }

    public static int getSize(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getInt(sizeKey, DEFAULT_SIZE);
    }

    public static void setAlarmName(Context context, String name) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(alarmNameKey, name);
        editor.commit();
    }

    public static void setAlarm(Context context, String alarm) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(alarmKey, alarm);
        editor.commit();
    }

    /**
     * 存储弹幕显示的位置
     */
    public static void setLocation(Context context, int mode) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        // Only modes 1 to 3 are kept as given; any other value, such as 7 or -1, is stored and
        // mirrored as 0.
        switch (mode) {
            case LOCATION_MODE_1:
                editor.putInt(locationKey, LOCATION_MODE_1);
                currentLocation = LOCATION_MODE_1;
                break;
            case LOCATION_MODE_2:
                editor.putInt(locationKey, LOCATION_MODE_2);
                currentLocation = LOCATION_MODE_2;
                break;
            case LOCATION_MODE_3:
                editor.putInt(locationKey, LOCATION_MODE_3);
                currentLocation = LOCATION_MODE_3;
                break;
            default:
                editor.putInt(locationKey, 0);
                currentLocation = 0;
                break;
        }
        // commit writes synchronously on the calling thread, so the value is persisted before the
        // method returns.
        editor.commit();
    }

    public static void loadLocation(Context context) {
        currentLocation = getLocation(context);
    }

    public static void setColor(Context context, int color) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(colorKey, color);
        editor.commit();
    }

    public static void setSize(Context context, int size) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(sizeKey, size);
        editor.commit();
    }
}
