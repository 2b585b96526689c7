/*
 * Callback for the date picker dialog that writes the picked time into the held task's content,
 * copies the time flag, and hands the same bundle to the activity's updateTask.
 */
package ui.detail;

import com.zalnotec.todolist.tasks.ui.dialog.PickDateDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

import todo.model.RepeatSettings;
import todo.model.Todo;
import todo.model.TodoBundle;

public final class DatePickListener implements PickDateDialog.ReminderCallback
{
  public final DetailTaskActivity activity;
  public final TodoBundle task;

  public DatePickListener(DetailTaskActivity activity, TodoBundle task) { super();
    this.activity = activity;
    this.task = task; }

  @Override
  public final void onReminderSet(RepeatSettings settings) {
    DetailTaskActivity activity = this.activity; TodoBundle bundle = this.task;
    Todo content;
    long timeInMillis;
    // Without a date the stored time is cleared.
    if (settings.isSetDate()) {
      content = bundle.getContent();
      timeInMillis = settings.getCalendar().getTimeInMillis();
    } else {
      content = bundle.getContent();
      // A time of zero is what gets stored when the settings carry no date.
      timeInMillis = 0L;
    }
    content.setTime(timeInMillis);
    // The set-time flag is copied in both branches, before updateTask receives the changed bundle.
    bundle.getContent().setSetTime(settings.isSetTime());
    activity.updateTask(bundle);
  }
}
