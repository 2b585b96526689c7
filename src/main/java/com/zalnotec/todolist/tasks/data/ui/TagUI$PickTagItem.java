/*
 * A selectable row for one Tag in a picker list, inflated from item_pick_tag into a non-sticky
 * ViewHolder. Binding writes the tag's title and marks the text view selected when the adapter
 * lists its position.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.SelectableAdapter;

import butterknife.BindView;

import com.zalnotec.todolist.tasks.R;

import todo.model.Tag;

import items.AbstractItem;

import java.util.List;

import viewholders.BaseItemViewHolder;

import taskitems.ViewInflater;

public class TagUI$PickTagItem extends AbstractItem {

    public Tag tag;

    public TagUI$PickTagItem(Tag tag) {
        this.tag = tag;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_pick_tag;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, SelectableAdapter adapter) {
        return new ViewHolder(ViewInflater.inflate(parent, R.layout.item_pick_tag, parent, false), adapter, false);
    }

    @Override
    public void bindViewHolder(SelectableAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.text.setText(tag.getTitle());
        // contains receives the position boxed to an Integer, so it tests whether that index is in
        // the set. With selectedPositions holding 0 and 2, rows 0 and 2 get setSelected(true) and
        // row 1 gets false.
        viewHolder.text.setSelected(adapter.selectedPositions.contains(position));
    }

    public static class ViewHolder extends BaseItemViewHolder {

        @BindView(R.id.tv)
        public TextView text;

        public ViewHolder(View itemView, SelectableAdapter<?> adapter, boolean isStickyHeader) {
            super(itemView, adapter, isStickyHeader);
        }
    }
}
