/*
 * Applies a date chosen in the single-date dialog to the repeats dialog's reminder, then
 * repopulates the repeats dialog's views.
 */
package zenrelia;

import com.zalnotec.todolist.tasks.ui.dialog.PickRepeatsDialog;
import com.zalnotec.todolist.tasks.ui.dialog.PickSingleDateDialog;

import java.util.Calendar;

/**
 * Simple callback to run when the time should be set
 *
 * @see PickSingleDateDialog.CalendarCallback
 */
public final class PickRepeatsDateCallback implements PickSingleDateDialog.CalendarCallback {

    public final PickRepeatsDialog dialog;

    public PickRepeatsDateCallback(PickRepeatsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDateSelected(Calendar calendar) {
        // The reminder must be updated before populateViews so that the views show the chosen
        // date.
        dialog.reminder.setTimeCalendar(calendar);
        dialog.populateViews();
    }
}
