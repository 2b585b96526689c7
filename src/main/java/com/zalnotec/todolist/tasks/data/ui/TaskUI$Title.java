/*
 * Shows a section heading row. A string resource id and a color are stored at construction and
 * applied to the single tvTitle view on every bind, whatever the payloads.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import taskitems.ViewInflater;

import butterknife.BindView;

import com.zalnotec.todolist.tasks.R;

import java.util.List;

import adapters.SelectableAdapter;

import items.AbstractItem;

import viewholders.BaseItemViewHolder;

public class TaskUI$Title extends AbstractItem {

    /**
     * This is a string resource id. It is passed to setText(int), which resolves it as a resource
     * rather than printing the number.
     */
    public int titleRes;
    /**
     * This is a color int applied directly with setTextColor, not a color resource id.
     */
    public int textColor;

    public TaskUI$Title(int titleRes, int textColor) {
        this.titleRes = titleRes;
        this.textColor = textColor;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_task_title;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, SelectableAdapter adapter) {
        return new ViewHolder(ViewInflater.inflate(parent, R.layout.item_task_title, parent, false), adapter, false);
    }

    @Override
    public void bindViewHolder(SelectableAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Both values are set on every bind, so a reused holder never keeps an earlier heading's
        // text or color.
        viewHolder.tvTitle.setText(titleRes);
        viewHolder.tvTitle.setTextColor(textColor);
    }

    public static class ViewHolder extends BaseItemViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public ViewHolder(View contentView, SelectableAdapter<?> adapter, boolean fastAdapterEnabled) {
            super(contentView, adapter, fastAdapterEnabled);
        }
    }
}
