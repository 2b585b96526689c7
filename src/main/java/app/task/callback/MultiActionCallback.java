package app.task.callback;

import com.zalnotec.todolist.tasks.R;

import app.list.ListViewModel;
import bus.EventBus;
import event.TaskRefreshEvent;
import events.TaskDeletedEvent;
import app.message.UiMessage;

/**
 * One class serving two callback roles, selected by type: 0 TaskViewModel, 1 ListViewModel.
 */
public final class MultiActionCallback implements io.reactivex.functions.Action {
    public final int type;
    public final Object target;

    public MultiActionCallback(ListViewModel listViewModel) {
        this.type = 1;
        this.target = listViewModel;
    }

    public MultiActionCallback(TaskViewModel taskViewModel) {
        this.type = 0;
        this.target = taskViewModel;
    }

    /**
     * Expects type 0 or 1. Every other type falls to the ListViewModel cast.
     */
    public void run() {
        switch (this.type) {
            case 0:
                ((TaskViewModel) this.target).messageRes.send(R.string.success);
                // A task was completed or deleted: the drawer, the calendar and the statistics reload.
                EventBus.post(new TaskRefreshEvent());
                EventBus.post(new TaskDeletedEvent());
                return;
            default:
                ListViewModel listViewModel = (ListViewModel) this.target;
                listViewModel.message.send(UiMessage.of(R.string.success));
                // Marks the list as modified after the success message is posted.
                listViewModel.changed = true;
                // The tag lists of the detail screen and the tag picker read the tags again.
                listViewModel.repository.tagCache = null;
                return;
        }
    }
}
