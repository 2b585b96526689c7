/*
 * Routes one change signal to one of two screens: the constructor that was called fixes kind, and
 * onChanged casts target back by that kind and asks that fragment's view model to reload using the
 * fragment's context.
 */
package mine;

import androidx.lifecycle.Observer;

import com.zalnotec.todolist.tasks.ui.main.feature.mine.MineFragment;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

/** Tasks changed elsewhere: kind 0 reloads the statistics page, kind 1 the task list. */
public final class TaskChangeObserver implements Observer {
    public final int kind;
    public final Object target;

    public TaskChangeObserver(MineFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public TaskChangeObserver(TaskFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // Only the two constructors set kind, so target's type always matches the cast in its
        // branch; any kind other than 0 goes to the task list.
        switch (kind) {
            case 0: {
                MineFragment fragment = (MineFragment) target;
                // requireContext throws if the fragment is not attached when the change arrives.
                fragment.viewModel.load(fragment.requireContext());
                break;
            }
            default: {
                TaskFragment fragment = (TaskFragment) target;
                fragment.viewModel.refreshTasks(fragment.requireContext(), true);
                break;
            }
        }
    }
}
