/*
 * Writes the repeat settings chosen in the repeats dialog into the add-task dialog's repeat data
 * and redraws its chips, following the same path as the date callback.
 */
package zenrelia;

import com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog;
import com.zalnotec.todolist.tasks.ui.dialog.PickRepeatsDialog;
import todo.model.RepeatSettings;

/**
 * @see PickRepeatsDialog.ReminderCallback
 */
public final class AddTaskRepeatCallback implements PickRepeatsDialog.ReminderCallback {
    public final AddTaskBottomDialog dialog;

    public AddTaskRepeatCallback(AddTaskBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRepeatSelected(RepeatSettings repeatSettings) {
        // Assigned before updateChips so the chips read the new settings.
        dialog.repeatData = repeatSettings;
        dialog.updateChips();
    }
}
