package i4;

import android.view.Gravity;

import androidx.lifecycle.Observer;

import com.zalnotec.todolist.tasks.ui.main.MainActivity;
import com.zalnotec.todolist.tasks.ui.main.TasksViewModel;

/**
 * Shows the loaded tags and the number of all tasks in the drawer. Picking a row selects that tag
 * (null for all tasks) and closes the drawer.
 */
public final class TaskListObserver implements Observer<TasksViewModel.TaskListState> {
    public final MainActivity activity;

    public TaskListObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(TasksViewModel.TaskListState state) {
        activity.tagsListView.setData(state.tasks, state.count, tag -> {
            activity.viewModel.selectedTask.setValue(tag);
            activity.drawerLayout.closeDrawer(Gravity.START);
        });
    }
}
