/*
 * Schedules and cancels task reminder alarms through AlarmManager. It keeps the ids of scheduled
 * alarms as JSON under key "reminder" in the "reminderPref" preferences. scheduleTaskAlarm does
 * the work: it clears the task's old alarm first, then sets either a one-shot alarm at the due
 * time or one at the repeat reminder time, moved on one repeat step when needed. Each
 * PendingIntent uses the task id cast to int as its request code, so the same id always finds the
 * same alarm. The "prefReminder" setting, on by default, gates scheduling.
 */
package app.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.listener.ReminderReceiver;

import java.util.Calendar;
import java.util.List;

import app.todo.work.JsonUtils;
import io.reactivex.Completable;
import core.AppContext;
import util.DateFormatter;
import util.ListUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import prefs.PreferenceHelper;
import io.reactivex.schedulers.Schedulers;
import todo.model.RepeatSettings;
import todo.model.RequestIdBody;
import todo.model.TodoBundle;

public class ReminderManager {
    /**
     * This is set when the class loads, so AppContext.context must already be set before any
     * member here is first used.
     */
    public static SharedPreferences reminderPrefs =
            AppContext.context.getSharedPreferences("reminderPref", Context.MODE_PRIVATE);

    /**
     * With reminders on, enables ReminderReceiver and runs ReminderTaskFunction.RESCHEDULE on the
     * io scheduler, because that action blocks on database reads. With reminders off, cancels each
     * stored id and deletes the stored list.
     */
    public static void resetAllReminders() {
        if (PreferenceHelper.get("prefReminder", true, Boolean.class)) {
            ListUtils.enableReceiver(AppContext.context, ReminderReceiver.class);
            Completable.fromAction(ReminderTaskFunction.RESCHEDULE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        } else {
            RequestIdBody requestIdBody = JsonUtils.fromJson(reminderPrefs.getString("reminder", "{}"), RequestIdBody.class);

            if (requestIdBody != null && requestIdBody.getRequestId() != null) {
                AlarmManager alarmMgr = (AlarmManager) AppContext.context.getSystemService(Context.ALARM_SERVICE);
                for (Integer requestId : requestIdBody.getRequestId()) {
                    // The id extra takes no part in PendingIntent matching, so passing the int
                    // request id as the task id still matches the alarm that was set with the full
                    // long id.
                    alarmMgr.cancel(createReminderIntent(requestId, requestId));
                }
            }

            reminderPrefs.edit().remove("reminder").apply();
        }
    }

    public static boolean scheduleReminder(TodoBundle bundle) {
        return scheduleReminderIfEnabled(bundle, false);
    }

    /**
     * Returns false without touching any alarm when reminders are off. Otherwise it enables
     * ReminderReceiver and returns scheduleTaskAlarm's result.
     */
    public static boolean scheduleReminderIfEnabled(TodoBundle bundle, boolean prepareForNextDay) {
        if (!PreferenceHelper.get("prefReminder", true, Boolean.class)) {
            return false;
        }

        ListUtils.enableReceiver(AppContext.context, ReminderReceiver.class);
        AlarmManager alarmMgr = (AlarmManager) AppContext.context.getSystemService(Context.ALARM_SERVICE);
        return scheduleTaskAlarm(alarmMgr, bundle, prepareForNextDay);
    }

    /**
     * Returns true only when it set an alarm. prepareForNextDay affects repeating reminders only:
     * it pushes them one step ahead even when the reminder time is still in the future.
     */
    public static boolean scheduleTaskAlarm(AlarmManager alarmMgr, TodoBundle todoBundle, boolean prepareForNextDay) {
        // This runs before any early return, so a crossed task, or one that no longer has a time,
        // loses its earlier alarm and its stored id.
        removeReminderRequest(alarmMgr, todoBundle.getContent().getId());
        if (todoBundle.getContent().isCross()
                || (todoBundle.getContent().getTime() == 0 && todoBundle.getContent().getRepeatData().getReminderTime() == 0)) {
            return false;
        }

        RepeatSettings repeatSettings = todoBundle.getContent().getRepeatData();
        Calendar currentCalendar = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(todoBundle.getContent().getTime());

        // One-shot case: a due time and no repeat reminder time. Without an explicit time of day
        // the alarm rings at 09:00. For example, a due date of the 12th with isSetTime false rings
        // at 09:00:00 on the 12th, and nothing is set if that moment is not after now.
        if (todoBundle.getContent().getTime() > 0 && repeatSettings.getReminderTime() == 0) {
            if (!todoBundle.getContent().isSetTime()) {
                calendar.set(Calendar.HOUR_OF_DAY, 9);
                calendar.set(Calendar.MINUTE, 0);
            }
            calendar.set(Calendar.SECOND, 0);
            if (!calendar.after(currentCalendar)) {
                return false;
            }

            int notificationId = (int) todoBundle.getContent().getId();
            alarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    createReminderIntent(todoBundle.getContent().getId(), notificationId));
            return true;
        }

        // Given the check above, this catches only a negative due time with no reminder time.
        if (repeatSettings.getReminderTime() == 0) {
            return false;
        }

        calendar.setTimeInMillis(repeatSettings.getReminderTime());
        calendar.set(Calendar.SECOND, 0);
        int r = repeatSettings.getRepeatCount();
        int notificationId = (int) todoBundle.getContent().getId();

        // A past reminder time, or prepareForNextDay, moves the time on by one step: DAY adds r
        // days, WEEKLY adds 7·r days, MONTHLY adds r months and YEARLY adds r years. For example,
        // a weekly reminder with count 2, set for 08:00 three days ago, becomes 08:00 eleven days
        // from now.
        if (calendar.before(currentCalendar) || prepareForNextDay) {
            switch (todoBundle.getContent().getRepeatData().getRepeatType()) {
                case DAY:
                    calendar.add(Calendar.DATE, r);
                    break;
                case WEEKLY:
                    calendar.add(Calendar.DATE, 7 * r);
                    break;
                case MONTHLY:
                    calendar.add(Calendar.MONTH, r);
                    break;
                case YEARLY:
                    calendar.add(Calendar.YEAR, r);
                    break;
            }
        }

        // Only one step is ever added, so a reminder more than one step in the past stays before
        // now and no alarm is set.
        if (!calendar.before(currentCalendar)) {
            alarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    createReminderIntent(todoBundle.getContent().getId(), notificationId));
            Log.e("Reminder: ", DateFormatter.format(calendar.getTimeInMillis(), "HH:mm dd/MM"));
            return true;
        }

        return false;
    }

    public static void cancelReminder(long todoId) {
        if (!PreferenceHelper.get("prefReminder", true, Boolean.class)) {
            return;
        }

        AlarmManager alarmMgr = (AlarmManager) AppContext.context.getSystemService(Context.ALARM_SERVICE);
        removeReminderRequest(alarmMgr, todoId);
    }

    /**
     * Cancels the task's alarm, then removes the first matching id from the stored list and saves
     * the list only if it found one.
     */
    public static void removeReminderRequest(AlarmManager alarmMgr, long todoId) {
        alarmMgr.cancel(createReminderIntent(todoId, (int) todoId));

        RequestIdBody requestIdBody = JsonUtils.fromJson(reminderPrefs.getString("reminder", "{}"), RequestIdBody.class);
        if (requestIdBody == null) {
            return;
        }
        List<Integer> requestIds = requestIdBody.getRequestId();
        if (requestIds == null) {
            return;
        }
        for (int i = 0; i < requestIds.size(); i++) {
            // The Integer unboxes and widens to long, so this compares values, not references.
            if (requestIds.get(i) == todoId) {
                // i is an int, so this calls remove(int index), not remove(Object).
                requestIds.remove(i);
                saveRequestIds(requestIds);
                break;
            }
        }
    }

    public static void saveRequestIds(List<Integer> requestIds) {
        RequestIdBody idBody = new RequestIdBody(requestIds);
        reminderPrefs.edit().putString("reminder", JsonUtils.toJson(idBody)).apply();
    }

    /**
     * Steps the reminder forward until it is not before the start of today, then steps back once.
     * This leaves the last occurrence before today, so one more step gives the first occurrence
     * from today on. For example, a daily reminder with count 1 set for 08:00 three days ago ends
     * at 08:00 yesterday. It needs a positive repeat count and one of the four handled types;
     * otherwise the calendar never moves and the loop never ends.
     */
    public static void rollReminderForward(TodoBundle bundle, boolean prepareForNextDay) {
        long millis = DateFormatter.getTodayRange().first;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(bundle.getContent().getRepeatData().getReminderTime());
        calendar.set(Calendar.SECOND, 0);

        while (millis > calendar.getTimeInMillis()) {
            shiftReminderTime(bundle, calendar, true);
        }
        shiftReminderTime(bundle, calendar, false);

        // Writes the new time into the caller's bundle, which ReminderTaskFunction.run then passes
        // to scheduleTaskAlarm. blockingAwait below blocks the calling thread.
        bundle.getContent().getRepeatData().setReminderTime(calendar.getTimeInMillis());
        App.appComponent.scheduleReminder(bundle, prepareForNextDay).blockingAwait();
    }

    /**
     * Returns the stored reminder time plus one repeat step, with seconds zeroed, and does not
     * compare it to now.
     */
    public static Calendar computeNextReminderTime(TodoBundle bundle) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(bundle.getContent().getRepeatData().getReminderTime());
        calendar.set(Calendar.SECOND, 0);
        int r = bundle.getContent().getRepeatData().getRepeatCount();

        switch (bundle.getContent().getRepeatData().getRepeatType()) {
            case DAY:
                calendar.add(Calendar.DATE, r);
                break;
            case WEEKLY:
                calendar.add(Calendar.DATE, 7 * r);
                break;
            case MONTHLY:
                calendar.add(Calendar.MONTH, r);
                break;
            case YEARLY:
                calendar.add(Calendar.YEAR, r);
                break;
        }

        return calendar;
    }

    /**
     * Moves the calendar in place by one repeat step, backwards when forward is false. A zero
     * count or an unhandled type leaves it unchanged.
     */
    public static void shiftReminderTime(TodoBundle todoBundle, Calendar calendar, boolean forward) {
        int r = todoBundle.getContent().getRepeatData().getRepeatCount();

        if (!forward) {
            r = -r;
        }
        switch (todoBundle.getContent().getRepeatData().getRepeatType()) {
            case DAY:
                calendar.add(Calendar.DATE, r);
                break;
            case WEEKLY:
                calendar.add(Calendar.DATE, 7 * r);
                break;
            case MONTHLY:
                calendar.add(Calendar.MONTH, r);
                break;
            case YEARLY:
                calendar.add(Calendar.YEAR, r);
                break;
        }
    }

    /**
     * FLAG_UPDATE_CURRENT writes the new id extra into an existing matching PendingIntent instead
     * of creating another.
     */
    public static PendingIntent createReminderIntent(long todoId, int requestId) {
        Intent intent = new Intent(AppContext.context, ReminderReceiver.class);
        intent.putExtra("id", todoId);
        return PendingIntent.getBroadcast(AppContext.context, requestId, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
