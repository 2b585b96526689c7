/*
 * Forwards the unchecking of a completed task's checkbox to the adapter's listener as a
 * toggle-complete request for the holder's current position. Checking the box does nothing.
 */
package taskitems;

import android.widget.CompoundButton;

import com.zalnotec.todolist.tasks.data.ui.CompleteUI$Task;

import app.listener.OnItemChildLongClickListener;
import listener.TaskItemListener;
import adapters.SelectableAdapter;

public final class CompleteTaskCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectableAdapter adapter;
    public final CompleteUI$Task.ViewHolder holder;

    public CompleteTaskCheckListener(SelectableAdapter adapter, CompleteUI$Task.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SelectableAdapter adapter = this.adapter;
        CompleteUI$Task.ViewHolder holder = this.holder;
        OnItemChildLongClickListener listener = adapter.listener;
        // Only a listener that also implements TaskItemListener is notified; any other listener,
        // or null, turns the change into a no-op.
        TaskItemListener listen = listener instanceof TaskItemListener ? (TaskItemListener) listener : null;

        if (listen != null && !isChecked) {
            // The position is read when the event fires, so it reflects any moves since the row
            // was bound.
            listen.onToggleComplete(holder.getAdapterPosition());
        }
    }
}
