/*
 * Handles clicks on a task row in a mode fixed by kind at construction. Kind 0 calls onSwipeEdit
 * when the adapter's listener is a TaskActionListener. Any other kind passes the clicked view and
 * current position to the listener's onItemChildLongClick, which needs no cast.
 */
package taskitems;

import android.view.View;

import com.zalnotec.todolist.tasks.data.ui.TaskUI$Task;

import app.listener.OnItemChildLongClickListener;
import listeners.TaskActionListener;
import adapters.SelectableAdapter;

public final class TaskClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectableAdapter adapter;
    public final TaskUI$Task.ViewHolder holder;

    public TaskClickListener(SelectableAdapter adapter, TaskUI$Task.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Example: kind 0 with a listener that is not a TaskActionListener does nothing, while
            // kind 1 with that same listener still reaches onItemChildLongClick.
            case 0:
                {
                    SelectableAdapter adapter = this.adapter;
                    TaskUI$Task.ViewHolder holder = this.holder;
                    OnItemChildLongClickListener listener = adapter.listener;
                    TaskActionListener listen = listener instanceof TaskActionListener ? (TaskActionListener) listener : null;

                    if (listen != null) {
                        listen.onSwipeEdit(holder.getAdapterPosition());
                    }
                    return;
                }
            // Every kind other than 0 lands here, not just 1.
            default:
                {
                    SelectableAdapter adapter = this.adapter;
                    TaskUI$Task.ViewHolder holder = this.holder;
                    OnItemChildLongClickListener listener = adapter.listener;


                    // Only a null listener is skipped here, since onItemChildLongClick is on the
                    // base listener type.
                    if (listener != null) {
                        listener.onItemChildLongClick(adapter, v, holder.getAdapterPosition());
                    }
                    return;
                }
        }
    }
}
