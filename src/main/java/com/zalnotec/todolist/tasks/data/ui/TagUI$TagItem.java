/*
 * An editable row for one Tag, inflated from item_tag into a non-sticky ViewHolder. Unlike the
 * sub-task row, its listeners are created on every bind rather than once per holder. Each
 * bindViewHolder first resets the row's look: the title goes into the edit field, the edit icon
 * onto the edit button, and the delete button is hidden. It then attaches the focus, edit-click
 * and delete-click listeners. The focus and edit listeners get this item, the edit and delete
 * listeners get the adapter, and all three get the holder.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import adapters.SelectableAdapter;

import butterknife.BindView;

import com.zalnotec.todolist.tasks.R;

import todo.model.Tag;

import items.AbstractItem;

import java.util.List;

import viewholders.BaseItemViewHolder;

import taskitems.TagEditClickListener;
import taskitems.TagFocusListener;
import taskitems.TagTaskClickListener;
import taskitems.ViewInflater;

public class TagUI$TagItem extends AbstractItem {

    public Tag tag;

    public TagUI$TagItem(Tag tag) {
        this.tag = tag;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_tag;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, SelectableAdapter adapter) {
        return new ViewHolder(ViewInflater.inflate(parent, R.layout.item_tag, parent, false), adapter, false);
    }

    @Override
    public void bindViewHolder(SelectableAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.edit.setText(tag.getTitle());
        viewHolder.buttonEdit.setImageResource(R.drawable.ic_edit);
        viewHolder.buttonDelete.setVisibility(View.GONE);
        // New listeners replace the old ones on each bind, so a recycled holder acts on the tag
        // bound most recently, not on the one it showed first.
        viewHolder.edit.setOnFocusChangeListener(new TagFocusListener(this, viewHolder));
        viewHolder.buttonEdit.setOnClickListener(new TagEditClickListener(this, viewHolder, adapter));
        viewHolder.buttonDelete.setOnClickListener(new TagTaskClickListener(adapter, viewHolder));
    }

    public static class ViewHolder extends BaseItemViewHolder {

        @BindView(R.id.buttonDelete)
        public AppCompatImageButton buttonDelete;
        @BindView(R.id.buttonEdit)
        public AppCompatImageButton buttonEdit;
        @BindView(R.id.edit)
        public EditText edit;

        public ViewHolder(View itemView, SelectableAdapter<?> adapter, boolean isStickyHeader) {
            super(itemView, adapter, isStickyHeader);
        }
    }
}
