/*
 * Schedules and cancels one broadcast alarm per receiver class and action, timed from the date
 * string saved in DanmakuPrefs. Both methods build the same intent and PendingIntent with request
 * code 0 and FLAG_UPDATE_CURRENT, so cancelAlarm matches what scheduleAlarm registered. The "msg"
 * extra plays no part in that match.
 */
package app.player.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.barrage.danmaku.DanmakuPrefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AlarmHelper {
    private PendingIntent pendingIntent;
    private static String datePattern = "yyyy-MM-dd HH:mm:ss";

    public static void scheduleAlarm(Context context, Class<?> cls, String action) {

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent sintent = new Intent(context, cls);
        sintent.putExtra("msg", DanmakuPrefs.getAlarmName(context));
        sintent.setAction(action);
        // Each intent and PendingIntent is also reported to the analytics SDK's push tracking
        // hooks.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, sintent, PendingIntent.FLAG_UPDATE_CURRENT);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so
        // rescheduling carries the latest alarm name.
        PendingIntent intent = PendingIntent.getBroadcast(context, 0, sintent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(intent, context, 0, sintent, PendingIntent.FLAG_UPDATE_CURRENT);

        String alarm=DanmakuPrefs.getAlarm(context);
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
        try {
            // The saved time must follow yyyy-MM-dd HH:mm:ss in the device's default time zone. A
            // string that does not parse is printed and no alarm is set. RTC_WAKEUP fires at that
            // wall-clock time, even if the device is asleep.
            Date date = dateFormat.parse(alarm);
            am.set(AlarmManager.RTC_WAKEUP, date.getTime(), intent);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public static void cancelAlarm(Context context, Class<?> cls, String action) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent sintent = new Intent(context, cls);
        sintent.setAction(action);
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, sintent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent intent = PendingIntent.getBroadcast(context, 0, sintent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(intent, context, 0, sintent, PendingIntent.FLAG_UPDATE_CURRENT);

        am.cancel(intent);
    }

}
