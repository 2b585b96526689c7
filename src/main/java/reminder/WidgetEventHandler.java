/*
 * Decodes the task that a widget click carries and opens its detail screen.
 */
package reminder;

import android.content.Context;
import android.content.Intent;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

import json.Json;
import todo.model.TodoBundle;

/** Clicks on the widgets' task rows (see app.reminder.WidgetRefresher): opens the task. */
public class WidgetEventHandler {

    public void handle(Context context, Intent intent) {
        // Both the action and the data extra are checked, so other intents, or clicks without a
        // task, do nothing.
        if (context.getString(R.string.action_click_open_item).equals(intent.getAction()) && intent.hasExtra("data")) {
            TodoBundle todoBundle = Json.gson.fromJson(intent.getStringExtra("data"), TodoBundle.class);
            DetailTaskActivity.start(context, todoBundle);
        }
    }
}
