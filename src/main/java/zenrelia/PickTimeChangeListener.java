/*
 * Copies each time picker change into the dialog's hour and minute fields, keeping hourOfDay in
 * 24-hour form (0 to 23) as the picker reports it.
 */
package zenrelia;

import android.widget.TimePicker;

import com.zalnotec.todolist.tasks.ui.dialog.PickTimeDialog;

public final class PickTimeChangeListener implements TimePicker.OnTimeChangedListener {

    public final PickTimeDialog dialog;

    public PickTimeChangeListener(PickTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        dialog.hour = hourOfDay;
        dialog.minute = minute;
    }
}
