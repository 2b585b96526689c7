/*
 * A selectable list row for one WeekDay. createViewHolder inflates item_day into a non-sticky
 * ViewHolder. bindViewHolder writes the day's title resource into the text view and colors it by
 * selection state.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.SelectableAdapter;

import butterknife.BindView;

import com.zalnotec.todolist.tasks.R;

import items.AbstractItem;

import java.util.List;

import app.model.WeekDay;

import util.ListUtils;

import viewholders.BaseItemViewHolder;

import taskitems.ViewInflater;

public class DayUI$Item extends AbstractItem {

    public WeekDay day;

    public DayUI$Item(WeekDay day) {
        this.day = day;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_day;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, SelectableAdapter adapter) {
        return new ViewHolder(ViewInflater.inflate(parent, R.layout.item_day, parent, false), adapter, false);
    }

    @Override
    public void bindViewHolder(SelectableAdapter adapter, RecyclerView.ViewHolder recyclerHolder, int position, List payloads) {
        DayUI$Item.ViewHolder holder = (DayUI$Item.ViewHolder) recyclerHolder;
        holder.text.setText(day.titleRes);
        // Selection is looked up in the adapter's selectedPositions by the bound position. A row
        // whose index is there, for example 3 when the set holds 3, gets the colorAccent
        // attribute, and any other row gets textColor. Both are theme attributes rather than
        // colors, so the next line resolves them against the row's context.
        int color = adapter.selectedPositions.contains(Integer.valueOf(position)) ? R.attr.colorAccent : R.attr.textColor;
        holder.text.setTextColor(ListUtils.getAttrColor(recyclerHolder.itemView.getContext(), color));
    }

    public static class ViewHolder extends BaseItemViewHolder {

        @BindView(R.id.tv)
        public TextView text;

        public ViewHolder(View itemView, SelectableAdapter<?> adapter, boolean isStickyHeader) {
            super(itemView, adapter, isStickyHeader);
        }
    }
}
