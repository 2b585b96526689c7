/*
 * Assigns the color card and the check-mark view of a theme color row to a
 * ThemeUI$ColorItem.ViewHolder, and clears both on unbind.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import bindings.ViewBinder;

public class ThemeUI$ColorItem$ViewHolder_ViewBinding implements Unbinder {
    public ThemeUI$ColorItem.ViewHolder target;

    public ThemeUI$ColorItem$ViewHolder_ViewBinding(ThemeUI$ColorItem.ViewHolder target, View source) {
        this.target = target;

        // cardColor is cast to CardView to match its field type, while cardChecked stays a plain
        // View.
        target.cardColor = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.cardColor, "field 'cardColor'"), R.id.cardColor, "field 'cardColor'", CardView.class);
        target.cardChecked = ViewBinder.findRequiredView(source, R.id.cardChecked, "field 'cardChecked'");
    }

    @Override
    public void unbind() {
        ThemeUI$ColorItem.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind throws IllegalStateException from the
        // check above.
        this.target = null;

        target.cardColor = null;
        target.cardChecked = null;
    }
}
