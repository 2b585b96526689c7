package taskitems;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.zalnotec.todolist.tasks.data.ui.TaskUI$Task;

import adapters.SelectableAdapter;

/**
 * A long press starts a swipe on this row.
 */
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
        // Swipe is enabled and reset before movement flags are read.
        adapter.setSwipeEnabled(true);
        adapter.resetSwipeState();
        ItemTouchHelper itemTouchHelper = adapter.itemTouchHelper;
        int movementFlags = itemTouchHelper.mCallback.e(itemTouchHelper.mRecyclerView, holder);
        // Swipe direction flags.
        int i = movementFlags & 0xff00;
        if (i == 0) {
            Log.e("ItemTouchHelper", "Start swipe has been called but swiping is not enabled");
        } else if (holder.itemView.getParent() != itemTouchHelper.mRecyclerView) {
            Log.e("ItemTouchHelper", "Start swipe has been called with a view holder which is not a child of the RecyclerView controlled by this ItemTouchHelper.");
        } else {
            itemTouchHelper.n();
            itemTouchHelper.i = 0.0f;
            itemTouchHelper.h = 0.0f;
            // Action state 1 is ItemTouchHelper.ACTION_STATE_SWIPE.
            itemTouchHelper.select(holder, 1);
        }
        // Always consumes the long press, even when no swipe started.
        return true;
    }
}
