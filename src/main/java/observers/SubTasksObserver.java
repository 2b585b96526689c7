/*
 * Hands each new list of sub-task items straight to the detail activity's adapter, keeping no
 * state beyond the activity it was given.
 */
package observers;

import androidx.lifecycle.Observer;

import com.zalnotec.todolist.tasks.data.ui.DetailTaskUI$SubTaskITem;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

import java.util.List;

/** Shows the loaded sub-tasks of the task in the detail screen's list. */
public final class SubTasksObserver implements Observer<List<DetailTaskUI$SubTaskITem>> {

    public final DetailTaskActivity activity;

    public SubTasksObserver(DetailTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<DetailTaskUI$SubTaskITem> subTasks) {
        // The list goes over as received, with false as the second argument to d0.
        activity.adapter.d0(subTasks, false);
    }
}
