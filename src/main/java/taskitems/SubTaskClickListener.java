/*
 * Routes a click on a sub-task row to the adapter's onItemClick. The holder's adapter position is
 * read when the click happens, not when the listener was made.
 */
package taskitems;

import android.view.View;

import com.zalnotec.todolist.tasks.data.ui.DetailTaskUI$SubTaskITem;

import adapters.SelectableAdapter;

public final class SubTaskClickListener implements View.OnClickListener {
    public final SelectableAdapter adapter;
    public final DetailTaskUI$SubTaskITem.ViewHolder holder;

    public SubTaskClickListener(SelectableAdapter adapter, DetailTaskUI$SubTaskITem.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onItemClick(holder.getAdapterPosition());
    }
}
