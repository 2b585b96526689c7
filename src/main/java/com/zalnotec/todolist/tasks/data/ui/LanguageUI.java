/*
 * A checkable list row for one Language, drawn from item_language. createViewHolder wraps the
 * inflated view in a non-sticky ViewHolder. bindViewHolder shows the language name and shows or
 * hides the check mark by the adapter's selection.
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

import app.model.Language;

import viewholders.BaseItemViewHolder;

import taskitems.ViewInflater;

public class LanguageUI extends AbstractItem {

    public Language language;

    public LanguageUI(Language language) {
        this.language = language;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_language;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, SelectableAdapter adapter) {
        return new ViewHolder(ViewInflater.inflate(parent, R.layout.item_language, parent, false), adapter, false);
    }

    @Override
    public void bindViewHolder(SelectableAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTitle.setText(language.name);
        // Selection is looked up by getAdapterPosition rather than the position argument. The mark
        // goes INVISIBLE rather than GONE, so the row keeps the same layout whether it is checked
        // or not.
        viewHolder.imageChecked.setVisibility(
                adapter.isSelected(viewHolder.getAdapterPosition()) ? View.VISIBLE : View.INVISIBLE
        );
    }

    @Override
    public boolean isCheckable() {
        return true;
    }

    public static class ViewHolder extends BaseItemViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.imageChecked)
        public View imageChecked;

        public ViewHolder(View itemView, SelectableAdapter<?> adapter, boolean isStickyHeader) {
            super(itemView, adapter, isStickyHeader);
        }
    }
}
