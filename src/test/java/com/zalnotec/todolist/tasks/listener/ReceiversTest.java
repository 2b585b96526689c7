package com.zalnotec.todolist.tasks.listener;

import static com.zalnotec.todolist.tasks.Fixtures.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.Fixtures;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.service.WidgetService;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;


import app.reminder.TaskNotificationHelper;
import json.Json;
import prefs.PreferenceHelper;
import todo.model.*;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    @Rule
    public final Fixtures fixtures = new Fixtures();
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    Notification shown(int id) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    /** Taps a view of a notification's layout, as the shade does. */
    void tap(RemoteViews views, int id) {
        Fixtures.tap(views.apply(app, new FrameLayout(app)).findViewById(id));
    }

    /** A saved task due days from today at hour:minute, repeating daily (reminder time set) or once. */
    static TodoBundle saved(String title, int days, int hour, int minute, boolean daily) {
        TodoBundle bundle = bundle(title, at(days, hour, minute), 0, System.nanoTime());
        bundle.getContent().getRepeatData().setReminderTime(daily ? at(days, hour, minute) : 0);
        App.appComponent.saveTask(bundle).blockingAwait();
        return bundle;
    }

    Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** J60-J62: the quick-add notification's "+" opens the add sheet; "x" hides it until 09:00 tomorrow. */
    @Test
    public void quickAddPlusOpensTheAddSheetAndCloseHidesItUntilNine() throws Exception {
        TaskNotificationHelper.showReminderNotification();
        Notification quickAdd = shown(1000000);
        tap(quickAdd.contentView, R.id.buttonAdd);
        assertEquals(app.getString(R.string.action_create_notif), nextStarted().getAction());

        tap(quickAdd.contentView, R.id.buttonClose);
        assertNull(shown(1000000));
        assertEquals(at(1, 9, 0) / 1000, alarms.peekNextScheduledAlarm().getTriggerAtMs() / 1000);
        TaskNotificationHelper.showReminderNotification();
        assertNull(shown(1000000));
        alarms.peekNextScheduledAlarm().operation.send();
        idle();
        assertNotNull(shown(1000000));
    }

    /** J63-J65: the alarm posts the reminder and arms the next day; a tap opens the task; "complete" completes it. */
    @Test
    public void reminderAlarmNotifiesAndRollsOnTapOpensCompleteCompletes() throws Exception {
        long id = saved("Water the plants", 0, 8, 0, true).getContent().getId();
        alarms.peekNextScheduledAlarm().operation.send();
        idle();
        Notification reminder = shown((int) id);
        assertEquals(at(1, 8, 0), alarms.peekNextScheduledAlarm().getTriggerAtMs());

        reminder.contentIntent.send();
        idle();
        assertNull(shown((int) id));
        assertEquals(DetailTaskActivity.class.getName(), started(app));
        tap(reminder.contentView, R.id.buttonMakeComplete);
        assertTrue(stored(id).getContent().isCross());
    }

    /** A one-time reminder that has fired keeps no reminder time, so a new date for the task gets an alarm. */
    @Test
    public void firedOneTimeReminderIsArmedAgainForANewDate() throws Exception {
        TodoBundle once = saved("Call the bank", 1, 10, 0, false);
        alarms.peekNextScheduledAlarm().operation.send();
        idle();
        TodoBundle stored = stored(once.getContent().getId());
        stored.getContent().setTime(at(2, 11, 0));
        App.appComponent.scheduleReminder(stored, true).blockingAwait();
        assertEquals(at(2, 11, 0), alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }

    /** J67: after a restart, a daily reminder left in the past is rolled on and armed for today. */
    @Test
    public void bootRearmsAPastDailyReminderForToday() {
        long id = saved("Stretch", -3, 23, 59, true).getContent().getId();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertEquals(at(-1, 23, 59), stored(id).getContent().getRepeatData().getReminderTime());
        assertEquals(at(0, 23, 59), alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }

    /** The home widget's list: headers, and the titles its list service shows. */
    String rows() {
        WidgetService.WidgetViewFactory factory = new WidgetService.WidgetViewFactory(app, WidgetService.items, new Intent());
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < factory.getCount(); i++) {
            Object item = factory.items.get(i);
            rows.append(item instanceof String ? item : ((TextView) factory.getViewAt(i).apply(app, new FrameLayout(app)).findViewById(R.id.tvName)).getText()).append('|');
        }
        return rows.toString();
    }

    /** J70, J72-J74: the home widget lists open tasks, opens a tapped one, refreshes at 03:00 and stops when removed. */
    @Test
    public void homeWidgetListsOpensRefreshesDailyAndStops() {
        TodoBundle dated = bundle("Dentist", at(0, 12, 0), 0, 1);
        store(dated);
        store(bundle("Read", 0, 0, 2));
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(HomeWidgetProvider.class, R.layout.widget_home);
        idle();
        assertEquals(app.getString(R.string.today) + "|Dentist|" + app.getString(R.string.no_date) + "|Read|", rows());

        app.sendBroadcast(new Intent(app.getString(R.string.action_click_open_item)).setClass(app, HomeWidgetProvider.class)
                .putExtra("data", Json.gson.toJson(dated)));
        idle();
        assertEquals(DetailTaskActivity.class.getName(), started(app));

        ShadowAlarmManager.ScheduledAlarm daily = alarms.peekNextScheduledAlarm();
        assertEquals(at(System.currentTimeMillis() < at(0, 3, 0) ? 0 : 1, 3, 0) / 60000, daily.getTriggerAtMs() / 60000);
        store(bundle("Milk", 0, 0, 3));
        app.sendBroadcast(shadowOf(daily.operation).getSavedIntent());
        idle();
        assertTrue(rows().contains("|Milk|"));

        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(app, HomeWidgetProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        idle();
        assertEquals(AppWidgetManager.INVALID_APPWIDGET_ID, (int) PreferenceHelper.get("prefHomeWidgetId", 0, Integer.class));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    /** J71: the navigator widget's "+" opens the add-task flow. */
    @Test
    public void navigatorWidgetPlusOpensTheAddSheet() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.getViewFor(widgets.createWidget(NavigatorWidgetProvider.class, R.layout.widget_navigator)).findViewById(R.id.buttonAdd).performClick();
        idle();
        assertEquals(app.getString(R.string.action_create_notif), nextStarted().getAction());
    }

    /** J72: the navigator widget shows only buttons that open what they name (no Calendar or Mine opening the Tasks tab). */
    @Test
    public void navigatorWidgetShowsOnlyButtonsThatOpenWhatTheyName() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View widget = widgets.getViewFor(widgets.createWidget(NavigatorWidgetProvider.class, R.layout.widget_navigator));
        assertNull(widget.findViewById(R.id.itemCalendar));
        assertNull(widget.findViewById(R.id.itemMine));
    }
}
