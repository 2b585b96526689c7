package com.zalnotec.todolist.tasks.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.reminder.ReminderManager;

public class BootCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        // Alarms are cleared when the device restarts, so every reminder is scheduled again here.
        ReminderManager.resetAllReminders();
    }
}
