package i4;

import com.zalnotec.todolist.tasks.ui.main.TasksViewModel;

import io.reactivex.functions.Consumer;

/** Publishes the loaded tags and count, and selects the tag with the given id (none if absent). */
public final class TasksLoadedConsumer implements Consumer {
    public final TasksViewModel viewModel;
    public final long selectedTagId;

    public TasksLoadedConsumer(TasksViewModel viewModel, long selectedTagId) {
        this.viewModel = viewModel;
        this.selectedTagId = selectedTagId;
    }

    @Override
    public void accept(Object value) {
        TasksViewModel.TaskListState state = (TasksViewModel.TaskListState) value;
        viewModel.tasks.setValue(state);
        viewModel.selectedTask.setValue(viewModel.findTaskById(state.tasks, selectedTagId));
    }
}
