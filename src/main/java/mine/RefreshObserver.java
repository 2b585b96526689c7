/*
 * One observer class serves two fragments. The constructor used fixes kind and target, and
 * onChanged casts target back by kind. For the statistics page the emitted value is the ChartData
 * to draw. For the task page the value is ignored and any emission triggers a reload.
 */
package mine;

import androidx.lifecycle.Observer;

import com.zalnotec.todolist.tasks.ui.main.feature.mine.MineFragment;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import chart.ChartData;

/** Kind 0 draws the new chart data on the statistics page; kind 1 reloads the task list. */
public final class RefreshObserver implements Observer {
    public final int kind;
    public final Object target;

    public RefreshObserver(MineFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public RefreshObserver(TaskFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                MineFragment fragment = (MineFragment) target;
                fragment.chartView.setData((ChartData) value);
                // Forces a redraw, so the chart shows the new data right away.
                fragment.chartView.invalidate();
                break;
            }
            // Kind 1 only; the emitted value is unused here.
            default: {
                TaskFragment fragment = (TaskFragment) target;
                // requireContext throws if the fragment is no longer attached when the value
                // arrives.
                fragment.viewModel.refreshTasks(fragment.requireContext(), true);
                break;
            }
        }
    }
}
