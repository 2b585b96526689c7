/*
 * A selectable, editable row for one CheckListItem sub-task. createViewHolder inflates
 * item_sub_task and attaches the check, delete-click and text-change listeners once per holder.
 * Each of these listeners is given the adapter and the holder, and the check and text listeners
 * also get this item. bindViewHolder then does one of two things. When a focus payload is present,
 * it only moves focus. Otherwise it copies the sub-task's crossed state and title into the
 * checkbox and edit field, strikes the text through when crossed, and installs a fresh focus
 * listener.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import adapters.SelectableAdapter;

import butterknife.BindView;

import com.zalnotec.todolist.tasks.R;

import todo.model.CheckListItem;

import items.AbstractItem;

import java.util.List;

import util.ListUtils;

import viewholders.BaseItemViewHolder;

import taskitems.SubTaskCheckListener;
import taskitems.SubTaskClickListener;
import taskitems.SubTaskFocusListener;
import taskitems.ViewInflater;

public class DetailTaskUI$SubTaskITem extends AbstractItem {

    public CheckListItem subTask;

    public DetailTaskUI$SubTaskITem(CheckListItem subTask) {
        this.subTask = subTask;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_sub_task;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, SelectableAdapter adapter) {
        DetailTaskUI$SubTaskITem.ViewHolder viewHolder = new DetailTaskUI$SubTaskITem.ViewHolder(ViewInflater.inflate(parent, R.layout.item_sub_task, parent, false), adapter, false);
        viewHolder.chk.setOnCheckedChangeListener(new SubTaskCheckListener(this, adapter, viewHolder));
        viewHolder.buttonDelete.setOnClickListener(new SubTaskClickListener(adapter, viewHolder));
        viewHolder.edit.addTextChangedListener(new SubTaskTextWatcher(this, adapter, viewHolder));
        return viewHolder;
    }

    @Override
    public void bindViewHolder(SelectableAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        DetailTaskUI$SubTaskITem.ViewHolder viewHolder = (DetailTaskUI$SubTaskITem.ViewHolder) holder;
        // A focus payload only moves focus into the edit field, without rebinding.
        if (payloads != null && !payloads.isEmpty()) {
            for (Object playLoad : payloads) {
                // Only a String payload equal to "payChangeFocus", ignoring case, counts here; any
                // other payload is skipped. If no payload matches, the loop ends and the full bind
                // below runs.
                if (!(playLoad instanceof String) || !((String) playLoad).equalsIgnoreCase("payChangeFocus")) {
                    continue;
                }
                viewHolder.edit.requestFocus();
                return;
            }
        }
        // Setting the checkbox and the text here can fire the check listener and text watcher
        // attached in createViewHolder, because Android calls them for programmatic changes as
        // well as user input.
        viewHolder.chk.setChecked(subTask.isCross());
        viewHolder.edit.setText(subTask.getTitle());
        ListUtils.setCrossed(viewHolder.edit, subTask.isCross());
        viewHolder.edit.setOnFocusChangeListener(new SubTaskFocusListener(viewHolder));
    }

    public static class ViewHolder extends BaseItemViewHolder {


        @BindView(R.id.edit)
        public EditText edit;
        @BindView(R.id.chk)
        public CheckBox chk;
        @BindView(R.id.buttonDelete)
        public View buttonDelete;

        public ViewHolder(View itemView, SelectableAdapter<?> adapter, boolean isStickyHeader) {
            super(itemView, adapter, isStickyHeader);
        }
    }
}
