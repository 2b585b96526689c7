/*
 * Any broadcast here redraws the widgets through both WidgetRefresher calls and then calls
 * WidgetUpdater.scheduleWidgetUpdate to set up the next update; only a null context skips this.
 */
package com.zalnotec.todolist.tasks.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.reminder.WidgetRefresher;
import app.reminder.WidgetUpdater;

public class UpdateWidgetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        WidgetRefresher.refresh(context);
        WidgetRefresher.refreshAll();
        WidgetUpdater.scheduleWidgetUpdate();
    }
}
