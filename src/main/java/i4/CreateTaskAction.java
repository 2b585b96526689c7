/*
 * Switches the pager to page 0 and then calls onAddClicked on each attached TaskFragment.
 */
package i4;

import androidx.fragment.app.Fragment;

import com.zalnotec.todolist.tasks.ui.main.MainActivity;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

/** Shows the tasks page and opens its add-task sheet. */
public final class CreateTaskAction implements Runnable {
    public final MainActivity activity;

    public CreateTaskAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Page 0 is TaskFragment in the main pager's order.
        activity.viewPager.setCurrentItem(0);
        // Searches by type. If no TaskFragment is attached yet, no sheet opens.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TaskFragment) {
                ((TaskFragment) fragment).onAddClicked();
            }
        }
    }
}
