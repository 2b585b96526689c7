package app.task.callback;

import com.zalnotec.todolist.tasks.R;

import app.list.ListViewModel;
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
                ((TaskViewModel) this.target).messageRes.m(Integer.valueOf(R.string.success));
                return;
            default:
                ListViewModel listViewModel = (ListViewModel) this.target;
                listViewModel.message.m(UiMessage.of(R.string.success));
                // Marks the list as modified after the success message is posted.
                listViewModel.changed = true;
                return;
        }
    }
}
