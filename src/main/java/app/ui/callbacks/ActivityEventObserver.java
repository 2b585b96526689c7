/*
 * A single LiveData observer serves four screens, and the reaction depends on the type code set by
 * whichever constructor was used. The completed-task and calendar screens receive a string
 * resource id and show that text as a toast. The detail screen finishes on any emission. The task
 * list screen asks its view model to refresh its tasks. The value passed to onChanged is cast
 * without checks, so its runtime type must match the case for the target.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.zalnotec.todolist.tasks.ui.main.complete.CompleteTaskActivity;
import com.zalnotec.todolist.tasks.ui.main.feature.calendar.CalendarFragment;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import toast.Toasts;

public final class ActivityEventObserver implements Observer {

    /**
     * Set once per constructor: 0 for the complete-task activity, 1 for the calendar fragment, 2
     * for the detail activity and 3 for the task fragment; target's class must agree with it.
     */
    public final int type;

    public final Object target;

    public ActivityEventObserver(CompleteTaskActivity activity) {
        this.type = 0;
        this.target = activity;
    }

    public ActivityEventObserver(CalendarFragment fragment) {
        this.type = 1;
        this.target = fragment;
    }

    public ActivityEventObserver(DetailTaskActivity activity) {
        this.type = 2;
        this.target = activity;
    }

    public ActivityEventObserver(TaskFragment fragment) {
        this.type = 3;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object v) {
        switch (this.type) {
            case 0: {
                CompleteTaskActivity activity = (CompleteTaskActivity) this.target;
                Integer messageRes = (Integer) v;
                Toasts.show(activity, activity.getString(messageRes.intValue()));
                break;
            }
            case 1: {
                CalendarFragment fragment = (CalendarFragment) this.target;
                Integer messageRes = (Integer) v;
                Toasts.show(fragment.requireContext(), fragment.getString(messageRes.intValue()));
                break;
            }
            case 2: {
                DetailTaskActivity activity = (DetailTaskActivity) this.target;
                activity.finish();
                break;
            }
            default: {
                TaskFragment fragment = (TaskFragment) this.target;
                fragment.viewModel.refreshTasks(fragment.requireContext(), true);
                break;
            }
        }
    }

}
