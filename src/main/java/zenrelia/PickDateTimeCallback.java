package zenrelia;

import com.zalnotec.todolist.tasks.ui.dialog.PickDateDialog;
import com.zalnotec.todolist.tasks.ui.dialog.PickTimeDialog;

import java.util.Calendar;

/**
 * Writes the picked hour and minute into the caller's calendar. The date, seconds and milliseconds
 * stay as they were.
 */
public final class PickDateTimeCallback implements PickTimeDialog.TimeCallback {
    /**
     * Reference to the date picker dialog, which will be called with the selected time.
     */
    public final PickDateDialog dialog;
    /**
     * A reference to a {@link Calendar}, which should be set to the selected time and date.
     */
    public final Calendar calendar;

    public PickDateTimeCallback(PickDateDialog dialog, Calendar calendar) {
        this.dialog = dialog;
        this.calendar = calendar;
    }

    @Override
    public final void onTimeSet(int hour, int minute) {
        // HOUR_OF_DAY takes 0–23, e.g. 14 for 2 PM.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        // Flags that a time was chosen, then redraws the dialog.
        dialog.reminder.setSetTime(true);
        dialog.refreshViews();
    }
}
