/*
 * Handles the home widget's callbacks. Deleting a widget resets its stored id to
 * INVALID_APPWIDGET_ID and cancels the periodic update alarm. An update redraws through
 * WidgetRefresher.refresh, and every broadcast is also passed on to WidgetEventHandler.
 */
package com.zalnotec.todolist.tasks.listener;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import core.AppContext;

import reminder.WidgetEventHandler;
import app.reminder.WidgetRefresher;
import app.reminder.WidgetUpdater;

import prefs.PreferenceHelper;

public class HomeWidgetProvider extends AppWidgetProvider {

    public WidgetEventHandler updater = new WidgetEventHandler();

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        PreferenceHelper.put("prefHomeWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
        // The cancel matches the PendingIntent that createWidgetUpdateIntent builds, so that
        // intent must equal the one used when the alarm was scheduled.
        AlarmManager alarmManager = (AlarmManager) AppContext.context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(WidgetUpdater.createWidgetUpdateIntent());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class first routes standard widget broadcasts to onUpdate and onDeleted, and
        // only then does the handler see the same intent.
        super.onReceive(context, intent);

        if (intent == null) {
            return;
        }
        updater.handle(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        WidgetRefresher.refresh(context);
    }

}
