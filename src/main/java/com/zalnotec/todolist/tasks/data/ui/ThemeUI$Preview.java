/*
 * Renders a miniature of the app screen in a chosen theme's colors inside a selectable list row.
 * The constructor parses the theme's color strings into ints once, so each bind only applies
 * stored values. Icons and the checkbox take iconColor, texts and the toolbar title take
 * textColor, the first ItemView gets icon and text colors while the other two take disableColor,
 * and the card and bottom bar take backgroundColor. Selection state is not drawn by this item.
 */
package com.zalnotec.todolist.tasks.data.ui;

import app.model.ThemeColor;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import taskitems.ViewInflater;

import butterknife.BindView;

import com.zalnotec.todolist.tasks.R;
import com.dalrovio.view.ItemView;

import java.util.List;

import adapters.SelectableAdapter;

import items.AbstractItem;

import viewholders.BaseItemViewHolder;

public class ThemeUI$Preview extends AbstractItem {

    /**
     * These color ints are parsed from ThemeColor strings and are fixed after construction, so a
     * changed theme needs a new ThemeUI$Preview.
     */
    public int iconColor;
    public int textColor;
    public int backgroundColor;
    public int disableColor;

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
     * IllegalArgumentException on a string it cannot read. A bad theme therefore fails here,
     * before any row is bound.
     */
    public ThemeUI$Preview(ThemeColor theme) {
        textColor = Color.parseColor(theme.textColor);
        // Parsed only so that an invalid accent color fails here; the value is not used.
        Color.parseColor(theme.accentColor);
        iconColor = Color.parseColor(theme.iconColor);
        disableColor = Color.parseColor(theme.disableColor);
        backgroundColor = Color.parseColor(theme.backgroundColor);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_preview_theme;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, SelectableAdapter adapter) {
        return new ViewHolder(ViewInflater.inflate(parent, R.layout.item_preview_theme, parent, false), adapter, false);
    }

    @Override
    public void bindViewHolder(SelectableAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // setColorFilter tints each of the three icons with the same iconColor.
        for (ImageView imageView : new ImageView[]{viewHolder.imageNotification, viewHolder.imageRepeat, viewHolder.buttonMenu}) {
            imageView.setColorFilter(iconColor);
        }

        for (CheckBox checkBox : new CheckBox[]{viewHolder.chk}) {
            // A ColorStateList built from one color tints the checkbox the same in its checked and
            // unchecked states.
            ColorStateList buttonTint = ColorStateList.valueOf(iconColor);
            checkBox.setButtonTintList(buttonTint);
        }

        // tvTime uses textColor as well, so the preview has no separate color for times.
        viewHolder.tvTitle.setTextColor(textColor);
        viewHolder.tvTime.setTextColor(textColor);
        viewHolder.tvDescription.setTextColor(textColor);
        viewHolder.toolbar.setTitleTextColor(textColor);

        // itemTask gets iconColor and textColor, while itemCalendar and itemMine use disableColor
        // for both icon and text, so only itemTask stands out from the other two.
        viewHolder.itemTask.setItemIconColor(iconColor);
        viewHolder.itemTask.setItemTextColor(textColor);
        viewHolder.itemCalendar.setItemIconColor(disableColor);
        viewHolder.itemCalendar.setItemTextColor(disableColor);
        viewHolder.itemMine.setItemIconColor(disableColor);
        viewHolder.itemMine.setItemTextColor(disableColor);

        // The card and the bottom bar share backgroundColor. Payloads are ignored, so every bind
        // repaints all these views.
        viewHolder.card.setCardBackgroundColor(backgroundColor);
        viewHolder.llBottomBar.setBackgroundColor(backgroundColor);
    }

    public static class ViewHolder extends BaseItemViewHolder {

        @BindView(R.id.toolbar)
        public Toolbar toolbar;
        @BindView(R.id.chk)
        public CheckBox chk;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvDescription)
        public TextView tvDescription;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.imageNotification)
        public ImageView imageNotification;
        @BindView(R.id.imageRepeat)
        public ImageView imageRepeat;
        @BindView(R.id.buttonMenu)
        public ImageView buttonMenu;
        @BindView(R.id.itemTask)
        public ItemView itemTask;
        @BindView(R.id.itemCalendar)
        public ItemView itemCalendar;
        @BindView(R.id.itemMine)
        public ItemView itemMine;
        @BindView(R.id.card)
        public CardView card;
        @BindView(R.id.llBottomBar)
        public View llBottomBar;

        public ViewHolder(View contentView, SelectableAdapter<?> adapter, boolean fastAdapterEnabled) {
            super(contentView, adapter, fastAdapterEnabled);
        }
    }
}
