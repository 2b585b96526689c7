/*
 * Click handler that resets a setting on the screen that built it. On the add-task dialog it
 * replaces the repeat data with default settings and redraws the chips. On the task detail screen
 * it clears the task's time and shows the add-time button in place of the time chip.
 */
package zenrelia;

import android.view.View;

import com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;
import todo.model.RepeatSettings;
import todo.model.TodoBundle;

public final class ResetClickListener implements View.OnClickListener {

    /**
     * 0 for an add-task dialog owner and 1 for a detail activity. The constructor fixes the value,
     * and onClick uses it to choose the cast.
     */
    public final int kind;
    public final Object owner;

    public ResetClickListener(AddTaskBottomDialog dialog) {
        this.kind = 0;
        this.owner = dialog;
    }

    public ResetClickListener(DetailTaskActivity activity) {
        this.kind = 1;
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AddTaskBottomDialog dialog = (AddTaskBottomDialog) owner;
                dialog.repeatData = RepeatSettings.newDefault();
                dialog.updateChips();
                return;
            default:
                DetailTaskActivity activity = (DetailTaskActivity) owner;
                TodoBundle b = activity.viewModel.taskState.getValue();
                // Skipped while no task is loaded.
                if (b != null) {
                    // Both the flag and the stored value are cleared, so no old time is left
                    // behind.
                    b.getContent().setSetTime(false);
                    b.getContent().setTime(0L);
                    activity.buttonAddTime.setVisibility(View.VISIBLE);
                    activity.chipTime.setVisibility(View.GONE);
                }
                return;
        }
    }
}
