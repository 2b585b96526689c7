package app.task;

import android.view.View;

import com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog;

/**
 * Brings the add-task sheet's description into view once it is shown, with the cursor after its
 * text.
 */
public final class ScrollToEndRunnable implements Runnable {

    public final AddTaskBottomDialog dialog;

    public ScrollToEndRunnable(AddTaskBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.editDesc != null && dialog.editDesc.getVisibility() == View.VISIBLE) {
            dialog.editDesc.requestFocus();
            dialog.editDesc.setSelection(dialog.editDesc.getText().length());
        }
    }
}
