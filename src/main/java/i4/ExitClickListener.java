/*
 * Closes the dialog first and then finishes the activity, so the dialog's window is gone before
 * its host closes.
 */
package i4;

import android.app.Dialog;
import android.view.View;

import com.zalnotec.todolist.tasks.ui.main.MainActivity;

/** Closes the exit dialog and the main screen. */
public final class ExitClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
