package ui.detail;

import android.view.View;

import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

import adapters.SelectableAdapter;
import app.listener.OnItemChildLongClickListener;
import todo.model.TodoBundle;

/**
 * Item clicks of the detail screen's sub-task list, which the rows' delete buttons raise
 * (taskitems.SubTaskClickListener): the row leaves the list and its sub-task the task's checklist,
 * so that leaving the screen saves the task without it, even when no row is left.
 */
public final class SubTaskDeleteListener implements OnItemChildLongClickListener {

    public final DetailTaskActivity activity;

    public SubTaskDeleteListener(DetailTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemChildLongClick(SelectableAdapter<?> adapter, View view, int position) {
        TodoBundle task = activity.viewModel.taskState.getValue();
        if (task != null && task.getCheckListItems() != null) {
            task.getCheckListItems().remove(activity.adapter.getItem(position).subTask);
        }
        adapter.Y(position);
        return false;
    }
}
