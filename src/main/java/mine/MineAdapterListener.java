/*
 * Handles item clicks from the statistics list and opens the detail screen for the tapped task.
 */
package mine;

import android.view.View;

import com.zalnotec.todolist.tasks.data.ui.MineUI$Task;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;
import com.zalnotec.todolist.tasks.ui.main.feature.mine.MineFragment;

/** A tap on a task of the statistics page opens its detail. */
public final class MineAdapterListener implements a6.d_2 {
    public final MineFragment fragment;

    public MineAdapterListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean g(t5.c_2 adapter, View view, int position) {
        // Reads from the fragment's own adapter rather than the adapter passed in, and a null item
        // opens nothing.
        MineUI$Task item = (MineUI$Task) fragment.adapter.getItem(position);
        if (item != null) {
            DetailTaskActivity.start(fragment.requireContext(), item.task);
        }
        // Returns false in every case, so the click is reported as not consumed.
        return false;
    }
}
