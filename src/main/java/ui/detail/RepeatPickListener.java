/*
 * Callback for the repeat picker dialog that stores the chosen repeat settings in the held task's
 * content. It then hands the same bundle to the activity's updateTask, so the activity sees the
 * change.
 */
package ui.detail;

import com.zalnotec.todolist.tasks.ui.dialog.PickRepeatsDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

import todo.model.RepeatSettings;
import todo.model.TodoBundle;

public final class RepeatPickListener implements PickRepeatsDialog.ReminderCallback
{
  public final DetailTaskActivity activity;
  public final TodoBundle task;

  public RepeatPickListener(DetailTaskActivity activity, TodoBundle task) { super();
    this.activity = activity;
    this.task = task; }

  @Override
  public final void onRepeatSelected(RepeatSettings settings) {
    DetailTaskActivity activity = this.activity; TodoBundle bundle = this.task;
    bundle.getContent().setRepeatData(settings);
    activity.updateTask(bundle);
  }
}
