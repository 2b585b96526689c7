/*
 * On a long press, enables swiping on the adapter, clears its swipe state, then starts a swipe on
 * this holder through the adapter's ItemTouchHelper. Returning true consumes the long press.
 */
package taskitems;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.zalnotec.todolist.tasks.data.ui.TaskUI$Task;

import adapters.SelectableAdapter;

public final class TaskLongClickListener implements View.OnLongClickListener {
    public final SelectableAdapter adapter;
    public final TaskUI$Task.ViewHolder holder;

    public TaskLongClickListener(SelectableAdapter adapter, TaskUI$Task.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        SelectableAdapter adapter = this.adapter;
        TaskUI$Task.ViewHolder holder = this.holder;
        adapter.setSwipeEnabled(true);
        adapter.resetSwipeState();
        ItemTouchHelper itemTouchHelper = adapter.itemTouchHelper;
        // The helper is read from the adapter with no null check, so it must be set before any
        // long press arrives.
        itemTouchHelper.startSwipe(holder);
        return true;
    }
}
