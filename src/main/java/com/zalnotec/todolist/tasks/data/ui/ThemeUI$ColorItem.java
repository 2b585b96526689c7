/*
 * Provides a selectable swatch row for one ThemeColor in a SelectableAdapter list. bindViewHolder
 * paints the card with the theme's preview color. It shows the check mark only when the adapter's
 * selectedPositions contains this row's position, so a change in selection appears only after the
 * row is bound again.
 */
package com.zalnotec.todolist.tasks.data.ui;

import app.model.ThemeColor;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import taskitems.ViewInflater;

import butterknife.BindView;

import com.zalnotec.todolist.tasks.R;

import java.util.List;

import adapters.SelectableAdapter;

import items.AbstractItem;

import viewholders.BaseItemViewHolder;

public class ThemeUI$ColorItem extends AbstractItem {

    public ThemeColor theme;

    public ThemeUI$ColorItem(ThemeColor theme) {
        this.theme = theme;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_color_theme;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, SelectableAdapter adapter) {
        return new ViewHolder(ViewInflater.inflate(parent, R.layout.item_color_theme, parent, false), adapter, false);
    }

    @Override
    public void bindViewHolder(SelectableAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // previewColor is parsed with Color.parseColor on every bind, which accepts strings such
        // as "#RRGGBB" and throws IllegalArgumentException on a string it cannot parse.
        viewHolder.cardColor.setCardBackgroundColor(Color.parseColor(theme.previewColor));
        // INVISIBLE rather than GONE keeps the check mark's space, so the swatch does not shift
        // when the selection changes.
        viewHolder.cardChecked.setVisibility(adapter.selectedPositions.contains(position) ? View.VISIBLE : View.INVISIBLE);
    }

    public static class ViewHolder extends BaseItemViewHolder {

        @BindView(R.id.cardColor)
        public CardView cardColor;
        @BindView(R.id.cardChecked)
        public View cardChecked;

        public ViewHolder(View contentView, SelectableAdapter<?> adapter, boolean fastAdapterEnabled) {
            super(contentView, adapter, fastAdapterEnabled);
        }
    }
}
