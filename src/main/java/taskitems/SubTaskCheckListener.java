/*
 * When a sub-task checkbox changes, looks up the item at the holder's current adapter position and
 * sets that sub-task's crossed flag to the checked state. It then restyles the holder's edit field
 * through ListUtils.setCrossed.
 */
package taskitems;

import android.widget.CompoundButton;

import com.zalnotec.todolist.tasks.data.ui.DetailTaskUI$SubTaskITem;

import java.util.Objects;

import adapters.SelectableAdapter;
import util.ListUtils;
import items.IItem;

public final class SubTaskCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DetailTaskUI$SubTaskITem item;
    public final SelectableAdapter adapter;
    public final DetailTaskUI$SubTaskITem.ViewHolder holder;

    public SubTaskCheckListener(DetailTaskUI$SubTaskITem item, SelectableAdapter adapter, DetailTaskUI$SubTaskITem.ViewHolder holder) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DetailTaskUI$SubTaskITem item = this.item;
        SelectableAdapter adapter = this.adapter;
        DetailTaskUI$SubTaskITem.ViewHolder holder = this.holder;
        // Throws NullPointerException before any lookup if the listener was built with a null
        // item.
        Objects.requireNonNull(item);
        // The lookup uses the current position rather than the captured item; if the entry found
        // there is not a sub-task item, nothing is changed.
        IItem realItem = adapter.getItem(holder.getAdapterPosition());
        if (realItem instanceof DetailTaskUI$SubTaskITem) {
            ((DetailTaskUI$SubTaskITem) realItem).subTask.setCross(isChecked);
            ListUtils.setCrossed(holder.edit, item.subTask.isCross());
        }
    }
}
