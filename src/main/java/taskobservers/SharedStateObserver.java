package taskobservers;

import androidx.lifecycle.Observer;

import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import todo.model.Tag;

/** Filters the task list by the tag picked in the drawer (null: all tasks). */
public final class SharedStateObserver implements Observer<Tag> {
    public final TaskFragment fragment;

    public SharedStateObserver(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Tag tag) {
        fragment.viewModel.selectedTag.setValue(tag);
        fragment.viewModel.refreshTasks(fragment.requireContext(), true);
    }
}
