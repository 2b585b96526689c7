package i4;

import androidx.lifecycle.Observer;

import com.zalnotec.todolist.tasks.ui.main.MainActivity;

import event.TaskRefreshEvent;
import todo.model.Tag;

/** Reloads the drawer's tags and counts when tasks or tags changed, keeping the selected tag. */
public final class TaskRefreshObserver implements Observer<TaskRefreshEvent> {
    public final MainActivity activity;

    public TaskRefreshObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(TaskRefreshEvent event) {
        Tag selected = activity.viewModel.selectedTask.getValue();
        activity.viewModel.loadTasks(true, selected != null ? selected.getId() : 0);
    }
}
