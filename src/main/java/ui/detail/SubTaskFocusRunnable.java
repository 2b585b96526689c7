/*
 * Runnable that asks the activity's sub-task adapter to rebind only its last item, passing the
 * payload "payChangeFocus" so the bound view can react to that change alone.
 */
package ui.detail;

import com.zalnotec.todolist.tasks.data.ui.DetailTaskUI$SubTaskITem;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

import adapters.SelectableAdapter;

public final class SubTaskFocusRunnable implements Runnable
{
  public final DetailTaskActivity activity;

  public SubTaskFocusRunnable(DetailTaskActivity activity) { super();
    this.activity = activity;
  }

  @Override
  public final void run() {
    SelectableAdapter<DetailTaskUI$SubTaskITem> adapter = this.activity.adapter;
    adapter.notifyItemChanged(adapter.getItemCount() - 1, "payChangeFocus");
  }
}
