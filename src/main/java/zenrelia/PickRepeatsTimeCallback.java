package zenrelia;

import com.zalnotec.todolist.tasks.ui.dialog.PickRepeatsDialog;
import com.zalnotec.todolist.tasks.ui.dialog.PickTimeDialog;

import java.util.Calendar;

/**
 * An instance of the callback to call when the time for the repeat is set.
 */
public final class PickRepeatsTimeCallback implements PickTimeDialog.TimeCallback {
    /**
     * Reference to the date picker dialog, which will be called with the selected time.
     */
    public final PickRepeatsDialog dialog;
    /**
     * A reference to a {@link Calendar}, which should be set to the selected time and date.
     */
    public final Calendar calendar;

    public PickRepeatsTimeCallback(
            PickRepeatsDialog dialog,
            Calendar calendar) {
        this.dialog = dialog;
        this.calendar = calendar;
    }

    /**
     * Sets only the hour (0–23) and minute on the calendar the caller passed in, so the caller
     * sees the change. Unlike the date dialog's callback, this raises no set-time flag on the
     * reminder; it only repopulates the views.
     */
    @Override
    public final void onTimeSet(int hour, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        dialog.populateViews();
    }
}
