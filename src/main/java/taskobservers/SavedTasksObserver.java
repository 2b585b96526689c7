package taskobservers;

import androidx.lifecycle.Observer;

import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

/** Shows the progress dialog while tasks are being saved or loaded (true) and hides it after. */
public final class SavedTasksObserver implements Observer<Boolean> {
    public final TaskFragment fragment;
    private boolean shown;

    public SavedTasksObserver(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean busy) {
        if (Boolean.TRUE.equals(busy) && !shown) {
            fragment.helper.show(fragment.getChildFragmentManager());
            shown = true;
        } else if (!Boolean.TRUE.equals(busy) && shown) {
            fragment.helper.dismissAllowingStateLoss();
            shown = false;
        }
    }
}
