/*
 * Shows the repeats dialog's day list only while the spinner has the weekly repeat type selected,
 * and hides it for every other type.
 */
package zenrelia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import app.model.RepeatType;
import com.zalnotec.todolist.tasks.ui.dialog.PickRepeatsDialog;

public class RepeatSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PickRepeatsDialog dialog;

    public RepeatSpinnerListener(PickRepeatsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes RepeatType.values() directly, in the same order that
        // RepeatAndTagAdapter lists the types in repeat mode. For example, selecting the row for
        // WEEKLY makes the days visible.
        final RepeatType repeatType = RepeatType.values()[position];
        dialog.recyclerViewDays.setVisibility(repeatType == RepeatType.WEEKLY ? View.VISIBLE : View.GONE);
    }

    /**
     * Visibility stays as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // noop - do nothing when nothing has been selected
    }
}
