/*
 * Sets one non-waking alarm that broadcasts to UpdateWidgetReceiver at the next 03:00 local time.
 * It enables that receiver first if either widget id preference holds a valid id. The
 * PendingIntent always uses request code Integer.MAX_VALUE, so cancelling it before setting leaves
 * at most one such alarm pending.
 */
package app.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zalnotec.todolist.tasks.listener.UpdateWidgetReceiver;

import java.util.Calendar;

import core.AppContext;
import util.ListUtils;
import prefs.PreferenceHelper;
import util.IdUtils;

public class WidgetUpdater {
    public static void scheduleWidgetUpdate() {
        if (IdUtils.isValidId(PreferenceHelper.get("prefHomeWidgetId", 0, Integer.class))
                || IdUtils.isValidId(PreferenceHelper.get("prefNavigatorWidgetId", 0, Integer.class))) {
            ListUtils.enableReceiver(AppContext.context, UpdateWidgetReceiver.class);
        }
        AlarmManager alarmMgr = (AlarmManager) AppContext.context.getSystemService(Context.ALARM_SERVICE);

        PendingIntent pendingWidgetIntent = createWidgetUpdateIntent();
        alarmMgr.cancel(pendingWidgetIntent);

        Calendar updateTime = Calendar.getInstance();
        updateTime.set(Calendar.HOUR_OF_DAY, 3);
        updateTime.set(Calendar.MINUTE, 0);

        // Called at 14:30, the update goes to 03:00 tomorrow; called at 02:10, it stays at 03:00
        // today. Seconds are kept from the current time.
        if (updateTime.before(Calendar.getInstance())) {
            updateTime.add(Calendar.DATE, 1);
        }

        // RTC does not wake the device, so the broadcast waits until the device is next awake.
        alarmMgr.set(AlarmManager.RTC, updateTime.getTimeInMillis(), pendingWidgetIntent);
    }

    public static PendingIntent createWidgetUpdateIntent() {
        Intent intent = new Intent(AppContext.context, UpdateWidgetReceiver.class);
        return PendingIntent.getBroadcast(AppContext.context, Integer.MAX_VALUE, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
