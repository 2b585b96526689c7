/*
 * When a task's checkbox becomes checked, asks the adapter's listener to run its swipe-delete
 * action on the holder's current position. Unchecking does nothing.
 */
package taskitems;

import android.widget.CompoundButton;

import com.zalnotec.todolist.tasks.data.ui.TaskUI$Task;

import app.listener.OnItemChildLongClickListener;
import listeners.TaskActionListener;
import adapters.SelectableAdapter;

public final class TaskCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectableAdapter adapter;
    public final TaskUI$Task.ViewHolder holder;

    public TaskCheckListener(SelectableAdapter adapter, TaskUI$Task.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SelectableAdapter adapter = this.adapter;
        TaskUI$Task.ViewHolder holder = this.holder;
        OnItemChildLongClickListener listener = adapter.listener;
        // Only a TaskActionListener can receive the call; any other listener, or null, leaves
        // listen null.
        TaskActionListener listen = listener instanceof TaskActionListener ? (TaskActionListener) listener : null;

        // Both conditions must hold: example, an uncheck with a valid listener still skips the
        // call.
        if (listen != null && isChecked) {
            listen.onSwipeDelete(holder.getAdapterPosition());
        }
    }
}
