/*
 * Passes the reminder settings picked in the date dialog back to the add-task dialog as its repeat
 * data, then redraws that dialog's chips.
 */
package zenrelia;

import com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog;
import com.zalnotec.todolist.tasks.ui.dialog.PickDateDialog;
import todo.model.RepeatSettings;

/**
 * @see PickDateDialog.ReminderCallback
 */
public final class AddTaskDateCallback implements PickDateDialog.ReminderCallback {

    public final AddTaskBottomDialog dialog;

    public AddTaskDateCallback(AddTaskBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onReminderSet(RepeatSettings repeat) {
        // The old repeat data is replaced outright, not merged.
        dialog.repeatData = repeat;
        dialog.updateChips();
    }
}
