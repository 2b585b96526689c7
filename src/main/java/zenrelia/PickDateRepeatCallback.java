/*
 * Routes the repeats dialog's result into the date dialog and has that dialog redraw itself.
 */
package zenrelia;

import com.zalnotec.todolist.tasks.ui.dialog.PickDateDialog;
import com.zalnotec.todolist.tasks.ui.dialog.PickRepeatsDialog;
import todo.model.RepeatSettings;

/**
 * Sets the selected repeat to the date picker dialog
 */
public final class PickDateRepeatCallback implements PickRepeatsDialog.ReminderCallback {

    public final PickDateDialog dialog;

    public PickDateRepeatCallback(PickDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRepeatSelected(RepeatSettings repeatSettings) {
        // The reference itself is replaced, so a later PickDateTimeCallback call to setSetTime
        // marks these same settings.
        dialog.reminder = repeatSettings;
        dialog.refreshViews();
    }
}
