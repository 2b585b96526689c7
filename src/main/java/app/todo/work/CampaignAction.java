package app.todo.work;

import bus.EventBus;
import core.AppContext;
import event.TaskRefreshEvent;
import events.TaskSavedEvent;
import app.reminder.ReminderManager;
import app.reminder.WidgetRefresher;
import app.sync.SyncManager;
import io.reactivex.functions.Action;
import todo.model.TodoBundle;
import ui.detail.DetailTaskViewModel;

/**
 * Shared callback; the constructor used sets {@code kind}, which picks the work done.
 */
public final class CampaignAction implements Action {
    /**
     * Kind decides which interface method may be called. Each method casts the receiver to its own
     * type.
     */
    public final int kind;
    public final Object receiver;

    public CampaignAction(DetailTaskViewModel viewModel) {
        kind = 1;
        receiver = viewModel;
    }

    public CampaignAction(TodoBundle todoBundle) {
        kind = 0;
        receiver = todoBundle;
    }

    @Override
    public void run() {
        // The default branch assumes kind 1.
        switch (this.kind) {
            case 0:
                TodoBundle todoBundle = (TodoBundle) this.receiver;
                // Kind 0 runs after completeTask completes: it syncs, refreshes the widget, then
                // cancels the reminder for the task's id.
                SyncManager.syncIfAutoEnabled();
                WidgetRefresher.refresh(AppContext.context);
                ReminderManager.cancelReminder(todoBundle.getContent().getId());
                return;
            default:
                // The task was deleted: the other screens reload before the detail screen closes.
                EventBus.post(new TaskSavedEvent());
                EventBus.post(new TaskRefreshEvent());
                ((DetailTaskViewModel) this.receiver).refreshSignal.call();
                return;
        }
    }
}
