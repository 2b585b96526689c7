package app.todo.work;

import io.reactivex.functions.Action;

import app.reminder.ReminderManager;
import todo.model.TodoBundle;

/** After a write: sets the task's reminder alarm when enabled; otherwise the caller sets it. */
public final class ReminderUpdateAction implements Action {
    public final boolean enabled;
    public final TodoBundle todoBundle;

    public ReminderUpdateAction(boolean enabled, TodoBundle todoBundle) {
        this.enabled = enabled;
        this.todoBundle = todoBundle;
    }

    @Override
    public void run() {
        if (enabled) {
            ReminderManager.scheduleReminder(todoBundle);
        }
    }
}
