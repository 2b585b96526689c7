package task;

import android.content.Context;

import bus.EventBus;
import event.TaskRefreshEvent;
import events.TaskSavedEvent;
import io.reactivex.functions.Action;

/**
 * After a task is completed from its reminder notification: open screens reload their task lists
 * and the drawer's counts.
 */
public final class TaskCompleteAction implements Action {
    public final Context context;

    public TaskCompleteAction(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        EventBus.post(new TaskSavedEvent());
        EventBus.post(new TaskRefreshEvent());
    }
}
