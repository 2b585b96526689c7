/*
 * Click handler that clears one setting on the screen that built it. On the add-task dialog it
 * drops the selected tag and redraws the chips. On the task detail screen it zeroes the repeat
 * reminder time and shows the add-repeat button again in place of the repeat chip.
 */
package zenrelia;

import android.view.View;

import com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;
import todo.model.TodoBundle;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors: 0 means owner is an AddTaskBottomDialog and 1 means a
     * DetailTaskActivity, so the casts in onClick always match.
     */
    public final int kind;
    public final Object owner;

    public ActionClickListener(AddTaskBottomDialog dialog) {
        this.kind = 0;
        this.owner = dialog;
    }

    public ActionClickListener(DetailTaskActivity activity) {
        this.kind = 1;
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AddTaskBottomDialog dialog = (AddTaskBottomDialog) owner;
                dialog.selectedTag = null;
                dialog.updateChips();
                return;
            default:
                DetailTaskActivity activity = (DetailTaskActivity) owner;
                TodoBundle b = activity.viewModel.taskState.getValue();
                // Nothing changes while the view model holds no task.
                if (b != null) {
                    b.getContent().getRepeatData().setReminderTime(0);
                    activity.buttonAddRepeat.setVisibility(View.VISIBLE);
                    activity.chipRepeat.setVisibility(View.GONE);
                }
                return;
        }
    }
}
